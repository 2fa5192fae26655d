/*
 * Small dialog that shows the stored points balance and whether it reaches the 66 needed to
 * translate. The balance is read once, when the view is built, so a reused instance keeps showing
 * the old figure. The same threshold picks the colored message and decides whether the confirm
 * button or the get-points button is visible. Confirm goes to the registered OnListener, while
 * dismiss and decline only close the dialog.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.yf.module_base.util.sp.SpzUtils;

public class IntegralTranslationDialog extends BaseDialog implements View.OnClickListener {
    private ImageView mIvDismiss;
    private TextView mCurrentIntegral;
    private ImageView mIvNotTranslated;
    private ImageView mIvConfirmTranslation;
    private ImageView mIvGetPoints;

    private String htmlText;
    private String htmlText1;

    public IntegralTranslationDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Defaults to 0 when nothing is stored, which produces the not-enough-points message.
        signScore = SpzUtils.getInt("signScore",0);

        LinearLayout headBg = mDialog.findViewById(R.id.head_bg);
        mIvDismiss = mDialog.findViewById(R.id.iv_dismiss);
        mCurrentIntegral = mDialog.findViewById(R.id.current_integral);
        mIvNotTranslated = mDialog.findViewById(R.id.iv_not_translated);
        mIvConfirmTranslation = mDialog.findViewById(R.id.iv_confirm_translation);
        mIvGetPoints = mDialog.findViewById(R.id.iv_get_points);

        // For example, a score of 70 gives the green enough-points line and shows confirm; a score
        // of 65 gives the red line and shows get-points instead.
        htmlText1 = signScore >= 66 ? "<br><font color='#3FB290'>积分充足可以翻译</font>" : "<br><font color='#F57058'>积分不足无法翻译</font>";
        htmlText = "您当前账户<font color='#4B639F'>" + signScore + "</font>积分" + htmlText1;

        mCurrentIntegral.setText(Html.fromHtml(htmlText));
        mIvNotTranslated.setVisibility(View.VISIBLE);
        mIvConfirmTranslation.setVisibility(signScore >= 66 ? View.VISIBLE : View.GONE);
        mIvGetPoints.setVisibility(signScore < 66 ? View.VISIBLE : View.GONE);

        mIvDismiss.setOnClickListener(this);
        mIvNotTranslated.setOnClickListener(this);
        mIvConfirmTranslation.setOnClickListener(this);
        mIvGetPoints.setOnClickListener(this);

        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                Color.parseColor("#A4D7FF"), Color.parseColor("#206BED")});
        // The eight radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners, so only the top two corners are rounded, by 6dp.
        drawable.setCornerRadii(new float[]{PixelUtil.dip2px(mContext, 6), PixelUtil.dip2px(mContext, 6), PixelUtil.dip2px(mContext, 6), PixelUtil.dip2px(mContext, 6),
                0, 0, 0, 0});
        headBg.setBackground(drawable);
    }

    @Override
    public int getMarginLeftRight() {
        // Returns 80dp converted to pixels as the base dialog's left/right margin.
        return PixelUtil.dip2px(mContext, 80);
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_translation_layout;
    }

    public OnListener mOnListener;
    private int signScore;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
            case R.id.iv_not_translated:
                dismiss();
                break;
            // Confirm leaves the dialog open; closing it is left to the listener.
            case R.id.iv_confirm_translation:
                if (mOnListener != null) {
                    mOnListener.onConfirmTranslation();
                }
                break;
            case R.id.iv_get_points:
                // Opens the poster activity with no extras and leaves this dialog showing.
                IntentUtils.getIntents().Intent(mContext, MovablePosterActivity.class,null);
                break;
        }
    }

    public void mOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface OnListener{
        void onConfirmTranslation();
    }

}
