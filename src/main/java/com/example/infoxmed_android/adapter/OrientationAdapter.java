/*
 * Shows a list of selectable title chips, each drawn from an OrientationBean, and reports taps
 * back to the caller by position. Selection state lives in each bean's isSele flag.
 * onBindViewHolder reads that flag to choose the text colour and background, so a caller that
 * changes the flags must call setOrientationData or another notify method to redraw. The adapter
 * itself never changes selection.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.OrientationBean;

import java.util.List;

public class OrientationAdapter extends RecyclerView.Adapter<OrientationAdapter.MyViewHodel> {

    private Context context;
    private List<OrientationBean> orientationData;
    private onListener listener;

    public OrientationAdapter(Context context, List<OrientationBean> orientationData) {
        this.context = context;
        this.orientationData = orientationData;
    }

    /**
     * Replaces the list reference and redraws every row; no diffing is done.
     */
    public void setOrientationData(List<OrientationBean> orientationData){
      this.orientationData=orientationData;
      notifyDataSetChanged();
    }
    @Override
    public MyViewHodel onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_journal_level, parent,false);
        return new MyViewHodel(view);
    }

    @Override
    public void onBindViewHolder(MyViewHodel holder, int position) {
        holder.title.setText(orientationData.get(position).getTitle());
        // Selected rows get white text on the home_condition_true background; the others get the
        // 4B639F colour on rb_true_shape.
        if(orientationData.get(position).isSele()){
            holder.title.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
            holder.linearlayout.setBackgroundResource(R.drawable.home_condition_true);
        }else{
            holder.title.setTextColor(context.getResources().getColor(R.color.color_4B639F));
            holder.linearlayout.setBackgroundResource(R.drawable.rb_true_shape);
        }
        // The listener field is read at click time, so setListener may be called before or after
        // binding. The position passed is the one captured when this row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return orientationData.size();
    }
    public class MyViewHodel extends RecyclerView.ViewHolder{

        TextView title;
        LinearLayout linearlayout;
        public MyViewHodel(View itemView) {
            super(itemView);
            title=itemView.findViewById(R.id.title);
            linearlayout=itemView.findViewById(R.id.linearlayout);
        }
    }
    public interface onListener{
        void OnListener(int position);
    }
    public void  setListener(onListener listener){
        this.listener=listener;
    }
}
