/*
 * A bottom popup that shows a list of strings as tappable chips in a TikuFlowLayout. The chip at
 * index potion gets the selected colours and background, and every other chip gets the plain
 * style. Tapping a chip closes the popup and reports that chip's index to the listener; the close
 * icon only closes.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.weight.TikuFlowLayout;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class MedicalCourseNavigatioPopupWindow extends BottomPopupView {
    private LayoutInflater mInflater;
    private List<String> list;
    private onListener listener;
    /**
     * Index of the chip drawn as selected; a value outside the list leaves every chip in the plain
     * style.
     */
    private int potion;

    public MedicalCourseNavigatioPopupWindow(@NonNull Context context, List<String> list, int potion) {
        super(context);
        mInflater = LayoutInflater.from(context);
        this.list = list;
        this.potion = potion;
    }

    @Override
    protected void onCreate() {
        super.onCreate();


        // With a null or empty list, onCreate returns before the close icon is wired, so that icon
        // does nothing.
        if (list == null || list.isEmpty()) {
            return;
        }

        ImageView imageview = findViewById(R.id.imageview);
        TikuFlowLayout tikuFlowLayout = findViewById(R.id.flow);

        imageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        for (int i = 0; i < list.size(); i++) {
            // Each iteration keeps its own copy of i, because the anonymous click listener cannot
            // capture the changing loop variable.
            int index = i;
            // Inflating against the flow layout without attaching gives the chip suitable layout
            // params before addView adds it.
            TextView tv = (TextView) mInflater.inflate(R.layout.item_choose_child, tikuFlowLayout, false);
            if (i == potion) {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_FFFFFF));
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.is_choose_shape));
            } else {
                tv.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.choose_shape));
            }
            tv.setText(list.get(i));
            tikuFlowLayout.addView(tv);
            int finalIndex = index;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The popup is closed before the listener runs; with no listener set a tap
                        // neither closes nor reports.
                        dismiss();
                        listener.OnListener(finalIndex);
                    }
                }
            });


        }


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_medical_course_navigatio;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int potion);
    }
}
