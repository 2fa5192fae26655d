/*
 * Backs a RecyclerView with pharmacopoeia search results, inflating one item_searchpharmacop row
 * for each entry in data2. setData2 swaps the list and redraws.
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
import com.example.infoxmed_android.bean.SearchPharmaBean;

import java.util.List;

public class SearchPharmacopAdapter extends RecyclerView.Adapter<SearchPharmacopAdapter.ViewHodler> {

    private List<SearchPharmaBean.DataBean> data2;
    private Context context;

    /**
     * Keeps the given list reference rather than copying it, then triggers a full rebind.
     */
    public void setData2(List<SearchPharmaBean.DataBean> data2) {
        this.data2 = data2;
        notifyDataSetChanged();
    }

    public SearchPharmacopAdapter(Context context, List<SearchPharmaBean.DataBean> data2) {
        this.context = context;
        this.data2 = data2;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_searchpharmacop, parent, false);
        return new ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count is read straight from the list, so the list must not be null while the
        // adapter is attached.
        return data2.size();
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so binds do not repeat findViewById.
         */
        private TextView tv_id;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            tv_id = itemView.findViewById(R.id.tv_id);
        }
    }
}
