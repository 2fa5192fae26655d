/*
 * Shows a bottom sheet with a six-column grid of question entries built by BackProblemAdapter from
 * the list passed in, and reports the user's choice through OnCDialogCalback. The constructor
 * saves its arguments, looks up the views, attaches click handlers and then fills the grid, in
 * that order. Picking a grid cell hands its position to onSwitchover and closes the sheet. The
 * text buttons report back through onShutDown or onSubmit and leave closing the dialog to the
 * callback.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.AnsweAdapter;
import com.example.infoxmed_android.adapter.BackProblemAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.QuickExerciseBean;

import java.util.List;

public class BackProblemDialog extends BaseDialog implements View.OnClickListener {
    RecyclerView recyclview;
    TextView tvShutDown;
    TextView tvSubmit;
    Context mContext;
    private TextView tvClose;
    private List<QuickExerciseBean.Data> quickExerciseOptionsBean;
    OnCDialogCalback onDialogCalback;
    boolean isShow;
    /**
     * Passed to the adapter along with the data. It is not used anywhere else in this class.
     */
    int showPotion;


    public BackProblemDialog(Context context, List<QuickExerciseBean.Data> quickExerciseOptionsBean, boolean isShow,int showPotion) {
        super(context);
        this.mContext = context;
        this.quickExerciseOptionsBean=quickExerciseOptionsBean;
        // These fields must be set before findViewById runs, because findViewById reads isShow and
        // setDate reads the data and position.
        this.isShow=isShow;
        this.showPotion=showPotion;
        findViewById();
        setListener();
        setDate();
    }

    private void setDate() {
        BackProblemAdapter answeAdapter = new BackProblemAdapter(mContext, quickExerciseOptionsBean,showPotion);
        recyclview.setAdapter(answeAdapter);

        // The item handler acts only when a callback is registered. With no callback, tapping a
        // cell neither switches nor closes the dialog.
        answeAdapter.setListener(new AnsweAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                if (onDialogCalback != null) {
                    onDialogCalback.onSwitchover(position);
                    // The callback runs first, then the adapter marks the tapped position and the
                    // dialog is dismissed.
                    answeAdapter.setShow(position);
                    dismiss();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.backproblem_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private void findViewById() {
        // The views are looked up on mDialog, inherited from BaseDialog, which the super
        // constructor call has to have set up before this runs.
        recyclview = mDialog.findViewById(R.id.recyclview);
        tvShutDown = (TextView) mDialog.findViewById(R.id.tv_shut_down);
        tvSubmit = (TextView) mDialog.findViewById(R.id.tv_submit);
        tvClose = (TextView) mDialog.findViewById(R.id.tv_close);
        RelativeLayout rl = mDialog.findViewById(R.id.rl);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 6);
        recyclview.setLayoutManager(gridLayoutManager);
        // When isShow is true, the close text is shown and the rl block is hidden. When it is
        // false, the views keep their layout visibility.
        if (isShow){
            tvClose.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        tvShutDown.setOnClickListener(this);
        tvClose.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

    }

    /**
     * Must be called before the user taps anything; until then every tap is ignored.
     */
    public void setOnCDialogCalback(OnCDialogCalback onDialogCalback) {
        this.onDialogCalback = onDialogCalback;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the stored fields. A tap on tvClose is reported as
        // onSubmit.
        if (v == tvShutDown) {
            if (onDialogCalback != null) {
                onDialogCalback.onShutDown(this);
            }
        } else if (v == tvClose) {
            if (onDialogCalback != null) {
                onDialogCalback.onSubmit(this);
            }
        }

    }

    public interface OnCDialogCalback {
        void onShutDown(BackProblemDialog dialog);
        void onSubmit(BackProblemDialog dialog);
        void onSwitchover(int position);

    }
}
