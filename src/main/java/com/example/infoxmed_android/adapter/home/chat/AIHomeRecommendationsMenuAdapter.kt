/*
 * Binds recommendation and tool menu entries into a row with a title, an image, and hot and
 * recently badges, then routes each row's click. Adapter position 4 always opens a bottom popup.
 * Every other position first requires SystemUtil.isLogin() and otherwise goes to LoginActivity.
 * For a logged-in user, the item's title text picks the target: several fixed titles lead to
 * dedicated activities or to H5 pages opened through JumpUtil, most after a DotUtile.addUserUA
 * call with a branch-specific code. Any title not matched falls back to AiChatRecycleViewActivity,
 * with the functionId and title in a Bundle.
 */
package com.example.infoxmed_android.adapter.home.chat

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.infoxmed_android.R
import com.example.infoxmed_android.activity.college.TargetAnalysisActivity
import com.example.infoxmed_android.activity.home.SelectionTodayActivity
import com.example.infoxmed_android.activity.home.ShortVideoActivity
import com.example.infoxmed_android.activity.home.chat.AiChatLiteratureReadingActivity
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity
import com.example.infoxmed_android.activity.home.chat.ExpertInsighDemActivity
import com.example.infoxmed_android.activity.my.login.LoginActivity
import com.example.infoxmed_android.base.adapter.BaseAdapter
import com.example.infoxmed_android.base.adapter.BaseViewHolder
import com.example.infoxmed_android.util.DotUtile
import com.example.infoxmed_android.util.IntentUtils
import com.example.infoxmed_android.util.JumpUtil
import com.example.infoxmed_android.util.SystemUtil
import com.example.infoxmed_android.weight.popupwindow.AiCharHomeMenuPopupWindow
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.yf.module_base.util.sp.SpzUtils
import com.yf.module_data.home.ai.AiChatMenuItemBean

/**
 * @说明：
 * 首页 推荐  和 工具
 */
class AIHomeRecommendationsMenuAdapter(context: Context) :
    BaseAdapter<AiChatMenuItemBean.DataBean.SecondBean>(
        context,
        R.layout.item_ai_home_recommendations_menu,
        false
    ) {
    override fun bind(
        viewHolder: BaseViewHolder?,
        itemData: AiChatMenuItemBean.DataBean.SecondBean?,
        position: Int
    ) {
        itemData?.let { itemData ->
            viewHolder?.setText(R.id.textView, itemData.title)
            viewHolder?.setImageUrl(R.id.iv_pic, itemData.subImg)
            // isHot and isRecently go straight to setVisibility, so each badge follows its own
            // flag on every bind.
            viewHolder?.setVisibility(R.id.iv_hot, itemData.isHot)
            viewHolder?.setVisibility(R.id.iv_recently, itemData.isRecently)
            viewHolder?.itemView?.setOnClickListener {

                // As in AIHomeBottomRecommendationsMenuAdapter, position 4 alone opens the popup,
                // regardless of which item is bound there.
                if (listOf<Int>(4).contains(position)) {
                    val popupView = XPopup.Builder(context)
                        .isViewMode(true)
                        .popupPosition(PopupPosition.Bottom)
                        .enableDrag(false)
                        .asCustom(AiCharHomeMenuPopupWindow(context))
                    popupView.show()
                } else {
                    //其他正常跳转
                    itemData?.let {
                        if (SystemUtil.isLogin()) {
                            // Routing matches the title text exactly. A title not spelled exactly
                            // like one of these literals falls through to the else branch, which
                            // opens the generic chat screen.
                            when (itemData.title) {
                                "最新热门"-> {
                                    // Each branch passes its own code string to
                                    // DotUtile.addUserUA, so keep each code with its branch when
                                    // moving or merging branches.
                                    DotUtile.addUserUA(context,"AI$009$004")
                                    IntentUtils.getIntents().Intent(
                                        context,
                                        SelectionTodayActivity::class.java,
                                        null
                                    )
                                }
                                "医学小视频"->{
                                    DotUtile.addUserUA(context,"AI$009$006")
                                    IntentUtils.getIntents().Intent(
                                        context,
                                        ShortVideoActivity::class.java,
                                        null
                                    )
                                }
                                "文献阅读"->{
                                    DotUtile.addUserUA(context,"AI$009$003")
                                    IntentUtils.getIntents().Intent(
                                        context,
                                        AiChatLiteratureReadingActivity::class.java,
                                        null
                                    )
                                }
                                "专家洞察"->{
                                    // Access requires the "isSale" preference to be 0 or 1. The
                                    // default of -1 means a missing key counts as no access, and
                                    // getInt is read once for each comparison.
                                    if (SpzUtils.getInt("isSale",-1) == 0 || SpzUtils.getInt("isSale",-1) == 1){
                                        // Even when isSale is 0 or 1, a null or empty
                                        // "enterpriseNames" string blocks access, with the same
                                        // toast as the outer else.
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
                                "医生管理"->{
                                    DotUtile.addUserUA(context,"AI$018$003")
                                    // Opens an H5 page through JumpUtil.mH5Jump. Unlike the next
                                    // branch, it calls DotUtile.addUserUA first.
                                    JumpUtil.mH5Jump(context,"https://h5.app.example/newH5pages/#/doctorNotepadList?token=")

                                }
                                "病历文档"->{
                                    // Uses JumpUtil.mNewJump instead of mH5Jump, makes no DotUtile
                                    // call, and the address carries category=1.
                                    JumpUtil.mNewJump(context,"https://h5.app.example/app-vue-h5pages/#/aiDocProcessList?category=1&token=")
                                }
                                "靶点分析"->{
                                    // This title triggers no DotUtile call and builds no bundle.
                                    com.example.infoxmed_android.util.IntentUtils.getIntents().Intent(
                                        context,
                                        TargetAnalysisActivity::class.java,
                                        null
                                    )
                                }

                                "全球新药"->{
                                    // The title alone does not choose the code here. A subTitle
                                    // equal to this fixed literal gives one code, and any other
                                    // subTitle, including null, gives the other.
                                    if (itemData.subTitle == "帮你查找全球新药"){
                                        DotUtile.addUserUA(context,"AI$008$002")
                                    }else{
                                        DotUtile.addUserUA(context,"AI$020$002")
                                    }

                                    // Builds the same Bundle as the else branch below; only the
                                    // DotUtile call above makes this branch differ.
                                    val bundle = Bundle()
                                    bundle.putInt("type", itemData.functionId)
                                    bundle.putString(
                                        "title",
                                        itemData.title
                                    )
                                    com.example.infoxmed_android.util.IntentUtils.getIntents().Intent(
                                        context,
                                        AiChatRecycleViewActivity::class.java,
                                        bundle
                                    )
                                }

                                else->{
                                    // Fallback for every title not listed: functionId goes under
                                    // "type" and the title under "title", with no DotUtile call.
                                    val bundle = Bundle()
                                    bundle.putInt("type", itemData.functionId)
                                    bundle.putString(
                                        "title",
                                        itemData.title
                                    )
                                    com.example.infoxmed_android.util.IntentUtils.getIntents().Intent(
                                        context,
                                        AiChatRecycleViewActivity::class.java,
                                        bundle
                                    )
                                }
                            }
                        } else {
                            // Every position except 4 reaches this check before any title is
                            // examined.
                            IntentUtils.getIntents()
                                .Intent(context, LoginActivity::class.java, null)
                        }

                    }

                }
            }
        }

    }
}
