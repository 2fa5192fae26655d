/*
 * Lists first-level job-title categories as tabs, with exactly one selected, starting with the
 * first. Selection lives in a list of flags parallel to the data. A tap clears all flags, sets the
 * tapped one, redraws every row and reports the index to the listener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.JobTitleBean;

import java.util.ArrayList;
import java.util.List;

public class FristDoctorTitleAdapter extends RecyclerView.Adapter<FristDoctorTitleAdapter.ViewHodel> {
    Context context;
    List<JobTitleBean.DataBean> data;
    private onListener listener;
    /**
     * Selection flags, one per data entry, built once in the constructor; data must keep its size
     * afterwards, or lookups in onBindViewHolder go out of range.
     */
    private List<Boolean> isClicks;

    public FristDoctorTitleAdapter(Context context, List<JobTitleBean.DataBean> data) {
        this.context = context;
        this.data = data;
        // For three categories the loop below yields true, false, false; an empty list yields no
        // flags and no selection. data must not be null.
        isClicks = new ArrayList<>();
        //默认第一个选中
        for (int i = 0; i < data.size(); i++) {
            if (i == 0) {
                isClicks.add(true);
            } else {
                isClicks.add(false);
            }
        }
    }

    @NonNull
    @Override
    public ViewHodel onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.save_more_item, viewGroup, false);
        return new ViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodel myViewHolder, int i) {
        myViewHolder.tv_id.setText(data.get(i).getFirst_category());

        // The selected tab shows its indicator view and bold text in the highlight color; the
        // others hide the indicator and use normal-weight text in the other color.
        if (isClicks.get(i)) {
            //选中
            myViewHolder.view_id.setVisibility(View.VISIBLE);
            myViewHolder.tv_id.setTextColor(context.getColor(R.color.color_819CDE));
            myViewHolder.tv_id.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            //没选中
            myViewHolder.view_id.setVisibility(View.GONE);
            myViewHolder.tv_id.setTextColor(context.getColor(R.color.color_000000));
            myViewHolder.tv_id.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener a tap changes nothing, not even the highlight.
                if (listener != null) {
                    for (int j = 0; j < isClicks.size(); j++) {
                        isClicks.set(j, false);
                    }
                    // i is the position at bind time; notifyDataSetChanged rebinds every row so
                    // each one shows the new flags.
                    isClicks.set(i, true);
                    notifyDataSetChanged();
                    listener.OnListener(i);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHodel extends RecyclerView.ViewHolder {
        View view_id;
        TextView tv_id;

        public ViewHodel(@NonNull View viewView) {
            super(viewView);
            tv_id = viewView.findViewById(R.id.tv_id);
            view_id = viewView.findViewById(R.id.view_id);

        }
    }


    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int item);
    }
}
