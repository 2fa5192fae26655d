/*
 * Lists clinical trial search results as title rows, colours each literal occurrence of the
 * current keyword inside each title, and opens a detail screen for a tapped row. The caller sets
 * the keyword with setKeyWords and supplies rows through the constructor, setData2 or addData.
 * Both setters trigger a full rebind, and that rebind is when the keyword is applied. Each bind
 * builds a fresh SpannableString from the title, so highlights never carry over between recycled
 * rows.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.ClinicalriTalSecond;
import com.example.infoxmed_android.bean.ClinicTestListBean;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResearchSeachAdapter extends RecyclerView.Adapter<ResearchSeachAdapter.ViewHolder> {

    private List<ClinicTestListBean.DataBean> data2;
    private Context context;
    private String keyWords;



    /**
     * Stores the keyword only; rows already on screen keep their old highlight until the next
     * rebind, such as the one setData2 or addData triggers.
     */
    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setData2(List<ClinicTestListBean.DataBean> data2) {
        this.data2 = data2;
        notifyDataSetChanged();
    }

    /**
     * Appends into the list object already held, so that list must accept addAll; a fixed-size
     * list given to the constructor would throw here.
     */
    public void addData(List<ClinicTestListBean.DataBean> data) {
        this.data2.addAll(data);
        notifyDataSetChanged();
    }

    public ResearchSeachAdapter(Context context, List<ClinicTestListBean.DataBean> data2) {
        this.context = context;
        this.data2 = data2;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_second_level, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The shared row layout has an icon that this list always hides.
        holder.iv_id.setVisibility(View.GONE);
        holder.tvName.setText(getHighLightSs(data2.get(position).getTitle(),keyWords));
        // 条目监听
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The position captured at bind time picks the item; the full rebind after each
                // data change keeps it matching the current list.
                bundle.putSerializable("data",data2.get(position));
                IntentUtils.getIntents().Intent(context, ClinicalriTalSecond.class,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data2.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ImageView iv_id;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            iv_id = itemView.findViewById(R.id.iv_id);
        }
    }

    /**
     * @param str  文本
     * @param keys 关键字
     * @return 关键字高亮后的文本
     */
    private SpannableString getHighLightSs(String str, String keys) {
        // 单个关键字为String类型的 如: String keys = "险";
        SpannableString ss = new SpannableString(str);
        // Quoting makes the keyword match literally, so characters such as "+" or "." are not read
        // as regex syntax. Example: title "肺癌研究" with keyword "癌" gives one match from 1 to 2, and
        // only that character is coloured.
        Pattern p = Pattern.compile(Pattern.quote(keys));
        Matcher m = p.matcher(ss);
        while (m.find()) {
            ss.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_4B639F)), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
