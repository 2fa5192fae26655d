/*
 * Lists RecentNewBean.DataBean items as rows with a rounded cover image, title, subtitle, author
 * and an optional duration, and opens PDFActivity for a tapped item with its id, title and author
 * in a Bundle. The caller's list is shared: setData1 swaps it for another and addData1 appends
 * into whichever list is current, and both rebind every row.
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
import com.example.infoxmed_android.activity.college.PDFActivity;
import com.example.infoxmed_android.bean.RecentNewBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class AllFdfAdapter extends RecyclerView.Adapter<AllFdfAdapter.ViewHolder> {
    /**
     * The same list object the caller passed in, not a copy, so appends made by addData1 also grow
     * the caller's list and need a list that supports addAll.
     */
    List<RecentNewBean.DataBean> data1;
    private Context context;

    public AllFdfAdapter(Context context, List<RecentNewBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    /**
     * Only the reference changes; later addData1 calls append into this new list, not the one
     * given to the constructor.
     */
    public void setData1(List<RecentNewBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and refreshes all rows with notifyDataSetChanged rather than notifying
     * just the inserted range, so every visible row is rebound.
     */
    public void addData1(List<RecentNewBean.DataBean> data) {
        this.data1.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_public_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The video picture wins whenever it is non-null; an item without one falls back to its
        // file picture, so both kinds of item get a cover.
        if (data1.get(position).getVideoPic() != null) {
            GlideUtils.loadRoundCircleImage(context, data1.get(position).getVideoPic(), holder.ivId);
        } else {
            GlideUtils.loadRoundCircleImage(context, data1.get(position).getFilePic(), holder.ivId);
        }
        holder.tvName.setText(data1.get(position).getTitle());
        holder.tvSuname.setText(data1.get(position).getSubTitle());
        // The duration is written only when present, with the unit suffix appended, e.g. a value
        // of 12 is shown as "12分钟"; when it is null this view is left as it is.
        if (data1.get(position).getVideoDuration() != null) {
            holder.tvTime.setText(data1.get(position).getVideoDuration() + "分钟");
        }
        holder.tvAuthor.setText(data1.get(position).getAuthor());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is turned into text with String.valueOf, so an id of 42 is passed to the
                // next screen as the string "42".
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(data1.get(position).getId()));
                bundle.putString("title", data1.get(position).getTitle());
                bundle.putString("author", data1.get(position).getAuthor());
                IntentUtils.getIntents().Intent(context, PDFActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data1.size();
    }


    /**
     * Looks up the five row views once per inflated row, so each bind only sets their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvSuname;
        TextView tvAuthor;
        ImageView ivId;
        TextView tvTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivId = (ImageView) itemView.findViewById(R.id.iv_id);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvSuname = (TextView) itemView.findViewById(R.id.tv_suname);
            tvAuthor = (TextView) itemView.findViewById(R.id.tv_author);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);


        }
    }

}
