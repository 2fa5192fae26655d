/*
 * Lists friends who accepted an invitation. Each row shows the name with an "@" prefix, then the
 * acceptance time formatted by DateUtils followed by "接受了邀请". The list passed in is used as given,
 * and its size sets the row count.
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
import com.example.infoxmed_android.bean.InvitedCountBean;
import com.example.infoxmed_android.util.DateUtils;

import java.util.List;

public class MyFriendAdapter extends RecyclerView.Adapter<MyFriendAdapter.ViewHodler> {
    private Context context;
    private List<InvitedCountBean.DataBean> data1;

    public MyFriendAdapter(Context context, List<InvitedCountBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the layout_ attributes on the item's root view have nothing to apply
        // to and are dropped.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_friend, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.tvName.setText("@" + data1.get(position).getName());
        String dateToString = DateUtils.getDateToString(data1.get(position).getTime());
        holder.tvTime.setText(dateToString+"接受了邀请");
    }

    @Override
    public int getItemCount() {
        // The constructor's list must be non-null, because size() is called on it directly.
        return data1.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvTime;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
