/*
 * Bottom sheet that lays out one chip per sub-category in a TikuFlowLayout, styling each chip by
 * its isSelect flag, and reports the position of a tapped chip to the registered listener; the
 * close icon only dismisses.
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
import com.yf.module_data.home.ai.OperationVideoCategoryBean;

import java.util.List;

public class SurgicalClassificationPopupWindow extends BottomPopupView {

    List<OperationVideoCategoryBean.DataBean.SubListBean> subListBeans;
    private LayoutInflater mInflater;
    private onListener listener;

    public SurgicalClassificationPopupWindow(@NonNull Context context,List<OperationVideoCategoryBean.DataBean.SubListBean> subListBeans) {
        super(context);
        mInflater = LayoutInflater.from(context);
        this.subListBeans = subListBeans;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_surgical_classification;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView imageView = findViewById(R.id.imageview);
        TikuFlowLayout flow = (TikuFlowLayout) findViewById(R.id.flow);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        //填充数据
        for (int index = 0; index < subListBeans.size(); index++) {
            TextView item = (TextView) mInflater.inflate(R.layout.item_choose_child, flow, false);
            if (subListBeans.get(index).isSelect()) {
                item.setTextColor(ContextCompat.getColor(getContext(),R.color.color_FFFFFF));
                item.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.is_choose_shape));
            } else {
                item.setTextColor(ContextCompat.getColor(getContext(),R.color.color_666666));
                item.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.choose_shape));
            }
            item.setText(subListBeans.get(index).getSecondZh());
            String string = item.getText().toString();
            flow.addView(item);
            // Copied into a final local because the anonymous listener can capture only
            // effectively final variables.
            int finalIndex = index;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a listener the tap does nothing, not even dismiss. With one, the
                    // popup closes first, and then the listener gets the chip's index into
                    // subListBeans.
                    if (listener != null) {
                        dismiss();
                        listener.OnListener(finalIndex);
                    }
                }
            });
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * index is the position in the list given to the constructor.
     */
    public interface onListener{
        void OnListener(int index);
    }
}
