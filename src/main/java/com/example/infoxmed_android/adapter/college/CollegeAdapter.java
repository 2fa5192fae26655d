/*
 * Shows a horizontal strip of image thumbnails in which only the selected one is drawn fully
 * opaque. A tap does not change the selection by itself: it only reports the tapped position to
 * the OnItemClickListener, and the highlight moves only when updateSelectedPosition is called.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

/**
 * 图片缩略图横向列表：选中的一张不透明，其余半透明；点击把位置交给监听者
 */
public class CollegeAdapter extends RecyclerView.Adapter<CollegeAdapter.ViewHolder> {
    private Context context;
    private List<String> images;
    private OnItemClickListener listener;
    /**
     * Index of the opaque thumbnail; it starts at 0, so the first image is highlighted before any
     * call to updateSelectedPosition.
     */
    private int selectedPosition = 0;

    public CollegeAdapter(Context context, List<String> images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    /**
     * 更新选中的缩略图
     */
    public void updateSelectedPosition(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        // Both the old and the new row are rebound, e.g. moving from 0 to 3 redraws rows 0 and 3
        // so that 0 fades to 0.5 alpha and 3 becomes opaque; no other row is touched.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_college_thumbnail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GlideUtils.loadImage(context, images.get(position), holder.ivPic);
        // Alpha is set on every bind because holders are recycled and would otherwise keep the
        // alpha of the row they showed before.
        holder.ivPic.setAlpha(position == selectedPosition ? 1f : 0.5f);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the holder's position at click time rather than the bound position, so
                    // the reported index follows later insertions or removals.
                    listener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
