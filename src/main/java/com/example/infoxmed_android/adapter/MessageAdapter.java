/*
 * Shows the user's feedback messages in a RecyclerView, laying each row out as one of two panels
 * chosen by the feedback type, with an unread dot driven by the read flag. A tap first passes the
 * position to the registered listener, then opens MessageDetailsActivity with the whole message in
 * a Bundle. The list is kept by reference, so the caller's later changes show after a notify call.
 * setListener has to be called before rows can be tapped.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MessageDetailsActivity;
import com.example.infoxmed_android.bean.MessageBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyVideoHodel> {
    private Context context;
    /**
     * The caller's list is used directly, and bind positions index into it.
     */
    private List<MessageBean.DataBean> data1;
    /**
     * This is set only through setListener, and the click handler calls it without a null check.
     */
    private onListener listener;

    public MessageAdapter(Context context, List<MessageBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public MyVideoHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new MyVideoHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVideoHodel holder, final int position) {
        holder.mTime.setText(DateUtils.getDateToString(data1.get(position).getModifiedTime()));
        // Only rows whose type equals "原文纠错" exactly get the detailed panel (rl_id), which shows
        // the type, the feedback text and a literature line built from title, PMID and DOI. Every
        // other type gets the generic notice panel (rl_first). getFeedbackType must not be null
        // here.
        if (data1.get(position).getFeedbackType().equals("原文纠错")) {
            // Both panels get their visibility set on every bind because holders are recycled.
            // Setting only one would leave the other panel showing from a previous row.
            holder.rl_id.setVisibility(View.VISIBLE);
            holder.rl_first.setVisibility(View.GONE);
            holder.question_title.setText(data1.get(position).getFeedbackType());
            holder.question_content.setText("反馈：" + data1.get(position).getFeedbackContent());

            holder.question_literature.setText("文献：【标题：" + data1.get(position).getDocumentTitle() + "】" + "【PMID：" +
                    data1.get(position).getDocumentPmid() + "】" + "" + "【DOI：" + data1.get(position).getDocumentDoi() + "】");
            // An isRead value of 1 hides the unread dot and any other value shows it. Each panel
            // has its own dot: view1 here and view in the generic panel.
            if (data1.get(position).getIsRead() == 1) {
                holder.view1.setVisibility(View.GONE);
            } else {
                holder.view1.setVisibility(View.VISIBLE);
            }
        } else {
            holder.rl_id.setVisibility(View.GONE);
            holder.rl_first.setVisibility(View.VISIBLE);
            holder.mTitle.setText("反馈通知");
            holder.mContent.setText("您反馈的问题【" + data1.get(position).getFeedbackType() + "】已有处理结果，请点击查看");
            if (data1.get(position).getIsRead() == 1) {
                holder.view.setVisibility(View.GONE);
            } else {
                holder.view.setVisibility(View.VISIBLE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is what the listener receives, before the
                // details screen is started.
                listener.OnDetails(position);
                Bundle bundle = new Bundle();
                // The whole item goes into the bundle as a Serializable, so MessageDetailsActivity
                // reads it back under the key "data".
                bundle.putSerializable("data", data1.get(position));
                IntentUtils.getIntents().Intent(context, MessageDetailsActivity.class, bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return data1.size();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnDetails(int pos);
    }

    /**
     * Holds the item_message views, looked up once per inflated row so binding does not search the
     * tree again.
     */
    public class MyVideoHodel extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mContent;
        TextView mTime;
        View view;
        View view1;
        LinearLayout rl_id;
        LinearLayout rl_first;
        TextView question_title;
        TextView question_content;
        TextView question_literature;

        public MyVideoHodel(@NonNull View itemView) {
            super(itemView);
            mTime = (TextView) itemView.findViewById(R.id.time);
            mTitle = (TextView) itemView.findViewById(R.id.tv_title);
            mContent = (TextView) itemView.findViewById(R.id.tv_content);
            view = itemView.findViewById(R.id.view);
            view1 = itemView.findViewById(R.id.view1);

            rl_first = (LinearLayout) itemView.findViewById(R.id.rl_first);
            rl_id = (LinearLayout) itemView.findViewById(R.id.rl_id);

            question_title = (TextView) itemView.findViewById(R.id.question_title);
            question_content = (TextView) itemView.findViewById(R.id.question_content);
            question_literature = (TextView) itemView.findViewById(R.id.question_literature);


        }
    }
}
