/*
 * Lists author addresses, each prefixed with its index number, from AuthorAddressBean.DataBean
 * items. An entry whose index is 0 still takes a row, but both of its text views are hidden. The
 * list may be replaced through setData1, and a null or empty list yields no rows.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.AuthorAddressBean;

import java.util.List;

public class AuthorAddressAdapter extends RecyclerView.Adapter<AuthorAddressAdapter.MyViewHodel> {
    private List<AuthorAddressBean.DataBean> data1;
    private Context context;

    public AuthorAddressAdapter(Context context, List<AuthorAddressBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    /**
     * Replaces the list and rebinds everything; null is accepted because getItemCount then reports
     * 0.
     */
    public void setData1(List<AuthorAddressBean.DataBean> data1) {
        this.data1 = data1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_authoraddress, parent, false);
        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHodel holder, int position) {
        // Three cases: index 0 hides the row's texts, -1 shows the "#. " marker, and any other
        // value is printed with a dot, e.g. 3 becomes "3. ".
        if (data1.get(position).getAutIndex() != 0) {
            if (data1.get(position).getAutIndex() == -1) {
                holder.tvNum.setText("#. ");
            } else
                holder.tvNum.setText(data1.get(position).getAutIndex() + ". ");
            // trim drops surrounding whitespace so the address lines up after the number.
            holder.address.setText(data1.get(position).getAutAddr().trim());

            // Visibility is restored explicitly because a recycled holder may have been set GONE
            // by an index-0 entry.
            holder.address.setVisibility(View.VISIBLE);
            holder.tvNum.setVisibility(View.VISIBLE);
        } else {
            holder.address.setVisibility(View.GONE);
            holder.tvNum.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        // Guarding null here means onBindViewHolder is never reached with a null list.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }
    }

    public class MyViewHodel extends RecyclerView.ViewHolder {
        TextView address;
        TextView tvNum;


        public MyViewHodel(@NonNull View itemView) {
            super(itemView);

            tvNum = (TextView) itemView.findViewById(R.id.tvNum);
            address = (TextView) itemView.findViewById(R.id.address);

        }
    }
}
