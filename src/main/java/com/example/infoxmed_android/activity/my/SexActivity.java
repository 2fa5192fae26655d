/*
 * Lets the user pick a gender and saves it to the server. initView reads the stored "sex" value
 * and shows the matching check mark. Row taps change the field sex and swap the marks. The confirm
 * button posts the choice as JSON to user/changeSex through MyPresenterImpl, which reports back
 * through success or error. Only a SuccesBean with code 0 writes the new value back to SpzUtils
 * and returns RESULT_OK to the caller.
 */
package com.example.infoxmed_android.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SexActivity extends BaseActivity implements View.OnClickListener, MyView {
    private MyPresenterImpl presenter;
    /**
     * Reused on every submit. It only ever holds the key "sex", and each submit overwrites it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ImageView iv_female, iv_male;
    private TextView tv_sure;
    /**
     * 0 shows the female mark and 1 shows the male mark. 2 blocks submitting, and any other value
     * shows neither mark.
     */
    private int sex;

    @Override
    public int intiLayout() {
        return R.layout.activity_sex;
    }

    @Override
    public void initView() {
        // The stored string must parse as an int, because Integer.parseInt throws on anything
        // else, including a missing value.
        sex = Integer.parseInt(SpzUtils.getString("sex"));
        ImageView title_leftIco = findViewById(R.id.title_leftIco);
        RelativeLayout rl_female = findViewById(R.id.rl_female);
        RelativeLayout rl_male = findViewById(R.id.rl_male);
        iv_female = findViewById(R.id.iv_female);
        iv_male = findViewById(R.id.iv_male);
        tv_sure = findViewById(R.id.tv_sure);
        if(sex == 0){
            iv_female.setVisibility(View.VISIBLE);
        }else if(sex ==1){
            iv_male.setVisibility(View.VISIBLE);
        }
        title_leftIco.setOnClickListener(this);
        rl_female.setOnClickListener(this);
        rl_male.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        presenter = new MyPresenterImpl(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_female:
                sex = 0;
                iv_female.setVisibility(View.VISIBLE);
                iv_male.setVisibility(View.GONE);
                break;
            case R.id.rl_male:
                sex = 1;
                iv_female.setVisibility(View.GONE);
                iv_male.setVisibility(View.VISIBLE);
                break;
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.tv_sure:
                // A stored value of 2 that the user has not changed by tapping a row makes the
                // confirm button show a toast instead of sending.
                if(sex==2){
                    ToastUtils.show("请选择性别");
                    return;
                }
                // The value is sent as a string. For example, sex 1 gives the body {"sex":"1"}.
                map.put("sex",""+sex);
                JSONObject jsonObject = new JSONObject(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , String.valueOf(jsonObject));
                presenter.getpost("user/changeSex",body, SuccesBean.class);
                break;
        }
    }

    @Override
    public void success(Object data) {
        // Any other result type or nonzero code leaves the screen open with no message, and error
        // also does nothing.
        if(data instanceof SuccesBean){
            if(((SuccesBean) data).getCode()==0){
                ToastUtil.showImageToas(this,"修改成功");
                SpzUtils.putString("sex",String.valueOf(sex));
                // Returns the launching intent with RESULT_OK so the caller can tell that the
                // value changed.
                setResult(RESULT_OK,getIntent());
                finish();
            }
        }
    }

    @Override
    public void error(String str) {

    }

}
