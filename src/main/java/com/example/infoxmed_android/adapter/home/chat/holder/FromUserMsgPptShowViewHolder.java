/*
 * Shows a finished PPT file as a chat card with a fixed avatar and icon, a generated file name and
 * rounded backgrounds. Tapping the card posts an EventBus download event that carries the
 * attachment URL. The file name is kept in a static field that every holder shares.
 */
package com.example.infoxmed_android.adapter.home.chat.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.EncryptUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import org.greenrobot.eventbus.EventBus;

public class FromUserMsgPptShowViewHolder extends RecyclerView.ViewHolder {
    LinearLayout linearlayout;
    TextView mTvTitle;
    ImageView mIvHead;
    /**
     * This field is static and is only set when the attachment is a String. A bind whose
     * attachment is not a String therefore shows the name computed for an earlier message.
     */
    private static String fileName;
    ImageView imageview1;
    TextView tv_name;
    TextView tv_share;

    public FromUserMsgPptShowViewHolder(View itemView) {
        super(itemView);
        mTvTitle = itemView.findViewById(R.id.tv_title);
        mIvHead = itemView.findViewById(R.id.imageview);
        linearlayout = itemView.findViewById(R.id.linearlayout);
        imageview1 = itemView.findViewById(R.id.imageview1);
        tv_name = itemView.findViewById(R.id.tv_name);
        tv_share = itemView.findViewById(R.id.tv_share);

    }

    public static void fromMsgUserPptShowLayout(FromUserMsgPptShowViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {

        holder.mTvTitle.setText(aiChartMessageBean.getTitle());
        // Both images come from fixed URLs, so every PPT card shows the same avatar and icon.
        GlideUtils.loadImage(holder.itemView.getContext(), "https://img.app-cdn.example/icon_ai_chat_menu2.png", holder.mIvHead);
        GlideUtils.loadImage(holder.itemView.getContext(), "https://img.app-cdn.example/icon_ai_chat_ppt_show.png", holder.imageview1);
        if (aiChartMessageBean.getAttachment() instanceof String) {
            fileName = FileUtils.getNameFromUrl((String) aiChartMessageBean.getAttachment());
        }
        // The visible name is not the file's own name. It is the MD5 of the name taken from the
        // URL, with ".ppt" added.
        holder.tv_name.setText(EncryptUtils.encryptMD5(fileName)+".ppt");
        // The share label gets a 12dp rounded background and the card gets an 8dp one, both in
        // color_F5F7FB, and both are rebuilt on each bind.
        holder.tv_share.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(12f), holder.itemView.getContext().getColor(R.color.color_F5F7FB)));
        holder.linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8f), holder.itemView.getContext().getColor(R.color.color_F5F7FB)));

        // A new listener replaces the old one on each bind, so a recycled card posts the
        // attachment of the message it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The attachment is checked again at click time, and nothing is posted unless it
                // is a String.
                if(aiChartMessageBean.getAttachment()instanceof String){
                    EventBus.getDefault().post(new EventMessageBean(((String) aiChartMessageBean.getAttachment()), EventBusCode.AI_CHAT_DOWNLOAD_PPT));
                }

            }
        });

    }

}
