/*
 * A RecyclerView adapter that lists MeshSearchRelevantBean.DataBean terms, labelling each with its
 * term plus termZh in parentheses when termZh is present. A tap hands the item to the onItemClick
 * lambda given at construction. setData replaces the list and redraws everything, while addData
 * appends and notifies only the inserted range.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.infoxmed_android.R
import com.yf.module_data.home.ai.MeshSearchRelevantBean

class MeshSearchRelevantAdapter(
    private var itemList: List<MeshSearchRelevantBean.DataBean>?,
    private val onItemClick: (MeshSearchRelevantBean.DataBean) -> Unit
) : RecyclerView.Adapter<MeshSearchRelevantAdapter.ItemViewHolder>() {
    fun setData(dataList: List<MeshSearchRelevantBean.DataBean>?) {
        itemList = dataList
        notifyDataSetChanged()
    }

    /**
     * Appends only when a list already exists. With an itemList of size 3 and 2 new items, the
     * list grows to 5 and the range (3, 2) is notified. If itemList is null, nothing is stored or
     * notified.
     */
    fun addData(newDataList: List<MeshSearchRelevantBean.DataBean>?) {
        newDataList?.let {
            val startPosition = itemList?.size
            itemList = itemList?.plus(newDataList)
            startPosition?.let {
                notifyItemRangeInserted(startPosition, newDataList.size)
            }
        }
    }

    // 创建 ViewHolder
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleTextView: TextView = itemView.findViewById(R.id.textView)
        fun bind(item: MeshSearchRelevantBean.DataBean) {
            itemView.setOnClickListener {
                onItemClick(item)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_mesh_search_relevant, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The !! holds because getItemCount returns 0 for a null list, so no position is ever
        // bound in that state.
        val item = itemList!![position]
        // For example, term "A" with termZh "B" shows "A(B)", and a null termZh shows only "A".
        holder.titleTextView.text = if (item.termZh == null) item.term else item.term + "(${item.termZh})"
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return if (itemList == null || itemList!!.size <= 0) {
            0
        } else {
            itemList!!.size
        }
    }

}
