/*
 * Shows one journal's detail page. initData posts the "id" extra to fetch the journal's full info,
 * and success then fills the header, builds the year/issue, introduction and subscription views,
 * and picks the first tab from the "lookTypeId" extra. Look types 1 to 4 show a paged document
 * list from their own endpoint: getListData posts the journal id and page, and each load-more goes
 * through mHandler, which bumps pageNum and fetches the next page. The search icon, the tab taps
 * and getListData all rely on journalFullInfo, so they only act once the info response has
 * arrived. Tapping a list item marks it clicked and opens the document details screen.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.JournalFullInfoBean;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.dialog.JournalSearchDialog;
import com.example.infoxmed_android.weight.home.JournalRelatedIntroductionView;
import com.example.infoxmed_android.weight.home.SubscribePeriodicalsView;
import com.example.infoxmed_android.weight.home.YearJournalView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 期刊详情
 */
public class JournalDetailsActivity extends BaseActivity implements MyView, View.OnClickListener, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean> {

    /**
     * Body of the journal info request; it only ever holds "journalId".
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Built with this activity as its view; the journal info result comes back through success.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private DocumentAdapter documentAdapter;
    /**
     * Stays null until a non-empty info response arrives. The search icon and onClick return early
     * while it is null, and getListData reads its id.
     */
    private JournalFullInfoBean.DataBean journalFullInfo;
    /**
     * Copies selected info fields into the PeriodicalBean shape, which the search screens and
     * YearJournalView receive.
     */
    private PeriodicalBean.DataBean periodicalData;
    private ImageView ivId;
    private TextView tvTitle, tvField, tvIssn, tvEIssn, tvNum, tvIf, tvSubtitle, tvYearIssue, tvRelatedIntroduction, mFeatures;
    private RelativeLayout mYearJournal, mSubscribed;
    /**
     * Taken from the "id" extra; it is sent as journalId and also tags the usage events.
     */
    private String mJournalId;
    private YearJournalView yearJournalView;
    private JournalRelatedIntroductionView journalRelatedIntroductionView;
    private SubscribePeriodicalsView subscribePeriodicalsView;
    /**
     * 列表
     */
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private JournalSearchDialog journalSearchDialog;
    /**
     * 搜索关键字
     */
    private String mSearchContext;
    /**
     * Endpoint of the list being shown. It stays empty for look type 0, so mHandler ignores
     * load-more requests in that case.
     */
    private String mApiUrl = "";
    /**
     * 0 by default, which shows the year/issue tab; 1 to 4 choose a document list in success, and
     * any other value matches no case there.
     */
    private int mLookTypeId = 0;
    public static final int LOOK_LATEST=4;

    /**
     * One-based page index. It is advanced before each load-more and stepped back when that
     * request fails.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True until the first response with non-null data, which replaces the adapter contents; later
     * responses take the other branch.
     */
    private boolean isFirst = true;
    /**
     * Read only when "lookTypeId" is present, and sent as startDay for look types 1 to 3.
     */
    private String startTime;

    /**
     * Each message fetches the next page of mApiUrl. The message's what value is never read.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            // The check comes before the increment, so pageNum does not drift while no list
            // endpoint is set.
            if (mApiUrl == null || mApiUrl.isEmpty()) return;
            pageNum++;
            getListData(mApiUrl);
        };
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_journal_details;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("期刊").setLeftIco(R.drawable.icon_back)
                .setRightIco(R.drawable.icon_clinicalcase).setRightIcoListening(v -> {
                    //期刊详情搜索
                    // The search needs the journal's name, so a tap before the info request
                    // returns does nothing.
                    if (journalFullInfo == null) return;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", periodicalData);
                    bundle.putString("fullName", journalFullInfo.getFullName());
                    startActivityForResult(JournalDetailsSearchActivity.class, bundle, 1);
                }).setLeftIcoListening(view -> {
                    finish();
                });

        mJournalId = getIntent().getStringExtra("id");
        // The extra is parsed as an int, so a non-numeric value throws NumberFormatException here.
        // startTime is only read when a look type is given.
        if (getIntent().getStringExtra("lookTypeId") != null && !getIntent().getStringExtra("lookTypeId").isEmpty()) {
            mLookTypeId = Integer.parseInt(getIntent().getStringExtra("lookTypeId"));
            startTime = getIntent().getStringExtra("startTime");
        }
        // Records a visit event keyed by the journal id.
        DotUtile.addUserUA(this, "[APP]期刊访问", mJournalId);
        ivId = findViewById(R.id.iv_id);
        tvTitle = findViewById(R.id.tv_title);
        tvField = findViewById(R.id.tv_field);
        tvIssn = findViewById(R.id.tv_issn);
        tvEIssn = findViewById(R.id.tv_eissn);
        tvNum = findViewById(R.id.tv_num);
        tvIf = findViewById(R.id.tv_if);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        mYearJournal = findViewById(R.id.year_journal);
        tvYearIssue = findViewById(R.id.tv_year_issue);
        tvRelatedIntroduction = findViewById(R.id.tv_related_introduction);
        mFeatures=findViewById(R.id.tv_features);
        mSubscribed = findViewById(R.id.rl_subscribed);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);

        tvRelatedIntroduction.setOnClickListener(this);
        tvYearIssue.setOnClickListener(this);
        mFeatures.setOnClickListener(this);
        // Starts with no data; the first list page fills it.
        documentAdapter = new DocumentAdapter(this,R.layout.item_homeliterature, null);
        documentAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Pull-to-refresh is turned off, so the list only grows through load-more.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(documentAdapter);
        mCustomRecyclerView.setItemDecoration
                (1,
                        getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10.0F));
        // The body is JSON of the form {"journalId": id}, and the parsed JournalFullInfoBean
        // reaches success.
        map.put("journalId", mJournalId);
        presenter.getpost("home/getJournalFullInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), JournalFullInfoBean.class);
        //上拉加载
        mCustomRecyclerView.setOnLoadMoreListener(new CustomRefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting through mHandler lets it apply the empty-endpoint check and the page
                // increment before fetching.
                mHandler.sendEmptyMessage(1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The year/issue and introduction views are built from the journal's info, so a tab tap
        // before the info request returns does nothing, as the search icon does.
        if (journalFullInfo == null) return;
        switch (v.getId()) {
            case R.id.tv_year_issue: //年卷期
                // Reuses the year/issue view built in success rather than making a new one per
                // tap.
                setTabSelection(R.id.tv_year_issue, tvYearIssue, yearJournalView);
                break;
            case R.id.tv_features: //特色
                // The features tab shows the document list instead of the container, so it needs
                // no view.
                setTabSelection(R.id.tv_features, mFeatures, null);
                break;
            case R.id.tv_related_introduction://相关介绍
                DotUtile.addUserUA(this, "[APP]期刊介绍", mJournalId);
                setTabSelection(R.id.tv_related_introduction, tvRelatedIntroduction, journalRelatedIntroductionView);
                break;
        }
    }

    @Override
    public void success(Object o) {
        if (o instanceof JournalFullInfoBean) {
            // A response with null data returns before anything else is set, which leaves the tabs
            // and search inert.
            journalFullInfo = ((JournalFullInfoBean) o).getData();
            if (journalFullInfo == null) return;
            periodicalData = new PeriodicalBean.DataBean();
            periodicalData.setCover(journalFullInfo.getCover());
            periodicalData.setFullName(journalFullInfo.getFullName());
            periodicalData.setShortName(journalFullInfo.getShortName());
            periodicalData.setImportFactor(journalFullInfo.getImportFactor());
            periodicalData.setTags(journalFullInfo.getTags());
            periodicalData.setIssn(journalFullInfo.getIssn());
            periodicalData.setEissn(journalFullInfo.getEissn());
            periodicalData.setYearsCount(journalFullInfo.getYearsCount());
            periodicalData.setId(journalFullInfo.getId());
            initMagazineInformation();
            // These tab views need the loaded info; onClick ignores the tabs until it is in.
            yearJournalView = new YearJournalView(this, mJournalId, periodicalData);
            journalRelatedIntroductionView = new JournalRelatedIntroductionView(this, journalFullInfo);
            subscribePeriodicalsView = new SubscribePeriodicalsView(this, mJournalId);
            mSubscribed.addView(subscribePeriodicalsView);

            // Types 1 to 3 show the user's read, downloaded or collected documents, 4 shows the
            // latest ones, and 0 shows only the year/issue tab.
            switch (mLookTypeId) {
                case 1:   //我读过的
                    mFeatures.setText("我读过的");
                    setTabSelection(R.id.tv_features, mFeatures, null);
                    // mApiUrl is set before the first fetch, so later load-more pages use the same
                    // endpoint.
                    mApiUrl = "home/getViewDocumentListByJournal";
                    getListData("home/getViewDocumentListByJournal");
                    break;
                case 2:  //我下载的
                    mFeatures.setText("我下载的");
                    setTabSelection(R.id.tv_features, mFeatures, null);
                    mApiUrl = "home/getDownloadDocumentListByJournal";
                    getListData("home/getDownloadDocumentListByJournal");
                    break;
                case 3:  //我收藏的
                    mFeatures.setText("我收藏的");
                    setTabSelection(R.id.tv_features, mFeatures, null);
                    mApiUrl = "home/getCollectDocumentListByJournal";
                    getListData("home/getCollectDocumentListByJournal");
                    break;
                case LOOK_LATEST:
                    mFeatures.setText("最新发表");
                    //期刊最新
                    setTabSelection(R.id.tv_features, mFeatures, null);
                    mApiUrl = "home/getDocumentListByJournal";
                    getListData("home/getDocumentListByJournal");
                    DotUtile.addUserUA(this, getResources().getString(R.string.ua_latest_release));
                    break;
                case 0:
                    // With no list for type 0, both the features tab and the list are hidden.
                    mFeatures.setVisibility(View.GONE);
                    mCustomRecyclerView.setVisibility(View.GONE);
                    setTabSelection(R.id.tv_year_issue, tvYearIssue, yearJournalView);
                    break;
            }
        }
    }

    /**
     * Resets all three tab labels to normal grey and then makes the chosen one bold and blue. The
     * year/issue and introduction tabs put the given view into mYearJournal and hide the list. The
     * features tab shows the list, hides the container and ignores the view argument.
     */
    private void setTabSelection(int layout, TextView textView, View view) {
        int textColor = getColor(R.color.color_666666);
        int selectedTextColor = getColor(R.color.color_4B639F);
        tvRelatedIntroduction.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvYearIssue.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mFeatures.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        tvRelatedIntroduction.setTextColor(textColor);
        tvYearIssue.setTextColor(textColor);
        mFeatures.setTextColor(textColor);

        switch (layout) {
            case R.id.tv_year_issue://年卷期
                tvYearIssue.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvYearIssue.setTextColor(selectedTextColor);
                // A view can have only one parent, so the container is cleared first. Adding the
                // other tab's view while it is still attached would throw IllegalStateException.
                mYearJournal.removeAllViews();
                mYearJournal.addView(view);
                mCustomRecyclerView.setVisibility(View.GONE);
                mYearJournal.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_features://特色
                mFeatures.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mFeatures.setTextColor(selectedTextColor);
                mCustomRecyclerView.setVisibility(View.VISIBLE);
                mFeatures.setVisibility(View.VISIBLE);
                mYearJournal.setVisibility(View.GONE);
                break;
            case R.id.tv_related_introduction://相关介绍
                tvRelatedIntroduction.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvRelatedIntroduction.setTextColor(selectedTextColor);
                mYearJournal.removeAllViews();
                mYearJournal.addView(view);
                mCustomRecyclerView.setVisibility(View.GONE);
                mYearJournal.setVisibility(View.VISIBLE);
                break;
        }
    }

    //访问期刊论文列表
    private void getListData(String apiStr) {
        HashMap<String, Object> params = new HashMap<>();
        // Needs journalFullInfo, so this must only run after success has stored it.
        params.put("journalId", journalFullInfo.getId());
        if (apiStr.equals("home/getDocumentListByJournal")) {
            // Only the latest-documents endpoint sends a date, taken from the "time" extra.
            params.put("date", getIntent().getStringExtra("time"));
        }
        // Only the user-history lists (types 1 to 3) are limited by startDay; type 4 sends no
        // startDay.
        switch (mLookTypeId) {
            case 1:   //我读过的
            case 2:  //我下载的
            case 3:  //我收藏的
                params.put("startDay", startTime);
                break;
        }

        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        OkHttpUtils.build().postAsync(Urls.BASEURL + apiStr, params).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String res) {
                if (res != null) {
                    LiteratureBean literatureBean = new Gson().fromJson(res, LiteratureBean.class);
                    // A first page with non-null data goes to refreshAdapter with true and the
                    // list is shown. Fewer items than pageSize, for example 7 of 10, means there
                    // is no next page, so load-more is turned off.
                    if (isFirst && literatureBean.getData() != null) {
                        isFirst = !isFirst;
                        documentAdapter.refreshAdapter(literatureBean.getData(),true);
                        mCustomRecyclerView.showRecyclerView();
                        if (literatureBean.getData().size() < pageSize)
                            mCustomRecyclerView.setLoadMoreEnabled(false);
                    } else {
                        // Later responses first stop the load-more indicator and then go to
                        // refreshAdapter with false. A page shorter than 10, equal to pageSize,
                        // turns off further loading.
                        mCustomRecyclerView.finishLoadMore();
                        documentAdapter.refreshAdapter(literatureBean.getData(),false);
                        if (literatureBean.getData() != null && literatureBean.getData().size() < 10) {
                            mCustomRecyclerView.setLoadMoreEnabled(false);
                        }
                    }
                }
            }
            @Override
            public void onError(Exception e) {
                // A failed load-more undoes its increment, so the next attempt asks for the same
                // page again, for example 3 falls back to 2. A failed first page, where pageNum is
                // 1, changes nothing.
                if (pageNum > 1) {
                    pageNum--;
                    mCustomRecyclerView.finishLoadMore();
                }
            }
        });
    }

    /**
     * 期刊信息
     */
    private void initMagazineInformation() {
        GlideUtils.loadRoundCircleImagethere(this, journalFullInfo.getCover(), ivId);
        tvTitle.setText(journalFullInfo.getFullName());
        tvSubtitle.setText(journalFullInfo.getShortName());
        // The impact factor is a float and is shown to one decimal, so 3.456 becomes "IF：3.5"; a
        // missing one reads 0.0.
        String if1 = String.format("%.1f", Float.valueOf(journalFullInfo.getImportFactor()));
        tvIf.setText("IF：" + if1);
        // The field line is set only when tags are non-empty; otherwise the view keeps its layout
        // text.
        if (journalFullInfo.getTags() != null && journalFullInfo.getTags().length() > 0)
            tvField.setText("领域:" + journalFullInfo.getTags());
        //ISSN与eISSN 只存在其中一种的情况
        if (!journalFullInfo.getIssn().isEmpty() || !journalFullInfo.getEissn().isEmpty()) {
            // Handles the four cases: eISSN only hides the ISSN view, ISSN only hides the eISSN
            // view, both shows both, and neither hides both. Both getters must be non-null here.
            if (journalFullInfo.getIssn().isEmpty() && !journalFullInfo.getEissn().isEmpty()) {
                tvEIssn.setText("eISSN：" + journalFullInfo.getEissn());
                tvIssn.setVisibility(View.GONE);
            } else if (!journalFullInfo.getIssn().isEmpty() && journalFullInfo.getEissn().isEmpty()) {
                tvIssn.setText("ISSN：" + journalFullInfo.getIssn());
                tvEIssn.setVisibility(View.GONE);
            } else if (!journalFullInfo.getIssn().isEmpty() && !journalFullInfo.getEissn().isEmpty()) {
                tvIssn.setVisibility(View.VISIBLE);
                tvEIssn.setVisibility(View.VISIBLE);
                tvIssn.setText("ISSN：" + journalFullInfo.getIssn());
                tvEIssn.setText("eISSN：" + journalFullInfo.getEissn());
            }
        } else {
            tvEIssn.setVisibility(View.GONE);
            tvIssn.setVisibility(View.GONE);
        }
        if (journalFullInfo.getYearsCount() != null) {
            // Each space-separated entry must have a ':' followed by an integer, for example
            // "2021:30 2022:12" gives 42. An entry without ':' is skipped; one with a non-number
            // throws, and the count is left unset.
            tvNum.setText("文献数量：" + Arrays.stream(journalFullInfo.getYearsCount().split(" "))
                    .filter(s -> s.contains(":"))
                    .mapToInt((s) -> Integer.valueOf(s.split(":")[1])).sum());
        }
    }

    /**
     * Presenter errors are ignored, so a failed info request leaves the page without its info and
     * the tabs inert.
     */
    @Override
    public void error(String error) {
    }

    /**
     * Request code 1 comes from the search icon. A RESULT_OK return from that screen opens the
     * in-page search dialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    //期刊详情搜索
                    if (journalSearchDialog == null) {
                        // The dialog is created on the first successful return and reused after
                        // that, so its listener is set only once.
                        journalSearchDialog = new JournalSearchDialog(this, this, journalFullInfo.getFullName());
                        // A search from the dialog opens the results screen as the search screen does.
                        journalSearchDialog.setListener(new JournalSearchDialog.onListener() {
                            @Override
                            public void onListener(String content, String sql) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("data", periodicalData);
                                // The sql string goes to the results screen as mSearchContext and
                                // the display text as mSearchExhibit.
                                bundle.putString("mSearchContext", sql);
                                bundle.putString("mSearchExhibit", content);
                                IntentUtils.getIntents().Intent(JournalDetailsActivity.this, JournalSearchActivity.class, bundle);
                            }

                            @Override
                            public void onListenerReset() {
                            }
                        });
                    }
                    journalSearchDialog.show();
                    break;
            }
        }
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object tag) {
        // When NoDoubleClick.check(500L) reports a repeat tap, the tap is dropped before anything
        // is marked or opened.
        if (NoDoubleClick.check(500L))return;
        // Marks the item as clicked and refreshes only that row, so its clicked state shows before
        // the new screen opens.
        itemData.setClick(true);
        documentAdapter.refreshAdapter(position);
        // Records a view of this document together with the stored user id.
        DotUtile.requestRetrofit("1", itemData.getId(), SpzUtils.getStringsUserId());
        Bundle bundle = new Bundle();
        // The document id is passed as a string under DocumentDetailsActivity.DOCUMENT_ID.
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID,String.valueOf(itemData.getId()));
        IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class,bundle);
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object tag) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both tab views live in mYearJournal, so either being built leads to clearing that
        // container.
        if (yearJournalView != null) mYearJournal.removeAllViews();
        if (journalRelatedIntroductionView != null) mYearJournal.removeAllViews();
        if (subscribePeriodicalsView != null) mSubscribed.removeAllViews();
        mYearJournal = null;
        mSubscribed = null;
        // Unregisters this activity from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
