/*
 * Shows the names of def entries as rows in a popup list and passes the tapped row's position to
 * an optional listener. There is no setter, so the rows come from the list passed to the
 * constructor. The listener gets only the position, so the caller has to look the entry up in its
 * own list.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DefsBean;

import java.util.List;

/**
 * @Description: 搜索添加弹窗列表
 */
public class HomeSearchAddPopupwindowAdapter extends RecyclerView.Adapter<HomeSearchAddPopupwindowAdapter.MyVideoHodel> {
    private Context context;
    private List<DefsBean.DataBean.DefBean> notDef;

    public HomeSearchAddPopupwindowAdapter(Context context, List<DefsBean.DataBean.DefBean> notDef) {
        this.context = context;
        this.notDef = notDef;
    }

    @Override
    public MyVideoHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach=false applies the parent's LayoutParams and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_search_add_popupwindow, parent, false);
        return new MyVideoHodel(view);
    }

    @Override
    public void onBindViewHolder(MyVideoHodel holder, int position) {
        holder.tv_name.setText(notDef.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position reported is the one captured when the row was bound, and the
                // listener is read at tap time.
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        if (notDef == null || notDef.size() <= 0) return 0;
        return notDef.size();
    }

    public class MyVideoHodel extends RecyclerView.ViewHolder {
        TextView tv_name;

        public MyVideoHodel(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    /**
     * Null until setListener is called, and while it is null taps are ignored.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }


}
