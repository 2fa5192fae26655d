/*
 * Binds each translated-document entry of one day to a card: titles, author, journal, DOI,
 * citation count, area, type, keywords, publish date and IF, each with a Chinese label, and opens
 * the document detail screen on tap. Optional fields are shown or hidden on every bind, so a
 * recycled card does not keep a value from an earlier row.
 */
package com.example.infoxmed_android.adapter.my;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DownloadRecordsBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class MyTranslatorLevelTwoAdapter extends RecyclerView.Adapter<MyTranslatorLevelTwoAdapter.ViewHolder> {

    private Context context;

    private List<DownloadRecordsBean.DataBean.SubListBean> dataBeans;

    public MyTranslatorLevelTwoAdapter(Context context,List<DownloadRecordsBean.DataBean.SubListBean> dataBeans){
        this.context = context;
        this.dataBeans = dataBeans;
    }

    /**
     * Swaps in the new list reference and redraws everything; the outer adapter calls this when a
     * recycled day row binds a different sub-list.
     */
    public void updateData(List<DownloadRecordsBean.DataBean.SubListBean> list) {
        dataBeans = list;
        notifyDataSetChanged(); // 通知适配器数据集发生了变化
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_my_translator_level_two, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String title = dataBeans.get(position).getDoc_title();
        holder.tv_title.setText(title);
        holder.tv_zh_title.setText(dataBeans.get(position).getDoc_title_zh());
        holder.tv_sbtitle.setText("作者："+dataBeans.get(position).getDoc_author());
        holder.tv_journal.setText("来源期刊："+dataBeans.get(position).getDoc_source_journal());
        // An empty or null DOI is shown as "----" rather than a bare label.
        holder.tv_doo.setText("DOI："+(StringUtils.isEmpty(dataBeans.get(position).getDoc_doi())?"----":dataBeans.get(position).getDoc_doi()));
        // A count of 0 hides the cited-by view; its text is written either way.
        holder.tv_citedBy.setVisibility(dataBeans.get(position).getCitedBy()==0?View.GONE:View.VISIBLE);
        holder.tv_citedBy.setText("被引用："+dataBeans.get(position).getCitedBy());

        String zkyArea = dataBeans.get(position).getZkyArea();
        // isNotBlank treats null, empty and whitespace-only as absent, so those values hide the
        // area view and skip setting its text.
        holder.tv_zky.setVisibility(StringUtils.isNotBlank(zkyArea)?View.VISIBLE:View.GONE);
        if (StringUtils.isNotBlank(zkyArea)){
            holder.tv_zky.setText("中科院分区："+zkyArea);
        }

        // Type and keywords are hidden when null or whitespace-only, the same rule as the area
        // check but written out by hand.
        if (dataBeans.get(position).getDocPublishType()!=null && !dataBeans.get(position).getDocPublishType().trim().isEmpty()){
            holder.tv_type.setVisibility(View.VISIBLE);
            holder.tv_type.setText("文献类型："+dataBeans.get(position).getDocPublishType());
        }else{
            holder.tv_type.setVisibility(View.GONE);
        }
        if (dataBeans.get(position).getDocKeywords()!=null && !dataBeans.get(position).getDocKeywords().trim().isEmpty()){
            holder.tv_keywords.setVisibility(View.VISIBLE);
            holder.tv_keywords.setText("关键词："+dataBeans.get(position).getDocKeywords());
        }else{
            holder.tv_keywords.setVisibility(View.GONE);
        }
        String time = dataBeans.get(position).getDoc_publish_time();
        // Two formats are handled: with a "T", only the text before the first T is kept, e.g.
        // "2021-05-03T08:00:00" gives "2021-05-03"; without it, the last three characters are
        // dropped, e.g. a 13-character value becomes 10 characters, and the rest is formatted by
        // DateUtils.times2.
        if (time.contains("T")){
            holder.tv_time.setText("发表时间："+ dataBeans.get(position).getDoc_publish_time().substring(0,time.indexOf("T")));
        }else {
            String formattedDate = time.substring(0, time.length() - 3);
            holder.tv_time.setText("发表时间："+ DateUtils.times2(formattedDate));
        }
        // With IF 0, tv_info is hidden, so a recycled holder does not show the previous row's IF.
        if (dataBeans.get(position).getDoc_if()!=0){
            holder.tv_info.setVisibility(View.VISIBLE);
            holder.tv_info.setText("IF："+dataBeans.get(position).getDoc_if());
        }else{
            holder.tv_info.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen with the entry's id turned into a string and the "翻译"
                // label as the second argument.
                IntentUtils.getIntents().toDocumentDetailsActivity(context, String.valueOf(dataBeans.get(position).getId()),"翻译");

            }
        });
    }

    @Override
    public int getItemCount() {
        if (dataBeans!=null&&!dataBeans.isEmpty()){
            return dataBeans.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Each view is looked up once per holder, so binding needs no further findViewById calls.
         */
        TextView tv_title,tv_zh_title,tv_sbtitle,tv_journal,tv_doo,tv_time,tv_info,tv_type,tv_keywords,tv_zky,tv_citedBy;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_title =itemView.findViewById(R.id.tv_title);
            tv_zh_title =itemView.findViewById(R.id.tv_zh_title);
            tv_sbtitle =itemView.findViewById(R.id.tv_sbtitle);
            tv_journal =itemView.findViewById(R.id.tv_journal);
            tv_doo =itemView.findViewById(R.id.tv_doo);
            tv_time =itemView.findViewById(R.id.tv_time);
            tv_info =itemView.findViewById(R.id.tv_info);
            tv_type =itemView.findViewById(R.id.tv_type);
            tv_keywords =itemView.findViewById(R.id.tv_keywords);
            tv_zky =itemView.findViewById(R.id.tv_zky);
            tv_citedBy =itemView.findViewById(R.id.tv_citedBy);

        }
    }

}
