/*
 * Shows a list of labels as chips in a flow layout inside a bottom sheet, with the chip at the
 * given position highlighted; tapping a chip closes the sheet and reports its index through the
 * listener, and the close image only dismisses it.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TikuFlowLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class AiChatAllASCOMeetingPopupWindow extends BottomPopupView {

    private onListener listener;
    private LayoutInflater mInflater;
    private List<String> list;
    /**
     * Index of the chip drawn as selected; a value outside the list's range leaves every chip
     * unhighlighted.
     */
    private int potion;

    public AiChatAllASCOMeetingPopupWindow(Context context, List<String> list, int position) {
        super(context);
        mInflater = LayoutInflater.from(context);
        this.list = list;
        potion = position;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView view = findViewById(R.id.imageview);
        TikuFlowLayout flowLayout = findViewById(R.id.flow);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // One chip per list entry, inflated without attaching so that flowLayout.addView places
        // it.
        for (int j = 0; j < list.size(); j++) {
            TextView tv = (TextView) mInflater.inflate(R.layout.item_choose_child, flowLayout, false);
            if (j == potion) {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.is_choose_shape));

            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.choose_shape));

            }
            tv.setText(list.get(j));
            String s1 = tv.getText().toString();
            flowLayout.addView(tv);
            int finalJ = j;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chip tap does nothing until setListener has been called; otherwise it
                    // dismisses first and then reports the index held in finalJ.
                    if (listener != null) {
                        dismiss();
                        listener.OnListener(finalJ);
                    }
                }
            });

        }

    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_asco_meetings;
    }
}
