/*
 * Lists employees, each row showing a name, a phone number after a fixed label and a circular
 * avatar loaded with Glide. setData1 swaps in a new list and redraws. A long press on any row
 * except the first passes that employee's id and name to the registered listener. No callback is
 * made until setListener has been called.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.EmployeeListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class EnterPrisePeppleAdapter extends RecyclerView.Adapter<EnterPrisePeppleAdapter.ViewHolder> {
    private Context context;
    private List<EmployeeListBean.DataBean> data1;
    private onListener listener;

    public EnterPrisePeppleAdapter(Context context, List<EmployeeListBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<EmployeeListBean.DataBean> data) {
        this.data1 = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EnterPrisePeppleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_enterprise_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnterPrisePeppleAdapter.ViewHolder holder, int position) {
        holder.tvName.setText(data1.get(position).getTrueName());
        // The phone number is appended to a fixed label, so a null number shows as the text null
        // through Java string concatenation.
        holder.tvPhone.setText("手机号：" + data1.get(position).getPhone());
        // The avatar loads only for a non-null, non-empty header URL. Otherwise any earlier load on
        // the recycled view is cleared.
        if (data1.get(position).getHeader() != null && !data1.get(position).getHeader().isEmpty()) {
            Glide.with(context).load(data1.get(position).getHeader()).apply(RequestOptions.bitmapTransform(new CircleCrop()))//这里直接进行圆形裁剪，画个圆
                    .into(holder.iv_head);
        } else {
            Glide.with(context).clear(holder.iv_head);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The first row never reports a long press, whatever it holds. position is the
                // value captured when the row was bound, so the reported id and name are those of
                // the item the row showed at its last bind.
                if (position != 0) {
                    if (listener != null) {
                        listener.OnListener(data1.get(position).getId(), data1.get(position).getName());
                    }
                }

                // Returning false leaves the long press unconsumed, so it is not marked as handled
                // even after the listener runs.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so the adapter can be created with a
        // null list and filled later through setData1 without any row being bound.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvPhone;
        private CircleImageView iv_head;


        public ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
            iv_head = (CircleImageView) itemView.findViewById(R.id.iv_head);
        }
    }

    /**
     * 实现长按点击事件
     *
     * @param listener
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int id, String name);
    }
}
