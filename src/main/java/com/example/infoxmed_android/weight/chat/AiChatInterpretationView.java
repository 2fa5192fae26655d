/*
 * Shows a streamed AI interpretation for one document. Construction inflates the layout, puts a
 * progress indicator in the frame and posts the document id to the interpretation endpoint; that
 * response is only checked for an error code, while the text itself arrives in chunks as EventBus
 * events with id 114. Each matching chunk is appended to content, the whole text is re-rendered as
 * markdown and the result is stored on DocumentDetailsActivity.mSpeedReading. Events reach the
 * view only while it is attached to a window.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.google.gson.Gson;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;

import dev.utils.app.AppUtils;

import io.noties.markwon.Markwon;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a streamed AI interpretation of one document as markdown, with a copy button and a loading
 * indicator until the first text arrives or the request fails.
 */
public class AiChatInterpretationView extends FrameLayout implements View.OnClickListener {
    private RelativeLayout mRelativeLayout;
    private FrameLayout mFrameLayout;
    private TextView markdownView;
    private TextView mTvCopy;
    private TextView mTvHint;
    /**
     * Request body; getSpeedReading puts only the documentId key in it.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private DocumentBean.DataBean dataBean;
    private  Markwon markDown;
    /**
     * Every chunk received so far for this document, joined in arrival order, with the end marker
     * removed.
     */
    String content = "";
    public AiChatInterpretationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AiChatInterpretationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
    /**
     * The document and Markwon instance must be set before init, because init starts the request
     * with the document's id and later events render with this Markwon instance.
     */
    public AiChatInterpretationView(Context context, DocumentBean.DataBean dataBean, Markwon markDown) {
        super(context);
        this.dataBean = dataBean;
        this.markDown = markDown;
        init(context);
    }



    private void init(Context context) {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_markdown_layout, this, true);
        markdownView = findViewById(R.id.markdownView);
        mTvCopy = (TextView) findViewById(R.id.tv_copy);
        mTvHint = (TextView) findViewById(R.id.tv_hint);
        mRelativeLayout = findViewById(R.id.relativeLayout);
        mFrameLayout = findViewById(R.id.frameLayout);

        mTvHint.setText("AI解读");
        mRelativeLayout.setVisibility(View.VISIBLE);

        mTvCopy.setOnClickListener(this);
        // The indicator stays until the first matching chunk or a request error removes it.
        mFrameLayout.addView(new AiChatIntelligentProgressBarView(getContext()));

        getSpeedReading();
    }

    private void getSpeedReading() {
        map.put("documentId", dataBean.getId());
        OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getWenxianjiedu", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception e) {
                // No text will arrive, so the progress indicator goes and the failure is shown.
                mFrameLayout.removeAllViews();
                mFrameLayout.setVisibility(GONE);
                ToastUtils.showShort("网络错误");
            }

            @Override
            public void onResponse(String result) {
                // An empty body is ignored; a body whose code is not 0 only shows the server
                // message, or a generic error when it parses to null. The progress indicator is
                // left in place in both cases.
                if (!StringUtils.isEmpty(result)) {
                    SuccesBean succesBean = new Gson().fromJson(result, SuccesBean.class);
                    if (succesBean == null || succesBean.getCode() != 0) {
                        ToastUtils.showShort(succesBean != null ? succesBean.getMsg() : "服务器错误");
                    }
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Only events with id 114 carrying non-empty text for this view's document are used;
        // chunks for other documents are skipped, so several of these views can listen at once.
        if (messageEvent.getId() == 114) {
             AiChatSpeedReadingBean object = (AiChatSpeedReadingBean) messageEvent.getObject();
            if (!StringUtils.isEmpty(object.getText())){
                if(object.getDocumentId() == dataBean.getId()){
                    // The child count check makes the indicator removal happen once, on the first
                    // matching chunk.
                    if(mFrameLayout.getChildCount() > 0){
                        mFrameLayout.removeAllViews();
                        mFrameLayout.setVisibility(GONE);
                    }
                    String text = object.getText();
                    content += text;
                    // The marker is stripped from the whole accumulated text and the event
                    // object's text is replaced by that full text before it is stored; e.g. chunks
                    // "Intro " then "end[stop]" leave content as "Intro end".
                    if (!StringUtils.isEmpty(text) || text.equals("[stop]")) {
                        content =  content.replace("[stop]", "");
                        object.setText(content);
                        DocumentDetailsActivity.mSpeedReading = object;
                    }
                    // The full accumulated text is rendered each time, not just the new chunk.
                    markDown.setMarkdown(markdownView, content);
                }
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered while attached: a view that is never attached holds no registration, and a
        // reattached one registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Copies the text as rendered in the TextView, not the raw markdown held in content.
        if(v .getId() == R.id.tv_copy){
            // 获取系统剪贴板服务
            ClipboardManager clipboard = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
            // 创建一个剪贴数据对象
            ClipData clip = ClipData.newPlainText("label", markdownView.getText().toString());
            // 将剪贴数据设置到剪贴板
            clipboard.setPrimaryClip(clip);
            ToastUtils.showShort("复制成功");
        }
    }
}
