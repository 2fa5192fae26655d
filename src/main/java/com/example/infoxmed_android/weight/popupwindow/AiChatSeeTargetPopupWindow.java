/*
 * Shows a target's name, gene name, category, mechanism and biological type in a centered dialog
 * with a rounded white background. Any field that is null or empty is shown as "暂无" after its
 * label.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.yf.module_data.home.ai.WSResponseNewDrugsWorldwide;

/**
 * AI查看靶点信息
 */
public class AiChatSeeTargetPopupWindow extends CenterPopupView {

    WSResponseNewDrugsWorldwide wsResponseNewDrugsWorldwide;

    public AiChatSeeTargetPopupWindow(@NonNull Context context, WSResponseNewDrugsWorldwide wsResponseNewDrugsWorldwide) {
        super(context);
        this.wsResponseNewDrugsWorldwide = wsResponseNewDrugsWorldwide;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ai_chat_see_target_popupwindow;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RelativeLayout linearlayout = findViewById(R.id.linearlayout);
        TextView tv_name = findViewById(R.id.tv_name);
        TextView tv_gene_name = findViewById(R.id.tv_gene_name);
        TextView tv_type = findViewById(R.id.tv_type);
        TextView tv_mechanism = findViewById(R.id.tv_mechanism);
        TextView tv_type_biology = findViewById(R.id.tv_type_biology);

        // StringUtils.isEmpty treats both null and "" as empty, so either case shows the
        // placeholder; each getter is called again when its value is present.
        tv_name.setText("靶点名称：" + (StringUtils.isEmpty(wsResponseNewDrugsWorldwide.getTargetName()) ? "暂无" : wsResponseNewDrugsWorldwide.getTargetName()));
        tv_gene_name.setText("靶点基因名称：" + (StringUtils.isEmpty(wsResponseNewDrugsWorldwide.getGenename()) ? "暂无" : wsResponseNewDrugsWorldwide.getGenename()));
        tv_type.setText("靶点类别：" + (StringUtils.isEmpty(wsResponseNewDrugsWorldwide.getTargtype()) ? "暂无" : wsResponseNewDrugsWorldwide.getTargtype()));
        tv_mechanism.setText("作用机制：" + (StringUtils.isEmpty(wsResponseNewDrugsWorldwide.getFunction()) ? "暂无" : wsResponseNewDrugsWorldwide.getFunction()));
        tv_type_biology.setText("靶点生物学类型：" + (StringUtils.isEmpty(wsResponseNewDrugsWorldwide.getBioclass()) ? "暂无" : wsResponseNewDrugsWorldwide.getBioclass()));

        // The background is built in code as a 6dp rounded rectangle filled with white, rather
        // than taken from the layout.
        linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), ContextCompat.getColor(getContext(), R.color.color_FFFFFF)));
    }
}
