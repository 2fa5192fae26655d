/*
 * Binds menu entries into cards showing a title, a subtitle and an icon. Each card has a
 * background with 10 dp rounded corners, whose colour is chosen by the constructor's `type`.
 * Clicks first require SystemUtil.isLogin() and otherwise go to LoginActivity. For a logged-in
 * user, a `when` on functionId picks the target: dedicated activities, NewChatActivity or
 * ChatActivity with a type and title Bundle, a permission-gated screen, or
 * AiChatRecycleViewActivity as the fallback. Most of these paths call DotUtile.addUserUA first.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.activity.college.TargetAnalysisActivity
import com.example.infoxmed_android.activity.home.SelectionTodayActivity
import com.example.infoxmed_android.activity.home.ShortVideoActivity
import com.example.infoxmed_android.activity.home.chat.AiChatLiteratureReadingActivity
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity
import com.example.infoxmed_android.activity.home.chat.ChatActivity
import com.example.infoxmed_android.activity.home.chat.ExpertInsighDemActivity
import com.example.infoxmed_android.activity.home.chat.NewChatActivity
import com.example.infoxmed_android.activity.my.login.LoginActivity
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.util.DotUtile
import com.example.infoxmed_android.util.IntentUtils
import com.example.infoxmed_android.util.SystemUtil
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.yf.module_base.constants.aichat.AIChatConstants
import com.yf.module_base.util.sp.SpzUtils
import com.yf.module_data.event.EventMessageBean
import com.yf.module_data.home.ai.AiChatMenuItemBean

/**
 * @说明：
 * 万能助手 头部
 */
class SmartAssistantTwoAdapter(context: Context, type: Int) :
    com.example.infoxmed_android.base.adapter.BaseAdapter<AiChatMenuItemBean.DataBean.SecondBean>(
        context,
        R.layout.item_smart_sssistant_two,
        false
    ) {
    /**
     * Set once at construction from `type`. A value of 0 selects the white card background, and
     * every other value selects the F5F7FB colour.
     */
    private var typeList: Int
    lateinit var eventMessageBean: EventMessageBean<*>

    init {
        typeList = type
    }

    override fun bind(
        viewHolder: BaseViewHolder?,
        itemData: AiChatMenuItemBean.DataBean.SecondBean?,
        position: Int
    ) {
        // Null items are skipped, so the row's text, icon, background and listener are not set on
        // this bind.
        itemData?.let {
            viewHolder?.setText(R.id.tv_title, itemData.title)
            viewHolder?.setText(R.id.tv_sub_title, itemData.subTitle)
            viewHolder?.setImageUrl(R.id.iv_icon, itemData.subImg)
            if (typeList == 0) {
                viewHolder?.getView<LinearLayout>(R.id.linearlayout)?.setBackground(
                    ShapeUtils.createRoundRect(
                        ConvertUtils.dp2px(10f),
                        context.getColor(R.color.color_FFFFFF)
                    )
                )
            } else {
                viewHolder?.getView<LinearLayout>(R.id.linearlayout)?.setBackground(
                    ShapeUtils.createRoundRect(
                        ConvertUtils.dp2px(10f),
                        context.getColor(R.color.color_F5F7FB)
                    )
                )
            }

            viewHolder?.itemView?.setOnClickListener {
                if (SystemUtil.isLogin()) {
                    // Kotlin's `when` runs only the first branch that matches. If two
                    // AIChatConstants values were equal, only the earlier branch would run.
                    when (itemData.functionId) {
                        AIChatConstants.AI_CHAT_STUDY_LITERATURE_READING -> {
                            DotUtile.addUserUA(context, "AI$009$003")
                            IntentUtils.getIntents().Intent(
                                context,
                                AiChatLiteratureReadingActivity::class.java,
                                null
                            )

                        }

                        // A functionId of exactly 0 goes to SelectionTodayActivity. This is the
                        // only branch keyed by a bare number rather than an AIChatConstants value.
                        0 -> {
                            DotUtile.addUserUA(context, "AI$009$004")
                            IntentUtils.getIntents().Intent(
                                context,
                                SelectionTodayActivity::class.java,
                                null
                            )
                        }

                        AIChatConstants.AI_CHAT_STUDY_SHORT_VIDEO -> {
                            DotUtile.addUserUA(context, "AI$009$006")
                            IntentUtils.getIntents().Intent(
                                context,
                                ShortVideoActivity::class.java,
                                null
                            )
                        }

                        // This path makes no DotUtile call and builds no bundle, like the
                        // TargetAnalysisActivity branch keyed by title in
                        // AIHomeRecommendationsMenuAdapter.
                        AIChatConstants.AI_CHAT_ANALYSIS_METHODS -> {
                            IntentUtils.getIntents().Intent(
                                context,
                                TargetAnalysisActivity::class.java,
                                null
                            )
                        }
                        // These three functionIds share one branch: the id and title go in a
                        // Bundle to NewChatActivity, with no DotUtile call.
                        AIChatConstants.AI_SMART_REVIEW_WRITING_FLOW, AIChatConstants.AI_CHAT_NOVELTY_EVALUATION, AIChatConstants.AI_SMART_PAPER_WRITING -> {
                            val bundle = Bundle()
                            bundle.putInt("type", itemData.functionId)
                            bundle.putString(
                                "title",
                                itemData.title
                            )
                            IntentUtils.getIntents().Intent(
                                context,
                                NewChatActivity::class.java, bundle
                            )
                        }
                        AIChatConstants.AI_CHAT_EXPERT_INSIGHT->{
                            // This is the same gate as the title-based adapter. "isSale" must be 0
                            // or 1, and a missing key reads as -1 and fails. "enterpriseNames"
                            // must also be non-empty. Otherwise a toast is shown and nothing
                            // opens.
                            if (SpzUtils.getInt("isSale",-1) == 0 || SpzUtils.getInt("isSale",-1) == 1){
                                if (StringUtils.isEmpty(SpzUtils.getString("enterpriseNames"))){
                                    ToastUtils.showShort("暂无权限")
                                }else{
                                    DotUtile.addUserUA(context,"AI$018$002")
                                    IntentUtils.getIntents().Intent(context, ExpertInsighDemActivity::class.java, null)
                                }
                            }else{
                                ToastUtils.showShort("暂无权限")
                            }

                        }

                        // Builds the same Bundle as the NewChatActivity branch but sends it to
                        // ChatActivity.
                        AIChatConstants.AI_CHAT_MEETING_PPT->{
                            val bundle = Bundle()
                            bundle.putInt("type", itemData.functionId)
                            bundle.putString(
                                "title",
                                itemData.title
                            )
                            IntentUtils.getIntents().Intent(
                                context,
                                ChatActivity::class.java, bundle
                            )
                        }

                        else -> {
                            // Every functionId that reaches this else branch calls DotUtile. Only
                            // the new-drugs id combined with a subTitle equal to this fixed
                            // literal gets the first code. The new-drugs id with any other
                            // subTitle, and any other unmatched id, both get the second code.
                            if (itemData.functionId == AIChatConstants.AI_CHAT_DRUG_NEW_DRUGS_WORLDWIDE) {
                                if (itemData.subTitle == "最新临研药物数据") {
                                    DotUtile.addUserUA(context, "AI$008$002")
                                } else {
                                    DotUtile.addUserUA(context, "AI$020$002")
                                }
                            } else {
                                DotUtile.addUserUA(context, "AI$020$002")
                            }
                            // The fallback target: functionId and title go to
                            // AiChatRecycleViewActivity, matching the else route in
                            // AIHomeRecommendationsMenuAdapter.
                            val bundle = Bundle()
                            bundle.putInt("type", itemData.functionId)
                            bundle.putString(
                                "title",
                                itemData.title
                            )
                            IntentUtils.getIntents().Intent(
                                context,
                                AiChatRecycleViewActivity::class.java,
                                bundle
                            )
                        }
                    }


                } else {
                    // LoginActivity gets a null bundle, so the tapped item is not carried over to
                    // the login screen.
                    IntentUtils.getIntents()
                        .Intent(context, LoginActivity::class.java, null)
                }
            }
        }
    }
}
