/*
 * Shows review writing parameters in a bottom sheet. On confirm, it turns the chosen options into
 * a summary line and a JSON object for a listener. The list given to the constructor is passed to
 * the adapter, and getReviewWritingParameter reads the selection values from those beans as they
 * stand when confirm is tapped. The close icon only dismisses; confirm reports and then dismisses.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.ReviewWritingParameterAdapter;
import com.example.infoxmed_android.bean.home.ReviewWritingParameterBean;
import com.example.infoxmed_android.bean.home.ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentCanvasModifyingParametersPopWindow extends BottomPopupView {
    public DocumentCanvasModifyingParametersPopWindow(@NonNull Context context, List<ReviewWritingParameterBean> reviewWritingParameterBeanList) {
        super(context);
        this.reviewWritingParameterBeanList = reviewWritingParameterBeanList;
    }

    private onDetermineParametersListener mDetermineParametersListener;
    /**
     * Confirm reads the beans in this list, the same instance handed to the adapter.
     */
    private List<ReviewWritingParameterBean> reviewWritingParameterBeanList;

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView mImageview = findViewById(R.id.imageview);
        RecyclerView mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Vertical list with white 12dp dividers between parameter groups.
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_FFFFFF), DensityUtil.dip2px(getContext(), 12), true));
        mRecyclerView.setAdapter(new ReviewWritingParameterAdapter(getContext(), reviewWritingParameterBeanList));
        TextView tv_determine = findViewById(R.id.tv_determine);
        tv_determine.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), ContextCompat.getColor(getContext(), R.color.color_4B639F)));
        mImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_determine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReviewWritingParameter();
            }
        });
    }

    /**
     * Only parameters of type 1 count, and within each only options whose selection is 1. For a
     * parameter titled T with option S selected, the summary gains "TS； " and the map gets T → S,
     * so the listener receives "TS； " and {"T":"S"}. If two options under one title are selected,
     * both reach the summary, but the later one wins in the map. With nothing selected, the
     * summary is empty and the JSON is {}.
     */
    public void getReviewWritingParameter() {
        // With no listener set, confirm does nothing and the sheet stays open.
        if (mDetermineParametersListener != null) {
            StringBuilder builder = new StringBuilder();
            Map<String, Object> map = new HashMap<>();
            Gson gson = new Gson();
            for (int y = 0; y < reviewWritingParameterBeanList.size(); y++) {
                if (reviewWritingParameterBeanList.get(y).getType() == 1) {
                    String title = reviewWritingParameterBeanList.get(y).getTitle();
                    List<ReviewWritingParameterLevelTwoSelectionBean> levelTwoSelectionBeans = reviewWritingParameterBeanList.get(y).getReviewWritingParameterLevelTwoSelectionBeans();
                    for (int z = 0; z < levelTwoSelectionBeans.size(); z++) {
                        if (levelTwoSelectionBeans.get(z).getSelection() == 1) {
                            map.put(title, levelTwoSelectionBeans.get(z).getSelectionTitle());
                            builder.append(title + levelTwoSelectionBeans.get(z).getSelectionTitle() + "； ");
                        }
                    }
                }
            }
            // The summary is passed with its trailing "； " separator.
            mDetermineParametersListener.onGetParametersListener(builder.toString(), gson.toJson(map));
            dismiss();
        }
    }

    public interface onDetermineParametersListener {
        void onGetParametersListener(String subtitle, String map);
    }

    public void setDetermineParametersListener(onDetermineParametersListener determineParametersListener) {
        this.mDetermineParametersListener = determineParametersListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_document_canvas_modifying_parameters;
    }
}
