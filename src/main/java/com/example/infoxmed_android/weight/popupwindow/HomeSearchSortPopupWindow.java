/*
 * A full-width PopupWindow that drops below an anchor and offers five sort rows, each mapped to a
 * sort code: 0, 1, 2, 3 or 5. A tap sets the code, judgMentView highlights the matching row, and
 * the listener gets the code before the popup closes. dismiss is overridden to play a closing
 * animation first and only then close through dismissPopup. The showAsDropDown overrides recompute
 * the height from the anchor's on-screen position before each show.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.AnimationUtil;

public class HomeSearchSortPopupWindow extends PopupWindow implements View.OnClickListener {
    View mView;//获取view
    private Activity activity; //获取上下文对象
    private RelativeLayout rlPertinence,rlIf ,rlReleaseDate,rlAdopted,rlApprove;
    private ImageView ivPertinence,ivIf,ivReleaseDate,ivAdopted,ivApprove;
    private TextView tvDependency,tvIf,tvDate,tvAdopted,tvDefault;
    private onListener listener;
    /**
     * Current sort code; only 0, 1, 2, 3 and 5 match a row, and any other value leaves every row
     * unhighlighted.
     */
    private int mSortType;
    private  LinearLayout lin_id;

    /**
     * mType picks which row is highlighted when the popup first opens.
     */
    public HomeSearchSortPopupWindow(Activity activity,int mType) {
        super();
        this.activity = activity;
        mSortType = mType;
        initView();
    }

    /**
     * Toggles: opening plays the enter animation, while a second call while open closes at once
     * through dismissPopup, skipping the exit animation.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
            AnimationUtil.createAnimation(true,mView, lin_id,null);
        } else {
            this.dismissPopup();
        }

    }


    /**
     * Calls PopupWindow's own dismiss directly, bypassing the animated override; the animation
     * callback needs this to avoid looping back into the override.
     */
    public void dismissPopup() {
        super.dismiss();
    }

    @Override
    public void dismiss() {
        // The window stays open while the exit animation runs and closes only in animEnd.
        AnimationUtil.createAnimation(false,mView, lin_id, new AnimationUtil.AnimInterface() {
            @Override
            public void animEnd() {
                dismissPopup();
            }
        });
    }


    private void initView() {
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        LayoutInflater mLayoutInflater = LayoutInflater.from(activity);
        mView = mLayoutInflater.inflate(R.layout.home_popupwindow_sort_layout, null);
        this.setContentView(mView);
        // A background drawable, here fully transparent, lets outside touches close a PopupWindow
        // on older platform versions without drawing anything.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);

        this.setAnimationStyle(R.style.pop_anim);
        this.setOutsideTouchable(true);
        this.setFocusable(true);

        lin_id = mView.findViewById(R.id.lin_id);

        rlPertinence= mView.findViewById(R.id.rl_pertinence);
        ivPertinence= mView.findViewById(R.id.iv_pertinence);
        rlIf= mView.findViewById(R.id.rl_if);
        ivIf= mView.findViewById(R.id.iv_if);
        rlReleaseDate= mView.findViewById(R.id.rl_release_date);
        ivReleaseDate= mView.findViewById(R.id.iv_release_date);
        rlAdopted= mView.findViewById(R.id.rl_adopted);
        ivAdopted= mView.findViewById(R.id.iv_adopted);
        rlApprove= mView.findViewById(R.id.rl_approve);
        ivApprove= mView.findViewById(R.id.iv_approve);

        tvDependency = mView.findViewById(R.id.tv_dependency);
        tvIf= mView.findViewById(R.id.tv_if);
        tvDate= mView.findViewById(R.id.tv_date);
        tvAdopted= mView.findViewById(R.id.tv_adopted);
        tvDefault= mView.findViewById(R.id.tv_default);

        // Tapping this view closes the popup through the animated dismiss.
        View view_id = mView.findViewById(R.id.view_id);

        rlPertinence.setOnClickListener(this);
        rlIf.setOnClickListener(this);
        rlReleaseDate.setOnClickListener(this);
        rlAdopted.setOnClickListener(this);
        rlApprove.setOnClickListener(this);

        // Highlights the row for the code passed to the constructor before the window is ever
        // shown.
        judgMentView();
        view_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }





    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.rl_pertinence:
                mSortType = 0;
                judgMentView();

                break;

            case R.id.rl_if:
                mSortType = 1;
                judgMentView();
                break;

            case R.id.rl_release_date:
                mSortType = 2;
                judgMentView();
                break;

            case R.id.rl_adopted:
                mSortType = 3;
                judgMentView();
                break;

            case R.id.rl_approve:
                // The last row maps to code 5; no row sets 4, and judgMentView has no case for it.
                mSortType = 5;
                judgMentView();
                break;
        }

        // The listener receives the new code and then the popup closes with the animation; with no
        // listener the popup stays open showing the new highlight.
        if(listener != null){
            listener.OnListener(mSortType);
            dismiss();
        }
    }

    /**
     * Resets all five rows to grey, normal-weight text with hidden check icons, then styles only
     * the row for mSortType, so exactly one row or none is highlighted.
     */
    private void judgMentView() {
        ivPertinence.setVisibility(View.GONE);
        ivIf.setVisibility(View.GONE);
        ivReleaseDate.setVisibility(View.GONE);
        ivAdopted.setVisibility(View.GONE);
        ivApprove.setVisibility(View.GONE);

        tvDependency.setTextColor(Color.parseColor("#666666"));
        tvIf.setTextColor(Color.parseColor("#666666"));
        tvDate.setTextColor(Color.parseColor("#666666"));
        tvAdopted.setTextColor(Color.parseColor("#666666"));
        tvDefault.setTextColor(Color.parseColor("#666666"));

        tvDependency.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvIf.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvAdopted.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Each case shows that row's icon and makes its text bold in the accent colour.
        switch (mSortType){
            case 0:
                ivPertinence.setVisibility(View.VISIBLE);
                tvDependency.setTextColor(Color.parseColor("#4B639F"));
                tvDependency.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

            case 1:
                ivIf.setVisibility(View.VISIBLE);
                tvIf.setTextColor(Color.parseColor("#4B639F"));
                tvIf.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

            case 2:
                ivReleaseDate.setVisibility(View.VISIBLE);
                tvDate.setTextColor(Color.parseColor("#4B639F"));
                tvDate.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

            case 3:
                ivAdopted.setVisibility(View.VISIBLE);
                tvAdopted.setTextColor(Color.parseColor("#4B639F"));
                tvAdopted.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

            case 5:
                ivApprove.setVisibility(View.VISIBLE);
                tvDefault.setTextColor(Color.parseColor("#4B639F"));
                tvDefault.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;

        }
    }



    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(int potion);
    }

    /**
     * Height is screen height minus the anchor's visible bottom plus the anchor's height: with a
     * 2000px screen, bottom at 300 and anchor height 100, it becomes 1800, replacing the
     * MATCH_PARENT set in initView.
     */
    @Override
    public void showAsDropDown(View anchor) {
        //设置弹出的位置高度，
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        setHeight(anchor
                .getResources()
                .getDisplayMetrics().heightPixels - rect.bottom + anchor.getHeight());

        super.showAsDropDown(anchor);
    }

    /**
     * Same height rule as the one-argument form; xoff and yoff do not enter the height.
     */
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        //设置弹出的位置高度，
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        setHeight(anchor
                .getResources()
                .getDisplayMetrics().heightPixels - rect.bottom + anchor.getHeight());

        super.showAsDropDown(anchor, xoff, yoff);

    }
}
