/*
 * Lists the answer options of one question, identified by parentPosition. Each option string
 * begins with a three-character prefix whose first character is the option key. That key appears
 * in the badge and the remainder becomes the option text. Options whose key appears in
 * answerKeyList are highlighted, and taps report parentPosition and the option index to a
 * CheckParsingAdapter.onListener.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;

import java.util.List;

public class TiKuCollectAdapter extends RecyclerView.Adapter<TiKuCollectAdapter.ViewHolder> {
    private List<String> answerList;
    private Context context;
    /**
     * Typed to CheckParsingAdapter's interface, whose OnListener is called with the parent and
     * option positions.
     */
    private CheckParsingAdapter.onListener listener;
    private int parentPosition;
    private List<String> answerKeyList;

    /**
     * Without an answer key list no option is highlighted.
     */
    public TiKuCollectAdapter(Context context, int parentPosition, List<String> answerList) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.answerList = answerList;
    }

    public TiKuCollectAdapter(Context context, int parentPosition, List<String> answerList, List<String> answerKeyList) {
        this.context = context;
        this.parentPosition = parentPosition;
        this.answerList = answerList;
        this.answerKeyList = answerKeyList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root's layout_ attributes from XML are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exampapernoanswer, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TiKuCollectAdapter.ViewHolder holder, int position) {
        // Compared against each answer key. An empty option string throws here, and one shorter
        // than three characters throws further down.
        String substring = answerList.get(position).substring(0, 1);
        // Restores the colours captured when the holder was built, so a reused holder drops an
        // earlier highlight before the key check.
        holder.tvOption.setTextColor(holder.defaultOptionColors);
        holder.tvOption.setBackground(holder.defaultOptionBackground);
        if (answerKeyList != null && answerKeyList.size() > 0) {
            for (int i = 0; i < answerKeyList.size(); i++) {
                // A matching key turns the option white on the "true" shape; other options keep
                // the layout's original look restored above.
                if (substring.equals(answerKeyList.get(i))) {
                    holder.tvOption.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvOption.setBackgroundResource(R.drawable.option_ture_shape);
                }
            }

        }
        // For "A. Aspirin", substring1 is "A. ", the title becomes "Aspirin" and the badge shows
        // "A".
        String substring1 = answerList.get(position).substring(0, 3);
        String substring2 = answerList.get(position).substring(substring1.length(), answerList.get(position).length());
        holder.tvTitle.setText(substring2);
        holder.tvOption.setText(substring1.substring(0, 1));
        holder.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position captured at bind time.
                    listener.OnListener(parentPosition, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // answerList must not be null here.
        return answerList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvTitle;
        private TextView tvOption;
        private LinearLayout linItem;
        private ColorStateList defaultOptionColors;
        private Drawable defaultOptionBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvOption = (TextView) itemView.findViewById(R.id.tv_option);
            linItem = itemView.findViewById(R.id.lin_item);
            // Captured before any bind changes them, which lets onBindViewHolder reset each option
            // to its layout look.
            defaultOptionColors = tvOption.getTextColors();
            defaultOptionBackground = tvOption.getBackground();
        }
    }

    public void setListener(CheckParsingAdapter.onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int parentPosition, int childPosition);
    }
}
