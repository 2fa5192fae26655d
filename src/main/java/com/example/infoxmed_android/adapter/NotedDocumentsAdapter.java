/*
 * Lists documents that have notes, showing each document's title and note count, and opens
 * PublicDataActivity with that document's id and title when tapped. The list is given once in the
 * constructor, and the adapter offers no way to replace or extend it.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PublicDataActivity;
import com.example.infoxmed_android.bean.NotedDocumentsBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

public class NotedDocumentsAdapter extends RecyclerView.Adapter<NotedDocumentsAdapter.ViewHodler> {
    private Context context;
    private List<NotedDocumentsBean.DataBean> data1;

    public NotedDocumentsAdapter(Context context, List<NotedDocumentsBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noter_document, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        holder.tV_title.setText(data1.get(position).getDocumentTitle());
        // Wraps the count in fixed text, so a count of 3 displays as "共3个笔记".
        holder.tv_size.setText("共" + data1.get(position).getNoteCount() + "个笔记");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // String.valueOf turns the numeric id into a string, so the receiving screen must
                // read "id" as a string rather than a number.
                bundle.putString("id", String.valueOf(data1.get(position).getDocumentId()));
                bundle.putString("title", data1.get(position).getDocumentTitle());
                IntentUtils.getIntents().Intent(context, PublicDataActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check here, unlike the other adapters, so the constructor's list must
        // be non-null before the RecyclerView asks for a count.
        return data1.size();
    }

    /**
     * Caches the title and count views, which have the ids tV_title and tv_size, once per row.
     */
    public class ViewHodler extends RecyclerView.ViewHolder {
        private TextView tV_title;
        private TextView tv_size;
        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tV_title = (TextView) itemView.findViewById(R.id.tV_title);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);
        }
    }
}
