/*
 * Shows a list of folders in one of two modes chosen at construction. With the long-click flag
 * set, tapping a row's more button or long-pressing the row highlights the row, stores its
 * position in the shared item field and opens a small popup whose delete and rename entries report
 * that position to the listener; a plain tap reports the folder. Without the flag, a tap makes the
 * row the only one with its click flag set, redraws the list and reports the folder. The popup and
 * item are shared by all rows, so OnDelListener, OnrenameListener and removeData all use the
 * position from the last menu opening.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.FolderListBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.ScreenUtils;

import java.util.List;

public class FolderListAdapter extends RecyclerView.Adapter<FolderListAdapter.ViewHolder> {
    /**
     * Backing list, read and mutated in place by the adapter; getItemCount treats null as empty.
     */
    private List<FolderListBean.DataBean> data1;
    /**
     * Selects the menu mode in onBindViewHolder; the two-argument constructor leaves it false,
     * which gives single-selection mode.
     */
    private boolean isOnLongClick;
    private Context context;
    private onListener listener;
    /**
     * Replaced on every onCreateViewHolder call, so every bound row opens whichever popup was
     * created last.
     */
    private PopupWindow popupView;
    /**
     * Position of the row whose menu was last opened; read by the popup's delete and rename
     * handlers and by removeData.
     */
    private int item;

    public FolderListAdapter(Context context, List<FolderListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public FolderListAdapter(Context context, List<FolderListBean.DataBean> data1, boolean isOnLongClick) {
        this.context = context;
        this.data1 = data1;
        this.isOnLongClick = isOnLongClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_folderlist, parent, false);

        // Each new holder also builds the popup menu: 80dp wide, as tall as its content, and
        // focusable so it takes touches while shown.
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_popwindow_folfder, parent, false);
        popupView = new PopupWindow(contentView, DensityUtil.dip2px(context, 80), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupView.setTouchable(true);
        popupView.setOutsideTouchable(true);
        // A background drawable is set so that outside touches can dismiss the popup; its bitmap
        // is null, so nothing visible is drawn.
        popupView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));

        contentView.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the menu entries do nothing and the popup stays open.
                if (listener != null) {
                    listener.OnDelListener(item);
                    popupView.dismiss();
                }
            }
        });
        contentView.findViewById(R.id.rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnrenameListener(item);
                    popupView.dismiss();
                }
            }
        });

        return new ViewHolder(inflate);
    }

    /**
     * Removes the entry at item, the position of the last opened menu; before any menu has opened,
     * item is 0 and the first folder is removed.
     */
    public void removeData() {
        data1.remove(item);
        notifyItemRemoved(item);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tvTitle.setText(data1.get(position).getFolderName());
        // The check mark follows each bean's click flag, which the single-selection tap handler
        // rewrites.
        if (data1.get(position).isClick()) {
            holder.ivOnclick.setVisibility(View.VISIBLE);
        } else {
            holder.ivOnclick.setVisibility(View.GONE);
        }
        if (isOnLongClick) {
            holder.tv_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Highlights the row while its menu is open: the first and last rows use
                    // shapes that match their rounded ends, and middle rows use a translucent
                    // fill.
                    if (position == 0) {
                        holder.relative.setBackgroundResource(R.drawable.top_folder_sele_shape);
                    } else if (position == data1.size() - 1) {
                        holder.relative.setBackgroundResource(R.drawable.bottom_folder_sele_shape);
                    } else {
                        holder.relative.setBackgroundColor(context.getColor(R.color.color_1A000000));

                    }
                    v.getHeight();
                    // Records the row for the delete and rename handlers before the popup is
                    // shown.
                    item = position;
                    int[] location = new int[2];
                    //获取在整个窗口中的绝对坐标
                    v.getLocationInWindow(location);
                    Log.d("TAG","点击的item的高度:"+v.getHeight()+"x值:"+location[0]+"y值"+location[1]);

                    // Space left below the row is screen height minus navigation bar minus the
                    // row's y in the window. Under 80dp, the popup opens above the row; otherwise
                    // it opens just below, shifted 40dp left. Example: a 1080-wide screen gives an
                    // x offset of 1080/4*3 = 810; with 80dp as 240 px, a height of 2340, a bar of
                    // 130 and y of 2000, 210 is under 240, so the popup is raised by the row
                    // height plus 60dp.
                    if ((ScreenUtils.getScreenHeight(context) - ScreenUtils.getNavigationBarHeight(context))-location[1] < DensityUtil.dip2px(context, 80)) {
                        popupView.showAsDropDown(v, ScreenUtils.getScreenWidth(context) / 4 *3, -v.getHeight()-DensityUtil.dip2px(context,60));//上偏移一个布局的高度
                    } else {
                        popupView.showAsDropDown(v, ScreenUtils.getScreenWidth(context) / 4 * 3 - DensityUtil.dip2px(context, 40), -30);
                    }
                    //弹窗消失的回调
                    popupView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // Runs on every dismissal, including outside touches, and restores the
                            // row's normal background by the same first, last or middle rule.
                            if (position == 0) {
                                holder.relative.setBackgroundResource(R.drawable.top_garden_shape);
                            } else if (position == data1.size() - 1) {
                                holder.relative.setBackgroundResource(R.drawable.bottom_garden_shape);
                            } else {
                                holder.relative.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
                            }
                        }
                    });
                }
            });
            // A long press does the same as the more button and returns true, so the press is
            // consumed and no click follows it.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (position == 0) {
                        holder.relative.setBackgroundResource(R.drawable.top_folder_sele_shape);
                    } else if (position == data1.size() - 1) {
                        holder.relative.setBackgroundResource(R.drawable.bottom_folder_sele_shape);
                    } else {
                        holder.relative.setBackgroundColor(context.getColor(R.color.color_1A000000));

                    }
                    v.getHeight();
                    item = position;
                    int[] location = new int[2];
                    //获取在整个窗口中的绝对坐标
                    v.getLocationInWindow(location);
                    Log.d("TAG","点击的item的高度:"+v.getHeight()+"x值:"+location[0]+"y值"+location[1]);
                    if ((ScreenUtils.getScreenHeight(context) - ScreenUtils.getNavigationBarHeight(context))-location[1] < DensityUtil.dip2px(context, 80)) {
                        popupView.showAsDropDown(v, ScreenUtils.getScreenWidth(context) / 4 * 3, -v.getHeight()-DensityUtil.dip2px(context,60));//上偏移一个布局的高度
                    } else {
                        popupView.showAsDropDown(v, ScreenUtils.getScreenWidth(context) / 4 * 3 - DensityUtil.dip2px(context, 40), -30);
                    }
                    //弹窗消失的回调
                    popupView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            if (position == 0) {
                                holder.relative.setBackgroundResource(R.drawable.top_garden_shape);
                            } else if (position == data1.size() - 1) {
                                holder.relative.setBackgroundResource(R.drawable.bottom_garden_shape);
                            } else {
                                holder.relative.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
                            }
                        }
                    });
                    return true;
                }
            });
            holder.tvMore.setVisibility(View.VISIBLE);
            // In menu mode a plain tap reports the folder without changing any click flags.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnListener(position, data1.get(position).getFolderName());
                    }

                }
            });


            // Rounded shapes are applied to the first and last rows; middle rows keep whatever
            // background they already have.
            if (position == 0) {
                holder.relative.setBackgroundResource(R.drawable.top_garden_shape);
            } else if (position == data1.size() - 1) {
                holder.relative.setBackgroundResource(R.drawable.bottom_garden_shape);
            }
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Single selection: clear every flag, set this row's flag, redraw all
                        // rows, then report the folder. Nothing happens when no listener is set.
                        for (int i = 0; i < data1.size(); i++) {
                            data1.get(i).setClick(false);
                        }
                        data1.get(position).setClick(true);
                        notifyDataSetChanged();
                        listener.OnListener(position, data1.get(position).getFolderName());
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvMore;
        ImageView ivOnclick;
        RelativeLayout relative;
        TextView tv_more;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            // tvMore and tv_more look up the same id, so both fields refer to one view.
            tvMore = itemView.findViewById(R.id.tv_more);
            ivOnclick = itemView.findViewById(R.id.iv_onclick);
            relative = itemView.findViewById(R.id.relative);
            tv_more = itemView.findViewById(R.id.tv_more);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * OnListener receives a row tap with its position and folder name; the other two receive the
     * popup entries with the stored item position.
     */
    public interface onListener {
        void OnListener(int position, String folderName);

        void OnDelListener(int item);

        void OnrenameListener(int item);

    }


}
