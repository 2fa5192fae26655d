/*
 * Lets the user choose one template from a horizontal list and confirm it. The adapter reports
 * taps with a key and position. The view marks only the tapped item as selected and remembers its
 * key. The generate button then hides itself and passes that key to the callback registered
 * through setListener. Tapping generate with no selection shows a prompt instead, and with no
 * callback registered it does nothing.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatPPTStencilAdapter;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.AiChartPptTemplateBean;

//ppt模板列表
public class AiChatPPTStencilView extends FrameLayout {
    private AiChartPptTemplateBean mAiChartPptTemplateBean;
    /**
     * Stays null until the first template tap, then holds the key of the most recently tapped
     * template.
     */
    private String pptKey = null;

    public AiChatPPTStencilView(Context context, AiChartPptTemplateBean aiChartPptTemplateBean) {
        super(context);
        this.mAiChartPptTemplateBean = aiChartPptTemplateBean;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_ppt_stencil_layout, this, true);
        TextView TvGeneratePPT = findViewById(R.id.generatePPT);
        RecyclerView recyclerView = findViewById(R.id.recycleView);
        TvGeneratePPT.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(12), getContext().getColor(R.color.color_03D7FF), getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.HORIZONTAL, getContext().getColor(R.color.color_FFFFFF), PixelUtil.dip2px(getContext(), 8)));

        AiChatPPTStencilAdapter aiChatPPTStencilAdapter = new AiChatPPTStencilAdapter(getContext(), R.layout.item_ai_chat_ppt_stencil, null);
        recyclerView.setAdapter(aiChatPPTStencilAdapter);
        // The adapter shows the bean's own list, so the selection flags set below on these same
        // items are what it draws.
        aiChatPPTStencilAdapter.refreshAdapter(mAiChartPptTemplateBean.getData());
        aiChatPPTStencilAdapter.setListener(new AiChatPPTStencilAdapter.onListener() {
            @Override
            public void OnListener(String key, int position) {
                // Clears every flag before setting the tapped one, so exactly one item is
                // selected. notifyDataSetChanged then redraws all rows, including the one that was
                // deselected.
                for (int j = 0; j < mAiChartPptTemplateBean.getData().size(); j++) {
                    mAiChartPptTemplateBean.getData().get(j).setSelect(false);
                }
                mAiChartPptTemplateBean.getData().get(position).setSelect(true);
                aiChatPPTStencilAdapter.notifyDataSetChanged();
                pptKey = key;
            }
        });
        TvGeneratePPT.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // StringUtils.isEmpty treats both null and an empty key as no selection.
                if (!StringUtils.isEmpty(pptKey)) {
                    if (listener != null) {
                        // INVISIBLE hides the button but keeps its space, and it blocks further
                        // taps before the callback runs. Nothing in this class shows it again.
                        TvGeneratePPT.setVisibility(View.INVISIBLE);
                        listener.OnListener(pptKey);
                    }
                } else {
                    ToastUtils.showShort("请选择模版");
                }
            }
        });
    }

    /**
     * Read only when the button is tapped, so registering it after construction is enough.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the key of the chosen template when the user confirms.
     */
    public interface onListener {
        void OnListener(String key);
    }
}
