/*
 * Binds a list of subscribed-journal records to RecyclerView rows showing cover, full and short
 * name, impact factor, field tags, ISSN and eISSN, a summed article count, and a badge for
 * articles published yesterday. The caller supplies the list in the constructor or through
 * setSubscribedList, and either path leads to a full rebind. Each row's click hands its position
 * and record to the registered onListener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SubscribedJournalList;
import com.example.infoxmed_android.util.GlideUtils;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Arrays;
import java.util.List;

public class SubscribedJounrnalHeadAdapter extends RecyclerView.Adapter<SubscribedJounrnalHeadAdapter.ViewHolder> {
    /**
     * May be null or empty; getItemCount then reports 0, so onBindViewHolder is never called on
     * it.
     */
    private List<SubscribedJournalList.DataDTO> subscribedList;
    private Context context;
    private onListener listener;
    private boolean isShow = false;
    /**
     * parts, yesterday and updateDate are scratch values that every bind overwrites, so they only
     * ever describe the row bound most recently.
     */
    private String[] parts;
    private LocalDate yesterday;
    private LocalDate updateDate;


    public SubscribedJounrnalHeadAdapter(Context context, List<SubscribedJournalList.DataDTO> subscribedList) {
        this.context = context;
        this.subscribedList = subscribedList;
    }

    /**
     * Stores the flag and forces every visible row to rebind.
     */
    public void addList(boolean isShows) {
        isShow = isShows;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list only
     * appear after another notify call.
     */
    public void setSubscribedList(List<SubscribedJournalList.DataDTO> subscribedList) {
        this.subscribedList = subscribedList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SubscribedJounrnalHeadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_subscribed_jounrnal_head, parent, false);
        return new SubscribedJounrnalHeadAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SubscribedJounrnalHeadAdapter.ViewHolder holder, int position) {
        // Tells RecyclerView not to reuse this holder for other positions while the flag is set,
        // which limits stale text carried over between rows.
        holder.setIsRecyclable(false);
        GlideUtils.loadRoundCircleImagethere(context, subscribedList.get(position).getCover(), holder.ivId);
        holder.tvTitle.setText(subscribedList.get(position).getFullName());
        holder.tv_subtitle.setText(subscribedList.get(position).getShortName());

        // Rounds to one decimal, so 3.456 becomes "3.5"; String.format uses the default locale, so
        // some locales show a comma as the separator.
        String importanceFactor = String.format("%.1f", subscribedList.get(position).getImportFactor());
        holder.tvIf.setText("IF：" + importanceFactor);
        // For null or empty tags tvField is left untouched and keeps its layout or earlier text.
        // Past that check the length test is always true.
        if (subscribedList.get(position).getTags()==null || subscribedList.get(position).getTags().equals("")) {
        } else if (subscribedList.get(position).getTags().length() > 0) {
            holder.tvField.setText("领域：" + subscribedList.get(position).getTags());
        }
        holder.tvIssn.setText("ISSN：" + subscribedList.get(position).getIssn());
        holder.tv_eissn.setText("eISSN：" + subscribedList.get(position).getEissn());
        holder.ivSubscribedHead.setVisibility(View.VISIBLE);
        // When yearsCount is null or empty, tvNum keeps whatever text it already had.
        if (subscribedList.get(position).getYearsCount() != null && !subscribedList.get(position).getYearsCount().isEmpty()) {
            // yearsCount is space-separated "year:count" pairs, e.g. "2022:10 2023:5" sums to 15;
            // an entry without ':' is skipped, one with a non-integer count throws.
            holder.tvNum.setText("文献数量：" + java.util.Arrays.stream(subscribedList.get(position).getYearsCount().split(" "))
                    .filter(yearsEntry -> yearsEntry.contains(":"))
                    .mapToInt(yearsEntry -> Integer.valueOf(yearsEntry.split(":")[1]))
                    .sum());
        }
        //小红点
        holder.upData_number.setVisibility(View.GONE);
        // updateCount is expected as "ISO-date:number". A value whose date part equals yesterday
        // and whose number part is 7 shows "新发表7篇".
        if (subscribedList != null && subscribedList.get(position).getUpdateCount() != null && !subscribedList.get(position).getUpdateCount().isEmpty()) {
            String updateCount = subscribedList.get(position).getUpdateCount();
            this.parts = updateCount.split(":");
            // An extra colon or a missing half leaves the badge hidden, because it was set to GONE
            // above.
            if (this.parts.length == 2) {
                String datePart = this.parts[0];
                String numberPart = this.parts[1];

                if (!datePart.isEmpty() && !numberPart.isEmpty()) {
                    try {
                        this.updateDate = LocalDate.parse(datePart);
                        // Yesterday comes from the device clock in the default time zone, so the
                        // badge appears for only one calendar day.
                        this.yesterday = LocalDate.now().minusDays(1);
                        if (updateDate.equals(yesterday)) {
                            holder.upData_number.setText("新发表" + Integer.parseInt(numberPart) + "篇");
                            holder.upData_number.setVisibility(View.VISIBLE);
                        }
                    } catch (DateTimeParseException e) {
                        e.printStackTrace();
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            // Reached for a null or empty updateCount.
            holder.upData_number.setVisibility(View.GONE);
        }


        // The position is captured at bind time. The record, however, is read from whichever list
        // is current at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setListener has supplied a listener.
                if (listener != null) {
                    listener.OnListener(position, subscribedList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (subscribedList != null && subscribedList.size() > 0) {
            return subscribedList.size();
        }
        return 0;
    }

    /**
     * Looks up each child view once per inflated row so that binding needs no further findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvField;//领域
        private final TextView tvIssn;
        private final TextView tv_eissn;
        private final TextView tvNum;
        private final TextView tvIf;
        private final TextView tvTitle;
        private final ImageView ivId;
        private final ImageView ivSubscribedHead;
        private TextView upData_number;
        private final TextView tv_subtitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivId = (ImageView) itemView.findViewById(R.id.iv_id);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            upData_number = (TextView) itemView.findViewById(R.id.upData_number);
            tvField = (TextView) itemView.findViewById(R.id.tv_field);
            tvIssn = (TextView) itemView.findViewById(R.id.tv_issn);
            tv_eissn = (TextView) itemView.findViewById(R.id.tv_eissn);
            tvNum = (TextView) itemView.findViewById(R.id.tv_num);
            tvIf = (TextView) itemView.findViewById(R.id.tv_if);
            ivSubscribedHead = (ImageView) itemView.findViewById(R.id.iv_subscribed_head);
            tv_subtitle = (TextView) itemView.findViewById(R.id.tv_subtitle);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the clicked row's position and its record.
     */
    public interface onListener {
        void OnListener(int position, SubscribedJournalList.DataDTO journalList);
    }
}
