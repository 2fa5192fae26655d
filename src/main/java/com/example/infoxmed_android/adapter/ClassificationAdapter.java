/*
 * Lists the notes for one document. Each row shows the note text as a title, a type label with
 * either the quoted original passage or the article title, and the creation time formatted to the
 * minute by DateUtils. A tap reports the row position through OnDetails, and a long press reports
 * the note's id through OnListener. article_title is fixed at construction and shown for every
 * full-text note.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.NotesByDocumentIdBean;
import com.example.infoxmed_android.util.DateUtils;

import java.util.List;

/**
 * 分类条目适配器
 */
public class ClassificationAdapter extends RecyclerView.Adapter<ClassificationAdapter.ViewHolder> {
    private List<NotesByDocumentIdBean.DataBean> data1;
    private Context context;

    /**
     * The list reference is kept as given; later changes to it appear only after the caller
     * notifies the adapter.
     */
    public ClassificationAdapter(List<NotesByDocumentIdBean.DataBean> data, Context context, String article_title) {
        this.data1 = data;
        this.context = context;
        this.article_title = article_title;
    }

    private String article_title;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //  获取布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.iten_classi_fication, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        //显示标题
        holder.tvTitle.setText(data1.get(position).getNoteText());

        // Type 0 is a paragraph note showing its original passage, and type 1 is a full-text note
        // showing the article title. Any other type sets neither view, so a reused holder keeps
        // the label and content it showed before.
        if (data1.get(position).getType() == 0){
            holder.tvNoteType.setText("段落笔记");
            holder.tvContent.setText(data1.get(position).getOriginalText());
        } else if (data1.get(position).getType() == 1){
            holder.tvNoteType.setText("全文笔记");
            holder.tvContent.setText(article_title);
        }
        //显示创建时间
        holder.tvTime.setText(DateUtils.getDateToMinuteString(data1.get(position).getCreatedTime()));

        // Reports the position captured at bind time, not the note id; the listener has to look
        // the note up in its own copy of the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnDetails(position);
                }

            }
        });

        // Returning true consumes the long press, so the normal click does not also fire after it.
        // The callback gets the note's id rather than its position.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.OnListener(data1.get(position).getId());
                }
                return true;
            }
        });

    }

    @Override
    public int getItemCount() {
        return data1.size();
    }


    /**
     * 自定义视图持有者类
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvContent;
        private TextView tvTime;
        private TextView tvNoteType;

        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvNoteType = itemView.findViewById(R.id.tv_note_type);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * OnListener receives a note id from a long press, and OnDetails receives a row position from
     * a tap.
     */
    public interface onListener {
        void OnListener(int id);

        void OnDetails(int postion);
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
