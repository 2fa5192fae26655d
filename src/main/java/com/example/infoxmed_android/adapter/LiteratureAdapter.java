/*
 * Binds the home-page literature rows: each item's title, Chinese title, type, keywords, citation
 * count, zone, author, journal, DOI, PMID and publish time are written into the views cached by
 * MyViewHolder. A title gets a leading icon only when getQiniuUrl() is exactly "1"; the "." put
 * before the title is the character that the CenterAlignImageSpan replaces. The adapter does not
 * open anything itself: a row tap only passes its position to the onListener given through
 * setListener. It holds the caller's list by reference and has no setters, so whoever changes that
 * list must call the notify methods.
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * <pre>
 *     desc   : 首页文献适配器
 * </pre>
 */
public class LiteratureAdapter extends RecyclerView.Adapter<LiteratureAdapter.MyViewHolder> {
    /**
     * Used both to inflate rows and to load the icon drawables in onBindViewHolder.
     */
    private Context context;
    /**
     * getItemCount() reads the size of this list, so each position bound must be below that size.
     */
    private List<LiteratureBean.DataBean> data1;

    public LiteratureAdapter(Context context, List<LiteratureBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public LiteratureAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the item root's layout_* attributes
        // and leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homeliterature, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Shared across binds instead of being local, so each bind uses whatever drawable its branch
     * last assigned.
     */
    Drawable drawable;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Checking null first keeps equals("1") from being called on null; any other value, such
        // as "0" or an empty string, shows the plain title.
        if (data1.get(position).getQiniuUrl() != null && !data1.get(position).getQiniuUrl().isEmpty() && data1.get(position).getQiniuUrl().equals("1")) {
            SpannableString spanString = new SpannableString("." + data1.get(position).getDocTitle());
            // Inside this branch qiniuUrl is already "1", so this reduces to the publish type
            // containing either retraction label; a null publish type counts as not retracted.
            if (data1.get(position).getDocPublishType() != null && ((!data1.get(position).getDocPublishType().isEmpty() && data1.get(position).getDocPublishType().contains("已撤销出版物")) || (data1.get(position).getDocPublishType().contains("Retracted Publication") && !TextUtils.isEmpty(data1.get(position).getQiniuUrl()) && data1.get(position).getQiniuUrl().equals("1")))) {
                drawable = context.getDrawable(R.mipmap.revoke_pdf_yes);
            } else {
                if (!TextUtils.isEmpty(data1.get(position).getQiniuUrl()) && data1.get(position).getQiniuUrl().equals("1")) {
                    drawable = context.getDrawable(R.mipmap.icon_pdf_span);
                } else {
                    if (!data1.get(position).getDocPublishType().isEmpty() && data1.get(position).getDocPublishType().contains("已撤销出版物") || data1.get(position).getDocPublishType().contains("Retracted Publication")) {
                        drawable = context.getDrawable(R.mipmap.revoke_pdf);
                    }
                }
            }
            // A Drawable draws nothing while its bounds are empty, so the span is given the
            // drawable's own minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, context);
            spanString.setSpan(span, 0, 1, 1);
            holder.tv_title.setText(spanString);
        } else {
            holder.tv_title.setText(data1.get(position).getDocTitle());
        }
        // Unlike the other fields, the Chinese title carries no prefix and is never hidden.
        holder.tv_zh_title.setText(data1.get(position).getDocTitleZh());

        int citedBy = data1.get(position).getCitedBy();
        String zkyArea = data1.get(position).getZkyArea();
        // A null or blank publish type hides the row, so a recycled view never shows the previous
        // item's type.
        if (data1.get(position).getDocPublishType()!=null&&!data1.get(position).getDocPublishType().trim().isEmpty()) {
            holder.tv_type.setText("文献类型：" + (!data1.get(position).getDocPublishType().trim().isEmpty() ? data1.get(position).getDocPublishType() : "----"));
            holder.tv_type.setVisibility(View.VISIBLE);
        } else {
            holder.tv_type.setVisibility(View.GONE);
        }
        if (data1.get(position).getDocKeywords()!=null&&!data1.get(position).getDocKeywords().trim().isEmpty()) {
            holder.tv_keywords.setText("关键词：" + ((!data1.get(position).getDocKeywords().trim().isEmpty()) ? data1.get(position).getDocKeywords() : "----"));
            holder.tv_keywords.setVisibility(View.VISIBLE);
        } else {
            holder.tv_keywords.setVisibility(View.GONE);
        }
        holder.tv_citedBy.setVisibility(citedBy == 0 ? View.GONE : View.VISIBLE);
        holder.tv_zky.setVisibility(StringUtils.isNotBlank(zkyArea) ? View.VISIBLE : View.GONE);

        holder.tv_citedBy.setText("被引用：" + citedBy);
        if (StringUtils.isNotBlank(zkyArea)) {
            holder.tv_zky.setText("中科院分区：" + zkyArea);
        }
        holder.tv_sbtitle.setText("作者：" + data1.get(position).getDocAuthor());
        holder.tv_journal.setText("来源期刊：" + data1.get(position).getDocSourceJournal());
        holder.tv_doo.setText("DOI：" + data1.get(position).getDocDoi());
        holder.tv_pmid.setText("PMID：" + data1.get(position).getPmid());
        // If the time is null or empty, tv_time is not set and keeps the text it had when the row
        // was last bound.
        String docPublishTime = data1.get(position).getDocPublishTime();
        if (docPublishTime != null && !docPublishTime.isEmpty()) {
            // Only the text before the first "T" is shown, and the time of day after it is
            // dropped.
            if (docPublishTime.contains("T")) {
                int index = docPublishTime.indexOf("T");
                holder.tv_time.setText("发表时间：" + docPublishTime.substring(0, index));
            } else {
                // Without a "T", the last three characters are removed before DateUtils.times2
                // formats the rest, so a 13-character value is passed on as its first 10.
                String format = docPublishTime.substring(0, docPublishTime.length() - 3);
                holder.tv_time.setText("发表时间：" + DateUtils.times2(format));
            }
        }
        // isClick() is not set by this adapter; the title switches from black to the blue-grey
        // colour once the bean reports it.
        if (data1.get(position).isClick()) {
            holder.tv_title.setTextColor(Color.parseColor("#4B639F"));
        } else {
            holder.tv_title.setTextColor(context.getResources().getColor(R.color.color_000000));
        }
        // The listener keeps the position it was bound with, and when no listener has been set a
        // tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    /**
     * Looks each view up once when the row is created, so that binding only has to set text and
     * visibility.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_zh_title, tv_sbtitle, tv_journal, tv_doo, tv_time, tv_pmid, tv_type, tv_keywords;
        TextView tv_citedBy, tv_zky;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_zh_title = itemView.findViewById(R.id.tv_zh_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_doo = itemView.findViewById(R.id.tv_doo);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_pmid = itemView.findViewById(R.id.tv_pmid);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_keywords = itemView.findViewById(R.id.tv_keywords);
            tv_citedBy = itemView.findViewById(R.id.tv_citedBy);
            tv_zky = itemView.findViewById(R.id.tv_zky);
        }
    }

    private onListener listener;

    /**
     * The single callback that receives the adapter position of the tapped row.
     */
    public interface onListener {
        void OnListener(int position);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
