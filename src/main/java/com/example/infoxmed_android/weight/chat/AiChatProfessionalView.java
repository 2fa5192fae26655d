/*
 * Renders a chat card for a list of quick-exercise questions. The constructor stores the list and
 * builds the card at once. An empty or null list leaves the FrameLayout blank. The card shows the
 * first question's title, a source/count label and a randomly chosen background image. When there
 * are more than three questions, a "more" button converts every question into
 * QuickExerciseBean.Data and opens PatternsActivity with the full list.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.PatternsActivity;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_data.home.ai.WSResponseQuickExerciseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AiChatProfessionalView extends FrameLayout {
    /**
     * Candidate background images. getRandomImageUrl picks one per construction, so two cards
     * built from the same data may look different.
     */
    String[] imageUrls = {
            "https://img.cdn.example/icon_ai_home_standard_raining_topics1.png",
            "https://img.cdn.example/icon_ai_home_standard_raining_topics2.png",
    };
    private List<WSResponseQuickExerciseBean> wsResponseQuickExerciseBeanList;


    /**
     * The list is read in init() during construction, and again later when "more" is tapped.
     * Changes the caller makes to it afterwards show up in that click.
     */
    public AiChatProfessionalView(Context context, List<WSResponseQuickExerciseBean> wsResponseQuickExerciseBeanList) {
        super(context);
        this.wsResponseQuickExerciseBeanList = wsResponseQuickExerciseBeanList;
        init();
    }

    private void init() {
        // Bailing out before inflation means no child views exist, so the view takes no space in
        // the chat.
        if (wsResponseQuickExerciseBeanList==null|| wsResponseQuickExerciseBeanList.isEmpty())return;
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_training_assessment, this, true);
        TextView tvNumber = findViewById(R.id.tv_number);
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivBg = findViewById(R.id.iv_bg);
        TextView tvMore = findViewById(R.id.tv_more);
        LinearLayout linearlayout = findViewById(R.id.linearlayout);

        // Same corner radii and white fill as the list background below. It is built as a separate
        // Drawable so the two views don't share one drawable's state.
        Drawable roundRect = ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0);
        tvNumber.setBackground(roundRect);
        Drawable roundRect1 = ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), ConvertUtils.dp2px(14), ConvertUtils.dp2px(4), ConvertUtils.dp2px(14), getContext().getColor(R.color.color_FFFFFF), getContext().getColor(R.color.color_FFFFFF), 0);
        linearlayout.setBackground(roundRect1);
        Drawable roundRect2 = ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_F1F1F1), getContext().getColor(R.color.color_F1F1F1), 0);
        tvMore.setBackground(roundRect2);
        // Only the first question's title is shown on the card. The others are reached only
        // through the "more" button.
        tvTitle.setText(wsResponseQuickExerciseBeanList.get(0).getQuestion_title());
        String tip;
        // With more than three results the label drops the exact count. With one to three, e.g. 2,
        // it reads "已为您检索2条 来源：职称考试题库".
        if (wsResponseQuickExerciseBeanList.size() > 3) {
            tip =  "已为您找到相关内容 来源：职称考试题库" ;
        }else {
            tip =  "已为您检索" + wsResponseQuickExerciseBeanList.size() + "条" + " 来源：职称考试题库" ;
        }
        tvNumber.setText(tip);

        // Same threshold as the label: "more" only appears when the label omits the count.
        tvMore.setVisibility(wsResponseQuickExerciseBeanList.size() > 3 ? VISIBLE : GONE);
        String randomImageUrl = getRandomImageUrl(imageUrls);
        GlideUtils.loadImage(getContext(), randomImageUrl, ivBg);

        // Each tap builds a fresh list from the current contents of the field, copying all
        // questions, not just the first.
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<QuickExerciseBean.Data> list = new ArrayList<>();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNext", false);
                bundle.putBoolean("inFullScreen", false);
                for (int i = 0; i < wsResponseQuickExerciseBeanList.size(); i++) {
                    WSResponseQuickExerciseBean wsResponseQuickExerciseBean = wsResponseQuickExerciseBeanList.get(i);
                    QuickExerciseBean.Data data = new QuickExerciseBean.Data();
                    data.setAnswer_key(wsResponseQuickExerciseBean.getAnswer_key());
                    data.setAnswer_parse(wsResponseQuickExerciseBean.getAnswer_parse());
                    data.setCategory_id(wsResponseQuickExerciseBean.getCategory_id());
                    data.setIsCollect(wsResponseQuickExerciseBean.getIsCollect());
                    data.setIsTag(wsResponseQuickExerciseBean.getIsTag());
                    // The id is turned into a String by concatenation, because the Data field
                    // takes text.
                    data.setQuestion_id(wsResponseQuickExerciseBean.getQuestion_id() + "");
                    data.setQuestion_title(wsResponseQuickExerciseBean.getQuestion_title());
                    data.setQuestion_type(wsResponseQuickExerciseBean.getQuestion_type());
                    data.setOptions(wsResponseQuickExerciseBean.getOptions());

                    list.add(data);
                }

                // The cast succeeds because ArrayList implements Serializable, and the Bundle
                // needs a Serializable value.
                bundle.putSerializable("data", (Serializable) list);
                IntentUtils.getIntents().Intent(getContext(), PatternsActivity.class, bundle);
            }
        });

    }


    /**
     * nextInt(urls.length) yields 0 to length-1. With the two-entry array, index is 0 or 1.
     */
    private String getRandomImageUrl(String[] urls) {
        Random random = new Random();
        int index = random.nextInt(urls.length);
        return urls[index];
    }


}
