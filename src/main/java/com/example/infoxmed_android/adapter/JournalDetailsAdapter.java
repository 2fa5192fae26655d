/*
 * Lists a journal's article counts by year: each row shows the year with a suffix and the count
 * inside a fixed prefix and suffix, and a tap hands the row's position to the listener.
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.JournalInfoBean;

import java.util.List;

public class JournalDetailsAdapter  extends RecyclerView.Adapter<JournalDetailsAdapter.ViewHolder>{


    private Context context;
    private List<JournalInfoBean.DataBean> data2;

    private onListener listener;

    public JournalDetailsAdapter(Context context, List<JournalInfoBean.DataBean> data2) {
        this.context = context;
        this.data2 = data2;
    }

    @Override
    public JournalDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_journal, parent, false);
        return new JournalDetailsAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(JournalDetailsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // For a year of 2020 and a count of 12, the row reads 2020年 and 共12篇.
        holder.tvYean.setText(data2.get(position).getYear()+"年");
        holder.tvNum.setText("共"+data2.get(position).getCount()+"篇");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing until setListener has been called.
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Reads the list directly, so the list passed to the constructor must not be null.
        return data2.size();
    }


    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(int pos);
    }


    /**
     * Static holder that caches the year and count views once per row view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvYean;
        private TextView tvNum;

        public ViewHolder(View itemView) {
            super(itemView);

            tvYean = itemView.findViewById(R.id.tv_yean);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
