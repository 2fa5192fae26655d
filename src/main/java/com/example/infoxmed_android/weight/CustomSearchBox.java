/*
 * Search bar that shows either a static hint label or an editable field, chosen by an XML
 * attribute, and reports searches and clears to one OnSearchBoxClickListener. Typing toggles the
 * clear icon. In real-time mode every non-empty edit triggers onSearch; otherwise only the
 * keyboard search action does. Emptying the field reports onDeleteClicked.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.hjq.toast.ToastUtils;

import org.apache.commons.lang3.StringUtils;

public class CustomSearchBox extends LinearLayout {

    private Context mContext;
    private LinearLayout mLinearLayout;
    private TextView mTvHint;
    private EditText mEditContent;
    private ImageView imDel;
    private OnSearchBoxClickListener listener;

    /**
     * Set only from attribute index 3, so it stays false when built without attributes.
     */
    private boolean isRalTime;

    public CustomSearchBox(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public CustomSearchBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // init must run first because the attribute handling below uses the views it finds.
        init();
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSearchBox);
        // Indexes are positions in the R.styleable.CustomSearchBox array: 0 background, 1 hint, 2
        // hint mode (default true), 3 real-time search (default false).
        String hint = ta.getString(1);  // 读取xml中定义的hint文字内容
        boolean isHint = ta.getBoolean(2, true);  // 是否显示提示文字
        isRalTime = ta.getBoolean(3, false);  // 是否开启实时搜索定义
        int background = ta.getResourceId(0, 0);

        if (StringUtils.isNotBlank(hint)) {
            setHint(hint);  //设置hint文字内容
        }

        // In hint mode the field is hidden, so it takes no typing while this mode holds.
        if (isHint) {  //设置提示内容显示
            mTvHint.setVisibility(View.VISIBLE);
            mEditContent.setVisibility(View.GONE); //输入框 隐藏显示
        } else {
            mTvHint.setVisibility(View.GONE);
            mEditContent.setVisibility(View.VISIBLE); //输入框 隐藏显示
        }
        // 0 means no background was given, leaving the layout's own background.
        if (background != 0) {
            mLinearLayout.setBackgroundResource(background);
        }
        // Recycled after all reads; the TypedArray must not be used after this.
        ta.recycle();
    }

    private void init() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.custom_search_box_layout, this, true);
        mLinearLayout = view.findViewById(R.id.linearlayout);
        mEditContent = view.findViewById(R.id.et_content);
        mTvHint = view.findViewById(R.id.tv_hint);
        imDel = view.findViewById(R.id.iv_del);

        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, including setText from setTextFont or the clear icon, so
                // changes made in code also reach the listener.
                if (s.length() > 0) {
                    if (isRalTime) {
                        if (listener != null) {
                            listener.onSearch(mEditContent.getText().toString());
                        }
                    }
                    imDel.setVisibility(View.VISIBLE);
                } else {
                    imDel.setVisibility(View.GONE);
                    if (listener != null) {
                        listener.onDeleteClicked();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action, returning true whether or not text was entered;
                // other actions return false for default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mEditContent.getText().toString().length() > 0) {
                        if (listener != null) {
                            listener.onSearch(mEditContent.getText().toString());
                        }
                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

        imDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is cleared only once a listener is set, and emptying it also runs
                // onTextChanged above.
                if (listener != null) {
                    mEditContent.setText("");
                    listener.onDeleteClicked();
                }
            }
        });
    }

    public void setHint(String text) {
        mTvHint.setText(text);
        mEditContent.setHint(text);
    }

    public void setTextFont(String text) {
        // Goes through the text watcher, so non-empty text triggers onSearch in real-time mode and
        // empty text triggers onDeleteClicked.
        mEditContent.setText(text);
    }

    public EditText getEditText() {
        return mEditContent;
    }

    //设置搜索框事件监听
    public void setOnSearchBoxClickListener(OnSearchBoxClickListener listener) {
        this.listener = listener;
    }

    //搜索框事件回调
    public interface OnSearchBoxClickListener {
        /**
         * 开始搜索
         */
        void onSearch(String key);

        /**
         * 清空搜索
         */
        void onDeleteClicked();

    }
}
