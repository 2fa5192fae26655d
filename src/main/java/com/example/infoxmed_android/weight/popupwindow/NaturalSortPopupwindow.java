/*
 * Drop-down panel for choosing one of five sort options under an anchor view. The constructor
 * inflates the panel, binds its rows, creates an inner full-width PopupWindow that fills the
 * screen below the given height, and shows it at once. Tapping a row stores its code in Type.
 * judgMentView then resets every row to the unselected style, reports the code to the listener,
 * highlights the chosen row and closes the panel. show() reopens the same inner window, so the
 * last highlight is kept.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.ScreenUtils;

public class NaturalSortPopupwindow extends PopupWindow implements View.OnClickListener{
    /**
     * Built and shown in the constructor, and reused by every later show call.
     */
    private final PopupWindow popWindow;
    private Context context;

    private View view;
    private View mView;
    private int height;
    /**
     * Code of the selected sort: the rows set only 0, 1, 2, 3 or 5. It starts at 1, but the
     * constructor applies no highlight for it.
     */
    private int Type = 1;
    private RelativeLayout rlPertinence;
    private ImageView ivPertinence;
    private RelativeLayout rlIf;
    private ImageView ivIf;
    private RelativeLayout rlReleaseDate;
    private ImageView ivReleaseDate;
    private RelativeLayout rlAdopted;
    private ImageView ivAdopted;
    private RelativeLayout rlApprove;
    private ImageView ivApprove;
    private TextView tvDependency;
    private TextView tvIf;
    private TextView tvDate;
    private TextView tvAdopted;
    private TextView tvDefault;

    public NaturalSortPopupwindow(Context context, View view, int height) {
        super(context);
        this.context = context;
        this.view = view;
        this.height = height;

        mView = LayoutInflater.from(context).inflate(R.layout.natural_sort_layout, null, false);

        initView();
        // Space below the anchor area is the screen height minus the height argument minus the
        // status bar; for example, 2340 − 300 − 80 = 1960 px.
        int heihhts = ScreenUtils.getScreenHeight(context)-height-ScreenUtils.getStatusBarHeight(context);
        popWindow = new PopupWindow(mView, RelativeLayout.LayoutParams.MATCH_PARENT, heihhts, true);
        popWindow.setTouchable(true);
        // Paired with the background drawable set next, this lets a touch outside close the window
        // without making a choice.
        popWindow.setOutsideTouchable(true);
        popWindow.setBackgroundDrawable(new ColorDrawable(0));
        popWindow.showAsDropDown(view);
    }

    private void initView() {
        rlPertinence = mView.findViewById(R.id.rl_pertinence);
        ivPertinence = mView.findViewById(R.id.iv_pertinence);
        rlIf = mView.findViewById(R.id.rl_if);
        ivIf = mView.findViewById(R.id.iv_if);
        rlReleaseDate =  mView.findViewById(R.id.rl_release_date);
        ivReleaseDate =  mView.findViewById(R.id.iv_release_date);
        rlAdopted =  mView.findViewById(R.id.rl_adopted);
        ivAdopted =  mView.findViewById(R.id.iv_adopted);
        rlApprove = mView.findViewById(R.id.rl_approve);
        ivApprove =  mView.findViewById(R.id.iv_approve);
        tvDependency =  mView.findViewById(R.id.tv_dependency);
        tvIf =  mView.findViewById(R.id.tv_if);
        tvDate =  mView.findViewById(R.id.tv_date);
        tvAdopted =  mView.findViewById(R.id.tv_adopted);
        tvDefault =  mView.findViewById(R.id.tv_default);
        View viewId =  mView.findViewById(R.id.view_id);

        rlPertinence.setOnClickListener(this);
        rlIf.setOnClickListener(this);
        rlReleaseDate.setOnClickListener(this);
        rlAdopted.setOnClickListener(this);
        rlApprove.setOnClickListener(this);
        // The view_id area closes the panel without changing Type or calling the listener.
        viewId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
    }


    @Override
    public void onClick(View v) {

        // Maps each row to a code: rl_pertinence 0, rl_if 1, rl_release_date 2, rl_adopted 3,
        // rl_approve 5.
        switch (v.getId()) {
            case R.id.rl_if:
                Type = 1;
                judgMentView();
                break;
            case R.id.rl_adopted:
                Type = 3;
                judgMentView();
                break;
            case R.id.rl_approve:
                Type = 5;
                judgMentView();
                break;
            case R.id.rl_pertinence:
                Type = 0;
                judgMentView();
                break;
            case R.id.rl_release_date:
                Type = 2;
                judgMentView();
                break;
        }
    }


    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int type);
    }
    //判断选中哪个
    private void judgMentView(){
        // Clears all five icons and titles first, so exactly one row ends up highlighted for any
        // code the rows can set.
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
        // The listener hears the code before the highlight is drawn and before the panel closes.
        if (listener!=null){
            listener.OnListener(Type);
        }
        // Each code lights its own icon and title; the rl_approve row uses tvDefault as its title.
        switch (Type){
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

        // Every row tap closes the panel, even one that repeats the current choice.
        popWindow.dismiss();

    }

    /**
     * Reuses the window at the height computed in the constructor; the height is not worked out
     * again.
     */
    public void show(){
        popWindow.showAsDropDown(view);

    }
}
