/*
 * Shows translation records grouped by day: each outer row prints the record's day after a "翻译时间："
 * label and hosts a nested vertical list of that day's sub-items, rendered by
 * MyTranslatorLevelTwoAdapter. A null or empty outer list yields no rows.
 */
package com.example.infoxmed_android.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DownloadRecordsBean;

import java.util.List;

public class MyTranslatorAdapter extends RecyclerView.Adapter<MyTranslatorAdapter.ViewHolder> {

    private Context context;

    private List<DownloadRecordsBean.DataBean> dataBeans;

    public MyTranslatorAdapter(Context context, List<DownloadRecordsBean.DataBean> dataBeans){
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setDataBeans(List<DownloadRecordsBean.DataBean> dataBeans){
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_translator_first_level, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
            holder.name.setText("翻译时间："+dataBeans.get(position).getDay());
            List<DownloadRecordsBean.DataBean.SubListBean> list = dataBeans.get(position).getSubList();
            if (list!=null&&!list.isEmpty()){
                holder.recyclerView.setVisibility(View.VISIBLE);
                // A recycled holder keeps its nested adapter, so the adapter and its layout
                // manager are created only on the first bind; later binds just hand the new
                // sub-list to updateData.
                MyTranslatorLevelTwoAdapter adapter = (MyTranslatorLevelTwoAdapter) holder.recyclerView.getAdapter();
                if (adapter==null){
                    adapter = new MyTranslatorLevelTwoAdapter(context,list);

                    holder.recyclerView.setAdapter(adapter);

                    holder.recyclerView.setLayoutManager(new LinearLayoutManager(context,RecyclerView.VERTICAL,false));
                }else {
                    adapter.updateData(list);
                }
            }else {
                // A null or empty sub-list hides the nested list; its existing adapter stays in
                // place and receives fresh data if the holder later binds a non-empty day.
                holder.recyclerView.setVisibility(View.GONE);
            }
    }

    @Override
    public int getItemCount() {
        // Null and empty both give 0, so onBindViewHolder is never asked to index a null list.
        if (dataBeans!=null&&!dataBeans.isEmpty()){
            return dataBeans.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView name;

        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);

            name =itemView.findViewById(R.id.name);
            recyclerView =itemView.findViewById(R.id.recyclerView);

        }
    }

    private onListener listener;

    public interface onListener{

        void OnListener(String time);

    }

    public void setListener(onListener listener){
        this.listener = listener ;
    }

}
