/*
 * Binds the left-side AI reply bubble. The constructor stores the Markwon renderer in a static
 * field so the static bind method can use it, looks up the views and gives the bubble its rounded
 * background. On bind, non-empty String content is rendered as markdown, the loading view is
 * hidden, and a copy bar is shown once the bean is marked stopped. When the content is empty, null
 * or not a String, the bean's loading type instead picks a loading animation stage.
 */
package com.example.infoxmed_android.adapter.home.chat.summary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.SummaryAiLiteratureBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.Utils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.chat.SummaryAiLiteratureLoadingView;

import dev.utils.app.AppUtils;

import io.noties.markwon.Markwon;

/**
 * AI话框 回复 左
 */
public class FromUserMsgSummaryAiLiteratureViewHolder extends RecyclerView.ViewHolder{
    ImageView mImageHead;
    LinearLayout mLinTitle;
    TextView mTvTitle;
    TextView mTvContent;
    private final LottieAnimationView lottieAnimationView;
    LinearLayout mLinearlayout;
    /**
     * Static and reassigned by every constructor, so all holders render with the renderer passed
     * to the most recently created holder.
     */
    static Markwon markDown;
    TextView mTvSubstitution;
    ImageView mIvCopy;
    LinearLayout mLinearlayoutCopy;
    SummaryAiLiteratureLoadingView summaryAiLiteratureLoadingView;

    public FromUserMsgSummaryAiLiteratureViewHolder(View itemView, Markwon markDown) {
        super(itemView);
        FromUserMsgSummaryAiLiteratureViewHolder.markDown = markDown;
        mImageHead=itemView.findViewById(R.id.imageHead);
        mLinTitle = (LinearLayout) itemView.findViewById(R.id.lin_title);
        mTvTitle=itemView.findViewById(R.id.tv_title);
        mTvContent=itemView.findViewById(R.id.tv_content);
        lottieAnimationView = itemView.findViewById(R.id.lottieAnimationView);
        mLinearlayout = itemView.findViewById(R.id.linearlayout);
        mTvSubstitution = itemView.findViewById(R.id.tv_substitution);
        mIvCopy = itemView.findViewById(R.id.iv_copy);
        mLinearlayoutCopy = itemView.findViewById(R.id.linearlayoutCopy);
        summaryAiLiteratureLoadingView=itemView.findViewById(R.id.frameLayout);

        // The bottom-left corner uses 4dp while the other three use 14dp, which gives the bubble a
        // sharper corner on the side of the avatar.
        mLinearlayout.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(14f),//topLeft
                ConvertUtils.dp2px(14f),//topRight
                ConvertUtils.dp2px(4f),//bottomLeft
                ConvertUtils.dp2px(14f),//bottomRight
                itemView.getContext().getColor(R.color.color_FFFFFF),
                itemView.getContext().getColor(R.color.color_FFFFFF),
                0
        ));
    }

    /**
     * 用户
     */
    public static void fromMsgUserLayout(final FromUserMsgSummaryAiLiteratureViewHolder holder, final SummaryAiLiteratureBean bean, final int position){
        // The avatar is only requested when a URL is present, so an empty URL leaves whatever
        // image the recycled view already shows.
        if(!StringUtils.isEmpty(bean.getHeadUrl())) {
            GlideUtils.loadImage(holder.itemView.getContext(), bean.getHeadUrl(), holder.mImageHead);
        }
        holder.mLinTitle.setVisibility(bean.isShowTitle() ? View.VISIBLE : View.GONE);
        // The content and copy bar are reset before anything else, so a recycled holder never
        // shows the previous reply's text or copy button while the new reply is still loading.
        markDown.setMarkdown(holder.mTvContent,"");
        holder.mLinearlayoutCopy.setVisibility(View.GONE);
        holder.mTvTitle.setText(bean.getTitle());
        if(bean!=null && bean.getContent()!=null && bean.getContent() instanceof String ){
            if(!StringUtils.isEmpty((String) bean.getContent())) {
                markDown.setMarkdown(holder.mTvContent, (String) bean.getContent());
                // The loading view is hidden once real content arrives, and the visibility check
                // avoids re-setting it on every bind.
                if (holder.summaryAiLiteratureLoadingView.getVisibility() != View.GONE) {
                    holder.summaryAiLiteratureLoadingView.setVisibility(View.GONE);
                }
                // The copy bar appears only when isStop() is true, so it stays hidden while a
                // reply is still in progress.
                holder.mLinearlayoutCopy.setVisibility(bean.isStop() ? View.VISIBLE : View.GONE);
                //复制
                holder.mIvCopy.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // The click handler reads bean.getContent() again when it fires, so it
                        // copies the content as it is at click time, not as it was at bind time.
                        ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
                        if(bean.getContent() instanceof String ){
                            String text=(String) bean.getContent();
                            if(!StringUtils.isEmpty(text)) {
                                // Utils.removeMarkdown is applied before copying, so the clipboard
                                // gets plain text instead of the markdown source shown through
                                // Markwon.
                                clipboard.setPrimaryClip(ClipData.newPlainText("label", Utils.removeMarkdown(text)));
                                com.hjq.toast.ToastUtils.show("复制成功");
                            }
                        }

                    }
                });
            }else {

                // An empty String still counts as loading: loading types 1, 2 and 3 map to
                // animation stages 0, 1 and 2. For example, loading type 2 shows the loading view
                // and calls startNextAnimation(1). Any other value leaves the loading view's
                // visibility unchanged.
                switch (bean.getLoadingType()){
                    case 1:
                        holder.summaryAiLiteratureLoadingView.setVisibility(View.VISIBLE);
                        holder.summaryAiLiteratureLoadingView.startNextAnimation(0);
                        break;
                    case 2:
                        holder.summaryAiLiteratureLoadingView.setVisibility(View.VISIBLE);
                        holder.summaryAiLiteratureLoadingView.startNextAnimation(1);
                        break;
                    case 3:
                        holder.summaryAiLiteratureLoadingView.setVisibility(View.VISIBLE);
                        holder.summaryAiLiteratureLoadingView.startNextAnimation(2);
                        break;
                    default:
                        break;
                }

            }
        }else{
            // Same mapping as above, used when the content is null or not a String, for example
            // before any reply text exists.
            switch (bean.getLoadingType()){
                case 1:
                    holder.summaryAiLiteratureLoadingView.setVisibility(View.VISIBLE);
                    holder.summaryAiLiteratureLoadingView.startNextAnimation(0);
                    break;
                case 2:
                    holder.summaryAiLiteratureLoadingView.setVisibility(View.VISIBLE);
                    holder.summaryAiLiteratureLoadingView.startNextAnimation(1);
                    break;
                case 3:
                    holder.summaryAiLiteratureLoadingView.setVisibility(View.VISIBLE);
                    holder.summaryAiLiteratureLoadingView.startNextAnimation(2);
                    break;
                default:
                    break;
            }
        }
    }


}
