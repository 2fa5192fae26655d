/*
 * Shows journal matches for a search: each row renders the full and short name with every
 * space-separated word of the query highlighted, and a tap returns the full name to the listener.
 * setData supplies both the list and the query text. Binding splits that query, so setData must
 * run before rows are drawn.
 */
package com.example.infoxmed_android.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SearchElementBean;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

public class JournalSeacherFrameAdapter extends RecyclerView.Adapter<JournalSeacherFrameAdapter.MyViewHolder> {

    private Context context;
    private List<SearchElementBean.DataBean>  data;
    /**
     * Scratch fields overwritten on every bind and used only within it.
     */
    SpannableString title;
    SpannableString subTitle;
    private String trim;

    private onListener listener;

    public JournalSeacherFrameAdapter(Context context, List<SearchElementBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Replaces the list and the query together and redraws all rows.
     */
    public void  setData(List<SearchElementBean.DataBean> data1,String trims){
        this.data = data1;
        trim = trims;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_journal_searcher_frame, null);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tvTitle;
        TextView tvSubTitle;
        public MyViewHolder(View itemView) {
            super(itemView);

            this.tvTitle = itemView.findViewById(R.id.tv_title);
            this.tvSubTitle = itemView.findViewById(R.id.tv_sub_title);

        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // A query of lancet oncol splits into lancet and oncol; each pass feeds the previous
        // result back in, so the highlights for every word pile up on the same text.
        String[] split = trim.split(" ");
        title = SpannableString.valueOf(data.get(position).getFullName());
        subTitle = SpannableString.valueOf(data.get(position).getShortName());
        for (int k = 0; k < split.length; k++) {
            title = SearchHighlightUtile.getHighLightS(title, split[k]);
        }
        for (int k = 0; k < split.length; k++) {
            subTitle = SearchHighlightUtile.getHighLightS(subTitle, split[k]);
        }
        holder.tvTitle.setText(title);
        holder.tvSubTitle.setText(subTitle);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The host receives the full name, not the short one.
                    listener.OnListener(data.get(position).getFullName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface onListener{
        void OnListener(String content);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
