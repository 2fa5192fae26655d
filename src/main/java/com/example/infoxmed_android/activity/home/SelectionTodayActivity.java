/*
 * Shows a daily selection screen. On start it fires seven asynchronous POST requests, parses each
 * JSON reply with Gson and stores the lists in one shared TodayBean; the hot document reply also
 * creates the horizontal list's adapter around that same bean. A scroll ruler picks a category,
 * which sets the bean's type, subtitle, footer text and background, then hands the bean back to
 * the adapter. The user's mood label is restored from SpzUtils, changed through a popup that sends
 * it to the server via the presenter, and only on the presenter's success callback saved, shown
 * and broadcast on EventBus.
 */
package com.example.infoxmed_android.activity.home;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.selection.SelectionTodayAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.PopTodayMode;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.TodayOnBean;
import com.example.infoxmed_android.bean.selection.TodayBean;
import com.example.infoxmed_android.bean.selection.TodayDrugsBean;
import com.example.infoxmed_android.bean.selection.TodayHotDocumentBean;
import com.example.infoxmed_android.bean.selection.TodayHotJournalBean;
import com.example.infoxmed_android.bean.selection.TodayLatestGuideBean;
import com.example.infoxmed_android.bean.selection.TodayLatestJournalBean;
import com.example.infoxmed_android.bean.selection.TodayLatestNewsBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.VibrationUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.PopWindow;
import com.example.infoxmed_android.weight.selection.ScrollRulerLayout;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 文件描述：今日甄选
 */
public class SelectionTodayActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ImageView mTitleLeftIco;
    private TextView mTvName;
    private TextView mTvSubTitle;
    private LinearLayout mFatherBg;
    private ScrollRulerLayout mRulerView;
    private RecyclerView mRecyclerList;
    private SelectionTodayAdapter selectionTodayAdapter;
    private TextView mTvToday;
    private ImageView mIvToday;
    /**
     * Label of the mood last picked in the popup, kept until success() runs, which saves and
     * displays it only after the server answers with code 0.
     */
    private String text;
    /**
     * Icon resource of the picked mood; the end state entry is built without one, and success()
     * then hides the icon and posts 0 instead.
     */
    private int imageId;
    private TextView mTvNumberPeople;
    private TextView mTvBottom;
    private LinearLayout mLinStudyState;
    /**
     * Single bean shared by every response callback and the adapter; each request fills its own
     * list in it, and the ruler changes only its type, so the adapter always sees whichever lists
     * have arrived so far.
     */
    private TodayBean todayBean = new TodayBean();
    private TodayHotDocumentBean todayHotDocumentBean;
    private TodayHotJournalBean todayHotJournalBean;

    @Override
    public int intiLayout() {
        return R.layout.activity_selection_today;
    }

    @Override
    protected boolean isUseBlackFontWithStatusBar() {
        return false;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Request body for the mood change, reused across picks; only the "todayMood" key is written,
     * so each pick overwrites the previous value.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public void initView() {
        // The requests start before the views below are looked up, yet their callbacks write to
        // mRecyclerList and mTvNumberPeople, so those fields must be assigned before any response
        // is handled.
        getList();
        // Type 1 matches the "热门文献" ruler entry and the hot document list that the adapter is
        // first built with.
        todayBean.setType(1);
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mTvName = findViewById(R.id.tv_name);
        mTvName.setText("Hello，" + SpzUtils.getString("name"));
        mTvSubTitle = findViewById(R.id.tv_sub_title);
        mFatherBg = findViewById(R.id.father_bg);
        mLinStudyState = findViewById(R.id.lin_study_state);
        mRulerView = findViewById(R.id.ruler_view);
        mRecyclerList = findViewById(R.id.recycler_list);
        mTvToday = findViewById(R.id.tv_today);
        mIvToday = findViewById(R.id.iv_today);
        mTvNumberPeople = findViewById(R.id.tv_number_people);
        mTvBottom = findViewById(R.id.tv_bottom);
        mTitleLeftIco.setOnClickListener(this);
        mLinStudyState.setOnClickListener(this);
        mRecyclerList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Horizontal spacing of 10dp, converted to pixels by DensityUtil, between the cards of the
        // list.
        ItemDecorationPowerful itemDecorationPowerful = new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV,
                getColor(R.color.color_00000000), DensityUtil.dip2px(this, 10));
        mRecyclerList.addItemDecoration(itemDecorationPowerful);
    }

    @Override
    public void initData() {
        // Restores the mood saved by success(); an empty value and the "结束状态" label both mean no
        // mood is set.
        String todayMood = SpzUtils.getString("todayMood");
        if (todayMood.isEmpty() || todayMood.equals("结束状态")) {
            mTvToday.setText("+状态");
            mIvToday.setVisibility(View.GONE);
        } else {
            switch (todayMood) {
                case "正在学习":
                    mTvToday.setText("正在学习");
                    mIvToday.setImageResource(R.mipmap.icon_home_currently_learning);
                    break;
                case "今日闭关":
                    mTvToday.setText("今日闭关");
                    mIvToday.setImageResource(R.mipmap.icon_jrbg);
                    break;
                case "学习完了":
                    mTvToday.setText("学习完了");
                    mIvToday.setImageResource(R.mipmap.icon_xxwl);
                    break;
                case "正在发呆":
                    mTvToday.setText("正在发呆");
                    mIvToday.setImageResource(R.mipmap.icon_zzfd);
                    break;
                case "活力满满":
                    mTvToday.setText("活力满满");
                    mIvToday.setImageResource(R.mipmap.icon_hlmm);
                    break;
                case "加油哦！":
                    mTvToday.setText("加油哦！");
                    mIvToday.setImageResource(R.mipmap.icon_jyo);
                    break;
                case "努力搬砖":
                    mTvToday.setText("努力搬砖");
                    mIvToday.setImageResource(R.mipmap.icon_nlbz);
                    break;
                // An unknown saved label keeps the layout's text and image, but the icon is still
                // made visible below.
                default:
                    break;
            }
            mIvToday.setVisibility(View.VISIBLE);
        }
        mRulerView.setScope(75, 10000, 15);
        mRulerView.setCurrentItem("5235");
        // The ruler reports the picked label in OnListener and each step of scrolling in
        // OnListenerChanger.
        mRulerView.setListener(new ScrollRulerLayout.onListener() {
            @Override
            public void OnListener(String text) {
                // Each category sets a type number, subtitle, update note and background; a label
                // not listed here keeps the previous type but still scrolls back and refreshes the
                // adapter.
                switch (text) {
                    case "资讯速递":
                        todayBean.setType(5);
                        mTvSubTitle.setText("关注最新资讯，了解行业前沿");
                        mTvBottom.setText("每日更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape4);
                        break;
                    case "热门文献":
                        todayBean.setType(1);
                        mTvSubTitle.setText("近期高访问量的文献TOP5");
                        mTvBottom.setText("每日00:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape);
                        break;
                    case "最新发表":
                        todayBean.setType(3);
                        mTvSubTitle.setText("有文献更新的期刊，按更新数量TOP5");
                        mTvBottom.setText("每日08:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape5);
                        break;
                    case "热门期刊":
                        todayBean.setType(2);
                        mTvSubTitle.setText("近期高访问量的期刊TOP5");
                        mTvBottom.setText("每日00:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape2);
                        break;
                    case "精选指南":
                        todayBean.setType(4);
                        mTvSubTitle.setText("近期发表的最新指南TOP5");
                        mTvBottom.setText("每日00:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape1);
                        break;
                    case "药品知识":
                        todayBean.setType(6);
                        mTvSubTitle.setText("每天深度学习药品知识");
                        mTvBottom.setText("每日实时更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape3);
                        break;
                }
                // Returns the list to its first card so the new category starts from the top.
                mRecyclerList.smoothScrollToPosition(0);
                // The adapter only exists once the hot document list has loaded
                if (selectionTodayAdapter != null) {
                    selectionTodayAdapter.setTodayBean(todayBean);
                }
            }

            @Override
            public void OnListenerChanger() {
                // A 20 ms vibration for each ruler step gives tactile ticks while scrolling.
                VibrationUtils.vibrate(SelectionTodayActivity.this, 20);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            // Builds the eight popup entries; their order fixes the positions the listener
            // receives, with "结束状态" last at index 7.
            case R.id.lin_study_state:
                List<PopTodayMode> data = new ArrayList<>();
                data.add(new PopTodayMode(R.mipmap.icon_home_currently_learning, "正在学习"));
                data.add(new PopTodayMode(R.mipmap.icon_nlbz, "努力搬砖"));
                data.add(new PopTodayMode(R.mipmap.icon_xxwl, "学习完了"));
                data.add(new PopTodayMode(R.mipmap.icon_jrbg, "今日闭关"));
                data.add(new PopTodayMode(R.mipmap.icon_zzfd, "正在发呆"));
                data.add(new PopTodayMode(R.mipmap.icon_hlmm, "活力满满"));
                data.add(new PopTodayMode(R.mipmap.icon_jyo, "加油哦！"));
                // The end state entry has no icon, so its imageId is what success() ignores when
                // it hides the icon.
                data.add(new PopTodayMode("结束状态"));
                PopWindow popWindow = new PopWindow(this, this, data);
                popWindow.setListener(new PopWindow.onListener() {
                    @Override
                    public void OnListener(int position) {
                        // Position 7 is the "结束状态" entry, so ending the state and marking a mood
                        // log different user action strings.
                        if (position == 7) {
                            DotUtile.addUserUA(SelectionTodayActivity.this, getResources().getString(R.string.ua_home_end_state));
                        } else {
                            DotUtile.addUserUA(SelectionTodayActivity.this, getResources().getString(R.string.ua_home_mark_mood));
                        }
                        // The label and icon are stashed in fields because the presenter reports
                        // back through success(), which has no access to the chosen entry.
                        text = data.get(position).getText();
                        imageId = data.get(position).getImageId();
                        map.put("todayMood", data.get(position).getText());
                        // Sends {"todayMood": label} as UTF-8 JSON; the result arrives in
                        // success() as a SuccesBean, or in error(), which does nothing.
                        presenter.getpost("user/changeTodayMood", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                String.valueOf(new JSONObject(map))), SuccesBean.class);
                    }
                });
                // Anchors the popup to the tapped study-state view before showing it.
                popWindow.setDropDownBtn(v);
                popWindow.showPopView();
                break;
        }
    }

    /**
     * Fires seven independent requests with a null body; they may finish in any order, and each
     * one only fills its own part of todayBean or the online count, so a failed or empty reply
     * just leaves that part unset.
     */
    private void getList() {
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayHotDocument",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Log.e(TAG, "onResponse: " + response);
                    Gson gson = new Gson();
                    // Kept in a field as well as copied into todayBean; the adapter is created
                    // only when both the parsed bean and its data are non-null.
                    todayHotDocumentBean = gson.fromJson(response, TodayHotDocumentBean.class);
                    if (todayHotDocumentBean != null && todayHotDocumentBean.getData() != null) {
                        todayBean.setDataBean(todayHotDocumentBean.getData());
                        // The adapter wraps the shared todayBean, so lists filled by the other
                        // callbacks, before or after this point, are read from the same object.
                        selectionTodayAdapter = new SelectionTodayAdapter(SelectionTodayActivity.this, todayBean);
                        mRecyclerList.setAdapter(selectionTodayAdapter);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Hot journal list, stored as DataBean1 only when the reply has data.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayHotJournal",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    todayHotJournalBean = gson.fromJson(response, TodayHotJournalBean.class);
                    if (todayHotJournalBean != null) {
                        if (todayHotJournalBean.getData() != null) {
                            // Filled into the same bean the adapter already holds; nothing here
                            // refreshes the adapter, so a later setTodayBean call from the ruler
                            // is what passes it on.
                            todayBean.setDataBean1(todayHotJournalBean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Latest journal list, stored as DataBean2 only when the reply has data.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayLatestJournal",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TodayLatestJournalBean bean = gson.fromJson(response, TodayLatestJournalBean.class);
                    if (bean != null) {
                        if (bean.getData() != null) {
                            todayBean.setDataBean2(bean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Latest guideline list, stored as DataBean3 only when the reply has data.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayLatestGuideline",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TodayLatestGuideBean bean = gson.fromJson(response, TodayLatestGuideBean.class);
                    if (bean != null) {
                        if (bean.getData() != null) {
                            todayBean.setDataBean3(bean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Latest news list, stored as DataBean4.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayLatestNews",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TodayLatestNewsBean bean = gson.fromJson(response, TodayLatestNewsBean.class);
                    if (bean != null) {
                        if (bean != null) {
                            // Unlike the other callbacks, getData() is passed on here without a
                            // null test, so a reply without data sets DataBean4 to whatever
                            // getData() returns.
                            todayBean.setDataBean4(bean.getData());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // Drug list, stored as DataBean5.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayDrugs",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TodayDrugsBean bean = gson.fromJson(response, TodayDrugsBean.class);
                    if (bean != null) {
                        if (bean.getData() != null) {
                            // Only the sub list inside the drug data is stored, not the data
                            // object itself.
                            todayBean.setDataBean5(bean.getData().getSubList());
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });

        // Online learner count, shown in the header line rather than stored in todayBean.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "today/getTodayOnlineNo",
                null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                if (response != null) {
                    Gson gson = new Gson();
                    TodayOnBean bean = gson.fromJson(response, TodayOnBean.class);
                    if (bean != null) {
                        // Only code 0 replaces the text; any other code leaves the header as laid
                        // out.
                        if (bean.getCode() == 0) {
                            mTvNumberPeople.setText("Info每日甄选，助力医生成长，" + bean.getData() + "人在线学习中");
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    @Override
    public void success(Object o) {
        if (o instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) o;
            if (succesBean.getCode() == 0) {
                // Saves the label so initData restores it next time the screen opens.
                SpzUtils.putString("todayMood", text);
                // Other screens receive CHANGE_TODAY with the icon resource as the message, or 0
                // when the state was ended.
                EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.CHANGE_TODAY);
                // "结束状态" resets the view to the "+状态" placeholder, matching what initData shows
                // for that saved value.
                if (text.equals("结束状态")) {
                    mTvToday.setText("+状态");
                    mIvToday.setVisibility(View.GONE);
                    eventMessageBean.setMessages(0);
                } else {
                    mTvToday.setText(text);
                    mIvToday.setImageResource(imageId);
                    mIvToday.setVisibility(View.VISIBLE);
                    eventMessageBean.setMessages(imageId);
                }
                EventBus.getDefault().post(eventMessageBean);
            }
        }
    }

    /**
     * Failed mood requests are ignored: text and imageId stay stashed, but nothing is saved or
     * shown.
     */
    @Override
    public void error(String text) {

    }
}
