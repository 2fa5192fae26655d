/*
 * Caches the iv_movable_poster and tv_function ImageViews of a RecyclerView item, found once by id
 * in the constructor, so whichever adapter binds this holder can set them directly.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

public class AreaViewHolder extends RecyclerView.ViewHolder {
    public ImageView mMovablePoster;
    public ImageView mFunction;

    public AreaViewHolder(@NonNull View itemView) {
        super(itemView);

        mMovablePoster = itemView.findViewById(R.id.iv_movable_poster);
        mFunction = itemView.findViewById(R.id.tv_function);
    }
}
