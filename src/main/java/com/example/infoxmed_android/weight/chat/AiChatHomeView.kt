/*
 * Builds a two-tab screen that pairs a MagicIndicator title strip with a ViewPager of two
 * fragments, plus a rounded button that opens a web page through JumpUtil. Everything is wired
 * once in the constructor. The binding is inflated first, then the navigator adapter reads
 * titleList to build one colored title per tab, and ViewPagerHelper links indicator and pager.
 * Last, a PageAdapter built on the host activity's fragment manager feeds arrayList to the pager.
 * titleList and arrayList are read by the same index, so index 0 is the dialogue fragment and
 * index 1 the assistant fragment.
 */
package com.example.infoxmed_android.weight.chat

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.adapter.viewpager.PageAdapter
import com.example.infoxmed_android.databinding.AiChatHomeViewBinding
import com.example.infoxmed_android.fragment.home.chart.AIChatIntelligentAssistantFragment
import com.example.infoxmed_android.fragment.home.chart.AiChatIntelligentDialogueFragment
import com.example.infoxmed_android.net.LinkWeb
import com.example.infoxmed_android.util.JumpUtil
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * AI主页-智能对话-view
 */
class AiChatHomeView : LinearLayout {

    /**
     * Inflated and attached to this view in initializeView; viewPager and magicIndicator are read
     * from it, and adapter and commonNavigator are built after it.
     */
    lateinit var binding: AiChatHomeViewBinding

    lateinit var  viewPager: ViewPager
    lateinit var  adapter: PageAdapter
    lateinit var   magicIndicator: MagicIndicator
    lateinit var  commonNavigator: CommonNavigator

    /**
     * The navigator uses its size as the tab count and the PageAdapter receives it as page titles,
     * so it must stay the same length and order as arrayList.
     */
    val titleList = arrayOf("智能对话", "智能助手")

    /**
     * Both fragments are created as the view is constructed, before the activity check, and go to
     * the PageAdapter in this order.
     */
    val arrayList = mutableListOf<Fragment>(
        AiChatIntelligentDialogueFragment(),
        AIChatIntelligentAssistantFragment()
    )

    constructor(context: Context) : super(context) {
        initializeView()
    }

    private fun initializeView() {
        binding = AiChatHomeViewBinding.inflate(LayoutInflater.from(context), this, true)

        viewPager = binding.viewPager
        magicIndicator = binding.magicIndicator

        //旧版本
        binding.tvOldVersion.background = ShapeUtils.createRoundRect(
            ConvertUtils.dp2px(15F),
            context.getColor(R.color.color_FFFFFF)
        )
        binding.tvOldVersion.setOnClickListener {
            JumpUtil.mNewJump(context, LinkWeb.chatGptServicePage)
        }

        // The as? cast yields null instead of throwing for a non-activity context; that null is
        // only rejected after the indicator is set up.
        val activity = context as? FragmentActivity

        commonNavigator = CommonNavigator(context)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titleList.size
            }

            // Called for each index from 0 until getCount(); each title shows titleList[index] in
            // bold at size 16, grey when idle and black when selected, and a tap moves the pager
            // to that index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                // 没有 context 时返回一个隐藏的占位标题
                if (context == null) {
                    val placeholderTitleView = SimplePagerTitleView(context)
                    placeholderTitleView.visibility = GONE
                    return placeholderTitleView
                }
                val colorFlipPagerTitleView = ColorFlipPagerTitleView(context)
                colorFlipPagerTitleView.text = titleList[index]
                colorFlipPagerTitleView.textSize = 16F
                colorFlipPagerTitleView.typeface  = Typeface.defaultFromStyle(Typeface.BOLD)
                colorFlipPagerTitleView.normalColor = ContextCompat.getColor(context, R.color.color_666666)
                colorFlipPagerTitleView.selectedColor = ContextCompat.getColor(context, R.color.color_000000)
                colorFlipPagerTitleView.setOnClickListener {
                    viewPager.currentItem = index
                }
                return colorFlipPagerTitleView
            }

            // The line indicator is created but hidden, so the selected tab is shown only by title
            // color.
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.visibility = GONE
                return indicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Links indicator and pager, so swipes move the highlighted title while title taps set
        // currentItem.
        ViewPagerHelper.bind(magicIndicator, viewPager)

        // Throws IllegalArgumentException when the context is not a FragmentActivity, ending
        // construction before the pager gets an adapter.
        activity?: throw IllegalArgumentException("fragmentActivity 为null")
         adapter =
            PageAdapter(
                activity.supportFragmentManager, arrayList, titleList.toList()
            )
        viewPager.adapter = adapter
    }


}
