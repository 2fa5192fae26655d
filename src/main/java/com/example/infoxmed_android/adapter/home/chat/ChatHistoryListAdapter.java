/*
 * Shows chat history as groups: each row displays a ChatHistoryBean title with a nested list of
 * that group's sessions below it, driven by ChatHistoryListTwoAdapter. A session click in any
 * nested list is passed up through this adapter's own listener as the session id. setParentList
 * swaps the whole data set and redraws every group.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ai.ChatHistoryBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

/**
 * 对话历史列表适配器
 */


public class ChatHistoryListAdapter extends RecyclerView.Adapter<ChatHistoryListAdapter.ViewHolder> {

    private List<ChatHistoryBean> parentList;
    private Context mContext;
    private onListener listener;

    public ChatHistoryListAdapter(Context context, List<ChatHistoryBean> parentList) {
        this.mContext = context;
        this.parentList = parentList;
    }

    public void setParentList(List<ChatHistoryBean> parentList) {
        this.parentList = parentList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return (parentList != null && !parentList.isEmpty()) ? parentList.size() : 0;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_history_list_parent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvParent.setText(parentList.get(position).getTitle());
        // A fresh child adapter with an empty keyword is built on every bind, replacing whatever
        // adapter the reused nested list held before.
        ChatHistoryListTwoAdapter chatHistoryListTwoAdapter = new ChatHistoryListTwoAdapter(mContext,
                parentList.get(position).getDataBeans(),"");
        holder.mLevelTwoRecyclerView.setAdapter(chatHistoryListTwoAdapter);
        // The outer listener field is read when the click happens, so a listener set after binding
        // still gets the id; with none set, the click is dropped.
        chatHistoryListTwoAdapter.setListener(new ChatHistoryListTwoAdapter.onListener() {
            @Override
            public void OnListener(String id) {
                if (listener != null) {
                    listener.OnListener(id);
                }
            }
        });
    }

    /**
     * A non-static inner class, so it can reach the adapter's mContext for the decoration's color
     * and spacing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvParent;
        RecyclerView mLevelTwoRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            tvParent = itemView.findViewById(R.id.tvParent);
            mLevelTwoRecyclerView = itemView.findViewById(R.id.mLevelTwoRecyclerView);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false);
            // The decoration is added once per holder, in the constructor; adding it in
            // onBindViewHolder would stack another 16dp spacing on every rebind.
            mLevelTwoRecyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL,
                    ContextCompat.getColor(mContext, R.color.color_FFFFFF),
                    DensityUtil.dip2px(mContext, 16), true));
            mLevelTwoRecyclerView.setLayoutManager(mLayoutManager);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(String id);
    }
}
