/*
 * Shows first-level encyclopedia categories as grid cells, each with an icon and a name, and a tap
 * opens EncyclopediaLevelActivity for that category. The adapter keeps the caller's list object
 * itself, so after the caller changes that list it must notify the adapter. A null list yields no
 * cells.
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
import com.example.infoxmed_android.activity.home.EncyclopediaLevelActivity;
import com.example.infoxmed_android.bean.ZlbkListBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 疾病百科一级分类（宫格）：点击进入该分类的二级分类与疾病列表
 */
public class WikipediaAdapter extends RecyclerView.Adapter<WikipediaAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's category list, used by reference; it may be null, which getItemCount reports as
     * zero rows.
     */
    private List<ZlbkListBean.DataBean> data1;

    public WikipediaAdapter(Context context, List<ZlbkListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_clinicalritalfirst, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Never reached with a null list, since getItemCount returns 0 in that case and
        // RecyclerView then binds nothing.
        ZlbkListBean.DataBean dataBean = data1.get(position);
        holder.titleTextView.setText(dataBean.getFirstLevel());
        GlideUtils.loadImage(context, dataBean.getIcon(), holder.image);
        // A new listener on every bind replaces the one from the row's previous use, so a recycled
        // cell always opens the category it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EncyclopediaLevelActivity reads the title and the first-level id as strings.
                Bundle bundle = new Bundle();
                bundle.putString("title", dataBean.getFirstLevel());
                // String.valueOf turns the id into text whatever its type, e.g. an id of 7 travels
                // as "7".
                bundle.putString("id", String.valueOf(dataBean.getId()));
                IntentUtils.getIntents().Intent(context, EncyclopediaLevelActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1 == null ? 0 : data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView titleTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }
}
