/*
 * Binds a chat item that shows the literature the user picked for a PPT, with the topic text
 * beneath it. The attachment must be a List and the content a String. The count label reports the
 * full list size, while the nested DocumentAdapter previews at most the first entry. Tapping
 * anywhere on the item posts the full list on the EventBus.
 */
package com.example.infoxmed_android.adapter.home.chat.sseholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.ChartMessageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ToUserMsgGeneratingPptViewHolder extends RecyclerView.ViewHolder {
    //用户选中
    TextView mTvSelection, mTvModification;
    RecyclerView mRecyclerView;
    //内容
    TextView mTvContent;

    public ToUserMsgGeneratingPptViewHolder(View itemView) {
        super(itemView);
        mTvSelection = itemView.findViewById(R.id.tv_selection);
        mTvModification = itemView.findViewById(R.id.tv_modification);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        mTvContent = itemView.findViewById(R.id.tv_content);
    }

    public static void toMsgGeneratingPptLayout(ToUserMsgGeneratingPptViewHolder holder, final ChartMessageBean message, int position) {
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
        // A transparent 10dp vertical divider, so it only adds spacing between preview items.
        ItemDecorationPowerful itemDecoration10 = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, holder.itemView.getContext().getColor(R.color.color_00FFFFFF), DensityUtil.dip2px(holder.itemView.getContext(), 10));
        holder.mRecyclerView.addItemDecoration(itemDecoration10);
        // Raw cast with no check: the attachment must be a non-null List before size() is called.
        List dataBeanListSelec = (List) message.getAttachment();
        holder.mTvSelection.setText("我已选择" + dataBeanListSelec.size() + "篇");
        DocumentAdapter documentAdapter = new DocumentAdapter(holder.itemView.getContext(), R.layout.item_homeliterature, null, true);
        holder.mRecyclerView.setAdapter(documentAdapter);
        // Only one entry is previewed: with 3 selected, the label says 我已选择3篇 while the list shows
        // just the first item.
        if (dataBeanListSelec.size() > 1) {
            documentAdapter.refreshAdapter(dataBeanListSelec.subList(0, 1));
        } else {
            documentAdapter.refreshAdapter(dataBeanListSelec);
        }
        // The content is cast to String for the topic line, so it must be a String or null.
        holder.mTvContent.setText("主题：" + (String) message.getContent());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole selection, not the one-item preview.
                EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.REVIEW_WRITING_MODIFICATION_LITERATURE_NOTICE);
                eventMessageBean.setObject(dataBeanListSelec);
                EventBus.getDefault().post(eventMessageBean);
            }
        });
    }


}
