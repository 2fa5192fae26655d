/*
 * Shows a popup that streams an AI rewrite of document text and lets the user accept it. On create
 * it registers on the event bus and posts a request tagged 2141. The request carries the prompt,
 * the selected text and the context built by generateJson. Reply chunks with that tag arrive
 * through update, are appended and shown as Markdown until a "[stop]" chunk reveals the action
 * buttons. Refresh resends the same request. Insert and replace hand the text to the listener and
 * close. Closing posts a message with id 9000 that lists 2141 under endFunctionIds, then
 * unregisters.
 */
package com.example.infoxmed_android.adapter.college.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.PartShadowPopupView;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class DocumentCanvasPopWindow extends PartShadowPopupView implements View.OnClickListener {

    private TextView mTvContent;
    private TextView mTvRefresh;
    private TextView mTvDeprecation;
    private TextView mTvInsertion;
    private TextView mTvSubstitution;
    private LinearLayout mLinearlayoutBottom;
    private NestedScrollView mNestedScrollView;

    /**
     * The constructor values stay fixed, so every request, refresh included, uses the same inputs.
     */
    private String mUserPrompt;
    private Markwon markDown;
    private String  selectedText,mChangeContent;
    int gravity;
    private  onListener listener;
    /**
     * Accumulates streamed reply text. It starts empty and is cleared on refresh.
     */
    private   String existingContent="";

    public DocumentCanvasPopWindow(@NonNull Context context,String userPrompt,String checkedText,String changeContent,int gravity) {
        super(context);
        this.mUserPrompt=userPrompt;
        this.selectedText=checkedText;
        this.mChangeContent=changeContent;
        this.gravity=gravity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_document_canvas;
    }


    @Override
    protected void onCreate() {
        super.onCreate();

        // Must precede the request post so no reply is missed. The matching unregister is in
        // onDismiss.
        EventBus.getDefault().register(this);

        mTvContent = findViewById(R.id.tv_canvas_content);
        mLinearlayoutBottom=findViewById(R.id.linearlayoutBottom);
        mNestedScrollView = findViewById(R.id.nestedScrollView);

        mTvRefresh = findViewById(R.id.tv_refresh);
        mTvDeprecation = findViewById(R.id.tv_deprecation);
        mTvInsertion = findViewById(R.id.tv_insertion);
        mTvSubstitution = findViewById(R.id.tv_substitution);

        // A gradient border with rounded top corners wraps the content.
        LinearLayout parentLinearLayout = findViewById(R.id.parentLinearLayout);
        // 设置渐变边框背景
        Drawable background = ShapeUtils.createPartialGradientBorderWithTopCorners(
                ConvertUtils.dp2px(8),
                getContext().getColor(R.color.color_03D7FF),
                getContext().getColor(R.color.color_7F25FC),
                GradientDrawable.Orientation.LEFT_RIGHT,
                ConvertUtils.dp2px(1),
                getContext().getColor(R.color.color_FFFFFF)
        );
        parentLinearLayout.setBackground(background);

        mTvRefresh.setOnClickListener(this);
        mTvDeprecation.setOnClickListener(this);
        mTvInsertion.setOnClickListener(this);
        mTvSubstitution.setOnClickListener(this);

        mTvRefresh.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4),getContext().getColor(R.color.color_F5F7FB)));
        mTvDeprecation.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4),getContext().getColor(R.color.color_F5F7FB)));
        mTvInsertion.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), getContext().getColor(R.color.color_03D7FF),
                getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));
        mTvSubstitution.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), getContext().getColor(R.color.color_03D7FF),
                getContext().getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));


        // Renders the streamed reply as Markdown, loading any embedded images through Glide.
        markDown = Markwon.builder(getContext())
                .usePlugin(GlideImagesPlugin.create(getContext()))
                .usePlugin(GlideImagesPlugin.create(Glide.with(getContext())))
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


        // No selection means the whole text is rewritten, so only replace is offered. With a
        // selection, insert is shown and replace keeps the layout's visibility.
        if (StringUtils.isEmpty(selectedText)){
            mTvSubstitution.setVisibility(View.VISIBLE);
            mTvInsertion.setVisibility(View.GONE);
        }else {
            mTvInsertion.setVisibility(View.VISIBLE);
        }

        // Tag 2141 is what update filters replies on and what onDismiss lists when closing.
        AiChartMessageBean _mAiChartMessage = new AiChartMessageBean();
        _mAiChartMessage.setFunctionId(2141);
        _mAiChartMessage.setMessageType(1);
        _mAiChartMessage.setContent("");
        _mAiChartMessage.setTs(String.valueOf(System.currentTimeMillis()));
        // The stored user id must be numeric, or parseInt throws and the popup fails to open.
        _mAiChartMessage.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        _mAiChartMessage.setIsNew(1);
        _mAiChartMessage.setAttachment(generateJson(mUserPrompt,selectedText,mChangeContent));
        // Serialised, filtered by createFilteredMessageBean, then serialised again as the event
        // payload.
        AiChartRequestMessageBean bean = createFilteredMessageBean(new Gson().toJson(_mAiChartMessage));


        EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(bean), EventBusCode.SEND_MESSAGE));

}


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Events with other ids are ignored.
        if (messageEvent.getId() == EventBusCode.SMART_ASSISTANT) {

            AiChartMessageBean aiChartMessageBean = (AiChartMessageBean) messageEvent.getObject();
            // 内容回调
            if (aiChartMessageBean.getFunctionId()==2141) {

                // Content is cast to String, so chunks for this tag must be text.
                String responseText = (String) aiChartMessageBean.getContent();


                // "[stop]" marks the end of the stream and is not shown. It only reveals the
                // buttons.
                if ("[stop]".equals(responseText)) {
                    mLinearlayoutBottom.setVisibility(View.VISIBLE);
                } else {
                    // Chunks "Hel" then "lo" give "Hello". The whole accumulated text is
                    // re-rendered each time because Markdown split across chunks only parses
                    // correctly once complete.
                    existingContent += responseText;
                    markDown.setMarkdown(mTvContent, "");
                    markDown.setMarkdown(mTvContent, existingContent);
                    // Keeps the newest text in view as it grows.
                    autoScrolle();
                }
            }


        }



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_refresh:
                // Shows a loading notice, clears the buffer and hides the buttons until the next
                // "[stop]".
                mTvContent.setText("正在加载");
                existingContent="";
                mLinearlayoutBottom.setVisibility(View.GONE);

                // Same message as in onCreate, with a fresh timestamp.
                AiChartMessageBean _mAiChartMessage = new AiChartMessageBean();
                _mAiChartMessage.setFunctionId(2141);
                _mAiChartMessage.setMessageType(1);
                _mAiChartMessage.setContent("");
                _mAiChartMessage.setTs(String.valueOf(System.currentTimeMillis()));
                _mAiChartMessage.setUserId(Integer.parseInt(SpzUtils.getUserID()));
                _mAiChartMessage.setIsNew(1);
                _mAiChartMessage.setAttachment(generateJson(mUserPrompt,selectedText,mChangeContent));

                AiChartRequestMessageBean bean = createFilteredMessageBean(new Gson().toJson( _mAiChartMessage));


                EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(bean), EventBusCode.SEND_MESSAGE));
                break;

            case R.id.tv_deprecation:
                dismiss();
                break;
            case R.id.tv_insertion:
                if (listener != null) {
                    // Insert passes the rendered, displayed text, while replace passes the raw
                    // Markdown buffer. Without a listener the popup stays open.
                    listener.OnInsertionListener(mTvContent.getText().toString());
                    dismiss();
                }
                break;
            case R.id.tv_substitution:
                if (listener != null) {
                    // Replace hands over the unrendered accumulated Markdown.
                    listener.OnSubstitutionListener(existingContent);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Sent on every close, including after insert or replace.
        AiChartMessageBean aiChartMessageBean=new AiChartMessageBean();
        aiChartMessageBean.setFunctionId(9000);
        aiChartMessageBean.setMessageType(1);
        aiChartMessageBean.setTs(String.valueOf(System.currentTimeMillis()));
        aiChartMessageBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
        aiChartMessageBean.setIsNew(1);

        List<Integer> list=new ArrayList<>();
        // Lists tag 2141 under endFunctionIds in the attachment.
        list.add(2141);
        Map<String, Object> attachmentMap = new HashMap<>();
        attachmentMap.put("endFunctionIds", list);
        aiChartMessageBean.setAttachment(attachmentMap);

        AiChartRequestMessageBean bean = createFilteredMessageBean(new Gson().toJson( aiChartMessageBean));
        EventBus.getDefault().post(new EventMessageBean(new Gson().toJson(bean), EventBusCode.SEND_MESSAGE));

        // Unregistered last, so update stops receiving only after the closing message is posted.
        EventBus.getDefault().unregister(this);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
    /**
     * Insert and replace callbacks, each receiving the text form described in onClick.
     */
    public interface onListener{
        void OnInsertionListener(String text);
        void OnSubstitutionListener(String text);
    }

    /**
     * Parses the message JSON, removes a fixed set of keys and wraps what remains. Missing keys
     * are skipped, since JSONObject.remove ignores absent names. Invalid JSON is rethrown as an
     * unchecked exception.
     */
    private AiChartRequestMessageBean createFilteredMessageBean(String bean) {
        try {
            // 创建过滤后的JSON对象
            JSONObject filteredObj = new JSONObject(bean);

            // 移除不需要的字段
            filteredObj.remove("functionType");
            filteredObj.remove("sendType");
            filteredObj.remove("isClickable");
            filteredObj.remove("headUrl");
            filteredObj.remove("isStop");
            filteredObj.remove("title");
            filteredObj.remove("typeButton");
            filteredObj.remove("reasoningContent");

            // 构建AiChartRequestMessageBean
            String   bean1 =   filteredObj.toString();

            return new AiChartRequestMessageBean(bean1);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Example: prompt null, checkedText empty, changeContent "ABC" gives userPrompt "",
     * selectedText "ABC", context "ABC", isFullText "1". With checkedText "x", selectedText is "x"
     * and isFullText is "0". If both texts are empty and changeContent is null, selectedText is
     * null.
     */
    public static HashMap<String, String> generateJson(String userPrompt, String checkedText, String changeContent) {

        HashMap<String, String > map = new HashMap<>();
        // 填充 userPrompt，若为空则填充空字符串
        map.put("userPrompt",StringUtils.isEmpty(userPrompt)? "" : userPrompt);
        // 填充 selectedText，若为空则填充 changeContent
        map.put("selectedText", StringUtils.isEmpty(checkedText) ? changeContent : checkedText);
        // 填充 context，若 changeContent 为空则填充空字符串
        map.put("context",  StringUtils.isEmpty(changeContent)? "" : changeContent);
        // 填充 isFullText，若 checkedText 为空则填充 "1"，否则填充 "0"
        map.put("isFullText", StringUtils.isEmpty(checkedText)? "1" : "0");

        return map;
    }

    /**
     * Waits for the next layout pass so the child's bottom reflects the new text before scrolling.
     */
    private void autoScrolle() {
        mNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 将滚动到最底部
                mNestedScrollView.smoothScrollTo(0, mNestedScrollView.getChildAt(0).getBottom());
                // 移除监听
                mNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

}
