/*
 * Shows a training menu for one chosen top-level category, with its second-level tabs and a "last
 * time" shortcut, all driven by presenter responses. initData asks for the whole menu, and success
 * branches on the type of bean that comes back, each branch leading to the next request. The menu
 * reply, or a confirmed category save, schedules a last-exercise lookup through mHandler, and that
 * answer builds the tabs and pages in initTwoLevel. The chosen category is kept with SpzUtils
 * under "guipeiCategoryName", so a later visit goes straight to that category's tabs. EventBus
 * updates and the continue button keep the last-exercise row and its menu id current.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.OneLevelTrainingAdapter;
import com.example.infoxmed_android.adapter.ViewPagerHomeAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ContinueExerciseBean;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;
import com.example.infoxmed_android.bean.LastExerciseInfoBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.fragment.culture.ThreeLevelTrainingFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.TwoLevelTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives presenter results through MyView, first-level picks through
 * OneLevelTrainingAdapter.onListener, and clicks on the continue icon through
 * View.OnClickListener.
 */
public class HomeTrainingAssessmentActivity extends BaseActivity implements MyView, OneLevelTrainingAdapter.onListener, View.OnClickListener {
    /**
     * Request body shared by every call; each sender clears it before filling it, except the first
     * menu request, which sends it while it is still empty, as "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    private LinearLayout mNestedScrollview;
    private RelativeLayout mRelativeLastTime;
    private TextView mTvLastTimeTitle;
    private TwoLevelTabLayout mTabLayout;
    private ViewPager2 mMyViewPager;
    private ImageView mIvContinue;
    private OneLevelTrainingAdapter oneLevelTrainingAdapter;
    /**
     * First-level entries from the last menu reply; null until that reply arrives.
     */
    private List<HomeTrainingAssessmentBean.DataDTO> mData1;
    /**
     * Second-level entries of the chosen category; initTwoLevel builds one tab and one page per
     * entry.
     */
    private List<HomeTrainingAssessmentBean.DataDTO.ChildDTO> mTwoChildData;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String mGuipeiCategoryName;
    /**
     * Menu id sent by the continue button, kept as text; set from a last-exercise reply or an
     * UPLOADING event.
     */
    private String ykbMenuId;
    /**
     * Entry picked in OnListener, read again when the save succeeds so its name can be persisted.
     */
    private HomeTrainingAssessmentBean.DataDTO mDataDTO;
    /**
     * Latest non-null last-exercise info; every third-level page receives it.
     */
    private LastExerciseInfoBean.DataDTO data1;
    /**
     * Index of the current page, written by both the page listener and the tab listener.
     */
    private int mPosition = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_home_training_assessment;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("mGuipeiCategoryName")).
                setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(v -> {
                    finish();
                });
        // Unregistered in onDestroy, so update gets events only while this activity is alive.
        EventBus.getDefault().register(this);
        mNestedScrollview = findViewById(R.id.nested_scrollview);
        mRelativeLastTime = findViewById(R.id.relative_last_time);
        mTvLastTimeTitle = findViewById(R.id.tv_last_time_title);
        mTabLayout = findViewById(R.id.tab_layout);
        mMyViewPager = findViewById(R.id.my_viewpage);
        mIvContinue = findViewById(R.id.iv_continue);
        mIvContinue.setOnClickListener(this);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0; the instanceof check
        // guards against any other layout.
        View childAt = mMyViewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            //去除滑动到底部的阴影
            ((RecyclerView) childAt).setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }

    @Override
    public void initData() {
        // Read before the menu request so success can tell whether a category was already chosen.
        mGuipeiCategoryName = SpzUtils.getString("guipeiCategoryName");
        presenter.getpost("tiku/guipei/getYkbMenu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), HomeTrainingAssessmentBean.class);
        // mData1 is still null here; the adapter gets the list through setmData1 only when no
        // category is saved.
        oneLevelTrainingAdapter = new OneLevelTrainingAdapter(this, mData1);
        oneLevelTrainingAdapter.setListener(this);
        //ViewPager2滑动监听
        mMyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step with swipes; if the tab is already selected,
                // select() reaches the empty onTabReselected, so the two listeners do not trigger
                // each other in a loop.
                TabLayout.Tab tabAt = mTabLayout.getTabAt(position);
                if (tabAt != null) {
                    tabAt.select();
                }
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mPosition = tab.getPosition();
                // A tab tap scrolls the pager smoothly to the matching page.
                mMyViewPager.setCurrentItem(mPosition, true);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        if (data instanceof HomeTrainingAssessmentBean) {
            mData1 = ((HomeTrainingAssessmentBean) data).getData();
            // A saved name means the category was chosen before, so the content is shown and the
            // children of the entry with that name are taken; if several entries match, the last
            // one wins, and if none matches, mTwoChildData keeps its old value.
            if (mGuipeiCategoryName != null && mGuipeiCategoryName.length() > 0) {
                mNestedScrollview.setVisibility(View.VISIBLE);
                for (int i = 0; i < mData1.size(); i++) {
                    if (mGuipeiCategoryName.equals(mData1.get(i).getName())) {
                        mTwoChildData = mData1.get(i).getChild();
                    }
                }
            } else {
                // With no saved name, only the first-level list is shown, so the user can pick a
                // category through OnListener.
                oneLevelTrainingAdapter.setmData1(mData1);

            }
            // The last-exercise lookup is posted to mHandler with a 1 ms delay instead of being
            // sent here, so it runs after this callback returns.
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessageDelayed(message, 1);
        } else if (data instanceof SuccesBean) {
            // Reply to the save started in OnListener; mDataDTO was set there, so its name is the
            // one persisted before the same last-exercise lookup runs.
            if (((SuccesBean) data).getCode() == 0) {
                mNestedScrollview.setVisibility(View.VISIBLE);
                SpzUtils.putString("guipeiCategoryName", mDataDTO.getName());
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 1);
            }
        } else if (data instanceof LastExerciseInfoBean) {
            // A null data hides the row but keeps the earlier data1 and ykbMenuId.
            if (((LastExerciseInfoBean) data).getData() != null) {
                data1 = ((LastExerciseInfoBean) data).getData();
                // Appending "" turns the id into text, so 42 becomes "42".
                ykbMenuId = data1.getYkbMenuId() + "";
                mRelativeLastTime.setVisibility(View.VISIBLE);
                mTvLastTimeTitle.setText("上次做到：" + ((LastExerciseInfoBean) data).getData().getYkbMenuLevel4());
            } else {
                mRelativeLastTime.setVisibility(View.GONE);
                mTvLastTimeTitle.setText("");

            }
            // Called on both branches, so the tabs are rebuilt after every last-exercise reply.
            initTwoLevel();
        } else if (data instanceof ContinueExerciseBean) {
            if (((ContinueExerciseBean) data).getCode() == 0 && !((ContinueExerciseBean) data).getData().isEmpty()) {
                List<ContinueExerciseBean.DataBean> data1 = ((ContinueExerciseBean) data).getData();
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) data1);
                // The list is non-empty here; an empty list is skipped above.
                bundle.putString("mTwoTTitle", data1.get(0).getYkbMenuLevel4());
                bundle.putString("ykbMenuId", ykbMenuId);
                bundle.putString("mLevel4Title", data1.get(0).getYkbMenuLevel4());
                // Opens PlanAnswerSheetActivity with the whole returned list and with titles taken
                // from its first element.
                IntentUtils.getIntents().Intent(this, PlanAnswerSheetActivity.class, bundle);
            }
        }
    }

    /**
     * Rebuilds tabs and pages from mTwoChildData: each second-level entry adds one title and one
     * ThreeLevelTrainingFragment holding its third-level children and data1, so three entries give
     * three tabs and three pages. The fragment list is cleared first so a rebuild does not stack
     * pages, and a new ViewPagerHomeAdapter is set each time.
     */
    private void initTwoLevel() {
        // no category chosen yet, nothing to build
        if (mTwoChildData == null) {
            return;
        }
        List<String> stringList = new ArrayList<>();
        mFragmentList.clear();
        for (int i = 0; i < mTwoChildData.size(); i++) {
            stringList.add(mTwoChildData.get(i).getName());
            mFragmentList.add(ThreeLevelTrainingFragment.newInstance(mTwoChildData.get(i).getChild(), data1));
        }
        mTabLayout.setTitle(stringList);
        ViewPagerHomeAdapter viewPagerCultureAdapter = new ViewPagerHomeAdapter(this, mFragmentList);
        mMyViewPager.setAdapter(viewPagerCultureAdapter);
    }

    @Override
    public void OnListener(HomeTrainingAssessmentBean.DataDTO data) {
        mDataDTO = data;
        mTwoChildData = data.getChild();
        map.clear();
        map.put("guipeiCategoryName", data.getName());
        presenter.getpost("tiku/guipei/upsertGuipeiCategoryName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
    }

    /**
     * Message 1 requests last-exercise info for the saved category, reading SpzUtils at that
     * moment so it sees a name that was just saved; returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                map.clear();
                map.put("level1", SpzUtils.getString("guipeiCategoryName"));
                presenter.getpost("tiku/guipei/getLastExerciseInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), LastExerciseInfoBean.class);
            }
            return false;
        }
    });

    /**
     * Delivered on the main thread. An UPLOADING event with both objects set carries a new menu id
     * (an Integer) and a title; object1 equal to "隐藏" hides the row only when object2 is null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == Constant.UPLOADING) {
            if (messageEvent.getObject1() != null && messageEvent.getObject2() != null) {
                ykbMenuId = (int) messageEvent.getObject1() + "";
                mTvLastTimeTitle.setText("上次做到：" + (String) messageEvent.getObject2());
                mRelativeLastTime.setVisibility(View.VISIBLE);

            } else if (messageEvent.getObject1() != null && messageEvent.getObject1().equals("隐藏")) {
                mTvLastTimeTitle.setText("");
                mRelativeLastTime.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the menu, child and fragment lists; the checks only skip lists that are null or
        // already empty.
        if (mData1 != null && mData1.size() > 0) {
            mData1.clear();
        }
        if (mTwoChildData != null && mTwoChildData.size() > 0) {
            mTwoChildData.clear();
        }
        if (mFragmentList != null && mFragmentList.size() > 0) {
            mFragmentList.clear();
        }
    }

    @Override
    public void onClick(View view) {
        // Asks the server how to continue the last exercise; the reply arrives in success as a
        // ContinueExerciseBean.
        if (view.getId() == R.id.iv_continue) {
            map.clear();
            map.put("ykbMenuId", ykbMenuId);
            presenter.getpost("tiku/guipei/continueExercise", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ContinueExerciseBean.class);
        }

    }
}
