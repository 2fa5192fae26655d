/*
 * Runs a practice session over one question category. initData posts the category id to the
 * key-point exercise endpoint, and success() turns each returned question into a pager fragment
 * plus a QuickExerciseOptionsBean entry in the same order, so one index names the same question in
 * the pager, quickExerciseOptionsBean and questionList. curSelPage, kept by the page listener, is
 * the shared cursor that the tag, collect and icon code all read. success() tells replies apart
 * only by their bean class: the question list, the collect add and remove results and the submit
 * result each have their own type. Submitting grades the answered questions locally, uploads them,
 * and on code 0 passes both lists on through DataHelper and opens AnswerSheetActivity.
 */
package com.example.infoxmed_android.activity.question;

import android.app.Dialog;
import android.text.Html;
import android.util.Log;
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
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.bean.RecordsBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.fragment.exam.ExamPaperNoAnswerFragment;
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
 * Implements MyView so the presenter created in the field initializer reports replies back through
 * success() and error().
 */
public class ExaminationPracticePageActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ImageView       titleLeftIco;
    private ViewPager       viewPagerExam;
    private TextView        tvCurPage;
    private ViewAnimator    simpleLinearView;//底部布局
    /**
     * Read from the intent with a default of true; when true the bar starts hidden and isHide()
     * can toggle it, otherwise the bar stays shown and isHide() returns at once.
     */
    private boolean         inFullScreen;//底部布局是否全屏显示
    private ImageView       ivTag;//标签
    private ImageView       ivCollect;//收藏
    private int             quesCount;//总题数
    /**
     * False until the first question reply has built the adapter; any later question reply appends
     * pages instead of rebuilding.
     */
    private boolean         isFirst;
    private String id;
    /**
     * Index of the page in view, starting at 0; every per-question action uses it to index
     * quickExerciseOptionsBean and questionList.
     */
    private int             curSelPage;
    private ExamPaperNoAnswerAdapter examPaperNoAnswerAdapter;
    /**
     * Request body map shared by the list, collect and submit requests; the collect and submit
     * paths clear it first so keys such as categoryId are not sent along with them.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Per-question state (options, tag and collect flags, chosen result, correctness) in the same
     * order as the pager pages; it is also handed to SheetDialog and returned by
     * getQuestionList().
     */
    private List<QuickExerciseOptionsBean> quickExerciseOptionsBean = new ArrayList<>();
    private List<QuickExerciseBean.Data> questionList;
    private List<Fragment>  fragmentList = new ArrayList<>();
    /**
     * Offset seen by the previous onPageScrolled call; starting at 1 stops the very first
     * zero-offset callback from counting as a second rest at page 0.
     */
    private int             lastPositionOffsetPixels = 1;
    private boolean         isNext;
    private int             pageNum = 1;
    /**
     * With pageNum 1, this lets a single request cover a category of up to 1000 questions.
     */
    private int pageSize = 1000;
    /**
     * Whether the bottom bar is hidden; it starts true to match the hideButtons() call that
     * initView makes in full-screen mode.
     */
    private boolean         isHiden=true;
    /**
     * Answer records gathered in onSubmit and posted as the "records" array.
     */
    private List<RecordsBean>   recordsBeans = new ArrayList<>();

    @Override
    public int intiLayout() {
        return R.layout.activity_examination_practice_page;
    }

    @Override
    public void initView() {
        isFirst = false;
        id=getIntent().getStringExtra("id");
        // Used only for the "n/total" counter, independent of how many questions the server
        // returns; a missing or non-numeric "count" extra makes Integer.parseInt throw.
        quesCount=Integer.parseInt(getIntent().getStringExtra("count"));
        isNext =getIntent().getBooleanExtra("isNext",true);
        inFullScreen = getIntent().getBooleanExtra("inFullScreen",true);
        titleLeftIco = (ImageView) findViewById(R.id.title_leftIco);
        viewPagerExam = (ViewPager) findViewById(R.id.viewPagerExam);
        simpleLinearView = (ViewAnimator) findViewById(R.id.simpleLinearView);

        tvCurPage = (TextView) findViewById(R.id.tvcurpage);
        initTitleCurPage(1, quesCount);
        ivTag=findViewById(R.id.iv_tag);
        ivCollect=findViewById(R.id.iv_collect);


        LinearLayout linTag=findViewById(R.id.lin_tag);
        LinearLayout linSheet=findViewById(R.id.lin_sheet);
        TextView tvSubmit=findViewById(R.id.tv_submit);
        LinearLayout linCollect=findViewById(R.id.lin_collect);

        linSheet.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        titleLeftIco.setOnClickListener(this);
        linTag.setOnClickListener(this);
        linCollect.setOnClickListener(this);
        if (inFullScreen) hideButtons();
        else showButtons();


        // Installs a custom scroller with a scroll duration of 1500, so smooth page changes such
        // as those from setCurrent() and the answer sheet use that duration.
        ViewPagerScroller s = new ViewPagerScroller(this);
        s.setScrollDuration(1500);
        s.initViewPagerScroll(viewPagerExam);
    }

    @Override
    public void initData() {
        // The reply arrives later as a QuickExerciseBean in success(); the pager has no adapter or
        // pages until then.
        map.put("categoryId",id);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        String json = new Gson().toJson(map);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, json);
        presenter.getpost("tiku/keyPointExercise",body, QuickExerciseBean.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.lin_tag://标签点击
                // Before the question reply arrives the list is empty, so this guard makes the tap
                // do nothing instead of throwing. Tagging only flips the local flag between 1 and
                // 0 and sends no request.
                if (curSelPage >= quickExerciseOptionsBean.size()) break;
                if (quickExerciseOptionsBean.get(curSelPage).getIsTag()==1){
                    quickExerciseOptionsBean.get(curSelPage).setIsTag(0);
                }else {
                    quickExerciseOptionsBean.get(curSelPage).setIsTag(1);
                }
                isTag();
                break;
            case R.id.lin_collect://收藏点击
                if (curSelPage >= quickExerciseOptionsBean.size()) break;
                // The current collect flag picks the endpoint, and the reply class it expects
                // (PharmacopoeiaBean for removal, CollectStatusBean for adding) is what lets
                // success() tell the two outcomes apart; the flag itself changes only when the
                // reply arrives.
                map.clear();
                map.put("category","7");
                map.put("itemId",questionList.get(curSelPage).getQuestion_id());
                if (quickExerciseOptionsBean.get(curSelPage).getIsCollect()==1){
                    presenter.getpost("system/removeCollect",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PharmacopoeiaBean.class);
                }else {
                    presenter.getpost("system/addCollect",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), CollectStatusBean.class);
                }
                break;
            case R.id.lin_sheet:
            case R.id.tv_submit:
                // The sheet button and the submit text open the same answer sheet over the live
                // option list, positioned at the current page.
                SheetDialog sheetDialog=new SheetDialog(ExaminationPracticePageActivity.this, quickExerciseOptionsBean,false,curSelPage,true);
                Dialog cDialog=sheetDialog.create();
                sheetDialog.setOnCDialogCalback(new SheetDialog.OnCDialogCalback() {
                    @Override
                    public void onShutDown(SheetDialog dialog) {
                        cDialog.dismiss();
                    }

                    @Override
                    public void onSubmit(SheetDialog dialog) {
                        // Only questions with a non-empty result are graded and recorded; a result
                        // counts as right only when it equals answer_key exactly, so result "AB"
                        // against key "AB" gives isRight 1 while "BA" gives 0.
                        for (int i = 0; i <quickExerciseOptionsBean.size() ; i++) {
                            QuickExerciseOptionsBean bean=quickExerciseOptionsBean.get(i);
                            if (bean.getResult()!=null&&!bean.getResult().isEmpty()){
                                if (bean.getResult().equals(bean.getAnswer_key())){
                                    bean.setIsRight(1);
                                }else {
                                    bean.setIsRight(0);
                                }
                                recordsBeans.add(new RecordsBean(bean.getId(),bean.getIsRight(),bean.getResult(),bean.getAnswer_key()));
                            }
                        }
                        // Clears the shared map so only the records array is posted; the dialog
                        // closes right away and the upload reply is handled in success().
                        map.clear();
                        map.put("records",recordsBeans);
                        String json = new Gson().toJson(map);
                        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
                        RequestBody body = RequestBody.create(JSON, json);
                        presenter.getpost("tiku/uploadExerciseRecord",body, SuccesBean.class);
                        cDialog.dismiss();
                    }

                    @Override
                    public void onSwitchover(int vpPosition) {
                        // Jumping from the sheet fires onPageSelected, which updates curSelPage,
                        // the counter and the icons.
                        viewPagerExam.setCurrentItem(vpPosition,true);
                    }
                });
                cDialog.show();
                break;
        }
    }

    @Override
    public void success(Object data) {
        // Replies are told apart only by their bean class.
        if (data instanceof QuickExerciseBean) {
            QuickExerciseBean quickExerciseBean = (QuickExerciseBean) data;
            questionList = quickExerciseBean.getData();
            // First reply: each fragment is told only its index, and each question's option
            // strings become Data items holding just a title, so quickExerciseOptionsBean.get(i)
            // describes page i.
            if (!isFirst) {
                for (int i = 0; i < questionList.size(); i++) {
                    fragmentList.add(ExamPaperNoAnswerFragment.newInstance(i));
                    List<QuickExerciseOptionsBean.Data> rList=new ArrayList<>();
                    for (int j = 0; j <questionList.get(i).getOptions().size() ; j++) {
                        QuickExerciseOptionsBean.Data data1=new QuickExerciseOptionsBean.Data();
                        data1.setTitle(questionList.get(i).getOptions().get(j));
                        rList.add(data1);
                    }
                    quickExerciseOptionsBean.add(new QuickExerciseOptionsBean(questionList.get(i).getQuestion_id(), questionList.get(i).getQuestion_title(), questionList.get(i).getQuestion_type(), rList, questionList.get(i).getAnswer_key(), questionList.get(i).getAnswer_parse()));
                }
                examPaperNoAnswerAdapter = new ExamPaperNoAnswerAdapter(getSupportFragmentManager(), fragmentList);
                viewPagerExam.setAdapter(examPaperNoAnswerAdapter);
                viewPagerExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


                        // Shows the first-page toast only when two consecutive callbacks both rest
                        // at page 0 with zero offset, as when the user drags against the left
                        // edge; the update of lastPositionOffsetPixels below is what pairs the
                        // calls.
                        if (position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                            showToast("当前是第一页");
                        } else if (position == questionList.size() && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {

                        }

                        lastPositionOffsetPixels = positionOffsetPixels;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Keeps the cursor, the counter and the tag and collect icons in step with
                        // the page; moving to index 4 shows "5/" followed by quesCount.
                        curSelPage = position;
                        initTitleCurPage(curSelPage + 1, quesCount);
                        isTag();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                isFirst = true;
            } else {
                // Later replies add pages through the adapter and append option entries to the end
                // of the list, while questionList now holds only the latest reply's data.
                for (int i = 0; i <questionList.size(); i++) {
                    examPaperNoAnswerAdapter.addPage(ExamPaperNoAnswerFragment.newInstance(i));
                    List<QuickExerciseOptionsBean.Data> rList=new ArrayList<>();
                    for (int j = 0; j <questionList.get(i).getOptions().size() ; j++) {
                        QuickExerciseOptionsBean.Data data1=new QuickExerciseOptionsBean.Data();
                        data1.setTitle(questionList.get(i).getOptions().get(j));
                        rList.add(data1);
                    }
                    Log.e(TAG, "success: "+(i+fragmentList.size())+"-----------"+questionList.get(i).getQuestion_title()  );
                    quickExerciseOptionsBean.add(new QuickExerciseOptionsBean(questionList.get(i).getQuestion_id(), questionList.get(i).getQuestion_title(), questionList.get(i).getQuestion_type(), rList, questionList.get(i).getAnswer_key(), questionList.get(i).getAnswer_parse()));
                }
            }
        } else if (data instanceof SuccesBean) {
            SuccesBean succesBean=(SuccesBean)data;
            // Only code 0 moves on: both lists are stored in DataHelper under keys "1" and "2",
            // the answer sheet opens with no extras, and this screen closes.
            if (succesBean.getCode()==0){
                DataHelper.getInstance().saveData("1",quickExerciseOptionsBean);
                DataHelper.getInstance().saveData("2",questionList);
                IntentUtils.getIntents().Intent(ExaminationPracticePageActivity.this,AnswerSheetActivity.class,null);
                finish();
            }
        }else if (data instanceof CollectStatusBean){
            CollectStatusBean collectBean=(CollectStatusBean) data;
            // No code check here: any CollectStatusBean reply marks as collected whichever page is
            // current when the reply arrives, then refreshes the icons.
            ToastUtils.show("收藏成功");
            quickExerciseOptionsBean.get(curSelPage).setIsCollect(1);
            isTag();
        }else if (data instanceof PharmacopoeiaBean){
            // Removal takes effect only on code 0; any other code leaves the flag and icons as
            // they were.
            if ( ((PharmacopoeiaBean) data).getCode()==0){
                ToastUtils.show("取消成功");
                quickExerciseOptionsBean.get(curSelPage).setIsCollect(0);
                isTag();
            }
        }
    }

    @Override
    public void error(String error) {

    }

    /**
     * Returns the field's list itself, not a copy, so changes callers make to its entries are what
     * the tag, collect and submit code see.
     */
    public List<QuickExerciseOptionsBean> getQuestionList() {
        return quickExerciseOptionsBean;
    }

    /**
     * The parameters shadow the fields of the same name. The HTML shows the current number in
     * #4B639F and the slash and total in black, so (3, 20) renders as "3/20".
     */
    private void initTitleCurPage(int curSelPage, int quesCount){
        String str = "<font color=\"#4B639F\">"  + curSelPage + "</font>"
                + "<font color=\"#000000\">/</font><font color=\"#000000\">" + quesCount + "</font>";
        tvCurPage.setText(Html.fromHtml(str));
    }

    public void setCurrent() {
        // Moves one page past curSelPage; on the last page ViewPager clamps the index, so the
        // pager stays where it is.
        viewPagerExam.setCurrentItem(curSelPage + 1, true);
    }
    /**
     * Returns the "isNext" intent flag, which is true when the extra is absent.
     */
    public boolean getisNext() {
        return isNext;
    }


    public void isHide(){
        // Flips the bar between shown and hidden, with isHiden recording which animation ran last.
        if (!inFullScreen)return;
            if (isHiden){
                showButtons();
                isHiden=false;
            }else {
                hideButtons();
                isHiden=true;
            }
    }
    public void showButtons() {

        // Slides the bar up from one bar-height below into place over 200 ms; visibility is set
        // when the animation starts so the bar is drawn while it slides.
        Animation animationIn = new TranslateAnimation(0.0f,  0.0f, simpleLinearView.getHeight(), 0);
        animationIn.setDuration(200);
        animationIn.setAnimationListener(new Animation.AnimationListener() {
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
        simpleLinearView.startAnimation(animationIn);

    }

    public void hideButtons() {

        // Slides the bar down by its own height over 200 ms and only then sets it INVISIBLE, which
        // keeps its layout space reserved.
        TranslateAnimation animOut = new TranslateAnimation(
                0.0f, 0.0f, 0.0f, simpleLinearView.getHeight());

        animOut.setDuration(200);
        animOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                simpleLinearView.setVisibility(View.INVISIBLE);
            }
        });
        simpleLinearView.startAnimation(animOut);
    }


    private void isTag(){
        // Repaints the tag and collect icons from the current question's flags. It needs a list
        // entry at curSelPage, which callers provide by guarding or by running only after the
        // questions have loaded.
        if (quickExerciseOptionsBean.get(curSelPage).getIsTag()==1){
            ivTag.setImageResource(R.mipmap.icon_true_tag);
        }else {
            ivTag.setImageResource(R.mipmap.icon_tag);
        }
        if (quickExerciseOptionsBean.get(curSelPage).getIsCollect()==1){
            ivCollect.setImageResource(R.mipmap.icon_cancel_collection);
        }else {
            ivCollect.setImageResource(R.mipmap.icon_collections);
        }
    }
}
