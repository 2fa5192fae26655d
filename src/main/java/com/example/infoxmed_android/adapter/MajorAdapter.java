/*
 * Lists specialty names that match a search, coloring the keyword inside each name through
 * SearchHighlightUtile.getHighLightSs and reporting the tapped name to a listener. setData1
 * replaces the list and the keyword together, so the highlighting always follows the search that
 * produced the current list.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.MajorBean;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

/**
 * Describe：专科
 */
public class MajorAdapter extends RecyclerView.Adapter<MajorAdapter.ViewHolder> {
    private Context context;
    private List<MajorBean.DataBean> data1;
    /**
     * Keyword highlighted in each name; it stays null until setData1 is first called.
     */
    private String mKeyWords;
    private onListener listener;

    public MajorAdapter(Context context, List<MajorBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }


    public void setData1(List<MajorBean.DataBean> data1, String mKeyWords) {
        this.data1 = data1;
        this.mKeyWords = mKeyWords;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_major, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The highlight is rebuilt on every bind from the keyword stored with the current list.
        holder.tvMajorName.setText(SearchHighlightUtile.getHighLightSs(data1.get(position).getProfessional(),mKeyWords));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set; otherwise only the specialty string,
                // not the bean or the position, is passed on.
                if (listener != null) {
                    listener.OnListener(data1.get(position).getProfessional());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both report zero rows.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(String professional);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvMajorName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvMajorName = (TextView) itemView.findViewById(R.id.tv_major_name);
        }

    }
}
