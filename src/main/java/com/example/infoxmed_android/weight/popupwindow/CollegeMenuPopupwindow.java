/*
 * Shows a drop-down panel of selectable chips, one per entry of the list given to the constructor,
 * and reports the chosen entries. Selection state lives in each entry's selected flag, so taps
 * change the caller's objects, and a later panel built on the same list starts from those choices.
 * Confirm gathers the selected names and ids for the listener, and Reset clears every flag and
 * tells the listener. Neither button does anything until setListener has been called.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.college.HwVideoMenuBean;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.TikuFlowLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class CollegeMenuPopupwindow extends PartShadowPopupView {
    private onListener listener;
    private TextView mTvReset, mTvConfirmation;
    /**
     * The caller's list itself; its order sets both the chip order and the order of the ids and
     * names passed on confirm.
     */
    private List<HwVideoMenuBean.DataBean.SubListBean> subList;
    private Context mContext;

    public CollegeMenuPopupwindow(@NonNull Context context, List<HwVideoMenuBean.DataBean.SubListBean> subList) {
        super(context);
        mContext = context;
        this.subList = subList;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TikuFlowLayout flowLayout = findViewById(R.id.flow);
        mTvReset = findViewById(R.id.tv_reset);
        mTvConfirmation = findViewById(R.id.tv_confirmation);
        mTvReset.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), mContext.getColor(R.color.color_FFFFFF), mContext.getColor(R.color.color_4B639F), ConvertUtils.dp2px(1)));
        mTvConfirmation.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(14), mContext.getColor(R.color.color_4B639F), mContext.getColor(R.color.color_4B639F), 0));
        // Clears whatever the layout already holds, so the flow shows only the chips built from
        // subList.
        flowLayout.removeAllViews();
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        for (int j = 0; j < subList.size(); j++) {
            TextView textView = (TextView) mInflater.inflate(R.layout.item_choose_child, flowLayout, false);
            textView.setText(subList.get(j).getSecondCategory());
            if (subList.get(j).isSelected()) {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.is_choose_shape));
            } else {
                textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.choose_shape));
            }
            flowLayout.addView(textView);
            // Copy of the loop index, because the click listener can only capture an effectively
            // final value to find its entry.
            int finalJ = j;
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap that NoDoubleClick.check(500) rejects is ignored, so a quick double
                    // tap does not flip the chip twice.
                    if (NoDoubleClick.check(500)) {
                        return;
                    }
                    // Toggles the entry's flag and restyles only this chip to match: white text on
                    // the filled shape when selected, grey text on the plain shape otherwise.
                    if (subList.get(finalJ).isSelected()) {
                        subList.get(finalJ).setSelected(false);
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.choose_shape));
                    } else {
                        subList.get(finalJ).setSelected(true);
                        textView.setTextColor(mContext.getResources().getColor(R.color.color_FFFFFF));
                        textView.setBackground(mContext.getResources().getDrawable(R.drawable.is_choose_shape));
                    }
                }
            });
        }
        mTvConfirmation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    boolean isDecorate = false;
                    StringBuilder stringBuilder = new StringBuilder();
                    List<Integer> ids = new ArrayList<>();
                    for (int y = 0; y < subList.size(); y++) {
                        if (subList.get(y).isSelected()) {
                            ids.add(subList.get(y).getId());
                            isDecorate = true;
                            stringBuilder.append(subList.get(y).getSecondCategory() + "、");
                        }
                    }
                    if (isDecorate) {
                        // Each name was appended with a trailing 、, so the last character is
                        // dropped: selecting A and C gives "A、C", with ids in list order.
                        // isDecorate ensures at least one name was appended, so the substring end
                        // is never negative.
                        listener.OnConfirmationListener(stringBuilder.toString().substring(0, stringBuilder.length() - 1), ids);
                        dismiss();
                    } else {
                        // With nothing selected, the panel stays open and shows a short toast.
                        ToastUtils.showShort("请选择");
                    }
                }
            }
        });
        mTvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Flags are cleared without restyling the chips, because the panel is
                    // dismissed right after.
                    for (int y = 0; y < subList.size(); y++) {
                        subList.get(y).setSelected(false);
                    }
                    listener.OnResetListener();
                    dismiss();
                }
            }
        });
    }

    public interface onListener {
        void OnConfirmationListener(String subListName, List<Integer> ids);

        void OnResetListener();
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.college_menu_layout;
    }
}
