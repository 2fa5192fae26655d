/*
 * A RecyclerView adapter that shows periodical entries: a cover image, a title with the search
 * term highlighted, the impact factor to one decimal, tags, ISSN and a total article count.
 * setData1 swaps in a new list and keyword, and updateList appends a further page to the current
 * list. Both store the keyword in trim, which every bind reads, and both redraw all rows. A row
 * tap passes the position and the entry to a listener of the PeriodicalAdapter.onListener type.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.SearchHighlightUtile;

import java.util.Arrays;
import java.util.List;

public class PharmacopoeiaSearchAdapter extends RecyclerView.Adapter<PharmacopoeiaSearchAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is held by reference, not copied. It may be null for getItemCount, but updateList
     * calls addAll on it, so it must be a non-null, mutable list before paging starts.
     */
    private List<PeriodicalBean.DataBean> data1;
    /**
     * Typed as PeriodicalAdapter.onListener rather than the onListener interface declared in this
     * class, so callers must pass that type to setListener.
     */
    private PeriodicalAdapter.onListener listener;
    /**
     * The search keyword used for highlighting the title. It stays null until setData1 or
     * updateList supplies it.
     */
    private String trim;
    private boolean fadeTips = false;

    public PharmacopoeiaSearchAdapter(Context context, List<PeriodicalBean.DataBean> data1) {
        this.context = context;
        this.data1 = data1;
    }

    public void setData1(List<PeriodicalBean.DataBean> data1, String trim) {
        this.data1 = data1;
        this.trim = trim;
        // A full redraw is needed because both the rows and the keyword can change.
        notifyDataSetChanged();
    }

    /**
     * With null newDatas the list is left alone, but the keyword is still replaced and every row
     * is redrawn. Rebinding all rows lets the rows already on screen pick up the new highlight
     * too.
     */
    public void updateList(List<PeriodicalBean.DataBean> newDatas, String trim) {
        if (newDatas != null) {
            data1.addAll(newDatas);
        }
        this.trim = trim;
        notifyDataSetChanged();
    }

    public boolean isFadeTips() {
        return fadeTips;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the root's layout_ attributes
        // without adding the view twice.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pharmacopoeia_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GlideUtils.loadRoundCircleImagethere(context, data1.get(position).getCover(), holder.ivId);
        // A null full name skips the highlight helper and sets null text, which empties a recycled
        // title.
        if (data1.get(position).getFullName() != null) {
            holder.tvTitle.setText(SearchHighlightUtile.getHighLightSs(data1.get(position).getFullName(), trim));
        }else {
            holder.tvTitle.setText(data1.get(position).getFullName());
        }
        // Both branches set a color, so a recycled row never keeps the previous item's color. The
        // clicked color's leading alpha byte 80 makes it semi-transparent.
        if (data1.get(position).isClick()) {
            holder.tvTitle.setTextColor(Color.parseColor("#804B639F"));
        } else {
            holder.tvTitle.setTextColor(Color.parseColor("#000000"));
        }
        // "%.1f" rounds to one decimal, so 3.456 becomes "3.5". It uses the default locale, so
        // some locales show "3,5".
        String factor = String.format("%.1f", data1.get(position).getImportFactor());
        holder.tvIf.setText("IF：" + factor);
        // The field text is cleared when tags are empty, so a recycled row does not keep the
        // previous item's field text.
        if ((data1.get(position).getTags() != null) && (data1.get(position).getTags().length() > 0)) {
            holder.tvField.setText("领域：" + data1.get(position).getTags());
        } else {
            holder.tvField.setText("");
        }
        holder.tvIssn.setText("ISSN：" + data1.get(position).getIssn());
        // For "2020:5 2021:7" the shown total is 12. Any token without a colon is skipped; one
        // with a non-numeric count throws while binding.
        if (data1.get(position).getYearsCount() != null) {
            // yearsCount is "year:count" pairs separated by spaces; show the total count
            holder.tvNum.setText("文献数量：" + Arrays.stream(data1.get(position).getYearsCount().split(" ")).filter(x -> x.contains(":")).mapToInt((x) -> Integer.valueOf(x.split(":")[1])).sum());
        } else {
            holder.tvNum.setText("");
        }

        // The listener captures the bind-time position. Every mutator calls notifyDataSetChanged,
        // which rebinds rows, so the captured position stays in step with the list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener(position, data1.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0, so a null list shows nothing and never reaches
        // onBindViewHolder.
        if (data1 != null && data1.size() > 0) {
            return data1.size();
        } else {
            return 0;
        }

    }


    /**
     * The views are looked up once per inflated row and then reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivId;
        private final TextView tvTitle;
        private final TextView tvField;
        private final TextView tvIssn;
        private final TextView tvNum;
        private final TextView tvIf;

        public ViewHolder(View itemView) {
            super(itemView);
            ivId = itemView.findViewById(R.id.iv_id);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvField = itemView.findViewById(R.id.tv_field);
            tvIssn = itemView.findViewById(R.id.tv_issn);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvIf = itemView.findViewById(R.id.tv_if);
        }
    }

    public void setListener(PeriodicalAdapter.onListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter's own field and setter use PeriodicalAdapter.onListener, not this interface.
     */
    public interface onListener {
        public void OnListener(int position, PeriodicalBean.DataBean data);
    }
}
