/*
 * A small popup with a single row that toggles a selection. Each tap flips a flag, swaps the row's
 * icon and text colour, then calls the listener with no arguments. initView inflates the layout
 * into an inner focusable window of 150 by 120 dp and registers this class as the row's click
 * handler. The window appears during construction when an anchor is given, and show() displays it
 * again.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

/**
 * Holds an inner PopupWindow that is shown on construction when an anchor view is given; this object itself is not displayed.
 */
public class SelectNumberPopuwidow extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private View mLayoutView,mView;
    private RelativeLayout mReSelect;
    private onListener listener;
    private ImageView mIvSelect;
    private TextView mTvSelect;
    private PopupWindow popWindow;
    /**
     * Starts false and flips on each row tap that has a listener, so the icon and text colour
     * always match it.
     */
    private boolean isCurrentPageSelection=false;

    public SelectNumberPopuwidow(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    /**
     * mView is the anchor; the AttributeSet constructor leaves it null, so initView shows nothing.
     */
    public SelectNumberPopuwidow(Context context,View view) {
        mContext = context;
        mView=view;
        initView();
    }

    private void initView() {

        mLayoutView = LayoutInflater.from(mContext).inflate(R.layout.select_number_popupwindow_layout, null, false);
        mIvSelect =  mLayoutView.findViewById(R.id.iv_select);
        mReSelect =  mLayoutView.findViewById(R.id.lin_select);
        mTvSelect =  mLayoutView.findViewById(R.id.tv_select);

        mReSelect.setOnClickListener(this);

        // 150 by 120 dp are converted to pixels. The true flag makes the window focusable so it
        // can take outside touches and back presses.
        popWindow = new PopupWindow(mLayoutView, UIUtil.dip2px(mContext,150), UIUtil.dip2px(mContext,120), true);
        popWindow.setTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        if (mView != null) {
            // The first display sits 5 dp below the anchor.
            popWindow.showAsDropDown(mView,0, UIUtil.dip2px(mContext,5),0);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_select:
                // Without a listener a tap changes nothing, neither the flag nor the row's look.
                if (listener != null) {
                    if (isCurrentPageSelection){
                        isCurrentPageSelection=false;
                        mIvSelect.setBackgroundResource(R.mipmap.icon_no_select);
                        mTvSelect.setTextColor(mContext.getColor(R.color.color_666666));
                    }else {
                        isCurrentPageSelection=true;
                        mIvSelect.setBackgroundResource(R.mipmap.icon_yes_select);
                        mTvSelect.setTextColor(mContext.getColor(R.color.color_4B639F));
                    }
                    // The callback fires after the flag and visuals change, so the row already
                    // shows the new state.
                    listener.OnListener();
                }
                break;
        }
    }

    public void setListener(onListener listener){
        this.listener=listener;
    }

    public void show(){
        // Unlike the first display, this has no offset, so the popup sits directly under the
        // anchor.
        popWindow.showAsDropDown(mView);
    }

    public interface onListener{
        void OnListener();
    }
}
