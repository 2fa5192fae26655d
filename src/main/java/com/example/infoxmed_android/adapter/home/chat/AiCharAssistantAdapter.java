/*
 * Binds the function chips of a smart-assistant panel through the project's BaseAdapter. Each chip
 * shows its content text, an optional icon, and a text color and background chosen from its check
 * and click flags. Only a chip that is both checked and clicked gets the blue text on a light-blue
 * fill. Every other combination, including any unchecked chip, gets dark text on the default fill.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.GlideUtils;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.yf.module_data.home.ai.AiChatSmartBottomFunctionBean;

/**
 * 描述:智能助手 适配器
 */
public class AiCharAssistantAdapter extends BaseAdapter<AiChatSmartBottomFunctionBean> {


    public AiCharAssistantAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public void bind(BaseViewHolder vh, AiChatSmartBottomFunctionBean itemData, int position) {
        ShapeLinearLayout linearlayout = (ShapeLinearLayout)vh.getView(R.id.linearlayout);
        TextView text = (TextView)vh.getView(R.id.text);
        ImageView imageview =(ImageView) vh.getView(R.id.imageview);
        vh.setText(R.id.text, itemData.getContent());
        // The icon is shown only when its URL is non-empty. Otherwise it is hidden, so a recycled
        // chip does not keep an icon visible.
        if (!StringUtils.isEmpty(itemData.getIconUrl())) {
            GlideUtils.loadImage(getContext(), itemData.getIconUrl(), imageview);
            imageview.setVisibility(View.VISIBLE);
        }else {
            imageview.setVisibility(View.GONE);
        }

        // Checked and clicked gives blue text on the light-blue fill; checked but not clicked
        // gives dark text on the default fill. When an icon URL exists, both checked branches load
        // the icon again before styling.
        if (itemData.isCheck()) {
            if(!StringUtils.isEmpty(itemData.getIconUrl())){
                if (itemData.isClick()){
                    GlideUtils.loadImage(getContext(), itemData.getIconUrl(), imageview);
                    text.setTextColor(ContextCompat.getColor(getContext(),R.color.color_4B639F));
                    // The fill color is set on the layout's shape builder, and intoBackground
                    // applies it to the layout's background.
                    linearlayout.getShapeDrawableBuilder()
                            .setSolidColor(getContext().getColor(R.color.color_E0EAF8))
                            .intoBackground();
                }else{
                    GlideUtils.loadImage(getContext(), itemData.getIconUrl(), imageview);
                    text.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                    linearlayout.getShapeDrawableBuilder()
                            .setSolidColor(getContext().getColor(R.color.color_F5F7FBS))
                            .intoBackground();
                }
            }else{
                // Without an icon URL, the same two styles are applied, only without reloading the
                // icon.
                if (itemData.isClick()){
                    text.setTextColor(ContextCompat.getColor(getContext(),R.color.color_4B639F));
                    linearlayout.getShapeDrawableBuilder()
                            .setSolidColor(getContext().getColor(R.color.color_E0EAF8))
                            .intoBackground();

                }else{
                    text.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
                    linearlayout.getShapeDrawableBuilder()
                            .setSolidColor(getContext().getColor(R.color.color_F5F7FBS))
                            .intoBackground();
                }
            }
        }else{
            // An unchecked chip ignores its click flag and always gets the default style.
            text.setTextColor(ContextCompat.getColor(getContext(),R.color.color_333333));
            linearlayout.getShapeDrawableBuilder()
                    .setSolidColor(getContext().getColor(R.color.color_F5F7FBS))
                    .intoBackground();
        }
    }
}
