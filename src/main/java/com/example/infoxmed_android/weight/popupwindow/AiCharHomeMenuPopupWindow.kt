/*
 * Bottom popup that shows a four-column grid of shortcut entries above an embedded
 * SmartAssistantMenuViews. onCreate binds the inflated layout, fills the grid with four fixed
 * entries and adds the tab view with type 1, so the popup's context must be a FragmentActivity.
 * Dismissal removes the tab fragments from the activity, and destruction drops the binding and
 * view references.
 */
package com.example.infoxmed_android.weight.popupwindow

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.LogUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.home.chat.AIHomeRecommendationsMenuAdapter
import com.example.infoxmed_android.databinding.PopupAiCharHomeMenuBinding
import com.example.infoxmed_android.util.ScreenUtils
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.chat.menu.SmartAssistantMenuViews
import com.lxj.xpopup.core.BottomPopupView
import com.yf.module_base.constants.aichat.AIChatConstants
import com.yf.module_data.home.ai.AiChatMenuItemBean

@SuppressLint("ViewConstructor")
class AiCharHomeMenuPopupWindow(
    context: Context
) : BottomPopupView(context) {
    /**
     * Null until onCreate binds it and again after onDestroy.
     */
    private var binding: PopupAiCharHomeMenuBinding? = null
    lateinit var aiHomeRecommendationsMenuAdapter: AIHomeRecommendationsMenuAdapter
    var smartAssistantMenuViews: SmartAssistantMenuViews? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popup_ai_char_home_menu
    }
    override fun onCreate() {
        super.onCreate()
        binding = PopupAiCharHomeMenuBinding.bind(popupImplView)
        binding?.let { binding ->
            binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
            aiHomeRecommendationsMenuAdapter = AIHomeRecommendationsMenuAdapter(context)
            binding.recyclerView.adapter = aiHomeRecommendationsMenuAdapter
            binding!!.recyclerView.background = ShapeUtils.createRoundRect(ConvertUtils.dp2px(6f), context.getColor(R.color.color_F5F7FB))
            // Constructing this reads the JSON and creates the fragments immediately.
            smartAssistantMenuViews = SmartAssistantMenuViews(context, 1)
            binding!!.frameLayout.addView(smartAssistantMenuViews)
            val aiChatMenuData = AiChatMenuItemBean()
            // --- 直接在 Kotlin 中创建数据 ---
            val dataBean = aiChatMenuData.DataBean()
            // secondList
            val secondList: List<AiChatMenuItemBean.DataBean.SecondBean> = listOf(
                createSecondBean(dataBean, "空白点挖掘", AIChatConstants.AI_ANALYSIS_SCIENTIFIC, "https://img.cdn.example/icon_ai_chat_menu49.png", true, false),
                createSecondBean(dataBean, "文献搜索", AIChatConstants.AI_DOCUMENT_SEARCH, "https://img.cdn.example/icon_ai_chat_menu.png", true, false),
                createSecondBean(dataBean, "国自然基金", AIChatConstants.AI_NATIONAL_NATURAL, "https://img.cdn.example/icon_ai_chat_menu5.png", false, false),
                createSecondBean(dataBean, "论文润色", AIChatConstants.AI_PAPER_POLISHING, "https://img.cdn.example/icon_ai_chat_menu3.png", false, false)
            )
            // 刷新适配器
            aiHomeRecommendationsMenuAdapter.refreshAdapter(secondList)
        }
    }

    /**
     * Builds one grid entry as an inner SecondBean of the given dataBean, copying the display and
     * flag values onto it.
     */
    private fun createSecondBean(dataBean: AiChatMenuItemBean.DataBean, title: String, functionId: Int, subImg: String, hot: Boolean, recently: Boolean): AiChatMenuItemBean.DataBean.SecondBean {
        return dataBean.SecondBean().apply {
            this.title = title
            this.functionId = functionId
            this.subImg = subImg
            this.isHot = hot
            this.isRecently = recently
        }
    }
    override fun getMaxHeight(): Int {
        // Caps the popup at screen height minus 120dp, e.g. 2400px - 360px = 2040px at a density
        // of 3.
        return ScreenUtils.getScreenHeight(context) - ConvertUtils.dp2px(120f)
    }
    override fun getInternalFragmentNames(): List<String> {
        // Names the fragment class hosted inside the popup, as requested by the popup base class.
        return arrayListOf("SmartAssistantsFragment")
    }
    override fun onDismiss() {
        super.onDismiss()
        // Detaches the tab fragments from the activity each time the popup closes.
        smartAssistantMenuViews?.clearFragments()
    }
    override fun onDestroy() {
        super.onDestroy()
        // Releasing these references lets the views be collected after the popup is destroyed.
        binding = null
        LogUtils.d("AiCharHomeMenuPopupWindow-----------onDestroy")
        smartAssistantMenuViews = null
    }
}
