/*
 * Keeps its own item list, filled through refreshAdapter, and binds every row from one layout via
 * the subclass's bind. When a listener is set, each bind attaches click and long-click handlers
 * that report the holder, its current position, that item and the type object given to the
 * constructor. The listener must be set before rows are bound, since rows already shown only pick
 * it up on their next bind.
 */
package com.example.infoxmed_android.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用列表适配器：单一条目布局，子类只需在bind中绑定数据
 *
 * @param <T> 条目数据类型
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    private final int mLayoutId;//条目布局id
    private final Object mType;//类型，点击时原样回传
    /**
     * Owned by the adapter: refreshAdapter copies the given elements in, so later changes to the
     * caller's list do not show up here.
     */
    private final List<T> mDataList = new ArrayList<>();
    private BaseViewHolder.OnItemClickListener<T> mOnItemClickListener;

    /**
     * @param context          上下文对象
     * @param layoutId         条目布局id
     * @param headerFooterType 类型，点击回调时作为最后一个参数回传
     */
    public BaseAdapter(Context context, int layoutId, Object headerFooterType) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mType = headerFooterType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        final T itemData = mDataList.get(position);
        // Set before bind, so a click handler that a subclass sets on itemView in bind wins.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, and clicks on a holder that has left the
                    // adapter are ignored.
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(holder, pos, mDataList.get(pos), mType);
                    }
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemLongClick(holder, pos, mDataList.get(pos), mType);
                    }
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
        bind(holder, itemData, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * 绑定条目数据
     */
    public abstract void bind(BaseViewHolder viewHolder, T itemData, int position);

    /**
     * 刷新数据
     *
     * @param list    新数据
     * @param isFirst true：替换现有数据（第一页）；false：追加到末尾（加载更多）
     */
    public void refreshAdapter(List<T> list, boolean isFirst) {
        // Example: with 20 items, refreshAdapter(next10, false) leaves 30 rows, while passing true
        // leaves 10; a null list with true empties the adapter.
        if (isFirst) {
            mDataList.clear();
        }
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 用新数据替换现有数据
     */
    public void refreshAdapter(List<T> list) {
        refreshAdapter(list, true);
    }

    /**
     * 刷新单个条目
     */
    public void refreshAdapter(int position) {
        // Rebinds that row only, so its data must already have been changed in place.
        notifyItemChanged(position);
    }

    /**
     * 清空数据
     */
    public void clearAdaper() {
        mDataList.clear();
        notifyDataSetChanged();
    }

    /**
     * 当前显示的数据（适配器自身的列表）
     */
    public List<T> getDataList() {
        // This is the live list: changes made through it show only after a notify call.
        return mDataList;
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public Context getContext() {
        return mContext;
    }
}
