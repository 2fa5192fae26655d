/*
 * Shows a list of literature items as rows of item_homeliterature, with labelled author, journal,
 * DOI, impact factor and publish-time lines, and tints the title of items whose click flag is set.
 * The adapter keeps the caller's list by reference: setData1 swaps it and addData1 appends to it,
 * and both redraw every row. Taps pass the bound position to an optional listener. The adapter
 * never sets the click flag itself, so the tint only shows what the caller has stored on the item.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DateUtils;

import java.util.List;

/**
 * @Description: 指南库
 */
public class GuidLibraryAdapter extends RecyclerView.Adapter<GuidLibraryAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied, so addData1 grows the caller's own list. addData1 needs this to be non-null,
     * because addAll on a null reference throws NullPointerException.
     */
    private List<LiteratureBean.DataBean> data1;

    public GuidLibraryAdapter(Context context, List<LiteratureBean.DataBean> dataBeans) {
        this.context = context;
        this.data1 = dataBeans;
    }

    public void setData1(List<LiteratureBean.DataBean> dataBeans) {
        this.data1 = dataBeans;
        notifyDataSetChanged();
    }

    public void addData1(List<LiteratureBean.DataBean> dataBeans) {
        this.data1.addAll(dataBeans);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row root gets no parent LayoutParams. RecyclerView
        // gives the row default ones when it attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_homeliterature, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GuidLibraryAdapter.ViewHolder holder, final int position) {
        holder.tv_title.setText(data1.get(position).getDocTitle());
        holder.tv_sbtitle.setText("作者：" + data1.get(position).getDocAuthor());
        holder.tv_journal.setText("来源期刊：" + data1.get(position).getDocSourceJournal());
        holder.tv_doo.setText("DOI：" + data1.get(position).getDocDoi());
        // An impact factor of 0 counts as absent and shows blank text instead of "IF：0".
        if (data1.get(position).getDocIf() != 0) {
            holder.tv_info.setText("IF：" + data1.get(position).getDocIf());
        } else {
            holder.tv_info.setText("");
        }
        // Rows are recycled, so both branches must set a colour, or a reused row would keep the
        // previous item's tint.
        if (data1.get(position).isClick()){
            holder.tv_title.setTextColor(context.getColor(R.color.color_4B639F));
        }else {
            holder.tv_title.setTextColor(context.getColor(R.color.color_000000));
        }


        // If time is null, nothing is written to tv_time.
        String time = data1.get(position).getDocPublishTime();
        if (time != null) {
            // For a string holding a "T", only the text before the first "T" is shown, so
            // "yyyy-MM-ddTHH:mm:ss" is shown as "yyyy-MM-dd".
            if (time.contains("T")) {
                String substring = time.substring(0, time.indexOf("T"));
                holder.tv_time.setText("发表时间：" + substring);
            } else if (time.length() >= 3) {
                // Otherwise the last three characters are dropped before DateUtils.times2, so a
                // 13-digit string becomes 10 digits. A string shorter than three characters
                // leaves tv_time untouched.
                String substring = time.substring(0, time.length() - 3);
                holder.tv_time.setText("发表时间：" + DateUtils.times2(substring));
            }
        }
        // The listener is read on each tap, so setting it after binding still works. The position
        // reported is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so the other methods never index into it.
        if (data1 == null || data1.size() <= 0) return 0;
        return data1.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title, tv_sbtitle, tv_journal, tv_doo, tv_time, tv_info;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sbtitle = itemView.findViewById(R.id.tv_sbtitle);
            tv_journal = itemView.findViewById(R.id.tv_journal);
            tv_doo = itemView.findViewById(R.id.tv_doo);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_info = itemView.findViewById(R.id.tv_info);
        }
    }

    /**
     * This stays null until setListener is called, and taps are ignored while it is null.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }
}
