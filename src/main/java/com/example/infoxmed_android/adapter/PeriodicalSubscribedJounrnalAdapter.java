/*
 * Shows a journal list whose rows are either a header block or journal rows, chosen per element by
 * the isHead flag on PeriodicalBean.DataBean in data1. The header holds a nested RecyclerView
 * filled from subscribedList through a SubscribedJounrnalHeadAdapter, and its taps open
 * JournalDetailsActivity. Journal rows show cover, names, impact factor, tags, ISSN/eISSN and a
 * summed article count, and report taps to the registered onListener. data1 and subscribedList are
 * replaced or extended through setData1, setData2, refreshHead and updateList, each followed by a
 * full redraw.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.bean.SubscribedJournalList;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

public class PeriodicalSubscribedJounrnalAdapter extends RecyclerView.Adapter{
    private Context context;
    /**
     * Drives both the row count and the row types; a header row needs an element with isHead set.
     */
    private List<PeriodicalBean.DataBean> data1;
    /**
     * Only read when a header row is bound; null or empty leaves the nested list unset.
     */
    private List<SubscribedJournalList.DataDTO> subscribedList;
    private SubscribedJounrnalHeadAdapter subscribedJounrnalHeadAdapter;
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_CONTENT = 1;
    private onListener listener;

    public PeriodicalSubscribedJounrnalAdapter(Context context, List<PeriodicalBean.DataBean> data1) {
        this.context = context;
        this.data1=data1;
    }

    public void setData1(List<PeriodicalBean.DataBean> data1){
        this.data1=data1;
        notifyDataSetChanged();
    }

    /**
     * Replaces both lists together, so the header and the journal rows redraw from one notify.
     */
    public void setData1(List<PeriodicalBean.DataBean> data1, List<SubscribedJournalList.DataDTO> subscribedList){
        this.data1=data1;
        this.subscribedList=subscribedList;
        notifyDataSetChanged();
    }

    /**
     * Same effect as refreshHead: swaps only the header's list and redraws all rows.
     */
    public void setData2(List<SubscribedJournalList.DataDTO> subscribedList){
        this.subscribedList=subscribedList;
        notifyDataSetChanged();
    }

    /**
     * Appends in place, so the list passed to the constructor or setData1 grows too; a null batch
     * only redraws.
     */
    public void updateList(List<PeriodicalBean.DataBean> newDatas) {
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    @Override
    //头部条目返回TYPE_HEAD，其余返回TYPE_CONTENT
    public int getItemViewType(int position) {
        // The type comes from the data, not the position, so the header can sit at any index and
        // more than one element can be a header.
        if (data1.get(position).isHead()) {
            return TYPE_HEAD;
        }
        else {
            return TYPE_CONTENT;
        }
    }

    @Override
    //根据ViewType的不同返回不同的Holder
    public  RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated against the parent without attaching, so the layout's own width and
        // height params are kept.
        if (viewType == TYPE_HEAD) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribed_head, parent, false);
            return new HeadHolder(view);
        }
        else if(viewType == TYPE_CONTENT) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_periodical, parent, false);
            return new ContentHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycler, parent, false);
            return new FootHolder(view);
        }
        }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are marked non-recyclable, so rows scrolled away are dropped instead of being
        // pooled and reused for other positions.
        holder.setIsRecyclable(false);
        if (holder instanceof HeadHolder) {
            // With no subscriptions the header is left unconfigured. Otherwise each bind builds a
            // fresh vertical LinearLayoutManager, a 10dp divider in colour E8ECF6 and a new head
            // adapter over subscribedList.
            if (subscribedList != null && subscribedList.size() > 0) {
                ((HeadHolder)holder).recycle.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                ((HeadHolder)holder).recycle.addItemDecoration(
                        new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, context.getColor(R.color.color_E8ECF6), DensityUtil.dip2px(context, 10)));
                subscribedJounrnalHeadAdapter=new SubscribedJounrnalHeadAdapter(context,subscribedList);
                ((HeadHolder)holder).recycle.setAdapter(subscribedJounrnalHeadAdapter);
                subscribedJounrnalHeadAdapter.setListener(new SubscribedJounrnalHeadAdapter.onListener(){
                    @Override
                    public void OnListener(int i, SubscribedJournalList.DataDTO dataDTO) {
                        Bundle bundle=new Bundle();
                        String updateCount = dataDTO.getUpdateCount();
                        // updateCount is expected as "<date>:<number>", and LocalDate.parse needs
                        // the date part in ISO yyyy-MM-dd form. If that date equals the day before
                        // the device's current date, lookTypeId "4", time and num are added. Any
                        // other shape (no colon, extra colons, an empty part or a different date)
                        // leaves them out, and a parse error is printed and ignored.
                        if(updateCount != null && !updateCount.isEmpty()) {
                            String[] update = updateCount.split(":");
                            if (update.length == 2) {
                                String dateString = update[0];
                                String number = update[1];
                                if (!dateString.isEmpty() && !number.isEmpty()) {
                                    try {
                                        LocalDate date = LocalDate.parse(dateString);
                                        LocalDate yesterday = LocalDate.now().minusDays(1);
                                        if (date.equals(yesterday)) {
                                            bundle.putString("lookTypeId", String.valueOf(4));
                                            bundle.putString("time",update[0]);
                                            bundle.putString("num",update[1]);
                                        }
                                    } catch (DateTimeParseException e) {
                                        e.printStackTrace();
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        // The journal id is always added and the details screen opened, whether or
                        // not the update fields were set.
                        bundle.putString("id",String.valueOf(dataDTO.getId()));
                        IntentUtils.getIntents().Intent(context, JournalDetailsActivity.class,bundle);
                    }
                });
                ((HeadHolder)holder).recycle.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ContentHolder) {
            // Tags and the article count are written only when present; ISSN and eISSN fall back
            // to an empty string when null or empty.
            GlideUtils.loadRoundCircleImagethere(context, data1.get(position).getCover(), ((ContentHolder) holder).ivId);
            ((ContentHolder) holder).tvTitle.setText(data1.get(position).getFullName());
            ((ContentHolder) holder).tvSubtitle.setText(data1.get(position).getShortName());
            // Formats to one decimal place in the default locale, e.g. 3.456 shows as "3.5".
            String importFactor = String.format("%.1f", data1.get(position).getImportFactor());
            ((ContentHolder) holder).tvIf.setText("IF："+importFactor);
            if (data1.get(position).getTags()!=null && data1.get(position).getTags().length() > 0){
                ((ContentHolder) holder).tvField.setText("领域："+data1.get(position).getTags());
            }
            ((ContentHolder) holder).tvIssn.setText((data1.get(position).getIssn()!= null && !data1.get(position).getIssn().isEmpty())?"ISSN："+data1.get(position).getIssn():"");
            ((ContentHolder) holder).tv_eissn.setText((data1.get(position).getEissn() != null && !data1.get(position).getEissn().isEmpty())?"eISSN："+data1.get(position).getEissn():"");
            if (data1.get(position).getYearsCount()!=null){
                // Same "year:count" summing as PeriodicalAdapter; malformed pairs leave the count
                // unset.
                try {
                    int sum = Arrays.stream(data1.get(position).getYearsCount().split(" ")).mapToInt(s -> Integer.valueOf(s.split(":")[1])).sum();
                    ((ContentHolder) holder).tvNum.setText("文献数量："+sum);
                } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
            ((ContentHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the whole row reports taps here; the position is captured at bind time
                    // and the bean is read when the tap occurs.
                    if (listener!=null){
                        listener.OnListener(position,data1.get(position));
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Counts only data1; the header is one of its elements, not an extra slot.
        return (data1 != null && data1.size() > 0) ? data1.size(): 0;
    }

    public void setListener(onListener listener){
        this.listener=listener;
    }

    /**
     * Swaps only the header's list; the nested adapter is rebuilt on the next header bind.
     */
    public void refreshHead(List<SubscribedJournalList.DataDTO> subscribedList){
        this.subscribedList=subscribedList;
        notifyDataSetChanged();
    }
    private static class HeadHolder extends RecyclerView.ViewHolder {
        /**
         * The nested list view belonging to this holder.
         */
        public RecyclerView recycle;

        public HeadHolder(View itemView) {
            super(itemView);
            recycle=(RecyclerView) itemView.findViewById(R.id.recycle);
        }
    }
    private class ContentHolder extends RecyclerView.ViewHolder {
        private final ImageView ivId;
        private final TextView tvTitle;
        private final TextView tvField;
        private final TextView tvIssn;
        private final TextView tv_eissn;
        private final TextView tvNum;
        private final TextView tvIf;
        private final TextView tvSubtitle;
        private TextView upData_number;
        public ContentHolder(View itemView) {
            super(itemView);
            ivId=(ImageView) itemView.findViewById(R.id.iv_id);
            tvTitle=(TextView)itemView.findViewById(R.id.tv_title);
            tvField=(TextView)itemView.findViewById(R.id.tv_field);
            tvIssn=(TextView)itemView.findViewById(R.id.tv_issn);
            tv_eissn=(TextView)itemView.findViewById(R.id.tv_eissn);
            tvNum=(TextView)itemView.findViewById(R.id.tv_num);
            tvIf=(TextView)itemView.findViewById(R.id.tv_if);
            tvSubtitle=(TextView)itemView.findViewById(R.id.tv_subtitle);
            upData_number=itemView.findViewById(R.id.upData_number);
        }
    }
    private class FootHolder extends RecyclerView.ViewHolder {
        public FootHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Callers get the tapped position and the bean at that position in data1.
     */
    public interface onListener{
        void OnListener(int postion,PeriodicalBean.DataBean dataBean);
    }
}
