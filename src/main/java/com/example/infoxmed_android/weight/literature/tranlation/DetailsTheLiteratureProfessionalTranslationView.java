/*
 * Shows a document's Chinese translation as rendered Markdown and lets the user share it as a PDF.
 * init registers with EventBus and inflates the layout. Without the stored ishy flag it shows
 * NoVipView and stops; otherwise it shows a progress overlay, builds a Markwon renderer and posts
 * the document id to the server. A code -1 reply swaps in DeeplTranslationOnlineView, while the
 * Markdown itself arrives only through update(). The share button's loading popup turns the text
 * view into a paged PDF and opens the share sheet.
 */
package com.example.infoxmed_android.weight.literature.tranlation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.ChinesePdfMarkdownDeeplBean;
import com.example.infoxmed_android.net.ApiContacts;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.chat.NoVipView;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.latex.JLatexMathPlugin;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetailsTheLiteratureProfessionalTranslationView extends LinearLayout {
    /**
     * Sent to the server as documentId by getChinesePdf.
     */
    private int mDocumentId;/*中文pdf的documentId*/
    private HashMap<String, Object> map = new HashMap<>();
    private FrameLayout mGraphicVersionFrameLayout;
    private TextView mTvShare;
    private TextView mTvMarkdownView;
    /**
     * Stays null when the user lacks the ishy flag, because init returns before building it.
     */
    private Markwon markDown;
    /**
     * Built on the first share tap and reused afterwards; its onShow callback starts PDF
     * generation.
     */
    private LoadingPopupView loadingPopup;

    public DetailsTheLiteratureProfessionalTranslationView(@NonNull Context context, int documentId) {
        super(context);
        mDocumentId = documentId;
        init();
    }

    private void init() {
        // The check keeps a second init from registering the same subscriber twice, which EventBus
        // rejects; registration happens even on the non-VIP path.
        if (!EventBus.getDefault().isRegistered(DetailsTheLiteratureProfessionalTranslationView.this)) {
            EventBus.getDefault().register(DetailsTheLiteratureProfessionalTranslationView.this);/*eventBus注册*/
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_literature_details_plain_text_translation, this, true);
        mTvMarkdownView = findViewById(R.id.markdownView);
        mTvShare = findViewById(R.id.tv_share);
        mGraphicVersionFrameLayout = findViewById(R.id.graphicVersionFrameLayout);
        // ishy is a stored boolean that defaults to false; without it the view skips the renderer,
        // the request and the share listener.
        boolean ishy = SpzUtils.getBoolean("ishy", false);
        if (!ishy) {
            mGraphicVersionFrameLayout.addView(new NoVipView(getContext()));
            return;
        } else {
            mGraphicVersionFrameLayout.addView(new AiChatIntelligentProgressBarView(getContext()));
        }
        // JLatexMathPlugin gets a text size of 14 for formulas; the Glide plugins load Markdown
        // images, and the custom GlideStore loads each image's destination and clears the Glide
        // target on cancel.
        markDown = Markwon.builder(getContext())
                .usePlugin(JLatexMathPlugin.create(14))
                .usePlugin(GlideImagesPlugin.create(getContext()))
                .usePlugin(GlideImagesPlugin.create(Glide.with(getContext())))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    @NonNull
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull AsyncDrawable drawable) {
                        return Glide.with(getContext()).load(drawable.getDestination());
                    }

                    @Override
                    public void cancel(@NonNull Target<?> target) {
                        Glide.with(getContext()).clear(target);
                    }
                }))
                .build();

        // Runs only after markDown exists, so a translation delivered to update() on this path has
        // a renderer.
        getChinesePdf();
        mTvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap builds the popup; later taps reuse it and reset its style before
                // showing it again.
                if (loadingPopup == null) {
                    loadingPopup = new XPopup.Builder(getContext())
                            .setPopupCallback(new XPopupCallback() {//弹窗显示后生成PDF
                                @Override
                                public void onCreated(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeShow(BasePopupView popupView) {

                                }

                                @Override
                                public void onShow(BasePopupView popupView) {
                                    // Generating from onShow means the popup is already on screen
                                    // while the text view is drawn page by page.
                                    pdfInterviewContent();

                                }

                                @Override
                                public void onDismiss(BasePopupView popupView) {

                                }

                                @Override
                                public boolean onBackPressed(BasePopupView popupView) {
                                    return false;
                                }

                                @Override
                                public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                }

                                @Override
                                public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                }

                                @Override
                                public void onClickOutside(BasePopupView popupView) {

                                }

                                @Override
                                public void beforeDismiss(BasePopupView popupView) {

                                }
                            })
                            .dismissOnBackPressed(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnTouchOutside(false)
                            .isLightNavigationBar(true)
                            .asLoading(" 生成中 ", LoadingPopupView.Style.ProgressBar);
                    loadingPopup.show();
                } else {
                    loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
                    loadingPopup.show();
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        // Only the DeepL full-text event is handled; other events posted to this subscriber are
        // ignored.
        if (messageEvent.getId() == EventBusCode.FULL_TEXT_TRANSLATION_DEEPL_VERSION) {

            // The overlay, whether progress or online panel, is cleared and hidden for both
            // success and failure.
            mGraphicVersionFrameLayout.removeAllViews();
            mGraphicVersionFrameLayout.setVisibility(GONE);
            String message = messageEvent.getMessage();
            // An empty message counts as a failed translation and shows a toast instead of
            // rendering.
            if (StringUtils.isEmpty(message)) {
                ToastUtils.showShort("翻译失败");
            } else {
                markDown.setMarkdown(mTvMarkdownView, message);
            }
        }
    }

    //获取原文章中文
    private void getChinesePdf() {
        // The shared map is cleared so that only these two parameters are sent.
        map.clear();
        map.put("documentId", mDocumentId);
        map.put("useSignScore", 0);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getChinesePdfMarkdownDeepl", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // A blank response, or any code other than -1, leaves the progress overlay in
                // place until update() receives the translation.
                if (StringUtils.isNotBlank(response)) {
                    ChinesePdfMarkdownDeeplBean bean = new Gson().fromJson(response, ChinesePdfMarkdownDeeplBean.class);
                    if (bean.getCode() == -1) {
                        mGraphicVersionFrameLayout.removeAllViews();
                        mGraphicVersionFrameLayout.addView(new DeeplTranslationOnlineView(getContext()));
                        return;
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    //生成PDF问诊内容
    private void pdfInterviewContent() {
        PdfDocument pdfDocument = new PdfDocument();
        int singlePageHeight = mTvMarkdownView.getLineHeight() * 30;
        int maxLines = 30;
        // The page count is lineCount / 30 rounded up: 65 lines give 2 + 1 = 3 pages, 60 lines
        // give exactly 2, and 0 lines give no pages.
        int lineCount = mTvMarkdownView.getLineCount();
        // 计算总页数
        int totalPages = (lineCount / maxLines) + (lineCount % maxLines == 0 ? 0 : 1);
        // 分页绘制
        for (int pageIndex = 0; pageIndex < totalPages; pageIndex++) {
            // Each page is as wide as the view and 120 px taller than its content, with the
            // content rectangle from y 60 to 60 + singlePageHeight; a 40 px line height gives 1200
            // px of content on a 1320 px page.
            PdfDocument.Page page = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(
                    mTvMarkdownView.getWidth(), // 宽度
                    singlePageHeight + 120, // 单页高度
                    1).setContentRect(new Rect(0, 60, mTvMarkdownView.getWidth(), singlePageHeight + 60))
                    .create());
            Canvas canvas = page.getCanvas();
            // 偏移画布，仅绘制当前页内容
            canvas.translate(0, -singlePageHeight * pageIndex);
            // With the canvas shifted up by singlePageHeight times the page index, drawing the
            // whole view brings that page's slice of lines into the content area; index 1 starts
            // 1200 px down in the 40 px example.
            mTvMarkdownView.draw(canvas);
            pdfDocument.finishPage(page);
        }
        // 保存PDF到文件
        File file = new File(ApiContacts.FILE_PATH, System.currentTimeMillis() + ".pdf");

        try {
            // The file is named with the current time in milliseconds inside
            // ApiContacts.FILE_PATH, which must lie under a path the FileProvider exposes or
            // getUriForFile throws.
            FileOutputStream fos = new FileOutputStream(file);
            pdfDocument.writeTo(fos);
            fos.close();
            pdfDocument.close();
            // The popup is dismissed before sharing, and in the catch block on a write failure, so
            // it closes after either outcome.
            loadingPopup.dismiss();
            shareFile(getContext(), file);
        } catch (IOException e) {
            e.printStackTrace();
            loadingPopup.dismiss();
        }
    }

    /**
     * 调起系统分享UI
     */
    private static void shareFile(Context context, File file) {
        // 创建分享Intent
        Intent intent = new Intent(Intent.ACTION_SEND);
        // 设置分享类型
        intent.setType("application/pdf");
        // 获取文件URI
        Uri uri = FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", file);
        // 设置数据和提供分享
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // 授予读取权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The read-URI flag lets the chosen app open the file through the FileProvider URI; the
        // authority string must match the provider declared for the app.
        context.startActivity(Intent.createChooser(intent, "Share PPT via"));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pairs with the registration in init, so update() is no longer called once the view has
        // left the window.
        if (EventBus.getDefault().isRegistered(DetailsTheLiteratureProfessionalTranslationView.this))
            EventBus.getDefault().unregister(DetailsTheLiteratureProfessionalTranslationView.this);
    }
}
