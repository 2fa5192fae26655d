/*
 * Collects a message in a bottom sheet that can be prefilled with content. Send passes non-empty
 * text to the listener and dismisses. A global soft-keyboard callback, added in onCreate and
 * removed in onDestroy, lifts the send button by the keyboard height.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.github.boybeak.skbglobal.SoftKeyboardGlobal;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * AI消息输入框
 */
public class AiChatEtOpenPopupWindow extends BottomPopupView {

    private String mContent;
    private OnEtOpenListener mListener;
    private SoftKeyboardGlobal.SoftKeyboardCallback mKeyboardCallback;

    public AiChatEtOpenPopupWindow(@NonNull Context context, String content, OnEtOpenListener listener) {
        super(context);
        mContent = content;
        mListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ai_chat_et_open;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView mIvClose = findViewById(R.id.iv_close); // 右上角退出
        EditText mEditText = findViewById(R.id.editText); // 编辑框
        ImageView mIvSend = findViewById(R.id.iv_send); // 发送

        mIvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The watcher is added before the prefill below, so the prefilled text also leaves the
        // caret at the end.
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mEditText.setSelection(mEditText.getText().length());
            }
        });

        // A null or empty content leaves the field blank.
        if (!StringUtils.isEmpty(mContent)) mEditText.setText(mContent);

        mIvSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, tapping send does nothing, not even the empty-input toast.
                if (mListener != null) {
                    if (!StringUtils.isEmpty(mEditText.getText().toString())) {
                        mListener.onOpenSendClick(mEditText.getText().toString());
                        dismiss();
                    } else ToastUtils.showShort("请输入内容");
                }
            }
        });

        // 监听输入法的变化
        mKeyboardCallback = new SoftKeyboardGlobal.SoftKeyboardCallback() {
            @Override
            public void onOpen(int i) {
            }

            @Override
            public void onHeightChanged(int i) {
                // A negative translation moves the button up by the keyboard height; a height of 0
                // puts it back in place.
                mIvSend.setTranslationY(-i);
            }

            @Override
            public void onClose() {
            }
        };
        SoftKeyboardGlobal.INSTANCE.addSoftKeyboardCallback(mKeyboardCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is held on a global singleton, so it is removed here; the null check makes
        // a repeated destroy harmless.
        if (mKeyboardCallback != null) {
            SoftKeyboardGlobal.INSTANCE.removeSoftKeyboardCallback(mKeyboardCallback);
            mKeyboardCallback = null;
        }
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at the screen height minus 53dp.
        return ScreenUtils.getScreenHeight() - ConvertUtils.dp2px(53);
    }

    // 对外回调
    public interface OnEtOpenListener {
        void onOpenSendClick(String content); // 发送输入内容
    }
}
