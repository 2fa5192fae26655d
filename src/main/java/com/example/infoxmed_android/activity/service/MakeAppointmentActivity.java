/*
 * Collects and submits an appointment request for the item passed in the intent extra "data".
 * Tapping a row opens a date picker, one of two DirectionDialog choosers or a topic picker, and
 * the choice is written into the matching TextView. The submit button first checks for a stored
 * userId, and opens LoginActivity when there is none. Otherwise it checks the fields one by one
 * and posts them as JSON. A reply with code 0 returns RESULT_OK to the caller and closes the
 * screen.
 */
package com.example.infoxmed_android.activity.service;

import android.net.ParseException;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MasterListBean;
import com.example.infoxmed_android.bean.TranslateBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.DirectionDialog;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;

import org.json.JSONObject;

public class MakeAppointmentActivity extends BaseActivity implements View.OnClickListener, MyView {

    /**
     * et_name is a TextView filled only by the topic picker, and its text is sent as meetCategory.
     */
    private TextView et_name, tv_date, tv_time, tv_number, tv_make;
    private EditText et_discuss, et_email, et_wechat;
    /**
     * Submission parameters, cleared at the start of each submit so that keys from an earlier,
     * partly checked attempt don't remain.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private MasterListBean.DataBean data;
    @Override
    public int intiLayout() {
        return R.layout.activity_make_appointment;
    }

    @Override
    public void initView() {
        // The activity must be started with a serializable MasterListBean.DataBean under "data",
        // because submit reads its id as meetMasterId.
        data = (MasterListBean.DataBean) getIntent().getSerializableExtra("data");

        new TitleBuilder(this).setTitleText("预约提交").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RelativeLayout rl_discussion = findViewById(R.id.rl_discussion);
        RelativeLayout rl_date = findViewById(R.id.rl_date);
        RelativeLayout rl_time = findViewById(R.id.rl_time);
        RelativeLayout rl_number_people = findViewById(R.id.rl_number_people);

        et_name = findViewById(R.id.et_name);
        tv_date = findViewById(R.id.tv_date);
        tv_make = findViewById(R.id.tv_make);
        et_discuss = findViewById(R.id.et_discuss);
        tv_number = findViewById(R.id.tv_number);
        tv_time = findViewById(R.id.tv_time);
        et_email = findViewById(R.id.et_email);
        et_wechat = findViewById(R.id.et_wechat);

        rl_discussion.setOnClickListener(this);
        rl_date.setOnClickListener(this);
        rl_time.setOnClickListener(this);
        rl_number_people.setOnClickListener(this);
        tv_make.setOnClickListener(this);

    }

    /**
     * Nothing is loaded here; every value comes from the pickers and the input fields.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.rl_date:
                Calendar selectedDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Sets the far end of the selectable range. If parsing throws the caught exception
                // type, endDate keeps the current time, so only today can be picked.
                try {
                    Date parserTimePre2 = DateUtils.parseServerTime("2100-01-01", "yyyy-MM-dd");
                    endDate.setTime(parserTimePre2);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // The picker shows year, month and day wheels only, starts at today and allows
                // dates from now up to endDate, so past dates can't be chosen.
                TimePickerView pvTime = new TimePickerBuilder(MakeAppointmentActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        // The formatted text in tv_date is later sent unchanged as meetDate.
                        String year = DateUtils.format(date, DateUtils.format_day);
                        tv_date.setText(year);
                    }
                }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                        .setLabel("年", "月", "日", null, null, null)
                        .setCancelText("取消")
                        .setCancelColor(getResources().getColor(R.color.color_4B639F))//取消按钮文字颜色
                        .setSubmitText("确定")
                        .setLineSpacingMultiplier(1.8f)
                        .setSubmitColor(getResources().getColor(R.color.color_4B639F))//确定按钮文字颜色
                        .setTextColorCenter(getResources().getColor(R.color.color_4B639F))//设置选中项的颜色
                        .setDate(selectedDate)
                        .setRangDate(Calendar.getInstance(), endDate)
                        .build();
                pvTime.show();
                break;
            case R.id.rl_time:
                // The listener is set before builder().show(); sure writes the chosen text into
                // tv_time and closes the dialog.
                DirectionDialog time = new DirectionDialog(MakeAppointmentActivity.this, 2);
                time.setDialogClickListener(new DirectionDialog.DialogClickListener() {
                    @Override
                    public void sure(String select) {
                        tv_time.setText(select);
                        time.cancle();
                    }
                });
                time.builder().show();
                break;
            case R.id.rl_number_people:
                // Same flow as the time chooser, with the selection written into tv_number and
                // later sent as meetPeoples.
                DirectionDialog people = new DirectionDialog(MakeAppointmentActivity.this, 3);
                people.setDialogClickListener(new DirectionDialog.DialogClickListener() {
                    @Override
                    public void sure(String select) {
                        tv_number.setText(select);
                        people.cancle();
                    }
                });
                people.builder().show();
                break;
            case R.id.rl_discussion:
                // Three fixed topic strings are offered, and the chosen one goes into et_name.
                ArrayList<String> strings = new ArrayList<>();
                strings.add("原发中枢神经系统淋巴瘤");
                strings.add("CAR-T细胞治疗");
                strings.add("小B细胞淋巴瘤的表现遗传失调");
                initSelectEduction(strings);
                break;
            case R.id.tv_make:
                // A user counts as logged in only when userId is present and non-empty; otherwise
                // the login screen opens and nothing is sent.
                if (SpzUtils.getString("userId")!=null&&!SpzUtils.getString("userId").isEmpty()) {
                    map.clear();
                    map.put("meetMasterId", data.getId());
                    // Fields are checked in a fixed order: category, title, date, time, people,
                    // email, wechat. The first empty one shows its toast and stops the submit.
                    // Example: with all fields filled except email, the map gets meetMasterId
                    // through meetPeoples, the email toast appears and no request is made.
                    if (et_name.getText().toString() != null && !et_name.getText().toString().isEmpty()) {
                        map.put("meetCategory", et_name.getText().toString());
                        if (et_discuss.getText().toString() != null && !et_discuss.getText().toString().isEmpty()) {
                            map.put("meetTitle", et_discuss.getText().toString());
                            if (tv_date.getText().toString() != null && !tv_date.getText().toString().isEmpty()) {
                                map.put("meetDate", tv_date.getText().toString());
                                if (tv_time.getText().toString() != null && !tv_time.getText().toString().isEmpty()) {
                                    map.put("meetTime", tv_time.getText().toString());
                                    if (tv_number.getText().toString() != null && !tv_number.getText().toString().isEmpty()) {
                                        map.put("meetPeoples", tv_number.getText().toString());
                                        if (et_email.getText().toString() != null && !et_email.getText().toString().isEmpty()) {
                                            map.put("email", et_email.getText().toString());
                                            if (et_wechat.getText().toString() != null && !et_wechat.getText().toString().isEmpty()) {
                                                map.put("wechat", et_wechat.getText().toString());

                                                // JSONObject turns the whole map into the request
                                                // body, with one key per field.
                                                JSONObject json = new JSONObject(map);

                                                String jsonString = String.valueOf(json);
                                                okhttp3.RequestBody body = okhttp3.RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString);

                                                // The reply is parsed as TranslateBean and handled
                                                // in success.
                                                presenter.getpost("college/meetMaster/subscribeMaster", body, TranslateBean.class);


                                            } else {
                                                showToast("请填写微信");
                                            }
                                        } else {
                                            showToast("请填写邮箱");
                                        }
                                    } else {
                                        showToast("请填写参会人数");
                                    }
                                } else {
                                    showToast("请填写期望时间");
                                }
                            } else {
                                showToast("请填写期望日期");
                            }
                        } else {
                            showToast("请填写讨论议题");
                        }
                    } else {
                        showToast("请填写讨论方向");
                    }
                }else {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class,null);
                }
                break;
        }

    }

    @Override
    public void success(Object data) {
        if (data instanceof TranslateBean) {
            // Only code 0 counts as success; any other code leaves the form open with no message.
            if (((TranslateBean) data).getCode() == 0) {
                showpictureToast("预约成功");
                // The original intent is returned with RESULT_OK, so the caller can tell that a
                // booking was made.
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }

    @Override
    public void error(String error) {

    }

    /**
     * Single-column picker: options1 indexes strings, the first entry is preselected, and tapping
     * outside cancels without changing et_name.
     */
    private void initSelectEduction(final List<String> strings) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(MakeAppointmentActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                et_name.setText(strings.get(options1));
            }
        })
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.color_4B639F))//取消按钮文字颜色
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.color_4B639F))//确定按钮文字颜色
                .setTextColorCenter(getResources().getColor(R.color.color_4B639F))//设置选中项的颜色
                .setSelectOptions(0)
                .setLineSpacingMultiplier(2)
                .setOutSideCancelable(true)
                .build();
        // The items must be set before show, or the wheel opens empty.
        pvOptions.setPicker(strings);
        pvOptions.show();
    }
}
