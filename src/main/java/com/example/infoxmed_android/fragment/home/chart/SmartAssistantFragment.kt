/*
 * Shows a vertical list of assistant groups, each expanded by SmartAssistantAdapter into a nested
 * grid. The groups are passed in through newInstance as a serialized argument and read back in
 * initViews, so they survive the fragment being recreated from its arguments.
 */
package com.example.infoxmed_android.fragment.home.chart

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.home.chat.home.SmartAssistantAdapter
import com.example.infoxmed_android.base.BasesFragment
import com.example.infoxmed_android.databinding.FragmentSmartAssistantBinding
import com.example.infoxmed_android.util.DensityUtil
import com.example.infoxmed_android.weight.ItemDecorationPowerful
import com.yf.module_data.home.ai.AiChatMenuItemBean

import java.util.ArrayList

class SmartAssistantFragment : BasesFragment() {
    companion object {
        private const val ARG_DATA = "data"
        fun newInstance(date: List<AiChatMenuItemBean.DataBean>): SmartAssistantFragment {
            val fragment = SmartAssistantFragment()
            val args = Bundle()
            // Copied into an ArrayList because putSerializable needs a Serializable value; saving
            // the bundle also requires each DataBean to be Serializable.
            args.putSerializable(ARG_DATA, ArrayList(date))
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: FragmentSmartAssistantBinding? = null
    private val binding: FragmentSmartAssistantBinding get() = _binding!!
    lateinit var smartAssistantAdapter: SmartAssistantAdapter

    override fun getLayout(): Int = R.layout.fragment_smart_assistant

    override fun loadData() {

    }

    override fun initViews(view: View?) {
        view?.let {
            // Safe cast: missing or differently typed arguments give null, and the list then stays
            // empty.
            val date = arguments?.getSerializable(ARG_DATA) as? ArrayList<*>
            _binding = FragmentSmartAssistantBinding.bind(view)
            binding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            // typeList 1 is passed on through SmartAssistantAdapter to every nested
            // SmartAssistantTwoAdapter.
            smartAssistantAdapter = SmartAssistantAdapter(context,1)
            binding.recyclerView.adapter = smartAssistantAdapter
            binding.recyclerView.addItemDecoration(ItemDecorationPowerful(1, ContextCompat.getColor(requireContext(),R.color.color_00000000), DensityUtil.dip2px(context,10f)))

            date?.let {
                // Unchecked cast; the elements are assumed to be the DataBean objects newInstance
                // stored.
                smartAssistantAdapter.refreshAdapter(it as List<AiChatMenuItemBean.DataBean>?)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

}
