/*
 * Lists the user's collected literature in two modes that isMultipleChoice switches between. In
 * normal mode a tap marks the item as clicked, rebinds that row so the title changes colour, and
 * opens the document details screen with the item's id. In multiple-choice mode a tap only flips
 * the bean's selected flag, and the two check icons show its state. setData1 replaces the list and
 * addData1 appends to it, and both then rebind every row. Leaving multiple-choice mode clears
 * every selection, so the selected flags kept in the beans are the shared state between the modes.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;

import java.util.List;

/**
 * Descriper: 文献收藏适配器
 */
public class LiteratureCollectionAdapter extends RecyclerView.Adapter<LiteratureCollectionAdapter.ViewHolder>{
    private Context context;
    private List<LiteratureBean.DataBean> data1;
    /**
     * Shared by all binds, and reassigned on each icon bind before it is used.
     */
    private Drawable drawable;
    /**
     * Starts false, so rows open the details screen until setMultipleChoice(true) is called.
     */
    private Boolean isMultipleChoice = false;

    public void setData1(List<LiteratureBean.DataBean> data) {
        this.data1 = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list already held, which may be the caller's own list from the constructor,
     * so data1 must be non-null and able to grow.
     */
    public void addData1(List<LiteratureBean.DataBean> data) {
        this.data1.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Calling notifyDataSetChanged rebinds every row, which swaps the click listeners and icons to
     * match the new mode. Turning the mode off also clears all selections, so the next
     * multiple-choice session starts with none selected.
     */
    public void setMultipleChoice(boolean b) {
        isMultipleChoice = b;
        if(!b){
            if(data1!=null&&data1.size()>0){
                for(int i = 0;i < data1.size();i++){
                    data1.get(i).setSelected(false);
                }
            }
        }
        notifyDataSetChanged();
    }

    public LiteratureCollectionAdapter(Context context, List<LiteratureBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public LiteratureCollectionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // With a null parent, the layout_* attributes on the item root are not turned into
        // LayoutParams.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected_literature, null);
        return new LiteratureCollectionAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull LiteratureCollectionAdapter.ViewHolder holder, final int position) {
        // Read here so the normal-mode click listener can pass it to the details screen as a
        // string.
        final int id = data1.get(position).getId();
        String docTitleZh =  data1.get(position).getDocTitleZh();
        String qiniuUrl = data1.get(position).getQiniuUrl();
        String docTitle = data1.get(position).getDocTitle();
        String docAuthor = data1.get(position).getDocAuthor();
        double docIf = data1.get(position).getDocIf();
        String docDoi = data1.get(position).getDocDoi();
        String docKeywords = data1.get(position).getDocKeywords();
        String docPublishType = data1.get(position).getDocPublishType();
        String docSourceJournal = data1.get(position).getDocSourceJournal();

        // Unlike the home adapter, any non-empty qiniuUrl gets an icon here; the retraction checks
        // only apply when getDocPublishType() is non-null.
        if (qiniuUrl != null && !qiniuUrl.isEmpty() ) {
            SpannableString spanString = new SpannableString("." + Html.fromHtml(docTitle));
            // revoke_pdf_yes is used for the Chinese retraction label, or for the English label
            // when qiniuUrl is "1". The next branch gives revoke_pdf to the English label with any
            // other non-empty qiniuUrl: for example, "abc" with "Retracted Publication" fails here
            // and matches there. Everything else gets icon_pdf_span.
            if(docPublishType != null && ((!data1.get(position).getDocPublishType().isEmpty()&&data1.get(position).getDocPublishType().contains("已撤销出版物"))|| (data1.get(position).getDocPublishType().contains("Retracted Publication")&&!TextUtils.isEmpty(qiniuUrl)&&qiniuUrl.equals("1")))){
                drawable = context.getDrawable(R.mipmap.revoke_pdf_yes);
            } else if (docPublishType != null && ((!data1.get(position).getDocPublishType().isEmpty() && data1.get(position).getDocPublishType().contains("已撤销出版物")) || data1.get(position).getDocPublishType().contains("Retracted Publication"))) {
                drawable = context.getDrawable(R.mipmap.revoke_pdf);
            } else {
                drawable = context.getDrawable(R.mipmap.icon_pdf_span);
            }
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, context);
            spanString.setSpan(span, 0, 1, 1);
            holder.tv_title.setText(spanString);
        } else {
            holder.tv_title.setText(docTitle);
        }

        // When there is no Chinese title the view is hidden rather than left with the previous
        // row's text.
        if(docTitleZh != null && !docTitleZh.isEmpty()){
            holder.tv_zh_title.setText(docTitleZh);
            holder.tv_zh_title.setVisibility(View.VISIBLE);
        }else{
            holder.tv_zh_title.setVisibility(View.GONE);
        }
        // String concatenation prints the double as it is, for example 3.5 as "IF：3.5" and 0 as
        // "IF：0.0".
        holder.tv_if.setText("IF：" + docIf);
        if (docAuthor != null && !docAuthor.trim().isEmpty()) {
            holder.tv_sbtitle.setText("作者：" + docAuthor);
        }else {
            holder.tv_sbtitle.setText("作者：DOI：---");
        }
        // Each field from here to the keywords is always written, using "---" as the fallback, so
        // recycled rows never keep old text in these views.
        if (docSourceJournal != null && !docSourceJournal.trim().isEmpty()) {
            holder.tv_journal.setText("来源期刊：" + docSourceJournal);
        }else {
            holder.tv_journal.setText("来源期刊：---");
        }
        if (docDoi != null&&!docDoi.isEmpty()) {
            holder.tv_doi.setText("DOI：" + docDoi);
        } else {
            holder.tv_doi.setText("DOI：---");
        }
        if (docPublishType != null && !docPublishType.trim().isEmpty()) {
            holder.tv_type.setText("文献类型：" + docPublishType);
        }else {
            holder.tv_type.setText("文献类型：---");
        }
        if (docKeywords != null && !docKeywords.trim().isEmpty()) {
            holder.tv_keywords.setText("关键词：" + docKeywords);
        } else {
            holder.tv_keywords.setText("关键词：---");
        }

        final String docPublishTime = data1.get(position).getDocPublishTime();
        // A null time leaves tv_time untouched, so a recycled row can show an older date; a string
        // without a T and shorter than three characters is skipped the same way.
        if(docPublishTime != null){
            if (docPublishTime.contains("T")) {
                int index = docPublishTime.indexOf("T");
                holder.tv_time.setText("发表时间：" + docPublishTime.substring(0, index));
            } else if (docPublishTime.length() >= 3) {
                String format = docPublishTime.substring(0, docPublishTime.length() - 3);
                holder.tv_time.setText("发表时间：" + DateUtils.times2(format));
            }
        }

        // Titles already opened are tinted by the isClick() flag set in the normal-mode listener
        // below.
        if (data1.get(position).isClick()) {
            holder.tv_title.setTextColor(context.getColor(R.color.color_804B639F));
        } else {
            holder.tv_title.setTextColor(context.getColor(R.color.color_000000));
        }

        // The listener is replaced on every bind according to the current mode, so after
        // setMultipleChoice() rebinds, no row keeps the other mode's behaviour.
        if (isMultipleChoice) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the flag kept in the bean, and notifyItemChanged rebinds only this row
                    // so that its check icons update.
                    if (data1.get(position).isSelected()) {
                        data1.get(position).setSelected(false);
                    } else {
                        data1.get(position).setSelected(true);
                    }
                    notifyItemChanged(position);

                }
            });
            if (data1.get(position).isSelected()) {
                holder.ivSelectedTrue.setVisibility(View.VISIBLE);
                holder.ivSelectedFalse.setVisibility(View.GONE);
            } else {
                holder.ivSelectedTrue.setVisibility(View.GONE);
                holder.ivSelectedFalse.setVisibility(View.VISIBLE);
            }
        } else  {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When NoDoubleClick.check() returns true the tap is dropped before anything
                    // changes.
                    if (NoDoubleClick.check()) return;
                    // The flag is set and the row rebound before navigating, so the title is
                    // already recoloured when the user comes back.
                    data1.get(position).setClick(true);
                    notifyItemChanged(position);
                    IntentUtils.getIntents().toDocumentDetailsActivity(context, String.valueOf(id), null);
                }
            });
            // Both check icons are hidden in normal mode, so a recycled row from multiple-choice
            // mode shows neither.
            holder.ivSelectedTrue.setVisibility(View.GONE);
            holder.ivSelectedFalse.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created or cleared with null without
        // failing here.
        if ((data1 != null && data1.size() > 0)) {
            return data1.size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the row's views once. tv_collect_time is looked up as well, although onBindViewHolder
     * never sets it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title,tv_zh_title,tv_sbtitle,tv_journal, tv_doi, tv_type, tv_keywords, tv_time,tv_collect_time,tv_if;

        ImageView ivSelectedTrue,ivSelectedFalse;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_zh_title = itemView.findViewById(R.id.tv_zh_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_doi = itemView.findViewById(R.id.tv_doi);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_keywords = itemView.findViewById(R.id.tv_keywords);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_if = itemView.findViewById(R.id.tv_if);

            ivSelectedFalse = itemView.findViewById(R.id.iv_selected_false);
            ivSelectedTrue = itemView.findViewById(R.id.iv_selected_true);

            tv_collect_time = itemView.findViewById(R.id.tv_collect_time);
        }
    }

}
