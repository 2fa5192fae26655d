/*
 * Builds the AI chat home panel: a horizontal row of five fixed assistant shortcuts, a vertical
 * list of example prompts loaded from the server, and an input view that opens the chat screen.
 * initViews must run before loadData, because loadData and the network callback write into the
 * lateinit adapters created there. Requests for examples go through getInstructionExample, which
 * reuses one parameter map. A global event bus subscription, added in initViews and removed in
 * onDestroy, lets other screens open the chat screen with preset content through update.
 */
package com.example.infoxmed_android.fragment.home.chart

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity
import com.example.infoxmed_android.activity.my.login.LoginActivity
import com.example.infoxmed_android.adapter.home.AiChatQuestionAdapter
import com.example.infoxmed_android.adapter.home.chat.AIHomeBottomRecommendationsMenuAdapter
import com.example.infoxmed_android.base.BasesFragment
import com.example.infoxmed_android.databinding.FragmentAiChatintelligentDialogueBinding
import com.example.infoxmed_android.net.OkHttpUtils
import com.example.infoxmed_android.net.Urls
import com.example.infoxmed_android.util.ActivityCollectorUtil
import com.example.infoxmed_android.util.GlideUtils
import com.example.infoxmed_android.util.IntentUtils
import com.example.infoxmed_android.util.PixelUtil
import com.example.infoxmed_android.util.SystemUtil
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.ItemDecorationPowerful
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.yf.module_base.constants.aichat.AIChatConstants
import com.yf.module_base.constants.eventbus.EventBusCode
import com.yf.module_data.event.EventMessageBean
import com.yf.module_data.home.ai.AiChartInstructionExampleBean
import com.yf.module_data.home.ai.AiChatMenuItemBean

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiChatIntelligentDialogueFragment : BasesFragment() {
    private var _binding: FragmentAiChatintelligentDialogueBinding? = null
    private val binding: FragmentAiChatintelligentDialogueBinding get() = _binding!!

    override fun getLayout(): Int = R.layout.fragment_ai_chatintelligent_dialogue

    /**
     * Requests examples for function id 0 first; the reply arrives asynchronously and fills
     * mAiChatQuestionAdapter later.
     */
    override fun loadData() {
        getInstructionExample(0)
        // Only used as the outer instance that the inner SecondBean class needs; its own fields
        // stay unset.
        val dataBean: AiChatMenuItemBean.DataBean = AiChatMenuItemBean().DataBean()

        // Five fixed shortcuts, of which only the first is flagged hot and none as recently used;
        // the last one takes a literal id instead of an AIChatConstants value.
        dataList = mutableListOf(
            createSecondBean(dataBean, "DeepSeek-R1 满血版", AIChatConstants.AI_CHAT, "https://img.assets.example/icon_ai_chat_menu_deepseek.png", true, false),
            createSecondBean(dataBean, "文献搜索", AIChatConstants.AI_DOCUMENT_SEARCH, "https://img.assets.example/icon_ai_chat_menu.png", false, false),
            createSecondBean(dataBean, "空白点挖掘", AIChatConstants.AI_ANALYSIS_SCIENTIFIC, "https://img.assets.example/icon_ai_chat_menu49.png", false, false),
            createSecondBean(dataBean, "国自然基金", AIChatConstants.AI_NATIONAL_NATURAL, "https://img.assets.example/icon_ai_chat_menu5.png", false, false),
            createSecondBean(dataBean, "更多助手", 10000,"https://img.assets.example/icon_ai_chat_menu54.png", false, false)
        )
        // Throws UninitializedPropertyAccessException if initViews has not created the adapter
        // yet.
        aiHomeRecommendationsMenuAdapter.refreshAdapter(dataList)
    }
    lateinit var aiHomeRecommendationsMenuAdapter: AIHomeBottomRecommendationsMenuAdapter


    override fun initViews(view: View?) {
        view?.let {
            // Subscribes update to the default bus; the matching unregister happens in onDestroy,
            // so events keep arriving for the whole fragment lifetime, not just while the view
            // exists.
            EventBus.getDefault().register(this)
            _binding = FragmentAiChatintelligentDialogueBinding.bind(view)
            binding.linearlayout.background=ShapeUtils.createRoundRect(ConvertUtils.dp2px(14f),requireContext().getColor(R.color.color_FFFFFF))
            GlideUtils.loadRoundCircleImage(context,"https://img.assets.example/icon_ai_head_menu.png",binding.ivHead)
            binding.recyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
            binding.recyclerView.addItemDecoration(ItemDecorationPowerful(0,ContextCompat.getColor(requireContext(),R.color.color_00FFFFFF), ConvertUtils.dp2px(8f)))
            binding.recyclerViewTemplate.layoutManager = LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false)
            aiHomeRecommendationsMenuAdapter = AIHomeBottomRecommendationsMenuAdapter(requireContext())
            binding.recyclerView.adapter=aiHomeRecommendationsMenuAdapter;
            // Created here rather than in loadData because the network callback in
            // getInstructionExample writes into it.
            mAiChatQuestionAdapter= AiChatQuestionAdapter(context, R.layout.item_ai_chat_question,false,1)
            val itemDecorationView = ItemDecorationPowerful(
                1,
                requireContext().getColor(R.color.color_00FFFFFF),
                PixelUtil.dip2px(requireContext(), 10f)
            )
            binding.recyclerViewTemplate.addItemDecoration(itemDecorationView)
            binding.recyclerViewTemplate.setAdapter(mAiChatQuestionAdapter);
            binding.customAiEditTextView.showAttachmentsBottom();
            binding.customAiEditTextView.setShowCallPhone();
            // Tapping the input does not start typing here; logged-in users are sent to the chat
            // screen with the keyboard requested and the AI_CHAT type, others to login.
            binding.customAiEditTextView.setOnClickListener(View.OnClickListener {
                if (SystemUtil.isLogin()){
                    val bundle = Bundle()
                    bundle.putBoolean("isShowKeyboard",true);
                    bundle.putString("title","智能对话");
                    bundle.putInt("type",AIChatConstants.AI_CHAT);
                    IntentUtils.getIntents().Intent(context, AiChatRecycleViewActivity::class.java,bundle)
                    // Replaces the default transition with the search animations for the activity
                    // just started.
                    requireActivity().overridePendingTransition(R.anim.search_in,R.anim.search_out)
                }else{
                    IntentUtils.getIntents().Intent(context, LoginActivity::class.java,null)
                }

            })
            // Refresh repeats the same request with id 0; the list only changes if the reply is
            // non-empty and parses.
            binding.tvTemplateRefresh.setOnClickListener(View.OnClickListener {
                    getInstructionExample(0)
            })


        }
    }

    /**
     * Fills a SecondBean created through the given outer DataBean; the outer object's own fields
     * are not touched.
     */
    private fun createSecondBean(data: AiChatMenuItemBean.DataBean, title:String, functionId:Int, subImg:String,  hot:Boolean, recently:Boolean): AiChatMenuItemBean.DataBean.SecondBean{
        val secondBean = data.SecondBean()
        secondBean.title = title
        secondBean.functionId = functionId
        secondBean.subImg = subImg
        secondBean.isHot = hot
        secondBean.isRecently = recently
        return secondBean
    }
    lateinit var title:String
    var functionId:Int=0
    lateinit var itemData: AiChatMenuItemBean.DataBean.SecondBean
    /**
     * Holds the shortcut list last built by loadData and passed to the menu adapter.
     */
    var dataList: List<AiChatMenuItemBean.DataBean.SecondBean> = ArrayList()
    lateinit var mAiChatQuestionAdapter: AiChatQuestionAdapter
    /**
     * Shared by every call of getInstructionExample; it is cleared and refilled each time, so only
     * the latest call's parameters are held.
     */
    private val map =HashMap<String,Any>()
    private fun getInstructionExample(mCurrentConversationType:Int) {
        map.clear()
        // Asks the server for three examples of the given function.
        map["pageSize"]=3
        map["functionId"]=mCurrentConversationType
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getPromptExamples",map).setCallback(object : OkHttpUtils.OkHttpCallback {
            override fun onResponse(result:String) {
                // Empty replies are ignored, and malformed JSON is only printed, so in both cases
                // the previously shown examples stay on screen.
                if (!StringUtils.isEmpty(result)){
                    try {
                        val getDataBase = Gson().fromJson(result, AiChartInstructionExampleBean::class.java)
                        mAiChatQuestionAdapter.refreshAdapter(getDataBase.data,true)
                    } catch (e: JsonSyntaxException) {
                        e.printStackTrace()
                    }
                }
            }

            // Network failures are dropped silently with the same effect.
            override  fun onError(e: Exception) {
            }
        })
    }
    /**
     * Runs on the main thread because it starts activities and touches the fragment's activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(messageEvent: EventMessageBean<*>) {
        // Every other event id is ignored.
        when (messageEvent.id) {
            EventBusCode.JUMP_HOME_PAGE_ASSISTANT_CHAT->{
                if (SystemUtil.isLogin()){
                    // Skipped when a chat screen is already open, so repeated events do not stack
                    // duplicate chat screens.
                    if (!ActivityCollectorUtil.isActivityExists(AiChatRecycleViewActivity::class.java)){
                        // The event payload becomes the preset message, passed as chatContent with
                        // the keyboard hidden.
                        val chatContent =messageEvent.`object`.toString()
                        val bundle = Bundle()
                        bundle.putBoolean("isShowKeyboard",false);
                        bundle.putString("title","全能助手");
                        bundle.putString("chatContent",chatContent);
                        bundle.putInt("type",AIChatConstants.AI_CHAT);
                        IntentUtils.getIntents().Intent(context, AiChatRecycleViewActivity::class.java,bundle)
                        requireActivity().overridePendingTransition(R.anim.search_in,R.anim.search_out)
                    }

                }else{
                    IntentUtils.getIntents().Intent(context, LoginActivity::class.java,null)
                }
            }


        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cleared in onDestroy, not onDestroyView, so the binding lives until the fragment itself
        // is destroyed.
        _binding = null
        EventBus.getDefault().unregister(this)
    }

    companion object {
        fun newInstance(): AiChatIntelligentDialogueFragment {
            val fragment = AiChatIntelligentDialogueFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
