/*
 * Shows the training categories as an accordion list of level-3 groups, each with level-4
 * children, and keeps every entry's question, correct and incorrect counts and its "continue"
 * marker in step with the server. loadData marks the list against the last-exercise info, then
 * sends one statistics request per child at level 3 and again at level 4; when both batches have
 * fully answered, the handler hands the list to the adapter. Tapping a child, or the continue
 * entry, asks the presenter for continueExercise, and success opens the answer sheet with the
 * reply. EventBus messages adjust counts locally or, after a reset, fetch the last-exercise info
 * again. mFatherIndex, mChildIndex and mThreeID record the entry last opened, and the event
 * handlers rely on them.
 */
package com.example.infoxmed_android.fragment.culture;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PlanAnswerSheetActivity;
import com.example.infoxmed_android.adapter.ThreeLevelTrainingAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ContinueExerciseBean;
import com.example.infoxmed_android.bean.ExerciseStatisticsBean;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;
import com.example.infoxmed_android.bean.LastExerciseInfoBean;
import com.example.infoxmed_android.bean.LastExerciseInfoBean2;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.AnimatedExpandableListView;
import com.example.infoxmed_android.weight.dialog.MmemberDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

public class ThreeLevelTrainingFragment extends BasesFragment implements ThreeLevelTrainingAdapter.onListener, MyView, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener {
    private ThreeLevelTrainingAdapter threeLevelTrainingAdapter;
    private AnimatedExpandableListView mExpandableListview;
    /**
     * Level-3 groups, each holding its level-4 children; read from the arguments in loadData and
     * then changed in place by responses and events.
     */
    private List<HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto> mData3;
    /**
     * One request-body map shared by every request; each sender clears it before filling it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Menu id of the entry last opened; update only acts on events whose message carries this id.
     */
    private int mThreeID;
    /**
     * Position in mData3 of the group and child last opened; used as list indices by success and
     * update.
     */
    private int mFatherIndex;
    private int mChildIndex;
    private String mLevel4Title;
    /**
     * Menu id of the last exercise; OnGetWith resumes from it and it is 0 until last-exercise info
     * arrives.
     */
    private int ykbMenuId;
    LastExerciseInfoBean.DataDTO data1;
    /**
     * Set when every level-3 or level-4 statistics response has arrived; setNotiy waits for both.
     */
    boolean isSet = false;
    boolean isSetChild = false;
    boolean isReset = true;
    int finishedChildGroupCount = 0;
    int finishedGroupCount = 0;


    /**
     * Built at field initialisation, so it is bound to the Looper of the thread that constructs
     * the fragment; message 1 passes the filled list to the adapter on that thread.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            if (msg.what == 1) {
                threeLevelTrainingAdapter.setChild(mData3);
            }

            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    public int getLayout() {
        return R.layout.training_layout;
    }

    /**
     * 描述：传值
     */
    public static ThreeLevelTrainingFragment newInstance(List<HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto> mData3, LastExerciseInfoBean.DataDTO data1) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) mData3);
        bundle.putSerializable("data1", data1);
        ThreeLevelTrainingFragment threeLevelTrainingFragment = new ThreeLevelTrainingFragment();
        threeLevelTrainingFragment.setArguments(bundle);
        return threeLevelTrainingFragment;
    }

    @Override
    public void initViews(View view) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mExpandableListview = view.findViewById(R.id.expandable_listview);
    }

    @Override
    public void loadData() {
        threeLevelTrainingAdapter = new ThreeLevelTrainingAdapter(getActivity(), mData3);
        mExpandableListview.setAdapter(threeLevelTrainingAdapter);
        threeLevelTrainingAdapter.setListener(this);
        mExpandableListview.setGroupIndicator(null);
        mExpandableListview.setOnGroupExpandListener(this);
        mExpandableListview.setOnGroupClickListener(this);
        // Arguments are read here, so loadData must run after newInstance has set them.
        mData3 = (List<HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto>) getArguments().getSerializable("data");
        data1 = (LastExerciseInfoBean.DataDTO) getArguments().getSerializable("data1");
        // With no last exercise, ykbMenuId keeps 0 and every entry is marked as not continued
        // below.
        if (data1 != null){
            ykbMenuId = data1.getYkbMenuId();
        }
        finishedGroupCount = 0;
        finishedChildGroupCount = 0;
        // A group is marked by comparing its name with the last level-3 name, a child by comparing
        // its id with the last menu id.
        for (int i = 0; i < mData3.size(); i++) {
            HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto childdto = mData3.get(i);
            if (data1 != null && childdto.getName().equals(data1.getYkbMenuLevel3())) {
                childdto.setContinue(true);
            } else {
                childdto.setContinue(false);
            }
            for (int j = 0; j < childdto.getChild().size(); j++) {
                if (data1 != null && childdto.getChild().get(j).getId() == data1.getYkbMenuId()) {
                    childdto.getChild().get(j).setContinue(true);
                } else {
                    childdto.getChild().get(j).setContinue(false);
                }
                // The level-3 statistics are requested with each child's id but written into group
                // i, so a group with several children gets the values of whichever reply arrives
                // last.
                initFinishing(3, mData3.get(i).getChild().get(j).getId(), i, j);
            }

        }


        // Level-4 requests go out in a second pass; their counter is separate, so the two batches
        // may finish in any order.
        for (int i = 0; i < mData3.size(); i++) {
            for (int j = 0; j < mData3.get(i).getChild().size(); j++) {
                initFourFinishing(4, mData3.get(i).getChild().get(j).getId(), i, j);
            }
        }
    }

    @Override
    public void OnListener(int mFatherID, int mChildID, HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto.childDTO childDTO) {
        if (childDTO != null && childDTO.getmItemCount() != 0) {
            if (mChildID != 0 && !SpzUtils.getBoolean("ishy", false)) {
                MmemberDialog dialog = new MmemberDialog(getActivity());
                dialog.setUaTitle("规培");
                dialog.builder().show();
            } else {
                // These are stored before the request so that success and the later events can
                // find the entry that was opened.
                mThreeID = childDTO.getId();
                mFatherIndex = mFatherID;
                mChildIndex = mChildID;
                mLevel4Title = childDTO.getLevel4();
                map.clear();
                map.put("ykbMenuId", String.valueOf(childDTO.getId()));
                // The reply arrives in success as a ContinueExerciseBean.
                presenter.getpost("tiku/guipei/continueExercise", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ContinueExerciseBean.class);
            }
        } else {
            ToastUtils.show("敬请期待");
        }
    }

    @Override
    public void OnGetWith() {
        mThreeID = ykbMenuId;
        for (int i = 0; i < mData3.size(); i++) {
            for (int j = 0; j < mData3.get(i).getChild().size(); j++) {
                if (mData3.get(i).getChild().get(j).getId() == ykbMenuId) {
                    mFatherIndex = i;
                    mChildIndex = j;
                    mLevel4Title = mData3.get(i).getChild().get(j).getLevel4();
                }
            }
        }
        map.clear();
        map.put("ykbMenuId", ykbMenuId);
        presenter.getpost("tiku/guipei/continueExercise", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ContinueExerciseBean.class);
    }

    /**
     * 描述：请求接口
     */
    private void initFinishing(int level, int ykbMenuId, int mAgoID, int mChildID) {
        map.clear();
        map.put("level", level);
        map.put("ykbMenuId", ykbMenuId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "tiku/guipei/getExerciseStatistics", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String string) {
                // Replies that are null, or whose code is not 0, are dropped and never count, so
                // isSet then stays false and the list is never pushed.
                if (string != null) {
                    ExerciseStatisticsBean exerciseStatisticsBean = new Gson().fromJson(string, ExerciseStatisticsBean.class);
                    if (exerciseStatisticsBean.getCode() == 0) {
                        // Guards against a list that is empty or not yet assigned before indexing
                        // by mAgoID.
                        if (mData3 != null && mData3.size() > 0) {
                            mData3.get(mAgoID).setmFourCount(exerciseStatisticsBean.getData().getQuestionCount());
                            mData3.get(mAgoID).setCorrectCount(exerciseStatisticsBean.getData().getCorrectCount());
                            mData3.get(mAgoID).setIncorrectCount(exerciseStatisticsBean.getData().getIncorrectCount());
                            // The level-3 totals count as loaded once one response per child
                            // request has arrived, in whatever order they return.
                            finishedGroupCount++;
                            // Example: groups with 2 and 3 children give 5 requests, so the fifth
                            // successful reply sets isSet.
                            if (finishedGroupCount == getRequestCount()) {
                                isSet = true;
                                setNotiy();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 描述：四级标题数据
     */
    private void initFourFinishing(int level, int ykbMenuId, int mAgoID, int mChildID) {
        map.clear();
        map.put("level", level);
        map.put("ykbMenuId", ykbMenuId);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "tiku/guipei/getExerciseStatistics", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String string) {
                if (string != null) {
                    ExerciseStatisticsBean exerciseStatisticsBean = new Gson().fromJson(string, ExerciseStatisticsBean.class);
                    if (exerciseStatisticsBean.getCode() == 0) {
                        // Unlike the level-3 reply, there is no check for an empty list here; the
                        // indices come from the loop in loadData.
                        mData3.get(mAgoID).getChild().get(mChildID).setmItemCount(exerciseStatisticsBean.getData().getQuestionCount());
                        mData3.get(mAgoID).getChild().get(mChildID).setCorrectCount(exerciseStatisticsBean.getData().getCorrectCount());
                        mData3.get(mAgoID).getChild().get(mChildID).setIncorrectCount(exerciseStatisticsBean.getData().getIncorrectCount());
                        // Same rule for the level-4 statistics: the child data is ready once
                        // one response per child request has arrived.
                        finishedChildGroupCount++;
                        if (finishedChildGroupCount == getRequestCount()) {
                            isSetChild = true;
                            setNotiy();
                        }
                    }
                }
            }
        });
    }

    /**
     * Whichever batch finishes second triggers the post; the 1 ms delayed message makes setChild
     * run on the handler's thread and not in the network callback.
     */
    private void setNotiy() {
        if (isSetChild && isSet) {
            Message msg = new Message();
            msg.what = 1;
            mHandler.sendMessageDelayed(msg, 1);
        }
    }

    /**
     * Counted again on every call from the current list. With no children, no request is sent and
     * the counters never reach a match, so nothing is posted.
     */
    private int getRequestCount() {
        int count = 0;
        for (int i = 0; i < mData3.size(); i++) {
            count += mData3.get(i).getChild().size();
        }
        return count;
    }

    /**
     * 描述：EventMessageBean
     */
    @Subscribe
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == Constant.UPLOADING) {

            // The event message must be a numeric string; Integer.parseInt throws
            // NumberFormatException otherwise.
            if (mThreeID == Integer.parseInt(messageEvent.getMessage())) {
                // Reset: the child's counts are removed from its group and then zeroed. Example:
                // group correct 10, child correct 4 gives group 6, child 0. The last-exercise info
                // is then fetched again and handled in success.
                if (messageEvent.getObject() != null && messageEvent.getObject().equals("重置")) {
                    mData3.get(mFatherIndex).setCorrectCount(mData3.get(mFatherIndex).getCorrectCount() - mData3.get(mFatherIndex).getChild().get(mChildIndex).getCorrectCount());
                    mData3.get(mFatherIndex).setIncorrectCount(mData3.get(mFatherIndex).getIncorrectCount() - mData3.get(mFatherIndex).getChild().get(mChildIndex).getIncorrectCount());
                    mData3.get(mFatherIndex).getChild().get(mChildIndex).setCorrectCount(0);
                    mData3.get(mFatherIndex).getChild().get(mChildIndex).setIncorrectCount(0);
                    map.clear();
                    map.put("level1", SpzUtils.getString("guipeiCategoryName"));
                    presenter.getpost("tiku/guipei/getLastExerciseInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LastExerciseInfoBean.class);
                } else if (messageEvent.getObject3() != null && messageEvent.getObject3().equals("更新数量")) {
                    // For the count update the object holds 0 for a wrong answer and 1 for a right
                    // one; the group and the child each gain one, and other values change no
                    // count.
                    int type = (int) messageEvent.getObject();
                    ykbMenuId = mData3.get(mFatherIndex).getChild().get(mChildIndex).getId();
                    if (type == 0) {
                        mData3.get(mFatherIndex).setIncorrectCount(mData3.get(mFatherIndex).getIncorrectCount() + 1);
                        mData3.get(mFatherIndex).getChild().get(mChildIndex).setIncorrectCount(mData3.get(mFatherIndex).getChild().get(mChildIndex).getIncorrectCount() + 1);
                    } else if (type == 1) {
                        mData3.get(mFatherIndex).setCorrectCount(mData3.get(mFatherIndex).getCorrectCount() + 1);
                        mData3.get(mFatherIndex).getChild().get(mChildIndex).setCorrectCount(mData3.get(mFatherIndex).getChild().get(mChildIndex).getCorrectCount() + 1);
                    }
                    // Clears every marker first so that only the entry just answered is shown as
                    // the one to continue.
                    for (int i = 0; i < mData3.size(); i++) {
                        for (int j = 0; j < mData3.get(i).getChild().size(); j++) {
                            mData3.get(i).getChild().get(j).setContinue(false);
                        }
                        mData3.get(i).setContinue(false);
                    }
                    mData3.get(mFatherIndex).setContinue(true);
                    mData3.get(mFatherIndex).getChild().get(mChildIndex).setContinue(true);
                    threeLevelTrainingAdapter.notifyDataSetChanged();
                    EventMessageBean eventMessageBean = new EventMessageBean("", Constant.UPLOADING_TITLE);
                    messageEvent.setObject1(data1.getYkbMenuId());
                    // This fragment is itself subscribed, so this post also reaches the
                    // UPLOADING_TITLE branch below and runs initReset.
                    EventBus.getDefault().post(eventMessageBean);
                }
            }
        } else if (messageEvent.getId() == Constant.UPLOADING_TITLE) {
            initReset();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so the bus holds no reference after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void success(Object object) {
        // Opens the answer sheet. If the reply has questions, they and the first one's level-4
        // title are passed; otherwise the title of the stored child is used.
        if (object instanceof ContinueExerciseBean) {
            ContinueExerciseBean bean = (ContinueExerciseBean) object;
            Bundle bundle = new Bundle();
            if (bean.getCode() == 0 && bean.getData() != null && bean.getData().size() > 0) {
                bundle.putSerializable("data", (Serializable) bean.getData());
                bundle.putString("mTwoTTitle", bean.getData().get(0).getYkbMenuLevel4());
            } else {
                bundle.putString("mTwoTTitle", mData3.get(mFatherIndex).getChild().get(mChildIndex).getLevel4());
            }
            bundle.putString("mLevel4Title", mLevel4Title);
            bundle.putString("ykbMenuId", String.valueOf(mThreeID));
            IntentUtils.getIntents().Intent(getActivity(), PlanAnswerSheetActivity.class, bundle);
        } else if (object instanceof LastExerciseInfoBean) {
            LastExerciseInfoBean bean = (LastExerciseInfoBean) object;
            if (bean.getData() != null) {
                data1 = bean.getData();
                ykbMenuId = data1.getYkbMenuId();
                for (int i = 0; i < mData3.size(); i++) {
                    HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto childdto = mData3.get(i);
                    if (!childdto.getName().equals(data1.getYkbMenuLevel3())) {
                        childdto.setContinue(false);
                    } else {
                        childdto.setContinue(true);
                    }
                    for (int j = 0; j < childdto.getChild().size(); j++) {
                        if (!childdto.getChild().get(j).getLevel4().equals(data1.getYkbMenuLevel4())) {
                            childdto.getChild().get(j).setContinue(false);
                        } else {
                            childdto.getChild().get(j).setContinue(true);
                        }
                    }
                }
                // Both events also reach this fragment; the UPLOADING_TITLE one leads to initReset
                // and so a second fetch of the last-exercise info.
                EventMessageBean eventMessageBean = new EventMessageBean("" + data1.getYkbMenuId(), Constant.UPLOADING);
                EventMessageBean eventMessageBean1 = new EventMessageBean("" + data1.getYkbMenuId(), Constant.UPLOADING_TITLE);
                eventMessageBean.setObject1(data1.getYkbMenuId());
                eventMessageBean.setObject2(bean.getData().getYkbMenuLevel4());
                EventBus.getDefault().post(eventMessageBean);
                EventBus.getDefault().post(eventMessageBean1);
            } else {
                // With no last exercise every marker is cleared and listeners are told, through
                // object1, to hide the continue entry.
                for (int i = 0; i < mData3.size(); i++) {
                    HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto childdto = mData3.get(i);
                    childdto.setContinue(false);
                    for (int j = 0; j < childdto.getChild().size(); j++) {
                        childdto.getChild().get(j).setContinue(false);
                    }
                }
                // Falls back to the stored ykbMenuId when data1 is null.
                EventMessageBean eventMessageBean = new EventMessageBean("" + (data1 != null ? data1.getYkbMenuId() : ykbMenuId), Constant.UPLOADING);
                eventMessageBean.setObject1("隐藏");
                EventBus.getDefault().post(eventMessageBean);
            }
            // Refreshes the list for both branches after the markers have changed.
            threeLevelTrainingAdapter.notifyDataSetChanged();
        } else if (object instanceof LastExerciseInfoBean2) {

        }
    }

    @Override
    public void error(String msg) {
    }

    /**
     * Fetches the last-exercise info straight through OkHttp and reparses it as
     * LastExerciseInfoBean2. It marks entries the same way as success but posts no events when
     * data exists, so it does not set off another round of fetches.
     */
    private void initReset() {
        map.clear();
        map.put("level1", SpzUtils.getString("guipeiCategoryName"));
        OkHttpUtils.build().postAsync(Urls.BASEURL + "tiku/guipei/getLastExerciseInfo", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                Log.e("TAG", "onResponse: " + e.toString());
            }

            @Override
            public void onResponse(String string) {
                if (string != null) {
                    LastExerciseInfoBean2 infoBean = new Gson().fromJson(string, LastExerciseInfoBean2.class);
                    // data1 is replaced before the null check, so an empty reply also clears the
                    // stored info.
                    data1 = infoBean.getData();
                    if (infoBean.getData() != null) {
                        ykbMenuId = data1.getYkbMenuId();
                        for (int i = 0; i < mData3.size(); i++) {
                            HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto childdto = mData3.get(i);
                            if (!childdto.getName().equals(data1.getYkbMenuLevel3())) {
                                childdto.setContinue(false);
                            } else {
                                childdto.setContinue(true);
                            }
                            for (int j = 0; j < childdto.getChild().size(); j++) {
                                if (!childdto.getChild().get(j).getLevel4().equals(data1.getYkbMenuLevel4())) {
                                    childdto.getChild().get(j).setContinue(false);
                                } else {
                                    childdto.getChild().get(j).setContinue(true);
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < mData3.size(); i++) {
                            HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto childdto = mData3.get(i);
                            childdto.setContinue(false);
                            for (int j = 0; j < childdto.getChild().size(); j++) {
                                childdto.getChild().get(j).setContinue(false);
                            }
                        }
                        EventMessageBean eventMessageBean = new EventMessageBean("", Constant.UPLOADING);
                        eventMessageBean.setObject1("隐藏");
                        EventBus.getDefault().post(eventMessageBean);
                    }
                    // View.post runs the refresh on the UI thread, since this callback may arrive
                    // on another one.
                    mExpandableListview.post(() -> threeLevelTrainingAdapter.notifyDataSetChanged());
                }
            }
        });
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        for (int i = 0; i < mData3.size(); i++) {
            if (groupPosition != i) {
                mExpandableListview.collapseGroup(i);
            }
        }
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        if (mExpandableListview.isGroupExpanded(groupPosition)) {
            mExpandableListview.collapseGroupWithAnimation(groupPosition);
        } else {
            mExpandableListview.expandGroupWithAnimation(groupPosition);
        }
        return true;
    }
}
