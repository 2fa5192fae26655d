/*
 * Shows a bottom sheet listing training assessment items and relays the item the user picks to its
 * own onListener. The constructor keeps the context and list before initView, which builds a
 * vertical RecyclerView with dividers and an OneLevelTrainingAdapter over that list. The dialog
 * registers itself as the adapter's listener, so a pick flows from the adapter to OnListener here
 * and then to the caller's listener. The back icon dismisses the dialog.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.OneLevelTrainingAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.List;

public class SelectFamilyTrainingDialog extends BaseDialog implements OneLevelTrainingAdapter.onListener {
    private onListener listener;
    private Context mContext;
    private RecyclerView mOneLevelRecycle;
    private OneLevelTrainingAdapter oneLevelTrainingAdapter;
    private List<HomeTrainingAssessmentBean.DataDTO> mData1;

    public SelectFamilyTrainingDialog(@NonNull Context context,List<HomeTrainingAssessmentBean.DataDTO> mData) {
        super(context);
        this.mContext=context;
        this.mData1=mData;
        initView();
    }

    private void initView() {
        mOneLevelRecycle = mDialog.findViewById(R.id.recycler);
        ImageView ivBack = mDialog.findViewById(R.id.iv_back);
        oneLevelTrainingAdapter = new OneLevelTrainingAdapter(mContext, mData1);
        oneLevelTrainingAdapter.setListener(this);
        mOneLevelRecycle.setLayoutManager(new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));
        // Context.getColor(int) requires API level 23 or higher.
        ItemDecorationPowerful itemDecoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, mContext.getColor(R.color.color_F1F1F1), 1);
        mOneLevelRecycle.addItemDecoration(itemDecoration);
        mOneLevelRecycle.setAdapter(oneLevelTrainingAdapter);
        /**
         * 返回
         */
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    @Override
    public int getMarginTop() {
        return 200;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface onListener {
        void OnListener(HomeTrainingAssessmentBean.DataDTO data);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_family_training_layout;
    }


    @Override
    public void OnListener(HomeTrainingAssessmentBean.DataDTO data) {
        // Null items are dropped, and picks made before setListener are lost. The dialog stays
        // open after a pick, so dismissing it is left to the caller.
        if (data != null) {
            if (listener != null) {
                listener.OnListener(data);
            }
        }
    }
}
