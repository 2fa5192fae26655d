/*
 * Shows a ranked list of hot search keywords, with each row showing the keywords text of one
 * DataBean. Rows at positions 0 to 9 also get a rank label equal to the position plus one. The
 * first three are drawn at size 13 in their own colors with the icon shown. A tap sends only the
 * row position to the listener registered with setListener, and the caller looks the item up
 * itself. The list is set once in the constructor and there is no setter, so changes go through
 * that same list object.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.HotSearchBean;

import java.util.List;

/**
 * 搜索页面的adapter
 */
public class HotSearchAdapter extends RecyclerView.Adapter<HotSearchAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null, in which case getItemCount reports zero rows and onBindViewHolder is never
     * reached.
     */
    private List<HotSearchBean.DataBean> dataBeans;


    public HotSearchAdapter(Context context, List<HotSearchBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }


    @NonNull
    @Override
    public HotSearchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hotsearch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HotSearchAdapter.ViewHolder holder, final int position) {


        // Only positions 0 to 9 get a rank number and styling; later rows keep whatever number and
        // styling a recycled holder last showed. The icon starts hidden on every row.
        holder.mivId.setVisibility(View.GONE);
        // Example: position 2 shows "3" at size 13 with the icon visible, while position 12 falls
        // to default and only its title is set below.
        switch (position) {
            case 0:
                // The one-argument setTextSize takes scaled pixels (sp), so 13 here scales with
                // the user's font size setting.
                holder.mnumTextView.setTextSize(13);
                holder.mnumTextView.setText("1");
                holder.mivId.setVisibility(View.VISIBLE);
                // Color.parseColor parses this literal again on every bind. It would throw
                // IllegalArgumentException if the string were malformed.
                holder.mnumTextView.setTextColor(Color.parseColor("#FC493A"));
                break;
            case 1:
                holder.mnumTextView.setTextSize(13);
                holder.mnumTextView.setText("2");
                holder.mivId.setVisibility(View.VISIBLE);
                holder.mnumTextView.setTextColor(Color.parseColor("#F97266"));
                break;
            case 2:
                holder.mnumTextView.setText("3");
                holder.mnumTextView.setTextSize(13);
                holder.mivId.setVisibility(View.VISIBLE);
                holder.mnumTextView.setTextColor(Color.parseColor("#F78A8E"));
                break;
            // Ranks 4 to 10 share one color and size 12, and leave the icon hidden.
            case 3:
                holder.mnumTextView.setText("4");
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                holder.mnumTextView.setTextSize(12);
                break;
            case 4:
                holder.mnumTextView.setText("5");
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                holder.mnumTextView.setTextSize(12);
                break;
            case 5:
                holder.mnumTextView.setText("6");
                holder.mnumTextView.setTextSize(12);
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                break;
            case 6:
                holder.mnumTextView.setText("7");
                holder.mnumTextView.setTextSize(12);
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                break;
            case 7:
                holder.mnumTextView.setText("8");
                holder.mnumTextView.setTextSize(12);
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                break;
            case 8:
                holder.mnumTextView.setText("9");
                holder.mnumTextView.setTextSize(12);
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                break;
            case 9:
                holder.mnumTextView.setText("10");
                holder.mnumTextView.setTextColor(Color.parseColor("#E8A263"));
                holder.mnumTextView.setTextSize(12);
                break;
            default:
                break;
        }
        // The title is set for every position, including those the switch leaves untouched.
        holder.hotTitle.setText(dataBeans.get(position).getKeywords());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is the one captured when this row was bound.
                    listener.OnListener(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        if (dataBeans != null && dataBeans.size() > 0) {
            return dataBeans.size();
        } else {
            return 0;
        }
    }

    /**
     * item条目的点击事件
     */

    public interface onListener {

        /**
         * Receives the adapter position of the tapped row, and the caller maps it back to its own
         * list.
         */
        void OnListener(int position);
    }

    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private HotSearchAdapter.onListener listener;

    public void setListener(HotSearchAdapter.onListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView hotTitle;
        TextView mnumTextView;
        ImageView mivId;

        /**
         * Looks up the title, rank label and icon views once per holder, so binds can reuse them.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            hotTitle = itemView.findViewById(R.id.hotTitle);
            mnumTextView = itemView.findViewById(R.id.numTextView);
            mivId = itemView.findViewById(R.id.ivId);
        }
    }
}
