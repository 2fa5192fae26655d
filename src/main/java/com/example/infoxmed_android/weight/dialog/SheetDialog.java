/*
 * Builds a bottom sheet answer card: a six-column grid of exercise options from AnsweAdapter plus
 * shut-down and submit buttons, reporting through OnCDialogCalback. Callers construct it, set the
 * callback, then call create() and show the returned Dialog; nothing is inflated before create().
 * Tapping a grid item calls onSwitchover with its position, marks it in the adapter and dismisses
 * the sheet. The two buttons pass this object to onShutDown or onSubmit and leave closing to the
 * callback. isShow swaps the button row for a close label, and isPresent picks the legend text.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.AnsweAdapter;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;

import java.util.List;

/**
 * 底部Dialog
 */
public class SheetDialog implements View.OnClickListener {

    Context mContext;
    Dialog dialog;
    View contentView;
    OnCDialogCalback onDialogCalback;
    RecyclerView recyclview;
    TextView tvShutDown;
    TextView tvSubmit;
    TextView tvPromise;
    List<QuickExerciseOptionsBean> quickExerciseOptionsBean;
    int showPotion;
    boolean isPresent;
    boolean isShow;

    public SheetDialog(Context context, List<QuickExerciseOptionsBean> quickExerciseOptionsBean, boolean isShow, int showPotion, boolean isPresent) {
        this.mContext = context;
        this.quickExerciseOptionsBean = quickExerciseOptionsBean;
        this.showPotion = showPotion;
        this.isPresent = isPresent;
        this.isShow=isShow;
    }

    /**
     * init runs first so contentView exists before setContentView; the dialog field is assigned
     * right after, before any click handler that dismisses it can fire.
     */
    public Dialog create() {
        init();
        dialog = new Dialog(mContext, R.style.DialogStyle);
        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        // Setting y to the display height, together with full width and wrap-content height,
        // pushes the window to the bottom edge as a sheet.
        lp.y = dialogWindow.getWindowManager().getDefaultDisplay().getHeight();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.setCanceledOnTouchOutside(true);
        dialog.onWindowAttributesChanged(lp);

        return dialog;
    }


    private void init() {
        contentView = View.inflate(mContext, R.layout.dialog_sheet, null);
        findViewById();
        setListener();
        setDate();
    }

    private void setDate() {
        AnsweAdapter answeAdapter = new AnsweAdapter(mContext, quickExerciseOptionsBean, showPotion, isPresent);
        recyclview.setAdapter(answeAdapter);
        // Item taps are ignored entirely when no callback is set: no switch, no highlight and no
        // dismiss.
        answeAdapter.setListener(new AnsweAdapter.onListener() {
            @Override
            public void OnListener(int position) {
                if (onDialogCalback != null) {
                    onDialogCalback.onSwitchover(position);
                    // The adapter is told the chosen position after the callback is informed, and
                    // then the sheet closes.
                    answeAdapter.setShow(position);
                    dialog.dismiss();
                }

            }
        });
    }

    private void findViewById() {
        recyclview = (RecyclerView) contentView.findViewById(R.id.recyclview);
        tvShutDown = (TextView) contentView.findViewById(R.id.tv_shut_down);
        tvSubmit = (TextView) contentView.findViewById(R.id.tv_submit);
        tvPromise=(TextView) contentView.findViewById(R.id.tv_promise);
        TextView vClose=(TextView) contentView.findViewById(R.id.tv_close);
        RelativeLayout rl=(RelativeLayout) contentView.findViewById(R.id.rl);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,
                6);
        recyclview.setLayoutManager(gridLayoutManager);
        // When isShow is true, the close label is shown in place of the rl layout, and it
        // dismisses the sheet without calling the callback.
        if(isShow){
            vClose.setVisibility(View.VISIBLE);
            rl.setVisibility(View.GONE);
            vClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
        // isPresent true labels the legend 已答, otherwise 当前; the same flag is passed to the
        // adapter.
        if(isPresent){
            tvPromise.setText("已答");
        }else{
            tvPromise.setText("当前");
        }

    }

    private void setListener() {
        tvShutDown.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
    }


    public void setOnCDialogCalback(OnCDialogCalback onCdialogCalback) {
        this.onDialogCalback = onCdialogCalback;
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the two fields, so any other view given this
        // listener falls through with no effect.
        if (v == tvShutDown) {
            if (onDialogCalback != null) {
                onDialogCalback.onShutDown(this);
            }
        } else if (v == tvSubmit) {
            if (onDialogCalback != null) {
                onDialogCalback.onSubmit(this);
            }
        }
    }

    /**
     * 切换或提交做题后的回调方法
     */
    public interface OnCDialogCalback {
        void onShutDown(SheetDialog dialog);

        void onSubmit(SheetDialog dialog);

        void onSwitchover(int options);

    }
}
