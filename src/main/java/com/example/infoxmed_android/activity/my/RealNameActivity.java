/*
 * Edits the user's real name in a text field with a clear icon. The field is prefilled from the
 * "nickName" extra or the stored name. On confirm it either saves the name to the server through
 * user/changeProfile or, when the caller passes isSave false, returns it as the "trueName" extra
 * without any request. A successful save stores the name locally and finishes with RESULT_OK.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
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
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 真实姓名设置
 */
public class RealNameActivity extends BaseActivity implements View.OnClickListener, MyView {
    private EditText editText;
    private ImageView iv_del;
    private ImageView title_leftIco;
    private TextView tv_sure;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    @Override
    public int intiLayout() {
        return R.layout.activity_real_name;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        editText = findViewById(R.id.et_nick_name);
        // The intent extra wins; the stored "nickName" value is used only when no extra is passed.
        editText.setText(getIntent().getStringExtra("nickName") != null ? getIntent().getStringExtra("nickName")
                : SpzUtils.getString("nickName"));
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
                // The clear icon is visible exactly while the field holds text, including after
                // the prefill above.
                if (s.toString() != null && !s.toString().isEmpty()) {
                    iv_del.setVisibility(View.VISIBLE);
                } else {
                    iv_del.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_del:
                editText.setText("");
                iv_del.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                // Empty input sends nothing and only shows a toast asking for the real name.
                if (editText.getText().toString() != null && !editText.getText().toString().isEmpty()) {
                    // isSave defaults to true, so callers must pass false explicitly to get the
                    // name back without a server call.
                    if (getIntent().getBooleanExtra("isSave", true)) {
                        // Body is {"key":"trueName","value":name}; the reply arrives in success as
                        // a SuccesBean.
                        map.put("key", "trueName");
                        map.put("value", editText.getText().toString());
                        JSONObject jsonObject = new JSONObject(map);
                        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
                        presenter.getpost("user/changeProfile", body, SuccesBean.class);
                    } else {
                        Intent intent = getIntent();
                        intent.putExtra("trueName", editText.getText().toString());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    ToastUtils.show("请输入真实姓名");
                }
                break;
            case R.id.title_leftIco:
                finish();
                break;
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            // On code 0 the name is stored under "nickName" and the caller gets RESULT_OK. Any
            // other code keeps the screen open with no message.
            if (succesBean.getCode() == 0) {
                SpzUtils.putString("nickName", editText.getText().toString());
                setResult(RESULT_OK, getIntent());
                finish();
            }
        }
    }
}
