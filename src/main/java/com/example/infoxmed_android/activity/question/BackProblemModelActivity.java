/*
 * Pages through a question list passed in the intent extra "data", with one
 * BackProblemModelFragmet per index in a ViewPager. A "current/total" counter and tag and collect
 * toggles track the question on screen, and a sheet dialog jumps to any question. curSelPage is
 * updated by the page listener and is the index used by every toggle, request and icon refresh.
 * isTag() redraws both icons from the current question's isTag and isCollect fields. Collecting
 * posts to system/addCollect or system/removeCollect through the presenter, and success() changes
 * isCollect only when the response arrives.
 */
package com.example.infoxmed_android.activity.question;

import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.fragment.exam.BackProblemModelFragmet;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.BackProblemDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BackProblemModelActivity extends BaseActivity implements View.OnClickListener, MyView {

    private ImageView titleLeftIco;
    private ViewPager viewPagerExam;
    private List<QuickExerciseBean.Data> questionList;
    private TextView tvCurPage;
    private int curSelPage;
    /**
     * Read from the intent with default true; exposed only through getisNext.
     */
    private boolean isNext;
    private ViewAnimator simpleLinearView;
    private ImageView ivTag, ivCollect;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is built with this activity as its MyView, so request results come back
     * through success() and error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private int quesCount;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts at 1 so that the first zero-offset scroll callback does not toast at once. A toast
     * needs two consecutive callbacks reporting offset 0.
     */
    private int lastPositionOffsetPixels = 1;
    private boolean isHiden = false;//是否处于隐藏状态
    private boolean inFullScreen;//是否是全屏模式,如果不是，隐藏和显示功能不会响应用户点击事件

    @Override
    public void initView() {
        // Must be non-null: initData iterates it and every handler indexes it by curSelPage.
        questionList = (List<QuickExerciseBean.Data>) getIntent().getSerializableExtra("data");
        isNext = getIntent().getBooleanExtra("isNext", true);
        inFullScreen = getIntent().getBooleanExtra("inFullScreen", true);
        titleLeftIco = findViewById(R.id.title_leftIco);
        viewPagerExam = findViewById(R.id.viewPagerExam);
        tvCurPage = findViewById(R.id.tvcurpage);
        simpleLinearView = findViewById(R.id.simpleLinearView);
        LinearLayout linSheet = findViewById(R.id.lin_sheet);
        ivTag = findViewById(R.id.iv_tag);
        LinearLayout linTag = (LinearLayout) findViewById(R.id.lin_tag);
        ivCollect = findViewById(R.id.iv_collect);
        LinearLayout linCollect = (LinearLayout) findViewById(R.id.lin_collect);
        linSheet.setOnClickListener(this);
        linTag.setOnClickListener(this);
        titleLeftIco.setOnClickListener(this);
        linCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Each fragment receives only its index, not the question object.
        for (int i = 0; i < questionList.size(); i++) {
            fragmentList.add(BackProblemModelFragmet.newInstance(i));
        }
        quesCount = questionList.size();
        // The counter starts at "1/total". With an empty list it shows "1/0", and isTag is skipped
        // because it would read index 0.
        initTitleCurPage(1, quesCount);
        if (quesCount > 0) {
            isTag();
        }
        ExamPaperNoAnswerViewPagerAdapter adapter = new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerExam.setAdapter(adapter);
        viewPagerExam.addOnPageChangeListener(onPageChangeListener);
    }
    public List<QuickExerciseBean.Data> getQuestionList() {
        return questionList;
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // A toast fires on the first or last page only when this callback and the previous one
            // both report a zero pixel offset. Example: the stored value is 0 and page 0 reports 0
            // again, so "当前是第一页" is shown.
            if (position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                showToast("当前是第一页");
            } else if (position == questionList.size() - 1 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                showToast("当前是最后一页");
            }
            lastPositionOffsetPixels = positionOffsetPixels;
        }

        @Override
        public void onPageSelected(int position) {
            // curSelPage must be updated before isTag, which reads the question at this index.
            curSelPage = position;
            isTag();
            initTitleCurPage(curSelPage + 1, quesCount);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void initTitleCurPage(int curSelPage, int quesCount) {
        // Example: page 3 of 10 renders "3" in the accent colour followed by "/10" in black.
        String html = "<font color=\"#4B639F\">" + curSelPage + "</font>" + "<font color=\"#000000\">/</font>" + "<font color=\"#000000\">" + quesCount + "</font>";
        tvCurPage.setText(Html.fromHtml(html));
    }

    /**
     * Refreshes both icons for the current question. The tag icon is filled only when isTag is 1,
     * and the collect icon shows the cancel image when isCollect is 1.
     */
    private void isTag() {
        if (questionList.get(curSelPage).getIsTag() != 1) {
            ivTag.setImageResource(R.mipmap.icon_tag);
        } else {
            ivTag.setImageResource(R.mipmap.icon_true_tag);
        }
        if (questionList.get(curSelPage).getIsCollect() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_cancel_collection);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collections);
        }

    }

    /**
     * Moves one page forward with animation. ViewPager keeps the index inside its page range, so
     * on the last page nothing moves.
     */
    public void setCurrent() {
        viewPagerExam.setCurrentItem(curSelPage + 1, true);
    }

    public boolean getisNext() {
        return isNext;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.lin_sheet:
                // The dialog receives the whole list and the current index. Jumping through
                // onSwitchover changes the page, which fires onPageSelected and updates curSelPage
                // and the icons.
                final BackProblemDialog walletDialog = new BackProblemDialog(this, questionList, true, curSelPage);
                walletDialog.setOnCDialogCalback(new BackProblemDialog.OnCDialogCalback() {
                    @Override
                    public void onShutDown(BackProblemDialog dialog) {
                        walletDialog.dismiss();
                    }

                    @Override
                    public void onSubmit(BackProblemDialog dialog) {
                        walletDialog.dismiss();
                    }

                    @Override
                    public void onSwitchover(int position) {
                        viewPagerExam.setCurrentItem(position, true);
                    }
                });
                walletDialog.show();
                break;
            case R.id.lin_tag:
                // The tag is toggled only in memory, with no request. Any value other than 1
                // counts as untagged and becomes 1.
                if (questionList.get(curSelPage).getIsTag() != 1) {
                    questionList.get(curSelPage).setIsTag(1);
                } else {
                    questionList.get(curSelPage).setIsTag(0);
                }
                isTag();
                break;
            case R.id.lin_collect:
                //收藏
                map.clear();
                map.put("category", "7");
                map.put("itemId", questionList.get(curSelPage).getQuestion_id());
                // The endpoint follows the current collect state, and the response class passed
                // here decides which branch of success() handles the reply.
                if (questionList.get(curSelPage).getIsCollect() == 1) {
                    // 取消收藏
                    presenter.getpost("system/removeCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PharmacopoeiaBean.class);
                } else {
                    presenter.getpost("system/addCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), CollectStatusBean.class);
                }
                break;
        }
    }

    @Override
    public void success(Object data) {
        // A CollectStatusBean marks the question collected without checking any code; a
        // PharmacopoeiaBean clears the mark only when its code is 0.
        if (data instanceof CollectStatusBean) {
            CollectStatusBean bean = (CollectStatusBean) data;
            ToastUtils.show("收藏成功");
            questionList.get(curSelPage).setIsCollect(1);
            isTag();
        } else {
            if (data instanceof PharmacopoeiaBean) {
                if (((PharmacopoeiaBean) data).getCode() == 0) {
                    ToastUtils.show("取消成功");
                    questionList.get(curSelPage).setIsCollect(0);
                    isTag();
                }
            }
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_back_problem_model;
    }



    /**
     * Does nothing unless inFullScreen. isHiden flips as soon as the animation starts, while the
     * bar's visibility changes at the animation's start or end.
     */
    public void isHide() {
        if (!inFullScreen) {
            return;
        }
        if (isHiden) {
            showButtons();
            isHiden = false;
        } else {
            hideButtons();
            isHiden = true;
        }
    }

    /**
     * 显示按钮(动画)
     */
    public void showButtons() {
        // Slides the bar up from one bar-height below its place to its place over 200 ms. It is
        // made visible when the animation starts, so the slide can be seen.
        Animation anim = new TranslateAnimation(0.f, 0.f, simpleLinearView.getHeight(), 0.f);
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                simpleLinearView.setVisibility(View.VISIBLE);
            }


            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }


        });
        simpleLinearView.startAnimation(anim);
    }

    public void hideButtons() {
        // Slides the bar down by its own height over 200 ms. It then becomes INVISIBLE, so it
        // still keeps its layout space.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, simpleLinearView.getHeight());
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                simpleLinearView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        simpleLinearView.startAnimation(animation);
    }

}
