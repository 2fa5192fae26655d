/*
 * Builds a new PictureSelector style on each call. It sets the finish-button label and color and
 * the list background, the bottom bar's preview text, count badge color and badge drawable, and
 * slide-in and slide-out activity animations, then attaches all three parts to one
 * PictureSelectorStyle.
 */
package com.example.infoxmed_android.util.picture;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;

public class PictureSelectorUtil {
    /**
     * Colors are resolved through ContextCompat against the given context each time, so the
     * context's theme and resources decide the final values.
     */
    public static PictureSelectorStyle getPictureSelectorStyle(Context context) {
        PictureSelectorStyle pictureSelectorStyle = new PictureSelectorStyle();
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectText("完成");//设置完成按钮文本
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ffffff));//设置完成按钮文字颜色
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.color_393A3E));//设置主列表背景色

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ffffff));//预览完成文字
        // The badge's count text reuses the list background color, drawn over the badge drawable
        // set on the next line.
        bottomNavBarStyle.setBottomSelectNumTextColor(ContextCompat.getColor(context, R.color.color_393A3E));//底部数量
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.bottom_select_num_shape);

        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        // The animations take effect only through the window style attached below; setting them
        // alone changes nothing.
        windowAnimationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        pictureSelectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        pictureSelectorStyle.setBottomBarStyle(bottomNavBarStyle);//底部导航栏样式
        pictureSelectorStyle.setSelectMainStyle(selectMainStyle);//选择栏样式
        return pictureSelectorStyle;
    }
}
