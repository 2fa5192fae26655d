/*
 * Lists journals as rows showing cover, names, impact factor, field tags, ISSN/eISSN and a summed
 * article count, plus one footer row after the last journal. getItemCount adds a slot for the
 * footer, getItemViewType marks that last slot as the footer type, and onCreateViewHolder builds a
 * ViewHolder or FootHolder to match. onBindViewHolder fills only journal rows. setData1 swaps the
 * journal list, updateList appends to it and del empties it, each followed by a full redraw.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class PeriodicalAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int normalType = 0;     //第一种ViewType，正常的item
    private int footType = 1;       //第二种ViewType，底部的提示View
    private boolean hasMore = true;     //变量，是否有更多数据
    private boolean fadeTips = false;   //变量，是否隐藏了底部的提示
    private double eps = 0;

    private Context context;
    /**
     * Holds the list object passed in; updateList and del change it in place, so the caller's list
     * changes too.
     */
    private List<PeriodicalBean.DataBean> data1;
    private onListener listener;

    public PeriodicalAdapter(Context context, List<PeriodicalBean.DataBean> data1) {
        this.context = context;
        this.data1=data1;
    }

    public void setData1(List<PeriodicalBean.DataBean> data1){
        this.data1=data1;
        notifyDataSetChanged();
    }

    /**
     * Equals the footer's position, since journals occupy 0 to size-1 and the footer sits right
     * after them.
     */
    public int getRealLastPosition() {
        return data1.size();
    }

    @Override
    //在这里判断，当position是最后一个的时候返回FootType
    public int getItemViewType(int position) {
        // With 3 journals getItemCount is 4, so position 3 is the footer. An empty list gives a
        // count of 0, so no footer is shown either.
        if (position == getItemCount() - 1) {
            return footType;
        }
        return normalType;
    }

    @Override
    //根据ViewType的不同返回不同的Holder
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == normalType) {
            return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_periodical, null));
        } else {
            return new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview, null));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders fail this check and stay as inflated; only journal rows are filled.
        if (holder instanceof ViewHolder) {
            // Every text field is set on each bind, with an empty string where data is missing, so
            // a recycled holder shows nothing from its previous journal. The eISSN line goes GONE
            // when StringUtils.isNotBlank fails, that is for null, empty or whitespace-only
            // values.
            GlideUtils.loadRoundCircleImagethere(context, data1.get(position).getCover(), ((ViewHolder) holder).ivId);
            ((ViewHolder) holder).tvTitle.setText(data1.get(position).getFullName());
            ((ViewHolder) holder).tvSubtitle.setText(data1.get(position).getShortName());
            // Formats to one decimal place using the default locale, e.g. 3.456 becomes "3.5".
            String importFactor = String.format("%.1f", data1.get(position).getImportFactor());
            ((ViewHolder) holder).tvIf.setText("IF："+importFactor);
            // The field label is set only when tags are non-empty. A row without tags has its
            // text cleared.
            if (data1.get(position).getTags()!=null && data1.get(position).getTags().length() > 0){
                ((ViewHolder) holder).tvField.setText("领域："+data1.get(position).getTags());
            } else {
                ((ViewHolder) holder).tvField.setText("");
            }
            ((ViewHolder) holder).tvIssn.setText("ISSN："+data1.get(position).getIssn());
            ((ViewHolder) holder).tv_eissn.setVisibility(StringUtils.isNotBlank(data1.get(position).getEissn())?View.VISIBLE:View.GONE);
            ((ViewHolder) holder).tv_eissn.setText("eISSN："+data1.get(position).getEissn());
            if (data1.get(position).getYearsCount()!=null){
                // yearsCount is space-separated "year:count" pairs. "2020:5 2021:7" sums to 12. A
                // pair without a colon is skipped, and a non-numeric count
                // throws NumberFormatException.
                int sum = Arrays.stream(data1.get(position).getYearsCount().split(" ")).filter(s -> s.contains(":")).mapToInt(s -> Integer.valueOf(s.split(":")[1])).sum();
                ((ViewHolder) holder).tvNum.setText("文献数量："+sum);
            } else {
                ((ViewHolder) holder).tvNum.setText("");
            }
            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is the one captured at bind time, and data1.get(position) is
                    // read when the tap happens.
                    if (listener!=null){
                        listener.OnListener(position,data1.get(position));
                    }
                }
            });
            ((ViewHolder) holder).tvTitle.setOnClickListener(new View.OnClickListener() {
                // The title has its own listener calling the same callback, so a tap on the
                // clickable title is handled there rather than by the row's listener.
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        listener.OnListener(position,data1.get(position));
                    }
                }
            });
            ((ViewHolder) holder).tvTitle.setClickable(true);

        }
    }

    @Override
    public int getItemCount() {
        // Adds one extra slot for the footer when there is at least one journal; null or empty
        // gives 0.
        return (data1 != null && data1.size() > 0) ? data1.size() + 1 : 0;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    /**
     * 刷新列表
     *
     * @param newDatas
     * @param hasMore  是否有更多
     */
    public void updateList(List<PeriodicalBean.DataBean> newDatas, boolean hasMore) {
        // Appends to the current list rather than replacing it; a null batch only records hasMore
        // and redraws.
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        this.hasMore = hasMore;
        notifyDataSetChanged();
    }
    public void del(){
        // Clears the shared list in place, so the caller's list becomes empty too.
        data1.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivId;
        private final TextView tvTitle;
        private final TextView tvField;
        private final TextView tvIssn;
        private final TextView tv_eissn;
        private final TextView tvNum;
        private final TextView tvIf;
        private final TextView tvSubtitle;
        public ViewHolder(View itemView) {
            super(itemView);
            ivId=(ImageView) itemView.findViewById(R.id.iv_id);
            tvTitle=(TextView)itemView.findViewById(R.id.tv_title);
            tvField=(TextView)itemView.findViewById(R.id.tv_field);
            tvIssn=(TextView)itemView.findViewById(R.id.tv_issn);
            tv_eissn=(TextView)itemView.findViewById(R.id.tv_eissn);
            tvNum=(TextView)itemView.findViewById(R.id.tv_num);
            tvIf=(TextView)itemView.findViewById(R.id.tv_if);
            tvSubtitle=(TextView)itemView.findViewById(R.id.tv_subtitle);
        }
    }

    class FootHolder extends RecyclerView.ViewHolder {
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
           tips=(TextView)itemView.findViewById(R.id.tips);
        }
    }
    public interface onListener{
        void OnListener(int postion,PeriodicalBean.DataBean dataBean);
    }
    public void  setListener(onListener listener){
        this.listener=listener;
    }
}
