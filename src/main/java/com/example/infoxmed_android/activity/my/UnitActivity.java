/*
 * Edits the name of the user's work unit. initView fills the field from the stored "company"
 * value, shows the clear icon only while there is text, and routes the clear and confirm buttons
 * to onClick. With the save flag, confirming posts a changeProfile request, and success then
 * stores the value and returns it to the caller. Without the flag the value is returned at once
 * and nothing is sent.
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
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 单位设置: the user types the name of their work unit. With the "isSave" extra true (the default)
 * it is saved to the profile ("company") and kept locally once the server accepts it; with false it
 * is only handed back to the caller, in the "hospital" extra the authentication form reads.
 */
public class UnitActivity extends BaseActivity implements View.OnClickListener, MyView {
    private EditText editText;
    private ImageView ivDel;
    /**
     * Reused for each save: cleared, then filled with only key and value, giving a body with
     * "key":"company" and the typed unit.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public int intiLayout() {
        return R.layout.activity_unit;
    }

    @Override
    public void initView() {
        // The back icon closes without setting a result, so the caller receives RESULT_CANCELED.
        new TitleBuilder(this).setTitleText("单位").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editText = findViewById(R.id.et_nick_name);
        ivDel = findViewById(R.id.iv_del);
        TextView tvSure = findViewById(R.id.tv_sure);
        // Prefilled before the watcher is added, so the prefill does not change the clear icon;
        // its first state comes from the layout.
        editText.setText(SpzUtils.getString("company"));
        ivDel.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon while text remains and hides it once the field is empty,
                // including after the clear icon itself empties it.
                ivDel.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_del) {
            editText.setText("");
        } else if (id == R.id.tv_sure) {
            // Trimmed, so input of only spaces counts as empty and is rejected with a toast.
            String unit = editText.getText().toString().trim();
            if (unit.isEmpty()) {
                ToastUtils.show("单位不能为空");
                return;
            }
            // The save flag defaults to true when the caller did not pass it.
            if (getIntent().getBooleanExtra("isSave", true)) {
                map.clear();
                map.put("key", "company");
                map.put("value", unit);
                presenter.getpost("user/changeProfile", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
            } else {
                // The starting intent is reused as the result, so the caller gets back its own
                // extras plus hospital.
                Intent intent = getIntent();
                intent.putExtra("hospital", unit);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    @Override
    public void success(Object data) {
        // Only a reply with code 0 stores and returns; any other reply, or an error, leaves the
        // screen open for another try.
        if (data instanceof SuccesBean && ((SuccesBean) data).getCode() == 0) {
            // Stored locally so the next visit prefills the new unit without asking the server.
            SpzUtils.putString("company", editText.getText().toString().trim());
            Intent intent = getIntent();
            intent.putExtra("hospital", editText.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void error(String error) {

    }
}
