/*
 * Shows at most three literature cards followed by a "see more" footer. With more than three
 * items, position 3 becomes the footer, whose height is copied from a measured card. Each posted
 * runnable records its card's height in the shared height field, and the footer's own posted
 * runnable then applies that value. Tapping a card opens DocumentDetailsActivity with its id. The
 * footer opens a popup with the full list.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.popupwindow.NewAiChatLiteraturePopupWindow;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class IntelligentDialogueLiteratureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Last measured card height, shared across all card rows and read by the footer; starts at 0
     * until a card's posted measure runs.
     */
    private int              height;
    private List<LiteratureBean.DataBean> data;
    /**
     * View types: cards for positions 0 to 2, the footer only at position 3.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private              Context context;

    public IntelligentDialogueLiteratureAdapter(Context context, List<LiteratureBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // The footer and cards inflate different layouts, chosen from getItemViewType.
        if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intelligent_dialogue_literature_footer, parent, false);
            return new FooterViewHolder(view);
        }
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intelligent_dialogue_literature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Positions here are always below 3, because only position 3 maps to the footer
            // holder, so data.get stays within the first three items.
            LiteratureBean.DataBean dataBean = data.get(position);
            ((ViewHolder) holder).bindData(dataBean);
            // 使用View.post来获取高度
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    // 获取itemView的高度
                    height = holder.itemView.getHeight();
                }
            });
        } else {
            // 绑定FooterViewHolder的数据
            ((FooterViewHolder) holder).bindData(data);
            // 设置 FooterViewHolder item 的高度
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // Posted as well, so it runs after the item rows' posted measures have set height.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    // Applies whatever height the most recent card measure stored, making the
                    // footer match the card size.
                    layoutParams.height = height;
                    holder.itemView.setLayoutParams(layoutParams);
                }
            });
            holder.itemView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), context.getColor(R.color.color_F5F7FB), context.getColor(R.color.color_F5F7FB), 0));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 5 items give 4 rows (three cards plus the footer), 3 items give 3 cards and
        // no footer, and 2 items give 2 cards.
        if (data != null && data.size() > 0) {
            // 如果数据列表中的项目超过3个，返回3加上额外的footer项
            return data.size() > 3 ? 3 + 1 : data.size();
        } else {
            // 如果数据列表为空或为null，返回0
            return 0;
        }
    }


    /**
     * Text longer than the limit keeps charLimit - 3 characters plus "...", so the result is
     * exactly charLimit long; a 30-character title with limit 25 becomes 22 characters plus "...".
     */
    public String getTruncatedText(String text, int charLimit) {
        if (text.length() > charLimit) {
            return text.substring(0, charLimit - 3) + "...";
        } else {
            return text;
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 3 only exists when getItemCount added the footer, that is, when there are more
        // than three items.
        if (position == 3) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    /**
     * Inner (non-static) so it can call getTruncatedText and use the adapter's context for colors.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linearlayout;
        TextView     tv_title, tv_journal, tv_time, tv_if;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linearlayout = itemView.findViewById(R.id.linearlayout);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_if = itemView.findViewById(R.id.tv_if);
        }

        public void bindData(LiteratureBean.DataBean data) {
            String tv_titleS = data.getDocTitle();
            String tv_journalS = data.getDocSourceJournal();
            String tv_timeS = data.getDocPublishTime();
            double tv_ifS = data.getDocIf();

            // 截取字符
            int titleLimit = 25;   // 设置标题字符截取点
            int journalLimit = 20; // 设置期刊字符截取点
            String truncatedTitle = getTruncatedText(tv_titleS, titleLimit);
            String truncatedJournal = getTruncatedText(tv_journalS, journalLimit);

            tv_title.setText(truncatedTitle);
            tv_journal.setText("来源期刊：" + truncatedJournal);

            if (tv_timeS != null && !tv_timeS.isEmpty()) {
                // A value containing "T" keeps only the text before the first "T"; otherwise the
                // string must be an all-digit timestamp, which is formatted with format_day. A
                // null or empty time leaves the field as set by the layout or a previous bind.
                if (tv_timeS.contains("T")) {
                    tv_time.setText("发表时间：" + tv_timeS.substring(0, tv_timeS.indexOf("T")));
                } else {
                    // 解析时间戳并格式化为日期字符串
                    long timestamp = Long.parseLong(tv_timeS);
                    String formattedDate = DateUtils.getDateToMinuteString(DateUtils.format_day, timestamp);
                    tv_time.setText("发表时间：" + formattedDate);
                }
            }
            tv_if.setText("IF：" + tv_ifS);
            linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), ConvertUtils.dp2px(4f), context.getColor(R.color.color_F5F7FB), context.getColor(R.color.color_F5F7FB), 0));
            linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The id is passed as a string under DocumentDetailsActivity.DOCUMENT_ID.
                    bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(data.getId()));
                    IntentUtils.getIntents().Intent(itemView.getContext(), DocumentDetailsActivity.class, bundle);
                }
            });

        }
    }


    /**
     * Static because it needs nothing from the adapter beyond the list passed to bindData.
     */
    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tv_see_more;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_see_more = itemView.findViewById(R.id.tv_see_more);
        }

        /**
         * Receives the whole list, not just the three shown, so the popup can list every item.
         */
        public void bindData(List<LiteratureBean.DataBean> data) {
            tv_see_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new XPopup.Builder(itemView.getContext())
                            .isViewMode(true).enableDrag(false).asCustom(new NewAiChatLiteraturePopupWindow(itemView.getContext(), data)).show();
                }
            });
        }
    }


}
