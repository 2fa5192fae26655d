/*
 * Home literature list with one footer row after the data. When the list is non-empty,
 * getItemCount adds one position, getItemViewType marks that last position as the footer, and
 * onCreateViewHolder inflates footview for it. onBindViewHolder fills only content rows, so the
 * footer stays as it was inflated. Each row shows a title, optional type, keyword and author
 * lines, and journal, DOI, PMID, IF and time lines; the title gets an icon span from the PDF flag
 * and retraction type. A tap marks the item clicked, redraws that row and passes position and item
 * to the listener. updateList appends, del clears and setData1 swaps the list.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;

import java.util.List;

/**
 * @Description: 首页文献列表
 */
public class HomeLiteratureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept by reference: updateList and del change the caller's own list, so it must be non-null
     * and mutable.
     */
    private List<LiteratureBean.DataBean> data1;

    /**
     * The view-type ids used by getItemViewType and onCreateViewHolder, which must differ from
     * each other.
     */
    private int normalType = 0; // 内容
    private int footType = 1; // 尾巴

    public HomeLiteratureAdapter(Context context, List<LiteratureBean.DataBean> dataBeans) {
        this.context = context;
        this.data1 = dataBeans;
    }

    public void setData1(List<LiteratureBean.DataBean> dataBeans) {
        this.data1 = dataBeans;
        notifyDataSetChanged();
    }

    // 返回最后一条Item的position下标
    public int getRealLastPosition() {
        // This equals the footer's adapter position. With 10 items, content uses positions 0–9 and
        // the footer is at 10, so this returns 10.
        return data1.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 最后一个item设置为FooterView
        if (position == getItemCount() - 1) {
            // An empty list reports zero items, so no footer is ever created without data.
            return footType;
        }
        return normalType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than normalType falls through to the footer layout.
        if (viewType == normalType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homeliterature, null);
            return new ViewHolder(view);
        }
        // 修改自定义的Footer
        return new FootHolder(LayoutInflater.from(context).inflate(R.layout.footview, null));
    }

    /**
     * This field is shared across binds and reassigned each time a title needs an icon span.
     */
    Drawable drawable;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {

            // The icon title is used only when qiniuUrl is exactly "1". Html.fromHtml turns title
            // markup into styled text, and the "." at index 0 holds the span's place. Other items
            // get the raw title, and its markup is not parsed.
            if (data1.get(position).getQiniuUrl() != null && !data1.get(position).getQiniuUrl().isEmpty() && data1.get(position).getQiniuUrl().equals("1")) {
                SpannableString spannable = new SpannableString("." + Html.fromHtml(data1.get(position).getDocTitle()));

                // && binds tighter than ||, so this reads as (type non-empty and contains the
                // Chinese marker) or (type contains "Retracted Publication" and qiniuUrl is "1").
                // A null getDocPublishType skips this check.
                if (data1.get(position).getDocPublishType() != null && (!data1.get(position).getDocPublishType().isEmpty() && data1.get(position).getDocPublishType().contains("已撤销出版物")
                        || data1.get(position).getDocPublishType().contains("Retracted Publication") && !TextUtils.isEmpty(data1.get(position).getQiniuUrl()) && data1.get(position).getQiniuUrl().equals("1"))) {
                    // A retracted item with the PDF flag gets the revoke_pdf_yes icon. Because the
                    // outer check already requires qiniuUrl "1", any other item falls through to
                    // icon_pdf_span.
                    drawable = context.getDrawable(R.mipmap.revoke_pdf_yes);
                } else if (!TextUtils.isEmpty(data1.get(position).getQiniuUrl()) && data1.get(position).getQiniuUrl().equals("1")) {
                    drawable = context.getDrawable(R.mipmap.icon_pdf_span);
                } else if (!data1.get(position).getDocPublishType().isEmpty() && data1.get(position).getDocPublishType().contains("已撤销出版物")
                        || data1.get(position).getDocPublishType().contains("Retracted Publication")) {
                    drawable = context.getDrawable(R.mipmap.revoke_pdf);
                }
                // The span draws the drawable within its bounds, so the bounds are set to the
                // icon's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, context);
                spannable.setSpan(span, 0, 1, 1);
                ((ViewHolder) holder).tv_title.setText(spannable);
            } else {
                ((ViewHolder) holder).tv_title.setText(data1.get(position).getDocTitle());
            }

            // The click tint is an ARGB string whose alpha byte is 0x80, which is about half
            // opacity. The else branch resets recycled rows to black.
            if (data1.get(position).isClick()) {
                ((ViewHolder) holder).tv_title.setTextColor(Color.parseColor("#804B639F"));
            } else {
                ((ViewHolder) holder).tv_title.setTextColor(context.getResources().getColor(R.color.color_000000));
            }

            /**
             * 文献类型、关键词、作者为空时隐藏，否则显示
             */
            String docPublishType = data1.get(position).getDocPublishType();
            // The type is trimmed for the empty test, so a type of only spaces hides the line just
            // as null or empty does.
            if (docPublishType == null || data1.get(position).getDocPublishType().trim().isEmpty()) {
                ((ViewHolder) holder).tv_type.setVisibility(View.GONE);
            } else {
                ((ViewHolder) holder).tv_type.setText("文献类型：" + (data1.get(position).getDocPublishType().trim().isEmpty() ? "----" : data1.get(position).getDocPublishType()));
                ((ViewHolder) holder).tv_type.setVisibility(View.VISIBLE);
            }

            // Keywords follow the same rule as the type: null, empty or whitespace-only hides the
            // line.
            if (data1.get(position).getDocKeywords() != null && !data1.get(position).getDocKeywords().trim().isEmpty()) {
                ((ViewHolder) holder).tv_keywords.setText("关键词：" + (data1.get(position).getDocKeywords().trim().isEmpty() ? "----" : data1.get(position).getDocKeywords()));
                ((ViewHolder) holder).tv_keywords.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).tv_keywords.setVisibility(View.GONE);
            }

            // The author line is hidden under the same rule. Showing it again sets VISIBLE
            // explicitly, because a recycled row may have been hidden before.
            if (data1.get(position).getDocAuthor() != null && !data1.get(position).getDocAuthor().trim().isEmpty()) {
                ((ViewHolder) holder).tv_sbtitle.setText("作者：" + data1.get(position).getDocAuthor());
                ((ViewHolder) holder).tv_sbtitle.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).tv_sbtitle.setVisibility(View.GONE);
            }

            ((ViewHolder) holder).tv_journal.setText("来源期刊：" + data1.get(position).getDocSourceJournal());
            ((ViewHolder) holder).tv_doo.setText("DOI：" + data1.get(position).getDocDoi());
            ((ViewHolder) holder).tv_pmid.setText("PMID：" + data1.get(position).getPmid());

            // An impact factor of 0 counts as absent, and the IF text is cleared.
            if (data1.get(position).getDocIf() != 0) {
                ((ViewHolder) holder).tv_info.setText("IF：" + data1.get(position).getDocIf());
            } else {
                ((ViewHolder) holder).tv_info.setText("");
            }


            String time = data1.get(position).getDocPublishTime();
            // A null or empty time leaves tv_time unchanged. With a "T", the text before the first
            // "T" is kept. Otherwise the string must have at least three characters, and its last
            // three are dropped before DateUtils.times2, so 13 digits become 10.
            if (time != null && !time.isEmpty()) {
                if (time.contains("T")) {
                    String substring = time.substring(0, time.indexOf("T"));
                    ((ViewHolder) holder).tv_time.setText("发表时间：" + substring);
                } else {
                    String substring = time.substring(0, time.length() - 3);
                    ((ViewHolder) holder).tv_time.setText("发表时间：" + DateUtils.times2(substring));
                }
            }
            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap neither marks the item nor redraws it.
                    if (listener != null) {
                        data1.get(position).setClick(true);
                        // The click flag is set before notifyItemChanged, so only this row is
                        // rebound and it picks up the tint.
                        notifyItemChanged(position);
                        listener.OnListener(position, data1.get(position));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // An empty or null list returns 0 and shows no footer. Otherwise the extra position is the
        // footer, so 10 items give 11.
        if (data1 == null || data1.size() <= 0) return 0;
        return data1.size() + 1;
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    private boolean fadeTips = false;

    /**
     * Non-null items are appended to the held list, and all rows are redrawn even when newDatas is
     * null.
     */
    public void updateList(List<LiteratureBean.DataBean> newDatas, boolean hasMore) {
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        // 刷新数据源
        notifyDataSetChanged();
    }

    /**
     * Same as the two-argument updateList: it appends non-null items and redraws all rows.
     */
    public void updateList(List<LiteratureBean.DataBean> newDatas, boolean hasMore, String source) {
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        // 刷新数据源
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_sbtitle, tv_journal, tv_doo, tv_time, tv_info, tv_type, tv_keywords, tv_pmid;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_doo = itemView.findViewById(R.id.tv_doo);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_pmid = itemView.findViewById(R.id.tv_pmid);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_keywords = itemView.findViewById(R.id.tv_keywords);

        }
    }

    // 界面清除数据
    public void del() {
        // This clears the held list in place, so the caller's list empties too and the count drops
        // to 0, removing the footer as well.
        data1.clear();
        notifyDataSetChanged();
    }

    // 底部View
    class FootHolder extends RecyclerView.ViewHolder {
        /**
         * The footer is never bound, so this view keeps what footview was inflated with.
         */
        private TextView tips;

        public FootHolder(View itemView) {
            super(itemView);
            this.tips = itemView.findViewById(R.id.tips);
        }
    }

    /**
     * Stays null until setListener is called. While it is null, taps do nothing.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position, LiteratureBean.DataBean data);
    }
}
