/*
 * Shows a week of daily check-ins as a strip of cells, eight to a screen width. Each cell's status
 * image and background depend on its position relative to the current-day index and on whether
 * that day's task was signed. The day label comes from the bean, and the reward text is built as
 * HTML from a fixed "+5" followed by a bonus chosen by position.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.TaskStatusBean;
import com.example.infoxmed_android.util.ScreenUtils;

import java.util.List;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.ViewHolder> {
    /**
     * Compared directly with adapter positions; a cell whose position equals this value is today,
     * lower positions are past days and higher ones are future days.
     */
    private int mIsWeekDay;
    private Context context;
    private List<TaskStatusBean.DataBean.WeekStatusBean> weekStatus;

    public CheckListAdapter(Context context, List<TaskStatusBean.DataBean.WeekStatusBean> weekStatus, int weekday) {
        this.context = context;
        this.weekStatus = weekStatus;
        this.mIsWeekDay = weekday;//周几
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_list, parent, false);
        // Integer division of the screen width; for example, 1080 px gives cells 135 px wide.
        view.getLayoutParams().width = ScreenUtils.getScreenWidth(context) / 8;//一屏显示8个
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every cell starts with the same "+5" fragment; the position-based bonus is appended
        // further down.
        StringBuffer mStringHtml = new StringBuffer();
        mStringHtml.append("<font color='#B46F04'>+5</font>");
        // Future days get only the not-yet background and no status icon is set.
        if (position > mIsWeekDay) {
            //未开始
            holder.mRlStatus.setBackgroundResource(R.drawable.check_not_yer_success_shape);
        } else if (position == mIsWeekDay) {
            // Today shows the success icon once signed; unsigned, it looks like a future day
            // rather than a missed one.
            if (weekStatus.get(position).isTaskSign()) {
                holder.mIvStatus.setImageResource(R.mipmap.icon_check_success);
                holder.mRlStatus.setBackgroundResource(R.drawable.check_success_shape);
            } else {
                holder.mRlStatus.setBackgroundResource(R.drawable.check_not_yer_success_shape);
            }
        } else if (position < mIsWeekDay) {
            // Past days are either signed (success icon) or missed (failure icon and not-success
            // background).
            if (weekStatus.get(position).isTaskSign()) {
                holder.mIvStatus.setImageResource(R.mipmap.icon_check_success);
                holder.mRlStatus.setBackgroundResource(R.drawable.check_success_shape);
            } else {
                holder.mIvStatus.setImageResource(R.mipmap.icon_check_no_success);
                holder.mRlStatus.setBackgroundResource(R.drawable.check_not_success_shape);
            }
        }
        holder.mTvTitle.setText(weekStatus.get(position).getWeekday());
        Drawable drawable;
        // Positions 5 and 6 use the double and three-times icons; all others use the plain icon.
        if (position == 5) {
            drawable = context.getResources().getDrawable(R.mipmap.icon_check_item_double);
        } else if (position == 6) {
            drawable = context.getResources().getDrawable(R.mipmap.icon_check_item_threetimes);
        } else {
            drawable = context.getResources().getDrawable(R.mipmap.icon_check_item);
        }
        holder.mIvPic.setImageDrawable(drawable);
        String num1 = "";
        // Position 0 and any position above 6 add nothing, so those cells read just "+5". Position
        // 5 yields "+5" followed by a red "+20", rendered through Html.fromHtml.
        switch (position) {
            case 1:
                num1 = "<font color='#FC493A'>+1</font>";
                break;
            case 2:
                num1 = "<font color='#FC493A'>+2</font>";
                break;
            case 3:
                num1 = "<font color='#FC493A'>+3</font>";
                break;
            case 4:
                num1 = "<font color='#FC493A'>+5</font>";
                break;
            case 5:
                num1 = "<font color='#FC493A'>+20</font>";
                break;
            case 6:
                num1 = "<font color='#FC493A'>+22</font>";
                break;
        }
        mStringHtml.append(num1);
        holder.mTvNumber.setText(Html.fromHtml(mStringHtml.toString()));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list.
        return weekStatus != null && weekStatus.size() > 0 ? weekStatus.size() : 0;
    }

    /**
     * Caches the five child views so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvPic;
        ImageView mIvStatus;
        TextView mTvTitle;
        RelativeLayout mRlStatus;
        TextView mTvNumber;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mIvPic = itemView.findViewById(R.id.iv_pic);
            mIvStatus = itemView.findViewById(R.id.iv_status);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mRlStatus = itemView.findViewById(R.id.rl_status);
            mTvNumber = itemView.findViewById(R.id.tv_number);
        }

    }
}
