/*
 * Shows a two-level expandable list of question-bank menu entries for the wrong-answer set (type
 * 0) or the favourites set (type 1) and fills in a count for each entry from the server. loadData
 * registers on EventBus, binds the adapter to the argument list and calls initFinishing. That
 * method posts one statistics request per group and one per child. The callbacks write the counts
 * into mData in place and post message 1 to mHandler, which passes mData back to the adapter. An
 * UPLOADING_COLLECT event runs the fetch again, and clicking a child opens PlanAnswerSheetActivity
 * for that menu entry.
 */
package com.example.infoxmed_android.fragment.home.guipei;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PlanAnswerSheetActivity;
import com.example.infoxmed_android.adapter.CollectTwoLevelAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ExerciseStatisticsBean;
import com.example.infoxmed_android.bean.MistakeGuipeiBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.AnimatedExpandableListView;
import com.google.gson.Gson;
import com.yf.module_data.event.EventMessageBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 错题本二级页面；
 *
 */
public class CollectTwoLevelFragment extends BasesFragment implements MyView, ExpandableListView.OnGroupExpandListener, ExpandableListView.OnGroupClickListener, CollectTwoLevelAdapter.onListener {

    private LinearLayout mNoDataLin;
    private AnimatedExpandableListView mExpandableListview;
    /**
     * Shared by the adapter, the request callbacks and the click handler; the counts are written
     * into these objects in place.
     */
    private List<MistakeGuipeiBean.DataBean.ChildBeanXXX.ChildBeanXX> mData;
    private CollectTwoLevelAdapter collectTwoLevelAdapter;
    /**
     * map carries the group-level (level 3) request body; the child-level (level 4) body goes in
     * maps.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> maps = new HashMap<>();
    private boolean num;
    //错误=  0；  收藏=  1；
    private int type;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    /**
     * The cast only succeeds when the caller passes a Serializable list implementation, such as
     * ArrayList.
     */
    public static CollectTwoLevelFragment newInstance(List<MistakeGuipeiBean.DataBean.ChildBeanXXX.ChildBeanXX> child, int type) {
        /**
         * 收藏； 错题；
         */
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) child);
        bundle.putInt("type", type);
        CollectTwoLevelFragment fragment = new CollectTwoLevelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        /**
         * 控件的实例化；
         */
        mNoDataLin = (LinearLayout) view.findViewById(R.id.noDataLin);
        mExpandableListview = (AnimatedExpandableListView) view.findViewById(R.id.expandable_listview);

    }


    @Override
    public void loadData() {
        /**
         * 加载页面数据；
         */
        EventBus.getDefault().register(this);
        // Defaults to 0, the wrong-answer set, when no type was passed.
        type = getArguments().getInt("type", 0);
        mData = (List<MistakeGuipeiBean.DataBean.ChildBeanXXX.ChildBeanXX>) getArguments().getSerializable("data");
        collectTwoLevelAdapter = new CollectTwoLevelAdapter(getActivity(), mData);
        collectTwoLevelAdapter.setListener(this);
        mExpandableListview.setAdapter(collectTwoLevelAdapter);
        // Removes the default expand arrow.
        mExpandableListview.setGroupIndicator(null);
        mExpandableListview.setOnGroupExpandListener(this);
        mExpandableListview.setOnGroupClickListener(this);
        // Runs after the adapter is created, because the handler that finishes each fetch calls
        // setChild on it.
        initFinishing(type);
    }

    /**
     * Keeps only one group open: expanding group 2 of 4 collapses groups 0, 1 and 3.
     */
    @Override
    public void onGroupExpand(int i) {
        /**
         * 折叠效果；
         */
        for (int j = 0; j < mData.size(); j++) {
            if (i != j) {
                mExpandableListview.collapseGroup(j);
            }
        }
    }

    /**
     * Returning true marks the click as handled, so the list does not also run its own unanimated
     * expand or collapse.
     */
    @Override
    public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
        if (mExpandableListview.isGroupExpanded(i)) {
            mExpandableListview.collapseGroupWithAnimation(i);
        } else {
            mExpandableListview.expandGroupWithAnimation(i);
        }
        return true;
    }

    /**
     * For each group, the level-3 request uses the menu id of the group's first child, so every
     * group needs at least one child to avoid an index error.
     */
    private void initFinishing(int type) {
        for (int i = 0; i < mData.size(); i++) {
            map.clear();
            map.put("level", 3);
            map.put("ykbMenuId", mData.get(i).getChild().get(0).getChild().getYkbMenuId());
            // Only type 0 or 1 selects a statistics endpoint.
            String url = null;
            if (type == 0) {
                url = Urls.BASEURL + "tiku/guipei/getUserErrorStatistics";
            } else if (type == 1) {
                url = Urls.BASEURL + "tiku/guipei/getUserCollectStatistics";
            }
            // Copied into a final local so the anonymous callback can capture the loop index.
            int finalI = i;
            OkHttpUtils.build().postAsync(url, map)
                    .setCallback(new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onError(Exception e) {
                            Log.e("TAG", "onResponse: " + e.toString());
                        }

                        @Override
                        public void onResponse(String result) {
                            if (result != null) {
                                ExerciseStatisticsBean exerciseStatisticsBean = new Gson().fromJson(result, ExerciseStatisticsBean.class);
                                if (exerciseStatisticsBean.getCode() == 0) {
                                    if (type == 0) {
                                        // Both modes store their count through setUserErrorCount,
                                        // so the collect count ends up in the same field as the
                                        // error count.
                                        mData.get(finalI).setUserErrorCount(exerciseStatisticsBean.getData().getUserErrorCount());
                                    } else if (type == 1) {
                                        mData.get(finalI).setUserErrorCount(exerciseStatisticsBean.getData().getUserCollectCount());
                                    }
                                    // The adapter refresh is triggered by the response for the
                                    // last group index, whatever order the replies arrive in. With
                                    // 3 groups, the reply for index 2 sends it.
                                    if ((finalI + 1) == mData.size()) {
                                        Message message = new Message();
                                        message.what = 1;
                                        // Goes through mHandler, so setChild runs on the thread
                                        // whose Looper the handler was bound to when the fragment
                                        // was built, not on the callback's thread.
                                        mHandler.sendMessageDelayed(message, 1);
                                    }
                                }
                            }
                        }
                    });
            // Each child gets its own level-4 request, keyed by that child's menu id, at the same
            // endpoint.
            for (int j = 0; j < mData.get(i).getChild().size(); j++) {
                maps.clear();
                maps.put("level", 4);
                maps.put("ykbMenuId", mData.get(i).getChild().get(j).getChild().getYkbMenuId());
                int finalJ = j;
                int finalI1 = i;
                OkHttpUtils.build().postAsync(url, maps)
                        .setCallback(new OkHttpUtils.OkHttpCallback() {
                            @Override
                            public void onError(Exception e) {
                                Log.e("TAG", "onResponse: " + e.toString());
                            }

                            @Override
                            public void onResponse(String result) {
                                if (result != null) {
                                    ExerciseStatisticsBean exerciseStatisticsBean = new Gson().fromJson(result, ExerciseStatisticsBean.class);
                                    if (exerciseStatisticsBean.getCode() == 0) {
                                        if (type == 0) {
                                            mData.get(finalI1).getChild().get(finalJ).setUserErrorCount(exerciseStatisticsBean.getData().getUserErrorCount());
                                        } else if (type == 1) {
                                            mData.get(finalI1).getChild().get(finalJ).setUserErrorCount(exerciseStatisticsBean.getData().getUserCollectCount());
                                        }
                                        // Fires once per group, when that group's last child
                                        // answers, so a list with several groups refreshes the
                                        // adapter several times.
                                        if ((finalJ + 1) == mData.get(finalI1).getChild().size()) {
                                            Message message = new Message();
                                            message.what = 1;
                                            mHandler.sendMessageDelayed(message, 1);
                                        }
                                    }
                                }
                            }
                        });
            }
        }
    }


    @Override
    public void success(Object data) {
        /**
         * 获取请求到的数据；
         */

    }

    @Override
    public void error(String error) {

    }


    @Override
    public int getLayout() {
        /**
         * 布局；
         */
        return R.layout.training_layout;
    }




    /**
     * Message 1 is the only one handled, and it hands the updated mData to the adapter.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                collectTwoLevelAdapter.setChild(mData);
            }
            return false;
        }
    });

    /**
     * father is the group index and child the child index; both title extras take the same level-4
     * menu value.
     */
    @Override
    public void OnListener(int father, int child) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCollapse", true);
        bundle.putInt("type", type);
        bundle.putString("mTwoTTitle", String.valueOf(mData.get(father).getChild().get(child).getChild().getYkbMenuLevel4()));
        bundle.putString("mLevel4Title", String.valueOf(mData.get(father).getChild().get(child).getChild().getYkbMenuLevel4()));
        bundle.putString("ykbMenuId", String.valueOf(mData.get(father).getChild().get(child).getChild().getYkbMenuId()));
        IntentUtils.getIntents().Intent(getActivity(), PlanAnswerSheetActivity.class, bundle);
    }


    /**
     * Runs on the main thread; an UPLOADING_COLLECT event fetches every count again so the shown
     * numbers follow the changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == Constant.UPLOADING_COLLECT) {
            initFinishing(type);
        }
    }


    /**
     * Pairs with the register call in loadData, so a destroyed fragment no longer receives events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
