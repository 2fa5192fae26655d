/*
 * Shows second-level topic names in a RecyclerView and opens CollectGuipeiActivity for the tapped
 * topic. The language flag and the backing list are fixed in the constructor. Each bind picks the
 * Chinese or the default name and hides mView on trailing rows. It also attaches a click handler
 * that passes the item's id and name in a Bundle.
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
import com.example.infoxmed_android.activity.home.guipei.CollectGuipeiActivity;
import com.example.infoxmed_android.bean.TopicsBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class TopicsSecondAdapter extends RecyclerView.Adapter<TopicsSecondAdapter.ViewHolder> {

    private Context context;
    private List<TopicsBean.DataBean.ListBean> data1;
    /**
     * Set once in the constructor. When true, rows show getSecondCategoryZh; otherwise they show
     * getSecondCategory.
     */
    private boolean isZh;

    public TopicsSecondAdapter(Context context,boolean isZh, List<TopicsBean.DataBean.ListBean> data1) {
        this.context = context;
        this.isZh=isZh;
        this.data1 = data1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topics_second, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if(isZh){
            holder.mTvName.setText(data1.get(position).getSecondCategoryZh());
        }else {
            holder.mTvName.setText(data1.get(position).getSecondCategory());
        }
        // With an even count the last two rows hide mView; with an odd count only the last row
        // does. For example, size 6 hides positions 4 and 5, while size 5 hides only position 4.
        // Rows at other positions do not touch mView here.
        if(data1.size()%2==0){
            if(position==data1.size()-2){
                holder.mView.setVisibility(View.GONE);
            }else if(position==data1.size()-1){
                holder.mView.setVisibility(View.GONE);
            }
        }else {
            if(position==data1.size()-1){
                holder.mView.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putInt("id",data1.get(position).getId());
                // The title sent to the next screen is always the default-language name, even when
                // isZh is true.
                bundle.putString("title",data1.get(position).getSecondCategory());
                IntentUtils.getIntents().Intent(context, CollectGuipeiActivity.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so binding is never reached before data is
        // present.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private View mView;
        private TextView mTvName;

        public ViewHolder(View itemView) {
            super(itemView);
            mTvName=itemView.findViewById(R.id.tv_name);
            mView=itemView.findViewById(R.id.view);
        }
    }
}
