/*
 * Holds a chat-style row that summarises literature the user has picked. The static binder reads
 * the picked list from the message's attachment and shows its size in a label. It lists only the
 * first entry in a nested vertical list and shows a "more" view when there are others. Tapping the
 * row posts the full picked list on the event bus under a literature-modification code for another
 * screen to handle.
 */
package com.example.infoxmed_android.adapter.college.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CollegeShortVideoViewHolder extends RecyclerView.ViewHolder {

    /**
     * Views looked up once from the row layout and filled by the static binder.
     */
    TextView mTvSelection, mTvModification,mTvMore;
    RecyclerView mRecyclerView;

    public CollegeShortVideoViewHolder(@NonNull View itemView) {
        super(itemView);
        this.mTvSelection = itemView.findViewById(R.id.tv_selection);
        this.mTvModification = itemView.findViewById(R.id.tv_modification);
        this.mRecyclerView = itemView.findViewById(R.id.recyclerView);
        this.mTvMore = itemView.findViewById(R.id.tv_more);

    }


    /**
     * The attachment must be a List; any other type makes the cast throw.
     */
    public static void fromMsgBlankSpotLoadingLayout(CollegeShortVideoViewHolder holder, AiChartMessageBean aiChartMessageBean, int position) {

        // The nested list is vertical, with a clear 10dp spacer between entries.
        holder.mRecyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), RecyclerView.VERTICAL, false));
        ItemDecorationPowerful itemDecorationPowerful=new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,holder.itemView.getContext().getColor(R.color.color_00FFFFFF),DensityUtil.dip2px(holder.itemView.getContext(),10));
        holder.mRecyclerView.addItemDecoration(itemDecorationPowerful);

        // Raw List, because its entries are handed unchanged to DocumentAdapter and the event.
        List dataBeanListSelec = (List) aiChartMessageBean.getAttachment();
        // The count covers all picked entries, for example 我已选择3篇 for three.
        holder.mTvSelection.setText("我已选择"+dataBeanListSelec.size()+"篇");

        DocumentAdapter structureExampleAdapter = new DocumentAdapter(holder.itemView.getContext(), R.layout.item_homeliterature, null, true);
        holder.mRecyclerView.setAdapter(structureExampleAdapter);
        // With three entries, only the first is shown and "more" is visible. With one, "more" is
        // gone. With none, the adapter gets no data and "more" keeps its previous visibility.
        if (!dataBeanListSelec.isEmpty()) {
            structureExampleAdapter.refreshAdapter(dataBeanListSelec.subList(0,1));
            if (dataBeanListSelec.size() > 1) {
                holder.mTvMore.setVisibility(View.VISIBLE);
            } else {
                holder.mTvMore.setVisibility(View.GONE);
            }
        }

        // The listener sees the full list, not the single shown entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The event carries no string payload. The list goes in its object slot.
                EventMessageBean eventMessageBean=new EventMessageBean(null,EventBusCode.REVIEW_WRITING_MODIFICATION_LITERATURE_NOTICE);
                eventMessageBean.setObject(dataBeanListSelec);
                EventBus.getDefault().post(eventMessageBean);

            }
        });


    }


}
