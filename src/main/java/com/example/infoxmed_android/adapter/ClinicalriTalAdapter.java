/*
 * Lists ClinicalTrialsBean entries by their sec-level name. A tap passes that entry's id and name
 * to the listener. setData1 swaps in a new list and redraws every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ClinicalTrialsBean;

import java.util.List;

public class ClinicalriTalAdapter extends RecyclerView.Adapter<ClinicalriTalAdapter.ViewHolder> {
    private List<ClinicalTrialsBean.DataBean> data1;

    private Context context;

    public ClinicalriTalAdapter(Context context, List<ClinicalTrialsBean.DataBean> data) {
        this.context = context;
        this.data1 = data;

    }

    /**
     * Replaces the reference and refreshes all rows; a null list here would make getItemCount
     * throw.
     */
    public void setData1(List<ClinicalTrialsBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_clinicalrita, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.titleTextView.setText(data1.get(position).getSecLevelName());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Both the id and the name are read at click time from the position captured
                    // at bind, so they come from whatever list is current then.
                    listener.OnListener(data1.get(position).getId(),data1.get(position).getSecLevelName());
                }
            }
        });
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView titleTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            titleTextView = itemView.findViewById(R.id.titleTextView);
        }
    }

    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list shows nothing; unlike
        // ClinicalPathwayAdapter, null is not treated as empty.
        return data1.size() == 0 ? 0 : data1.size();
    }

    public interface onListener{
        void OnListener(int id,String sec);
    }
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }


}
