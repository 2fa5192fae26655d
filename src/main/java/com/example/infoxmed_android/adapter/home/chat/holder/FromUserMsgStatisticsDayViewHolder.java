/*
 * Renders a chat message card that summarizes today's answer statistics: total, correct and wrong
 * counts, the correct rate, and the saved wrong-question and collected-question totals. It also
 * wires two rows that open the same list screen. The constructor looks up every view once. The
 * static bind method, which shares the class name, then fills those views from the message's
 * attachment, which it reads as a TodayStatisticsBean.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.guipei.MistakeGuipeiActivity;
import com.example.infoxmed_android.bean.TodayStatisticsBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PercentUtil;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;

public class FromUserMsgStatisticsDayViewHolder extends RecyclerView.ViewHolder {

    TextView mTvTitle;
    ImageView mIvHead;

    private TextView mTvTotalCollectCount;
    private TextView mTvCorrectCount;
    private TextView mTvErrorCount;
    private TextView mTvCorrectRate;
    private TextView mTvWrongQuestionsNumber;  //错误题目题量
    private TextView mTvCollectQuestionsNumber; //收藏题目题量

    private RelativeLayout mRelativeMyMistake;   //我的错题本
    private RelativeLayout mRelativeMyCollect;   //我的收藏


    /**
     * Each findViewById returns null if the inflated layout lacks that id, so binding would then
     * fail on first use of the field.
     */
    public FromUserMsgStatisticsDayViewHolder(View view) {
        super(view);
        mTvTitle = view.findViewById(R.id.tv_title);
        mIvHead = view.findViewById(R.id.imageview);

        mTvTotalCollectCount = view.findViewById(R.id.tv_total_collect_count);
        mTvCorrectCount = view.findViewById(R.id.tv_correct_count);
        mTvErrorCount = view.findViewById(R.id.tv_error_count);
        mTvCorrectRate = view.findViewById(R.id.tv_correct_rate);

        mTvWrongQuestionsNumber = view.findViewById(R.id.tv_wrong_questions_number);
        mTvCollectQuestionsNumber = view.findViewById(R.id.tv_collect_questions_number);
        mRelativeMyMistake = view.findViewById(R.id.relative_my_mistake);
        mRelativeMyCollect = view.findViewById(R.id.relative_my_collect);

    }

    /**
     * 绑定今日答题统计数据
     * @param holder
     * @param data
     */
    public static void FromUserMsgStatisticsDayViewHolder(FromUserMsgStatisticsDayViewHolder holder, AiChartMessageBean data, int position) {
        holder.mTvTitle.setText(data.getTitle());
        GlideUtils.loadImage(holder.itemView.getContext(), data.getHeadUrl(), holder.mIvHead);
        // The cast throws if the attachment is any other type, so only statistics messages may be
        // routed to this holder.
        TodayStatisticsBean todayStatisticsBean = (TodayStatisticsBean) data.getAttachment();

        // String concatenation turns each count into text rather than handing the number itself to
        // setText.
        holder.mTvTotalCollectCount.setText(todayStatisticsBean.getData().getTotalCount() + "");  //题目总数
        holder.mTvCorrectCount.setText(todayStatisticsBean.getData().getCorrectCount() + "");  //作答正确数
        holder.mTvErrorCount.setText(todayStatisticsBean.getData().getIncorrectCount() + "");  //错误题目数
        // The zero check keeps PercentUtil from dividing by a zero total; with no questions
        // answered the rate is shown as a fixed "0%" instead.
        if (todayStatisticsBean.getData().getTotalCount() != 0) {
            holder.mTvCorrectRate.setText(PercentUtil.get(todayStatisticsBean.getData().getCorrectCount(), todayStatisticsBean.getData().getTotalCount()));  //正确率
        } else {
            holder.mTvCorrectRate.setText("0%");
        }

        // Listeners are set again on every bind and replace the previous one, so a recycled holder
        // never keeps an older item's handler. Both rows open the same activity; type 0 asks for
        // mistakes and type 1 for collections.
        holder.mRelativeMyMistake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                // The category name is read from stored preferences at click time, not at bind
                // time, so it reflects any change made after the card was drawn.
                bundle.putString("mGuipeiCategoryName", SpzUtils.getString("guipeiCategoryName"));
                bundle.putString("title", "我的错题");
                IntentUtils.getIntents().Intent(v.getContext(), MistakeGuipeiActivity.class, bundle);
            }
        }); //错题本

        holder.mRelativeMyCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putString("mGuipeiCategoryName", SpzUtils.getString("guipeiCategoryName"));
                bundle.putString("title", "收藏题目");
                IntentUtils.getIntents().Intent(v.getContext(), MistakeGuipeiActivity.class, bundle);
            }
        });   //收藏题目

        // These totals come from the same data object as the daily counts but describe saved
        // questions overall, shown after a label prefix.
        holder.mTvCollectQuestionsNumber.setText("题目数量：" + todayStatisticsBean.getData().getTotalCollectCount());  //收藏题目数
        holder.mTvWrongQuestionsNumber.setText("题目数量：" + todayStatisticsBean.getData().getTotalErrorCount());  //错误题目数量

    }
}
