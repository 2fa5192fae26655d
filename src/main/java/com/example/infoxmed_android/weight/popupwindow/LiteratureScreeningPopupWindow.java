/*
 * Filter popup for literature search results, shown under an anchor via the XPopup part-shadow
 * base class. onCreate builds fixed filter groups and a date-range section, and asks the presenter
 * for publish types unless the chat function is the case report one. The presenter calls success()
 * back, which fills mCommonTypes and draws them as toggleable tags. Date pickers and three preset
 * checkboxes share startTime/entTime, with 0 meaning unset. Tapping the confirm button folds every
 * selected option into one "@@AND$$field$$value" string and hands it, with the time range, to the
 * registered onListener.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.AllPublishTypesBean;
import com.example.infoxmed_android.bean.Filter;
import com.example.infoxmed_android.bean.SearchAgeBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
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
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * Also acts as the presenter's MyView, so network results arrive in success() and error().
 */
public class LiteratureScreeningPopupWindow extends PartShadowPopupView implements View.OnClickListener, MyView {

    private LinearLayout linStartTime;
    private TextView tvStartTime;
    private LinearLayout linEndTime;
    private TextView tvEndTime;
    private TextView tvReset;
    private TextView tvSure;
    private ZFlowLayout zlDocType;
    private TextView tvSetCommonTypes;
    /**
     * Always empty here, so the publish-type request body is the JSON text "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this popup as its view, so every request it sends reports back to success() or
     * error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayout lin_id;
    /**
     * startTime and entTime are Unix seconds, and 0 means "no bound chosen"; the pickers, the
     * preset checkboxes and the confirm check all read and write them.
     */
    private long startTime = 0;
    private long entTime = 0;
    private String startTimeText;
    private String entTimeText;
    /**
     * Reused buffer of tag views; each rebuild clears it before refilling and passing it to
     * zlDocType.
     */
    private List<View> mViewList = new ArrayList<>();
    /**
     * Options drawn in the first flex group (full text, IF); mFilterList1 holds the second
     * (species, sex, age); confirm walks both in that order.
     */
    private List<Filter> mFilterList = new ArrayList<>();
    private List<Filter> mFilterList1 = new ArrayList<>();
    /**
     * Stays null unless the constructor receives an Activity, yet onCreate uses it for views, the
     * inflater and colours, so callers must pass an Activity.
     */
    private Activity mActivity;
    private AiChartMessageBean aiChartMessageBean;
    private RecyclerView mRvAge;
    /**
     * True while the publish-type tags are expanded past the first 12; tag clicks read it to
     * redraw in the same mode.
     */
    private boolean isShow = false;
    private LayoutInflater inflater;
    private CheckBox mCkOneYear;
    private CheckBox mCkTwoYear;
    private CheckBox mCkThreeYear;
    private CheckBox mCkId3;
    private CheckBox mCkId4;
    private Calendar calendar;
    private Date mBefore;
    /**
     * Age options for the "年龄" group, kept as a field while onCreate's local list of the same name
     * holds the full-text options.
     */
    private List<SearchAgeBean> list;

    /**
     * aiChartMessageBean is stored so onCreate can decide from its function id whether the
     * publish-type section is shown.
     */
    public LiteratureScreeningPopupWindow(Context context, AiChartMessageBean aiChartMessageBean) {
        super(context);
        this.aiChartMessageBean = aiChartMessageBean;
        if (context != null && context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_literature_screening_popupwindow;
    }

    /**
     * Order matters: views are found and listeners attached before the filter groups are built,
     * and inflater is set before any publish-type response can redraw tags.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        lin_id = findViewById(R.id.lin_id);
        linStartTime = findViewById(R.id.lin_start_time);
        tvStartTime = findViewById(R.id.tv_start_time);
        linEndTime = findViewById(R.id.lin_end_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        tvReset = findViewById(R.id.tv_reset);
        tvSure = findViewById(R.id.tv_sure);
        zlDocType = findViewById(R.id.zl_doc_type);
        tvSetCommonTypes = findViewById(R.id.tv_set_common_types);
        mRvAge = findViewById(R.id.rv_age);
        mCkOneYear = findViewById(R.id.ck_one_year);
        mCkTwoYear = findViewById(R.id.ck_two_year);
        mCkThreeYear = findViewById(R.id.ck_three_year);
        mCkId3 = findViewById(R.id.ck_id3);
        mCkId4 = findViewById(R.id.ck_id4);

        LinearLayout linearlayoutPathologyReport = findViewById(R.id.linearlayoutPathologyReport);
        RelativeLayout relativeLayoutTime = findViewById(R.id.relativeLayoutTime);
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

        // Shared by the preset checkboxes, which reset it to now before stepping back.
        calendar = Calendar.getInstance();

        // Single-choice group whose values "0" and "1" become "@@AND$$qiniu_url$$0" or "$$1" when
        // selected.
        Filter filter = new Filter();
        filter.setMultipleChoice(false);
        filter.setField("qiniu_url");
        filter.setName("全文");
        List<SearchAgeBean> list = new ArrayList<>();
        list.add(new SearchAgeBean("摘要", "", "0", false));
        list.add(new SearchAgeBean("原文", "", "1", false));
        filter.setList(list);


        Filter filter1 = new Filter();
        filter1.setMultipleChoice(true);
        filter1.setField("doc_if");
        filter1.setName("IF    ");
        List<SearchAgeBean> list1 = new ArrayList<>();
        // IF values carry both range ends joined by "$$", so choosing 3-5 appends
        // "@@AND$$doc_if$$3$$5"; ">20" uses 10000 as its upper end.
        list1.add(new SearchAgeBean("0-3", "", "0$$3", false));
        list1.add(new SearchAgeBean("3-5", "", "3$$5", false));
        list1.add(new SearchAgeBean("5-10", "", "5$$10", false));
        list1.add(new SearchAgeBean("10-20", "", "10$$20", false));
        list1.add(new SearchAgeBean(">20", "", "20$$10000", false));
        filter1.setList(list1);
        mFilterList.add(filter);
        mFilterList.add(filter1);

        Filter filter2 = new Filter();
        filter2.setMultipleChoice(true);
        filter2.setField("doc_mesh_terms");
        filter2.setName("种类");
        List<SearchAgeBean> list2 = new ArrayList<>();
        // The species, sex and age groups all target doc_mesh_terms, so picking Humans and Female
        // appends two clauses on the same field.
        list2.add(new SearchAgeBean("人类", "", "Humans", false));
        list2.add(new SearchAgeBean("动物", "", "Animals", false));

        filter2.setList(list2);


        Filter filter3 = new Filter();
        filter3.setMultipleChoice(true);
        filter3.setField("doc_mesh_terms");
        filter3.setName("性别");
        List<SearchAgeBean> list3 = new ArrayList<>();
        list3.add(new SearchAgeBean("女性", "", "Female", false));
        list3.add(new SearchAgeBean("男性", "", "Male", false));
        filter3.setList(list3);


        Filter filter4 = new Filter();
        filter4.setMultipleChoice(true);
        filter4.setField("doc_mesh_terms");
        filter4.setName("年龄");
        this.list = new ArrayList<>();
        this.list.add(new SearchAgeBean("儿童", "18岁以下", "Child", false));
        this.list.add(new SearchAgeBean("新生儿", "0-1月", "Newborn", false));
        this.list.add(new SearchAgeBean("婴儿", "0-23个月", "Infant", false));
        // Several age entries share a value (Child, Infant, Adult), so selecting two such entries
        // appends the same clause twice.
        this.list.add(new SearchAgeBean("婴儿", "1-23个月", "Infant", false));
        this.list.add(new SearchAgeBean("学龄前儿童", " 2~5岁", "Preschool Child", false));
        this.list.add(new SearchAgeBean("儿童", "6-12岁", "Child", false));
        this.list.add(new SearchAgeBean("青少年", "13-18岁", "Adolescent", false));
        this.list.add(new SearchAgeBean("成年", "19岁以上", "Adult", false));
        this.list.add(new SearchAgeBean("青少年", "19-24岁", "Young Adult", false));
        this.list.add(new SearchAgeBean("成人", "19-44岁", "Adult", false));
        this.list.add(new SearchAgeBean("中年以上", "45岁以上", "Middle Aged or Aged", false));
        this.list.add(new SearchAgeBean("中年", "45-64岁", "Middle Aged", false));
        this.list.add(new SearchAgeBean("年龄", "65岁以上", "Aged", false));
        this.list.add(new SearchAgeBean("年龄", "80岁及以上", "80 and over", false));
        filter4.setList(this.list);

        mFilterList1.add(filter2);
        mFilterList1.add(filter3);
        mFilterList1.add(filter4);

        FrameLayout frameLayout = findViewById(R.id.frameLayout);
        FrameLayout frameLayout1 = findViewById(R.id.frameLayout1);

        // Each group gets its own flex view, and the selections it makes live in the SearchAgeBean
        // objects that confirm later reads.
        CustomFlexViewGroup customFlexViewGroup = new CustomFlexViewGroup(mActivity, mFilterList);
        CustomFlexViewGroup customFlexViewGroup1 = new CustomFlexViewGroup(mActivity, mFilterList1);
        frameLayout.addView(customFlexViewGroup);
        frameLayout1.addView(customFlexViewGroup1);
        inflater = LayoutInflater.from(mActivity);
        // For the case report function the publish-type section is hidden and no request is made,
        // so mCommonTypes stays null and confirm skips that part.
        if (aiChartMessageBean.getFunctionId() != AIChatConstants.AI_CHAT_CASE_REPORT) {
            linearlayoutPathologyReport.setVisibility(VISIBLE);

            // org.json turns the empty map into "{}", sent as a UTF-8 JSON body.
            String json = String.valueOf(new JSONObject(map));
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);//数据格式为json
            presenter.getpost("home/getCustomPublishTypes", requestBody, AllPublishTypesBean.class);
        } else {
            linearlayoutPathologyReport.setVisibility(GONE);
        }
    }

    /**
     * Only AllPublishTypesBean responses are handled; a null data list leaves the tags undrawn.
     */
    @Override
    public void success(Object data) {
        if (data instanceof AllPublishTypesBean) {
            AllPublishTypesBean bean = (AllPublishTypesBean) data;
            if (bean.getData() != null) {
                // Each type becomes an unselected tag whose title is the Chinese label and whose
                // value is the type code used by confirm.
                mCommonTypes = new ArrayList<>();
                for (int i = 0; i < bean.getData().size(); i++) {
                    mCommonTypes.add(new SearchAgeBean(bean.getData().get(i).getTypeCn(), "", bean.getData().get(i).getType(), false));
                }
                initZlDocType();
            }
        }
    }

    private List<SearchAgeBean> mCommonTypes;

    /**
     * With more than 12 types only the first 12 plus an expand icon are drawn; otherwise every
     * type is drawn as a plain tag.
     */
    private void initZlDocType() {
        if (mCommonTypes != null || mCommonTypes.size() != 0) {
            if (mCommonTypes.size() > 12) {
                initImageView2(mCommonTypes, 12);
            } else {
                mViewList.clear();
                for (int i = 0; i < mCommonTypes.size(); i++) {
                    TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
                    tv.setText(mCommonTypes.get(i).getTitle());
                    if (mCommonTypes.get(i).isClick()) {
                        tv.setTextColor(mActivity.getColor(R.color.ffffff));
                        tv.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
                    }
                    mViewList.add(tv);
                }
                zlDocType.setChildren(mViewList);
            }
            // A tag tap flips only the tapped entry's selection, then redraws in the current mode
            // so the highlight follows; for 15 types with isShow true all 15 are redrawn with the
            // collapse icon.
            zlDocType.setOnTagClickListener((view, position) -> {
                for (int i = 0; i < mCommonTypes.size(); i++) {
                    if (i == position) {
                        mCommonTypes.get(i).setClick(!mCommonTypes.get(i).isClick());
                    }
                }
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
    }

    /**
     * Failures are ignored, leaving the publish-type section empty.
     */
    @Override
    public void error(String msg) {

    }

    /**
     * Draws every entry with no toggle icon; selected entries get white text and the highlighted
     * background.
     */
    private void initImageView3(List<SearchAgeBean> searchHistory) {
        mViewList.clear();
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            tv.setText(searchHistory.get(i).getTitle());
            if (mCommonTypes.get(i).isClick()) {
                tv.setTextColor(mActivity.getColor(R.color.ffffff));
                tv.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(tv);
        }
        zlDocType.setChildren(mViewList);
    }

    /**
     * Collapsed view: draws the first mOneLineViewCount entries, so callers pass 12 only when the
     * list is longer than that.
     */
    private void initImageView2(List<SearchAgeBean> searchHistory, int mOneLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < mOneLineViewCount; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            tv.setText(searchHistory.get(i).getTitle());
            if (mCommonTypes.get(i).isClick()) {
                tv.setTextColor(mActivity.getColor(R.color.ffffff));
                tv.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(tv);
        }

        // The trailing icon switches to the full list and records isShow so later tag taps keep it
        // expanded.
        ImageView iv = (ImageView) inflater.inflate(R.layout.item_search_screen_type_text, zlDocType, false);
        iv.setImageResource(R.mipmap.icon_type_search_close);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                initImageView(searchHistory, mOneLineViewCount);
                isShow = true;
            }
        });
        mViewList.add(iv);
        zlDocType.setChildren(mViewList);
    }

    /**
     * Expanded view: every entry plus an icon that collapses back to the first 12 and clears
     * isShow.
     */
    private void initImageView(List<SearchAgeBean> searchHistory, int mOneLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < searchHistory.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            tv.setText(searchHistory.get(i).getTitle());
            if (mCommonTypes.get(i).isClick()) {
                tv.setTextColor(mActivity.getColor(R.color.ffffff));
                tv.setBackground(mActivity.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(tv);
        }
        ImageView iv = (ImageView) inflater.inflate(R.layout.item_search_screen_type_text, zlDocType, false);
        iv.setImageResource(R.mipmap.icon_type_search_open);
        iv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                initImageView2(searchHistory, 12);
                isShow = false;
            }
        });
        mViewList.add(iv);
        zlDocType.setChildren(mViewList);
    }

    /**
     * Dispatches taps on the date rows, reset, common-type setup, confirm and the three preset
     * checkboxes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_end_time:

                // Picking a date first unchecks the presets, then rejects an end before the chosen
                // start.
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        set();
                        if (startTime != 0) {
                            // The date's millis are cut to whole UTC days and shifted back 8
                            // hours, giving midnight in UTC+8: 1700000000000 ms becomes 19675
                            // days, 1699920000 s, then 1699891200.
                            if ((int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 8 * 3600) < startTime) {
                                ToastUtils.show("结束时间不能小于开始时间");
                            } else {
                                entTime = (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 8 * 3600);
                                entTimeText = DateUtils.format(date, "yyyy-MM-dd");
                                tvEndTime.setText(entTimeText);
                            }
                        } else {
                            entTime = (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 8 * 3600);
                            entTimeText = DateUtils.format(date, "yyyy-MM-dd");
                            tvEndTime.setText(entTimeText);
                        }
                    }
                });
                // Only year, month and day wheels are shown, in dialog mode.
                timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build()
                        .show();
                break;
            case R.id.lin_start_time:
                TimePickerBuilder timePickerBuilder1 = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        set();
                        if (entTime != 0) {
                            // A start later than an already chosen end is refused with a toast and
                            // leaves both values unchanged.
                            if ((int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 8 * 3600) > entTime) {
                                ToastUtils.show("开始时间不能大于结束时间");
                            } else {
                                startTimeText = DateUtils.format(date, "yyyy-MM-dd");
                                startTime = (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 8 * 3600);
                                tvStartTime.setText(startTimeText);
                            }
                        } else {
                            startTimeText = DateUtils.format(date, "yyyy-MM-dd");
                            startTime = (int) (Math.floor(date.getTime() / 1000 / 86400) * 86400 - 8 * 3600);
                            tvStartTime.setText(startTimeText);
                        }
                    }
                });

                timePickerBuilder1.setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build()
                        .show();
                break;
            case R.id.tv_reset:
                // Nothing local is cleared on confirm; the listener's cancel() is told and the
                // popup closes.
                ServiceAlertDialog dialog = new ServiceAlertDialog(mActivity, "您确定重置吗？", "操作不可逆，请谨慎操作", "取消", "确定");
                dialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        if (listener != null) {
                            listener.cancel();
                        }
                        dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.tv_set_common_types:
                // Without a stored token the user is sent to login instead of the common-type
                // setup.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(mActivity, LoginActivity.class, null);
                    return;
                }
                if (listener != null) {
                    listener.setOommonTypes();
                }
                break;
            case R.id.tv_sure:
                // Builds the query from every selected option: first mFilterList, then
                // mFilterList1, then publish types, each as "@@AND$$field$$value", e.g.
                // "@@AND$$doc_if$$0$$3@@AND$$doc_mesh_terms$$Humans".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < mFilterList.size(); i++) {
                    for (int j = 0; j < mFilterList.get(i).getList().size(); j++) {
                        if (mFilterList.get(i).getList().get(j).isClick()) {
                            stringBuilder.append("@@AND$$" + mFilterList.get(i).getField() + "$$" + mFilterList.get(i).getList().get(j).getContext());
                        }
                    }
                }

                for (int i = 0; i < mFilterList1.size(); i++) {
                    for (int j = 0; j < mFilterList1.get(i).getList().size(); j++) {
                        if (mFilterList1.get(i).getList().get(j).isClick()) {
                            stringBuilder.append("@@AND$$" + mFilterList1.get(i).getField() + "$$" + mFilterList1.get(i).getList().get(j).getContext());
                        }
                    }
                }

                // mCommonTypes is null until a publish-type response arrives, hence the guard.
                if (mCommonTypes != null && mCommonTypes.size() > 0) {
                    for (int i = 0; i < mCommonTypes.size(); i++) {
                        if (mCommonTypes.get(i).isClick()) {
                            stringBuilder.append("@@AND$$doc_publish_type$$" + mCommonTypes.get(i).getContext());
                        }
                    }
                }

                String stringBuilder1 = stringBuilder.toString();
                LogUtil.d("stringBuilder", stringBuilder1);
                // An empty filter string is accepted only when both time bounds are set; otherwise
                // a toast asks for a condition and the popup stays open.
                if (StringUtils.isNotBlank(stringBuilder1)) {

                } else {
                    if (startTime == 0 || entTime == 0) {
                        ToastUtil.showTextErrorToast(mActivity, "请选择条件");
                        return;
                    }

                }
                // Without a listener nothing is sent and the popup stays open.
                if (listener != null) {
                    listener.OnListener(stringBuilder1, startTime, entTime);
                    dismiss();
                }
                break;
            case R.id.ck_one_year:
                // Unchecking a preset clears both bounds even if they came from the pickers, and
                // leaves the date labels alone.
                if (!mCkOneYear.isChecked()) {
                    startTime = 0;
                    entTime = 0;
                    return;
                }
                // Checking a preset resets the picker labels, takes now as the end and a
                // day-rounded date in the past as the start, then unchecks the other presets so
                // one preset holds at most.
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                // Steps back 365 days; the other presets step back 365*5 and 365*10 days.
                calendar.add(calendar.DATE, -365);
                mBefore = calendar.getTime();
                // End is now in Unix seconds, not rounded to a day as the pickers do.
                entTime = System.currentTimeMillis() / 1000;
                if (mBefore != null) {
                    String startData = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    startTime = Long.parseLong(DateUtils.date2TimeStamp(startData, "yyyy-MM-dd"));
                }
                mCkTwoYear.setChecked(false);
                mCkThreeYear.setChecked(false);
                break;
            case R.id.ck_two_year:
                if (!mCkTwoYear.isChecked()) {
                    startTime = 0;
                    entTime = 0;
                    return;
                }
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                // 1825 days back from today.
                calendar.add(calendar.DATE, -365 * 5);
                mBefore = calendar.getTime();
                entTime = System.currentTimeMillis() / 1000;
                if (mBefore != null) {
                    String startData = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    startTime = Long.parseLong(DateUtils.date2TimeStamp(startData, "yyyy-MM-dd"));
                }
                mCkOneYear.setChecked(false);
                mCkThreeYear.setChecked(false);
                break;
            case R.id.ck_three_year:
                if (!mCkThreeYear.isChecked()) {
                    startTime = 0;
                    entTime = 0;
                    return;
                }
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                // 3650 days back from today.
                calendar.add(calendar.DATE, -365 * 10);
                mBefore = calendar.getTime();
                entTime = System.currentTimeMillis() / 1000;
                if (mBefore != null) {
                    String startData = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    startTime = Long.parseLong(DateUtils.date2TimeStamp(startData, "yyyy-MM-dd"));
                }
                mCkTwoYear.setChecked(false);
                mCkOneYear.setChecked(false);
                break;
        }
    }

    /**
     * Unchecks all three presets so a picker date replaces any preset range.
     */
    private void set() {
        mCkTwoYear.setChecked(false);
        mCkOneYear.setChecked(false);
        mCkThreeYear.setChecked(false);
    }

    /**
     * Receives confirm, reset and common-type requests; every call site checks it for null first.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks to the screen hosting this popup.
     */
    public interface onListener {
        /**
         * Gets the filter string and the time bounds in seconds, either of which may be 0 when
         * unset.
         */
        void OnListener(String searchtext, long startTime, long entTime);

        void cancel();

        void setOommonTypes();
    }
}
