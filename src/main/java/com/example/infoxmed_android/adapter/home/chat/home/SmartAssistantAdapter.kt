/*
 * Binds each assistant group to a row that shows its title above a nested two-column grid. For
 * every bound row a fresh SmartAssistantTwoAdapter is created with this adapter's typeList and
 * filled with the group's second list, so the nested grid is rebuilt on each bind.
 */
package com.example.infoxmed_android.adapter.home.chat.home

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.home.chat.SmartAssistantTwoAdapter
import com.example.infoxmed_android.base.adapter.BaseAdapter
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.util.DensityUtil
import com.example.infoxmed_android.weight.ItemDecorationPowerful
import com.yf.module_data.home.ai.AiChatMenuItemBean

class SmartAssistantAdapter(context: Context?,var typeList:Int) :
    BaseAdapter<AiChatMenuItemBean.DataBean>(context,R.layout.item_smart_sssistant,false) {
    /**
     * Overwritten on every bind, so after scrolling it refers to the nested list of whichever row
     * was bound last, not to any particular row.
     */
    lateinit var recyclerView:RecyclerView
    lateinit var smartAssistantTwoAdapter:SmartAssistantTwoAdapter

    override fun bind(viewHolder: BaseViewHolder, itemData: AiChatMenuItemBean.DataBean?, position: Int) {
        // A null item leaves the holder exactly as it was.
        itemData?.let {
            viewHolder.setText(R.id.tv_title,it.title)
            recyclerView = viewHolder.getView(R.id.twoRecyclerView) as RecyclerView
            val color = ContextCompat.getColor(context, R.color.color_00000000)
            // Recycled holders keep their decoration, so only add it once
            if (recyclerView.itemDecorationCount == 0) {
                recyclerView.addItemDecoration(ItemDecorationPowerful(2, color, DensityUtil.dip2px(context,10f)))
            }
            recyclerView.layoutManager = GridLayoutManager(context,2)

            smartAssistantTwoAdapter = SmartAssistantTwoAdapter(context,typeList)
            recyclerView.adapter = smartAssistantTwoAdapter
            smartAssistantTwoAdapter.refreshAdapter(it.second)
        }
    }

}
