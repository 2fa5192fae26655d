/*
 * Shows a streamed markdown summary of one document, with a loading placeholder until text arrives
 * and a button that copies the rendered text. Construction runs getSpeedReading(), which either
 * reuses the summary cached in DocumentDetailsActivity's static fields or posts the document id to
 * getWenxiansudu and, on code 0, sets type so this view accepts pushed chunks. Chunks arrive
 * through EventBus as AI_CHAT_SPEED_READING_SUCCESS messages. Each accepted chunk is appended, the
 * whole text is re-rendered with Markwon and the view scrolls to the end. The chunk "[stop]"
 * completes the stream, stores the final text in the shared static cache and posts message 9999,
 * while message 8888 re-renders from that cache.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;

import dev.utils.app.AppUtils;

import io.noties.markwon.Markwon;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiChatLiteratureSpeedReadingView extends RelativeLayout implements View.OnClickListener {
    private final String TAG = AiChatLiteratureSpeedReadingView.class.getSimpleName();

    private DocumentBean.DataBean dataBean;
    private Markwon markDown;

    private FrameLayout mFrameLayout;
    private NestedScrollView mNestedScrollView;
    private TextView markdownView;
    private TextView mTvCopy;
    private TextView mTvHint;
    private RelativeLayout mRelativeLayout;
    /**
     * True only after this instance's own request returned code 0; a view built after the request
     * was already made keeps it false and ignores streamed chunks.
     */
    private boolean type = false;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Holds every accepted chunk in arrival order, including the "[stop]" marker, which is
     * stripped whenever the text is rendered or stored.
     */
    StringBuilder contentBuilder = new StringBuilder();
    String content;

    public AiChatLiteratureSpeedReadingView(Context context, DocumentBean.DataBean dataBean, Markwon markDown) {
        super(context);
        this.dataBean = dataBean;
        this.markDown = markDown;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_markdown_layout, this, true);
        EventBus.getDefault().register(this);
        mNestedScrollView = findViewById(R.id.nestedScrollView);
        markdownView = findViewById(R.id.markdownView);
        mTvCopy = findViewById(R.id.tv_copy);
        mTvHint = findViewById(R.id.tv_hint);
        mRelativeLayout = findViewById(R.id.relativeLayout);
        mFrameLayout = findViewById(R.id.frameLayout);
        mTvHint.setText("文献速读");
        mRelativeLayout.setVisibility(VISIBLE);
        mTvCopy.setOnClickListener(this);
        // The placeholder stays in mFrameLayout until the first accepted chunk, message 8888 or a
        // cached result removes it.
        AiChatIntelligentProgressBarView aiChatIntelligentProgressBarView = new AiChatIntelligentProgressBarView(getContext());
        mFrameLayout.addView(aiChatIntelligentProgressBarView);
        getSpeedReading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHAT_SPEED_READING_SUCCESS) {
            AiChatSpeedReadingBean mSpeedReading = (AiChatSpeedReadingBean) messageEvent.getObject();
            // All three must hold: non-empty text, the same document id as this view, and a
            // request made by this instance.
            if (!StringUtils.isEmpty(mSpeedReading.getText()) && mSpeedReading.getDocumentId() == dataBean.getId() && type) {
                if (mFrameLayout.getChildCount() > 0) {
                    mFrameLayout.removeAllViews();
                    mFrameLayout.setVisibility(View.GONE);
                    LogUtils.d(TAG, "移除骨架图");
                }
                String mtextString = mSpeedReading.getText();
                contentBuilder.append(mtextString); // Append new content
                // The marker must arrive as a chunk of its own. Example: chunks "A", "B", "[stop]"
                // give a builder of "AB[stop]" and a stored text of "AB".
                if (mtextString.equals("[stop]")) {
                    content = contentBuilder.toString().replace("[stop]", "");
                    mSpeedReading.setText(content); // 设置对象
                    DocumentDetailsActivity.mSpeedReading = mSpeedReading;
                    DocumentDetailsActivity.isReturnCompletion = true;
                    EventMessageBean eventMessageBean = new EventMessageBean(9999);
                    EventBus.getDefault().post(eventMessageBean);
                } else {
                    mSpeedReading.setText(content); // 设置对象
                    DocumentDetailsActivity.mSpeedReading = mSpeedReading;
                }
                // Rendering and scrolling are queued on the scroll view, and the full accumulated
                // text is rendered each time rather than only the new chunk.
                mNestedScrollView.post(() -> {
                    markDown.setMarkdown(markdownView, contentBuilder.toString().replace("[stop]", ""));
                    View childView = mNestedScrollView.getChildAt(0);
                    if (childView != null) {
                        mNestedScrollView.smoothScrollTo(0, childView.getBottom());
                    }
                });
            }
        } else if (messageEvent.getId() == 8888) {
            // Requires DocumentDetailsActivity.mSpeedReading to be set before message 8888 is
            // posted.
            markDown.setMarkdown(markdownView, DocumentDetailsActivity.mSpeedReading.getText());
            if (mFrameLayout.getChildCount() > 0) {
                mFrameLayout.removeAllViews();
                mFrameLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_copy) {
            // Copies the text currently displayed in markdownView as plain text, as rendered by
            // Markwon.
            ClipboardManager cm = (ClipboardManager) AppUtils.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("label", markdownView.getText().toString());
            cm.setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
        }
    }

    private void getSpeedReading() {
        // Once a request has been made, this view never requests again; it shows the cached text
        // only if the stream has completed and the text is non-empty, and otherwise keeps the
        // placeholder.
        if (DocumentDetailsActivity.isRequestSpeedReading) {
            LogUtils.d("是否请求过");
            if (DocumentDetailsActivity.isReturnCompletion) {
                if (DocumentDetailsActivity.mSpeedReading != null && !StringUtils.isEmpty(DocumentDetailsActivity.mSpeedReading.getText())) {
                    mFrameLayout.removeAllViews();
                    mFrameLayout.setVisibility(View.GONE);
                    markDown.setMarkdown(markdownView, DocumentDetailsActivity.mSpeedReading.getText());
                }
            }
        } else {
            map.clear();
            map.put("documentId", dataBean.getId());
            OkHttpUtils.build().postAsync(Urls.BASEURL + "infoxmed20/getWenxiansudu", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String result) {
                    if (StringUtils.isNotBlank(result)) {
                        SuccesBean succesBean = new Gson().fromJson(result, SuccesBean.class);
                        if (succesBean != null) {
                            if (succesBean.getCode() == 0) {
                                LogUtils.d("请求接口");
                                // Set before further chunks are expected, so update() starts
                                // accepting them; the static flag stops later instances from
                                // repeating the request.
                                type = true;
                                DocumentDetailsActivity.isRequestSpeedReading = true;
                            } else {
                                ToastUtils.showShort(succesBean.getMsg());
                            }
                        } else {
                            ToastUtils.showShort("服务器错误");
                        }
                    }
                }

                // On a network error neither flag is set, so the placeholder remains and no chunks
                // are accepted.
                @Override
                public void onError(Exception e) {
                }
            });
        }
    }
}
