/*
 * Binds each SecondBean menu entry into a fixed row layout with its title, its image and a white
 * background with 6 dp rounded corners, and wires a click on each row. The click path depends on
 * the adapter position passed to bind. Position 4 opens a bottom popup. Every other position first
 * checks SystemUtil.isLogin(). A logged-in user gets a Bundle handed with
 * AiChatRecycleViewActivity to IntentUtils, and a logged-out user gets LoginActivity.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.ConvertUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity
import com.example.infoxmed_android.activity.my.login.LoginActivity
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.util.IntentUtils
import com.example.infoxmed_android.util.SystemUtil
import com.example.infoxmed_android.util.shape.ShapeUtils
import com.example.infoxmed_android.weight.popupwindow.AiCharHomeMenuPopupWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.yf.module_data.home.ai.AiChatMenuItemBean

/**
 * @说明：
 * 首页
 */
class AIHomeBottomRecommendationsMenuAdapter(context: Context) :
    com.example.infoxmed_android.base.adapter.BaseAdapter<AiChatMenuItemBean.DataBean.SecondBean>(
        context,
        R.layout.item_ai_home_bottom_recommendations_menu,
        false
    ) {
    override fun bind(
        viewHolder: BaseViewHolder?,
        itemData: AiChatMenuItemBean.DataBean.SecondBean?,
        position: Int
    ) {
        // Null items are skipped, so the row's text, image and listener are not set on this bind.
        itemData?.let { itemData ->
            viewHolder?.setText(R.id.textView, itemData.title)
            viewHolder?.setImageUrl(R.id.iv_pic, itemData.subImg)
            // The background is rebuilt on each bind, with a 6 dp corner radius converted to
            // pixels by ConvertUtils, so it replaces whatever background the layout itself
            // declares.
            viewHolder?.itemView?.setBackground(
                ShapeUtils.createRoundRect(
                    ConvertUtils.dp2px(6f),
                    context.getColor(R.color.color_FFFFFF)
                )
            )
            viewHolder?.itemView?.setOnClickListener {
                // Only adapter position 4 takes this branch, whatever title or functionId the item
                // there has. The listener captures the `position` value from this bind call.
                if (listOf<Int>(4).contains(position)) {
                    // The popup is built in view mode, anchored at the bottom with dragging off,
                    // and shown at once. AiCharHomeMenuPopupWindow receives only the context and
                    // none of the item's data.
                    val popupView = XPopup.Builder(context)
                        .isViewMode(true)
                        .popupPosition(PopupPosition.Bottom)
                        .enableDrag(false)
                        .asCustom(AiCharHomeMenuPopupWindow(context))
                    popupView.show()
                } else {
                    //其他正常跳转
                    itemData?.let {
                        // A logged-out user goes to LoginActivity with a null bundle, and no item
                        // data is passed on.
                        if (SystemUtil.isLogin()) {
                              val bundle = Bundle()
                                // "type" carries the item's functionId, and "title" is filled just
                                // below.
                                bundle.putInt("type", itemData.functionId)
                                // This is an exact string comparison. For this one title, the
                                // bundle gets "isShowKeyboard" set to true and a fixed title
                                // literal replaces the item's own title. Any other title, even one
                                // that differs only in spacing, takes the else branch.
                                if (itemData.title == "DeepSeek-R1 满血版") {
                                    bundle.putBoolean("isShowKeyboard", true)
                                    bundle.putString(
                                        "title",
                                        "智能对话"
                                    )
                                } else {
                                    bundle.putString(
                                        "title",
                                        itemData.title
                                    )
                                }
                                com.example.infoxmed_android.util.IntentUtils.getIntents().Intent(
                                    context,
                                    AiChatRecycleViewActivity::class.java,
                                    bundle
                                )
                        } else {
                            IntentUtils.getIntents()
                                .Intent(context, LoginActivity::class.java, null)
                        }

                    }

                }
            }
        }
    }
}
