/*
 * Shows one question from the search results, taken from the serializable "data" extra. The title
 * gets a tag span for the question type and an optional image that can be opened full size. The
 * '$'-separated options become a list in which several answers can be picked when the answer has
 * more than one letter. The explanation text is split into clauses, and any clause of the form
 * "<capital letter>对" is shown in bold colour.
 */
package com.example.infoxmed_android.activity.home;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SecondMessageAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.RoutineTrainingAnswerBean;
import com.example.infoxmed_android.bean.TrainingSearchBean;
import com.example.infoxmed_android.manager.glide.ImageViewerManager;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.weight.TagSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrainingSearchDetailsActivity extends BaseActivity {
    private TextView mTvDone;
    private TextView mTvTitle;
    private TextView mTvNumber;
    private TextView mTvAnswer;
    private TextView mTvOriginal;
    private TextView mTvCorrectAnswer;
    private ImageView mIvAnswer;
    private ImageView mIvImg;
    private RecyclerView mRecycleAnswer;
    private LinearLayout mLinearParsing;
    private TrainingSearchBean.DataBean mDataDTO;
    private boolean isMultiSelect = false;
    private SecondMessageAdapter recycleAnswerAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_training_search_details;
    }

    @Override
    public void initView() {

        new TitleBuilder(TrainingSearchDetailsActivity.this).setTitleText("搜索题目")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mTvDone = findViewById(R.id.tv_done);
        mTvTitle = findViewById(R.id.tv_title);
        mTvNumber = findViewById(R.id.tv_number);
        mTvAnswer = findViewById(R.id.tv_answer);
        mTvOriginal = findViewById(R.id.tv_original);
        mIvAnswer = findViewById(R.id.iv_answer);
        mIvImg = findViewById(R.id.iv_img);
        mRecycleAnswer = findViewById(R.id.recycleAnswer);
        mLinearParsing = findViewById(R.id.linear_parsing);
        mTvCorrectAnswer = findViewById(R.id.tv_correct_answer);


        mIvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDataDTO is read at click time; the click only works because the image is
                // visible only when initData has set a title image.
                ImageViewerManager.getInstance().showImage(TrainingSearchDetailsActivity.this, mDataDTO.getTitleImg());
            }
        });

    }

    @Override
    public void initData() {
        // If the extra is missing, every field is left empty.
        mDataDTO = (TrainingSearchBean.DataBean) getIntent().getSerializableExtra("data");
        if (mDataDTO != null) {
            mTvCorrectAnswer.setText("正确答案：" + mDataDTO.getAnswer());
            initAnswer(mDataDTO.getExplain());
            initQuesTitle();
            initAnswerList();
        }
    }

    private void initQuesTitle() {
        //带span的题目前半段
        String title = mDataDTO.getTypeStr() + mDataDTO.getTitle();
        SpannableString spannableString = new SpannableString(title);
        TagSpan tag = new TagSpan(this, mDataDTO.getTypeStr());
        // The title starts with typeStr, so indexOf returns 0. A typeStr of length 2 gives a tag
        // span covering characters 0 to 2.
        spannableString.setSpan(tag, title.indexOf(mDataDTO.getTypeStr()), title.indexOf(mDataDTO.getTypeStr()) + mDataDTO.getTypeStr().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvTitle.setText(spannableString);

        if (mDataDTO.getTitleImg() != null && !mDataDTO.getTitleImg().isEmpty()) {
            mIvImg.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(this, mDataDTO.getTitleImg(), mIvImg);
        } else {
            mIvImg.setVisibility(View.GONE);
        }
    }

    private void initAnswerList() {
        if (mDataDTO.getOptionsStr() != null) {
            List<RoutineTrainingAnswerBean> data = new ArrayList<>();
            // "[$$]" is a regex character class holding '$' twice, so it splits on each single
            // '$'. "A$$B" becomes "A", "", "B", which is why empty pieces are skipped below.
            List<String> answerList = Arrays.asList(mDataDTO.getOptionsStr().split("[$$]"));
            for (int i = 0; i < answerList.size(); i++) {
                if (!answerList.get(i).isEmpty()) {
                    data.add(new RoutineTrainingAnswerBean(answerList.get(i), mDataDTO.getAnswer(), true, 0, mDataDTO.getAnswer(), "" + mDataDTO.getId()));
                }
            }

            mRecycleAnswer.setLayoutManager(new LinearLayoutManager(this));
            mRecycleAnswer.setNestedScrollingEnabled(false);
            // An answer such as "AC" has length 2, so the adapter allows several choices. A single
            // letter keeps it to one.
            if (mDataDTO.getAnswer().length() > 1)
                isMultiSelect = true;
            recycleAnswerAdapter = new SecondMessageAdapter(TrainingSearchDetailsActivity.this, data, isMultiSelect, false);
            mRecycleAnswer.setAdapter(recycleAnswerAdapter);
            recycleAnswerAdapter.setMake(true);
        }
    }

    private void initAnswer(String answer) {
        // Splits on 。，; and 、, then rejoins every piece with "。". So "A对，B错" becomes "A对。B错。",
        // with a trailing "。" added even after the last piece.
        List<String> items = Arrays.asList(answer.split("。|，|;|、"));
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            // A piece matches when a capital letter comes right before 对, for example "选项C对". Such
            // pieces are wrapped in bold colour tags.
            if (items.get(i).toString().matches(".*[A-Z]对.*")) {
                items.set(i, "<b><font color=\"#4B639F\">" + items.get(i).toString() + "</font></b>");
            }
            stringBuilder.append(items.get(i).toString() + "。");
        }
        // Html.fromHtml turns the added tags into styled text.
        mTvAnswer.setText(Html.fromHtml(stringBuilder.toString()));
    }
}
