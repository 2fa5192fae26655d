/*
 * Lists enterprise entries, one title per row, with an administrator label shown only for entries
 * whose admin value equals 1. A tap passes the row's position to the registered listener, which
 * can then look the entry up in the same list. Taps are ignored until setListener is called.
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
import com.example.infoxmed_android.bean.LoginBean;

import java.util.List;

public class EnterpriseChoiceAdapter extends RecyclerView.Adapter<EnterpriseChoiceAdapter.ViewHolder> {
    private Context context;
    private List<LoginBean.DataBean.ListBean> list;
    private onListener listener;

    public EnterpriseChoiceAdapter(List<LoginBean.DataBean.ListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public EnterpriseChoiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enterprise_chice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnterpriseChoiceAdapter.ViewHolder holder, final int position) {
        holder.mTvTitle.setText(list.get(position).getEnterpriseName());
        // Any admin value other than 1, including 0, hides the label. Both branches set the
        // visibility so that a recycled row does not keep the previous entry's label.
        if (list.get(position).getEnterpriseAdmin()==1){
            holder.tv_administrators.setVisibility(View.VISIBLE);

        }else {
            holder.tv_administrators.setVisibility(View.GONE);

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor; the adapter has no
        // method that replaces that list.
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvTitle;
        TextView tv_administrators;


        public ViewHolder(View itemView) {
            super(itemView);
            mTvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tv_administrators = (TextView) itemView.findViewById(R.id.tv_administrators);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }
}
