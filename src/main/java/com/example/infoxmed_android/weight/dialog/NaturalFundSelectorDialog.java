/*
 * Bottom sheet with a wheel picker of strings. The constructor binds the views and configures the
 * wheel. setStringList then sets the title and data and shows the dialog itself, so callers use it
 * rather than show. Scrolling the wheel stores the current item in string, and confirm hands that
 * value to the listener before dismissing.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.List;

public class NaturalFundSelectorDialog extends BaseDialog implements View.OnClickListener, WheelView.OnWheelItemSelectedListener {
    private Context mContext;
    private WheelView wheelView;
    private List<String> stringList;
    /**
     * string holds the last wheel selection and stays null until onItemSelected first fires.
     */
    private String string,mTitle;
    private TextView mTvTitle;

    public NaturalFundSelectorDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    /**
     * Must follow construction, since initView bound mTvTitle and wheelView. It opens the dialog
     * through mDialog.show directly.
     */
    public void setStringList(String title,List<String> stringList) {
        this.mTitle = title;
        this.stringList = stringList;
        mTvTitle.setText(mTitle);
        wheelView.setWheelData(this.stringList);
        mDialog.show();
    }

    private void initView() {
        wheelView = mDialog.findViewById(R.id.wheelView);
        mTvTitle =  mDialog.findViewById(R.id.tv_title);
        TextView cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView confirm = mDialog.findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(this);
        confirm.setOnClickListener(this);

        // Five rows are visible at once in the wheel.
        wheelView.setWheelSize(5);
        // The adapter is created empty; the real items arrive later through setWheelData in
        // setStringList.
        wheelView.setWheelAdapter(new ArrayWheelAdapter<>(mContext));//自带的ArrayWheelAdapter
        wheelView.setSkin(WheelView.Skin.Holo);//皮肤样式
        wheelView.setOnWheelItemSelectedListener(this);//监听

    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimations() {
        // Slide-in animation style for the bottom-anchored sheet.
        return R.style.DialogStyleAnimBottom;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.notes_historical_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // With no listener set, confirm does nothing and the dialog stays open.
                if (listener != null) {
                    listener.OnNaturalListener(string);
                    dismiss();
                }
                break;
        }
    }

    @Override
    public void onItemSelected(int position, Object o) {
        // position indexes stringList, so this relies on setStringList having supplied the same
        // list given to the wheel.
        string = stringList.get(position).toString();
    }

    public interface onNaturalListener {
        void OnNaturalListener(String string);
    }

    private onNaturalListener listener;

    public void setNaturalListener(onNaturalListener listener) {
        this.listener = listener;
    }

}
