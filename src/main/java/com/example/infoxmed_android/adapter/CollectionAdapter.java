/*
 * Lists the episodes of a short video album, each row showing its cover through Glide, a one-based
 * episode label and the video introduction. The row whose position equals mIndex, fixed in the
 * constructor, gets a lighter background to mark it. Tapping any row hands its DataDTO to the
 * registered onListener, and setData1 swaps the list and redraws.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ShortVideoAlbumBean;

import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private Context context;
    private List<ShortVideoAlbumBean.DataDTO> data1;
    /**
     * Set only in the constructor, so replacing the data with setData1 keeps highlighting the same
     * position.
     */
    private int mIndex;
    private onListener listener;

    public CollectionAdapter(Context context, List<ShortVideoAlbumBean.DataDTO> data1, int mIndex) {
        this.context = context;
        this.data1 = data1;
        this.mIndex = mIndex;
    }

    public void setData1(List<ShortVideoAlbumBean.DataDTO> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // The background is set in both branches because a recycled row would otherwise keep a
        // previous row's colour.
        if (mIndex == position) {
            holder.linId.setBackgroundColor(Color.parseColor("#2C2C31"));
        } else {
            holder.linId.setBackgroundColor(Color.parseColor("#1A1B20"));
        }

        Glide.with(context).load(data1.get(position).getVideoPic()).into(holder.mImageview);
        // Positions start at zero, so position 0 is labelled 第1集 and position 4 is labelled 第5集.
        holder.tvNum.setText("第" + (position + 1) + "集");
        holder.tvTitle.setText(data1.get(position).getVideoIntroduction());
        // The tapped bean is looked up by the position captured at bind time, and without
        // setListener the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnListener(data1.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout linId;
        private ImageView mImageview;
        private TextView tvNum;
        private TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            linId = itemView.findViewById(R.id.lin_id);
            mImageview = itemView.findViewById(R.id.imageview);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        public void OnListener(ShortVideoAlbumBean.DataDTO id);
    }
}
