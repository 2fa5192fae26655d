/*
 * Styles the chat input's bottom bar, which has a text toggle button with a left icon and an
 * attachment image. The constructor loads three icons once and keeps them for reuse. updateUI
 * switches both views between a filled blue enabled look and a white bordered disabled look. The
 * two placement methods paint the toggle in a greyed style with either the selected icon or the
 * placement icon, and they leave the attachment image as the last updateUI call set it.
 */
package com.example.infoxmed_android.weight.edittext.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;

public class CustomChatEditTextBottomViewManager {
    private Context context; // 上下文对象，用于获取资源
    private TextView mTvDeepSeek; // 深度互动按钮
    private ImageView mIvAttachments; // 附件按钮
    /**
     * These icons are loaded once in the constructor, so every style switch reuses the same
     * drawable instances.
     */
    private final Drawable mNormalSeekIcon;
    private final Drawable mDeepSeekIcon;
    private final Drawable mProhibitionSeekIcon;
    private boolean isDeepseek;


    public CustomChatEditTextBottomViewManager(Context context, TextView mTvDeepSeek, ImageView mIvAttachments) {
        this.context = context;
        this.mTvDeepSeek = mTvDeepSeek;
        this.mIvAttachments = mIvAttachments;

        mNormalSeekIcon = ContextCompat.getDrawable(context, R.mipmap.icon_deepseek);
        mDeepSeekIcon = ContextCompat.getDrawable(context, R.mipmap.icon_select_deepseek);
        mProhibitionSeekIcon = ContextCompat.getDrawable(context, R.mipmap.icon_deepseek_placement);

    }

    /**
     * 根据 isDeepseek 状态更新 UI 样式
     *
     * @param isDeepseek 是否启用深度互动
     */

    public void updateUI(boolean isDeepseek) {
        this.isDeepseek = isDeepseek;
        GradientDrawable background;
        Drawable drawable;

        // The corner radius here is 18 dp despite the variable name. The placement methods use 15
        // dp, so the toggle's corners change size when moving between the two sets of methods.
        int dp2px15 = ConvertUtils.dp2px(18); // 圆角半径
        int dp2px1 = ConvertUtils.dp2px(1); // 边框宽度

        int color_FFFFFF = ContextCompat.getColor(context, R.color.color_FFFFFF); // 白色背景
        int color_EDEDED = ContextCompat.getColor(context, R.color.color_EDEDED); // 灰色边框
        int color_121212 = ContextCompat.getColor(context, R.color.color_121212); // 黑色文字
        int color_4B639F = ContextCompat.getColor(context, R.color.color_4B639F); // 蓝色文字
        int color_D9EDFE = ContextCompat.getColor(context, R.color.color_D9EDFE); // 蓝色背景

        if (isDeepseek) { // 如果深度互动已启用
            // Enabled style: a solid light-blue fill with no border, and the attachment image
            // switches to its placement icon.
            background = ShapeUtils.createRoundRect(dp2px15, color_D9EDFE);
            drawable = mDeepSeekIcon;
            mTvDeepSeek.setTextColor(color_4B639F);
            mIvAttachments.setImageResource(R.mipmap.icon_ai_char_attachments_placement);
        } else { // 深度互动未启用
            // Disabled style: a white fill outlined by a 1 dp grey stroke.
            background = ShapeUtils.createRoundRect(dp2px15, color_FFFFFF, color_EDEDED, dp2px1);
            drawable = mNormalSeekIcon;
            mTvDeepSeek.setTextColor(color_121212);
            mIvAttachments.setImageResource(R.mipmap.icon_ai_char_attachments);
        }

        mTvDeepSeek.setBackground(background);
        // Places the icon to the left of the text, sized to its intrinsic bounds, and clears the
        // other three sides.
        mTvDeepSeek.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

    }

    public void setYesDeepSeekPlacement() {

        int dp2px15 = ConvertUtils.dp2px(15); // 圆角半径
        int dp2px1 = ConvertUtils.dp2px(1); // 边框宽度

        int color_FFFFFF = ContextCompat.getColor(context, R.color.color_FFFFFF); // 白色背景
        int color_EDEDED = ContextCompat.getColor(context, R.color.color_EDEDED); // 灰色边框
        // The text colour equals the border grey, so the label reads as inactive while the
        // selected icon stays visible.
        mTvDeepSeek.setTextColor(ContextCompat.getColor(context, R.color.color_EDEDED));
        mTvDeepSeek.setBackground(ShapeUtils.createRoundRect(dp2px15, color_FFFFFF, color_EDEDED, dp2px1));
        mTvDeepSeek.setCompoundDrawablesWithIntrinsicBounds(mDeepSeekIcon, null, null, null);
    }

    public void setNoDeepSeekPlacement() {
        int dp2px15 = ConvertUtils.dp2px(15); // 圆角半径
        int dp2px1 = ConvertUtils.dp2px(1); // 边框宽度

        int color_FFFFFF = ContextCompat.getColor(context, R.color.color_FFFFFF); // 白色背景
        int color_EDEDED = ContextCompat.getColor(context, R.color.color_EDEDED); // 灰色边框

        mTvDeepSeek.setTextColor(ContextCompat.getColor(context, R.color.color_EDEDED));
        mTvDeepSeek.setBackground(ShapeUtils.createRoundRect(dp2px15, color_FFFFFF, color_EDEDED, dp2px1));
        // This uses the same greyed frame as setYesDeepSeekPlacement; only the left icon differs.
        mTvDeepSeek.setCompoundDrawablesWithIntrinsicBounds(mProhibitionSeekIcon, null, null, null);
    }
}
