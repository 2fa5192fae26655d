/*
 * Lists news items with a title, shortened subtitle, view count, publish time and a rounded cover
 * loaded through GlideUtils. A tap first sends a DotUtile request with the item id and the stored
 * user id. It then opens WorkDetailsActivity, passing the whole item as the Serializable extra
 * "data". The caller's list is kept by reference: setDataBeans swaps it and addData appends to it,
 * and both redraw every row.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.WorkDetailsActivity;
import com.example.infoxmed_android.bean.ConsultingBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.List;

public class HarvardNewsAdapter extends RecyclerView.Adapter<HarvardNewsAdapter.MyViewHolder> {
    private Context context;
    private List<ConsultingBean.DataBean> dataBeans;
    /**
     * This holds the subtitle text of the most recent bind and is overwritten on every bind. The
     * local of the same name in onBindViewHolder hides it.
     */
    private String substring;

    public HarvardNewsAdapter(Context context, List<ConsultingBean.DataBean> dataBeans) {
        this.context = context;
        this.dataBeans = dataBeans;
    }

    public void setDataBeans(List<ConsultingBean.DataBean> dataBeans) {
        this.dataBeans = dataBeans;
        notifyDataSetChanged();
    }

    public void addData(List<ConsultingBean.DataBean> dataBeans) {
        this.dataBeans.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach=false applies the parent's LayoutParams and
        // leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_consulting, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tv_title.setText(dataBeans.get(position).getTitle());
        String subtitle = dataBeans.get(position).getSubtitle();
        substring = subtitle;
        if (subtitle != null) {
            // Only subtitles longer than 40 characters are cut, and they are cut to 30. A
            // 45-character subtitle shows 30 characters, while a 40-character one shows in full. A
            // null subtitle is passed on unchanged.
            if (subtitle.length() > 40) {
                substring = subtitle.substring(0, 30);
            }
        }
        holder.tv_sbtitle.setText(substring);

        holder.tv_reading.setText("阅读量：" + dataBeans.get(position).getViewcount());

        String publishdate = dataBeans.get(position).getPublishDate();
        // publishDate must be non-null and at least three characters long. The last three
        // characters are dropped before DateUtils.times2, so a 13-digit string becomes 10 digits.
        String substring = publishdate.substring(0, publishdate.length() - 3);
        holder.tv_time.setText(DateUtils.times2(substring));

        GlideUtils.loadRoundCircleImage(context, dataBeans.get(position).getCover(), holder.iv_id);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tracking request is sent before navigating, so it happens for every tap
                // whether or not the details screen opens.
                DotUtile.requestRetrofit("2", dataBeans.get(position).getId(), SpzUtils.getStringsUserId());
                Bundle bundle = new Bundle();
                // The item is stored under the key "data", which the details activity has to read
                // back under the same key.
                bundle.putSerializable("data", dataBeans.get(position));
                IntentUtils.getIntents().Intent(context, WorkDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataBeans == null || dataBeans.size() <= 0) return 0;
        return dataBeans.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_sbtitle, tv_reading, tv_time;
        ImageView iv_id;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_id = itemView.findViewById(R.id.iv_id);
            tv_title = itemView.findViewById(R.id.tv_title);
            // The field tv_sbtitle is bound to the layout id tv_sutitle.
            tv_sbtitle = itemView.findViewById(R.id.tv_sutitle);
            tv_reading = itemView.findViewById(R.id.tv_reading);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

}
