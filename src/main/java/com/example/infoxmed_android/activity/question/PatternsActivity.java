/*
 * Runs a practice session over a list of questions, one ViewPager page per question, with a title
 * showing the current position and total. Questions come from the intent or from DataHelper key
 * "2", and each is converted into a QuickExerciseOptionsBean that keeps options, the user's
 * answer, and the tag and collect flags. A sheet dialog lets the user jump to a question or
 * submit. Submitting grades every answered question and uploads the records. A success response
 * with code 0 stores both lists in DataHelper under "1" and "2", opens AnswerSheetActivity and
 * closes this screen. Collect taps post add or remove requests, and the response type tells
 * success which branch to take.
 */
package com.example.infoxmed_android.activity.question;

import android.app.Dialog;
import android.os.Bundle;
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
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.bean.RecordsBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.fragment.exam.ExamPaperNoAnswerDetailFragment;
import com.example.infoxmed_android.fragment.exam.ExamUsedGuideDialogFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DataHelper;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.SheetDialog;
import com.example.infoxmed_android.weight.viewpager.ViewPagerScroller;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 练习模式
 */
public class PatternsActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ImageView titleLeftIco;
    private TextView tvCurPage;
    private ViewPager viewPagerExam;
    /**
     * fragmentList, questionList and quickExerciseOptionsBean are filled in the same loop and
     * share indices, so curSelPage addresses the same question in all three.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    private boolean isNext;

    private boolean inFullScreen;
    private ViewAnimator simpleLinearView;
    /**
     * 底部按钮是否处于隐藏状态
     */
    private boolean isHiden = true;

    private List<QuickExerciseBean.Data> questionList;
    private int quesCount;
    private List<QuickExerciseOptionsBean> quickExerciseOptionsBean = new ArrayList<>();
    /**
     * Zero-based index of the selected page. It starts at 0 and is updated only in onPageSelected.
     */
    private int curSelPage;
    /**
     * Starts at 1 rather than 0 so the very first onPageScrolled call, at offset 0, cannot trigger
     * an edge toast.
     */
    private int lastPositionOffsetPixels = 1;
    /**
     * Collects the graded answers sent by the submit action; entries are appended on each submit.
     */
    private List<RecordsBean> recordsBeans = new ArrayList<>();
    /**
     * Shared by the collect and submit requests; each clears it before filling it so keys from one
     * request don't go into the other.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private ImageView ivCollect;
    private ImageView ivTag;
    /**
     * Only forwarded to SheetDialog; it defaults to true when the intent lacks it.
     */
    private boolean isPresent;

    @Override
    public int intiLayout() {
        return R.layout.activity_patterns;

    }

    @Override
    public void initView() {
        // The fallback to DataHelper key "2" matches what success saves before opening
        // AnswerSheetActivity.
        questionList = (List<QuickExerciseBean.Data>) getIntent().getSerializableExtra("data");
        if (questionList == null) {
            questionList = (List<QuickExerciseBean.Data>) DataHelper.getInstance().getData("2");
        }
        isNext = getIntent().getBooleanExtra("isNext", true);
        isPresent = getIntent().getBooleanExtra("isPresent", true);
        inFullScreen = getIntent().getBooleanExtra("inFullScreen", true);
        titleLeftIco = findViewById(R.id.title_leftIco);
        viewPagerExam = findViewById(R.id.viewPagerExam);
        tvCurPage = findViewById(R.id.tvcurpage);
        simpleLinearView = findViewById(R.id.simpleLinearView);
        LinearLayout linSheet = findViewById(R.id.lin_sheet);
        TextView tvSubmit = findViewById(R.id.tv_submit);
        ivTag = findViewById(R.id.iv_tag);
        LinearLayout linTag = findViewById(R.id.lin_tag);
        ivCollect = findViewById(R.id.iv_collect);
        LinearLayout linCollect = findViewById(R.id.lin_collect);
        linSheet.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        titleLeftIco.setOnClickListener(this);
        linTag.setOnClickListener(this);
        linCollect.setOnClickListener(this);
        // In full-screen mode the bottom bar starts hidden, which agrees with isHiden starting as
        // true.
        if (inFullScreen) {
            hideButtons();
        }
        ViewPagerScroller vpScroller = new ViewPagerScroller(this);
        vpScroller.setScrollDuration(1500);
        vpScroller.initViewPagerScroll(viewPagerExam);
    }

    @Override
    public void initData() {
        // Relies on initView having set questionList; a null list from both sources would fail
        // here.
        quesCount = questionList.size();
        for (int i = 0; i < quesCount; i++) {
            ExamPaperNoAnswerDetailFragment fragment = ExamPaperNoAnswerDetailFragment.newInstance(i);
            fragmentList.add(fragment);
            List<QuickExerciseOptionsBean.Data> list = new ArrayList<>();
            // Each option string is wrapped in its own Data object with only the title set;
            // answers and flags start at their bean defaults.
            for (int j = 0; j < questionList.get(i).getOptions().size(); j++) {
                QuickExerciseOptionsBean.Data data = new QuickExerciseOptionsBean.Data();
                data.setTitle(questionList.get(i).getOptions().get(j));
                list.add(data);
            }
            // Copies id, title, type, the wrapped options, the answer key and its explanation; the
            // user's result is filled in later on this bean.
            QuickExerciseOptionsBean bean = new QuickExerciseOptionsBean(questionList.get(i).getQuestion_id()
                    , questionList.get(i).getQuestion_title()
                    , questionList.get(i).getQuestion_type()
                    , list
                    , questionList.get(i).getAnswer_key()
                    , questionList.get(i).getAnswer_parse());
            quickExerciseOptionsBean.add(bean);
        }
        // Shows "1/N" before any page change; onPageSelected keeps it current afterwards.
        initTitleCurPage(1, quesCount);
        viewPagerExam.setAdapter(new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPagerExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // An edge toast needs two consecutive callbacks at offset 0 on the first or last
                // page. With last=1 at start, the first callback at position 0 only sets last to
                // 0, and a further drag against the edge then shows "当前是第一页".
                if (position == 0
                        && positionOffsetPixels == 0
                        && lastPositionOffsetPixels == 0) {
                    showToast("当前是第一页");
                } else if (position == questionList.size() - 1
                        && positionOffsetPixels == 0
                        && lastPositionOffsetPixels == 0) {
                    showToast("当前是最后一页");
                }
                // Remembered for the next callback so a single settled frame is not mistaken for
                // dragging past an edge.
                lastPositionOffsetPixels = positionOffsetPixels;
            }

            @Override
            public void onPageSelected(int position) {
                // For example, selecting position 4 of 20 questions sets curSelPage to 4,
                // refreshes the tag and collect icons for that question and shows "5/20".
                curSelPage = position;

                isTag();
                initTitleCurPage(curSelPage + 1, quesCount);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The guide dialog is shown each time initData runs.
        ExamUsedGuideDialogFragment.newInstance().show(getSupportFragmentManager(), "ExamUsedGuideDialog");

    }

    /**
     * Returns the live list, not a copy, so changes made by callers show up in the graded submit.
     */
    public List<QuickExerciseOptionsBean> getQuestionList() {
        return quickExerciseOptionsBean;
    }

    private void initTitleCurPage(int curPage, int totalPage) {
        // Html.fromHtml applies the font colours, so the current number is tinted and the slash
        // and total are black, e.g. "3/12".
        String hText = "<font color=\"#4B639F\">" + (curPage) + "</font>"
                + "<font color=\"#000000\">" + "/" + "</font>"
                + "<font color=\"#000000\">" + totalPage + "</font>";
        tvCurPage.setText(Html.fromHtml(hText));
    }

    public int getCurrentPagerIdx() {
        return curSelPage;
    }

    /**
     * Moves forward one page with animation; the page listener then updates curSelPage and the
     * title.
     */
    public void setCurrent() {
        viewPagerExam.setCurrentItem(curSelPage + 1, true);
    }

    public boolean getisNext() {
        return isNext;
    }

    public boolean getinFullScreen() {
        return inFullScreen;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.tv_submit:
            case R.id.lin_sheet:
                // The dialog receives the same live bean list and the current page index, so it
                // reflects the answers given so far.
                SheetDialog sheetDialog = new SheetDialog(this, quickExerciseOptionsBean, false, curSelPage, isPresent);
                final Dialog cDialog = sheetDialog.create();
                sheetDialog.setOnCDialogCalback(new SheetDialog.OnCDialogCalback() {
                    @Override
                    public void onShutDown(SheetDialog dialog) {
                        cDialog.dismiss();
                    }

                    @Override
                    public void onSwitchover(int position) {
                        viewPagerExam.setCurrentItem(position, true);
                    }

                    @Override
                    public void onSubmit(SheetDialog sheetDialog) {
                        // Questions with a null or empty result are skipped entirely: they get no
                        // isRight value and no record.
                        for (int i = 0; i < quickExerciseOptionsBean.size(); i++) {
                            QuickExerciseOptionsBean exerciseOptionsBean = quickExerciseOptionsBean.get(i);
                            if (exerciseOptionsBean.getResult() == null || exerciseOptionsBean.getResult().isEmpty()) {
                                continue;
                            }
                            // Grading is an exact string comparison between the stored result and
                            // answer_key, giving 1 for equal and 0 otherwise.
                            if (exerciseOptionsBean.getResult().equals(exerciseOptionsBean.getAnswer_key())) {
                                exerciseOptionsBean.setIsRight(1);
                            } else {
                                exerciseOptionsBean.setIsRight(0);
                            }
                            recordsBeans.add(new RecordsBean(exerciseOptionsBean.getId()
                                    , exerciseOptionsBean.getIsRight()
                                    , exerciseOptionsBean.getResult()
                                    , exerciseOptionsBean.getAnswer_key()));
                        }
                        // The body becomes {"records":[...]} with one entry per answered question.
                        map.clear();
                        map.put("records", recordsBeans);
                        presenter.getpost("tiku/uploadExerciseRecord", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                        // The dialog closes as soon as the upload is sent; navigation happens only
                        // when success sees a SuccesBean with code 0.
                        cDialog.dismiss();
                    }
                });
                cDialog.show();
                break;
            case R.id.lin_tag:
                // Tagging is local only: it flips the flag between 1 and any other value,
                // refreshes the icon and sends no request.
                if (quickExerciseOptionsBean.get(curSelPage).getIsTag() != 1) {
                    quickExerciseOptionsBean.get(curSelPage).setIsTag(1);
                } else {
                    quickExerciseOptionsBean.get(curSelPage).setIsTag(0);
                }
                isTag();
                break;
            case R.id.lin_collect:
                map.clear();
                // The category value and the question id from questionList identify the item for
                // both the add and the remove request.
                map.put("category", "7");
                map.put("itemId", questionList.get(curSelPage).getQuestion_id());
                // The current collect flag picks the endpoint, and the response class passed to
                // getpost picks which branch of success handles the reply.
                if (quickExerciseOptionsBean.get(curSelPage).getIsCollect() == 1) {
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    presenter.getpost("system/removeCollect", body, PharmacopoeiaBean.class);
                } else {
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
                    presenter.getpost("system/addCollect", body, CollectStatusBean.class);
                }
                break;
        }
    }

    /**
     * Refreshes both the tag icon and the collect icon from the bean at curSelPage.
     */
    private void isTag() {
        if (quickExerciseOptionsBean.get(curSelPage).getIsTag() == 1) {
            ivTag.setImageResource(R.mipmap.icon_true_tag);
        } else {
            ivTag.setImageResource(R.mipmap.icon_tag);
        }
        if (quickExerciseOptionsBean.get(curSelPage).getIsCollect() == 1) {
            ivCollect.setImageResource(R.mipmap.icon_cancel_collection);
        } else {
            ivCollect.setImageResource(R.mipmap.icon_collections);
        }
    }

    @Override
    public void success(Object object) {
        if (object instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) object;
            // A non-zero code leaves the user on this screen with nothing stored.
            if (succesBean.getCode() == 0) {
                Bundle bundle = new Bundle();
                // Both lists are handed over through DataHelper instead of the Bundle, which stays
                // empty.
                DataHelper.getInstance().saveData("1", quickExerciseOptionsBean);
                DataHelper.getInstance().saveData("2", questionList);
                IntentUtils.getIntents().Intent(this, AnswerSheetActivity.class, bundle);
                finish();
            }
        } else if (object instanceof CollectStatusBean) {
            // The add response's code is not checked; any CollectStatusBean marks the current
            // question as collected.
            CollectStatusBean bean = (CollectStatusBean) object;
            ToastUtils.show("收藏成功");
            quickExerciseOptionsBean.get(curSelPage).setIsCollect(1);
            isTag();
        } else if (object instanceof PharmacopoeiaBean) {
            PharmacopoeiaBean cancelBean = (PharmacopoeiaBean) object;
            // Only code 0 clears the collected flag; other codes leave the icon unchanged.
            if (cancelBean.getCode() == 0) {
                ToastUtils.show("取消成功");
                quickExerciseOptionsBean.get(curSelPage).setIsCollect(0);
                isTag();
            }
        }
    }

    @Override
    public void error(String msg) {

    }

    public void showButtons() {
        // Slides the bar up from one full height below its place; it is made visible at the start
        // of the animation so the slide can be seen.
        Animation anim = new TranslateAnimation(0, 0, simpleLinearView.getHeight(), 0);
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
        // If called before layout, getHeight is 0 and the slide has no distance, but the bar still
        // ends up INVISIBLE.
        TranslateAnimation anim = new TranslateAnimation(0, 0, 0, simpleLinearView.getHeight());
        anim.setDuration(200);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // INVISIBLE rather than GONE, so the bar keeps its space in the layout.
                simpleLinearView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        simpleLinearView.startAnimation(anim);
    }

    /**
     * Only toggles in full-screen mode; otherwise the bar stays as laid out. isHiden tracks the
     * state so calls alternate between show and hide.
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

}
