/*
 * A RecyclerView adapter that lists second-level names, one text row per entry. setData1 swaps the
 * list and redraws everything. A row tap reports only the position to a listener of the
 * Save_Adapter.onListener type, so the caller looks the entry up in its own list.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.YysmListBean;

import java.util.List;

public class PharmacopoeiaStairAdapter extends RecyclerView.Adapter<PharmacopoeiaStairAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. It must be non-null whenever the RecyclerView asks for the count.
     */
    private List<YysmListBean.DataBean> data1;
    private Save_Adapter.onListener listener;


    public PharmacopoeiaStairAdapter(Context context, List<YysmListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<YysmListBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the root layout_ attributes in the item XML are not applied, and
        // RecyclerView gives the row its default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pharmacopoeiastair, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.mtvId.setText(data1.get(position).getSecondName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the position is passed. The caller resolves it against the same list it
                    // gave to setData1.
                    listener.OnListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {

        // No null guard here, unlike the other list adapters, so data1 has to be set before the
        // adapter is attached.
        return data1.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtvId;

        public ViewHolder(View itemView) {
            super(itemView);
            mtvId = itemView.findViewById(R.id.tv_id);


        }
    }

    public void setListener(Save_Adapter.onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        public void OnListener(int position);
    }
}
