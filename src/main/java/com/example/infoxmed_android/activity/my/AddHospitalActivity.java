/*
 * Lets the user build a hospital entry from a province picked from a list and a typed full name,
 * then hands it back to the calling screen as a result. initData turns every Province constant
 * into its display name once. Tapping the province row opens a one-level picker over that list,
 * and the picker writes its choice straight into the province text view. The submit button reads
 * that view and the name field back and returns only when both hold text.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.enums.Province;
import com.example.infoxmed_android.util.TitleBuilder;
import com.hjq.toast.ToastUtils;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class AddHospitalActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvSelectProvince;
    private EditText mEtFullName;
    /**
     * Province display names in enum declaration order; the picker's index maps into this list, so
     * it has to be filled before the province row is tapped.
     */
    private List<String> provinceList;

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("添加医院")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        TextView submit = findViewById(R.id.submit);
        RelativeLayout rlSelectProvince = findViewById(R.id.rl_select_province);
        mTvSelectProvince = findViewById(R.id.tv_select_province);
        mEtFullName = findViewById(R.id.et_full_name);
        submit.setOnClickListener(this);
        rlSelectProvince.setOnClickListener(this);
    }

    @Override
    public void initData() {
        provinceList = Arrays.stream(Province.values()).map(province -> province.getName()).collect(Collectors.toList());
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_add_hospital;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_select_province) {
            initSelectEduction(provinceList);
        } else if (id == R.id.submit) {
            // Both the picked province and the typed name must be non-empty; no trimming is done,
            // so a name made only of spaces still passes.
            if (!mTvSelectProvince.getText().toString().isEmpty() && !mEtFullName.getText().toString().isEmpty()) {
                // Reuses the intent that started this activity as the result, so any extras the
                // caller sent come back along with the two added here.
                Intent intent = getIntent();
                // For example, province X and name Y give "X | Y" under "hospital", while
                // "showHospital" carries only Y.
                intent.putExtra("hospital", mTvSelectProvince.getText().toString() + " | " + mEtFullName.getText().toString());
                intent.putExtra("showHospital", mEtFullName.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }else {
                ToastUtils.show("请输入完整");
            }
        }
    }

    /**
     * 选择省份弹窗
     */
    private void initSelectEduction(List<String> strings) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index of the chosen row in strings; option2 and options3 are not
                // read because only one level is set on the picker.
                mTvSelectProvince.setText(strings.get(options1));
            }
        })
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.color_4B639F))
                .setSubmitText("确定")//确认按钮文字
                .setSubmitColor(getResources().getColor(R.color.color_4B639F))
                .setTextColorCenter(getResources().getColor(R.color.color_4B639F))
                .setSelectOptions(0)
                .setLineSpacingMultiplier(2.3f)
                .setOutSideCancelable(true)//点击外部dismiss
                .build();
        pvOptions.setPicker(strings);//一级选择器
        pvOptions.show();
    }
}
