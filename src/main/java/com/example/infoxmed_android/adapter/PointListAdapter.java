/*
 * A RecyclerView adapter that lists question categories, showing each one's third-level name and
 * its question count. It has no listener: tapping a row builds a Bundle straight from the tapped
 * entry and opens ExaminationPracticeActivity through IntentUtils. Scrolling and data stay with
 * the caller's list, which is held by reference.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.ExaminationPracticeActivity;
import com.example.infoxmed_android.bean.PointListBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class PointListAdapter extends RecyclerView.Adapter<PointListAdapter.ViewhHolder> {

    /**
     * Held by reference and never replaced after construction. It must be non-null for
     * getItemCount.
     */
    private List<PointListBean.Data> data1;
    private Context context;

    public PointListAdapter(Context context, List<PointListBean.Data> data1) {
        this.context = context;
        this.data1 = data1;

    }

    @Override
    public ViewhHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_point, parent, false);

        return new ViewhHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewhHolder holder, final int position) {
        holder.tv_title.setText(data1.get(position).getThirdCategory());
        // The count is wrapped in the label text, so a count of 12 shows as "共12道".
        holder.tv_count.setText("共" + data1.get(position).getCount() + "道");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id, title and count are all put as strings, so the receiving activity must
                // read them with getString. A category id of 305 travels as "305".
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(data1.get(position).getCategoryId()));
                bundle.putString("title", data1.get(position).getThirdCategory());
                bundle.putString("count", String.valueOf(data1.get(position).getCount()));
                // Starts the practice screen from the adapter's own context, so that context is
                // what launches the activity.
                IntentUtils.getIntents().Intent(context, ExaminationPracticeActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must not be null.
        return data1.size();
    }


    public class ViewhHolder extends RecyclerView.ViewHolder {

        TextView tv_title;
        TextView tv_count;

        public ViewhHolder(View itemView) {
            super(itemView);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_count = itemView.findViewById(R.id.tv_count);

        }
    }

}
