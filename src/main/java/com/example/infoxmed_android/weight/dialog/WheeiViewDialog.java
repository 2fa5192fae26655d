/*
 * Shows a bottom-anchored year picker built on a WheelView with five visible rows, filled with
 * year strings starting at 1970. The wheel's selection listener records the chosen year in
 * selectYear, and the confirm button passes that value to onListener before closing.
 * show(lastTime) preselects a matching year when one is found, then loads the data and shows the
 * dialog.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间滚轮选择器
 */
public class WheeiViewDialog extends BaseDialog implements View.OnClickListener {

    private List<String> list;
    private String mLastTime;
    private WheelView wheelView;
    private Context mContext;
    private String selectYear;
    private int selectedIndex = 0;
    private onListener listener;
    /**
     * initView reads this to choose the year range: 2 gives 1970 to 2024, and any other value
     * gives 1970 to 2023. The two-argument constructor sets it before initView runs, so the range
     * is fixed at construction.
     */
    private int type = 1;

    public WheeiViewDialog(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public WheeiViewDialog(Context context, int type) {
        super(context);
        mContext = context;
        this.type = type;
        initView();
    }

    private void initView() {
        wheelView = mDialog.findViewById(R.id.wheelview);
        TextView tv_cancel = mDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = mDialog.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        list = new ArrayList<String>();
        if (type == 2) {
            for (int i = 1970; i <= 2024; i++) {
                if (list != null)
                    list.add(String.valueOf(i));
            }
        } else {
            for (int i = 1970; i <= 2023; i++) {
                if (list != null)
                    list.add(String.valueOf(i));
            }
        }


        wheelView.setWheelSize(5);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(mContext));
        wheelView.setSkin(WheelView.Skin.Holo);

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(int position, String o) {
                // position indexes list directly, which matches the list that show() hands to
                // setWheelData.
                selectYear = list.get(position).toString();
                Log.d("TAG", "onItemSelected: " + list.get(position).toString());
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // If the wheel never reports a selection, selectYear stays null, and confirm then
                // closes without calling the listener.
                if (selectYear != null && !selectYear.isEmpty() && listener != null) {
                    listener.OnListener(selectYear);
                }
                dismiss();
                break;
        }
    }

    // 找到所选项的索引
    private int findMatchIndex(String target, List<String> options) {
        // Linear scan by string equality; a missing target yields 0, the same index as the first
        // year, so "1969" maps to index 0.
        for (int i = 0; i < options.size(); i++) {
            if (target.equals(options.get(i))) {
                return i;
            }
        }
        return 0;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public void show(String lastTime) {
        if (lastTime != null) {
            this.mLastTime = lastTime;
            selectedIndex = findMatchIndex(mLastTime, list);
        }

        // Index 0 is skipped, whether it means 1970 or no match, so the wheel keeps its default
        // position.
        if (selectedIndex != 0) {
            wheelView.setSelection(selectedIndex);
        }

        wheelView.setWheelData(list);
        mDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.wheeiview_dialog_layout;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimations() {
        return R.style.DialogStyleAnimBottom;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    public interface onListener {
        void OnListener(String year);
    }

}
