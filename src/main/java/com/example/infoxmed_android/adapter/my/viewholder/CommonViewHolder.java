/*
 * Caches the two nested RecyclerViews of a RecyclerView item, found once by id in the constructor,
 * so the binding adapter can give each its own layout manager and adapter.
 */
package com.example.infoxmed_android.adapter.my.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public RecyclerView mRecycleCommon;
    public RecyclerView mRecycleContent;

    public CommonViewHolder(@NonNull View itemView) {
        super(itemView);

        mRecycleCommon = itemView.findViewById(R.id.recycle_common);
        mRecycleContent = itemView.findViewById(R.id.recycle_content);
    }
}
