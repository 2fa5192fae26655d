/*
 * Lists chat history search results as titled groups, and each group row holds its own vertical
 * RecyclerView of entries. Binding a group builds a new ChatHistoryListTwoAdapter from that
 * group's data and the current keyword. Item callbacks from the nested list are forwarded to the
 * listener set through setListener.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ai.ChatHistoryBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

public class SearchChatHistoryAdapter extends RecyclerView.Adapter<SearchChatHistoryAdapter.ViewHolder> {
    private List<ChatHistoryBean> parentList;
    private Context mContext;
    /**
     * Handed to each nested adapter when its group row is bound.
     */
    private String keyword;
    /**
     * May be null; callbacks from nested lists are then dropped.
     */
    private ChatHistoryListAdapter.onListener listener;

    public SearchChatHistoryAdapter(Context context,List<ChatHistoryBean> parentList,String keyword){
        this.mContext = context;
        this.parentList=parentList;
        this.keyword = keyword;

    }

    /**
     * Clears the old list before swapping in the new one, so a list shared with the caller is
     * emptied too; passing the same list instance keeps its contents.
     */
    public void setParentList(List<ChatHistoryBean> list){
        if (parentList != list) {
            parentList.clear();
        }
        this.parentList=list;
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows.
        return parentList != null && !parentList.isEmpty() ? parentList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_history_list_parent,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
         holder.tvParent.setText(parentList.get(position).getTitle());

        // A fresh nested adapter is made on every bind, so a recycled row never shows a previous
        // group's entries.
        ChatHistoryListTwoAdapter adapter = new ChatHistoryListTwoAdapter(mContext,parentList.get(position).getDataBeans(),keyword);
        holder.mLevelTwoRecyclerView.setAdapter(adapter);
        adapter.setListener(new ChatHistoryListTwoAdapter.onListener() {
            @Override
            public void OnListener(String string) {
                // Reads the field at click time, so a listener set after binding still receives
                // the event.
                if (listener != null){
                    listener.OnListener(string);
                }
            }
        });

    }

    public void setKeyWord(String keyword){
        // No refresh happens here; the new keyword reaches nested lists only as rows are next
        // bound.
        this.keyword=keyword;
    }

    public void setListener(ChatHistoryListAdapter.onListener listener){
        this.listener = listener;

    }
    public interface onListener{
        void OnListener(String faId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvParent;
        RecyclerView mLevelTwoRecyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            tvParent = itemView.findViewById(R.id.tvParent);
            mLevelTwoRecyclerView=itemView.findViewById(R.id.mLevelTwoRecyclerView);

            // 设置布局管理器
            LinearLayoutManager linearLayoutManager =new LinearLayoutManager(itemView.getContext(),RecyclerView.VERTICAL,false);

            // The decoration is added once, when the holder is built, so rebinding a recycled
            // holder doesn't stack dividers. It uses the adapter's mContext for color and size.
            mLevelTwoRecyclerView.addItemDecoration(new ItemDecorationPowerful(LinearLayoutManager.VERTICAL, ContextCompat.getColor(mContext,R.color.color_FFFFFF),DensityUtil.dip2px(mContext,16),true));

            mLevelTwoRecyclerView.setLayoutManager(linearLayoutManager);


        }
    }
}
