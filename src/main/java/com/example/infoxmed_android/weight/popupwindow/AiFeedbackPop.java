/*
 * Collects AI feedback in a bottom sheet: a radio choice sets type, and the submit button hands
 * type and text to the callback. type stays "0" until a radio is checked, and submit refuses that
 * value. Submit also refuses empty text. After a valid submit the callback runs first, then the
 * sheet closes after 200 ms and the keyboard is hidden.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.callback.AiFeedbackCallback;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

public class AiFeedbackPop extends BottomPopupView implements View.OnClickListener{
    /**
     * "0" means no category chosen; the four radio buttons map to "1" through "4".
     */
    private String        type = "0";
    private TextView      tvSubmit;
    private EditText      editFeedback;
    private AiFeedbackCallback aiFeedbackCallback;
    private RadioGroup radiogroup;
    public AiFeedbackPop(@NonNull Context context, AiFeedbackCallback callBack) {
        super(context);
        aiFeedbackCallback = callBack;
    }


    @Override
    protected void onCreate() {
        tvSubmit = findViewById(R.id.tv_submit);
        radiogroup = findViewById(R.id.radiogroup);
        editFeedback = findViewById(R.id.edit_feedback);

        tvSubmit.setOnClickListener(this);
        // Any other checked id leaves type unchanged.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.radio_bt1:
                    type = "1";
                    break;
                case R.id.radio_bt2:
                    type = "2";
                    break;
                case R.id.radio_bt3:
                    type = "3";
                    break;
                case R.id.radio_bt4:
                    type = "4";
                    break;
            }
        });
        editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the button's selected look follows the text; onClick still validates on its
                // own.
                tvSubmit.setSelected(s.length() != 0);

            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // Taps rejected by NoDoubleClick.check(500) stop here before any validation.
            if (NoDoubleClick.check(500)) {
                return;
            }
            if (type.equals("0")) {
                ToastUtils.show("请选择反馈类型");
                return;
            }
            String feedbackContecnt = editFeedback.getText().toString();

            // Only zero-length text is rejected; text made only of spaces passes.
            if (feedbackContecnt.isEmpty() ){
                ToastUtils.show("请输入反馈内容");
                return;
            }
            aiFeedbackCallback.onSuccess(type,feedbackContecnt);
            delayDismiss(200);
            KeyboardUtils.hideSoftInput(this);
        }

    }


    /**
     * 设置显示的布局内容
     * @return id
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.ai_feedback_layout;
    }
}
