/*
 * Shows the signed-in user's profile and saves each edited field to the server. Views are filled
 * from strings held in SpzUtils. Each edit builds a JSON body from the shared map and sends it
 * through the presenter, naming a reply bean class, and success(Object) branches on that class to
 * update stored strings and views. CHOOSE_KEYBOARD, type, options, edhcation and birthday carry
 * which edit a reply belongs to, from request to reply. Changing identity or education sets off a
 * chain of replies that saves the choice, clears the title, then clears the skilled field and
 * empties its three inputs.
 */
package com.example.infoxmed_android.activity.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.ParseException;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.ChinesePdfStatusBean;
import com.example.infoxmed_android.bean.EducationBean;
import com.example.infoxmed_android.bean.HeaderBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.my.ChangProfileBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideEngine;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.PermissionUtils;
import com.example.infoxmed_android.util.RegexUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.PermissionsAimDescribeDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PersonalSettingsActivity extends BaseActivity implements View.OnClickListener, MyView {
    /**
     * Request entries shared by every call in this screen. The JSON sent is built from whatever
     * the map holds at that moment. Only the picker, the title/skilled-field chain and the avatar
     * refresh clear it before filling.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Every server call here goes through this presenter, and each call names the bean class that
     * success later tests with instanceof.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private RelativeLayout rl_head;
    private CircleImageView ivHead;
    private RelativeLayout rlSex;
    private RelativeLayout rlPhone;
    private TextView mTvSex;
    private EditText mNickName;
    private RelativeLayout mRlNickname;
    private TextView mTvPhone;
    private TextView tv_vertical;
    private EditText mRealName;
    private TextView tv_hospital;
    private TextView tv_departments;
    private TextView tv_doctor_title;
    private EditText mEtEmail;
    private RelativeLayout mRlEmail;
    private TextView tv_education;
    private RelativeLayout rl_vertical;
    private RelativeLayout rl_hospital;
    private RelativeLayout rl_job_title;
    private RelativeLayout rl_departments;
    /**
     * Date text picked in the birthday picker. It is kept until the SuccesBean reply and is
     * written to the stored birthday only then.
     */
    private String birthday;
    private TextView mTvIdentity;
    private RelativeLayout mRlIdentity;
    private LinearLayout mLinJobTitle;
    private LinearLayout mLinHospital;
    private LinearLayout mLinDepartments;
    private LinearLayout mLinEducation;
    private LinearLayout mLinSchool;
    private LinearLayout mLinSpecialized;
    /**
     * Choices for the option picker that is currently open. It is rebuilt on each identity or
     * education click and read by index in the selection callback.
     */
    private List<String> mList;
    private TextView mTvSchool;
    private TextView mTvSpecialized;
    private TextView mTvEducation;
    /**
     * Text of the last picker choice, set by both pickers. It is stored as education only when
     * type is 2 and the save succeeds.
     */
    private String edhcation;
    /**
     * Which picker the next EducationBean reply belongs to: 1 for identity, 2 for education.
     */
    int type = 1;
    /**
     * Which text input the next ChinesePdfStatusBean reply saves locally: 1 nickname, 2 real name,
     * 3 skilled field, 4 company, 5 email. The starting value 0 matches no case, so such a reply
     * stores nothing until one of these is set.
     */
    private int CHOOSE_KEYBOARD = 0;
    private ImageView mIvVertical;
    private LinearLayout mLinRealName;
    private LinearLayout mLinUnit;
    private EditText mEtUnit;
    private LinearLayout mLinExpertise;
    private EditText mEtExpertise;
    private EditText mEtResearch;
    private LinearLayout mLinResearch;
    private LinearLayout mLinTeaching;
    private EditText mEtTeaching;
    private RelativeLayout mRlExpertise;

    /**
     * Looks up every row and input once and wires the rows that every user may tap. Rows tied to
     * certification are wired in initData only when the certification type is 0.
     */
    @Override
    public void initView() {
        DotUtile.addUserUA(this, getResources().getString(R.string.ua_Personal_information_modification_page));

        // The back arrow just closes the screen. Text edits have already been sent as they were
        // typed, so nothing is saved on exit.
        new TitleBuilder(this)
                .setTitleText("个人设置")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        ivHead = findViewById(R.id.iv_head);
        rlSex = findViewById(R.id.rl_sex);
        rlPhone = findViewById(R.id.rl_phone);
        mTvSex = findViewById(R.id.tv_sex);
        mNickName = findViewById(R.id.nick_name);
        mRlNickname = findViewById(R.id.rl_nickname);
        mTvPhone = findViewById(R.id.phone);
        tv_vertical = findViewById(R.id.tv_vertical);
        mRealName = findViewById(R.id.real_name);
        tv_hospital = findViewById(R.id.tv_hospital);
        tv_departments = findViewById(R.id.tv_departments);
        tv_doctor_title = findViewById(R.id.tv_doctor_title);
        mEtEmail = findViewById(R.id.et_email);
        mRlEmail = findViewById(R.id.rl_email);
        tv_education = findViewById(R.id.tv_education);
        rl_vertical = findViewById(R.id.rl_vertical);
        rl_hospital = findViewById(R.id.rl_hospital);
        rl_job_title = findViewById(R.id.rl_job_title);
        rl_departments = findViewById(R.id.rl_departments);
        rl_head = findViewById(R.id.rl_head);
        mTvIdentity = findViewById(R.id.tv_identity);
        mRlIdentity = findViewById(R.id.rl_identity);
        //认证类型对应的布局控件
        mLinJobTitle = findViewById(R.id.lin_job_title);
        mLinHospital = findViewById(R.id.lin_hospital);
        mLinDepartments = findViewById(R.id.lin_departments);
        mLinEducation = findViewById(R.id.lin_education);
        mLinSchool = findViewById(R.id.lin_school);
        mLinSpecialized = findViewById(R.id.lin_specialized);
        mTvSchool = findViewById(R.id.tv_school);
        mTvSpecialized = findViewById(R.id.tv_specialized);
        // Uses the same id as tv_education, so mTvEducation and tv_education refer to one view.
        mTvEducation = findViewById(R.id.tv_education);
        mIvVertical = findViewById(R.id.iv_vertical);
        mLinRealName = findViewById(R.id.lin_real_name);
        mLinUnit = findViewById(R.id.lin_unit);
        mEtUnit = findViewById(R.id.et_unit);
        mLinExpertise = findViewById(R.id.lin_expertise);
        mEtExpertise = findViewById(R.id.et_expertise);
        mLinResearch = findViewById(R.id.lin_research);
        mEtResearch = findViewById(R.id.et_research);
        mLinTeaching = findViewById(R.id.lin_teaching);
        mEtTeaching = findViewById(R.id.et_teaching);
        mRlExpertise = findViewById(R.id.rl_expertise);

        ivHead.setOnClickListener(this);
        rl_vertical.setOnClickListener(this);
        rl_head.setOnClickListener(this);
        rlPhone.setOnClickListener(this);
        rlSex.setOnClickListener(this);
        mRlNickname.setOnClickListener(this);
        mRlEmail.setOnClickListener(this);

    }

    /**
     * Fills the views from stored strings, decides from the certification type which rows can be
     * edited, and only then attaches the text watchers. Because setData runs before the watchers
     * are added, filling the inputs sends no request.
     */
    @Override
    public void initData() {
        String headIcon = SpzUtils.getString("header");
        String userName = SpzUtils.getString("name");
        String sex = SpzUtils.getString( "sex");
        String phone = SpzUtils.getString( "phone");
        // The stored sex is a code string: 0 shows female, 1 male, and anything else, null
        // included, shows the unset label.
        mTvSex.setText("0".equals(sex) ? "女" : ("1".equals(sex) ? "男" : "未设置"));
        mNickName.setText(userName);
        mTvPhone.setText(phone);
        // With no stored avatar address, the layout's default image stays in place.
        if (headIcon != null && !headIcon.isEmpty()) {
            GlideUtils.loadImage(this, headIcon, ivHead);
        }
        setData();
        // Expects certificationType to be stored as a decimal integer; parseInt throws
        // NumberFormatException for null, empty or non-numeric text.
        int identityType = Integer.parseInt(SpzUtils.getString( "certificationType"));
        // Type 0 means the profile is not certified. The identity then comes from the separate
        // identityType entry when it is set, and the identity, hospital, title, department,
        // education, school, major, real-name and expertise rows become clickable. Any other type
        // leaves identityType equal to the certification type.
        if (identityType == 0) {
            if (SpzUtils.getString( "identityType") != null && !SpzUtils.getString( "identityType").isEmpty())
                identityType = Integer.parseInt(SpzUtils.getString( "identityType"));
            mLinEducation.setOnClickListener(this);
            mLinSchool.setOnClickListener(this);
            mLinSpecialized.setOnClickListener(this);
            mRlIdentity.setOnClickListener(this);
            rl_hospital.setOnClickListener(this);
            rl_job_title.setOnClickListener(this);
            rl_departments.setOnClickListener(this);
            mLinRealName.setOnClickListener(this);
            mRlExpertise.setOnClickListener(this);
        } else {
            // Certified users cannot edit the real name or the unit, because both inputs lose
            // click and focus.
            mRealName.setClickable(false);
            mEtUnit.setClickable(false);
            mRealName.setFocusable(false);
            mEtUnit.setFocusable(false);
        }
        // Example: certificationType 0 with identityType 5 gives identityType 5, so refreshView(5)
        // shows the unit, title and research rows and the real-name row. A missing identityType
        // leaves 0, and only the unset label is set.
        if (identityType == 0) {
            mTvIdentity.setText("未设置");
        } else {
            refreshView(identityType);
            mLinRealName.setVisibility(View.VISIBLE);
        }
        // This watcher runs after every change to the nickname, so each keystroke that passes the
        // checks sends its own changeName request.
        mNickName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String realName = mNickName.getText().toString().trim();

                if(!realName.isEmpty()){
                    // More than 16 characters after trimming only shows a toast. Nothing is sent
                    // and the stored name stays as it was.
                    if (realName.length()>16){
                        ToastUtils.show("昵称不能超过16个字");
                        return;
                    }
                    // Set before the call so that success reads the ChinesePdfStatusBean reply as
                    // a nickname save, storing the text under name and posting
                    // UPDATE_PERSONAL_INFORMATION.
                    CHOOSE_KEYBOARD=1;
                    map.put("newName",realName);
                    presenter.getpost("user/changeName", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);

                }else {
                    ToastUtils.show("昵称不能为空");
                }


            }
        });

        // Real-name watcher. It sends trueName through changeProfile only when the trimmed text
        // passes the format check.
        mRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String realName = mRealName.getText().toString().trim();

                // The pattern accepts two or more characters from U+4E00 to U+9FA5 and nothing
                // else. A single ideograph, Latin letters or an inner space fail it and only show
                // the format toast.
                if (realName != null && !realName.isEmpty()) {
                    //判断姓名格式。
                    if (!realName.matches("^[\\u4e00-\\u9fa5]{2,}$")) {
                        Toast.makeText(PersonalSettingsActivity.this, "请输入正确的姓名格式", Toast.LENGTH_SHORT).show();
                    } else if (realName.length() < 2) {
                        Toast.makeText(PersonalSettingsActivity.this, "请输入正确的姓名格式", Toast.LENGTH_SHORT).show();
                    } else {
                        // Code 2 makes a successful reply store the text as nickName, the key
                        // setData reads back into the real-name input.
                        CHOOSE_KEYBOARD=2;
                        map.put("key", "trueName");
                        map.put("value", realName);
                        presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);
                    }
                } else {
                    ToastUtils.show("姓名不能为空");
                }
            }
        });
        // Email watcher. Each change that RegexUtil.isEmail accepts is sent as the email field;
        // other text only shows a toast.
        mEtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String emailStr = mEtEmail.getText().toString().trim();
                if (emailStr != null && !emailStr.isEmpty()) {
                    if (RegexUtil.isEmail(emailStr)) {
                        // Marks the reply as an email change (case 5).
                        CHOOSE_KEYBOARD=5;
                        map.put("key", "email");
                        map.put("value", emailStr);
                        presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);

                    } else {
                        ToastUtils.show("请输入正确邮箱");
                    }
                } else {
                    ToastUtils.show("邮箱不能为空");
                }

            }
        });
        // Three watchers write the one server field skilledField. They are held in fields so the
        // ChangProfileBean branch can detach and reattach the same instances.
        mEtExpertise.addTextChangedListener(epertise);
        mEtResearch.addTextChangedListener(research);
        mEtTeaching.addTextChangedListener(teaching);
        // Unit watcher. Any non-empty trimmed text is sent as company, with no format check, and
        // code 4 tells success to store it as company.
        mEtUnit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String company = mEtUnit.getText().toString().trim();
                if (company != null && !company.isEmpty()) {


                    CHOOSE_KEYBOARD=4;
                    map.put("key", "company");
                    map.put("value", company);
                    presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);


                } else {
                    ToastUtils.show("单位不能为空");
                }

            }
        });


    }


    /**
     * Expertise watcher. Non-empty text is sent as skilledField with code 3.
     */
    TextWatcher epertise = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String fieldstr = mEtExpertise.getText().toString().trim();
            if (fieldstr != null && !fieldstr.isEmpty()) {
                CHOOSE_KEYBOARD=3;
                map.put("key", "skilledField");
                map.put("value", fieldstr);
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);

            } else {
                ToastUtils.show("擅长领域不能为空");
            }
        }};
    /**
     * Research-direction watcher. It writes the same skilledField key as expertise, so all three
     * inputs stand for one server value.
     */
    TextWatcher research = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String fieldstr = mEtResearch.getText().toString().trim();
            if (fieldstr != null && !fieldstr.isEmpty()) {
                CHOOSE_KEYBOARD=3;
                map.put("key", "skilledField");
                map.put("value", fieldstr);
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);

            } else {
                ToastUtils.show("研究方向不能为空");
            }
        }};
    /**
     * Teaching-direction watcher, the third writer of skilledField. The code-3 reply picks which
     * input to store from by checking which row is visible.
     */
    TextWatcher teaching = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String fieldstr = mEtTeaching.getText().toString().trim();
            if (fieldstr != null && !fieldstr.isEmpty()) {
                CHOOSE_KEYBOARD=3;
                map.put("key", "skilledField");
                map.put("value", fieldstr);
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), ChinesePdfStatusBean.class);

            } else {
                ToastUtils.show("教学方向不能为空");
            }
        }};

    /**
     * Copies stored profile strings into the views. For most fields a null or empty entry leaves
     * the layout text as it is, while school, major and education are set even when missing.
     */
    private void setData() {
        if (SpzUtils.getString( "nickName") != null && !SpzUtils.getString( "nickName").isEmpty())
            mRealName.setText(SpzUtils.getString( "nickName"));
        /**
         * 设置实名信息
         */
        mTvSchool.setText(SpzUtils.getString( "school"));
        mTvSpecialized.setText(SpzUtils.getString( "major"));
        mTvEducation.setText(SpzUtils.getString( "education"));
        if (SpzUtils.getString( "hospital") != null && !SpzUtils.getString( "hospital").isEmpty())
            tv_hospital.setText(SpzUtils.getString( "hospital"));

        if (SpzUtils.getString( "company") != null && !SpzUtils.getString( "company").isEmpty())
            mEtUnit.setText(SpzUtils.getString( "company"));
        if (SpzUtils.getString( "departmentId") != null && !SpzUtils.getString( "departmentId").isEmpty())
            tv_departments.setText(SpzUtils.getString( "departmentId"));

        // A stored birthday equal to the unset marker keeps the arrow and the highlight colour.
        // Any other value, null included, is shown in grey with the arrow hidden.
        if (SpzUtils.getString( "birthday") != null && SpzUtils.getString( "birthday").equals("未设置")) {
            tv_vertical.setTextColor(getColor(R.color.color_F1C763));
        } else {
            tv_vertical.setText(SpzUtils.getString( "birthday"));
            mIvVertical.setVisibility(View.GONE);
            tv_vertical.setTextColor(getColor(R.color.color_CBCBCB));
        }
        if (SpzUtils.getString( "title") != null && !SpzUtils.getString( "title").isEmpty())
            tv_doctor_title.setText(SpzUtils.getString( "title"));
        if (SpzUtils.getString( "email") != null && !SpzUtils.getString( "email").isEmpty())
            mEtEmail.setText(SpzUtils.getString( "email"));
        if (SpzUtils.getString( "education") != null && !SpzUtils.getString( "education").isEmpty())
            tv_education.setText(SpzUtils.getString( "education"));
        // All three skilled-field inputs get the same stored value, because refreshView shows at
        // most one of their rows for any identity code.
        if (SpzUtils.getString( "skilledField") != null && !SpzUtils.getString( "skilledField").isEmpty()) {
            mEtExpertise.setText(SpzUtils.getString( "skilledField"));
            mEtResearch.setText(SpzUtils.getString( "skilledField"));
            mEtTeaching.setText(SpzUtils.getString( "skilledField"));
        }else {
            mEtExpertise.setText("");
            mEtResearch.setText("");
            mEtTeaching.setText("");

        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_personal_settings;
    }

    /**
     * Routes row clicks. Child screens are opened with request codes that onActivityResult reads
     * back, pickers send the choice straight to the server, and text rows focus their input and
     * raise the soft keyboard.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_head: {
                // Reading storage is checked before the gallery opens. If permission is granted,
                // showPhoto runs directly. On either refusal, with or without don't-ask, a dialog
                // explaining the use is shown first, and confirming it also calls showPhoto.
                PermissionUtils.checkPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE, new PermissionUtils.PermissionCheckCallBack() {
                    @Override
                    public void onHasPermission() {
                        showPhoto();
                    }

                    //权限被用户拒绝了,如果下次再拍照前还会继续弹出权限申请框
                    @Override
                    public void onUserHasAlreadyTurnedDown(String... permission) {
                        PermissionsAimDescribeDialog aimDescribeDialog = new PermissionsAimDescribeDialog(PersonalSettingsActivity.this, "访问摄像头/相册", "用于扫一扫/上传您的头像。");
                        aimDescribeDialog.setListener(new PermissionsAimDescribeDialog.onListener() {
                            @Override
                            public void OnListener() {
                                showPhoto();
                            }
                        });
                        aimDescribeDialog.show();

                    }

                    //权限被用户拒绝了,并且用户选择了拒绝不再提醒，那么下次将不会继续弹出权限申请框了，
                    // 如果想让程序正常工作需要自己手动去APP设置页面打开该权限
                    @Override
                    public void onUserHasAlreadyTurnedDownAndDontAsk(String... permission) {

                        PermissionsAimDescribeDialog aimDescribeDialog = new PermissionsAimDescribeDialog(PersonalSettingsActivity.this, "访问摄像头/相册", "用于扫一扫/上传您的头像。");
                        aimDescribeDialog.setListener(new PermissionsAimDescribeDialog.onListener() {
                            @Override
                            public void OnListener() {
                                showPhoto();
                            }
                        });
                        aimDescribeDialog.show();
                    }
                });

                break;
            }
            case R.id.rl_sex: {
                // Request code 1. On RESULT_OK the sex label is reloaded from the stored sex code.
                startActivityForResult(SexActivity.class, null, 1);
                break;
            }
            case R.id.rl_phone: {
                // Opened without a result, so the phone label here is not refreshed on return.
                startActivity(ModifyPhoneActivity.class);
                break;
            }
            case R.id.rl_nickname: {
                mNickName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mNickName, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case R.id.rl_vertical: {
                // The toast shows on every tap. The picker opens only while the stored birthday is
                // the unset marker, so once a birthday is stored it cannot be changed here.
                ToastUtil.showTextToast(this,"生日填写后不支持修改哦！");
                if (SpzUtils.getString( "birthday") != null && SpzUtils.getString( "birthday").equals("未设置")) {
                    // The picker opens on today and allows dates from 1900-01-01 up to today;
                    // setType shows only the year, month and day wheels.
                    Calendar selectedDate = Calendar.getInstance();
                    Calendar startDate = Calendar.getInstance();
                    try {
                        startDate.setTime(DateUtils.parseServerTime("1900-01-01", "yyyy-MM-dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    Calendar endDate = Calendar.getInstance();
                    TimePickerView build = new TimePickerBuilder(this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {//选中事件回调
                            // The chosen date is shown at once but is written to the stored
                            // birthday only when the SuccesBean reply has code 0. After a failed
                            // save the store still holds the unset marker, so the picker can open
                            // again.
                            String format = DateUtils.format(date, DateUtils.format_day);
                            tv_vertical.setText(format);
                            birthday = format;
                            map.put("key", "birthday");
                            map.put("value", format);
                            JSONObject jsonObject = new JSONObject(map);
                            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
                            // Naming SuccesBean as the reply class sends this answer to the
                            // birthday branch of success.
                            presenter.getpost("user/changeProfile", requestBody, SuccesBean.class);
                        }
                    })
                            .setType(new boolean[]{true, true, true, false, false, false})
                            .setLabel("年", "月", "日", null, null, null)
                            .setCancelText("取消")
                            .setCancelColor(getResources().getColor(R.color.color_4B639F))
                            .setSubmitText("确定")
                            .setLineSpacingMultiplier(1.8f)
                            .setSubmitColor(getResources().getColor(R.color.color_4B639F))
                            .setTextColorCenter(getResources().getColor(R.color.color_4B639F)) //设置选中项的颜色
                            .setDate(selectedDate)
                            .setRangDate(startDate, endDate)//起始-终止年月日设定
                            .build();

                    build.show();
                }

                break;
            }
            // The list order sets the identity codes: position 0 is code 1 and position 7 is code
            // 8, matching the labels in refreshView.
            case R.id.rl_identity: {
                mList = new ArrayList<>();
                mList.add("医生");
                mList.add("药师");
                mList.add("护士");
                mList.add("技师");
                mList.add("研究员");
                mList.add("教学");
                mList.add("学生");
                mList.add("企业");
                initHobbyOptionPicker("identityType");
                // type is set once show returns, before the user can pick, so the EducationBean
                // reply knows it came from the identity picker.
                type = 1;
                break;
            }
            case R.id.rl_hospital: {


                // Request code 5. The chosen hospital is read from the store in onActivityResult,
                // as are the department for code 6 and the title for code 7.
                startActivityForResult(HospitalActivity.class, null, 5);


                break;
            }
            case R.id.rl_departments: {
                startActivityForResult(DepartmentsActivity.class, null, 6);
                break;
            }
            case R.id.rl_job_title: {

                startActivityForResult(DoctorTitleActivity.class, null, 7);

                break;
            }
            // For education, the chosen text itself is sent as the value, not its index.
            case R.id.lin_education: {
                mList = new ArrayList<>();
                mList.add("高职");
                mList.add("大专");
                mList.add("本科");
                mList.add("硕士");
                mList.add("博士");
                mList.add("博士后");
                initHobbyOptionPicker("education");
                type = 2;
                break;
            }
            case R.id.lin_school: {
                // isSave is passed to the school screen; on return, code 9 reloads the stored
                // school. The major screen works the same way with code 10.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSave", true);
                startActivityForResult(SchoolActivity.class, bundle, 9);

                break;
            }
            case R.id.lin_specialized: {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isSave", true);
                startActivityForResult(MajorActivity.class, bundle, 10);

                break;
            }
            case R.id.rl_email: {
                mEtEmail.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtEmail, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case R.id.lin_real_name: {

                mRealName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mRealName, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            case R.id.lin_unit: {
                startActivityForResult(UnitActivity.class, null, 11);
                break;

            }

            // Focuses the expertise input, where typing triggers that watcher's save.
            case R.id.rl_expertise: {
                mEtExpertise.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEtExpertise, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            default: {
                break;
            }
        }
    }




    /**
     * Only RESULT_OK results are handled. Each request code reloads one stored key into its label,
     * reading from the store rather than from the returned Intent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                String sex = SpzUtils.getString( "sex");
                // Codes other than 0 and 1 leave the sex label as it was.
                if (sex.equals("0")) {
                    mTvSex.setText("女");
                } else if (sex.equals("1")) {
                    mTvSex.setText("男");
                }
            } else if (requestCode == 5) {
                if (SpzUtils.getString( "hospital") != null && !SpzUtils.getString( "hospital").isEmpty())
                    tv_hospital.setText(SpzUtils.getString( "hospital"));

            } else if (requestCode == 6) {
                if (SpzUtils.getString( "departmentId") != null && !SpzUtils.getString( "departmentId").isEmpty())
                    tv_departments.setText(SpzUtils.getString( "departmentId"));

            } else if (requestCode == 7) {
                //职称
                if (SpzUtils.getString( "title") != null && !SpzUtils.getString( "title").isEmpty())
                    tv_doctor_title.setText(SpzUtils.getString( "title"));
            } else if (requestCode == 9) {
                mTvSchool.setText(SpzUtils.getString( "school"));
            } else if (requestCode == 10) {
                mTvSpecialized.setText(SpzUtils.getString( "major"));
            }

        }
    }


    /**
     * Dispatches on the reply's class, which each request chose, so each bean class stands for one
     * kind of call. HeaderBean, SuccesBean, EducationBean, CancelSuccesBean and
     * ChinesePdfStatusBean act only on code 0; PersonalBean and ChangProfileBean are applied with
     * no code check.
     */
    @Override
    public void success(Object object) {
        if (object instanceof HeaderBean) {
            HeaderBean headerBean = (HeaderBean) object;
            // The new avatar was accepted. The map is emptied so the user-info request carries an
            // empty JSON object, and its PersonalBean reply updates the stored avatar.
            if (headerBean.getCode() == 0) {
                map.clear();
                presenter.getpost("user/getUserInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), PersonalBean.class);

            } else {
                ToastUtils.show(headerBean.getMsg());
            }
        } else if (object instanceof PersonalBean) {

            PersonalBean personalBean = (PersonalBean) object;
            PersonalBean.DataBean data = personalBean.getData();
            // Only the avatar address is copied from the fresh user info; all other profile fields
            // keep their stored values.
            SpzUtils.putString( "header", data.getHeader());
            GlideUtils.loadImage(this, data.getHeader(), ivHead);


            // Posts UPDATE_PERSONAL_INFORMATION on the default EventBus after the avatar address
            // is stored.
            EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.UPDATE_PERSONAL_INFORMATION);
            EventBus.getDefault().post(eventMessageBean);
        } else if (object instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) object;
            // Code 0 confirms the birthday save. Storing the kept date makes the birthday row
            // read-only from then on, and SET_BIRTHDAY is posted.
            if (succesBean.getCode() == 0) {
                DotUtile.addUserUA(this,getResources().getString(R.string.BIRTHDAY_SET_BIRTHDAY));
                SpzUtils.putString( "birthday", birthday);
                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.SET_BIRTHDAY));

            }
        } else if (object instanceof EducationBean) {
            // Identity or education was saved. In either case the title is then cleared on the
            // server with a CancelSuccesBean reply, which in turn clears skilledField, so an
            // education change also empties the title and skilled field.
            EducationBean educationBean = (EducationBean) object;
            if (educationBean.getCode() == 0) {
                map.clear();
                map.put("key", "title");
                map.put("value", "");
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), CancelSuccesBean.class);
                if (type == 1) {
                    // options holds the picked index, so index 4 stores identityType "5" and
                    // switches the layout to the research rows.
                    SpzUtils.putString( "identityType", (options + 1) + "");
                    refreshView(options + 1);
                } else if (type == 2) {
                    SpzUtils.putString( "education", edhcation);
                    tv_education.setText(edhcation);
                }
            }

        } else if (object instanceof CancelSuccesBean) {
            CancelSuccesBean cancelSuccesBean = (CancelSuccesBean) object;
            if (cancelSuccesBean.getCode() == 0) {
                // The title was cleared on the server. The stored title is emptied, and the next
                // request clears skilledField with a ChangProfileBean reply.
                SpzUtils.putString( "title", "");
                map.clear();
                map.put("key", "skilledField");
                map.put("value", "");
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ChangProfileBean.class);

            }

        } else if (object instanceof ChinesePdfStatusBean) {
            ChinesePdfStatusBean chinesePdfStatusBean = (ChinesePdfStatusBean) object;
            if (chinesePdfStatusBean.getCode() == 0) {
                // CHOOSE_KEYBOARD tells which input this shared reply class belongs to. The text
                // is read again from that input when the reply arrives, without trimming.
                switch (CHOOSE_KEYBOARD){
                    case 1:
                        SpzUtils.putString( "name",mNickName.getText().toString());
                        EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.UPDATE_PERSONAL_INFORMATION);
                        EventBus.getDefault().post(eventMessageBean);
                        break;
                    case 2:
                        SpzUtils.putString( "nickName",mRealName.getText().toString());
                        break;
                    case 3:
                        // Research wins when its row is visible, then teaching, otherwise
                        // expertise. So identity 6 stores the teaching text, and codes 1 to 4
                        // store the expertise text.
                        EditText fieldView = mLinResearch.getVisibility() == View.VISIBLE ? mEtResearch
                                : (mLinTeaching.getVisibility() == View.VISIBLE ? mEtTeaching : mEtExpertise);
                        SpzUtils.putString( "skilledField",fieldView.getText().toString());
                        break;
                    case 4:
                        SpzUtils.putString( "company",mEtUnit.getText().toString());
                        break;
                    case 5:
                        SpzUtils.putString( "email",mEtEmail.getText().toString());
                        break;
                    default:

                        break;
                }

            }

        }else if (object instanceof ChangProfileBean){
            // Last link of the identity/education chain. With no code check, the stored skilled
            // field is emptied.
            SpzUtils.putString( "skilledField", "");

            // The watchers come off first because each one shows an empty-value toast on empty
            // text; emptying the inputs with them attached would show those toasts.
            mEtExpertise.removeTextChangedListener(epertise);
            mEtResearch.removeTextChangedListener(research);
            mEtTeaching.removeTextChangedListener(teaching);
            mEtExpertise.setText("");
            mEtResearch.setText("");
            mEtTeaching.setText("");
            // Reattached so that later typing is saved again.
            mEtExpertise.addTextChangedListener(epertise);
            mEtResearch.addTextChangedListener(research);
            mEtTeaching.addTextChangedListener(teaching);
        }

    }

    /**
     * Nothing is done with errors, so a failed request leaves the stored values as they were.
     */
    @Override
    public void error(String e) {

    }

    /**
     * Index picked in the last option picker. The EducationBean branch reads it to derive the
     * identity code.
     */
    private int options;

    /**
     * Shows a one-column picker over mList and sends the pick to changeProfile under the given
     * key, expecting an EducationBean reply. The first entry is preselected, and tapping outside
     * dismisses the picker without a request.
     */
    private void initHobbyOptionPicker(String key) {
        /**
         * 选项选择器
         */
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int optionsE1, int options2, int options3, View v) {
                // options and edhcation are kept for success, which runs after the server answers
                // and no longer has the callback's arguments.
                options = optionsE1;
                //返回的分别是三个级别的选中位置
                edhcation = mList.get(optionsE1);
                // Cleared so that only key and value go out, whatever earlier edits left in the
                // shared map.
                map.clear();
                map.put("key", key);
                // identityType sends index + 1 as a number, so picking the third entry sends 3;
                // any other key sends the chosen text.
                if (key.equals("identityType"))
                    map.put("value", optionsE1 + 1);
                else
                    map.put("value", mList.get(optionsE1));
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), EducationBean.class);
            }
        })
                .setCancelText("取消")
                .setCancelColor(getResources().getColor(R.color.color_4B639F))
                .setSubmitText("确定")
                .setSubmitColor(getResources().getColor(R.color.color_4B639F))
                .setTextColorCenter(getResources().getColor(R.color.color_4B639F)) //设置选中项的颜色
                .setSelectOptions(0)
                .setLineSpacingMultiplier(1.8f)
                .setOutSideCancelable(true)
                .build();

        pvOptions.setPicker(mList);
        pvOptions.show();
    }

    /**
     * Shows only the rows that belong to one identity code and sets its label. The code is either
     * the stored identityType or the certification type.
     */
    private void refreshView(int type) {
        // Codes 1 to 4 share one set of rows: title, hospital, department and expertise. Codes 5
        // to 8 each have their own set.
        Map<Integer, View[]> viewMap = new HashMap<Integer, View[]>() {
            {
                put(1, new View[]{mLinJobTitle, mLinHospital, mLinDepartments,mLinExpertise});  //各种科力 药剂科 护理科 技师科
                put(2, new View[]{mLinJobTitle, mLinHospital, mLinDepartments,mLinExpertise});
                put(3, new View[]{mLinJobTitle, mLinHospital, mLinDepartments,mLinExpertise});
                put(4, new View[]{mLinJobTitle, mLinHospital, mLinDepartments,mLinExpertise});
                put(5, new View[]{mLinUnit, mLinJobTitle, mLinResearch});   //单位 职称 研究方向
                put(6, new View[]{mLinUnit, mLinJobTitle, mLinTeaching});   //单位 职称 教学方向
                put(7, new View[]{mLinSchool, mLinEducation, mLinSpecialized});  //院校 学历 专业
                put(8, new View[]{mLinUnit});  //单位
            }
        };

        final String[] identity = new String[1];
        // Every row used by any code is hidden first, so rows from the previous identity do not
        // stay visible. Rows listed under several codes are simply hidden more than once.
        for (View[] views : viewMap.values()) {
            for (View view : views) {
                view.setVisibility(View.GONE);
            }
        }
        switch (type) {
            case 1:
                identity[0] = "医生";
                break;
            case 2:
                identity[0] = "药师";
                break;
            case 3:
                identity[0] = "护士";
                break;
            case 4:
                identity[0] = "技师";
                break;
            case 5:
                identity[0] = "研究员";
                break;
            case 6:
                identity[0] = "教学";
                break;
            case 7:
                identity[0] = "学生";
                break;
            case 8:
                identity[0] = "企业";
                break;
            default:
                identity[0] = "";
                break;
        }
        mTvIdentity.setText(identity[0]);
        // A code outside 1 to 8 finds no group, so the label is empty and every identity row stays
        // hidden.
        View[] viewsToShow = viewMap.get(type);
        if (viewsToShow != null) {
            for (View view : viewsToShow) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Opens the image gallery limited to one picture, with the select text, list colours, badge
     * and enter and exit animations set below, and uploads the pick as the new avatar.
     */
    public void showPhoto(){
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        // 相册主题
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectText("完成");
        selectMainStyle.setSelectTextColor(getColor(R.color.ffffff));
        selectMainStyle.setMainListBackgroundColor(getColor(R.color.color_393A3E));
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewSelectTextColor(getColor(R.color.ffffff));
        bottomNavBarStyle.setBottomSelectNumTextColor(getColor(R.color.color_393A3E));
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.bottom_select_num_shape);
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);// 相册动画
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .isOriginalControl(true)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(ArrayList result) {
                        // An empty result does nothing; only the first item is used, matching the
                        // limit of one.
                        if (result.size() > 0){
                            File file = new File(((LocalMedia)result.get(0)).getRealPath());
                            HashMap<String,RequestBody> params = new HashMap<>();
                            // The map key holds the part name followed by a quoted filename
                            // attribute, so the file's own name is sent with the part. The file is
                            // labeled image/jpg whatever its actual format.
                            params.put("file0\";filename=\""+file.getName(),RequestBody.create(MediaType.parse("image/jpg"),file));
                            // userId is sent as a plain-text part taken from the store.
                            params.put("userId",RequestBody.create(MediaType.parse("text/plain"),SpzUtils.getString("userId")));
                            // The HeaderBean reply starts the avatar refresh in success.
                            presenter.image("user/changeHeader", params, HeaderBean.class);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }
}
