/*
 * Shows the guipei practice home screen: a first-level category picker, a "last exercise" row,
 * today's answer statistics, and entry points to practice, mistakes and favourites. loadData
 * requests the menu. The menu reply, or a saved category change, posts a handler message that
 * requests last-exercise info. That reply in turn requests today's statistics, so these requests
 * run as one chain through success. The chosen category name is kept both in SpzUtils and in
 * mGuipeiCategoryName, and EventBus events from other screens refresh the last-exercise row and
 * the statistics.
 */
package com.example.infoxmed_android.fragment.culture;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.HomeTrainingAssessmentActivity;
import com.example.infoxmed_android.activity.home.PlanAnswerSheetActivity;
import com.example.infoxmed_android.activity.home.guipei.MistakeGuipeiActivity;
import com.example.infoxmed_android.adapter.OneLevelTrainingAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ContinueExerciseBean;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;
import com.example.infoxmed_android.bean.LastExerciseInfoBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.TodayStatisticsBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ButtonUtils;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PercentUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.dialog.SelectFamilyTrainingDialog;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * MyView lets the presenter deliver every reply to success or error.
 * OneLevelTrainingAdapter.onListener lets a tap on a first-level row pick the category.
 */
public class HomeTrainingAssessmentFragment extends BasesFragment implements MyView, View.OnClickListener , OneLevelTrainingAdapter.onListener {
    private LinearLayout mOneLevelLinear;
    private RecyclerView mOneLevelRecycle;
    private TextView mOneLevelTitle;
    private RelativeLayout mRlOneLevelTitle;
    private LinearLayout mNestedScrollview;
    private RelativeLayout mRelativeLastTime;
    private TextView mTvLastTimeTitle;
    private ImageView mIvContinue;
    private TextView mTvTotalCollectCount;
    private TextView mTvCorrectCount;
    private TextView mTvErrorCount;
    private TextView mTvCorrectRate;
    private TextView mTvWrongQuestionsNumber;
    private TextView mTvCollectQuestionsNumber;
    private LinearLayout mLinStartPracticing;
    private ImageView mIconRxclamationMark;
    private RelativeLayout mRelativeMyMistake;
    private RelativeLayout mRelativeMyCollect;

    private OneLevelTrainingAdapter oneLevelTrainingAdapter;
    /**
     * Menu list from the getYkbMenu reply. It is null until that reply arrives, and the same
     * reference is handed to the adapter and to the selection dialog.
     */
    private List<HomeTrainingAssessmentBean.DataDTO> mData1;
    /**
     * One request-body map shared by every call. Each request clears it and fills it just before
     * sending, so whatever is in it at send time is the body. todayStatistics after the
     * last-exercise reply sends it unchanged, with that request's level1.
     */
    private HashMap<String, Object> map = new HashMap();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Chosen first-level category. Null or empty means none is chosen yet, so the picker list is
     * shown instead of the practice area.
     */
    private String mGuipeiCategoryName;
    /**
     * Row last picked in the dialog or the list, kept so the SuccesBean reply can read its name
     * once the server accepts it.
     */
    private HomeTrainingAssessmentBean.DataDTO mDataDTO;
    /**
     * Menu id of the last exercise, as text, sent by the continue button. It stays null until a
     * last-exercise reply with data or an UPLOADING event sets it.
     */
    private String ykbMenuId;
    /**
     * Last-exercise data from the most recent non-empty reply.
     */
    private LastExerciseInfoBean.DataDTO data1;


    @Override
    public int getLayout() {
        return R.layout.home_training_assessment_layout;
    }

    @Override
    public void initViews(View view) {
        mOneLevelLinear = view.findViewById(R.id.one_level_linear);
        mOneLevelRecycle = view.findViewById(R.id.one_level_recycle);
        mOneLevelTitle = view.findViewById(R.id.tv_one_level_title);
        mRlOneLevelTitle = view.findViewById(R.id.rl_one_level_title);
        mNestedScrollview = view.findViewById(R.id.nested_scrollview);

        mRelativeLastTime = view.findViewById(R.id.relative_last_time);
        mTvLastTimeTitle = view.findViewById(R.id.tv_last_time_title);
        mIvContinue = view.findViewById(R.id.iv_continue);
        mTvTotalCollectCount = view.findViewById(R.id.tv_total_collect_count);
        mTvCorrectCount = view.findViewById(R.id.tv_correct_count);
        mTvErrorCount = view.findViewById(R.id.tv_error_count);
        mTvCorrectRate = view.findViewById(R.id.tv_correct_rate);

        mTvWrongQuestionsNumber = view.findViewById(R.id.tv_wrong_questions_number);
        mTvCollectQuestionsNumber = view.findViewById(R.id.tv_collect_questions_number);
        mLinStartPracticing = view.findViewById(R.id.lin_start_practicing);
        mIconRxclamationMark = view.findViewById(R.id.icon_exclamation_mark);
        mRelativeMyMistake = view.findViewById(R.id.relative_my_mistake);
        mRelativeMyCollect = view.findViewById(R.id.relative_my_collect);


        mIvContinue.setOnClickListener(this);
        mRlOneLevelTitle.setOnClickListener(this);
        mLinStartPracticing.setOnClickListener(this);
        mIconRxclamationMark.setOnClickListener(this);
        mRelativeMyMistake.setOnClickListener(this);
        mRelativeMyCollect.setOnClickListener(this);

    }

    @Override
    public void loadData() {
        // Paired with unregister in onDestroy, so this fragment receives update events only while
        // it is alive.
        EventBus.getDefault().register(this);
        mGuipeiCategoryName = SpzUtils.getString("guipeiCategoryName");

        // The map is still empty here, so the body sent is {}.
        presenter.getpost("tiku/guipei/getYkbMenu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), HomeTrainingAssessmentBean.class);

        // mData1 is still null at this point because the reply is asynchronous. The list reaches
        // the adapter later, through setmData1 in success.
        oneLevelTrainingAdapter = new OneLevelTrainingAdapter(getActivity(), mData1);
        oneLevelTrainingAdapter.setListener(this);
        mOneLevelRecycle.setAdapter(oneLevelTrainingAdapter);
        // Draws a 1-unit divider in colour F1F1F1 between the vertical rows.
        ItemDecorationPowerful itemDecoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F1F1F1), 1);
        mOneLevelRecycle.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mOneLevelRecycle.addItemDecoration(itemDecoration);

    }

    @Override
    public void success(Object data) {
        if (data instanceof HomeTrainingAssessmentBean) {

            mData1 = ((HomeTrainingAssessmentBean) data).getData();
            // A saved name means a category was already picked. The picker is skipped, and the
            // practice area is shown with the title ">>" followed by the name.
            if (mGuipeiCategoryName != null && mGuipeiCategoryName.length() > 0) {
                mOneLevelTitle.setText(">>" + mGuipeiCategoryName);
                mOneLevelLinear.setVisibility(View.GONE);
                mNestedScrollview.setVisibility(View.VISIBLE);
            } else {
                oneLevelTrainingAdapter.setmData1(mData1);
                mOneLevelLinear.setVisibility(View.VISIBLE);
            }

            // Both branches then continue to the last-exercise request through the handler. The 1
            // ms delay makes it run on a later pass of the main loop, not inside this callback.
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessageDelayed(message, 1);


        } else if (data instanceof SuccesBean) {
            // Only code 0 counts as a saved selection; any other code leaves the screen unchanged.
            // mDataDTO was set just before the upsert request was sent.
            if (((SuccesBean) data).getCode() == 0) {
                mGuipeiCategoryName = mDataDTO.getName();
                mOneLevelTitle.setText(">>" + mGuipeiCategoryName);
                mOneLevelLinear.setVisibility(View.GONE);
                mNestedScrollview.setVisibility(View.VISIBLE);
                // Persisting the name lets the handler send it as level1, and lets the next
                // loadData skip the picker.
                SpzUtils.putString("guipeiCategoryName", mDataDTO.getName());

                Message message = new Message();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 1);
            }


        } else if (data instanceof LastExerciseInfoBean) {
            //上一次做题内容展示
            LastExerciseInfoBean bean = ((LastExerciseInfoBean) data);

            // Null data means there is no previous exercise. The row is hidden, and ykbMenuId
            // keeps whatever value it had.
            if (bean.getData() != null) {
                data1 = bean.getData();
                ykbMenuId = String.valueOf(data1.getYkbMenuId());
                mRelativeLastTime.setVisibility(View.VISIBLE);
                mTvLastTimeTitle.setText("上次做到：" + bean.getData().getYkbMenuLevel4());
            } else {
                mRelativeLastTime.setVisibility(View.GONE);
                mTvLastTimeTitle.setText("");
            }


            // Chains the statistics request. The map still holds the level1 put there by the
            // handler, so the statistics are for the same category.
            presenter.getpost("tiku/guipei/todayStatistics", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), TodayStatisticsBean.class);


        } else if (data instanceof ContinueExerciseBean) {
            ContinueExerciseBean bean = ((ContinueExerciseBean) data);

            // On code 0 the reply list needs at least one entry, because the first entry's
            // level-four name is used for both titles.
            if (bean.getCode() == 0) {

                List<ContinueExerciseBean.DataBean> data1 = bean.getData();

                Bundle bundle = new Bundle();
                // The cast succeeds only if the list object the parser produced implements
                // Serializable.
                bundle.putSerializable("data", (Serializable) data1);

                bundle.putString("mTwoTTitle", data1.get(0).getYkbMenuLevel4());
                //上次答题对应的id
                bundle.putString("ykbMenuId", ykbMenuId);
                //上次答题的标题，level4
                bundle.putString("mLevel4Title", data1.get(0).getYkbMenuLevel4());

                // Opens the answer sheet with the remaining questions, the last menu id and the
                // level-four title.
                IntentUtils.getIntents().Intent(getActivity(), PlanAnswerSheetActivity.class, bundle);


            }
        } else if (data instanceof TodayStatisticsBean) {
            TodayStatisticsBean bean = ((TodayStatisticsBean) data);
            if (bean != null) {
                mTvTotalCollectCount.setText(bean.getData().getTotalCount() + "");
                mTvCorrectCount.setText(bean.getData().getCorrectCount() + "");
                mTvErrorCount.setText(bean.getData().getIncorrectCount() + "");
                // When the total is zero, PercentUtil is skipped and "0%" is shown. For example, 3
                // correct out of 4 goes through PercentUtil, while 0 of 0 shows "0%".
                if (bean.getData().getTotalCount() != 0) {
                    mTvCorrectRate.setText(PercentUtil.get(bean.getData().getCorrectCount(), bean.getData().getTotalCount()));
                } else {
                    mTvCorrectRate.setText("0%");

                }

                // Collect and error totals go under the favourites and mistakes entries, each
                // prefixed with the text for "question count:".
                mTvCollectQuestionsNumber.setText("题目数量：" + bean.getData().getTotalCollectCount());
                mTvWrongQuestionsNumber.setText("题目数量：" + bean.getData().getTotalErrorCount());
            }

        }
    }

    /**
     * Failures are dropped, so a failed step ends the chain. For example, if the last-exercise
     * request fails, statistics are never requested.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public void onClick(View v) {
        // One listener serves the views registered in initViews, dispatched by view id.
        switch (v.getId()) {
            case R.id.rl_one_level_title:
                //显示对话框
                SelectFamilyTrainingDialog selectFamilyTrainingDialog = new SelectFamilyTrainingDialog(getActivity(), mData1);
                selectFamilyTrainingDialog.setListener(new SelectFamilyTrainingDialog.onListener() {
                    @Override
                    public void OnListener(HomeTrainingAssessmentBean.DataDTO dataDTO) {
                        // Same request as OnListener, plus dismissing the dialog once the choice
                        // is sent.
                        mDataDTO = dataDTO;
                        map.clear();
                        map.put("guipeiCategoryName", dataDTO.getName());
                        presenter.getpost("tiku/guipei/upsertGuipeiCategoryName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
                        selectFamilyTrainingDialog.dismiss();
                    }
                });
                selectFamilyTrainingDialog.show();
                break;
            case R.id.iv_continue:
                //跳转选择，最后一次的位置
                map.clear();
                map.put("ykbMenuId", ykbMenuId);
                presenter.getpost("tiku/guipei/continueExercise", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ContinueExerciseBean.class);

                break;
            case R.id.lin_start_practicing:

                // Records a user-action event before opening the practice screen for the current
                // category.
                DotUtile.addUserUA(getActivity(),getResources().getString(R.string.ua_GP_quick_practice));
                //开始答题
                Bundle bundle = new Bundle();
                bundle.putString("mGuipeiCategoryName", mGuipeiCategoryName);

                IntentUtils.getIntents().Intent(getActivity(), HomeTrainingAssessmentActivity.class, bundle);


                break;
            case R.id.icon_exclamation_mark:
                // Ignores rapid repeat taps, so toasts do not pile up.
                if (ButtonUtils.isFastDoubleClick(R.id.icon_exclamation_mark)) {
                    return;
                }
                // The toast explains that the statistics cover today's answers in this subject,
                // including answers given from the mistakes and favourites lists.
                Toast.makeText(getActivity(), "指本科目下今日做题情况统计，包含“我的错题”“我的收藏”中的答题记录", Toast.LENGTH_LONG).show();

                break;
            case R.id.relative_my_mistake:
                DotUtile.addUserUA(getActivity(),getResources().getString(R.string.ua_GP_my_mistake));
                //我的错题
                Bundle bundle2 = new Bundle();
                // Type 0 opens the mistakes list and type 1 opens the favourites list, both in
                // MistakeGuipeiActivity.
                bundle2.putInt("type", 0);
                bundle2.putString("mGuipeiCategoryName", mGuipeiCategoryName);
                bundle2.putString("title","我的错题");

                IntentUtils.getIntents().Intent(getActivity(), MistakeGuipeiActivity.class, bundle2);

                break;
            case R.id.relative_my_collect:
                DotUtile.addUserUA(getActivity(),getResources().getString(R.string.ua_GP_my_collection));
                //我的收藏
                Bundle bundle3 = new Bundle();
                bundle3.putInt("type", 1);
                bundle3.putString("mGuipeiCategoryName", mGuipeiCategoryName);
                bundle3.putString("title","收藏题目");

                IntentUtils.getIntents().Intent(getActivity(), MistakeGuipeiActivity.class, bundle3);

                break;
        }
    }


    /**
     * Created during field initialisation, so it uses the Looper of the thread that constructs the
     * fragment. Returning false lets Handler's own handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    map.clear();
                    // Reads the persisted name rather than mGuipeiCategoryName. Both paths that
                    // post message 1 have the name stored before posting.
                    map.put("level1", SpzUtils.getString("guipeiCategoryName"));
                    //获取当前系统最后一次的答题信息
                    presenter.getpost("tiku/guipei/getLastExerciseInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LastExerciseInfoBean.class);

                    break;

            }
            return false;
        }
    });

    /**
     * Runs on the main thread, so views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {

        if (messageEvent.getId() == Constant.UPLOADING) {

            // With both extras present, object1 is the menu id and object2 the level-four title.
            // The (int) cast requires object1 to be an Integer.
            if (messageEvent.getObject1() != null && messageEvent.getObject2() != null) {

                ykbMenuId = String.valueOf((int) messageEvent.getObject1());
                mTvLastTimeTitle.setText("上次做到：" + (String) messageEvent.getObject2());
                mRelativeLastTime.setVisibility(View.VISIBLE);
            } else {
                // Without both extras, the row is hidden only when object1 equals the "hide"
                // string. Any other combination leaves the row unchanged.
                if (messageEvent.getObject1() != null && messageEvent.getObject1().equals("隐藏")) {
                    mTvLastTimeTitle.setText("");
                    mRelativeLastTime.setVisibility(View.GONE);

                }
            }

            // Whichever branch ran, today's statistics are refreshed for the stored category.
            map.clear();
            map.put("level1", SpzUtils.getString("guipeiCategoryName"));
            presenter.getpost("tiku/guipei/todayStatistics", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), TodayStatisticsBean.class);
        } else if (messageEvent.getId() == Constant.UPLOADING_COLLECT) {
            map.clear();
            map.put("level1", SpzUtils.getString("guipeiCategoryName"));
            presenter.getpost("tiku/guipei/todayStatistics", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), TodayStatisticsBean.class);

            return;

        }
    }





    /**
     * Called when a first-level row in the list is tapped. It sends the same upsert as the dialog,
     * and the SuccesBean reply then switches the screen to the practice area.
     */
    @Override
    public void OnListener(HomeTrainingAssessmentBean.DataDTO dataDTO) {

        mDataDTO = dataDTO;
        map.clear();
        map.put("guipeiCategoryName", dataDTO.getName());
        presenter.getpost("tiku/guipei/upsertGuipeiCategoryName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery paired with the registration in loadData.
        EventBus.getDefault().unregister(this);
        // Empties the menu list on destroy; a null or empty list is left alone.
        if (mData1 != null && mData1.size() > 0) {
            mData1.clear();
        }
    }
}
