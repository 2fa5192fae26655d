/*
 * Shows a full-screen search filter popup with three kinds of choices: fixed chip groups (full
 * text, IF range, species, sex, age), a date range set by preset checkboxes or date pickers, and
 * publication types loaded from the server. The constructor builds the layout and the fixed
 * groups, then posts a request whose reply arrives in success() and fills the type chips. On
 * confirm, every selected item is joined into one condition string and passed, with start and end
 * seconds, to the registered onListener. That listener also receives reset and set-common-types
 * requests. The popup registers with EventBus when shown through showPopupWindow and unregisters
 * on dismiss.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.AllPublishTypesBean;
import com.example.infoxmed_android.bean.Filter;
import com.example.infoxmed_android.bean.SearchAgeBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.AnimationUtil;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.AutoLineFeedLayoutManager;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.flex.CustomFlexViewGroup;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowLayout;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Acts as the presenter's MyView, so server replies come back through success() and error(), and
 * as its own click and dismiss listener.
 */
public class SearchFilterPopwindow extends PopupWindow implements View.OnClickListener, MyView, PopupWindow.OnDismissListener {
    private View mView;
    private LinearLayout linStartTime, linEndTime, lin_id;

    private TextView tvStartTime, tvEndTime;
    /**
     * Text of the last date picked in each picker; it is only written here, and the labels show
     * it.
     */
    private String startTimeText, entTimeText;
    private TextView tvReset, tvSure;
    private Activity mActivity;
    private onListener listener;
    private ZFlowLayout zlDocType;
    private List<SearchAgeBean> mCommonTypes;
    private LayoutInflater inflater;
    /**
     * Body of the publication-type request; it stays empty and is cleared again before each
     * reload.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this popup as its view, so replies to getpost calls are delivered to success()
     * below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Read by initView to decide whether the full-text group is added; it must therefore be set
     * before initView runs.
     */
    private boolean isFullText = true;
    private List<SearchAgeBean> list;
    private RecyclerView mRvAge;
    private Calendar calendar;
    /**
     * Range bounds in seconds; 0 means unset. The confirm check and both date pickers test for 0,
     * so every path that clears a range writes 0 rather than anything else.
     */
    private long startTime = 0, entTime = 0;
    private Date mBefore;
    private CheckBox mCkOneYear, mCkTwoYear, mCkThreeYear, mCkId3, mCkId4;
    private List<View> mViewList = new ArrayList<>();

    private boolean isShow = false;  //判断是否展开

    private TextView tvSetCommonTypes;  //设置常用分区

    /**
     * Keeps the default isFullText of true, so the full-text group is shown. initView must run
     * before initData because success() fills chips inside zlDocType, which initView looks up.
     */
    public SearchFilterPopwindow(Activity activity) {
        super(activity);
        mActivity = activity;
        initView();
        initData();
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.pop_anim);
        setOutsideTouchable(true);
        setOnDismissListener(this);
    }

    /**
     * Assigns isFullText before initView, because initView reads it once to decide whether the
     * full-text group exists; changing it later has no effect.
     */
    public SearchFilterPopwindow(Activity activity, boolean isFullText) {
        super(activity);
        mActivity = activity;
        this.isFullText = isFullText;
        initView();
        initData();
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.pop_anim);
        setOutsideTouchable(true);
        setOnDismissListener(this);

    }

    /**
     * mFilterList feeds the upper chip area (full text when enabled, then IF), and mFilterList1
     * feeds the lower one (species, sex, age). The confirm handler walks both lists in that order.
     */
    private List<Filter> mFilterList = new ArrayList<>();
    private List<Filter> mFilterList1 = new ArrayList<>();

    /**
     * Sets the popup to match-parent size and focusable, looks up every view and wires clicks to
     * onClick, then builds the fixed filter groups and hosts them in two CustomFlexViewGroup
     * containers.
     */
    protected void initView() {
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mView = LayoutInflater.from(mActivity).inflate(R.layout.home_search_screen_layout, null);
        setContentView(mView);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(R.style.pop_anim);
        setOutsideTouchable(true);
        setFocusable(true);

        lin_id = (LinearLayout) mView.findViewById(R.id.lin_id);
        linStartTime = (LinearLayout) mView.findViewById(R.id.lin_start_time);
        tvStartTime = (TextView) mView.findViewById(R.id.tv_start_time);
        linEndTime = (LinearLayout) mView.findViewById(R.id.lin_end_time);
        tvEndTime = (TextView) mView.findViewById(R.id.tv_end_time);
        tvReset = (TextView) mView.findViewById(R.id.tv_reset);
        tvSure = (TextView) mView.findViewById(R.id.tv_sure);
        zlDocType = mView.findViewById(R.id.zl_doc_type);
        tvSetCommonTypes = mView.findViewById(R.id.tv_set_common_types);
        View mIdView = mView.findViewById(R.id.view_id);
        mRvAge = mView.findViewById(R.id.rv_age);
        mCkOneYear = mView.findViewById(R.id.ck_one_year);
        mCkTwoYear = mView.findViewById(R.id.ck_two_year);
        mCkThreeYear = mView.findViewById(R.id.ck_three_year);
        mCkId3 = mView.findViewById(R.id.ck_id3);
        mCkId4 = mView.findViewById(R.id.ck_id4);
        linStartTime.setOnClickListener(this);
        linEndTime.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvSetCommonTypes.setOnClickListener(this);
        mRvAge.setLayoutManager(new AutoLineFeedLayoutManager());
        mCkOneYear.setOnClickListener(this);
        mCkTwoYear.setOnClickListener(this);
        mCkThreeYear.setOnClickListener(this);
        mCkId3.setOnClickListener(this);
        mCkId4.setOnClickListener(this);
        calendar = Calendar.getInstance();

        // The backdrop view closes the popup, which also triggers onDismiss and its EventBus
        // unregister.
        mIdView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Single-choice group on field qiniu_url with values "0" and "1"; selecting one adds, for
        // example, @@AND$$qiniu_url$$1 to the condition string.
        if (isFullText) {
            Filter filter = new Filter();
            filter.setMultipleChoice(false);
            filter.setField("qiniu_url");
            filter.setName("全文");
            List<SearchAgeBean> list = new ArrayList<>();
            SearchAgeBean qiniu_url = new SearchAgeBean("摘要", "", "0", false);
            list.add(qiniu_url);
            SearchAgeBean qiniu_url_original = new SearchAgeBean("原文", "", "1", false);
            list.add(qiniu_url_original);
            filter.setList(list);
            mFilterList.add(filter);
        }
        Filter filter1 = new Filter();
        filter1.setMultipleChoice(true);
        filter1.setField("doc_if");
        filter1.setName("IF    ");
        List<SearchAgeBean> list1 = new ArrayList<>();
        // The value already holds the $$ separator, so choosing 0-3 produces the segment
        // @@AND$$doc_if$$0$$3. The ">20" option uses 10000 as its upper value.
        SearchAgeBean qiniu_url1 = new SearchAgeBean("0-3", "", "0$$3", false);
        list1.add(qiniu_url1);
        SearchAgeBean qiniu_url_original1 = new SearchAgeBean("3-5", "", "3$$5", false);
        list1.add(qiniu_url_original1);
        SearchAgeBean qiniu_url_original2 = new SearchAgeBean("5-10", "", "5$$10", false);
        list1.add(qiniu_url_original2);
        SearchAgeBean qiniu_url_original3 = new SearchAgeBean("10-20", "", "10$$20", false);
        list1.add(qiniu_url_original3);
        SearchAgeBean qiniu_url_original4 = new SearchAgeBean(">20", "", "20$$10000", false);
        list1.add(qiniu_url_original4);
        filter1.setList(list1);
        mFilterList.add(filter1);
        Filter filter2 = new Filter();
        filter2.setMultipleChoice(true);
        // Species, sex and age all use the field doc_mesh_terms, so picking Humans and Female
        // yields two separate doc_mesh_terms segments in the condition string.
        filter2.setField("doc_mesh_terms");
        filter2.setName("种类");
        List<SearchAgeBean> list2 = new ArrayList<>();
        SearchAgeBean qiniu_url2 = new SearchAgeBean("人类", "", "Humans", false);
        list2.add(qiniu_url2);
        SearchAgeBean qiniu_url_original5 = new SearchAgeBean("动物", "", "Animals", false);
        list2.add(qiniu_url_original5);
        filter2.setList(list2);
        Filter filter3 = new Filter();
        filter3.setMultipleChoice(true);
        filter3.setField("doc_mesh_terms");
        filter3.setName("性别");
        List<SearchAgeBean> list3 = new ArrayList<>();
        SearchAgeBean qiniu_url3 = new SearchAgeBean("女性", "", "Female", false);
        list3.add(qiniu_url3);
        SearchAgeBean qiniu_url_original6 = new SearchAgeBean("男性", "", "Male", false);
        list3.add(qiniu_url_original6);
        filter3.setList(list3);
        Filter filter4 = new Filter();
        filter4.setMultipleChoice(true);
        filter4.setField("doc_mesh_terms");
        filter4.setName("年龄");
        // Kept in the field list, not a local; several entries share a value (Child, Infant,
        // Adult), so choosing either of them sends the same term.
        list = new ArrayList<>();
        list.add(new SearchAgeBean("儿童", "18岁以下", "Child", false));
        list.add(new SearchAgeBean("新生儿", "0-1月", "Newborn", false));
        list.add(new SearchAgeBean("婴儿", "0-23个月", "Infant", false));
        list.add(new SearchAgeBean("婴儿", "1-23个月", "Infant", false));
        list.add(new SearchAgeBean("学龄前儿童", " 2~5岁", "Preschool Child", false));
        list.add(new SearchAgeBean("儿童", "6-12岁", "Child", false));
        list.add(new SearchAgeBean("青少年", "13-18岁", "Adolescent", false));
        list.add(new SearchAgeBean("成年", "19岁以上", "Adult", false));
        list.add(new SearchAgeBean("青少年", "19-24岁", "Young Adult", false));
        list.add(new SearchAgeBean("成人", "19-44岁", "Adult", false));
        list.add(new SearchAgeBean("中年以上", "45岁以上", "Middle Aged or Aged", false));
        list.add(new SearchAgeBean("中年", "45-64岁", "Middle Aged", false));
        list.add(new SearchAgeBean("年龄", "65岁以上", "Aged", false));
        list.add(new SearchAgeBean("年龄", "80岁及以上", "80 and over", false));
        filter4.setList(list);
        mFilterList1.add(filter2);
        mFilterList1.add(filter3);
        mFilterList1.add(filter4);
        FrameLayout frameLayout = mView.findViewById(R.id.frameLayout);
        FrameLayout frameLayout1 = mView.findViewById(R.id.frameLayout1);
        // Confirm reads isClick() on these same Filter and SearchAgeBean objects, so any chip
        // toggling has to be recorded on them to be sent.
        CustomFlexViewGroup customFlexViewGroup = new CustomFlexViewGroup(mActivity, mFilterList);
        CustomFlexViewGroup customFlexViewGroup1 = new CustomFlexViewGroup(mActivity, mFilterList1);
        frameLayout.addView(customFlexViewGroup);
        frameLayout1.addView(customFlexViewGroup1);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The three preset checkboxes work like a radio group: checking one unchecks the other
            // two and resets both date labels to their placeholder text. Unchecking the active one
            // zeroes both bounds and returns at once.
            case R.id.ck_three_year://近十年
                if (!mCkThreeYear.isChecked()) {
                    startTime = 0;
                    entTime = 0;
                    return;
                }
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                // Goes back 3650 days from now rather than by calendar years. The start is then
                // rounded through a yyyy-MM-dd string so it lands on a day boundary, while the end
                // is the current time in seconds.
                calendar.add(Calendar.DATE, -365 * 10);
                mBefore = calendar.getTime();
                // The end bound is the exact current time in seconds, not a day boundary.
                entTime = System.currentTimeMillis() / 1000;
                if (mBefore != null) {

                    String beforeDate = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    String str = DateUtils.date2TimeStamp(beforeDate, "yyyy-MM-dd");
                    startTime = Long.parseLong(str);
                }
                mCkTwoYear.setChecked(false);
                mCkOneYear.setChecked(false);
                break;
            // Same steps as the ten-year preset, with 365 * 5 = 1825 days back.
            case R.id.ck_two_year://近五年
                if (!mCkTwoYear.isChecked()) {
                    startTime = 0;
                    entTime = 0;
                    return;
                }
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                calendar.add(Calendar.DATE, -365 * 5);
                mBefore = calendar.getTime();
                entTime = System.currentTimeMillis() / 1000;
                if (mBefore != null) {

                    String beforeDate = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    String str = DateUtils.date2TimeStamp(beforeDate, "yyyy-MM-dd");
                    startTime = Long.parseLong(str);
                }
                mCkOneYear.setChecked(false);
                mCkThreeYear.setChecked(false);
                break;
            // Same steps again, with 365 days back.
            case R.id.ck_one_year://近一年
                if (!mCkOneYear.isChecked()) {
                    startTime = 0;
                    entTime = 0;
                    return;
                }
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                calendar.add(Calendar.DATE, -365);
                mBefore = calendar.getTime();
                entTime = System.currentTimeMillis() / 1000;
                if (mBefore != null) {

                    String beforeDate = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    String str = DateUtils.date2TimeStamp(beforeDate, "yyyy-MM-dd");
                    startTime = Long.parseLong(str);
                }
                mCkTwoYear.setChecked(false);
                mCkThreeYear.setChecked(false);
                break;
            case R.id.lin_start_time:
                //时间选择器
                TimePickerView pvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {

                        set();
                        // Converts the picked time to seconds, rounds down to a multiple of 86400
                        // by integer division, then subtracts 28800. For example, 172805000 ms
                        // becomes 172805 s, then 2 days, then 172800, then 144000. The pick is
                        // refused if it falls after a set end.
                        if (entTime != 0 && (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 28800) > entTime) {
                            ToastUtils.show("开始时间不能大于结束时间");
                            return;
                        }
                        startTimeText = DateUtils.format(date, "yyyy-MM-dd");
                        startTime = (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 28800);
                        tvStartTime.setText(startTimeText);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build();

                pvTime.show();
                break;
            case R.id.lin_end_time:
                TimePickerView pvTime1 = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        set();
                        // Uses the same day rounding as the start picker and refuses an end before
                        // a set start. The bounds are compared only when the other one is
                        // non-zero.
                        if (startTime != 0 && (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 28800) < startTime) {
                            ToastUtils.show("结束时间不能小于开始时间");
                            return;
                        }
                        entTime = (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 28800);
                        entTimeText = DateUtils.format(date, "yyyy-MM-dd");
                        tvEndTime.setText(entTimeText);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build();
                pvTime1.show();
                break;
            case R.id.tv_reset:
                // Asks for confirmation first. On confirm, the popup only calls the listener's
                // cancel() and closes; its own selections and bounds are not cleared here. If no
                // listener is set, nothing happens.
                ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(mActivity, "您确定重置吗？", "操作不可逆，请谨慎操作", "取消", "确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        if (listener != null) {
                            listener.cancel();
                            dismiss();
                        }
                    }
                });
                serviceAlertDialog.show();
                break;
            case R.id.tv_sure:
                // Appends one @@AND$$field$$value segment for each selected item: first the upper
                // groups, then the lower groups, then the server types. For example, IF 3-5 plus
                // Humans gives @@AND$$doc_if$$3$$5@@AND$$doc_mesh_terms$$Humans.
                StringBuilder stringbuilder = new StringBuilder();
                for (int j = 0; j < mFilterList.size(); j++) {
                    for (int k = 0; k < mFilterList.get(j).getList().size(); k++) {
                        if (mFilterList.get(j).getList().get(k).isClick()) {
                            stringbuilder.append("@@AND$$" + mFilterList.get(j).getField() + "$$" + mFilterList.get(j).getList().get(k).getContext());
                        }
                    }
                }
                for (int j = 0; j < mFilterList1.size(); j++) {
                    for (int k = 0; k < mFilterList1.get(j).getList().size(); k++) {
                        if (mFilterList1.get(j).getList().get(k).isClick()) {
                            stringbuilder.append("@@AND$$" + mFilterList1.get(j).getField() + "$$" + mFilterList1.get(j).getList().get(k).getContext());
                        }
                    }
                }
                // mCommonTypes stays null until the first reply arrives, hence the null guard
                // inside the loop condition.
                for (int i = 0; mCommonTypes != null && i < mCommonTypes.size(); i++) {
                    if (mCommonTypes.get(i).isClick()) {
                        stringbuilder.append("@@AND$$doc_publish_type$$" + mCommonTypes.get(i).getContext());
                    }
                }
                String stringBuilder = stringbuilder.toString();
                LogUtil.d("stringBuilder", stringBuilder);
                // Shows an error only when no item is selected and at least one bound is 0.
                // Filters with no dates pass, and so do two dates with no filters. With no
                // listener set, the popup stays open and nothing is sent.
                if (!StringUtils.isNotBlank(stringBuilder) && (startTime == 0 || entTime == 0)) {
                    ToastUtil.showTextErrorToast(mActivity, "请选择条件");
                } else {
                    if (listener != null) {
                        listener.OnListener(stringBuilder, startTime, entTime);
                        dismiss();
                    }
                }
                break;
            case R.id.tv_set_common_types: //设置常用分区

                // Without a stored token, opens the login screen and returns without notifying the
                // listener.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(mActivity, LoginActivity.class, null);
                    return;
                }

                if (listener != null) listener.setOommonTypes();

                break;
            case R.id.ck_id3:

                break;
        }
    }

    /**
     * Unchecks every preset; the date pickers call it so a manual date and a preset are never
     * active together.
     */
    private void set() {
        mCkTwoYear.setChecked(false);
        mCkOneYear.setChecked(false);
        mCkThreeYear.setChecked(false);
    }

    /**
     * The inflater must be set before the request goes out, because success() inflates chips with
     * it. The posted body is the empty map serialized as a JSON object.
     */
    protected void initData() {
        inflater = LayoutInflater.from(mActivity);
        presenter.getpost("home/getCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AllPublishTypesBean.class);

    }

    /**
     * Rebuilds mCommonTypes from scratch on every reply, with Chinese type name as title, type as
     * value and nothing selected, so earlier type selections are lost on reload. A reply whose
     * data is null leaves the current list and chips unchanged.
     */
    @Override
    public void success(Object data) {
        if (data instanceof AllPublishTypesBean) {
            AllPublishTypesBean bean = (AllPublishTypesBean) data;
            if (bean.getData() != null) {
                mCommonTypes = new ArrayList<>();
                for (int i = 0; i < bean.getData().size(); i++) {
                    mCommonTypes.add(new SearchAgeBean(bean.getData().get(i).getTypeCn(), "", bean.getData().get(i).getType(), false));
                }
                initZlDocType();
            }
        }
    }


    /**
     * With more than 12 types, starts collapsed at 12 chips plus an expand icon; otherwise shows
     * every type. In both cases it then installs a tag-click handler that toggles the clicked type
     * and redraws in the current mode.
     */
    private void initZlDocType() {
        if (mCommonTypes == null && mCommonTypes.size() == 0) return;
        if (mCommonTypes.size() > 12) {
            initImageView2(mCommonTypes, 12);
        } else {
            mViewList.clear();
            for (int i = 0; i < mCommonTypes.size(); i++) {
                TextView textImageView = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
                textImageView.setText(mCommonTypes.get(i).getTitle());
                if (mCommonTypes.get(i).isClick()) {
                    textImageView.setTextColor(mActivity.getColor(R.color.ffffff));
                    textImageView.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
                }
                mViewList.add(textImageView);
            }
            zlDocType.setChildren(mViewList);
        }

        // For example, with 20 types collapsed, tapping position 3 flips that type's isClick() and
        // redraws the first 12 again. When expanded (isShow true), it redraws all 20.
        zlDocType.setOnTagClickListener((view, position) -> {
            for (int i = 0; i < mCommonTypes.size(); i++) {
                if (i == position) {
                    mCommonTypes.get(i).setClick(!mCommonTypes.get(i).isClick());
                }
            }
            // Passed on to initImageView, which does not read the count.
            int mOneLineViewCount = zlDocType.getmOneLineViewCount();
            if (mCommonTypes.size() > 12) {
                if (isShow) {
                    initImageView(mCommonTypes, mOneLineViewCount);
                } else {
                    initImageView2(mCommonTypes, 12);
                }
            } else {
                initImageView3(mCommonTypes);
            }
        });

    }

    /**
     * Redraws every type as a freshly inflated chip. Only selected chips get white text and the
     * highlighted background; the others keep the layout's default look, because new views are
     * built on each redraw.
     */
    private void initImageView3(List<SearchAgeBean> searchHistory) {
        mViewList.clear();
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView textImageView = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            textImageView.setText(searchHistory.get(i).getTitle());
            if (mCommonTypes.get(i).isClick()) {
                textImageView.setTextColor(mActivity.getColor(R.color.ffffff));
                textImageView.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(textImageView);
        }
        zlDocType.setChildren(mViewList);
    }

    /**
     * Draws the first count types plus an icon that expands to the full list. The list must hold
     * at least count items, which callers ensure by using it only when there are more than 12.
     */
    private void initImageView2(List<SearchAgeBean> searchHistory, int twoLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < twoLineViewCount; i++) {
            TextView textImageView = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            textImageView.setText(searchHistory.get(i).getTitle());
            if (mCommonTypes.get(i).isClick()) {
                textImageView.setTextColor(mActivity.getColor(R.color.ffffff));
                textImageView.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(textImageView);
        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_screen_type_text, zlDocType, false);
        imageView.setImageResource(R.mipmap.icon_type_search_close);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShow is set after the redraw, so tag clicks from then on redraw in expanded
                // mode.
                initImageView(searchHistory, twoLineViewCount);
                isShow = true;
            }
        });
        mViewList.add(imageView);
        zlDocType.setChildren(mViewList);
    }

    /**
     * Draws all types followed by an icon that collapses back to 12 chips and clears isShow. Chips
     * are styled by their isClick() state as in the other redraw methods.
     */
    private void initImageView(List<SearchAgeBean> searchHistory, int twoLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView textImageView = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            textImageView.setText(searchHistory.get(i).getTitle());
            if (mCommonTypes.get(i).isClick()) {
                textImageView.setTextColor(mActivity.getColor(R.color.ffffff));
                textImageView.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(textImageView);
        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_screen_type_text, zlDocType, false);
        imageView.setImageResource(R.mipmap.icon_type_search_open);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initImageView2(searchHistory, 12);
                isShow = false;
            }
        });
        mViewList.add(imageView);
        zlDocType.setChildren(mViewList);
    }


    @Override
    public void error(String error) {

    }

    /**
     * Runs on every kind of close (backdrop, outside touch, confirm, reset), undoing the register
     * done in showPopupWindow.
     */
    @Override
    public void onDismiss() {
        EventBus.getDefault().unregister(this);

    }

    /**
     * OnListener receives the condition string and the start and end bounds in seconds, with 0 for
     * an unset bound. cancel follows a confirmed reset, and setOommonTypes follows a logged-in tap
     * on the set-common-types button.
     */
    public interface onListener {
        void OnListener(String stringbuilder, long d1, long d2);

        void cancel();

        void setOommonTypes();     //设置常用分区的回调
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Receives events only while registered, that is, between showPopupWindow and dismiss. Id
     * 99999 clears the body map and repeats the type request, whose reply rebuilds the chips
     * through success().
     */
    @Subscribe
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            case 99999:
                map.clear();
                presenter.getpost("home/getCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AllPublishTypesBean.class);
                break;
        }
    }

    /**
     * Toggles the popup: when hidden, it registers for events, shows it below the view and plays
     * the enter animation on lin_id. When already showing, it plays the exit animation and
     * dismisses only once that animation ends.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            EventBus.getDefault().register(this);
            // 以下拉方式显示popupwindow
            showAsDropDown(view);
            AnimationUtil.createAnimation(true, mView, lin_id, null);
        } else {
            AnimationUtil.createAnimation(false, mView, lin_id, new AnimationUtil.AnimInterface() {
                @Override
                public void animEnd() {
                    dismiss();
                }
            });
        }
    }

    /**
     * Replaces the match-parent height with screen height minus the anchor's visible bottom, plus
     * the anchor's height. For example, a 2000 px screen with the anchor's visible bottom at 300
     * and anchor height 100 gives 1800.
     */
    @Override
    public void showAsDropDown(View anchor) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + anchor.getHeight();
        setHeight(height);
        super.showAsDropDown(anchor);
    }

    /**
     * Same height rule as the one-argument version, with the offsets passed through to the
     * superclass unchanged.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        Rect visibleFrame = new Rect();
        anchor.getGlobalVisibleRect(visibleFrame);
        int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + anchor.getHeight();
        setHeight(height);
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
