/*
 * Shows a two-tab PPT view for one document and lets the user share the generated PPT once it has
 * loaded. Both tabs hold an AiChatLiteraturePPTFragment for the same document id, with flag 1 on
 * the first page and 0 on the second, and the page listener writes the same flag into the shared
 * request map as isEnglish. The share button stays hidden until an EventBus PPT_LOAD_COMPLETE
 * message reveals it. A tap then posts the map to getGeneratedPpt and passes a returned URL to
 * AiChatPptManager for download and sharing.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.home.GeneratedPptBean;
import com.example.infoxmed_android.fragment.home.chart.AiChatLiteraturePPTFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.AiChatPptManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiChatLiteraturePPTView extends LinearLayout {
    private DocumentBean.DataBean dataBean;

    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private SlidingTabLayout mTabLayout;
    private ViewPager mTranslationViewPager;

    /**
     * Request body for the share call; documentId is fixed at init while isEnglish follows the
     * selected page.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private TextView tvShare;

    public AiChatLiteraturePPTView(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init();
    }


    private void init() {
        EventBus.getDefault().register(this);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_literature_ppt, this, true);
        mTabLayout = findViewById(R.id.tabLayoutPPt);
        mTranslationViewPager = findViewById(R.id.viewPagerPPt);
        tvShare = findViewById(R.id.tv_share);

        // Hidden until update() receives PPT_LOAD_COMPLETE, so sharing cannot be requested before
        // a PPT has loaded.
        tvShare.setVisibility(GONE);

        fragmentList.clear();
        // Page order matters: position 0 gets flag 1 and position 1 gets flag 0, matching the
        // isEnglish values written in onPageSelected.
        fragmentList.add(AiChatLiteraturePPTFragment.newInstance(dataBean.getId(), 1));
        fragmentList.add(AiChatLiteraturePPTFragment.newInstance(dataBean.getId(), 0));

        // The tab layout needs a FragmentActivity to host the fragments; with any other context
        // the tabs and pager are left unlinked.
        if (getContext() instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            mTabLayout.setViewPager(mTranslationViewPager, getContext().getResources().getStringArray(R.array.document_ppt),fragmentActivity,fragmentList);
        }

        mTranslationViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: switching to the second page (position 1) sets isEnglish to 0, so the
                // next share request uses the same flag as that page's fragment.
                if (position == 0){
                    map.put("isEnglish", 1);
                }else {
                    map.put("isEnglish", 0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Seeded here because onPageSelected is not called for the initial page, so the first
        // page's value must be set up front.
        map.put("documentId",dataBean.getId());
        map.put("isEnglish", 1);
        tvShare.setOnClickListener(v -> {
            OkHttpUtils.build().postAsync(Urls.BASEURL + "/home/getGeneratedPpt", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String result) {
                    // A blank body, a non-zero code or an onError call ends the request with no
                    // visible feedback.
                    if (StringUtils.isNotBlank(result)) {
                        LogUtils.d("result",result);
                        GeneratedPptBean generatedPptBean = new Gson().fromJson(result,GeneratedPptBean.class);
                        if (generatedPptBean.getCode() == 0){
                            String url = generatedPptBean.getData();
                            if (!StringUtils.isEmpty(url)) {
                                // A new manager is created for every successful tap and given the
                                // view's current context.
                                new AiChatPptManager(getContext()).handleFileDownloadAndShare(url);
                            }else {
                                ToastUtils.showShort("PPT url is null");
                            }
                        }else {
                            generatedPptBean.getCode();
                        }
                    }
                }


                @Override
                public void onError(Exception e) {
                }

            });
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // init() has already registered, and EventBus rejects a second registration of the same
        // subscriber, so the check is needed on the first attach.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering on detach stops the bus from delivering to, and holding on to, a view that
        // is no longer shown.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * The class registers with EventBus in init(), unregisters on detach and registers again on
     * a later attach.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.PPT_LOAD_COMPLETE) {
            tvShare.setVisibility(VISIBLE);
        }
    }
}
