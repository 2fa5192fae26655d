/*
 * Binds document search results into rows that show a numbered title with author, type, keywords,
 * journal, DOI, PMID, impact factor and publication time. When a result has a file URL, the title
 * gets an extra dot that carries a PdfSpan built from that URL and the publish type, and
 * LinkMovementMethod lets clickable spans in the title react to touches. Rows whose item is
 * flagged as clicked are drawn in a different color. ShowSeleChoice toggles a selection icon on
 * every row and redraws the list.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;
import com.example.infoxmed_android.weight.MxgsaTagHandler;
import com.example.infoxmed_android.weight.PdfSpan;
import com.yf.module_data.event.EnterpriseSearchBean;

import java.util.List;

public class EnterpriseSearchAdapter extends RecyclerView.Adapter<EnterpriseSearchAdapter.ViewHolder> {
    private List<EnterpriseSearchBean.DataBean> data1;
    private Context mContext;
    /**
     * Shared by all rows: when true every row shows iv_selected_true. It starts false.
     */
    private boolean mIsMultipleChoice = false;

    public EnterpriseSearchAdapter(Context mContext, List<EnterpriseSearchBean.DataBean> data) {
        this.mContext = mContext;
        this.data1 = data;
    }

    public void ShowSeleChoice(boolean isMultipleChoice) {
        this.mIsMultipleChoice = isMultipleChoice;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnterpriseSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the inflater does not apply the layout_* attributes
        // on the item layout's root.
        View view = LayoutInflater.from(mContext).inflate(R.layout.enterprise_search_layout, null);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull EnterpriseSearchAdapter.ViewHolder holder, int position) {

        if (TextUtils.isEmpty(data1.get(position).getQiniuUrl())) {
            // Rows without a file URL get the plain number-and-title text with no span slot.
            // Concatenating with + turns the parsed HTML into a String before it is highlighted.
            String s = (position + 1) + ". " + Html.fromHtml(data1.get(position).getDocTitle(), null, new MxgsaTagHandler(mContext));
            holder.tv_title.setText(SearchHighlightUtile.getHighLightSs(s, ""));
        } else {
            SpannableString span = new SpannableString(
                    (position + 1) + ". ." + Html.fromHtml(data1.get(position).getDocTitle(), null, new MxgsaTagHandler(mContext)));
            // the PDF span covers the second dot, whose index depends on the number of digits
            if ((position + 1) >= 100) {
                // Worked example: item 12 starts with "12. .", where the second dot sits at index
                // 4, so the span covers 4 to 5. Item 7 gives "7. ." and index 3, and items from
                // 100 upward use index 5.
                span.setSpan(new PdfSpan(
                        mContext, data1.get(position).getQiniuUrl(), data1.get(position).getDocPublishType()), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            } else if ((position + 1) >= 10) {
                span.setSpan(new PdfSpan(
                        mContext, data1.get(position).getQiniuUrl(), data1.get(position).getDocPublishType()), 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            } else {
                span.setSpan(new PdfSpan(
                        mContext, data1.get(position).getQiniuUrl(), data1.get(position).getDocPublishType()), 3, 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            holder.tv_title.setText(SearchHighlightUtile.getHighLightS(span, ""));
        }

        holder.tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        if (data1.get(position).isClick()){
            // Clicked items use a fixed ARGB color whose alpha is 0x80, about half opacity, while
            // the others use color_000000. Both branches run so that a recycled row is reset.
            holder.tv_title.setTextColor(Color.parseColor("#804B639F"));
        }else {
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_000000));
        }
        // The type, keywords and author rows are hidden when their text is blank after trimming;
        // for example, a value of three spaces hides the row. The text that is shown keeps its
        // untrimmed value.
        if (!data1.get(position).getDocPublishType().trim().isEmpty()) {
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("文献类型：" + (data1.get(position).getDocPublishType().trim().isEmpty() ? "----" :
                    data1.get(position).getDocPublishType()));
        } else {
            holder.tv_type.setVisibility(View.GONE);
        }
        if (!data1.get(position).getDocKeywords().trim().isEmpty()) {
            holder.tv_keywords.setVisibility(View.VISIBLE);
            holder.tv_keywords.setText("关键词：" + (data1.get(position).getDocKeywords().trim().isEmpty() ? "----" :
                    data1.get(position).getDocKeywords()));
        } else {
            holder.tv_keywords.setVisibility(View.GONE);
        }
        if (!data1.get(position).getDocAuthor().trim().isEmpty()) {
            holder.tv_sbtitle.setVisibility(View.VISIBLE);
            holder.tv_sbtitle.setText("作者：" + data1.get(position).getDocAuthor());
        } else {
            holder.tv_sbtitle.setVisibility(View.GONE);
        }
        // Journal, DOI, PMID and IF are always shown, each after its label, whatever their values.
        holder.tv_journal.setText("来源期刊：" + data1.get(position).getDocSourceJournal());
        holder.tv_doo.setText("DOI：" + data1.get(position).getDocDoi());
        holder.tv_pmid.setText("PMID：" + data1.get(position).getPmid());
        holder.tv_info.setText("IF：" + data1.get(position).getDocIf());
        String docPublishTime = data1.get(position).getDocPublishTime();

        // With no publish time the field is cleared, so a recycled view does not show the
        // previous item's time.
        if (docPublishTime != null && !docPublishTime.isEmpty()) {
            // A value containing T keeps only the part before the first T. Any other value has its
            // last three characters dropped before DateUtils.times2 formats it, so a 13-character
            // value is passed on as 10 characters.
            if (docPublishTime.contains("T")) {
                holder.tv_time.setText("发表时间：" + docPublishTime.substring(0, docPublishTime.indexOf("T")));
            } else {
                docPublishTime = docPublishTime.substring(0, docPublishTime.length() - 3);
                holder.tv_time.setText("发表时间：" + DateUtils.times2(docPublishTime));
            }
        } else {
            holder.tv_time.setText("");
        }
        // Only the selected icon is toggled here; iv_selected_false is looked up in the holder,
        // but this adapter never changes its visibility.
        if (mIsMultipleChoice) {
            holder.iv_selected_true.setVisibility(View.VISIBLE);
        } else {
            holder.iv_selected_true.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_sbtitle, tv_journal, tv_doo, tv_time, tv_info, tv_pmid, tv_type, tv_keywords;
        ImageView iv_selected_false, iv_selected_true;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_sbtitle = (TextView) itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = (TextView) itemView.findViewById(R.id.tv_journal);
            tv_doo = (TextView) itemView.findViewById(R.id.tv_doo);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            tv_pmid = (TextView) itemView.findViewById(R.id.tv_pmid);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_keywords = (TextView) itemView.findViewById(R.id.tv_keywords);
            iv_selected_false = (ImageView) itemView.findViewById(R.id.iv_selected_false);
            iv_selected_true = (ImageView) itemView.findViewById(R.id.iv_selected_true);
        }
    }
}
