/*
 * Fills document rows from RetractInfoBean records using the same item layout as the reading list.
 * Each row shows a title with an optional leading icon, then author, journal, DOI, PMID, IF and
 * publication date. Tapping a row opens the document's details by its id.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.RetractInfoBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;
import com.example.infoxmed_android.weight.MxgsaTagHandler;

import java.util.List;

public class ReferenceListAdapter extends RecyclerView.Adapter<ReferenceListAdapter.ViewHolder> {

    private Context context;
    private List<RetractInfoBean.DataBean> list;
    /**
     * Shared across binds and holds the last icon chosen, so it is set again on each bind that
     * enters the icon branch.
     */
    Drawable drawable;

    public ReferenceListAdapter(Context context, List<RetractInfoBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_homeliterature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only a qiniuUrl of exactly "1" gets a leading icon; otherwise the title is plain HTML.
        if (list.get(position).getQiniuUrl() != null &&
                !list.get(position).getQiniuUrl().isEmpty() &&
                list.get(position).getQiniuUrl().equals("1")) {
            SpannableString string = new SpannableString("."+Html.fromHtml(list.get(position).getDocTitle()));
            // Because && binds tighter than ||, and qiniuUrl is already "1" here, this picks the
            // retracted icon whenever the publish type contains either retraction label.
            if (list.get(position).getDocPublishType() != null && (!list.get(position).getDocPublishType().isEmpty() && list.get(position).getDocPublishType().contains("已撤销出版物") ||
                    list.get(position).getDocPublishType().contains("Retracted Publication") &&
                            !TextUtils.isEmpty(list.get(position).getQiniuUrl()) && list.get(position).getQiniuUrl().equals("1"))) {
               //小标识
                drawable = this.context.getDrawable(R.mipmap.revoke_pdf_yes);
            } else if (!TextUtils.isEmpty(list.get(position).getQiniuUrl()) && list.get(position).getQiniuUrl().equals("1")) {
                // A non-retracted document with qiniuUrl "1" gets the ordinary PDF icon.
                drawable = this.context.getDrawable(R.mipmap.icon_pdf_span);
            } else if (!list.get(position).getDocPublishType().isEmpty() && list.get(position).getDocPublishType().contains("已撤销出版物") ||
                    list.get(position).getDocPublishType().contains("Retracted Publication")) {
                drawable = this.context.getDrawable(R.mipmap.revoke_pdf);
            }
            // An ImageSpan needs bounds to size itself, so the drawable is sized to its minimum
            // width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // The icon replaces the "." placeholder in the first character, vertically centred by
            // CenterAlignImageSpan.
            string.setSpan(new CenterAlignImageSpan(drawable,context), 0, 1, 1);
            holder.tv_title.setText(string);
        }else {
            holder.tv_title.setText(Html.fromHtml(list.get(position).getDocTitle(), null, new MxgsaTagHandler(context)));
        }
        // Makes clickable spans in the title respond to taps, which TextView does not do without a
        // movement method.
        holder.tv_title.setMovementMethod(LinkMovementMethod.getInstance());
        // These fields are added without a null check, so a null value is printed as the text
        // "null" by string concatenation.
        holder.tv_sbtitle.setText("作者：" + list.get(position).getDocAuthor());
        holder.tv_journal.setText("来源期刊：" + list.get(position).getDocSourceJournal());
        holder.tv_doo.setText("DOI：" + list.get(position).getDocDoi());
        holder.tv_pmid.setText("PMID：" + list.get(position).getPmid());
        // "0.0" or a null IF clears the IF.
        if (list.get(position).getDocIf() == null || list.get(position).getDocIf().equals("0.0")) {
            holder.tv_info.setText("");
        } else if (list.get(position).getDocIf() != null) {
            holder.tv_info.setText("IF：" + list.get(position).getDocIf());
        }
        String docPublishTime = list.get(position).getDocPublishTime();
        // Same two time formats as the reading list: with "T", the date before it is kept; without
        // it, the last 3 characters are dropped before DateUtils.times2. A null or empty time
        // clears the text.
        if (docPublishTime != null && !docPublishTime.isEmpty()) {
            if (docPublishTime.contains("T")) {
                holder.tv_time.setText("发表时间：" + docPublishTime.substring(0, docPublishTime.indexOf("T")));
            } else {
                String times = docPublishTime.substring(0, docPublishTime.length() - 3);
                holder.tv_time.setText("发表时间：" + DateUtils.times2(times));
            }
        } else {
            holder.tv_time.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time to pick the document id passed to the
                // details screen.
                IntentUtils.getIntents().toDocumentDetailsActivity(context, String.valueOf(list.get(position).getId()), null);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Unlike the answer adapter, this needs a non-null list.
        return this.list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_sbtitle, tv_journal, tv_doo, tv_time, tv_info, tv_pmid;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_doo = itemView.findViewById(R.id.tv_doo);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_info = itemView.findViewById(R.id.tv_info);
            tv_pmid = itemView.findViewById(R.id.tv_pmid);
        }
    }


}
