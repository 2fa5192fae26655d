/*
 * Lists plain strings as tappable rows and hands the tapped string itself, not its index, to an
 * optional listener. setData2 replaces the list and rebinds all rows. A null or empty list shows
 * nothing.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

public class SeconDoctorAdapter extends RecyclerView.Adapter<SeconDoctorAdapter.MyViewHolder> {
    List<String> data2;
    Context context;
    private SeconDoctorAdapter.onListener listener;

    public void setData2(List<String> data2) {
        this.data2 = data2;
        notifyDataSetChanged();
    }

    public SeconDoctorAdapter(Context context, List<String> second_category) {
        this.context = context;
        this.data2 = second_category;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondar_doctor, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.tv_id.setText(data2.get(position));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reads the string at the bound position; the rebind after setData2 keeps this
                    // pointing at the current list.
                    listener.OnListener(data2.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows, so bind never indexes a missing list.
        if (data2 != null && data2.size() > 0) {
            return data2.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_id;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
        }
    }

    public void setListener(SeconDoctorAdapter.onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a row tap; the parameter named position carries the row's text.
     */
    public interface onListener {
        void OnListener(String position);
    }


}
