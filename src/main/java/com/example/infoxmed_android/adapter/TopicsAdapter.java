/*
 * Shows topic categories, each row holding a logo, a name in Chinese or English chosen by isZh, a
 * label naming the other language, and a nested two-column grid of subtopics driven by
 * TopicsSecondAdapter. setData1 and setIszh replace state and redraw every row, including the
 * nested grids. A tap on the language area calls OnListener without any row information.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.TopicsBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.ViewHolder> {
    private List<TopicsBean.DataBean> data1;
    private Context context;
    /**
     * Overwritten with a new GridLayoutManager every time a row view is created. onBindViewHolder
     * attaches the current value only to a nested list that has no layout manager yet.
     */
    private GridLayoutManager linearLayoutManager;
    private boolean isZh;
    private onListener listener;

    private ItemDecorationPowerful itemDecorationPowerful;

    public TopicsAdapter(Context context, List<TopicsBean.DataBean> data1, boolean isZh) {
        this.context = context;
        this.data1 = data1;
        this.isZh = isZh;
    }

    public void setData1(List<TopicsBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    public void setIszh(boolean isZh) {
        this.isZh = isZh;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TopicsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topics, parent, false);
        // Each manager lays out two columns vertically, which gives the subtopic grid its shape.
        linearLayoutManager = new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false);
        itemDecorationPowerful = new ItemDecorationPowerful(RecyclerView.VERTICAL, context.getColor(R.color.color_F0F0F0), DensityUtil.dip2px(context, 10));
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull TopicsAdapter.ViewHolder holder, int position) {
        // Chinese mode shows the Chinese name with the label "英文", and English mode shows the
        // English name with "中文", so the label names the other language.
        if (isZh) {
            holder.mTvName.setText(data1.get(position).getFirstCategoryZh());
            holder.mTvLanguage.setText("英文");
        } else {
            holder.mTvName.setText(data1.get(position).getFirstCategory());
            holder.mTvLanguage.setText("中文");
        }
        List<TopicsBean.DataBean.ListBean> list = data1.get(position).getList();
        // Only set once per nested list, because the RecyclerView keeps its layout manager across
        // later binds.
        if (holder.mRecycle.getLayoutManager() == null) {
            holder.mRecycle.setLayoutManager(linearLayoutManager);
        }
        // A new nested adapter is built on every bind with the current isZh, so a language change
        // through setIszh also redraws the subtopics.
        TopicsSecondAdapter topicsSecondAdapter = new TopicsSecondAdapter(context, isZh, list);
        holder.mRecycle.setAdapter(topicsSecondAdapter);
        GlideUtils.loadImage(context, data1.get(position).getFirstLogo(), holder.mIvPic);
        holder.mLinZh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback carries no position, so the receiver cannot tell which row was
                    // tapped.
                    listener.OnListener();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data yields zero rows.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        }
        return 0;
    }

    /**
     * Holds each row's views, including the nested subtopic RecyclerView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mIvPic;
        private TextView mTvLanguage;
        private LinearLayout mLinZh;
        private TextView mTvName;
        private RecyclerView mRecycle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mTvLanguage = itemView.findViewById(R.id.tv_language);
            mLinZh = itemView.findViewById(R.id.lin_zh);
            mTvName = itemView.findViewById(R.id.tv_name);
            mRecycle = itemView.findViewById(R.id.recycle);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for taps on a row's language area.
     */
    public interface onListener {
        void OnListener();
    }
}
