/*
 * A home panel that shows a greeting, the user's mood badge, a ruler-style category picker and a
 * horizontal list of picks for the chosen category. On construction init inflates the layout,
 * fires async requests that each fill one slot of a single shared TodayBean, and wires the ruler
 * so that choosing a category sets the bean's type, subtitle, footer and background and hands the
 * bean to the adapter. Tapping the badge opens a popup of moods; a pick is posted through the
 * presenter, and success() then saves it locally, updates the badge and broadcasts it on EventBus.
 * Taps on the left title icon go to an optional listener.
 */
package com.example.infoxmed_android.weight.home;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.selection.SelectionTodayAdapter;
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
 * Implements MyView so the presenter created below can report the mood-change reply through
 * success and error.
 */
public class TodaySelectionView extends LinearLayout implements View.OnClickListener, MyView {
    private Context mContext;
    private LinearLayout mFatherBg;
    private ImageView mTitleLeftIco;
    private RecyclerView mRecyclerList;
    private TextView mTvName;
    private TextView mTvSubTitle;
    private ScrollRulerLayout mRulerView;
    private onListener listener;
    /**
     * One bean holds the data of every category: each request in getList fills its own slot, and
     * the type field picks the category the ruler last selected.
     */
    private TodayBean todayBean = new TodayBean();
    private TodayHotDocumentBean todayHotDocumentBean;
    private SelectionTodayAdapter selectionTodayAdapter;
    private TodayHotJournalBean todayHotJournalBean;
    private TextView mTvNumberPeople;
    /**
     * Body of the mood-change request; put overwrites the same key on every pick, so it only ever
     * holds "todayMood".
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this as its view during field initialisation, before any constructor body runs,
     * so replies to getpost come back into success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayout mLinStudyState;
    private TextView mTvToday;
    private ImageView mIvToday;
    private TextView mTvBottom;
    /**
     * The last mood picked in the popup; it waits here until the server confirms, and success
     * reads it to update the badge and the stored value.
     */
    private String text;
    /**
     * Icon resource of the pending mood; it is also what success broadcasts as the message.
     */
    private int imageId;
    /**
     * Kept only to hand to PopWindow when the mood popup is opened.
     */
    private Activity activity;

    /**
     * Every constructor stores the context and the activity before calling init, because init
     * inflates with mContext and the popup later needs the activity.
     */
    public TodaySelectionView(Context context, Activity activity) {
        super(context);
        mContext = context;
        this.activity = activity;
        init();
    }

    public TodaySelectionView(Context context, AttributeSet attrs, Activity activity) {
        super(context, attrs);
        mContext = context;
        this.activity = activity;
        init();
    }

    public TodaySelectionView(Context context, AttributeSet attrs, int defStyleAttr, Activity activity) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.activity = activity;
        init();
    }

    public TodaySelectionView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, Activity activity) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        this.activity = activity;
        init();
    }

    /**
     * Inflating must come first, since every findViewById below looks inside the inflated layout
     * attached to this view.
     */
    private void init() {
        LayoutInflater.from(mContext).inflate(R.layout.activity_selection_today, this);
        // Starts all data requests at once; their replies arrive later on callbacks and fill
        // todayBean and the online count.
        getList();
        // Type 1 matches the default "热门文献" category, which the ruler listener also maps to 1.
        todayBean.setType(1);
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mTvName = findViewById(R.id.tv_name);
        // Greets with the name held in SpzUtils under "name".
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

        // Horizontal, not reversed, so item 0 sits at the left edge, which
        // smoothScrollToPosition(0) relies on.
        mRecyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // A transparent 10dp divider gives spacing between cards without drawing a line.
        ItemDecorationPowerful powerful = new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV,
                mContext.getColor(com.example.infoxmed_android.R.color.color_00000000),
                DensityUtil.dip2px(mContext, 10));
        mRecyclerList.addItemDecoration(powerful);

        initData();
    }

    /**
     * Restores the mood badge from the value SpzUtils keeps under "todayMood", then sets up the
     * ruler.
     */
    private void initData() {
        // An empty value or the end state both mean no mood: the badge shows the "+状态" prompt and
        // hides its icon.
        if (SpzUtils.getString("todayMood").isEmpty() || SpzUtils.getString("todayMood").equals("结束状态")) {
            mTvToday.setText("+状态");
            mIvToday.setVisibility(View.GONE);
        } else {
            // Each known mood gets its own text and icon; a stored value outside these seven cases
            // leaves text and image as they were, yet the icon is still made visible below.
            switch (SpzUtils.getString("todayMood")) {
                case "学习完了":
                    mTvToday.setText("学习完了");
                    mIvToday.setImageResource(R.mipmap.icon_xxwl);
                    break;
                case "正在发呆":
                    mTvToday.setText("正在发呆");
                    mIvToday.setImageResource(R.mipmap.icon_zzfd);
                    break;
                case "加油哦！":
                    mTvToday.setText("加油哦！");
                    mIvToday.setImageResource(R.mipmap.icon_jyo);
                    break;
                case "努力搬砖":
                    mTvToday.setText("努力搬砖");
                    mIvToday.setImageResource(R.mipmap.icon_nlbz);
                    break;
                case "活力满满":
                    mTvToday.setText("活力满满");
                    mIvToday.setImageResource(R.mipmap.icon_hlmm);
                    break;
                case "今日闭关":
                    mTvToday.setText("今日闭关");
                    mIvToday.setImageResource(R.mipmap.icon_jrbg);
                    break;
                case "正在学习":
                    mTvToday.setText("正在学习");
                    mIvToday.setImageResource(R.mipmap.icon_home_currently_learning);
                    break;
            }
            mIvToday.setVisibility(View.VISIBLE);
        }
        mRulerView.setScope(75, 10000, 15);
        mRulerView.setCurrentItem("5235");
        mRulerView.setListener(new ScrollRulerLayout.onListener() {
            @Override
            public void OnListener(String text) {
                // The type numbers follow the order of the slots filled in getList: hot documents
                // (setDataBean) are 1, hot journals (setDataBean1) 2, latest journals
                // (setDataBean2) 3, guidelines (setDataBean3) 4, news (setDataBean4) 5 and drugs
                // (setDataBean5) 6. A label not listed here keeps the previous type and look.
                switch (text) {
                    case "热门期刊":
                        todayBean.setType(2);
                        mTvSubTitle.setText("近期高访问量的期刊TOP5");
                        mTvBottom.setText("每日00:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape2);
                        break;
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
                    case "精选指南":
                        todayBean.setType(4);
                        mTvSubTitle.setText("近期发表的最新指南TOP5");
                        mTvBottom.setText("每日00:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape1);
                        break;
                    case "最新发表":
                        todayBean.setType(3);
                        mTvSubTitle.setText("有文献更新的期刊，按更新数量TOP5");
                        mTvBottom.setText("每日00:00:00更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape5);
                        break;
                    case "药品知识":
                        todayBean.setType(6);
                        mTvSubTitle.setText("每天深度学习药品知识");
                        mTvBottom.setText("每日实时更新数据");
                        mFatherBg.setBackgroundResource(R.drawable.selection_today_shape3);
                        break;
                }
                // Jumps back to the first card so a newly chosen category starts at its beginning
                // instead of at the old scroll offset.
                mRecyclerList.smoothScrollToPosition(0);
                // the adapter only exists once the hot document list has loaded
                if (selectionTodayAdapter != null) {
                    selectionTodayAdapter.setTodayBean(todayBean);
                }
            }

            @Override
            public void OnListenerChanger() {
                // Gives a short haptic tick with value 20 each time the ruler moves to another
                // mark.
                VibrationUtils.vibrate(mContext, 20);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; only the badge row and the left title icon are registered in
        // init.
        switch (v.getId()) {
            case R.id.lin_study_state:
                // Eight entries in a fixed order: seven moods with icons, then the end state at
                // index 7 with no image; the position == 7 check below depends on this order.
                List<PopTodayMode> data = new ArrayList();
                data.add(new PopTodayMode(R.mipmap.icon_home_currently_learning, "正在学习"));
                data.add(new PopTodayMode(R.mipmap.icon_nlbz, "努力搬砖"));
                data.add(new PopTodayMode(R.mipmap.icon_xxwl, "学习完了"));
                data.add(new PopTodayMode(R.mipmap.icon_jrbg, "今日闭关"));
                data.add(new PopTodayMode(R.mipmap.icon_zzfd, "正在发呆"));
                data.add(new PopTodayMode(R.mipmap.icon_hlmm, "活力满满"));
                data.add(new PopTodayMode(R.mipmap.icon_jyo, "加油哦！"));
                data.add(new PopTodayMode("结束状态"));
                PopWindow window = new PopWindow(mContext,activity,data);
                window.setListener(new PopWindow.onListener() {
                    @Override
                    public void OnListener(int position) {
                        // Picking the end state logs a different user-action event from picking a
                        // mood.
                        if (position==7){
                            DotUtile.addUserUA(mContext,getResources().getString(R.string.ua_home_end_state));
                        }else{
                            DotUtile.addUserUA(mContext,getResources().getString(R.string.ua_home_mark_mood));
                        }
                        // Stores the pick for success but only the text is sent; for example
                        // tapping index 1 stores "努力搬砖" with icon_nlbz and sends
                        // {"todayMood":"努力搬砖"}.
                        text = data.get(position).getText();
                        imageId = data.get(position).getImageId();
                        map.put("todayMood", data.get(position).getText());
                        // The badge is not changed here; it only changes once the presenter's
                        // reply reaches success with code 0.
                        presenter.getpost("user/changeTodayMood", RequestBody
                                .create(MediaType.parse("application/json; charset=utf-8")
                                        , (new JSONObject(map).toString())), SuccesBean.class);
                    }
                });
                // Anchors the popup to the tapped badge row before showing it.
                window.setDropDownBtn(v);
                window.showPopView();
                break;
            // With no listener set, a tap on the left icon does nothing.
            case R.id.title_leftIco:
                if (listener != null) {
                    listener.OnListener();
                }
                break;
        }
    }

    /**
     * Sends seven independent async POSTs with no body; each reply is parsed with Gson and written
     * into one slot of todayBean, and onError does nothing, so a failed request leaves its slot as
     * it was. Replies can arrive in any order. Only the hot document reply creates the adapter;
     * the others only fill the bean, which that adapter is given as the same object.
     */
    private void getList() {
        //热门文档
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayHotDocument", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        // A null result skips parsing; Gson returns null for empty input, which
                        // the next check covers.
                        if (result != null) {
                            todayHotDocumentBean = new Gson().fromJson(result, TodayHotDocumentBean.class);
                            if (todayHotDocumentBean != null) {
                                todayBean.setDataBean(todayHotDocumentBean.getData());
                                // The adapter is built here and nowhere else, so until this reply
                                // arrives the ruler listener has no adapter to update.
                                selectionTodayAdapter = new SelectionTodayAdapter(mContext, todayBean);
                                mRecyclerList.setAdapter(selectionTodayAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        //热门期刊
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayHotJournal", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            todayHotJournalBean = new Gson().fromJson(result, TodayHotJournalBean.class);
                            if (todayHotJournalBean != null) {
                                // Hot journals go into setDataBean1, the slot for type 2.
                                todayBean.setDataBean1(todayHotJournalBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        //最新发表
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayLatestJournal", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            TodayLatestJournalBean todayLatestJournalBean = new Gson().fromJson(result, TodayLatestJournalBean.class);
                            if (todayLatestJournalBean != null) {
                                // Latest journals fill setDataBean2, the slot for type 3.
                                todayBean.setDataBean2(todayLatestJournalBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        //精选指南
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayLatestGuideline", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            TodayLatestGuideBean todayLatestGuideBean = new Gson().fromJson(result, TodayLatestGuideBean.class);
                            if (todayLatestGuideBean != null) {
                                // Guidelines fill setDataBean3, the slot for type 4.
                                todayBean.setDataBean3(todayLatestGuideBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        //资讯速递
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayLatestNews", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            TodayLatestNewsBean todayLatestNewsBean = new Gson().fromJson(result, TodayLatestNewsBean.class);
                            if (todayLatestNewsBean != null) {
                                // News fills setDataBean4, the slot for type 5.
                                todayBean.setDataBean4(todayLatestNewsBean.getData());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        //药品知识
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayDrugs", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            TodayDrugsBean todayDrugsBean = new Gson().fromJson(result, TodayDrugsBean.class);
                            if (todayDrugsBean != null && todayDrugsBean.getData() != null) {
                                // A reply without data leaves this slot unset. The drugs slot
                                // takes the nested sub-list rather than the data object itself.
                                todayBean.setDataBean5(todayDrugsBean.getData().getSubList());
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        //在线人数
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "today/getTodayOnlineNo", null)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            TodayOnBean todayOnBean = new Gson().fromJson(result, TodayOnBean.class);
                            if (todayOnBean != null) {
                                // Only this reply touches a view directly: the line under the
                                // title shows getData() as the number of users learning online.
                                mTvNumberPeople.setText("Info每日甄选，助力医生成长，" + todayOnBean.getData() + "人在线学习中");
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
    }

    /**
     * A failed mood change is ignored, so the badge and the stored mood keep their previous
     * values.
     */
    @Override
    public void error(String str) {

    }

    /**
     * Commits a mood pick once the server accepts it.
     */
    @Override
    public void success(Object data) {
        // Only a SuccesBean with code 0 counts as accepted; any other reply leaves everything
        // unchanged.
        if (data instanceof SuccesBean && ((SuccesBean) data).getCode() == 0) {
            // Saved under the same key initData reads, so the badge is restored the next time this
            // view is built.
            SpzUtils.putString("todayMood", text);
            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.CHANGE_TODAY);
            // The end state clears the badge back to the "+状态" prompt and broadcasts 0; any other
            // mood broadcasts its icon resource id, so receivers get 0 or an icon id.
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
            // Tells other screens through EventBus, with code CHANGE_TODAY, that today's mood
            // changed.
            EventBus.getDefault().post(eventMessageBean);
        }
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and null turns the
     * left-icon tap off.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback fired when the left title icon is tapped; it carries no arguments.
     */
    public interface onListener {
        void OnListener();
    }
}
