package com.example.infoxmed_android.activity.college;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.activity.service.MakeAppointmentActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MasterListBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.TranslateBean;
import com.example.infoxmed_android.bean.WikipedBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.MmemberDialog;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 大咖介绍
 */

public class MasterListDetailActivity extends BaseActivity implements MyView, View.OnClickListener {
    private TextView tv_make;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private List<WikipedBean> list = new ArrayList<>();
    private MasterListBean.DataBean data;
    //0 没预约  1 已预约
    private int type = 0;

    @Override
    public void initView() {
        // The detail record must be passed as the "data" extra. Every field below reads from it,
        // so a missing extra fails at the first use.
        data = (MasterListBean.DataBean) getIntent().getSerializableExtra("data");
        tv_make = findViewById(R.id.tv_make);
        ImageView iv_bg = findViewById(R.id.iv_bg);
        //返回
        RelativeLayout iv_back = findViewById(R.id.iv_back);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_technical = findViewById(R.id.tv_technical);
        TextView tv_administrative = findViewById(R.id.tv_administrative);
        TextView tv_expertise = findViewById(R.id.tv_expertise);
        TextView tv_education = findViewById(R.id.tv_education);
        TextView tv_certification = findViewById(R.id.tv_certification);
        TextView tv_individual = findViewById(R.id.tv_individual);
        TextView tv_observation_center = findViewById(R.id.tv_observation_center);
        TextView tv_scientific_expertise = findViewById(R.id.tv_scientific_expertise);
        TextView tv_past_record = findViewById(R.id.tv_past_record);
        TextView tv_honorary_award = findViewById(R.id.tv_honorary_award);
        tv_name.setText(data.getName());
        // The title is only checked for null, so an empty title shows as blank. The other fields
        // also fall back to "暂无" when empty.
        if (data.getTitle() != null) {
            tv_technical.setText(data.getTitle());
        } else {
            tv_technical.setText("暂无");
        }
        if (data.getDepartment() != null && !data.getDepartment().isEmpty()) {
            tv_administrative.setText(data.getDepartment());
        } else {
            tv_administrative.setText("暂无");
        }
        if (data.getClinicAdvantage() != null && !data.getClinicAdvantage().isEmpty()) {
            tv_expertise.setText(data.getClinicAdvantage());
        } else {
            tv_expertise.setText("暂无");
        }
        if (data.getEducation() != null && !data.getEducation().isEmpty()) {
            tv_education.setText(data.getEducation());
        } else {
            tv_education.setText("暂无");
        }
        if (data.getCertificate() != null && !data.getCertificate().isEmpty()) {
            tv_certification.setText(data.getCertificate());
        } else {
            tv_certification.setText("暂无");
        }
        if (data.getIntroduce() != null && !data.getIntroduce().isEmpty()) {
            tv_individual.setText(data.getIntroduce());
        } else {
            tv_individual.setText("暂无");
        }
        if (data.getHospital() != null && !data.getHospital().isEmpty()) {
            tv_observation_center.setText(data.getHospital());
        } else {
            tv_observation_center.setText("暂无");
        }
        if (data.getHonor() != null && !data.getHonor().isEmpty()) {
            tv_past_record.setText(data.getHonor());
        } else {
            tv_past_record.setText("暂无");
        }
        if (data.getHonor() != null && !data.getHonor().isEmpty()) {
            tv_honorary_award.setText(data.getHonor());
        } else {
            tv_honorary_award.setText("暂无");
        }
        if (data.getResearchAdvantage() != null && !data.getResearchAdvantage().isEmpty()) {
            tv_scientific_expertise.setText(data.getResearchAdvantage());
        } else {
            tv_scientific_expertise.setText("暂无");
        }
        iv_back.setOnClickListener(this);
        tv_make.setOnClickListener(this);
        GlideUtils.loadRoundCircleImage(this, data.getHeader(), iv_bg);

    }

    @Override
    public void initData() {
        // The reservation status is only fetched for a logged-in user, meaning a non-empty userId.
        // Otherwise the button keeps its default "not reserved" look.
        if (SpzUtils.getString("userId") != null && !SpzUtils.getString("userId").isEmpty()) {
            map.put("meetMasterId", data.getId());
            JSONObject jsonObject = new JSONObject(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
            presenter.getpost("college/meetMaster/getSubscribeStatus", body, SuccesBean.class);
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // The reserved state is taken from the reply's message text, so it must match "已预约"
            // exactly. Any other message leaves type at 0.
            if (succesBean.getMsg().equals("已预约")) {
                type = 1;
                tv_make.setText("已预约");
                // This is the same colour as the normal button with a lower alpha, used for the
                // reserved look. onActivityResult sets the same value.
                tv_make.setBackgroundColor(Color.parseColor("#4D4B639F"));
            }
        } else if (data instanceof TranslateBean) {
            TranslateBean translateBean = (TranslateBean) data;
            // Only code 0 resets the button to the unreserved state. Other codes leave the current
            // state and text unchanged.
            if (translateBean.getCode() == 0) {
                showpictureToast("取消成功");
                type = 0;
                tv_make.setText("马上预约");
                tv_make.setBackgroundColor(Color.parseColor("#4B639F"));
            }
        }
    }

    @Override
    public void error(String message) {
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_master_list_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_make:
                if (SpzUtils.getString("userId") != null && !SpzUtils.getString("userId").isEmpty()) {
                    // The check defaults to true, so a missing "ishy" flag is treated as a member.
                    // Non-members get the membership dialog and no reservation action.
                    if (!SpzUtils.getBoolean("ishy", true)) {
                        new MmemberDialog(this).builder().show();
                        return;
                    }
                    // type 1 means already reserved, so tapping asks to cancel. type 0 opens the
                    // booking screen instead.
                    if (type == 1) {
                        ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(this, "提示", "您确定取消预约吗？", "取消", "确定");
                        serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                            @Override
                            public void OnListener() {
                                if (SpzUtils.getString("userId") != null && !SpzUtils.getString("userId").isEmpty()) {
                                    // The login check runs again when the dialog is confirmed. The
                                    // same map key is reused, so the request body matches the
                                    // status query.
                                    map.put("meetMasterId", data.getId());
                                    JSONObject jsonObject = new JSONObject(map);
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
                                    presenter.getpost("college/meetMaster/cancelSubscribeMaster", body, TranslateBean.class);
                                }
                            }
                        });

                        serviceAlertDialog.show();
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", data);
                        // Request code 1 ties the booking result to onActivityResult below.
                        startActivityForResult(MakeAppointmentActivity.class, bundle, 1);
                    }
                } else {
                    IntentUtils.getIntents().Intent(MasterListDetailActivity.this, LoginActivity.class, null);
                }

                break;
        }
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the booking screen switches the button to reserved. The
        // server is not queried again.
        if (resultCode == RESULT_OK && requestCode == 1) {
            type = 1;
            tv_make.setText("已预约");
            tv_make.setBackgroundColor(Color.parseColor("#4D4B639F"));
        }
    }
}
