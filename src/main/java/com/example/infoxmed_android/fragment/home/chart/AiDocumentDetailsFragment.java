/*
 * Hosts one AI document tool page inside a FrameLayout, chosen by the title passed in newInstance.
 * initViews must run before loadData: it finds the frame and builds the Markwon renderer that two
 * of the views need. loadData reads the title and the serialized DocumentBean.DataBean from the
 * arguments, then adds the matching view to the frame. onDestroy empties the frame again.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.weight.chat.AiChatConversationPDFView;
import com.example.infoxmed_android.weight.chat.AiChatInterpretationView;
import com.example.infoxmed_android.weight.chat.AiChatLiteraturePPTView;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureSpeedReadingView;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureTranslationView;
import com.example.infoxmed_android.weight.chat.AiChatMindMappingView;
import com.example.infoxmed_android.weight.chat.AiChatPdfOriginalView;
import com.example.infoxmed_android.weight.literature.DocumentDetailsView;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

public class AiDocumentDetailsFragment extends BasesFragment {
    /**
     * Container that receives the single view picked in loadData; it is emptied in onDestroy.
     */
    private FrameLayout mFrameLayout;
    /**
     * Markdown renderer built once in initViews and handed only to the speed-reading and
     * interpretation views.
     */
    private Markwon markDown;
    private String title;
    private DocumentBean.DataBean dataBean;

    /**
     * Puts the title and the document into the arguments Bundle; the document travels as a
     * Serializable, so loadData must cast it back to DocumentBean.DataBean.
     */
    public static AiDocumentDetailsFragment newInstance(String title,DocumentBean.DataBean dataBean) {
        Bundle args = new Bundle();
        args.putString("title",title);
        args.putSerializable("data",dataBean);
        AiDocumentDetailsFragment fragment = new AiDocumentDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.ai_document_details_fragment_layout;
    }

    @Override
    public void initViews(View view) {
        mFrameLayout =  view.findViewById(R.id.frameLayout);
        //Markdown渲染，图片通过Glide加载
        markDown = Markwon.builder(getContext())
                .usePlugin(GlideImagesPlugin.create(getContext()))
                .usePlugin(GlideImagesPlugin.create(Glide.with(getContext()))) // 加载图片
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
    }

    @Override
    public void loadData() {
        title = getArguments().getString("title");
        dataBean = (DocumentBean.DataBean) getArguments().getSerializable("data");
        // A null or empty title skips the switch, and so does a title matching no case, so the
        // frame stays empty.
        if (!StringUtils.isEmpty(title)){
            switch (title){
                case "对话PDF":
                    // Only this case changes the frame background, using the color_00FFFFFF
                    // resource.
                    mFrameLayout.setBackgroundColor(getResources().getColor(R.color.color_00FFFFFF));
                    AiChatConversationPDFView aiChatConversationPDFView = new AiChatConversationPDFView(getContext(),dataBean);
                    mFrameLayout.addView(aiChatConversationPDFView);
                    break;
                case "详情":
                    DocumentDetailsView documentDetailsView = new DocumentDetailsView(getContext(),dataBean);
                    // Opening the PDF is left to the host: the callback only acts when the
                    // fragment sits in a DocumentDetailsActivity, and does nothing in any other
                    // activity.
                    documentDetailsView.setSeeDocumentListener(new DocumentDetailsView.onSeeDocumentListener() {
                        @Override
                        public void OnSeeDocumentListener() {
                            if (getActivity() instanceof DocumentDetailsActivity){
                                ((DocumentDetailsActivity)getActivity()).seeDocumentPdf();
                            }
                        }
                    });
                    mFrameLayout.addView(documentDetailsView);
                    break;
                case "速读":
                    // Speed reading renders Markdown, so it receives the shared Markwon instance
                    // built in initViews.
                    AiChatLiteratureSpeedReadingView aiChatLiteratureSpeedReadingView = new AiChatLiteratureSpeedReadingView(getContext(),dataBean,markDown);
                    mFrameLayout.addView(aiChatLiteratureSpeedReadingView);
                    break;
                case "脑图":
                    AiChatMindMappingView aiChatMindMappingView = new AiChatMindMappingView(getContext(),dataBean);
                    mFrameLayout.addView(aiChatMindMappingView);
                    break;
                case "生成PPT":
                    AiChatLiteraturePPTView aiChatLiteraturePPTView = new AiChatLiteraturePPTView(getContext(),dataBean);
                    mFrameLayout.addView(aiChatLiteraturePPTView);
                    break;
                case "翻译":
                    AiChatLiteratureTranslationView aiChatLiteratureTranslationView = new AiChatLiteratureTranslationView(getContext(),dataBean);
                    mFrameLayout.addView(aiChatLiteratureTranslationView);
                    break;
                case "AI解读":
                    // AI interpretation also renders Markdown and shares the same Markwon
                    // instance.
                    AiChatInterpretationView aiChatInterpretationView = new AiChatInterpretationView(getContext(),dataBean,markDown);
                    mFrameLayout.addView(aiChatInterpretationView);
                    break;
                case "原文":
                    AiChatPdfOriginalView aiChatPdfOriginalView = new AiChatPdfOriginalView(getContext(),dataBean);
                    mFrameLayout.addView(aiChatPdfOriginalView);
                    break;
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the tool view added in loadData so it does not stay attached to the frame after
        // the fragment is destroyed.
        mFrameLayout.removeAllViews();
    }
}
