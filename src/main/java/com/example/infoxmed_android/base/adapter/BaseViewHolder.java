/*
 * Holds one RecyclerView row and reaches its child views by id through getView, which keeps each
 * view it finds in a SparseArray so later calls for the same id skip findViewById. Every setter
 * helper goes through getView, so only the first call for an id does the search. The cache lasts
 * as long as the holder, and RecyclerView reuses a holder for many rows. OnItemClickListener is
 * the callback shape for taps and long taps, and passes the holder, the position, the item data
 * and a type object.
 */
package com.example.infoxmed_android.base.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.util.GlideUtils;

/**
 * 通用ViewHolder：按id缓存条目中的控件，并提供常用的设置方法
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    //已查找过的控件，避免重复findViewById
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 根据id获取条目中的控件
     *
     * @param viewId 控件id
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        // An id that is not in the item makes findViewById return null, and null is stored.
        // mViews.get then returns null again, so that id is searched anew on every call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked. Asking for a type the view is not fails with ClassCastException
        // where the caller assigns the result, not on this line.
        return (V) view;
    }

    /**
     * 设置文字
     */
    public void setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
    }

    /**
     * 设置文字颜色
     *
     * @param color 颜色值（不是资源id）
     */
    public void setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
    }

    /**
     * 显示或隐藏控件，隐藏时不占位
     */
    public void setVisibility(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置背景资源
     */
    public void setBackgroundResource(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
    }

    /**
     * 加载网络图片
     */
    public void setImageUrl(int viewId, String url) {
        ImageView imageView = getView(viewId);
        // The row's own context is passed, so the load goes with the view that is shown.
        GlideUtils.loadImage(itemView.getContext(), url, imageView);
    }

    /**
     * 条目点击监听
     *
     * @param <T> 条目数据类型
     */
    public interface OnItemClickListener<T> {
        /**
         * @param viewHolder 被点击的条目
         * @param position   条目位置
         * @param itemData   条目数据
         * @param type       创建适配器时传入的类型
         */
        void onItemClick(BaseViewHolder viewHolder, int position, T itemData, Object type);

        /**
         * Takes the same arguments as onItemClick, for a long press.
         */
        void onItemLongClick(BaseViewHolder viewHolder, int position, T itemData, Object type);
    }
}
