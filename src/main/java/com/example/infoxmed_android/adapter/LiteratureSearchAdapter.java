/*
 * Binds literature search results into DocViewHolder rows for a RecyclerView, rebuilding every
 * text field of a row from one LiteratureBean.DataBean on each bind. The title line is built as a
 * numbered string, sometimes with a placeholder dot. It is parsed as HTML and then given an inline
 * icon span chosen from the open-access value and the publish type. Author and keyword lines use
 * server-highlighted HTML first and plain values second, and blank values fall back to dashes. A
 * row click marks the bean as clicked and rebinds the row so its title turns faded, then passes
 * the position and bean to the registered onListener.
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.viewholder.DocViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class LiteratureSearchAdapter extends RecyclerView.Adapter<DocViewHolder> {
    /**
     * Holds the caller's list by reference, not a copy, so addData and del change that same list;
     * it must be mutable for those calls.
     */
    private List<LiteratureBean.DataBean>   data1;
    private       Context                   mContext;
    private       onListener                listener;

    public LiteratureSearchAdapter(Context mContext, List<LiteratureBean.DataBean> mData) {
        this.mContext = mContext;
        this.data1 = mData;
    }

    /**
     * Swaps the whole list reference and redraws every row; a null list is accepted and simply
     * yields zero rows.
     */
    public void setData(List<LiteratureBean.DataBean> dataBeanList) {
        data1 = dataBeanList;
        notifyDataSetChanged();
    }

    /**
     * Appends a page of results to the current list, which must be non-null; a null page is
     * skipped but the full redraw still runs.
     */
    public void addData(List<LiteratureBean.DataBean> data) {
        if (data != null) {
            data1.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public DocViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root element's layout_ attributes are not applied and
        // RecyclerView gives the row default layout params.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_homeliterature, null);
        return new  DocViewHolder(mView);
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull DocViewHolder holder, int position) {
        // One-based number shown before the title, e.g. adapter position 0 is displayed as 1.
        int pointion = position + 1;
        LiteratureBean.DataBean dataBean = data1.get(position);
        String docTitleZh = dataBean.getDocTitleZh();
        double docIf = dataBean.getDocIf();
        boolean mTag = dataBean.isClick();
        int mBeCited = dataBean.getCitedBy();
        String mKyArea = dataBean.getZkyArea();
        String mDocDoi = dataBean.getDocDoi();
        String mDocOpen = dataBean.getQiniuUrl();
        String mDocAuthor = dataBean.getDocAuthor();
        String mDocKeywords = dataBean.getDocKeywords();
        String mDocPublishTime = dataBean.getDocPublishTime();
        String mDocPublishType = dataBean.getDocPublishType();
        String mDocSourceJournal = dataBean.getDocSourceJournal();
        String highLightDocKeywords = dataBean.getHighLightDocKeywords();
        String highLightDocAuthor = dataBean.getHighLightDocAuthor();
        SpannableStringBuilder mSpannedInfo;
        // Clicked rows get a half-transparent blue (alpha 0x80) and unclicked rows plain black;
        // both branches are needed because holders are recycled and would otherwise keep the
        // previous row's color.
        if(mTag){
            holder.mTvTitle.setTextColor(Color.parseColor("#804B639F"));
        }else{
            holder.mTvTitle.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
        String finalSth;
        // Uses the server-highlighted title when present and the plain title otherwise. When the
        // QiniuUrl value is non-empty, an extra dot follows "N. " as the character the icon span
        // later covers, e.g. row 1 gives "1. .Title".
        if (dataBean.getHighLightDocTitle() != null && !dataBean.getHighLightDocTitle().isEmpty()) {
            if (TextUtils.isEmpty(mDocOpen)) {
                finalSth = pointion + ". " + dataBean.getHighLightDocTitle();
            } else {
                finalSth = pointion + ". ." + dataBean.getHighLightDocTitle();
            }
        } else {
            if (TextUtils.isEmpty(mDocOpen)) {
                finalSth = pointion + ". " + dataBean.getDocTitle();
            } else {
                finalSth = pointion + ". ." + dataBean.getDocTitle();
            }
        }
        // The Chinese title line collapses entirely when absent, and its text is cleared as well
        // so a recycled holder keeps nothing stale.
        if(docTitleZh != null && !docTitleZh.isEmpty()){
            holder.mTvZhTitle.setText(docTitleZh);
            holder.mTvZhTitle.setVisibility(View.VISIBLE);
        }else{
            holder.mTvZhTitle.setText("");
            holder.mTvZhTitle.setVisibility(View.GONE);
        }
        // A citation count of zero hides the cited-by label, and the zone label hides for null,
        // empty or whitespace-only values; the cited text is still set in either case.
        holder.mTvCitedBy.setVisibility(mBeCited == 0 ? View.GONE :View.VISIBLE);
        holder.mTvZky.setVisibility(StringUtils.isNotBlank(mKyArea) ? View.VISIBLE :View.GONE);
        holder.mTvCitedBy.setText("被引用：" +mBeCited);
        if (StringUtils.isNotBlank(mKyArea)) {
            holder.mTvZky.setText("中科院分区：" + mKyArea);
        }
        if (TextUtils.isEmpty(mDocOpen)) {
            mSpannedInfo = SearchHighlightUtile.parseHtml(finalSth);
        } else {
            Drawable mDrawable;
            // Icon choice: a publish type containing either the Chinese or the English retraction
            // label, together with a QiniuUrl value of exactly "1", gives the retracted-open icon.
            // "1" alone gives the PDF icon, and retraction alone gives the retracted icon.
            // Otherwise there is no icon and the placeholder dot stays as plain text.
            if (mDocPublishType != null && ((!dataBean.getDocPublishType().isEmpty() && dataBean.getDocPublishType().contains("已撤销出版物"))
                    || dataBean.getDocPublishType().contains("Retracted Publication")) && !TextUtils.isEmpty(mDocOpen) && mDocOpen.equals("1")) {
                mDrawable = mContext.getDrawable(R.mipmap.revoke_pdf_yes); // 撤稿且开放获取
            } else if (!TextUtils.isEmpty(mDocOpen) && mDocOpen.equals("1")) {
                mDrawable = mContext.getDrawable(R.mipmap.icon_pdf_span);// 开放获取
            } else if (mDocPublishType != null && ((!dataBean.getDocPublishType().isEmpty() && dataBean.getDocPublishType().contains("已撤销出版物"))
                    || (dataBean.getDocPublishType().contains("Retracted Publication")))) {
                mDrawable = mContext.getDrawable(R.mipmap.revoke_pdf);// 仅撤稿
            } else {
                mDrawable = null;
            }
            if (mDrawable == null) {
                mSpannedInfo = SearchHighlightUtile.parseHtml(finalSth);
            } else {
                // Reached only when the URL is non-empty and an icon was chosen; bounds must be set
                // before the image span can size itself.
                mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                // The same span object is set twice below; setting a span that is already attached
                // only moves it, so the later, row-number-based range is the one that takes
                // effect.
                CenterAlignImageSpan span = new CenterAlignImageSpan(mDrawable, mContext);
                mSpannedInfo = SearchHighlightUtile.parseHtml(finalSth);
                mSpannedInfo.setSpan(span, 0, 1, 1);
                //根据列表设置字体的位置不一样
                if (pointion >= 100) {
                    mSpannedInfo.setSpan(span, 5, 6, 1);
                } else if (pointion >= 10) {
                    mSpannedInfo.setSpan(span, 4, 5, 1);
                } else {
                    mSpannedInfo.setSpan(span, 3, 4, 1);
                }
            }
        }
        holder.mTvTitle.setText(mSpannedInfo);
        // Highlighted author HTML is first passed through modifyTextWithColor and then rendered;
        // the plain author is used only when it has non-whitespace text, else "----" is shown.
        if (highLightDocAuthor != null && !highLightDocAuthor.isEmpty()) {
            holder.mTvAuthor.setText(Html.fromHtml(SearchHighlightUtile.modifyTextWithColor("作者：" + highLightDocAuthor)));
        } else {
            if (mDocAuthor != null && !mDocAuthor.trim().isEmpty()) {
                holder.mTvAuthor.setText("作者：" + mDocAuthor);
            } else {
                holder.mTvAuthor.setText("作者：----");
            }
        }
        // Keywords follow the same order as authors: highlighted HTML, then the plain value if it
        // is not blank, then dashes.
        if (highLightDocKeywords != null && !highLightDocKeywords.isEmpty()) {
            holder.mTvKeywords.setText(SearchHighlightUtile.parseHtml("关键词：" + highLightDocKeywords));
        } else {
            if (mDocKeywords != null && !mDocKeywords.trim().isEmpty()) {
                holder.mTvKeywords.setText("关键词：" + mDocKeywords);
            } else {
                holder.mTvKeywords.setText("关键词：----");
            }

        }
        // 文献类型
        StringBuilder mDocType = new StringBuilder()
                .append("文献类型：")
                .append(mDocPublishType != null && !mDocPublishType.trim().isEmpty() ? mDocPublishType : "----");
        holder.mTvType.setText(mDocType);
        // 来源期刊
        StringBuilder mDocJournal = new StringBuilder()
                .append("来源期刊：")
                .append(!mDocSourceJournal.isEmpty() ? mDocSourceJournal : "-----");
        holder.mTvJournal.setText(mDocJournal);
        // DOI
        StringBuilder mDoi = new StringBuilder()
                .append("DOI：")
                .append(!mDocDoi.isEmpty() ? mDocDoi : "-----");
        holder.mTvDoi.setText(mDoi);
        // IF
        StringBuilder mIF = new StringBuilder()
                .append("IF：")
                .append(dataBean.getDocIf() != 0 ? docIf : "---");
        // An impact factor of exactly 0 is shown as "---"; any other value is appended as a
        // double, e.g. 3.5 gives "IF：3.5".
        holder.mTvInfo.setText(mIF);
        // 发表时间
        String time = "发表时间：----";
        // Two time forms are handled. Text containing "T" keeps everything before the first "T".
        // Otherwise the last three characters are dropped and the rest goes to DateUtils.times2,
        // e.g. a 13-digit string is passed as its first 10 digits. Null or empty keeps the dashes.
        if (mDocPublishTime != null && !mDocPublishTime.isEmpty()) {
            if (mDocPublishTime.contains("T")) {
                StringBuilder mPublishTime = new StringBuilder()
                        .append("发表时间：")
                        .append(mDocPublishTime.substring(0, mDocPublishTime.indexOf("T")));
                time = mPublishTime.toString();
            } else {
                StringBuilder mPublishTime = new StringBuilder()
                        .append("发表时间：")
                        .append(DateUtils.times2(mDocPublishTime.substring(0, mDocPublishTime.length() - 3)));
                time = mPublishTime.toString();
            }
        }
        holder.mTvTime.setText(time);
        // Without a listener, clicks neither mark the row nor report it. The position and bean
        // captured at bind time are used, and notifyItemChanged rebinds the row so the faded title
        // color shows before the listener runs.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    dataBean.setClick(true);
                    notifyItemChanged(position);
                    listener.OnListener(position, dataBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both count as zero rows.
        return data1 != null && !data1.isEmpty() ? data1.size() : 0;
    }

    /**
     * Empties the held list in place, which also empties the list the caller passed in.
     */
    public void del() {
        data1.clear();
        notifyDataSetChanged();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the clicked adapter position and its bean.
     */
    public interface onListener {
        void OnListener(int i, LiteratureBean.DataBean bean);
    }
}
