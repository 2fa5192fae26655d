/*
 * Lists the second-level pharmacopoeia categories under one parent title. A tapped row opens
 * PharmacopoeiaStairMainActivity with the parent title, the row's name and the row's item. The
 * list and title are fixed at construction and no setter exists, so the rows change only with a
 * new adapter.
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
import com.example.infoxmed_android.activity.home.PharmacopoeiaStairMainActivity;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class SecondaryAdapter extends RecyclerView.Adapter<SecondaryAdapter.MyViewHolder> {
    private List<PharmacopoeiaBean.DataBean.ChildrenBean> data2;
    private Context context;
    /**
     * Parent category title, passed on unchanged in each tap's Bundle under "title".
     */
    private String title;

    public SecondaryAdapter(Context context, String title,List<PharmacopoeiaBean.DataBean.ChildrenBean> data2) {
        this.context = context;
        this.title=title;
        this.data2 = data2;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_secondary, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        holder.tv_id.setText(data2.get(position).getFirstName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title",title);
                // The Bundle carries three keys: "title" for the parent, "secondytitle" for the
                // tapped name and "data" for the serialized item.
                bundle.putString("secondytitle",data2.get(position).getFirstName());
                bundle.putSerializable("data",data2.get(position));
                IntentUtils.getIntents().Intent(context, PharmacopoeiaStairMainActivity.class,bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows.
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

}
