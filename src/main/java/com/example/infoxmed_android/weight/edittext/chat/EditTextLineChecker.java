/*
 * Watches a chat EditText to cap its text at 2000 characters, tell a listener whether its line
 * count is above a limit, and pick the send button's icon. The icon depends on whether sending is
 * allowed, whether the page is in call-phone mode, and whether the text is empty. The watcher
 * updates it on every edit, and setCanSendStatus updates it when the allowed flag changes.
 */
package com.example.infoxmed_android.weight.edittext.chat;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;

public class EditTextLineChecker {
    private EditText mEditText;
    private boolean isCallPhone;
    private ImageView mIvSend;
    private int maxLines;
    private OnLineCountExceededListener mListener;
    private boolean isCanSend;

    /**
     * The constructor registers the watcher itself, so each instance adds one more listener to the
     * EditText.
     */
    public EditTextLineChecker(boolean isCanSend, boolean isCallPhone, EditText editText, ImageView imageView,
                               int maxLines, OnLineCountExceededListener listener) {
        this.isCanSend = isCanSend;
        this.isCallPhone = isCallPhone;
        mEditText = editText;
        mIvSend = imageView;
        this.maxLines = maxLines;
        mListener = listener;

        if (isCallPhone) {  // 如果是聊天搜索页面 图标需要切换为咨询通话
            mIvSend.setImageResource(R.mipmap.icon_call_phone);
        } else {  // 否则是默认样式
            mIvSend.setImageResource(R.mipmap.icon_ai_chart_send);
        }

        // 添加文本变化的监听器
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int maxLength = 2000; // 最大长度限制
                // The setText below re-enters this watcher, and the second pass sees exactly 2000
                // characters and stops. Example: a paste that reaches 2005 characters keeps the
                // first 2000 and puts the cursor at 2000.
                if (s.length() > maxLength) {
                    ToastUtils.showShort("最多支持 " + maxLength + " 个字符"); // 使用 Toast 提示用户
                    mEditText.setText(s.subSequence(0, maxLength)); // 截取最大长度的文本
                    mEditText.setSelection(maxLength); // 将光标移动到文本末尾
                }

            }

            /**
             * 在文本改变后被调用，检查行数并决定图标
             */
            @Override
            public void afterTextChanged(Editable s) {
                // 检查行数
                checkLineCount();
                // In non-call mode, while sending is allowed, the icon is left as it is.
                if (EditTextLineChecker.this.isCanSend) {  // 允许发送
                    if (EditTextLineChecker.this.isCallPhone) {// 如果是聊天搜索页面需要修改图标
                        if (StringUtils.isEmpty(mEditText.getText().toString())) { // 输入文本为空
                            mIvSend.setImageResource(R.mipmap.icon_call_phone);// 电话图标
                        } else { // 输入文本不为空
                            mIvSend.setImageResource(R.mipmap.icon_ai_chart_send); // 发送图标
                        }
                    }
                } else { // 不允许发送
                    mIvSend.setImageResource(R.mipmap.icon_termination); // 终止图标
                }
            }
        });
    }

    public void setCanSendStatus(boolean canSendStatus) {
        isCanSend = canSendStatus;
        if (isCanSend) {  // 允许发送
            // In non-call mode, every branch that allows sending shows the send icon. Only call
            // mode with empty text shows the phone icon.
            if (StringUtils.isEmpty(mEditText.getText().toString())) { // 输入文本为空
                if (isCallPhone) {   // 如果是聊天搜索页面需要修改图标
                    mIvSend.setImageResource(R.mipmap.icon_call_phone); // 电话图标
                } else {
                    mIvSend.setImageResource(R.mipmap.icon_ai_chart_send); // 发送图标
                }
            } else { // 输入文本不为空
                mIvSend.setImageResource(R.mipmap.icon_ai_chart_send); // 发送图标
            }
        } else { // 不允许发送
            mIvSend.setImageResource(R.mipmap.icon_termination); // 终止图标
        }

    }

    public interface OnLineCountExceededListener {
        void onLineCountExceeded();

        void onLineCountNotExceeded();
    }


    /**
     * This runs after every edit, so the listener hears one callback per change, not only when the
     * limit is crossed. The test is strict: with maxLines 4, four lines still report not exceeded
     * and a fifth reports exceeded. getLineCount reads the current layout and gives 0 before the
     * view is laid out.
     */
    public void checkLineCount() {
        if (mEditText.getLineCount() > maxLines) {   // 达到最大行数
            if (mListener != null) {
                mListener.onLineCountExceeded();
            }
        } else if (mListener != null) {  // 没有达到最大行数
            mListener.onLineCountNotExceeded();
        }
    }

}
