/*
 * Bottom sheet that welcomes a user to an enterprise account, filled from stored preferences: logo
 * URL, introduction and enterprise name. The enable-use button closes it only when the check box
 * is ticked, and then writes isShowEnterprise as 0. Otherwise it shows a toast asking the user to
 * tick the usage notice.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_base.util.sp.SpzUtils;

public class UserEnterpriseWelcomePopupWindown extends BottomPopupView implements View.OnClickListener {

    private CheckBox mCheckVox;

    public UserEnterpriseWelcomePopupWindown(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_user_enterprise_welcome;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView mTextTitle = findViewById(R.id.tv_title);
        ImageView mIvLogo = findViewById(R.id.iv_enterprise_logo);
        TextView mTextEnterpriseName = findViewById(R.id.tv_enterprise_name);
        TextView mTextMingyan = findViewById(R.id.tv_enterprise_mingyan);
        mCheckVox = findViewById(R.id.check_box);
        TextView mTextEnableUse = findViewById(R.id.tv_enable_use);
        BarUtils.addMarginTopEqualStatusBarHeight(mTextTitle);
        // Both text blocks get the same rounded background in color_F5F7FB; dp2px turns the 8 dp
        // radius into pixels for the current screen density.
        mTextMingyan.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(),R.color.color_F5F7FB)));
        mTextEnableUse.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), ContextCompat.getColor(getContext(),R.color.color_F5F7FB)));

        // The logo, introduction and enterpriseNames values come from the SpzUtils store, which
        // this popup only reads.
        GlideUtils.loadImage(getContext(), SpzUtils.getString("logo"), mIvLogo);

        mTextMingyan.setText(SpzUtils.getString("introduction"));
        mTextEnterpriseName.setText(SpzUtils.getString("enterpriseNames"));

        mTextEnableUse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_enable_use) {
            // When the box is unticked the popup stays open and nothing is stored; the 0 under
            // isShowEnterprise is the only stored value this popup writes.
            if (mCheckVox.isChecked()) {
                SpzUtils.putInt("isShowEnterprise", 0);
                dismiss();
            } else {
                ToastUtils.showShort("请勾选使用须知");
            }
        }
    }
}
