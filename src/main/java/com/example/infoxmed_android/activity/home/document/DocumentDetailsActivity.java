/*
 * Shows one paper's detail screen: it asks the server for the paper by id, then builds one tab per
 * section and hands the returned data to a fragment for each tab. The current paper lives in
 * public static fields that other code reads. Each instance saves the values it finds in initData
 * and puts them back in onDestroy, so detail screens can stack on top of each other. A static
 * counter of open screens decides when the shared chat web socket is torn down, and closing a
 * screen also sends a chat message that ends its AI functions.
 */
package com.example.infoxmed_android.activity.home.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.fragment.home.chart.AiDocumentDetailsFragment;
import com.example.infoxmed_android.manager.chat.AIChatManager;
import com.example.infoxmed_android.manager.chat.ChatWebSocketManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.home.LiteratureTitleBarView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_data.home.ai.AiChatSpeedReadingBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DocumentDetailsActivity extends BaseActivity implements MyView, LiteratureTitleBarView.onListener {
    private LinearLayout mTitleBarView;
    private ImageView mImageview;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private LiteratureTitleBarView mLiteratureTitleBarView;
    /**
     * Shared by every open detail screen and reflects only the topmost one; the values for screens
     * below are parked in their mPrev fields.
     */
    public static boolean isRequestSpeedReading = false;
    public static boolean isReturnCompletion = false;
    public static int mDocumentId = 0;
    public static AiChatSpeedReadingBean mSpeedReading;
    //文档id
    public static String DOCUMENT_ID = "documentId";
    //跳转到指定页
    public static String ITEM_TITLE = "title";
    /**
     * Scratch map for request bodies, cleared before the document request and again before the
     * closing chat message.
     */
    private HashMap<String, Object> map = new HashMap();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String[] tabItem;
    private String itemTitle;
    private ChatWebSocketManager webSocketManager;
    private AIChatManager mAiChatManager;
    //打开中的详情页数量
    private static int sOpenCount = 0;
    //下层详情页的状态
    private int mPrevDocumentId;
    private AiChatSpeedReadingBean mPrevSpeedReading;
    private boolean mPrevRequestSpeedReading;
    private boolean mPrevReturnCompletion;

    @Override
    public void initView() {
        mTitleBarView = findViewById(R.id.titleBarView);
        mImageview = findViewById(R.id.imageview);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        //设置ViewPager滑动事件
        setupViewPagerListener(mViewPager);
        mAiChatManager = new AIChatManager(this);

        mLiteratureTitleBarView = new LiteratureTitleBarView(this, this, null);
        mTitleBarView.addView(mLiteratureTitleBarView);
        mLiteratureTitleBarView.setListener(this);

    }

    @Override
    public void initData() {
        // Every screen that opens calls initWebSocket on the shared manager, but only the last
        // screen to close destroys it, as tracked by sOpenCount.
        webSocketManager = ChatWebSocketManager.getInstance();
        webSocketManager.initWebSocket();
        sOpenCount++;
        itemTitle = getIntent().getStringExtra(ITEM_TITLE);
        // Snapshot of the shared state before it is overwritten. For example, paper 5 opening
        // paper 9 stores 5 here, sets mDocumentId to 9, and onDestroy puts 5 back.
        mPrevDocumentId = mDocumentId;
        mPrevSpeedReading = mSpeedReading;
        mPrevRequestSpeedReading = isRequestSpeedReading;
        mPrevReturnCompletion = isReturnCompletion;
        // A paper opened from another paper's screen (similar, citing, references) gets its own
        // readings: the shared state still holds the other paper's.
        isRequestSpeedReading = false;
        isReturnCompletion = false;
        mSpeedReading = null;
        // Without the extra, mDocumentId keeps the id inherited from the screen below (0 if there
        // is none). The extra must be decimal integer text, or parseInt throws
        // NumberFormatException.
        if (getIntent().getStringExtra(DOCUMENT_ID) != null) {
            mDocumentId = Integer.parseInt(getIntent().getStringExtra(DOCUMENT_ID));
        }
        map.clear();
        map.put("documentId", mDocumentId);
        String mContent = new Gson().toJson(map);
        // The reply arrives in success or error; success reacts only to a DocumentBean.
        presenter.getpost("home/getDocumentById", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), mContent), DocumentBean.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the snapshot taken in initData, so closing screens in reverse order unwinds the
        // shared state one level at a time.
        mDocumentId = mPrevDocumentId;
        fragmentList.clear();
        mSpeedReading = mPrevSpeedReading;
        isRequestSpeedReading = mPrevRequestSpeedReading;
        isReturnCompletion = mPrevReturnCompletion;
        // Reaching zero means no detail screen remains, so the shared socket is closed; the count
        // is clamped so it never stays negative.
        if (--sOpenCount <= 0) {
            sOpenCount = 0;
            webSocketManager.destroy();
        }
        // Builds the message that ends the three AI function ids listed below, reusing the cleared
        // scratch map as its payload.
        List<Integer> endFunctionIds = new ArrayList<>();
        endFunctionIds.add(AIChatConstants.AI_DIALOG_PDF);
        endFunctionIds.add(AIChatConstants.AI_LITERATURE_INTERPRETATION);
        endFunctionIds.add(AIChatConstants.AI_SPEED_READING_LITERATURE_DETAIL);
        map.clear();
        map.put("endFunctionIds", endFunctionIds);
        mAiChatManager.sendApiMessage(new Gson().toJson(mAiChatManager.getSendMessageData(AIChatConstants.TO_USER_MSG, 9000, null, null, "", mAiChatManager.getIsNew(), map, null)));

    }


    @Override
    public void success(Object data) {
        if (!(data instanceof DocumentBean)) {
            return;
        }
        DocumentBean documentBean = (DocumentBean) data;
        // After the instanceof check documentBean cannot be null, so only a missing data payload
        // stops here.
        DocumentBean.DataBean dataBean = documentBean != null ? documentBean.getData() : null;
        if (dataBean == null) {
            return;
        }

        mLiteratureTitleBarView.setDataBean(dataBean);
        fragmentList.clear();
        String qiniuUrl = dataBean.getQiniuUrl();
        // A qiniuUrl that is exactly "1" or contains "https" gets all eight tabs with the tab
        // strip visible. Otherwise only 详情 and AI解读 are built, and the strip is hidden, so swiping
        // the ViewPager is the only way between them.
        if (!StringUtils.isEmpty(qiniuUrl) && (qiniuUrl.equals("1") || qiniuUrl.indexOf("https") != -1)) {
            mTabLayout.setVisibility(View.VISIBLE);
            tabItem = getTabItems();
        } else {
            mTabLayout.setVisibility(View.GONE);
            tabItem = getTabItem();
        }
        // Each tab gets its own fragment built from its title and the same data bean, in tab
        // order, which is the order setViewPager pairs them.
        for (int i = 0; i < tabItem.length; i++) {
            fragmentList.add(AiDocumentDetailsFragment.newInstance(tabItem[i], dataBean));
        }
        mTabLayout.setViewPager(mViewPager, tabItem, this, fragmentList);

        // itemTitle from the intent picks the starting tab by exact title match; a title missing
        // from the current tab set leaves the selection unchanged.
        if (StringUtils.isEmpty(itemTitle)) {
            return;
        }
        for (int i = 0; i < tabItem.length; i++) {
            if (tabItem[i].equals(itemTitle)) {
                mTabLayout.setCurrentTab(i);
            }
        }
    }


    @Override
    public void error(String error) {
        LogUtils.d(error);
    }


    /**
     * Tab titles used when full text is unavailable. The order matters because onPageSelected and
     * seeDocumentPdf work by position.
     */
    private String[] getTabItem() {
        String[] strings = new String[]{
                "详情",
                "AI解读",
        };

        return strings;
    }


    /**
     * Full tab set. onPageSelected and seeDocumentPdf rely on these positions, so reordering
     * shifts their tracking codes and targets.
     */
    private String[] getTabItems() {
        String[] strings = new String[]{
                "详情",
                "原文",
                "翻译",
                "生成PPT",
                "AI解读",
                "速读",
                "对话PDF",
                "脑图",
        };
        return strings;
    }


    private void setupViewPagerListener(ViewPager mViewPager) {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions map to fixed tracking codes written for the eight-tab layout. In the
                // two-tab layout, position 1 still logs its code even though that tab is then
                // AI解读.
                switch (position) {
                    case 0:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$001");
                        break;
                    case 1:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$002");
                        break;
                    case 2:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$003");
                        break;
                    case 3:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$008");
                        break;
                    case 4:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$009");
                        break;
                    case 5:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$010");
                        break;
                    case 6:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$011");
                        break;
                    case 7:
                        DotUtile.addUserUA(DocumentDetailsActivity.this, "AI$029$012");
                        break;
                }
                // Position 6 is 对话PDF in the eight-tab list and is the only page that shows the
                // background image; every other page hides it.
                if (position == 6) {
                    mImageview.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(DocumentDetailsActivity.this, "https://img.app-assets.example/icon_ai_chart_home_bg.png", mImageview);
                } else {
                    mImageview.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void OnBackListener() {
        finish();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_ai_docment_details;
    }

    public void seeDocumentPdf() {
        // Tab 1 is 原文 in the eight-tab layout, but in the two-tab layout this lands on AI解读.
        mTabLayout.setCurrentTab(1);
        DotUtile.addUserUA(this, "AI$029$013");
    }
}
