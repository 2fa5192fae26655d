/*
 * Shows drug search results with the keyword highlighted in the origin name, the form rendered
 * from HTML and the company name. A tap opens a drug details web page for the item through
 * JumpUtil.mH5Jump. The keyword comes only from the three-argument constructor; the two-argument
 * one leaves it null.
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SearchPharmaBean;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MedicalToolsAdapter extends RecyclerView.Adapter<MedicalToolsAdapter.MyVideoHodel> {
    private List<SearchPharmaBean.DataBean> data1;
    private Context context;
    /**
     * Search keyword to highlight; set once in the constructor and never changed afterwards.
     */
    private String trim;


    public MedicalToolsAdapter(Context context, List<SearchPharmaBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public MedicalToolsAdapter(Context context, List<SearchPharmaBean.DataBean> data1, String trim) {
        this.context = context;
        this.data1 = data1;
        this.trim = trim;
    }

    public void setData1(List<SearchPharmaBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    public void addData1(List<SearchPharmaBean.DataBean> data1) {
        // Appends in place, so the held list must be non-null and mutable.
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyVideoHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_medication_search, parent, false);
        return new MyVideoHodel(view);
    }

    @SuppressLint({"SetTextI18n", "ResourceAsColor"})
    @Override
    public void onBindViewHolder(@NonNull MyVideoHodel holder, int position) {
        holder.tv_title.setText(SearchHighlightUtile.getHighLightSs(data1.get(position).getOrigin_name(),trim));
        // The form field may carry HTML markup, so it goes through Html.fromHtml instead of being
        // set as plain text.
        holder.tv_specification.setText(Html.fromHtml(data1.get(position).getForm()));
        holder.tv_source.setText(data1.get(position).getCompany_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item id is appended as the drugId query value, read from the list at the
                // bound position when the tap happens.
                JumpUtil.mH5Jump(context, "https://h5.example/pages/#/drugDetails?entryMode=list&token=&drugId=" + data1.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public class MyVideoHodel extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_specification;
        TextView tv_source;

        public MyVideoHodel(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_specification = (TextView) itemView.findViewById(R.id.tv_specification);
            tv_source = (TextView) itemView.findViewById(R.id.tv_source);
        }

    }

    /**
     * Colors every match of the keyword in the name with color_4B639F. The keyword is compiled as
     * a regular expression, so it must be non-null and valid regex, and metacharacters keep their
     * meaning: "a+b" matches "ab" and "aab" but not the literal text "a+b".
     */
    private SpannableString getHighLightSs(String name, String mKeyWords) {

        SpannableString spannableString = new SpannableString(name);

        Pattern pattern = Pattern.compile(mKeyWords);

        Matcher matcher = pattern.matcher(spannableString);

        // Each find resumes after the previous match, so every non-overlapping occurrence gets its
        // own span.
        while (matcher.find()) {

            ForegroundColorSpan color = new ForegroundColorSpan(context.getResources().getColor(R.color.color_4B639F));

            spannableString.setSpan(color, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return spannableString;
    }
}
