/*
 * Lists the entries of a news category: each row shows the author, the title, the Chinese title
 * after an icon, and one chip for each semicolon-separated type. A tap opens FdaDetailsActivity
 * with the whole entry in a bundle under the key data. setData1 replaces the list while addData1
 * appends to it, and both redraw every row.
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.FdaDetailsActivity;
import com.example.infoxmed_android.bean.NewsListByCategoryIdBean;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.CenterAlignImageSpan;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class LiteraTureTypeAdapter extends RecyclerView.Adapter<LiteraTureTypeAdapter.ViewHolder> {


    private Context context;
    private List<NewsListByCategoryIdBean.DataBean> data1;
    /**
     * Set in onCreateViewHolder and used while binding to build the type chips, so it exists
     * before any bind runs.
     */
    private LayoutInflater inflater;

    public LiteraTureTypeAdapter(Context context, List<NewsListByCategoryIdBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;

    }

    public void setData1(List<NewsListByCategoryIdBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list in place, so that list must be non-null and must allow addAll.
     */
    public void addData1(List<NewsListByCategoryIdBean.DataBean> data1) {
        this.data1.addAll(data1);
        notifyDataSetChanged();
    }

    @Override
    public LiteraTureTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_literature_type, parent, false);
        inflater = LayoutInflater.from(context);
        return new LiteraTureTypeAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(LiteraTureTypeAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // the leading "." is replaced by the icon span
        SpannableString spannableString = new SpannableString("." + data1.get(position).getTitleZh());
        // Bounds are set to the drawable's minimum size so that the span has a size to draw at.
        Drawable drawable = context.getDrawable(R.mipmap.icon_ch_sub_title);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // The range 0 to ".".length(), which is 1, covers only the leading dot.
        spannableString.setSpan(new CenterAlignImageSpan(drawable, context), 0, ".".length(), 1);

        holder.mTvTitle.setText(data1.get(position).getAuthor());
        holder.mTvSubTitle.setText(data1.get(position).getTitle());
        holder.mTvChSubTitle.setText(spannableString);

        List<String> data = new ArrayList<>();
        // A type of Review; Clinical Trial yields Review and Clinical Trial once the spaces around
        // the separator are trimmed.
        String[] split = data1.get(position).getType().split(";");
        for (int i = 0; i < split.length; i++) {
            data.add(split[i].trim());
        }


        // Recycled holders still carry the previous entry's chips, so they are cleared first.
        holder.mFlowlayout.removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            // Inflated against the flow layout without attaching, so the layout's params apply,
            // then added by hand.
            TextView chooseItem = (TextView) inflater.inflate(R.layout.item_category, holder.mFlowlayout, false);
            // Each chip shows its own trimmed part of the type string.
            chooseItem.setText(data.get(i));
            holder.mFlowlayout.addView(chooseItem);

        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewsListByCategoryIdBean.DataBean dataBean = data1.get(position);
                Bundle bundle = new Bundle();
                // The whole entry is passed under the key data for the details screen to read.
                bundle.putSerializable("data", data1.get(position));
                IntentUtils.getIntents().Intent(context, FdaDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (this.data1 != null && this.data1.size() > 0) {
            return this.data1.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private FlowLayout mFlowlayout;
        private TextView mTvTitle;
        private TextView mTvSubTitle;
        private TextView mTvChSubTitle;

        public ViewHolder(View view) {
            super(view);

            mTvTitle = view.findViewById(R.id.tv_title);
            mTvSubTitle = view.findViewById(R.id.tv_sub_title);
            mTvChSubTitle = view.findViewById(R.id.tv_ch_sub_title);
            mFlowlayout = view.findViewById(R.id.flowlayout);
        }

    }
}
