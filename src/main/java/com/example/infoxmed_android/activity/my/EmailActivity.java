/*
 * Edits the user's email address. The field is prefilled from the locally stored "email" value,
 * and a clear icon shows only while the field has text. On confirm, the text is validated by
 * isEmail and then posted as a key/value JSON body to user/changeProfile through MyPresenterImpl.
 * A SuccesBean with code 0 stores the new address locally and finishes with RESULT_OK.
 */
package com.example.infoxmed_android.activity.my;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EmailActivity extends BaseActivity implements View.OnClickListener, MyView {
    private EditText editText;
    private ImageView iv_del;
    private ImageView title_leftIco;
    private TextView tv_sure;
    /**
     * Request body map reused on every submit; its two keys are overwritten each time.
     */
    private HashMap<String , Object> map =new HashMap<>();
    /**
     * The presenter is given this activity as its MyView, so request results come back through
     * success and error.
     */
    private MyPresenterImpl presenter =new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_email;
    }


    @Override
    public void initView() {
        editText = findViewById(R.id.et_nick_name);
        editText.setText(SpzUtils.getString("email"));
        iv_del = findViewById(R.id.iv_del);
        title_leftIco = findViewById(R.id.title_leftIco);
        tv_sure = findViewById(R.id.tv_sure);
        iv_del.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
        title_leftIco.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible exactly when the field holds at least one character.
                if (s.toString()!=null&&!s.toString().isEmpty()){
                    iv_del.setVisibility(View.VISIBLE);
                }else {
                    iv_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }



    //    验证邮箱格式
    public static boolean isEmail(String strEmail) {
        if (strEmail != null && !"".equals(strEmail)) {
            String strPattern = "^[a-z0-9A-Z_+]+([-|\\.][a-z0-9A-Z_+]+)*@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";
            Pattern p = Pattern.compile(strPattern);
            Matcher m = p.matcher(strEmail);
            return m.matches();
        } else {
            return false;
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_sure:
                // The empty check comes first so that an empty field gets the "enter email" toast
                // rather than the format-error toast.
                if (editText.getText().toString()!=null&& !editText.getText().toString().isEmpty()){
                    if (isEmail(editText.getText().toString())){
                        map.put("key","email");
                        map.put("value",editText.getText().toString());
                        presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),SuccesBean.class);
                    }else {
                        ToastUtils.show("请输入正确邮箱");
                    }
                }else {
                    ToastUtils.show("请输入邮箱");
                }
                break;
            case R.id.iv_del:
                editText.setText("");
                iv_del.setVisibility(View.GONE);
                break;
            case R.id.title_leftIco:
                finish();
                break;
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof SuccesBean){
            if (((SuccesBean) o).getCode()==0){
                ToastUtil.showImageToas(EmailActivity.this,"修改成功");
                SpzUtils.putString("email",editText.getText().toString());
                // Returns RESULT_OK with the launching intent so the caller can react to the
                // change.
                setResult(RESULT_OK ,getIntent());
                finish();
            }
        }
    }

    @Override
    public void error(String s) {

    }
}
