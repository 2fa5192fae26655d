/*
 * Lists notifications by title and release time, marks new ones with an indicator image, and opens
 * BaseWebViewActivity with the notification's url under "url" when a row is tapped. The list comes
 * only from the constructor and cannot be replaced afterwards.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.bean.NotificationsBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHodler> {
    private Context context;
    private List<NotificationsBean.DataBean> data3;

    public NotificationsAdapter(Context context, List<NotificationsBean.DataBean> data3) {
        this.context = context;
        this.data3 = data3;
    }

    @NonNull
    @Override
    public NotificationsAdapter.ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent, the row root's layout_* attributes are not applied against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notification, null);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationsAdapter.ViewHodler holder, int position) {
        holder.tv_title.setText(data3.get(position).getTitle());
        holder.tv_time.setText(data3.get(position).getReleaseTime());
        // The indicator shows only when isNew equals the string "1"; null, "0" or any other value
        // hides it. The null check comes first so equals is never called on null. Both branches
        // set visibility because holders are recycled.
        if (data3.get(position).getIsNew() != null && data3.get(position).getIsNew().equals("1")) {
            holder.iv_id.setVisibility(View.VISIBLE);
        } else {
            holder.iv_id.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The url is passed on exactly as stored, including when it is null.
                bundle.putString("url", data3.get(position).getUrl());
                IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size directly, so the list given to the constructor must be non-null.
        return data3.size();
    }

    /**
     * Caches the title, time and new-indicator views once per row.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_time;
        private ImageView iv_id;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_id = (ImageView) itemView.findViewById(R.id.iv_id);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
