/*
 * Bottom-sheet filter dialog for home search: it collects an optional date range from two day
 * pickers and an optional publication type from tags fetched from the server, then hands them to
 * an onListener. The constructor binds the views, registers with EventBus and posts a request for
 * the types. success() fills mList and data1 in the same order and builds the tags, so a tag index
 * is also an index into data1. Tag taps, reset and the expand/collapse icon all rebuild the tags
 * from mList and mPostion, and confirm turns the shared state fields into one condition string
 * plus the two timestamps.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.AllPublishTypesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowLayout;
import com.hjq.toast.ToastUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Also acts as the presenter's view: the presenter created with this instance reports back through
 * success and error.
 */
public class HomeSearchScreenDialog extends BaseDialog implements View.OnClickListener, MyView {


    private Context mContext;

    private LinearLayout linStartTime;
    private TextView tvStartTime;
    private LinearLayout linEndTime;
    private TextView tvEndTime;
    private RadioGroup rgDate;
    private RadioButton rbOneYear;
    private RadioButton rbTwoYear;
    private RadioButton rbThreeYear;
    private TextView tvReset;
    private TextView tvSure;
    private ImageView ivDismiss;
    /**
     * Nothing in this class adds to this map, so each types request sends the JSON body {}.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Server publication types in response order; confirm reads the type code of the entry at
     * mPostion.
     */
    private List<AllPublishTypesBean.DataBean> data1;
    private TextView tvSetCommonTypes;

    public HomeSearchScreenDialog(Context context) {
        super(context);
        mContext = context;
        initView();
        initData();
    }

    /**
     * Must run before initData. It registers for EventBus so update can refetch, binds the views,
     * and creates the calendar and inflater that the radio listener and tag builders use.
     */
    private void initView() {
        EventBus.getDefault().register(this);
        linStartTime = mDialog.findViewById(R.id.lin_start_time);
        tvStartTime = mDialog.findViewById(R.id.tv_start_time);
        linEndTime = mDialog.findViewById(R.id.lin_end_time);
        tvEndTime = mDialog.findViewById(R.id.tv_end_time);
        tvReset = mDialog.findViewById(R.id.tv_reset);
        tvSure = mDialog.findViewById(R.id.tv_sure);
        ivDismiss = mDialog.findViewById(R.id.iv_dismiss);

        zlDocType = mDialog.findViewById(R.id.zl_doc_type);
        tvSetCommonTypes = mDialog.findViewById(R.id.tv_set_common_types);

        linStartTime.setOnClickListener(this);
        linEndTime.setOnClickListener(this);
        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        ivDismiss.setOnClickListener(this);
        tvSetCommonTypes.setOnClickListener(this);



        calendar = Calendar.getInstance();

        // Choosing a quick range replaces any picked dates. The labels return to their prompts,
        // startTime becomes the current time, and entTime comes from mBefore or stays 0 when
        // mBefore is null.
        rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                calendar.setTime(new Date());
                tvStartTime.setText("选择开始时间");
                tvEndTime.setText("选择结束时间");
                entTime = 0;
                startTime = 0;
                startTime = System.currentTimeMillis();
                if (mBefore != null) {
                    // Formatting to a day string and parsing it back drops the time of day, so
                    // entTime lands on the start of mBefore's date. The parsed stamp is multiplied
                    // by 1000 to match the millisecond values used elsewhere.
                    String format4 = DateUtils.getDateStr(mBefore, "yyyy-MM-dd");
                    entTime = Long.parseLong(DateUtils.date2TimeStamp(format4, "yyyy-MM-dd")) * 1000L;
                }
            }
        });


        inflater = LayoutInflater.from(mContext);
    }

    private void initData() {
        // Fetches the publication types; the reply arrives in success, and error does nothing, so
        // a failed request leaves the tag area empty.
        presenter.getpost("home/getCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AllPublishTypesBean.class);
    }

    /**
     * Selected range in epoch milliseconds. A value of 0 means unset, which is how confirm and the
     * pickers' checks tell a missing bound from a chosen one.
     */
    private long startTime = 0;
    private long entTime = 0;
    private String startTimeText;
    private String entTimeText;
    private onListener listener;
    private Date mBefore;
    private Calendar calendar;


    @Override
    public int getLayoutId() {
        return R.layout.home_search_screen_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_start_time:
                // Year/month/day picker. A start later than a set end is rejected with a toast;
                // the label and startTime keep their previous values.
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        set();
                        // set() has already cleared the quick-range buttons, even when this choice
                        // is rejected. For example, with the end at 1 March, picking 5 March shows
                        // the toast and keeps the old start. Only a strictly later date fails.
                        if (entTime != 0 && date.getTime() > entTime) {
                            ToastUtils.show("开始时间不能大于结束时间");
                        } else {
                            startTime = date.getTime();
                            startTimeText = DateUtils.format(date, "yyyy-MM-dd");
                            tvStartTime.setText(startTimeText);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build();
                pvTime.show();
                break;
            case R.id.lin_end_time:
                // Mirror of the start picker: an end earlier than a set start is rejected with a
                // toast; the label and entTime keep their previous values.
                TimePickerView pvTime2 = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        set();
                        // For example, with the start at 10 March, picking 1 March for the end is
                        // refused. Only a strictly earlier end fails, so equal values pass.
                        if (startTime != 0 && date.getTime() < startTime) {
                            ToastUtils.show("结束时间不能小于开始时间");
                        } else {
                            entTime = date.getTime();
                            entTimeText = DateUtils.format(date, "yyyy-MM-dd");
                            tvEndTime.setText(entTimeText);
                        }
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", null, null, null)
                        .isDialog(true)
                        .build();
                pvTime2.show();
                break;
            case R.id.tv_reset:
                // Requires the dialog to have been built with an Activity context; any other
                // Context makes this cast throw ClassCastException.
                Activity mContext = (Activity) this.mContext;
                ServiceAlertDialog dialog = new ServiceAlertDialog(mContext, "您确定重置吗？", "操作不可逆，请谨慎操作", "取消", "确定");
                dialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // Runs only when the user confirms the prompt. Setting every filter field
                        // back to 0 and mPostion to 9999 returns confirm to its "choose a
                        // condition" state.
                        tvStartTime.setText("选择开始时间");
                        tvEndTime.setText("选择结束时间");
                        rgDate.clearCheck();
                        ifType = 0;
                        startTime = 0;
                        entTime = 0;
                        fullTextType = 0;
                        mPostion = 9999;

                        // The tags are rebuilt as a tag tap rebuilds them, so the highlight
                        // disappears: more than 12 keep their expanded or collapsed (first 12)
                        // state, 12 or fewer are all shown.
                        int getmOneLineViewCount = zlDocType.getmOneLineViewCount();
                        if (mList.size() > 12) {
                            if (isShow) {
                                initImageView(mList,getmOneLineViewCount);
                            } else {
                                initImageView2(mList,12);
                            }
                        } else {
                            initImageView3(mList);
                        }
                        // A reset is reported through cancel, not OnListener, and this dialog
                        // stays open.
                        if (listener != null) {
                            listener.cancel();
                        }
                    }
                });
                dialog.show();
                break;
            case R.id.tv_sure:
                // 9999 marks "no type selected", so the toast appears only while every filter is
                // still at its reset value.
                if (startTime == 0 && entTime == 0 && fullTextType == 0 && ifType == 0 && mPostion == 9999) {
                    ToastUtils.show("请选择条件");
                } else {
                    // Tokens are concatenated with nothing between them but their own @@ prefix.
                    // For example, fullTextType 1, ifType 2 and mPostion 0 give
                    // "@@AND$$qiniu_url$$1@@AND$$doc_if$$3$$5@@AND$$doc_publish_type$$" followed
                    // by data1.get(0).getType(). With only dates set, the string is empty.
                    StringBuilder builder = new StringBuilder();
                    if (fullTextType == 1) {
                        builder.append("@@AND$$qiniu_url$$1");
                    } else if (fullTextType == 2) {
                        builder.append("@@NOT$$qiniu_url$$1");
                    }
                    if (ifType == 1) {
                        builder.append("@@AND$$doc_if$$0$$3");
                    } else if (ifType == 2) {
                        builder.append("@@AND$$doc_if$$3$$5");
                    } else if (ifType == 3) {
                        builder.append("@@AND$$doc_if$$5$$10");
                    } else if (ifType == 4) {
                        builder.append("@@AND$$doc_if$$10$$20");
                    } else if (ifType == 5) {
                        builder.append("@@AND$$doc_if$$20$$10000");
                    }

                    if (mPostion != 9999) {
                        // success resets mPostion whenever data1 is replaced, so an index from an
                        // older list is not carried over.
                        builder.append("@@AND$$doc_publish_type$$" + data1.get(mPostion).getType());
                    }

                    if (listener != null) {
                        // Dates go out as raw millisecond values, with 0 for a bound the user did
                        // not set; confirming does not dismiss the dialog.
                        listener.OnListener(builder.toString(), startTime, entTime);
                    }
                }

                break;
            case R.id.iv_dismiss:
                mDialog.dismiss();
                break;
            case R.id.tv_set_common_types:
                if (listener != null) {
                    listener.setOommonTypes();
                }
                break;
        }

    }

    /**
     * Unchecks the three quick-range buttons, so a manually picked date replaces a quick range.
     */
    private void set() {
        rbOneYear.setChecked(false);
        rbTwoYear.setChecked(false);
        rbThreeYear.setChecked(false);
    }

    private boolean oneIsSelect = false;
    private boolean twoIsSelect = false;

    @Override
    public void success(Object o) {
        // Other reply types are ignored, and a reply with null data keeps the current tags and
        // selection.
        if (o instanceof AllPublishTypesBean){
            AllPublishTypesBean bean = (AllPublishTypesBean) o;
            if (bean.getData() != null){
                // Clearing first and rebuilding in data1's order keeps tag index i matched to
                // data1.get(i).
                mList.clear();
                mPostion = 9999;
                data1 = bean.getData();
                for (int i = 0; i< data1.size(); i++){
                    mList.add(data1.get(i).getTypeCn());
                }
                initZlDocType();
            }
        }
    }


    private ZFlowLayout zlDocType;
    private int fullTextType = 0;
    private int ifType = 0;


    private LayoutInflater inflater;
    private List<String> mList = new ArrayList<>();
    private List<View> mViewList = new ArrayList<>();
    /**
     * Index of the selected tag in mList and data1, or 9999 when none is selected.
     */
    private int mPostion = 9999;
    /**
     * True while the full tag list is shown and false while it is collapsed to the first 12; tag
     * taps and reset rebuild in whichever state this records.
     */
    private boolean isShow = false;

    private boolean isfa = false;
    /**
     * 文献类型标签的初始化与点击选择
     **/
    private void initZlDocType() {

        // Builds the first tag layout. More than 12 types start collapsed behind the expand icon,
        // and 12 or fewer are all shown with mPostion highlighted. The tap handler set below is
        // replaced each time a types refresh runs this again.
        isfa = true;
        if (mList.size() > 12){
            initImageView2(mList, 12);
        }else {
            mViewList.clear();
            for (int i = 0; i < mList.size(); i++) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
                tv.setText(mList.get(i));

                if (i == mPostion) {
                    tv.setTextColor(mContext.getColor(R.color.ffffff));
                    tv.setBackground(mContext.getDrawable(R.drawable.home_condition_true));
                }

                mViewList.add(tv);
            }
            zlDocType.setChildren(mViewList);

        }

        // Tapping the selected tag clears it, and tapping another moves the selection. With
        // mPostion at 3, tapping 3 gives 9999 and tapping 5 gives 5. The layout is then rebuilt so
        // only the new selection is highlighted.
        zlDocType.setOnTagClickListener((view, position) -> {
            if (mPostion != position) {
                mPostion = position;
            } else {
                mPostion = 9999;
            }

            int getmOneLineViewCount = zlDocType.getmOneLineViewCount();
            if (mList.size() > 12) {
                if (isShow) {
                    initImageView(mList,getmOneLineViewCount);
                } else {
                    initImageView2(mList,12);
                }
            } else {
                initImageView3(mList);
            }

        });

    }
    /**
     * 不足12个时展示的效果
     **/
    private void initImageView3(List<String> mList) {

        // mViewList is cleared first because the flow layout receives it whole as its new
        // children.
        mViewList.clear();
        for (int i = 0; i < mList.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            tv.setText(mList.get(i));
            if (i == mPostion) {
                tv.setTextColor(mContext.getColor(R.color.ffffff));
                tv.setBackground(mContext.getDrawable(R.drawable.home_condition_true));
            }

            mViewList.add(tv);
        }

        zlDocType.setChildren(mViewList);


    }
    /**
     * 收起效果，只展示前 mLineViewCount 个
     **/
    private void initImageView2(List<String> mList, int mLineViewCount) {
        mViewList.clear();
        // Expects at least mLineViewCount entries. Callers pass 12 only when mList holds more than
        // 12, so positions 0 to 11 map straight to mList.
        for (int i = 0; i < mLineViewCount; i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            tv.setText(mList.get(i));
            if (i == mPostion) {
                tv.setTextColor(mContext.getColor(R.color.ffffff));
                tv.setBackground(mContext.getDrawable(R.drawable.home_condition_true));
            }
            mViewList.add(tv);
        }

        // The trailing icon expands to the full list and sets isShow, so later rebuilds stay
        // expanded.
        ImageView iv = (ImageView) inflater.inflate(R.layout.item_search_screen_type_text, zlDocType, false);
        iv.setImageResource(R.mipmap.icon_type_search_close);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initImageView(mList, mLineViewCount);
                isShow = true;
            }
        });
        mViewList.add(iv);
        zlDocType.setChildren(mViewList);

    }


    /**
     * 打开效果。
     **/
    private void initImageView(List<String> mList, int twoLineViewCount) {
        mViewList.clear();
        for (int i = 0; i < mList.size(); i++) {
            TextView tv = (TextView) inflater.inflate(R.layout.item_search_screen_type, zlDocType, false);
            tv.setText(mList.get(i));
            if (i == mPostion) {
                tv.setTextColor(mContext.getColor(R.color.ffffff));
                tv.setBackground(mContext.getDrawable(R.drawable.home_condition_true));
            }

            mViewList.add(tv);
        }

        // The trailing icon collapses back to the first 12 and clears isShow.
        ImageView iv = (ImageView) inflater.inflate(R.layout.item_search_screen_type_text, zlDocType, false);
        iv.setImageResource(R.mipmap.icon_type_search_open);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initImageView2(mList, 12);
                isShow = false;
            }
        });
        mViewList.add(iv);
        zlDocType.setChildren(mViewList);


    }

    /**
     * Every callback site checks for null, so without a listener confirm, reset and the
     * common-types tap have no outside effect.
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * OnListener receives the condition string and both bounds in milliseconds, 0 when unset.
     * cancel follows a confirmed reset, and setOommonTypes follows a tap on the common-types
     * entry.
     */
    public interface onListener {
        void OnListener(String conditon, long startTime, long endTime);

        void cancel();
        void setOommonTypes();
    }

    @Override
    public void error(String error) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // An event with id 99999 requests the types again with the same empty body; success then
        // rebuilds the tags and clears the selection.
        if (messageEvent.getId() == 99999) {
            presenter.getpost("home/getCustomPublishTypes", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), AllPublishTypesBean.class);

        }
    }
}
