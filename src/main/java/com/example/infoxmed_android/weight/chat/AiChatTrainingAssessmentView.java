/*
 * Shows a card of training-bank exam questions in the chat, but only when it is given a non-empty
 * list. In that case it fills in the title from the first question, a source line that reports the
 * count when there are three or fewer items, and a randomly chosen background image. A "more"
 * button appears only when there are more than three items. It copies every question into the
 * answer-sheet bean type and opens PlanAnswerSheetActivity with that list in a Bundle. The card's
 * text is set once during construction, while the click handler reads the stored list at tap time.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PlanAnswerSheetActivity;
import com.example.infoxmed_android.bean.YkbQuestionListBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.WSResponseYkbQuestionBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 智能规培考核列表视图
 * 用于显示智能考核内容
 */
public class AiChatTrainingAssessmentView extends FrameLayout {

    /**
     * Candidate background images. getRandomImageUrl picks one for each view, so two cards in the
     * same chat may show different backgrounds.
     */
    String[] imageUrls = new String[]{
            "https://img.example/icon_ai_home_standard_raining_topics1.png",
            "https://img.example/icon_ai_home_standard_raining_topics2.png"
    };

    //考试
    private List<WSResponseYkbQuestionBean> ykbQuestionListBeanList;

    /**
     * The list is kept by reference, not copied. A null or empty list leaves this view with no
     * inflated content at all.
     */
    public AiChatTrainingAssessmentView(Context context, List<WSResponseYkbQuestionBean> dataBeanList) {
        super(context);
        this.ykbQuestionListBeanList = dataBeanList;
        init();
    }

    private void init() {
        if (ykbQuestionListBeanList != null && !ykbQuestionListBeanList.isEmpty()) {

            LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_training_assessment, this, true);

            TextView mTvNumber = findViewById(R.id.tv_number);
            TextView mTvTitle = findViewById(R.id.tv_title);
            ImageView mIvBg = findViewById(R.id.iv_bg);
            TextView mTvMore = findViewById(R.id.tv_more);
            LinearLayout mLinearLayout = findViewById(R.id.linearlayout);

            // Corner radii are dp converted to px; three corners use 14dp and one uses 4dp, on a
            // solid white fill.
            mTvNumber.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF),0));
            mLinearLayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF),0));
            mTvMore.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_F1F1F1), getContext().getColor(R.color.color_F1F1F1),0));

            mTvTitle.setText(ykbQuestionListBeanList.get(0).getTitle());
            // Above three items the count is dropped. With 2 items the text reads "已为您检索2条
            // 来源：规培题库"; with 5 it is the fixed phrase without a number.
            mTvNumber.setText(ykbQuestionListBeanList.size() > 3 ? "已为您找到相关内容 来源：规培题库" : "已为您检索"+ykbQuestionListBeanList.size()+"条 来源：规培题库");
            // Uses the same threshold as the source line, so the button and the count never show
            // together.
            mTvMore.setVisibility(ykbQuestionListBeanList.size() > 3 ? VISIBLE : GONE);

            String selectedUrl = getRandomImageUrl(imageUrls);
            GlideUtils.loadImage(getContext(), selectedUrl, mIvBg);

            mTvMore.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 创建一个新的 Bundle
                    Bundle bundle = new Bundle();

                    // 创建一个 DataDTO 列表
                    List<YkbQuestionListBean.DataDTO> list = new ArrayList<>();
                    // Each response question is copied field by field into a DataDTO. A field
                    // added to either bean must also be copied here, or it reaches the answer page
                    // unset.
                    for (int i = 0; i < ykbQuestionListBeanList.size(); i++) {
                        YkbQuestionListBean.DataDTO mDataDTO = new YkbQuestionListBean.DataDTO();

                        // 获取当前 item 并设置 DataDTO 属性
                        WSResponseYkbQuestionBean item = ykbQuestionListBeanList.get(i);
                        mDataDTO.setId(item.getId());
                        mDataDTO.setAnswer(item.getAnswer());
                        mDataDTO.setExplain(item.getExplain());
                        mDataDTO.setChoose(item.isChoose());
                        mDataDTO.setNumber(item.getNumber());
                        mDataDTO.setAnswerType(item.isAnswerType());
                        mDataDTO.setOrder(item.getOrder());
                        mDataDTO.setCollectStatus(item.getCollectStatus());
                        mDataDTO.setModifyTime(item.getModifyTime());
                        mDataDTO.setYkbMenuId(item.getYkbMenuId());
                        mDataDTO.setTitle(item.getTitle());
                        mDataDTO.setQuesId(item.getQuesId());
                        mDataDTO.setTypeStr(item.getTypeStr());
                        mDataDTO.setOptionsStr(item.getOptionsStr());
                        mDataDTO.setRestore(item.getRestore());
                        mDataDTO.setTitleImg(item.getTitleImg());
                        mDataDTO.setTotalCount(item.getTotalCount());
                        mDataDTO.setWinCount(item.getWinCount());
                        mDataDTO.setErrCount(item.getErrCount());

                        // 将 DataDTO 添加到列表
                        list.add(mDataDTO);
                    }

                    // 将 SOURCE_TYPE 和其他必要的参数放入 Bundle
                    bundle.putInt("SOURCE_TYPE", 1);
                    bundle.putString("mTwoTTitle", "答题页");

                    // 将 DataDTO 列表放入 Bundle
                    bundle.putSerializable("data", (Serializable) list);

                    // 打开 PlanAnswerSheetActivity，并将数据传递
                    IntentUtils.getIntents().Intent(getContext(), PlanAnswerSheetActivity.class, bundle);
                }
            });
        }
    }

    /**
     * nextInt needs a positive bound, so the array must not be empty. With two URLs the index is 0
     * or 1, each equally likely.
     */
    private String getRandomImageUrl(String[] imageUrls) {
        Random random = new Random();
        int randomIndex = random.nextInt(imageUrls.length);
        return imageUrls[randomIndex];
    }

}
