/*
 * Shows diseases as rows of the item_second_level layout and opens the disease details screen when
 * a row is tapped. The adapter keeps its own list of rows: the constructor and setData2 copy the
 * given rows in, with setData2 replacing any earlier page, while addData appends the next page,
 * and both redraw the whole list. Each bind gets the row text from the overridable getTitle hook,
 * so a subclass can change how names appear without touching binding or clicks.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.WikipediaDetailsActivity;
import com.example.infoxmed_android.bean.DiseaseListBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 疾病列表：点击打开疾病百科详情
 */
public class EncuclopSecondLevelAdapter extends RecyclerView.Adapter<EncuclopSecondLevelAdapter.ViewHolder> {
    protected Context context;
    /**
     * The adapter's own copy of the rows, never null. Lists passed in are copied, not held, so the
     * caller's later changes do not show until the rows are passed again.
     */
    private List<DiseaseListBean.DataBean> data2 = new ArrayList<>();

    public EncuclopSecondLevelAdapter(Context context, List<DiseaseListBean.DataBean> data2) {
        this.context = context;
        if (data2 != null) {
            this.data2.addAll(data2);
        }
    }

    /**
     * 替换数据（第一页）
     */
    public void setData2(List<DiseaseListBean.DataBean> data2) {
        // Clearing before adding means a call with null or an empty list leaves no rows rather
        // than keeping the old page.
        this.data2.clear();
        if (data2 != null) {
            this.data2.addAll(data2);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据（加载更多）
     */
    public void addData(List<DiseaseListBean.DataBean> data) {
        if (data != null) {
            // Null is ignored, but the list still redraws. Rows go after the existing ones with no
            // duplicate check, so a page delivered twice shows twice.
            this.data2.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_second_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The bean is captured here, so a click opens the disease shown when this row was last
        // bound.
        DiseaseListBean.DataBean dataBean = data2.get(position);
        holder.iv_id.setVisibility(View.VISIBLE);
        holder.tvName.setText(getTitle(dataBean.getDiseaseName()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WikipediaDetailsActivity reads the disease id as a string.
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(dataBean.getId()));
                IntentUtils.getIntents().Intent(context, WikipediaDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * 条目标题（子类可加高亮）
     */
    protected CharSequence getTitle(String diseaseName) {
        // Returns the plain name with no styling; EncuclopSecondLevelSearchAdapter overrides this.
        return diseaseName;
    }

    @Override
    public int getItemCount() {
        return data2.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv_id;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            iv_id = itemView.findViewById(R.id.iv_id);
        }
    }
}
