/*
 * Drives the app's home screen: a collapsing header with search, scan, check-in, mood and
 * AI-search entries, a banner or special-offer block, a grid of shortcuts, a pull-down "second
 * floor" panel, and a five-tab pager of content fragments. initViews wires views, listeners, the
 * tabs and the refresh header, and registers the fragment on EventBus; loadData fires the network
 * and preference checks that fill those views. Network callbacks and a background database read
 * feed results back through mHandler or straight into views, while EventBus messages from
 * elsewhere in the app re-trigger the same fetches or reset state after logout. Fields such as
 * taskStatusBean, isTwoLevel and currentSelected are shared between click handlers, refresh
 * callbacks and event handlers, so their values decide which branch later calls take.
 */
package com.example.infoxmed_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.home.HomeSearchActivity;
import com.example.infoxmed_android.activity.home.SelectionTodayActivity;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.activity.my.PerfectInformationActivity;
import com.example.infoxmed_android.adapter.MyAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.BannerBean;
import com.example.infoxmed_android.bean.DocumentStatusBean;
import com.example.infoxmed_android.bean.InfoMedBean;
import com.example.infoxmed_android.bean.PopTodayMode;
import com.example.infoxmed_android.bean.TabEntity;
import com.example.infoxmed_android.bean.TaskStatusBean;
import com.example.infoxmed_android.callback.NetworkCallback;
import com.example.infoxmed_android.fragment.guide.GuideListFragment;
import com.example.infoxmed_android.fragment.home.ConsultingFragment;
import com.example.infoxmed_android.fragment.home.InterpretationFragment;
import com.example.infoxmed_android.fragment.home.JournalFragment;
import com.example.infoxmed_android.fragment.home.LiteratureFragment;
import com.example.infoxmed_android.manager.glide.GlidePreloadManager;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.service.ActivityService;
import com.example.infoxmed_android.test.TestActivity;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.weight.ClassicsHeader;
import com.example.infoxmed_android.weight.dialog.CheckInDialog;
import com.example.infoxmed_android.weight.home.KingKongView;
import com.example.infoxmed_android.weight.home.TodaySelectionView;
import com.example.infoxmed_android.weight.home.WednesdaySpecialView;
import com.example.infoxmed_android.weight.popupwindow.PopWindow;
import com.example.infoxmed_android.weight.popupwindow.UserEnterpriseWelcomePopupWindown;
import com.example.infoxmed_android.weight.view.DragFloatActionButton;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnTwoLevelListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.header.TwoLevelHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Several handlers cast getActivity() to NavigationActivity, so this fragment must be hosted by
 * that activity or those calls throw ClassCastException.
 */
public class HomeFragment extends BasesFragment implements AppBarLayout.OnOffsetChangedListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Index of the pager page last reported by onPageSelected; the refresh handler reads it to
     * decide which tab to reload, and it starts at 0, the first tab.
     */
    private int currentSelected = 0;
    private SlidingTabLayout tab_layout;
    private ViewPager indentViewpager;
    private MyAdapter adapter;
    private List<String> mDataList;
    private JournalFragment journalFragment;
    private LiteratureFragment literatureFragment;
    private GuideListFragment guideFragment;
    private InterpretationFragment interpretationFragment;
    private ConsultingFragment consultingFragment;
    private ArrayList<CustomTabEntity> list = new ArrayList<>();
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private LinearLayout mLinSearch;
    private LinearLayout mKingKong;
    private TextView mTvQiyeTitle;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private View toolbarClose;
    private RelativeLayout mHomeHead;
    private RelativeLayout mHomeHeadBg;
    //debug按钮
    private DragFloatActionButton btDebug;
    private SmartRefreshLayout mRefreshLayout;
    private TwoLevelHeader mHeader;
    private ClassicsHeader class_header;
    private FrameLayout mSecondFloorContent;
    //签到内容
    private ImageView mIvCheckIn, mIvToday,mIvAiSearch;
    private LinearLayout mLinToday;
    /**
     * Last check-in status from the server; null means not yet fetched or cleared on logout, and
     * onClick then treats the user as already signed in and opens the poster page.
     */
    private TaskStatusBean taskStatusBean;
    private KingKongView kingKongView;
    private Banner mBanner;

    /**
     * Set true as soon as a pull starts from the idle state and false again when the pull is
     * cancelled or a refresh or two-level close finishes; exposed through isTwoLevel().
     */
    private boolean isTwoLevel = false;
    private WednesdaySpecialView wednesdaySpecialView;
    private RelativeLayout wednesdaySpecial;

    @Override
    public void initViews(View v) {
        // Registration happens here and onDestroyView unregisters, so each created view registers
        // once; registering an already registered subscriber would make EventBus throw.
        EventBus.getDefault().register(this);
        btDebug = v.findViewById(R.id.btDebug);
        mHeader = v.findViewById(R.id.header);
        mSecondFloorContent = v.findViewById(R.id.second_floor_content);
        mRefreshLayout = v.findViewById(R.id.smarrefresh);
        class_header = v.findViewById(R.id.class_header);
        // A drag rate of 1.0 makes the header follow the finger one-to-one, which governs how far
        // the user must pull to reach the second floor.
        mRefreshLayout.setDragRate(1.0f);
        indentViewpager = v.findViewById(R.id.homeViewPager);
        mLinSearch = v.findViewById(R.id.lin_search);
        appBar = v.findViewById(R.id.app_bar);
        toolbar = v.findViewById(R.id.toolbar);
        toolbarClose = v.findViewById(R.id.include_toolbar_close);
        ImageView openScan = v.findViewById(R.id.iv_open_scan);
        ImageView closeScan = v.findViewById(R.id.iv_close_scan);
        mIvCheckIn = v.findViewById(R.id.iv_checkin);
        mLinToday = v.findViewById(R.id.lin_today);
        mIvToday = v.findViewById(R.id.iv_today_status);
        mHomeHead = v.findViewById(R.id.rl_home_head);
        mHomeHeadBg = v.findViewById(R.id.rl_home_head_bg);
        mBanner = v.findViewById(R.id.banner);
        wednesdaySpecial = v.findViewById(R.id.wednesdaySpecial);
        mKingKong = v.findViewById(R.id.king_kong);
        mTvQiyeTitle = v.findViewById(R.id.tv_qiye_title);
        mIvAiSearch= v.findViewById(R.id.iv_ai_search);
        toolbarClose.setOnClickListener(this);
        mLinSearch.setOnClickListener(this);
        btDebug.setOnClickListener(this);
        mIvCheckIn.setOnClickListener(this);
        openScan.setOnClickListener(this);
        closeScan.setOnClickListener(this);
        mLinToday.setOnClickListener(this);
        mIvAiSearch.setOnClickListener(this);

        appBar.addOnOffsetChangedListener(this);
        kingKongView = new KingKongView(getActivity());
        mKingKong.addView(kingKongView);
        initRefresh();
        // Tab titles come from the home_menu string array, and the five fragments below are added
        // in a fixed order: positions 0 to 4 are literature, journal, guide, interpretation and
        // consulting, which the position switches in onPageSelected and mHandler rely on.
        mDataList = Arrays.asList(getResources().getStringArray(R.array.home_menu));
        literatureFragment = new LiteratureFragment();
        journalFragment = new JournalFragment();
        // Only the guide tab is built through a factory that takes a category argument; the others
        // use plain constructors.
        guideFragment = GuideListFragment.newInstance("全部");
        interpretationFragment = new InterpretationFragment();
        consultingFragment = new ConsultingFragment();
        // Clearing first keeps the fragment list at exactly five entries if initViews runs again
        // for a new view.
        fragmentList.clear();
        fragmentList.add(literatureFragment);
        fragmentList.add(journalFragment);
        fragmentList.add(guideFragment);
        fragmentList.add(interpretationFragment);
        fragmentList.add(consultingFragment);
        tab_layout = v.findViewById(R.id.tab_layout);
        for (int i = 0; i < mDataList.size(); i++) {
            list.add(new TabEntity(mDataList.get(i)));
        }
        tab_layout.setViewPager(indentViewpager, getResources().getStringArray(R.array.home_menu), getActivity(), fragmentList);
        indentViewpager.addOnPageChangeListener(this);
        // The floating debug button is shown only when the installed package is a debug build, so
        // release users never reach the test page.
        if (SystemUtil.isApkInDebug(getActivity())) {
            btDebug.setVisibility(View.VISIBLE);
        } else {
            btDebug.setVisibility(View.GONE);
        }
        // Branches are chosen by the state being left, not the state entered; for example, a pull
        // starting from idle leaves None, so the head swaps to its background variant and
        // isTwoLevel becomes true even before the user reaches the second floor.
        mRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                // Leaving TwoLevel means the second floor is closing: the bottom navigation
                // returns, the panel fades out over 500 ms and the normal head is shown again.
                if (oldState == RefreshState.TwoLevel) {
                    //二楼收起
                    ((NavigationActivity) (getActivity())).showButtons();
                    v.findViewById(R.id.second_floor_content).animate().alpha(0).setDuration(500);
                    mHomeHead.setVisibility(View.VISIBLE);
                    mHomeHeadBg.setVisibility(View.GONE);
                } else if (oldState == RefreshState.None) {
                    //二楼展开
                    DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_home_page_slide));
                    mHomeHead.setVisibility(View.INVISIBLE);
                    mHomeHeadBg.setVisibility(View.VISIBLE);
                    isTwoLevel = true;
                } else if (oldState == RefreshState.PullDownCanceled) {
                    //打开后取消
                    mHomeHead.setVisibility(View.VISIBLE);
                    mHomeHeadBg.setVisibility(View.GONE);
                    isTwoLevel = false;
                } else if (oldState == RefreshState.RefreshFinish) {
                    //关闭操作
                    mHomeHead.setVisibility(View.VISIBLE);
                    mHomeHeadBg.setVisibility(View.GONE);
                    isTwoLevel = false;

                } else if (oldState == RefreshState.TwoLevelFinish) {
                    //关闭操作
                    mHomeHead.setVisibility(View.VISIBLE);
                    mHomeHeadBg.setVisibility(View.GONE);
                    isTwoLevel = false;
                }
            }
        });

        // Returning true lets the header open the second floor; returning false for a guest
        // refuses it and restores the normal head that the pull had hidden.
        mHeader.setOnTwoLevelListener(new OnTwoLevelListener() {
            @Override
            public boolean onTwoLevel(@NonNull RefreshLayout refreshLayout) {
                if (isLogin()) {
                    //打开精选内容
                    ((NavigationActivity) (getActivity())).hideButtons();
                    // A new TodaySelectionView is built on every opening, and its callback closes
                    // the second floor through finishTwoLevel, which in turn triggers the TwoLevel
                    // branch above.
                    TodaySelectionView todaySelectionView = new TodaySelectionView(getActivity(), getActivity());
                    todaySelectionView.setListener(new TodaySelectionView.onListener() {
                        @Override
                        public void OnListener() {
                            mHeader.finishTwoLevel();
                        }
                    });
                    mSecondFloorContent.addView(todaySelectionView);
                    // Fades the panel in over 200 ms; the close path fades it to alpha 0, so each
                    // opening must restore full opacity.
                    v.findViewById(R.id.second_floor_content).animate().alpha(1).setDuration(200);
                    return true;
                } else {
                    mHomeHead.setVisibility(View.VISIBLE);
                    mHomeHeadBg.setVisibility(View.GONE);
                    return false;
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void loadData() {
        if (SystemUtil.isLogin()) {
            mCheckInStatus();
            setSelectionToday();
            getSubscribePeriodicals();
        }
        //预加载图片
        GlidePreloadManager manager = new GlidePreloadManager(getActivity());
        manager.preloadAllImages();
        getUserInfo();
        OkHttpUtil.getUserEnterpriseInfo(getActivity());
        initIsVip();
        initService();
    }

    /**
     * A pull-to-refresh sets the header's finished text, then posts message 1 with a 500 ms delay
     * so the refresh animation stays visible before mHandler ends it and reloads data.
     */
    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                class_header.setHeadTextFinish();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 500);
            }
        });
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        this.currentSelected = position;
        switch (position) {
            case 1:
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_Journal_Recommendation_Page));
                break;
            case 2:
                DotUtile.addUserUA(getActivity(), "[APP]最新指南");
                break;
            case 3:
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_Literature_interpretation));
                break;
            case 4:
                DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_Latest_News));
                break;
            default:
                break;
        }
    }

    /**
     * The no-looper constructor binds this handler to the looper of the thread that constructs the
     * fragment, so messages posted from the background thread in getSubscribePeriodicals run their
     * view updates there. Message codes: 1 ends a pull refresh and reloads, 2 ends a refresh and
     * resets header text, 3 carries a Boolean for the shortcut grid, 4 comes from getUserInfo.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    // Ends the refresh first, then re-runs the offer/banner check and, for
                    // logged-in users, the subscription check, before reloading only the tab
                    // currently shown.
                    mRefreshLayout.finishRefresh(true);
                    //重新刷新的时候设置
                    ((NavigationActivity) getActivity()).setLive();
                    //判断是否为vip
                    isVipDay();
                    //请求订阅逻辑
                    if (isLogin()) {
                        getSubscribePeriodicals();
                    }
                    // Position 2, the guide tab, has no branch, so a pull refresh does not reload
                    // it; journalFragment is reloaded with argument 0.
                    switch (currentSelected) {
                        case 0://最新文献
                            if (literatureFragment != null) {
                                literatureFragment.setUi();
                            }
                            break;
                        case 1://期刊推荐
                            if (journalFragment != null) {
                                journalFragment.setUi(0);
                            }
                            break;
                        case 3://文献解读
                            if (interpretationFragment != null) {
                                interpretationFragment.setUi();
                            }
                            break;
                        case 4://最新资讯
                            if (consultingFragment != null) {
                                consultingFragment.setUi();
                            }
                            break;
                    }
                    break;
                case 2:
                    mRefreshLayout.finishRefresh(true);
                    class_header.setHeadText();
                    break;
                case 3:
                    // msg.obj must be a Boolean; it is unboxed here, so a missing or non-Boolean
                    // object would throw before the null check below.
                    boolean value = (boolean) msg.obj;
                    if (kingKongView == null) {
                        return false;
                    }
                    if (kingKongView != null) {
                        kingKongView.setNavs(value);
                    }
                    break;
                case 4:
                    break;
            }
            return false;
        }
    });

    /**
     * verticalOffset is zero or negative as the bar collapses, so its absolute value is the
     * distance scrolled. The compact toolbar appears only past half the range; with a range of
     * 400, offset 200 keeps it hidden and 201 shows it, and an odd range such as 401 still halves
     * to 200 by integer division.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int offset = Math.abs(verticalOffset);
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        ((NavigationActivity) (getActivity())).setAnimation(offset);
        if (offset <= totalScrollRange / 2) {
            toolbar.setVisibility(View.GONE);
        } else {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the collapsed toolbar's search entry and the expanded search bar open the same
            // search screen with a custom enter/exit animation.
            case R.id.include_toolbar_close:
            case R.id.lin_search:
                Intent intent = new Intent(getActivity(), HomeSearchActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.search_in, R.anim.search_out);
                break;
            case R.id.iv_open_scan:
            case R.id.iv_close_scan:
                //二维码扫描
                ((NavigationActivity) (getActivity())).getRequestPermission("相机", "Info X Med需要申请摄像头权限", "Info X Med需要申请摄像头权限以便于您能通过扫一扫、上传头像照片。拒绝或取消授权不影响其它服务");
                break;
            case R.id.btDebug:
                //弹窗
                List<PopTodayMode> list = new ArrayList<>();
                list.add(new PopTodayMode(R.mipmap.icon_nlbz, "测试页面"));
                PopWindow popWindow = new PopWindow(getActivity(), getActivity(), list);
                popWindow.setListener(new PopWindow.onListener() {
                    @Override
                    public void OnListener(int position) {
                        if (position == 0) {
                            IntentUtils.getIntents().Intent(getActivity(), TestActivity.class, null);
                        }
                    }
                });
                popWindow.setDropDownBtn(btDebug);
                popWindow.showPopView();
                break;
            case R.id.iv_checkin:
                if (isLogin()) {
                    // A sign value of 0 means not yet signed today and opens the check-in dialog;
                    // a value of 1, or a status that is null or has no data, opens the poster page
                    // instead. Guests get no action at all.
                    if (taskStatusBean != null && taskStatusBean.getData() != null && taskStatusBean.getData().getDailyTask().getTaskSign() == 0) {
                        //未签到
                        DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_Home_sign_in));
                        CheckInDialog checkInDialog = new CheckInDialog(getActivity(), taskStatusBean);
                        checkInDialog.mOnListener(new CheckInDialog.OnListener() {
                            @Override
                            public void onChecked() {
                                mIvCheckIn.setImageResource(R.mipmap.icon_no_checkin);
                                // Marking the cached status as signed makes the next tap go
                                // straight to the poster page without waiting for the server.
                                taskStatusBean.getData().getDailyTask().setTaskSign(1);
                                // The event carries a null message, so this fragment's own
                                // update() treats it as a refresh request and fetches the status
                                // again, keeping the icon in line with the server.
                                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.UPDATE_SIGN_STATUS));
                            }
                        });
                        checkInDialog.show();
                    } else {
                        //已签到或签到状态未知
                        IntentUtils.getIntents().Intent(getActivity(), MovablePosterActivity.class, null);
                    }
                }
                break;
            case R.id.lin_today:
                if (isLogin()) {
                    DotUtile.addUserUA(getActivity(), getResources().getString(R.string.ua_home_selection_today));
                    IntentUtils.getIntents().Intent(getActivity(), SelectionTodayActivity.class, null);
                }
                break;
            case R.id.iv_ai_search:
                Bundle bundle = new Bundle();
                // The AI chat screen is opened in document-search mode; the type constant selects
                // the mode and the title labels the screen.
                bundle.putString("title", "文献搜索");
                bundle.putInt("type", AIChatConstants.AI_DOCUMENT_SEARCH);
                IntentUtils.getIntents().Intent(getActivity(), AiChatRecycleViewActivity.class, bundle);
                break;
        }
    }


    /**
     * Posts to the sign/getTaskStatus endpoint with no body and parses the JSON reply. Only a
     * reply with code 0 and data present changes the icon, where sign 1 shows the already-signed
     * image and any other value shows the sign-in image, and the value is saved under the "sign"
     * key. Errors are ignored, leaving the previous state.
     */
    private void mCheckInStatus() {
        OkHttpUtils.build().postAsync(Urls.BASEURL + "sign/getTaskStatus", null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                // The parsed object replaces the cached status even when its code is not 0, so a
                // failed reply with no data makes later taps open the poster page.
                taskStatusBean = gson.fromJson(result, TaskStatusBean.class);
                if (taskStatusBean.getCode() == 0) {
                    if (taskStatusBean.getData() != null) {
                        if (taskStatusBean.getData().getDailyTask().getTaskSign() == 1) {
                            mIvCheckIn.setImageResource(R.mipmap.icon_no_checkin);
                        } else {
                            mIvCheckIn.setImageResource(R.mipmap.icon_checkin);
                        }
                        SpzUtils.putInt("sign", taskStatusBean.getData().getDailyTask().getTaskSign());
                    }
                }
            }

            @Override
            public void onError(Exception ex) {
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.UPDATE_SIGN_STATUS) {
            // A sign-status event whose message equals the logout literal clears the cached status
            // and resets the icon without a network call; any other message, including null,
            // re-fetches the status.
            if (messageEvent.getMessage() != null && messageEvent.getMessage().equals("退出登录")) {
                mIvCheckIn.setImageResource(R.mipmap.icon_checkin);
                taskStatusBean=null;
                return;
            }
            //刷新签到状态
            mCheckInStatus();
            return;
        }

        // After login the offer block, if created, refreshes its state and the subscription badge
        // is recomputed.
        if (messageEvent.getId() == EventBusCode.SUCCESS_LOGIN) {
            //特惠状态变化
            if (wednesdaySpecialView != null) {
                wednesdaySpecialView.refreshStatus();
            }
            getSubscribePeriodicals();
            return;
        }

        // On logout the mood icon and enterprise title are hidden, the check-in state is cleared
        // and the shortcut badge is turned off, so nothing from the previous account remains
        // visible.
        if (messageEvent.getId() == EventBusCode.OUT_LOGIN) {
            //退出登录返回首页，需要对某些内容重置
            mIvToday.setVisibility(View.GONE);
            mTvQiyeTitle.setVisibility(View.GONE);
            mTvQiyeTitle.setText("");
            mIvCheckIn.setImageResource(R.mipmap.icon_checkin);
            taskStatusBean=null;
            if (wednesdaySpecialView != null) {
                wednesdaySpecialView.refreshStatus();
            }
            if (kingKongView != null) {
                kingKongView.setNavs(false);
            }
            return;
        }

        if (messageEvent.getId() == EventBusCode.CHANGE_TODAY) {
            //改变精选状态
            setSelectionToday();
            return;
        }

        if (messageEvent.getId() == EventBusCode.SUBSCRIBE_PERIODICALS) {
            //关注期刊切換
            getSubscribePeriodicals();
            return;
        }

        if (messageEvent.getId() == EventBusCode.ENTERPRISE_USER_INFO) {
                // The title is built from the enterprise names saved in preferences, which must be
                // stored before this event arrives or the text starts with whatever default the
                // preference helper returns.
                mTvQiyeTitle.setText(SpzUtils.getString("enterpriseNames") +"为您提供数据库服务支持");
                mTvQiyeTitle.setVisibility(View.VISIBLE);
            //企业欢迎弹框
            if (SpzUtils.getInt("isShowEnterprise",1)== 1) {
                if(SpzUtils.getInt("isSale",0)==-1){
                    UserEnterpriseWelcomePopupWindown enterpriseWelcomePopupWindown = new UserEnterpriseWelcomePopupWindown(getActivity());
                    new XPopup.Builder(getActivity())
                            .popupPosition(PopupPosition.Bottom)
                            .enableDrag(false)
                            .dismissOnBackPressed(false)
                            .isLightStatusBar(true)
                            .asCustom(enterpriseWelcomePopupWindown)
                            .show();
                }

            }
            return;
        }
    }

    /**
     * Reads the saved mood string: empty or the end-state literal hides the icon, and each of
     * seven known literals selects its image. An unknown value changes nothing. This method never
     * makes the icon visible; it only hides it or swaps its image.
     */
    private void setSelectionToday() {
        String todayMood = SpzUtils.getString("todayMood");
        if (todayMood.isEmpty() || todayMood.equals("结束状态")) {
            mIvToday.setVisibility(View.GONE);
        } else {
            switch (todayMood) {
                case "学习完了":
                    mIvToday.setImageResource(R.mipmap.icon_xxwl);
                    break;
                case "正在发呆":
                    mIvToday.setImageResource(R.mipmap.icon_zzfd);
                    break;
                case "活力满满":
                    mIvToday.setImageResource(R.mipmap.icon_hlmm);
                    break;
                case "加油哦！":
                    mIvToday.setImageResource(R.mipmap.icon_jyo);
                    break;
                case "努力搬砖":
                    mIvToday.setImageResource(R.mipmap.icon_nlbz);
                    break;
                case "今日闭关":
                    mIvToday.setImageResource(R.mipmap.icon_jrbg);
                    break;
                case "正在学习":
                    mIvToday.setImageResource(R.mipmap.icon_home_currently_learning);
                    break;
            }
        }
    }


    /**
     * Lets a caller know whether a pull or second-floor session is in progress, using the flag
     * maintained by the state listener in initViews.
     */
    public boolean isTwoLevel() {
        return isTwoLevel;
    }

    /**
     * Closes the second floor from outside, which drives the header through TwoLevelFinish and
     * resets the head views and flag.
     */
    public void finish() {
        mHeader.finishTwoLevel();
    }


    private void initService() {
        initProcess();
    }

    /**
     * For a logged-in user a true isPerfectin flag opens the profile completion screen sliding up
     * from the bottom, the open time is saved under "opentime", and ActivityService starts when
     * "isShow" is 1. A guest gets the service only when the host reports no birthday state and
     * "isShow" is 1.
     */
    private void initProcess() {
        if (SystemUtil.isLogin()) {
            boolean userInfo = SystemUtil.isPerfectin();
            if (userInfo) {
                Intent intent = new Intent(getActivity(), PerfectInformationActivity.class);
                getActivity().startActivity(intent);
                getActivity().overridePendingTransition(R.anim.bottom_in, 0);
            }
            //保存用户打开应用的时间
            long currentTime = SystemUtil.getCurrentTime();
            SpzUtils.putLong("opentime", currentTime);
            //判断启动
            if (SpInfoUtil.getInt("isShow", 0) == 1) {
                Intent intent = new Intent(getActivity(), ActivityService.class);
                getActivity().startService(intent);
            }
        } else {
            //没有登录判断启动
            boolean birthday = ((NavigationActivity) (getActivity())).getIsBirthday();
            if (!birthday) {
                if (SpInfoUtil.getInt("isShow", 0) == 1) {
                    Intent intent = new Intent(getActivity(), ActivityService.class);
                    getActivity().startService(intent);
                }
            }
        }
    }

    /**
     * Uses the cached vip-day flag: when true the offer container is shown and its view is created
     * once and refreshed on later calls; when false the banner is requested instead. The offer
     * container is not hidden on the false path.
     */
    private void initIsVip() {
        if (SpInfoUtil.getBoolean("isVipday", false)) {
            //特惠
            wednesdaySpecial.setVisibility(View.VISIBLE);
            if (wednesdaySpecialView == null) {
                wednesdaySpecialView = new WednesdaySpecialView(getActivity());
                wednesdaySpecial.addView(wednesdaySpecialView);
            } else {
                wednesdaySpecialView.refreshStatus();
            }
        } else {
            //banner
            getBannerList();
        }
    }

    /**
     * Fetches fresh user info, stores the vip-day flag, then re-runs the same choice; with a true
     * flag initIsVip re-reads the value just stored, so both paths agree. Errors leave the cached
     * flag and the views unchanged.
     */
    public void isVipDay() {
        OkHttpUtil.getUserInfo(getActivity(), new NetworkCallback() {
            @Override
            public void onSuccess(Object msg) {
                InfoMedBean infoMedBean = (InfoMedBean) msg;
                SpInfoUtil.putBoolean("isVipday", infoMedBean.getData().isVipday());
                if (infoMedBean.getData().isVipday()) {
                    initIsVip();
                } else {
                    getBannerList();
                }

            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    /**
     * The server returns the number of subscribed journals as an Integer; any other type is
     * ignored. Zero turns the shortcut badge off directly, while a positive count is compared on a
     * background thread with the last record in the local database.
     */
    private void getSubscribePeriodicals() {
        OkHttpUtil.getAllSubscribePeriodicals(new NetworkCallback() {
            @Override
            public void onSuccess(Object msg) {
                if (msg instanceof Integer) {
                    Integer number = (Integer) msg;
                    if (number == 0) {
                        if (kingKongView != null) {
                            kingKongView.setNavs(false);
                        }
                    } else {
                        // The database read runs off the calling thread, and the result goes back
                        // through mHandler as message 3. No record, or a record from another day,
                        // turns the badge on. On the same day it is on only if the count grew: a
                        // record of 5 with a count of 7 gives true, and a count of 5 gives false.
                        new Thread(new Runnable() {
                            public void run() {
                                DocumentStatusBean documentStatusBean = App.getDatabase().MyDao().getLastInsertedDocument();
                                Message message = new Message();
                                message.what = 3;
                                if (documentStatusBean == null) {
                                    message.obj = true;
                                } else {
                                    boolean publicationTime_sameDay = DateUtils.isSameDay(documentStatusBean.getTime(), System.currentTimeMillis());
                                    if (publicationTime_sameDay) {
                                        //同一天内
                                        int periodicalCount = number;
                                        int historyCount = documentStatusBean.getUpdate_number();
                                        if (periodicalCount > historyCount) {
                                            message.obj = true;
                                        } else {
                                            message.obj = false;
                                        }
                                    } else {
                                        message.obj = true;
                                    }
                                }
                                mHandler.sendMessageDelayed(message, 0);
                            }
                        }).start();
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void getBannerList() {
        // The argument 8 is passed to the banner request unchanged; blank replies and errors leave
        // the banner as it is.
        OkHttpUtil.getBanner(8, new NetworkCallback() {
            @Override
            public void onSuccess(Object msg) {
                String code = (String) msg;
                if (StringUtils.isNotBlank(code)) {
                    Gson gson = new Gson();
                    BannerBean bannerBean = gson.fromJson(code, BannerBean.class);
                    List<BannerBean.DataBean> bannerList = bannerBean.getData();
                    // A non-empty list shows the banner with each item's picture URL, in list
                    // order, so a click position indexes the same item in bannerList. An empty or
                    // missing list hides the banner.
                    if(bannerList !=null && bannerList.size()!=0){
                        mBanner.setVisibility(View.VISIBLE);
                        mBanner.setAdapter(new BannerImageAdapter<String>(bannerList.stream().map(BannerBean.DataBean::getPic).collect(Collectors.toList())) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                Glide.with(holder.itemView)
                                        .load(data)
                                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                        .into(holder.imageView);
                            }
                        }).addBannerLifecycleObserver(getActivity()) //添加生命周期观察者
                                .setIndicator(new CircleIndicator(getActivity()));
                        mBanner.setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // A click logs a usage event tagged with the banner id, then
                                // follows the item's Android URL through the app's jump helper.
                                DotUtile.addUserUA(getActivity(),"[APP]学院banner",""+bannerList.get(position).getId());
                                JumpUtil.mNewJump(getActivity(),bannerList.get(position).getAndroidUrl());
                            }
                        });
                    }else {
                        mBanner.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    private void getUserInfo() {
        // On success only message 4 is posted to mHandler, and the user data itself is not read
        // here.
        OkHttpUtil.getUser(new NetworkCallback() {
            @Override
            public void onSuccess(Object msg) {
                Message message = new Message();
                message.what = 4;
                mHandler.sendMessage(message);
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    @Override
    public void onDestroyView() {
        // The isRegistered check keeps this from failing if the fragment was never registered, and
        // unregistering before the view is destroyed stops EventBus from delivering events to
        // views that no longer exist.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
