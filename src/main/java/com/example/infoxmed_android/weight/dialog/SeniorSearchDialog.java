/*
 * Lets the user type a target and open it through JumpUtil, remembering the last value in shared
 * preferences under file "web_test", key "url". On construction the field is pre-filled from that
 * preference, or shows the 请输入 hint when the stored value is empty. The delete button wipes both
 * the stored value and the field. The jump button opens non-blank input and then saves it as the
 * new remembered value.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.hjq.toast.ToastUtils;

/*
 * 高级搜索弹窗
 */
public class SeniorSearchDialog extends BaseDialog implements View.OnClickListener {

    private EditText mEditText;


    /**
     * initView looks its views up through mDialog, so it must run after super(context).
     */
    public SeniorSearchDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_seniorsearch;
    }

    @Override
    public int getMarginLeftRight() {
        return 200;
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        mEditText = mDialog.findViewById(R.id.etext);
        Button btnDelete = mDialog.findViewById(R.id.delete);
        Button btnJump = mDialog.findViewById(R.id.jump);

        // The same preference is read up to three times; any non-empty stored string, even
        // whitespace only, is shown as text rather than as the hint.
        if (SharedPreferencesUtil.getString(mContext, "web_test", "url", "") != null &&
                !SharedPreferencesUtil.getString(mContext, "web_test", "url", "").isEmpty()){
            mEditText.setText(SharedPreferencesUtil.getString(mContext, "web_test", "url", ""));
        }else{
            mEditText.setHint("请输入");
        }

        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.saveString(mContext, "web_test", "url", "");
                mEditText.setText("");
                mEditText.setHint("请输入");
            }
        });

        btnJump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank means empty after trim, so "   " is rejected with a toast while " abc "
                // passes.
                if (mEditText.getText().toString() == null ||
                        mEditText.getText().toString().trim().isEmpty()){
                    ToastUtils.show("请输入");
                }else {
                    // The untrimmed text is both opened and saved, so the " abc " example is
                    // stored with its spaces; saving happens only after the jump call returns.
                    JumpUtil.mNewJump(mContext, mEditText.getText().toString());
                    SharedPreferencesUtil.saveString(mContext, "web_test", "url", mEditText.getText().toString());
                }

            }
        });
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }
}
