/*
 * Shows a set of practice questions one per page in a ViewPager. It offers a two-tab switch
 * between answering and memorizing, plus collect, redo and a jump-to-question card. Questions
 * either come ready-made in the intent (source type 1) or are fetched through the presenter from
 * one of three endpoints picked by intent extras. Presenter replies return through success, which
 * branches on the bean type. data1 is the shared list: fragments read it by page index and write
 * answers back through setData, and mViewpagerPostion marks the current page for collecting, the
 * card dialog and the collect-icon refresh.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.ContinueExerciseBean;
import com.example.infoxmed_android.bean.LastExerciseInfoBean2;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.YkbQuestionListBean;
import com.example.infoxmed_android.fragment.culture.RoutineTrainingAnswerFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.dialog.SubmissionTrainingDialog;
import com.example.infoxmed_android.weight.loading.LoadingDialog;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 规培答题卡
 */
public class PlanAnswerSheetActivity extends BaseActivity implements MyView, ViewPager.OnPageChangeListener, View.OnClickListener {
    /**
     * Reusable request parameters; every request path clears it before putting its keys, so keys
     * from an earlier request are never sent with a later one.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ViewPager mQuestionsViewpager;
    private ExamPaperNoAnswerAdapter examPaperNoAnswerViewPagerAdapter;
    private TextView mTvTopiccard;
    /**
     * Bound to this activity as its view, so every network reply arrives in success or error
     * below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TextView mTwoTvTitle, mTvRedo, mTvQuestionsNumber;
    /**
     * Questions on screen; a question's index is also its page index and the index given to its
     * fragment.
     */
    private List<YkbQuestionListBean.DataDTO> data1;
    /**
     * Saved answers passed in the intent in directory mode; success copies them onto data1 by
     * matching question id.
     */
    private List<ContinueExerciseBean.DataBean> data2;
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Only ever set to true, the first time initFragmentList meets an unanswered question, so
     * later non-reset rebuilds keep that first target page.
     */
    private boolean isGo = false; //判断是否需要跳页
    /**
     * Holds a page index, not pixels: the page initFragmentList moves the pager to after
     * rebuilding.
     */
    private int lastPositionOffsetPixels = 0; //需要跳转的位置
    private LinearLayout noDataLin;
    private LinearLayout mLinQuestionsCollect, mLinHead;
    private ImageView mIvQuestionsCollect;
    /**
     * Shown in initData and closed on an empty paper, after a question-list reply, or in error.
     */
    LoadingDialog loadingDialog;
    /**
     * True when viewing the user's collected questions; it selects the collect branch of mRedo and
     * is passed to initFragmentList.
     */
    boolean isCollect = false;
    boolean mIsWrong = false; //是否是错题
    private TextView mTvQuestionsCollect;
    /**
     * True when the intent's "type" extra is nonzero; every fragment receives it in newInstance.
     */
    private boolean type;
    public static final String SOURCE_TYPE = "SOURCE_TYPE";  //页面来源 0：目录  1：试卷
    /*当且true：答题模式  false：背题模式*/
    private boolean isAnswerQuestionsModel = true;

    /*试卷二级标题*/
    private String mLevel4Title;
    /**
     * Current page, written by onPageSelected and the card dialog; it starts at 0, so the first
     * collect-icon refresh reads the first question.
     */
    private int mViewpagerPostion;
    /**
     * Moves the tab indicator's highlight when a title is clicked, since no pager is attached to
     * the indicator.
     */
    private FragmentContainerHelper mFragmentContainerHelper = new FragmentContainerHelper();
    /**
     * Index 0 is answer mode and index 1 is memorize mode; the title click handler branches on
     * these indices.
     */
    private final static String[] CHANNELS = new String[]{"答题", "背题"};

    /**
     * Read from the SOURCE_TYPE extra in initData, defaulting to 0 (directory).
     */
    private int sourceType = 0; // 0：目录  1：试卷

    @Override
    public int intiLayout() {
        return R.layout.activity_answer_sheet_culture;
    }

    @Override
    public void initView() {
        // Views looked up here are written by initData, success and the page callbacks.
        mTwoTvTitle = findViewById(R.id.two_tv_title);
        noDataLin = findViewById(R.id.noDataLin);
        mTvRedo = findViewById(R.id.tv_redo);
        mTvTopiccard = findViewById(R.id.tv_topiccard);
        mLinHead = findViewById(R.id.lin_head); //是否展示重做，答题卡

        mQuestionsViewpager = findViewById(R.id.questions_viewpager);
        mTvQuestionsNumber = findViewById(R.id.tv_questions_number);
        mLinQuestionsCollect = findViewById(R.id.lin_questions_collect);
        mIvQuestionsCollect = findViewById(R.id.iv_questions_collect);
        mTvQuestionsCollect = findViewById(R.id.tv_questions_collect);
        // Clicks on the collect row arrive in onClick, which toggles the current question's
        // collect state.
        mLinQuestionsCollect.setOnClickListener(this);
        // Only created here; initData shows it.
        loadingDialog = new LoadingDialog(this, "加载中");
    }


    @Override
    public void initData() {
        // In paper mode it is closed below; in directory mode it stays open until the list reply
        // reaches success or error.
        loadingDialog.show();

        //初始化顶部按钮
        initMagicIndicator();
        //填充标题
        mTwoTvTitle.setText(getIntent().getStringExtra("mTwoTTitle"));
        mLevel4Title = getIntent().getStringExtra("mLevel4Title");
        // 页面来源
        sourceType = getIntent().getIntExtra(SOURCE_TYPE, 0);

        // Paper mode uses the questions passed in the intent and makes no list request.
        if (sourceType == 1) { // 试卷
            data1 = (List<YkbQuestionListBean.DataDTO>) getIntent().getSerializableExtra("data");
            // An empty paper closes the loading dialog and returns.
            if (data1 == null || data1.isEmpty()) {
                loadingDialog.close();
                return;
            }

            // The counter starts on the first question, e.g. 20 questions gives "1/20";
            // onPageSelected keeps it current.
            mTvQuestionsNumber.setText("1/" + data1.size());

            // Reads data1 at mViewpagerPostion (still 0), so it must come after the empty check
            // above.
            upDateCollectionStatus();
            //新建fragmentlist
            initFragmentList(false, isCollect);

            //不隐藏底部按钮
            mTvRedo.setVisibility(View.VISIBLE);
            mLinHead.setVisibility(View.VISIBLE);
            mTvTopiccard.setVisibility(View.VISIBLE);

            loadingDialog.close();
        } else { // 目录
            // Any nonzero "type" extra becomes true.
            type = getIntent().getIntExtra("type", 0) != 0;

            data2 = (List<ContinueExerciseBean.DataBean>) getIntent().getSerializableExtra("data");
            // Cleared so only the menu id is sent with whichever list request follows.
            map.clear();
            map.put("ykbMenuId", getIntent().getStringExtra("ykbMenuId"));
            // With isCollapse set, type 0 fetches the user's wrong questions and sets mIsWrong,
            // type 1 fetches collected ones and sets isCollect, and any other type sends no
            // request; without it the whole menu list is fetched. All three replies parse as
            // YkbQuestionListBean and share one branch in success.
            if (getIntent().getBooleanExtra("isCollapse", false)) { //是否是错题 收藏
                if (getIntent().getIntExtra("type", 0) == 0) { //错题
                    mIsWrong = true;
                    presenter.getpost("tiku/guipei/getUserErrorQuestionList"
                            , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                            , YkbQuestionListBean.class);
                } else if (getIntent().getIntExtra("type", 0) == 1) { //收藏
                    isCollect = true;
                    presenter.getpost("tiku/guipei/getUserCollectQuestionList"
                            , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                            , YkbQuestionListBean.class);
                }

            } else {
                presenter.getpost("tiku/guipei/getYkbQuestionList"
                        , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                        , YkbQuestionListBean.class);
            }
        }

    }


    //返回
    public void mBack(View view) {
        finish();
    }

    //答题卡
    public void mTopicCard(View view) {
        // The card only opens with questions; picking a position there updates mViewpagerPostion
        // and moves the pager, then closes the dialog.
        if (data1 != null && data1.size() > 0) {
            SubmissionTrainingDialog submissionTrainingDialog = new SubmissionTrainingDialog(this, data1, mViewpagerPostion);
            submissionTrainingDialog.setListener(new SubmissionTrainingDialog.onListener() {
                @Override
                public void OnListener(int position) {
                    mViewpagerPostion = position;
                    mQuestionsViewpager.setCurrentItem(position);
                    submissionTrainingDialog.dismiss();
                }
            });
            submissionTrainingDialog.show();
        }
    }

    //重做
    public void mRedo(View view) {

        // Collected and wrong-question lists are reset locally after confirmation with no server
        // call; the plain list first needs at least one answered question and then asks the server
        // for a new session before resetting.
        if (data1 != null && data1.size() > 0) {
            //收藏重做
            if (isCollect) {
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "温馨提示", "将重做本章节下所有收藏题目",
                        "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        DotUtile.addUserUA(PlanAnswerSheetActivity.this, getResources().getString(R.string.ua_GP_error_redo_button));
                        // Rebuilds with isReset true, which clears every answer and returns to the
                        // first page.
                        initFragmentList(true, true);
                    }
                });
                serviceAlertDialog.show();
            } else {
                //重做错题
                if (mIsWrong) {
                    ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "温馨提示",
                            "将重做本章节下所有错题",
                            "*做答正确的将移出我的错题", true,
                            "取消", "确定");
                    serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                        @Override
                        public void OnListener() {
                            DotUtile.addUserUA(PlanAnswerSheetActivity.this, getResources().getString(R.string.ua_GP_favorite_button));
                            initFragmentList(true, false);
                        }
                    });
                    serviceAlertDialog.show();
                } else {
                    // Looks for any question with a non-empty yourAnswer, stopping at the first
                    // one found; with none, only a toast is shown.
                    boolean isExist = false;
                    for (int i = 0; i < data1.size(); i++) {
                        if (data1.get(i).getYourAnswer() != null && data1.get(i).getYourAnswer().length() > 0) {
                            isExist = true;
                            break;
                        }
                    }
                    if (isExist) {
                        ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "提示",
                                "确认是否重做所有题目？",
                                "取消", "确定");
                        serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                            @Override
                            public void OnListener() {
                                // The new-session request carries just the menu id; its SuccesBean
                                // reply triggers the local reset in success.
                                map.clear();
                                map.put("ykbMenuId", getIntent().getStringExtra("ykbMenuId"));
                                presenter.getpost("tiku/guipei/newYkbExerciseSession"
                                        , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                                        , SuccesBean.class);
                            }
                        });
                        serviceAlertDialog.show();
                    } else {
                        showToast("您还没有开始做题");
                    }
                }
            }
        }
    }

    /**
     * Returns the question at the page index that initFragmentList gave each fragment.
     */
    public YkbQuestionListBean.DataDTO getQuestionList(int pistion) {
        return data1.get(pistion);
    }

    /**
     * True for answer mode and false for memorize mode; set by the title clicks.
     */
    public boolean getAnswerQuestionsModel() {
        return isAnswerQuestionsModel;
    }

    /*试卷二级标题*/
    public String getLevel4Title() {
        return mLevel4Title;
    }

    /**
     * Records a question's result in data1, where the redo check in mRedo looks for a non-empty
     * yourAnswer.
     */
    public void setData(int pistion, int right, String yourAnswer) {
        data1.get(pistion).setRight(right);
        data1.get(pistion).setYourAnswer(yourAnswer);
    }

    @Override
    public void success(Object object) {
        // A list reply is applied only when its code is 0 and it has questions; it then replaces
        // data1.
        if (object instanceof YkbQuestionListBean) {
            YkbQuestionListBean ykbQuestionListBean = (YkbQuestionListBean) object;
            if (ykbQuestionListBean.getCode() == 0 && ykbQuestionListBean.getData().size() > 0) {
                noDataLin.setVisibility(View.GONE);
                data1 = ykbQuestionListBean.getData();


                mTvQuestionsNumber.setText("1/" + data1.size());

                upDateCollectionStatus();

                // For each saved answer, the first question with the same id gets its right flag
                // and answer copied and is marked chosen. For example, a saved entry for id 7 and
                // a question with id 7 at index 3 marks index 3 as answered.
                if (data2 != null && data2.size() > 0) {
                    for (int i = 0; i < data2.size(); i++) {
                        for (int j = 0; j < data1.size(); j++) {
                            if (data2.get(i).getQuestionId() == data1.get(j).getId()) {
                                data1.get(j).setRight(data2.get(i).getIsRight());
                                data1.get(j).setYourAnswer(data2.get(i).getYourAnswer());
                                data1.get(j).setChoose(true);
                                break;
                            }
                        }
                    }
                }
                /*垫题*/
                if (getIntent().getBooleanExtra("isCollapse", false)) {
                    for (int i = 0; i < data1.size(); i++) {
                        data1.get(i).setRight(0);
                        data1.get(i).setCollect(true);
                        data1.get(i).setYourAnswer(data1.get(i).getYourAnswer());
                        data1.get(i).setChoose(true);
                    }
                }
                //新建fragmentlist
                initFragmentList(false, isCollect);
            }

            //不隐藏底部按钮
            mTvRedo.setVisibility(View.VISIBLE);
            mLinHead.setVisibility(View.VISIBLE);
            mTvTopiccard.setVisibility(View.VISIBLE);

            loadingDialog.close();
        } else if (object instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) object;
            // After a new session, answers are cleared locally, then an UPLOADING event carries
            // the current question's menu id with the "重置" marker, and initReset reports the
            // last-practised menu.
            if (succesBean.getCode() == 0) {
                //重置答案
                initFragmentList(true, isCollect);
                EventMessageBean eventMessageBean = new EventMessageBean(data1.get(mViewpagerPostion).getYkbMenuId() + "", Constant.UPLOADING);
                eventMessageBean.setObject("重置");
                EventBus.getDefault().post(eventMessageBean);
                //获取最后练习的目录id
                initReset();
            }
        } else if (object instanceof CancelSuccesBean) {
            CancelSuccesBean cancelSuccesBean = (CancelSuccesBean) object;
            if (cancelSuccesBean.getCode() == 0) {
                // Toggles the current question based on its status before the request: 0 becomes 1
                // with a "collected" toast and a usage record, and any other value becomes 0.
                if (data1.get(mViewpagerPostion).getCollectStatus() == 0) {
                    data1.get(mViewpagerPostion).setCollectStatus(1);
                    ToastUtil.showImageToas(PlanAnswerSheetActivity.this, "收藏成功");
                    DotUtile.addUserUA(PlanAnswerSheetActivity.this, getResources().getString(R.string.ua_GP_collection_button));
                } else {
                    data1.get(mViewpagerPostion).setCollectStatus(0);
                    ToastUtil.showImageToas(PlanAnswerSheetActivity.this, "取消成功");
                }
                upDateCollectionStatus();
                // Posted with code UPLOADING_COLLECT after either direction of the toggle.
                EventMessageBean eventMessageBean = new EventMessageBean("刷新收藏/错题数量", Constant.UPLOADING_COLLECT);
                EventBus.getDefault().post(eventMessageBean);
            }
        }
    }

    /**
     * Asks the server for the last-practised exercise in the category saved under
     * "guipeiCategoryName". With data, it posts an UPLOADING event carrying that menu id and
     * level-4 value; with none, it posts the "隐藏" marker. In both cases an UPLOADING_TITLE event
     * follows. A null body posts nothing, and failures are only logged.
     */
    private void initReset() {
        map.clear();
        map.put("level1", SpzUtils.getString("guipeiCategoryName"));
        OkHttpUtils.build().postAsync(Urls.BASEURL + "tiku/guipei/getLastExerciseInfo", map)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception exception) {
                        Log.e("TAG", "onResponse: " + exception.toString());
                    }

                    @Override
                    public void onResponse(String jsonObject) {
                        if (null != jsonObject) {
                            LastExerciseInfoBean2 lastExerciseInfoBean = new Gson().fromJson(jsonObject, LastExerciseInfoBean2.class);
                            if (lastExerciseInfoBean.getData() != null) {
                                EventMessageBean eventMessageBean = new EventMessageBean(getIntent().getStringExtra("ykbMenuId"), Constant.UPLOADING);
                                eventMessageBean.setObject1(lastExerciseInfoBean.getData().getYkbMenuId());
                                eventMessageBean.setObject2(lastExerciseInfoBean.getData().getYkbMenuLevel4());
                                EventBus.getDefault().post(eventMessageBean);
                            } else {
                                EventMessageBean eventMessageBean = new EventMessageBean(getIntent().getStringExtra("ykbMenuId"), Constant.UPLOADING);
                                eventMessageBean.setObject1("隐藏");
                                EventBus.getDefault().post(eventMessageBean);
                            }
                            EventMessageBean eventMessageBean = new EventMessageBean("", Constant.UPLOADING_TITLE);
                            EventBus.getDefault().post(eventMessageBean);
                        }
                    }
                });
    }

    /**
     * Builds one fragment per question. With isReset, every question is cleared (chosen false,
     * right 2, empty answer) and the target page is 0. Otherwise the first unchosen question
     * becomes the target, once only, because isGo stays set: with questions 0 and 1 chosen and 2
     * not, the pager opens on page 2. The adapter is created on the first call and only refreshed
     * with updatePage after that.
     */
    private void initFragmentList(boolean isReset, boolean isCollect) {
        mFragmentList.clear();
        for (int i = 0; i < data1.size(); i++) {
            if (isReset) {
                data1.get(i).setChoose(false);
                data1.get(i).setRight(2);
                data1.get(i).setYourAnswer("");
                lastPositionOffsetPixels = 0;
            } else {
                if (!data1.get(i).isChoose()) {
                    if (!isGo) {
                        lastPositionOffsetPixels = i;
                        isGo = true;
                    }
                }
            }
            // Each fragment receives its index into data1 together with the wrong-question flag
            // and the type flag.
            mFragmentList.add(RoutineTrainingAnswerFragment.newInstance(i, mIsWrong, type));
        }
        if (examPaperNoAnswerViewPagerAdapter == null) {
            //初始化viewpager
            examPaperNoAnswerViewPagerAdapter = new ExamPaperNoAnswerAdapter(getSupportFragmentManager(), mFragmentList);
            // The page listener is added only once, together with the adapter, so later rebuilds
            // do not add duplicate listeners.
            mQuestionsViewpager.setAdapter(examPaperNoAnswerViewPagerAdapter);
            mQuestionsViewpager.addOnPageChangeListener(this);
        } else {
            //更新fragment
            examPaperNoAnswerViewPagerAdapter.updatePage(mFragmentList);
        }
        // Moves to the target page chosen in the loop above.
        mQuestionsViewpager.setCurrentItem(lastPositionOffsetPixels);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Warns when the last page is reached, then updates the counter, e.g. position 4 of 10
        // gives "5/10", and the collect icon for the new page.
        if (position == (data1.size() - 1)) {
            showToast("已是最后一题");
        }
        //刷新收藏状态
        mTvQuestionsNumber.setText((position + 1) + "/" + data1.size());
        mViewpagerPostion = position;
        upDateCollectionStatus();
    }


    /**
     * Copies the mode flag onto every question; does nothing before data1 exists.
     */
    private void updateQuestion(boolean isTrueModel) {
        if (data1 == null) {
            return;
        }
        for (int i = 0; i < data1.size(); i++) {
            data1.get(i).setAnswerType(isTrueModel);
        }
    }

    /**
     * 更新收藏状态
     */
    private void upDateCollectionStatus() {
        //刷新收藏状态
        int collectStatus = data1.get(mViewpagerPostion).getCollectStatus();
        // Status 0 means not collected and shows the collect icon, blue text and "收藏"; any other
        // value shows the collected icon, gold text and "已收藏".
        mIvQuestionsCollect.setImageResource(collectStatus == 0 ? R.mipmap.icon_guipei_collect : R.mipmap.icon_cancel_collection);
        mTvQuestionsCollect.setTextColor(Color.parseColor(collectStatus == 0 ? "#4B639F" : "#F1C763"));
        mTvQuestionsCollect.setText(collectStatus == 0 ? "收藏" : "已收藏");
    }

    @Override
    public void error(String error) {
        // Closes the loading dialog opened in initData and shows the message.
        loadingDialog.close();
        showToast(error);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Only acts when questions exist; it sends the current question's menu id and id, choosing
        // the collect endpoint for status 0 and the cancel endpoint otherwise. Both replies come
        // back as CancelSuccesBean.
        if (id == R.id.lin_questions_collect && data1 != null && data1.size() > 0) {
            map.clear();
            map.put("ykbMenuId", data1.get(mViewpagerPostion).getYkbMenuId());
            map.put("questionId", data1.get(mViewpagerPostion).getId());

            if (data1.get(mViewpagerPostion).getCollectStatus() == 0) {
                presenter.getpost("tiku/guipei/userCollectQuestion"
                        , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                        , CancelSuccesBean.class);
            } else {
                presenter.getpost("tiku/guipei/userCancelCollectQuestion"
                        , RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map)))
                        , CancelSuccesBean.class);
            }
        }
    }

    /**
     * 初始化顶部按钮
     */
    private void initMagicIndicator() {
        // Builds the two-title switch above the questions; titles clip from blue to white as the
        // rounded indicator slides under them.
        MagicIndicator magicIndicator = findViewById(R.id.magic_indicator1);
        magicIndicator.setBackgroundResource(R.drawable.round_indicator_bg);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CHANNELS.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ClipPagerTitleView clipPagerTitleView = new ClipPagerTitleView(context);
                //设置title  position设置第一个title文字
                clipPagerTitleView.setText(CHANNELS[index]);
                //设置字体大小
                clipPagerTitleView.setTextSize(context.getResources().getDimension(R.dimen.sp_12));
                //设置字体颜色
                clipPagerTitleView.setTextColor(context.getResources().getColor(R.color.color_4B639F));//未选中颜色
                clipPagerTitleView.setClipColor(0xffffffff);//选中颜色
                //设置点击标题后页面的效果
                clipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Answer mode sets the flag, updates every question, posts
                        // ANSWER_QUESTIONS and shows redo; memorize mode does the same with
                        // MEMORIZE_QUESTIONS, hides redo and logs the current question's id.
                        if (index == 0) {
                            isAnswerQuestionsModel = true;
                            updateQuestion(true);
                            //切换到答题模式
                            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.ANSWER_QUESTIONS);
                            EventBus.getDefault().post(eventMessageBean);
                            mTvRedo.setVisibility(View.VISIBLE);
                        } else if (index == 1) {
                            isAnswerQuestionsModel = false;
                            updateQuestion(false);
                            //切换到背题模式
                            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.MEMORIZE_QUESTIONS));
                            mTvRedo.setVisibility(View.GONE);
                            // This reads data1 at the current page, only when data1 has questions.
                            if (data1 != null && data1.size() > 0) {
                                DotUtile.addUserUA(PlanAnswerSheetActivity.this, "[APP]规培-背题按钮",data1.get(mViewpagerPostion).getId()+"");
                            }
                        }
                        // Moves the highlight to the clicked title; without this call the
                        // indicator would not change on clicks.
                        mFragmentContainerHelper.handlePageSelected(index);
                    }
                });
                return clipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // A 25dp-tall line with a 12dp corner radius forms a rounded pill behind the
                // selected title.
                linePagerIndicator.setLineHeight(context.getResources().getDimension(R.dimen.dp_25));
                linePagerIndicator.setRoundRadius(context.getResources().getDimension(R.dimen.dp_12));
                linePagerIndicator.setColors(context.getResources().getColor(R.color.color_4B639F));
                return linePagerIndicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Connects the helper to this indicator so handlePageSelected can move its highlight.
        mFragmentContainerHelper.attachMagicIndicator(magicIndicator);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Empties the saved-answer list from the intent and the fragment list when the activity is
        // destroyed.
        if (data2 != null && data2.size() > 0) {
            data2.clear();
        }
        if (mFragmentList != null && mFragmentList.size() > 0) {
            mFragmentList.clear();
        }
    }
}
