/*
 * Shows a full-width panel below an anchor view where the user enters a lowest and a highest IF
 * value. The panel is built, and shown when an anchor view was passed, straight from the
 * constructor; an inner PopupWindow does the showing rather than this object itself. Reset clears
 * both fields and calls OnClearListener, while confirm passes the two values to OnListener as one
 * hyphen-joined string. Reset and lin_data always close the inner window; confirm closes it only
 * after a successful callback.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.ScreenUtils;
import com.hjq.toast.ToastUtils;

public class PeriodicalIfPopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * 自定义点击事件接口
     */
    public interface onListener {
        /**
         * Receives the range as the low and high values joined by a hyphen.
         */
        void OnListener(String str);
        /**
         * Called after reset has emptied both fields.
         */
        void OnClearListener();
    }


    //上下文
    private Context mContext;
    //目标view
    private View mView;
    /**
     * The window that is actually shown and dismissed; the code here never shows this PopupWindow
     * subclass itself.
     */
    private PopupWindow popWindow;

    private EditText etLowIf;

    private EditText etHighIf;


    private View lView;

    private Activity mActivity;

    //点击事件监听
    private onListener listener;

    //设置回调监听
    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化窗口
     */
    public PeriodicalIfPopupWindow(Context context, View v, Activity activity) {
        super(context);
        this.mContext = context;
        this.mView = v;
        this.mActivity = activity;
        iitView();

    }

    public PeriodicalIfPopupWindow(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
        this.mContext = mContext;
        // These constructors leave mView null, so show() does nothing for them.
        iitView();
    }

    public PeriodicalIfPopupWindow(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
        iitView();
    }

    private void iitView() {
        // Inflated without a parent, so the inner window built below owns the layout.
        lView = LayoutInflater.from(mContext).inflate(R.layout.permission_aim_dialog, null, false);
        etLowIf= lView.findViewById(R.id.et_low_if);
        etHighIf= lView.findViewById(R.id.et_high_if);
        TextView tvReset = lView.findViewById(R.id.tv_reset);
        TextView tvConfirm = lView.findViewById(R.id.tv_confirm);
        LinearLayout linData = lView.findViewById(R.id.lin_data);



        //按钮点击事件
        tvReset.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        linData.setOnClickListener(this);

        //创建 PopupWindow 对象
        popWindow = new PopupWindow(lView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可触摸
        popWindow.setTouchable(true);
        //设置外部可点击
        popWindow.setOutsideTouchable(true);
        //获取焦点
        popWindow.setFocusable(true);
        //获取焦点避免挡住键盘
        popWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //设置PopupWindow的背景
        popWindow.setBackgroundDrawable(mContext.getResources().getDrawable(android.R.color.transparent));


        // Shows the window at once when a target view is set, so building the object is enough to display it.
        show();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                etLowIf.setText("");
                etHighIf.setText("");
                if (listener != null) {
                    listener.OnClearListener();
                }
                popWindow.dismiss();
                break;
            case R.id.tv_confirm:
                // Both fields must be filled; for "3" and "10" the callback gets "3-10". The
                // window stays open when no listener is set.
                if(!etLowIf.getText().toString().isEmpty()&&!etHighIf.getText().toString().isEmpty()){
                    if (listener != null) {
                        listener.OnListener(etLowIf.getText().toString()+"-"+etHighIf.getText().toString());
                        popWindow.dismiss();
                    }
                }else{
                    // Only the first empty field is reported, with the lowest value checked before
                    // the highest.
                    if(etLowIf.getText().toString().isEmpty()){
                        ToastUtils.show("请输入最低IF值");
                    }else if(etHighIf.getText().toString().isEmpty()){
                        ToastUtils.show("请输入最高IF值");
                    }
                }
                break;
            case R.id.lin_data:
                popWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 在目标view下方显示窗口
     */
    public void show() {
        if (mView == null) {
            return;
        }
        int[] location = new int[2];
        mView.getLocationInWindow(location);
        // y is the bottom edge of the anchor in window coordinates, and the window's top is placed
        // there.
        int y = location[1] + mView.getHeight();
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        // The window reaches from y to the bottom of the screen plus the navigation bar, less
        // 20px: a 2000px screen, a 100px bar and y of 400 give 2000 + 100 − 400 − 20 = 1680px.
        int navigationBarHeight = ScreenUtils.getNavigationBarHeight(mContext);
        //设置窗口的大小
        popWindow.setHeight(screenHeight+navigationBarHeight - y-20);
        // 显示在目标view底部的位置
        popWindow.showAtLocation(mView, Gravity.NO_GRAVITY, 0, y);
    }

}
