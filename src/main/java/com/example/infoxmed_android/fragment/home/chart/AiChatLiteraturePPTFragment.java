/*
 * Shows a generated slide deck for one document in a WebView, or a NoVipView when the "ishy"
 * preference is false. On the member branch, initViews adds a skeleton placeholder, sets up the
 * WebView and asks the getGeneratedPpt endpoint for a deck that already exists; if one comes back,
 * the placeholder is hidden and the viewer page loads. Progress events for the same language
 * arrive through EventBus: they move the skeleton through its stages and load the deck once
 * progress reaches 100 with a URL. Registration happens in initViews and unregistration in
 * onDestroy. The WebView posts PPT_LOAD_COMPLETE each time a page finishes.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.home.GeneratedPptBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.chat.AiChatSkeletonView;
import com.example.infoxmed_android.weight.chat.NoVipView;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class AiChatLiteraturePPTFragment extends BasesFragment {
    private WebView mWebView;
    /**
     * Document id from the arguments, sent as "documentId".
     */
    private int docId;
    /**
     * Language flag from the arguments; it is sent with the request and also filters the progress
     * events.
     */
    private int mIsEnglish;
    /**
     * Created only on the member branch, where it shows the stage progress until the deck loads.
     */
    private AiChatSkeletonView aiChatSkeletonView;
    private FrameLayout mFrameLayout;
    private HashMap<String, Object> map=new HashMap<>();

    public static AiChatLiteraturePPTFragment newInstance(int docId,int isEnglish) {
        Bundle bundle = new Bundle();
        bundle.putInt("docId", docId);
        bundle.putInt("isEnglish",isEnglish);
        AiChatLiteraturePPTFragment fragment = new AiChatLiteraturePPTFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        //注册bus
        EventBus.getDefault().register(this);
        docId = getArguments().getInt("docId");
        mIsEnglish=getArguments().getInt("isEnglish");
        mWebView = view.findViewById(R.id.webView);
        mFrameLayout = view.findViewById(R.id.frameLayout);
        // A missing preference reads as false, so those users see NoVipView and no request is
        // sent.
        if (!SpzUtils.getBoolean("ishy", false)) {
            mFrameLayout.addView(new NoVipView(getContext()));
            mFrameLayout.setVisibility(View.VISIBLE);
        } else {
            //加载骨架图
            aiChatSkeletonView = new AiChatSkeletonView(getContext());
            mFrameLayout.addView(aiChatSkeletonView);
            // The WebView is set up before the request so that a deck loaded from the callback
            // uses these settings.
            initializeWebView();
            getGeneratePPT();
        }
    }

    /**
     * Posts documentId and isEnglish. A blank reply is ignored. A reply with code 0 and non-blank
     * data hides the frame and loads the hosted viewer with that data as its url parameter. Any
     * other outcome keeps the skeleton up while progress events arrive.
     */
    private void getGeneratePPT(){
        map.clear();
        map.put("documentId", docId);
        map.put("isEnglish",mIsEnglish);
        OkHttpUtils.build().postAsync(Urls.BASEURL + "/home/getGeneratedPpt", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (StringUtils.isNotBlank(result)) {
                    LogUtils.d("result", result);
                    GeneratedPptBean generatedPptBean = new Gson().fromJson(result, GeneratedPptBean.class);
                    if (generatedPptBean.getCode() == 0) {
                        String datas = generatedPptBean.getData();
                        if (StringUtils.isNotBlank(datas)) {
                            mFrameLayout.setVisibility(View.GONE);
                            mWebView.loadUrl("https://h5pages.example/app-vue-h5pages/#/pptView?isShowTitleBar=2&url=" + datas);
                        }
                    } else if (generatedPptBean.getCode() == -1) {
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 接收bus通知
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.AI_CHART_PPT_PROGRESS) {
            String message = messageEvent.getMessage();
            JSONObject jsonObject = null;
            String PPTUrl;
            try {
                jsonObject = new JSONObject(message);
                int isEnglish=jsonObject.getInt("isEnglish");
                if(mIsEnglish!=isEnglish){
                    return;
                }
                PPTUrl = jsonObject.getString("pptUrl");
                int progress=Integer.parseInt(jsonObject.getString("progress"));
                // Progress of 100 with a non-empty URL removes the skeleton, hides the frame and
                // opens the viewer with that URL.
                if(progress==100&&!com.blankj.utilcode.util.StringUtils.isEmpty(PPTUrl)){
                    //加载ppt
                    mFrameLayout.removeAllViews();
                    mFrameLayout.setVisibility(View.GONE);
                    mWebView.loadUrl("https://h5pages.example/app-vue-h5pages/#/pptView?isShowTitleBar=2&url=" + PPTUrl);
                }else {
                    // The skeleton shows the next stage ahead: 25 sets the bar to 50, 50 to 75 and
                    // 75 to 100, each with its own stage text; any other value changes nothing.
                    switch (progress) {
                        case 25://正在阅读文献
                            aiChatSkeletonView.setStageProgress(50);
                            aiChatSkeletonView.setProgressText("正在阅读文献");
                            break;
                        case 50://正在分析整理
                            aiChatSkeletonView.setStageProgress(75);
                            aiChatSkeletonView.setProgressText("正在分析整理");
                            break;
                        case 75://正在生成PPT
                            aiChatSkeletonView.setStageProgress(100);
                            aiChatSkeletonView.setProgressText("正在生成PPT");
                            break;
                    }
                }
            } catch (JSONException e) {
                // A malformed message is rethrown unchecked, so it propagates out of the
                // subscriber on the main thread.
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Enables JavaScript and DOM storage, and uses LOAD_NO_CACHE so that each load fetches fresh
     * content. It allows pinch zoom but hides the on-screen zoom buttons, and exposes the context
     * to pages as "info".
     */
    public void initializeWebView() {
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.addJavascriptInterface(getContext(), "info");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.getSettings().setMinimumFontSize(0);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        //设置是否允许访问文件数据
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setSupportZoom(true); //支持缩放
        mWebView.getSettings().setBuiltInZoomControls(true); //启用内置缩放
        mWebView.getSettings().setDisplayZoomControls(false); //隐藏原生的缩放控件
        // Posts PPT_LOAD_COMPLETE with an empty message after every finished page load, including
        // any reload.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // 页面加载完成后的操作
                EventBus.getDefault().post(new EventMessageBean("", EventBusCode.PPT_LOAD_COMPLETE));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_ai_chat_literatureppt_fragment;
    }

    @Override
    public void loadData() {

    }
}
