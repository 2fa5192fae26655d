/*
 * Looks up a scanned code: the "code" extra from the starting intent becomes the title, and
 * initData posts it as JSON {"barcode": code} to "system/scanqr" through the presenter, asking for
 * a SuccesBean. The presenter reports back through success and error, which are both empty here,
 * so the response changes nothing on screen.
 */
package com.example.infoxmed_android.activity.home;

import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MedicalToolsActivity extends BaseActivity implements MyView {

    private String code;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is given this activity as its MyView, which is how its results reach success
     * and error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public void initView() {
        code = getIntent().getStringExtra("code");
        new TitleBuilder(MedicalToolsActivity.this).setTitleText(code)
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void initData() {
        map.put("barcode",code);
        // The map is turned into a JSON object string, so the request body carries the single
        // "barcode" key.
        String toJson = String.valueOf(new JSONObject(map));
        presenter.getpost("system/scanqr", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),toJson), SuccesBean.class);

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_medical_tools;
    }

    @Override
    public void success(Object data) {

    }

    @Override
    public void error(String error) {

    }
}
