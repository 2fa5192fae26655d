/*
 * Lists hospital names in a RecyclerView, with one row for each HospitalBeans.Data item showing
 * its hospital field. Callers replace the list with setList or setSearchList, or append to it with
 * addList or addSearchList. Each of these calls notifyDataSetChanged, so every row is bound again.
 * When a non-empty keyword is stored, onBindViewHolder passes the name and the keyword through
 * SearchHighlightUtile.getHighLightSs before showing it. A tap on a row sends the hospital name to
 * the listener registered with setListener.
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
import com.example.infoxmed_android.bean.HospitalBeans;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.List;

/**
 * 科室医院/搜索 页面的Adapter
 */
public class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.ViewHodel> {


    private Context context;
    private List<HospitalBeans.Data> list;
    /**
     * Only setSearchList and addSearchList set this. setList and addList leave it unchanged, so a
     * keyword from an earlier search keeps highlighting rows after a plain replace.
     */
    private String keywords;

    public HospitalAdapter(Context context, List<HospitalBeans.Data> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<HospitalBeans.Data> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    public void setSearchList(List<HospitalBeans.Data> list, String keywords) {
        // The keyword is stored before notifyDataSetChanged so that the rebind already highlights
        // with it.
        this.keywords = keywords;
        this.list = list;
        notifyDataSetChanged();

    }

    public void addSearchList(List<HospitalBeans.Data> list, String keywords) {
        this.keywords = keywords;
        // addAll appends to the list object the adapter already holds, which is the one passed to
        // the constructor or the last setter, so the caller's list grows too.
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    public void addList(List<HospitalBeans.Data> list) {
        // Appends the items to the held list in place and rebinds every row rather than only the
        // new ones.
        this.list.addAll(list);
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public ViewHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hospital, parent, false);
        return new ViewHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodel holder, final int position) {
        // A null or empty keyword shows the plain name with no highlighting.
        if (keywords != null && !keywords.isEmpty()) {
            holder.tv_title.setText(SearchHighlightUtile.getHighLightSs(list.get(position).getHospital(), keywords));
        } else {
            holder.tv_title.setText(list.get(position).getHospital());
        }

        /**
         * item的点击事件
         */
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the name rather than the position. The position is the one captured
                    // when this row was bound.
                    listener.OnListener(list.get(position).getHospital());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list both count as zero rows.
        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public class ViewHodel extends RecyclerView.ViewHolder {

        TextView tv_title;//医院名字

        public ViewHodel(@NonNull View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);

        }
    }

    /**
     * item条目的点击事件
     */

    public interface onListener {

        void OnListener(String hospital);
    }

    /**
     * Stays null until setListener is called, and taps are ignored while it is null.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
