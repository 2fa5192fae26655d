/*
 * Lists folder names and keeps one row highlighted. mPosition holds the highlighted index. Binding
 * paints that row with a 6dp rounded light background and every other row with a white rounded
 * shape. When a listener is set, a tap reports the folder name, moves mPosition and redraws all
 * rows. setData1 swaps the list without resetting mPosition.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.FolderListBean;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.List;

public class VideoRecenNewAdapter extends RecyclerView.Adapter<VideoRecenNewAdapter.ViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private int mPosition = 0;
    private Context context;
    private List<FolderListBean.DataBean> data1;

    public VideoRecenNewAdapter(Context context, List<FolderListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<FolderListBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_college_hot_video, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_title.setText(data1.get(position).getFolderName());
        // Tapping row 2 while mPosition is 0 sets it to 2. notifyDataSetChanged then rebinds every
        // row, so row 0 turns white and row 2 takes the highlight.
        if (mPosition == position) {
            holder.itemView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), (context.getColor(R.color.color_F5F7FB))));
        } else {
            holder.itemView.setBackground(ShapeUtils.createRoundRect((context.getColor(R.color.color_FFFFFF))));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener the tap is ignored completely, including the highlight
                // change.
                if (listener != null) {
                    listener.OnListener(data1.get(position).getFolderName());
                    mPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data1 != null && !data1.isEmpty()) {
            return data1.size();
        } else {
            return 0;
        }
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the folder name of the tapped row; the call happens before the highlight moves.
     */
    public interface onListener {
        void OnListener(String folderName);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }
}
