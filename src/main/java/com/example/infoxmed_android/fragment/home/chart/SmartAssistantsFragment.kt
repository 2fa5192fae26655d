/*
 * Shows a vertical list of AI chat menu entries passed in through the fragment arguments.
 * newInstance packs the entries into a Bundle as a serializable ArrayList together with a type
 * int. initViews reads the entries back, binds the inflated view and sets up the RecyclerView with
 * its adapter and a spacing decoration. It then hands the list to the adapter. The binding lives
 * from initViews until onDestroy clears it.
 */
package com.example.infoxmed_android.fragment.home.chart

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.home.chat.home.SmartAssistantAdapter
import com.example.infoxmed_android.base.BasesFragment
import com.example.infoxmed_android.databinding.FragmentSmartAssistantsBinding
import com.example.infoxmed_android.util.DensityUtil
import com.example.infoxmed_android.weight.ItemDecorationPowerful
import com.yf.module_data.home.ai.AiChatMenuItemBean

/**
 * 智能助手
 */
class SmartAssistantsFragment : BasesFragment() {

    private var _binding: FragmentSmartAssistantsBinding? = null
    /**
     * Non-null view of the binding; reading it before initViews binds the view, or after onDestroy
     * clears it, throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in initViews; touching it before then throws UninitializedPropertyAccessException.
     */
    lateinit var smartAssistantAdapter: SmartAssistantAdapter

    override fun getLayout(): Int {
        return R.layout.fragment_smart_assistants
    }

    override fun initViews(view: View?) {

        view?.let {
            // The safe cast yields null when the argument is missing or is not an ArrayList, so
            // the adapter simply receives no data instead of the fragment crashing.
            val item = arguments?.getSerializable(ARG_DATA) as? ArrayList<AiChatMenuItemBean.DataBean>
            val ctype = arguments?.getInt("type")

            _binding = FragmentSmartAssistantsBinding.bind(view)

            binding.popRecyclerView.run {
                // The qualified this is needed because inside run, this refers to the
                // RecyclerView, not the fragment.
                layoutManager = LinearLayoutManager(this@SmartAssistantsFragment.context, LinearLayoutManager.VERTICAL, false)

                //创建适配器
                smartAssistantAdapter = SmartAssistantAdapter(this@SmartAssistantsFragment.context,1)
                //设置适配器
                adapter = smartAssistantAdapter

                addItemDecoration(
                    ItemDecorationPowerful(
                        1,
                        ContextCompat.getColor(requireContext(),R.color.color_FFFFFF),
                        DensityUtil.dip2px(this@SmartAssistantsFragment.context,10f)
                    )
                )
            }

            item?.let {
                smartAssistantAdapter.refreshAdapter(it)
            }

        }

    }

    override fun loadData() {

    }

    companion object {
        private const val ARG_DATA = "data"

        /**
         * The list is copied into a new ArrayList because putSerializable needs a Serializable
         * value and List itself is not one; initViews reads it back under the same ARG_DATA key.
         */
        fun newInstance(date: List<AiChatMenuItemBean.DataBean>, type: Int): SmartAssistantsFragment {
            return SmartAssistantsFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                    putSerializable(ARG_DATA, ArrayList(date))
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the fragment stops holding the bound views once it is destroyed.
        _binding = null
    }

}
