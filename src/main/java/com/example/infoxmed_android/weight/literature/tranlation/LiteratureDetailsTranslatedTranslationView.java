/*
 * Shows the markdown translation of a document, lets the user spend points to request it, and
 * shares the result as a PDF. The header reads the saved signScore and, against a threshold of 66,
 * shows either the confirm button or the get-points button. For VIP users it builds a Markwon
 * renderer, shows a progress view and queries getChinesePdfMarkdown without spending points. Code
 * -1 reveals the not-enough panel, and tapping confirm repeats the query with useSignScore set to
 * 1. The translated text arrives as an EventBus event and is rendered into the TextView, which the
 * share button redraws into PDF pages behind a loading popup.
 */
package com.example.infoxmed_android.weight.literature.tranlation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.ApiContacts;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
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

public class LiteratureDetailsTranslatedTranslationView extends LinearLayout implements View.OnClickListener {

    private TextView mTvMarkdownView;
    private TextView mTvShare;
    /**
     * Built on the first share tap and reused afterwards. Each show starts PDF generation through
     * onShow.
     */
    private LoadingPopupView loadingPopup;

    private FrameLayout mGraphicVersionFrameLayout;
    private ImageView mIvConfirmTranslation;
    private ImageView mIvGetPoints;

    private LinearLayout mNotEnoughTranslationLinearLayout;
    private Markwon markDown;
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * 0 for the first query from init; the confirm button sets it to 1 before querying again.
     */
    private int useSignScore = 0;
    /**
     * Last markdown received from the event.
     */
    private String secondEditionContent;
    private int mDocumentId;

    public LiteratureDetailsTranslatedTranslationView(Context context, int mDocumentId) {
        super(context);
        this.mDocumentId = mDocumentId;
        init();
    }

    private void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_literature_details_translated_translation, this, true);
        mTvMarkdownView = findViewById(R.id.markdownView);
        mTvShare = findViewById(R.id.tv_share);
        mGraphicVersionFrameLayout = findViewById(R.id.graphicVersionFrameLayout);
        mNotEnoughTranslationLinearLayout = findViewById(R.id.notEnoughTranslationLinearLayout);
        LinearLayout llTop = findViewById(R.id.head_bg);
        TextView tvAccount = findViewById(R.id.tv_current_integral);
        mIvConfirmTranslation = findViewById(R.id.iv_confirm_translation);
        mIvGetPoints = findViewById(R.id.iv_get_points);

        // Example: a signScore of 70 shows the green enough-points line and the confirm button,
        // while 65 shows the red line and the get-points button.
        int integration = SpzUtils.getInt("signScore", 0);
        String code = "#4B639F";//深蓝
        tvAccount.setText(Html.fromHtml("您当前账户<font color='" + code + "'>" + integration + "</font>积分" + (integration >= 66 ? "<br><font color='#3FB290'>积分充足可以翻译</font>" : "<br><font color='#F57058'>积分不足无法翻译</font>")));

        mIvConfirmTranslation.setVisibility(integration >= 66 ? VISIBLE : GONE);
        mIvGetPoints.setVisibility(integration < 66 ? VISIBLE : GONE);

        mIvConfirmTranslation.setOnClickListener(this);
        mIvGetPoints.setOnClickListener(this);
        mTvShare.setOnClickListener(this);

        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor("#A4D7FF"), Color.parseColor("#206BED")});
        // Radii come in pairs for top-left, top-right, bottom-right and bottom-left, so only the
        // top two corners are rounded, by 6dp.
        gradientDrawable.setCornerRadii(new float[]{PixelUtil.dip2px(getContext(), 6.0F), PixelUtil.dip2px(getContext(), 6.0F), PixelUtil.dip2px(getContext(), 6.0F), PixelUtil.dip2px(getContext(), 6.0F), 0, 0, 0, 0});
        llTop.setBackground(gradientDrawable);


        if (!SpzUtils.getBoolean("ishy", false)) {
            NoVipView noVipView = new NoVipView(getContext());
            mGraphicVersionFrameLayout.addView(noVipView);
        } else {
            // This progress view stays in the frame until the markdown event or a -1 answer clears
            // it.
            AiChatIntelligentProgressBarView aiChatIntelligentProgressBarView = new AiChatIntelligentProgressBarView(getContext());
            mGraphicVersionFrameLayout.addView(aiChatIntelligentProgressBarView);

            // Markdown is built only on the VIP branch, so markDown stays null for non-VIP users
            // and update() skips rendering on event 1040. The Glide plugin is registered three times,
            // and the last registration, with its custom store, is the one that supplies load and
            // cancel.
            markDown = Markwon.builder(getContext()).usePlugin(JLatexMathPlugin.create(14))
                    .usePlugin(GlideImagesPlugin.create(getContext()))
                    .usePlugin(GlideImagesPlugin.create(Glide.with(getContext())))
                    .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                        @Override
                        public void cancel(Target<?> target) {
                            Glide.with(getContext()).clear(target);
                        }

                        @Override
                        public RequestBuilder<Drawable> load(AsyncDrawable drawable) {
                            return Glide.with(getContext()).load(drawable.getDestination());
                        }
                    }))
                    .build();
            getChinesePdf();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {

        // The frame is cleared before the content is checked, so even an empty message removes the
        // progress view before the failure toast.
        if (messageEvent.getId() == EventBusCode.MAKEDOWN_FORMAT_TRANSLATION) {
            mGraphicVersionFrameLayout.removeAllViews();
            mGraphicVersionFrameLayout.setVisibility(GONE);

            secondEditionContent = messageEvent.getMessage();
            if (StringUtils.isEmpty(secondEditionContent)) {
                ToastUtils.showShort("翻译失败");
            } else if (markDown != null) {
                markDown.setMarkdown(mTvMarkdownView, secondEditionContent);
            }
        }
    }

    private void getChinesePdf() {


        map.clear();
        map.put("documentId", mDocumentId);
        // Sent as 0 from init and as 1 after confirm.
        map.put("useSignScore", useSignScore);


        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getChinesePdfMarkdown", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (StringUtils.isNotBlank(result)) {

                    SuccesBean translationBean = new Gson().fromJson(result, SuccesBean.class);
                    LogUtils.d(result);

                    // Only -1 changes the view. Any other code leaves the progress view up until
                    // update() receives the markdown event.
                    if (translationBean.getCode() == -1) {
                        mNotEnoughTranslationLinearLayout.setVisibility(VISIBLE);
                        mGraphicVersionFrameLayout.removeAllViews();
                        mGraphicVersionFrameLayout.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Confirm sets useSignScore to 1 before querying again, so this request carries 1. The
        // progress view comes back and the not-enough panel hides.
        if (v.getId() == R.id.iv_confirm_translation) {
            useSignScore = 1;
            getChinesePdf();
            OkHttpUtil.getUser();
            AiChatIntelligentProgressBarView aiChatIntelligentProgressBarView = new AiChatIntelligentProgressBarView(getContext());
            mGraphicVersionFrameLayout.addView(aiChatIntelligentProgressBarView);
            mGraphicVersionFrameLayout.setVisibility(VISIBLE);
            mNotEnoughTranslationLinearLayout.setVisibility(GONE);
        } else if (v.getId() == R.id.iv_get_points) {
            // Get-points opens MovablePosterActivity with no extras.
            IntentUtils.getIntents().Intent(getContext(), MovablePosterActivity.class, null);
        } else if (v.getId() == R.id.tv_share) {
            // The popup is built once, and neither back nor an outside touch dismisses it.
            // Generation starts from onShow, after the popup has shown.
            if (loadingPopup == null) {
                loadingPopup =
                        new XPopup.Builder(getContext())
                                .setPopupCallback(new XPopupCallback() {
                                    @Override
                                    public void onCreated(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onShow(BasePopupView popupView) {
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
                                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                                    }

                                    @Override
                                    public void beforeShow(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void beforeDismiss(BasePopupView popupView) {

                                    }

                                    @Override
                                    public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

                                    }

                                    @Override
                                    public void onClickOutside(BasePopupView popupView) {

                                    }
                                })
                                .dismissOnBackPressed(false)
                                .dismissOnTouchOutside(false)
                                .dismissOnTouchOutside(false)
                                .isLightNavigationBar(true)
                                .asLoading(" 生成中 ", LoadingPopupView.Style.ProgressBar);
                loadingPopup.show();
            } else {
                // Later taps reset the style and show the same popup again, which fires onShow and
                // builds a new PDF.
                loadingPopup.setStyle(LoadingPopupView.Style.ProgressBar);
                loadingPopup.show();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The guard mirrors the one in init; unregistering on detach stops the markdown event from
        // rendering into a detached view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void pdfInterviewContent() {
        // Draws the whole TextView once per page, shifted up so each page shows the next 30 lines.
        PdfDocument document = new PdfDocument();

        // Each page holds 30 lines of the TextView
        int pageHeight = mTvMarkdownView.getLineHeight() * 30;

        // Calculate number of pages required to hold all content
        int lineCount = mTvMarkdownView.getLineCount();
        // Rounds up: 65 lines gives 65 / 30 = 2 with remainder 5, so 3 pages, while 60 lines gives
        // exactly 2.
        int numPages = lineCount % 30 == 0 ? lineCount / 30 : lineCount / 30 + 1;

        // Draw each page of content
        for (int i = 0; i < numPages; i++) {
            // Each page is pageHeight + 120 tall, with the content rect running from 60 to
            // pageHeight + 60, leaving 60 above it and 60 below.
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(mTvMarkdownView.getWidth(), pageHeight + 120, 1).setContentRect(new Rect(0, 60, mTvMarkdownView.getWidth(), pageHeight + 60)).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            Canvas canvas = page.getCanvas();

            // Translate canvas to correct position for current page
            canvas.translate(0, -pageHeight * i);

            // Draw TextView on canvas
            mTvMarkdownView.draw(canvas);

            // Finish page
            document.finishPage(page);

        }

        // Save PDF document to file

        File outputFile = new File(ApiContacts.FILE_PATH, System.currentTimeMillis() + ".pdf");
        try {

            // The file is named by the current time in milliseconds under ApiContacts.FILE_PATH,
            // so each share writes a new file.
            FileOutputStream outputStream = new FileOutputStream(outputFile);

            document.writeTo(outputStream);
            outputStream.close();
            document.close();
            loadingPopup.dismiss();
            shareFile(getContext(), outputFile);
        } catch (IOException e) {
            Log.e("saveBase64ToPdf", "Error saving PDF file", e);
            // The popup is dismissed on failure too, since no chooser will open.
            loadingPopup.dismiss();
        }
    }


    /**
     * Works like the other view's share: the authority must match the manifest's FileProvider, and
     * the read grant lets the receiving app open the PDF.
     */
    private static void shareFile(Context context, File outputFile) {
        // 创建一个Intent对象，指定操作为Intent.ACTION_SEND
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // 设置要分享的文件类型
        shareIntent.setType("application/pdf");
        // 设置要分享的文件路径
        Uri fileUri = FileProvider.getUriForFile(context, "com.example.infoxmed_android.fileprovider", outputFile);
        shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);

        // 设置临时权限
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // 启动分享界面
        context.startActivity(Intent.createChooser(shareIntent, "Share PPT via"));
    }

}
