/*
 * Binds a chat row showing exercise statistics: total count, today's count and correct rate, all
 * taken from a UserStatisticsInfoBean carried as the message's attachment. Two images act as
 * links. One opens MistakesActivity with the wrong-answer count in a bundle, and the other opens
 * TiKuCollectActivity with no extras.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.MistakesActivity;
import com.example.infoxmed_android.activity.question.TiKuCollectActivity;
import com.example.infoxmed_android.bean.UserStatisticsInfoBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;

public class FromUserMsgeXaminationViewHolder extends RecyclerView.ViewHolder {
    TextView mTvTitle;
    ImageView mIvHead;
    private final TextView tvGrand;
    private final TextView tvToday;
    private final TextView tvCorrect;
    private final ImageView iv_wrong;
    private final ImageView tv_collect_topic;

    public FromUserMsgeXaminationViewHolder(@NonNull View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mIvHead = itemView.findViewById(R.id.imageview);
        tvGrand = itemView.findViewById(R.id.tv_grand);
        tvToday = itemView.findViewById(R.id.tv_today);
        tvCorrect = itemView.findViewById(R.id.tv_correct);
        iv_wrong = itemView.findViewById(R.id.iv_wrong);
        tv_collect_topic = itemView.findViewById(R.id.tv_collect_topic);

    }

    /**
     * Despite its name, this is a static bind method, not a constructor. Both click listeners are
     * replaced on each bind, so a recycled row always acts on the bean it was last bound to.
     */
    public static void FromUserMsgeXaminationViewHolder(FromUserMsgeXaminationViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {

        holder.mTvTitle.setText(aiChartMessageBean.getTitle());
        GlideUtils.loadImage(holder.itemView.getContext(), aiChartMessageBean.getHeadUrl(), holder.mIvHead);
        // Precondition: the attachment must be a UserStatisticsInfoBean. Any other type throws
        // ClassCastException here, and a null attachment fails with NullPointerException at
        // getData() on the next line.
        UserStatisticsInfoBean userStatisticsInfoBean = (UserStatisticsInfoBean) aiChartMessageBean.getAttachment();
        // The counts are turned into text by string concatenation before they are displayed.
        holder.tvGrand.setText(userStatisticsInfoBean.getData().getTotalExerciseCount() + "");
        holder.tvToday.setText(userStatisticsInfoBean.getData().getTodayExerciseCount() + "");
        holder.tvCorrect.setText(userStatisticsInfoBean.getData().getRightRate());
        holder.iv_wrong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The wrong count is read from the bean captured at bind time and sent as a string
                // under the key "wrongCount".
                bundle.putString("wrongCount", userStatisticsInfoBean.getData().getWrongCount());
                IntentUtils.getIntents().Intent(v.getContext(), MistakesActivity.class, bundle);
            }
        });
        holder.tv_collect_topic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bundle means the activity starts with no extras.
                IntentUtils.getIntents().Intent(v.getContext(), TiKuCollectActivity.class, null);

            }
        });
    }
}
