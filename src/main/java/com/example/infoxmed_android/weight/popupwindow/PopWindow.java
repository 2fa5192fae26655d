/*
 * Shows a dropdown list of PopTodayMode items under an anchor button and reports the position of
 * the tapped row. The list and an inner PopupWindow are built in the constructor, and
 * setDropDownBtn must be called before showPopView or hidePopView do anything. Showing dims the
 * activity window, and the dismiss listener restores it however the window closes. A row tap goes
 * from the adapter's listener to this class's onListener, and then the window closes.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.PopTodayWindowAdapter;
import com.example.infoxmed_android.bean.PopTodayMode;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;
import java.util.List;

public class PopWindow extends PopupWindow {
    /**
     * 自定义点击事件接口
     */
    public interface onListener {
        void OnListener(int code);
    }

    /**
     * Held as an Activity because the alpha of its window changes on show and on dismiss.
     */
    private Activity mContext;
    private View mView;
    private RecyclerView mRecyclerView;
    private PopupWindow window;
    private View asDropDownView;
    private PopTodayWindowAdapter adapter;
    /**
     * Raw list handed to the adapter; the constructors that take no list leave it as the empty
     * list created here.
     */
    private List data = new ArrayList();
    private onListener listener;
    /**
     * Window width in dp, converted to pixels in initView; 100dp is 300px at density 3.
     */
    private int width = 100;

    public PopWindow(Context context, Activity activity, List<PopTodayMode> timeList) {
        super(context);
        this.mContext = activity;
        this.data = timeList;
        initView();
    }

    public PopWindow(Context mContext, AttributeSet attrs, Activity mActivity) {
        super(mContext, attrs);
        this.mContext = mActivity;
        initView();
    }

    public PopWindow(Context mContext, AttributeSet attrs, int defStyleAttr, Activity mActivity) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mActivity;
        initView();
    }

    private void initView() {
        mView = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_today_window, null, false);
        mRecyclerView = mView.findViewById(R.id.lv_pop_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ItemDecorationPowerful divider = new ItemDecorationPowerful(LinearLayout.VERTICAL, mContext.getColor(R.color.color_B34B639F), 1);
        mRecyclerView.addItemDecoration(divider);

        adapter = new PopTodayWindowAdapter(mContext, R.layout.custom_spinner_dropdown_item, null);
        adapter.refreshAdapter(data, true);
        mRecyclerView.setAdapter(adapter);

        // The window is focusable, and together with setOutsideTouchable and the background set
        // below, a tap outside closes it.
        window = new PopupWindow(mView, PixelUtil.dip2px(mContext, width), ConstraintLayout.LayoutParams.WRAP_CONTENT, true);
        window.setOutsideTouchable(true);
        // Restores the activity's alpha whenever the window closes, whether by a row tap or by a
        // tap outside.
        window.setOnDismissListener(new PopupDismissListener());
        window.setBackgroundDrawable(new ColorDrawable(00000000));

        initListener();
    }


    private void initListener() {
        adapter.setListener(new PopTodayWindowAdapter.onListener() {

            @Override
            public void OnListener(int position) {
                if (listener != null) {
                    listener.OnListener(position);
                }
                hidePopView();
            }
        });
    }


    public void setDropDownBtn(View view) {
        asDropDownView = view;
    }

    public void showPopView() {
        if (asDropDownView != null) {
            // Nothing is shown until setDropDownBtn has set an anchor.
            // The activity is dimmed to alpha 0.5 on each show; only PopupDismissListener puts it back to 1.
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 0.5f;
            mContext.getWindow().setAttributes(params);
            window.showAsDropDown(asDropDownView, 0, 5, 5);
        }
    }

    public void hidePopView() {
        // The guard matches showPopView: with no anchor set the window was never shown, so nothing
        // is dismissed.
        if (asDropDownView != null) {
            window.dismiss();
        }
    }

    //设置数据
    public void setData(List data) {
        // The field is replaced and the new list is handed to the adapter.
        this.data = data;
        adapter.refreshAdapter(data, true);
        // Called after refreshAdapter so that the list redraws with the new rows.
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置回调监听
     */
    public void setListener(onListener listener) {
        this.listener = listener;
    }


    /**
     * 设置窗口消失后恢复透明度
     */
    private class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            // Writes alpha 1 back to the same window attributes that showPopView set to 0.5.
            WindowManager.LayoutParams params = mContext.getWindow().getAttributes();
            params.alpha = 1.0f;
            mContext.getWindow().setAttributes(params);
        }
    }

}
