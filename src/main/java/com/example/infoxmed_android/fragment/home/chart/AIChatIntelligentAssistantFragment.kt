/*
 * Hosts a SmartAssistantMenuView inside the layout's frame layout and does nothing else; loadData
 * is empty, so all content comes from that view.
 */
package com.example.infoxmed_android.fragment.home.chart

import android.os.Bundle
import android.view.View

import com.example.infoxmed_android.R
import com.example.infoxmed_android.base.BasesFragment
import com.example.infoxmed_android.databinding.FragmentAiChatintelligentAssistantBinding
import com.example.infoxmed_android.weight.chat.menu.SmartAssistantMenuView

class AIChatIntelligentAssistantFragment : BasesFragment() {
    private var _binding: FragmentAiChatintelligentAssistantBinding? = null
    /**
     * Non-null view of _binding; reading it before initViews binds the view, or after initViews
     * got a null view, throws a NullPointerException.
     */
    private val binding: FragmentAiChatintelligentAssistantBinding get() = _binding!!

    override fun getLayout(): Int = R.layout.fragment_ai_chatintelligent_assistant

    override fun loadData() {

    }

    override fun initViews(view: View?) {
        view?.let {
            _binding = FragmentAiChatintelligentAssistantBinding.bind(view)

            binding.frameLayout.addView(context?.let { SmartAssistantMenuView(it) })
        }
    }
    companion object {
        /**
         * Arguments are set to an empty bundle, so no parameters reach this fragment.
         */
        fun newInstance(): AIChatIntelligentAssistantFragment {
            val fragment = AIChatIntelligentAssistantFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
