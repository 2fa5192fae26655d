/*
 * Shows a bottom sheet that requests an AI literature analysis of the given document ids and
 * renders the streamed reply as Markdown. onCreate registers with EventBus, builds the request,
 * strips fields in createFilteredMessageBean and posts it with SEND_MESSAGE. update then appends
 * each SMART_ASSISTANT text chunk to existingContent, re-renders the whole text and scrolls to the
 * bottom. onDismiss posts a closing request naming the analysis function and unregisters, so
 * registration lasts from onCreate to onDismiss.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChartMessageBean;
import com.yf.module_data.home.ai.AiChartRequestMessageBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AI对话分析弹出框
 */
public class AiChatAnalysisPopupWindow extends BottomPopupView {

    private String TAG = "AiChatAnalysisPopupWindow";
    private TextView mTvContent;
    private int size;
    /**
     * Accumulates every streamed chunk received so far; it starts empty and is only ever appended
     * to.
     */
    private String existingContent = "";
    private Markwon markDown;
    private NestedScrollView mNestedScrollView;

    private AiChartMessageBean chartMessage;
    private List<Integer> docId;
    /**
     * Reused by onDismiss to carry the endFunctionIds attachment.
     */
    private HashMap<String, Object> map = new HashMap<>();

    public AiChatAnalysisPopupWindow(Context context, int size, AiChartMessageBean chartMessage, List<Integer> docId) {
        super(context);
        this.size = size;
        this.chartMessage = chartMessage;
        this.docId = docId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ai_chat_analysis_popupwindow;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Registration comes before the request is posted below, so replies to that request can
        // reach update.
        EventBus.getDefault().register(this);
        markDown = Markwon.builder(getContext())
                .usePlugin(GlideImagesPlugin.create(getContext())) // GlideImagesPlugin
                .usePlugin(GlideImagesPlugin.create(Glide.with(getContext()))) // GlideImagesPlugin + custom Glide instance
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    @Override
                    public void cancel(@NonNull Target<?> target) {
                        Glide.with(getContext()).clear(target);
                    }

                    @NonNull
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull AsyncDrawable drawable) {
                        return Glide.with(getContext()).load(drawable.getDestination());
                    }
                }))
                .build();
        mTvContent= findViewById(R.id.tv_content);
        mNestedScrollView = findViewById(R.id.nestedScrollView);
        TextView tv_hint =findViewById(R.id.tv_hint);
        ImageView imageview =findViewById(R.id.imageview);
        LinearLayout linearlayout =findViewById(R.id.linearlayout);
        View view = findViewById(R.id.view);


        AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();
        aiChartMessageBean.setFunctionId(AIChatConstants.AI_LITERATURE_ANALYSIS);
        aiChartMessageBean.setMessageType(AIChatConstants.TEXT);
        aiChartMessageBean.setContent("");
        aiChartMessageBean.setTs(String.valueOf(System.currentTimeMillis()));
        // Requires the stored user ID to parse as an int; otherwise Integer.parseInt throws
        // NumberFormatException and the popup fails to build.
        aiChartMessageBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        aiChartMessageBean.setIsNew(1);
        aiChartMessageBean.setAttachment(docId);
        AiChartRequestMessageBean requestMessageBean = createFilteredMessageBean(new Gson().toJson(aiChartMessageBean));

        // docId must be non-null. With 49 ids the hint stays hidden; with 50 or more it is shown
        // and reports the actual count.
        if (docId.size()<50){
            linearlayout.setVisibility(View.GONE);
        }else {
            linearlayout.setVisibility(View.VISIBLE);
            tv_hint.setText("最多只能分析50篇，已帮您分析前"+docId.size()+"篇。");
        }

        view.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(2),getContext().getColor(R.color.color_4B639F),getContext().getColor(R.color.color_4B639F),0));
        mTvContent.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),ConvertUtils.dp2px(8),0,0,getContext().getColor(R.color.color_F5F7FB),getContext().getColor(R.color.color_F5F7FB),0));

        EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(requestMessageBean), EventBusCode.SEND_MESSAGE));

        // Records a user-action code chosen by the originating message's function id; any other
        // id, or a null chartMessage, records nothing.
        if (chartMessage != null){
            switch(chartMessage.getFunctionId()){
                case AIChatConstants.AI_DOCUMENT_SEARCH:
                    DotUtile.addUserUA(getContext(), "AI$011$003");
                    break;
                
                case AIChatConstants.AI_CHAT_INNOVATIVE_TREATMENTS:
                    DotUtile.addUserUA(getContext(), "AI$007$009");
                    break;
                
                case AIChatConstants.AI_CHAT_CASE_REPORT:
                    DotUtile.addUserUA(getContext(), "AI$007$010");
                    break;
            }
        }

        imageview.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    /**
     * 接收消息
     *
     * @param messageEvent 消息事件对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Only SMART_ASSISTANT events are handled, and their object must be an AiChartMessageBean
        // or the cast throws; non-string content is ignored.
        if (messageEvent.getId() == EventBusCode.SMART_ASSISTANT){
            AiChartMessageBean messageBean = (AiChartMessageBean)messageEvent.getObject();
            if (messageBean.getContent() instanceof String){
                String content = (String) messageBean.getContent();
                // The "[stop]" marker ends the stream and adds nothing to the text.
                if ("[stop]".equals(content)) {
                    return;
                }else {
                    // The whole accumulated text is rendered, not just the new chunk, so Markdown
                    // split across chunks renders correctly: "**He" then "llo**" give "**Hello**",
                    // shown in bold.
                    existingContent = existingContent + content;
                    markDown.setMarkdown(mTvContent, ""); // 先清空内容
                    markDown.setMarkdown(mTvContent, existingContent); // 重新设置 Markdown 内容
                    autoScrolle();
                }
            }

        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Builds a request with function id 9000 whose attachment is
        // {"endFunctionIds":[AI_LITERATURE_ANALYSIS]}, posted the same way as the opening request.
        AiChartMessageBean aiChartMessageBean = new AiChartMessageBean();
        aiChartMessageBean.setFunctionId(9000);
        aiChartMessageBean.setMessageType(AIChatConstants.TEXT);
        aiChartMessageBean.setTs(String.valueOf(System.currentTimeMillis()));
        aiChartMessageBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        aiChartMessageBean.setIsNew(1);
        List<Integer> endFunctionIds = new ArrayList<>();
        endFunctionIds.add(AIChatConstants.AI_LITERATURE_ANALYSIS);
        map.put("endFunctionIds",endFunctionIds);
        aiChartMessageBean.setAttachment(map);
        AiChartRequestMessageBean requestMessageBean = createFilteredMessageBean(new Gson().toJson(aiChartMessageBean));
        EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(requestMessageBean), EventBusCode.SEND_MESSAGE));
        // Unregistering last means no further chunks are applied after the closing request is
        // sent.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 移除指定的 JSON 字段
     *
     * @param jsonString 原始 JSON 字符串
     * @return 新的 AiChartRequestMessageBean 对象
     */
    private AiChartRequestMessageBean createFilteredMessageBean(String jsonString) {
        // The input is the Gson form of an AiChartMessageBean. Removing a key that is absent is a
        // no-op, so fields Gson left out do no harm, and a parse failure is rethrown unchecked.
        try {
            // 将字符串解析为 JSONObject
            JSONObject jsonObject = new JSONObject(jsonString);

            // 移除需要过滤的字段
            jsonObject.remove("functionType");
            jsonObject.remove("sendType");
            jsonObject.remove("isClickable");
            jsonObject.remove("headUrl");
            jsonObject.remove("isStop");
            jsonObject.remove("title");
            jsonObject.remove("typeButton");

            jsonObject.remove("reasoningContent");

            // 将过滤后的 JSONObject 转换为新的字符串
            String filteredJson = jsonObject.toString();

            return new AiChartRequestMessageBean(filteredJson);

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }



    /**
     * Scrolls only after the next layout pass, so the child's bottom already includes the newly
     * rendered text. Each call adds its own listener, and each listener removes itself after one
     * scroll.
     */
    private void autoScrolle() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 滚动到内容底部
                mNestedScrollView.smoothScrollTo(0, mNestedScrollView.getChildAt(0).getBottom());
                // 移除监听器以避免多次触发
                mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
