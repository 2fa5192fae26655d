/*
 * Builds the detail page for one literature record from the DocumentBean.DataBean given to the
 * constructor: it inflates the layout, embeds the introduction and related-literature views, fills
 * the English abstract, and shows either the original-text row or a request button. Setup starts
 * two network calls: a translation request through OkHttpUtils and a figures request through the
 * presenter. Presenter replies all come back to success, which branches on the class of the
 * result. Each tab in the row (abstract, citation, keywords, publication type, MeSH) restyles the
 * tabs and shows one panel; citation formats are fetched once and then cached in citationData. A
 * per-user list of requested PMIDs, stored through SpInfoUtil under "original", decides whether
 * the request button is still active.
 */
package com.example.infoxmed_android.weight.literature;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.PublicSearchActivity;
import com.example.infoxmed_android.activity.home.ViewBigPictureActivity;
import com.example.infoxmed_android.adapter.ChartAdapter;
import com.example.infoxmed_android.bean.ChartBean;
import com.example.infoxmed_android.bean.CitationFormatBean;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.EducationBean;
import com.example.infoxmed_android.bean.OriginalRequestBean;
import com.example.infoxmed_android.bean.home.TranslateByDocumentIdBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AiTranslationDialog;
import com.example.infoxmed_android.weight.home.LiteratureIntroductionView;
import com.example.infoxmed_android.weight.home.LiteratureRelatedView;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.FlowLayout;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

/**
 * @描述: 文献详情
 */
public class DocumentDetailsView extends RelativeLayout implements View.OnClickListener, View.OnLongClickListener, MyView {
    /**
     * The record this view shows. Almost every method reads it, and when the translation request
     * succeeds it is updated in place with the translated title and abstract.
     */
    private DocumentBean.DataBean dataBean;
    private LinearLayout mIntroductionView;
    private LinearLayout mRelatedView;
    private LiteratureIntroductionView mLiteratureIntroductionView;
    private LiteratureRelatedView mLiteratureRelatedView;
    private LinearLayout mLinChAbstract;
    private LinearLayout mLinChart;
    private LinearLayout mOpenAbstract;
    private LinearLayout mCloseAbstract;
    private TextView mTvEhAbstract;
    private TextView mChAbstract;
    private TextView mNoAbstract;
    private RecyclerView mChartRecycle;
    /**
     * Figures returned by home/getFigures, after success has removed entries whose URL is empty.
     */
    private List<ChartBean.DataBean> chartBeanData;
    private TextView mTvOriginalRequest;
    private TextView mTvAiTranslation;
    private RadioGroup mRadioReference;
    private RelativeLayout rlKeyword;
    private RelativeLayout mRlOriginal;
    private RelativeLayout mRlType;
    private RelativeLayout mRlMesh;
    private TextView tvKeywordNo;
    private TextView mTvTypeNo;
    private TextView mTvMeshNo;
    private FlowLayout mFlowlayout;
    private FlowLayout mFlowlayoutType;
    private FlowLayout mFlowlayoutMesh;
    private HorizontalScrollView horizontal;
    private TextView tvType;
    private TextView tvTabAbstract;
    private TextView tvReference;
    private TextView mTvMesh;
    private TextView tvKeyword;
    private TextView tvAma;
    private LinearLayout linQuote;
    private LinearLayout linAbstract;
    private LinearLayout mLinEnAbstract;
    /**
     * Request body shared by the figures, original-request and citation requests. Each caller
     * clears it first so that keys from an earlier request do not end up in the next body.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Body of the translation request only, so it holds no entries from map, which initData
     * refills for the figures request right after starting this call.
     */
    private HashMap<String, Object> titleCh = new HashMap<>();
    /**
     * Posts requests and reports the results back through success and error, because this view
     * implements MyView.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Called from setTitleChinese once a translated title has been applied. It stays null until
     * setListener is called, and then nothing is notified.
     */
    private onLoadFinishListener mLoadFinishListener;
    /**
     * Working list of the current user's requested PMIDs. success rebuilds it when a request for
     * the original text succeeds.
     */
    private List<String> data1 = new ArrayList<>();
    /**
     * True while this document can still be requested. It becomes false when the cache already
     * lists this PMID for the user or after a successful request, and from then on the
     * tv_original_request click does nothing.
     */
    private boolean isOriginalRequest = true;
    /**
     * Receives taps on the original-text row. It stays null until setSeeDocumentListener is
     * called.
     */
    private onSeeDocumentListener listener;
    //翻译的中文标题
    private String docTitleZh;
    //翻译的中文摘要
    private String docAbstractZh;
    //引用格式数据
    private CitationFormatBean.DataBean citationData;
    //关键词集合
    private ArrayList<String> mKeyList;

    /**
     * Everything is built at construction. initView must run first because initData adds child
     * views to containers that initView looks up and sets text on them.
     */
    public DocumentDetailsView(Context context, DocumentBean.DataBean mDataBean) {
        super(context);
        dataBean = mDataBean;
        initView();
        initData();
    }

    /**
     * Returns without inflating anything when no record was passed.
     */
    private void initView() {
        if (dataBean == null) {
            return;
        }

        // Inflates with attach set to true, so the layout's views become children of this
        // RelativeLayout and the findViewById calls below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_document_details, this, true);

        mIntroductionView = findViewById(R.id.introductionView);
        mRelatedView = findViewById(R.id.relatedView);
        mLinChAbstract = findViewById(R.id.lin_ch_abstract);
        mOpenAbstract = findViewById(R.id.lin_open);
        mCloseAbstract = findViewById(R.id.lin_close);
        mTvEhAbstract = findViewById(R.id.tv_eh_abstract);
        mChAbstract = findViewById(R.id.tv_ch_abstract);
        mNoAbstract = findViewById(R.id.tv_no_abstract);
        mChartRecycle = findViewById(R.id.chartRecycle);
        mRadioReference = findViewById(R.id.radio_reference);
        mRlOriginal = findViewById(R.id.rl_original);
        mTvOriginalRequest = findViewById(R.id.tv_original_request);
        mTvAiTranslation = findViewById(R.id.tv_ai_translation);
        mLinChart = findViewById(R.id.lin_chart);
        // Figure thumbnails scroll sideways in a single row.
        mChartRecycle.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));

        tvReference = findViewById(R.id.tv_reference);
        linAbstract = findViewById(R.id.lin_abstract);
        mLinEnAbstract = findViewById(R.id.lin_en_abstract);
        linQuote = findViewById(R.id.lin_quote);
        tvTabAbstract = findViewById(R.id.tv_tab_abstract);
        this.tvAma = (TextView) findViewById(R.id.tv_ama);
        tvType = findViewById(R.id.tv_type);
        tvKeyword = findViewById(R.id.tv_keyword);
        rlKeyword = findViewById(R.id.rl_keyword);
        tvKeywordNo = findViewById(R.id.tv_keyword_no);
        mFlowlayout = findViewById(R.id.flowlayout);
        horizontal = findViewById(R.id.horizontal);
        mRlType = findViewById(R.id.rl_type);
        mTvTypeNo = findViewById(R.id.tv_type_no);
        mTvMesh = findViewById(R.id.tv_mesh);
        mRlMesh = findViewById(R.id.rl_mesh);
        mTvMeshNo = findViewById(R.id.tv_mesh_no);
        mFlowlayoutMesh = findViewById(R.id.flowlayout_mesh);
        mFlowlayoutType = findViewById(R.id.flowlayout_type);

        // These views share onClick, which branches on the id of the tapped view.
        mOpenAbstract.setOnClickListener(this);
        mCloseAbstract.setOnClickListener(this);
        tvTabAbstract.setOnClickListener(this);
        mRlOriginal.setOnClickListener(this);
        mTvEhAbstract.setOnClickListener(this);
        mTvAiTranslation.setOnClickListener(this);
        tvType.setOnClickListener(this);
        tvReference.setOnClickListener(this);
        mTvOriginalRequest.setOnClickListener(this);
        tvKeyword.setOnClickListener(this);
        mTvMesh.setOnClickListener(this);

        // Only these three views copy to the clipboard on long press; onLongClick handles them.
        mTvEhAbstract.setOnLongClickListener(this);
        mChAbstract.setOnLongClickListener(this);
        this.tvAma.setOnLongClickListener(this);

        initRadioGroupListener();
    }

    /**
     * Fills the page from the bean and starts the requests for the Chinese title and the figures.
     */
    private void initData() {
        //文献介绍
        mLiteratureIntroductionView = new LiteratureIntroductionView(getContext(), dataBean);
        // The header is delegated to LiteratureIntroductionView. The reference is kept so
        // setTitleChinese can pass it the translated title later.
        mIntroductionView.addView(mLiteratureIntroductionView);

        //中文摘要
        this.docAbstractZh = dataBean.getDocAbstractZh();

        //相关视图
        mLiteratureRelatedView = new LiteratureRelatedView(getContext(), dataBean);
        mRelatedView.addView(mLiteratureRelatedView);

        // A non-blank docHtml other than the literal "None" is rendered through Html.fromHtml.
        // Otherwise the plain docAbstract is used, and with neither the no-abstract message
        // appears. Example: docHtml "None" with docAbstract "Background..." shows the plain text.
        if (StringUtils.isNotBlank(dataBean.getDocHtml()) && !"None".equals(dataBean.getDocHtml())) {
            mTvEhAbstract.setText(Html.fromHtml(dataBean.getDocHtml()));
            mLinEnAbstract.setVisibility(VISIBLE);
        } else if (StringUtils.isNotBlank(dataBean.getDocAbstract())) {
            mTvEhAbstract.setText(dataBean.getDocAbstract());
            mLinEnAbstract.setVisibility(VISIBLE);
        } else {
            showNoAbstractMessage();
        }

        //七牛链接判空
        if (isQiniuUrlAvailable(dataBean.getQiniuUrl())) {
            // Only the exact value "1" passes isQiniuUrlAvailable. Any other value shows the
            // request button instead.
            mRlOriginal.setVisibility(VISIBLE);
        } else {
            // The button is shown whether or not the user is logged in; the click handler ignores
            // taps from logged-out users.
            mTvOriginalRequest.setVisibility(VISIBLE);

            //登录判空
            if (SystemUtil.isLogin()) {
                // Logged-out users skip only the cache lookup. The Chinese title request, the
                // visit tracking and the figures request below still run for every document.

                //获取存储在本地的数据
                List<OriginalRequestBean> list = SpInfoUtil.getList("original");

                //进行判空 并且查看是其已经请求过了此PMID
                if (list != null && !list.isEmpty() && list.size() > 0) {
                    // Stops at the first cached entry that matches both the current user and this
                    // PMID.
                    for (OriginalRequestBean item : list) {
                        if (isUserRequested(item)) {
                            // Puts the button in its already-requested state and sets
                            // isOriginalRequest to false, so a second submission is blocked.
                            mTvOriginalRequest.setText("已催更");
                            mTvOriginalRequest.setBackgroundColor(Color.parseColor("#F2BF97"));
                            isOriginalRequest = false;
                            break;
                        }
                    }
                }
            }
        }

        //获取标题中文
        getTitleChineseData();

        //埋点获取-文献访问
        DotUtile.addUserUA(getContext(), "[APP]文献访问", String.valueOf(dataBean.getPmid()));

        // Figures request. success receives a ChartBean and fills the chart strip.
        map.clear();
        map.put("pmid", dataBean.getPmid());
        // The body is the map serialized by Gson: a JSON object whose only key is pmid.
        presenter.getpost("home/getFigures",
                RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)), ChartBean.class);
    }

    /**
     * Checks one cached entry. It returns true only if the entry's user id equals the stored
     * "userId" and its PMID list contains this record's PMID compared as text, so a PMID of 12345
     * matches the cached string "12345".
     */
    private boolean isUserRequested(OriginalRequestBean originalRequestBean) {
        //获取用户ID
        String userID = SpzUtils.getString("userId");
        //对用户ID进行匹配
        if (originalRequestBean.getUserid().equals(userID)) {
            List<String> requestedPmids = originalRequestBean.getData();
            //进行数据空值判断
            if (requestedPmids != null && requestedPmids.size() > 0) {
                for (String requestedPmid : originalRequestBean.getData()) {
                    if (requestedPmid.equals("" + dataBean.getPmid())) {
                        return true;
                    }
                }
            }
        }
        // Returns false for entries of other users and for entries whose list is null or empty.
        return false;
    }

    /**
     * The checked radio button picks one of the four citation styles from citationData, and a
     * style the server returned as null shows "暂无". setReferenceFormat sets the first selection
     * once citationData has loaded.
     */
    private void initRadioGroupListener() {
        mRadioReference.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Any id other than the four buttons falls through without changing the text.
                switch (i) {
                    case R.id.radio_bt1:
                        if (citationData.getCiteAma() != null) {
                            tvAma.setText(citationData.getCiteAma());
                        } else {
                            tvAma.setText("暂无");
                        }
                        break;
                    case R.id.radio_bt2:
                        if (citationData.getCiteApa() != null) {
                            tvAma.setText(citationData.getCiteApa());
                        } else {
                            tvAma.setText("暂无");
                        }
                        break;
                    case R.id.radio_bt3:
                        if (citationData.getCiteMla() != null) {
                            tvAma.setText(citationData.getCiteMla());
                        } else {
                            tvAma.setText("暂无");
                        }
                        break;
                    case R.id.radio_bt4:
                        if (citationData.getCiteNlm() != null) {
                            tvAma.setText(citationData.getCiteNlm());
                        } else {
                            tvAma.setText("暂无");
                        }
                        break;
                }
            }
        });
    }


    /**
     * 没有摘要
     */
    private void showNoAbstractMessage() {
        // Shows the placeholder and hides both abstract blocks. onLayout re-shows the Chinese
        // block only when an English docAbstract exists.
        mNoAbstract.setVisibility(VISIBLE);
        mLinEnAbstract.setVisibility(GONE);
        mLinChAbstract.setVisibility(GONE);
    }

    /**
     * 判断七牛链接是否可用
     *
     * @param qiniuUrl 七牛链接
     * @return 如果可用返回 true，否则返回 false
     */
    private boolean isQiniuUrlAvailable(String qiniuUrl) {
        // Examples: "1" gives true; null, "" and "0" give false. The null and empty checks only
        // stop the evaluation early, before equals is reached.
        return qiniuUrl != null && !qiniuUrl.isEmpty() && qiniuUrl.equals("1");
    }

    /**
     * 获取标题中文
     */
    private void getTitleChineseData() {
        // Cleared first so that a repeated call sends documentId alone.
        titleCh.clear();
        titleCh.put("documentId", dataBean.getId());
        // The callback ignores a blank body, a non-zero code and missing data, and onError
        // discards failures. In each of those cases no translated title is shown.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/translateByDocumentId", titleCh).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (StringUtils.isNotBlank(result)) {
                    TranslateByDocumentIdBean bean = new Gson().fromJson(result, TranslateByDocumentIdBean.class);
                    if (bean != null && bean.getCode() == 0) {
                        if (bean.getData() != null) {
                            // The translation is written to the fields and also to dataBean, which
                            // is the same object the caller passed in. docAbstractZh is not
                            // displayed here; onLayout puts it on screen during a later layout
                            // pass.
                            docTitleZh = bean.getData().getDocTitleZh();
                            docAbstractZh = bean.getData().getDocAbstractZh();
                            dataBean.setDocTitleZh(docTitleZh);
                            dataBean.setDocAbstractZh(docAbstractZh);
                            setTitleChinese();
                        }
                    }
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * 设置中文
     */
    private void setTitleChinese() {
        // The null check covers a call made before initData has created the introduction view.
        if (mLiteratureIntroductionView != null) {
            mLiteratureIntroductionView.setChTitle(docTitleZh);
        }
        // Runs only after a successful translation, never when the request fails.
        if (mLoadFinishListener != null) {
            mLoadFinishListener.OnLoadFinishListener();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The tab branches below follow one pattern. The tapped tab turns color_4B639F and bold,
        // the other four turn color_000000 and normal, and only that tab's panel is made visible.
        switch (v.getId()) {
            case R.id.lin_open:
                // Expanding removes the line limit and the ellipsis, then swaps the open control
                // for the close control.
                mTvEhAbstract.setMaxLines(Integer.MAX_VALUE);
                mTvEhAbstract.setEllipsize(null); // 显示完整文本
                mOpenAbstract.setVisibility(GONE);
                mCloseAbstract.setVisibility(VISIBLE);
                break;
            case R.id.lin_close:
                // Collapsing returns to three lines with an ellipsis at the end. onLayout uses the
                // same count of three to decide whether the open control is needed.
                mTvEhAbstract.setMaxLines(3);
                mTvEhAbstract.setEllipsize(TextUtils.TruncateAt.END);
                mOpenAbstract.setVisibility(VISIBLE);
                mCloseAbstract.setVisibility(GONE);
                break;
            // Forwards the tap to the host through onSeeDocumentListener. Nothing happens if no
            // listener was set.
            case R.id.rl_original:
                if (listener != null) {
                    listener.OnSeeDocumentListener();
                }
                break;
            // Returns silently for logged-out users and for documents already requested, so the
            // same feedback is not posted twice.
            case R.id.tv_original_request:
                if (!SystemUtil.isLogin()) {
                    return;
                }
                if (!isOriginalRequest) {
                    return;
                }
                map.clear();
                // feedbackContent joins PMID, title and DOI into one readable line, such as
                // "PMID：12345，标题：<title>，DOI：<doi>". The same values are also sent as separate
                // fields.
                map.put("feedbackContent", "PMID：" + dataBean.getPmid() + "，标题：" + dataBean.getDocTitle() + "，DOI：" + dataBean.getDocDoi());
                map.put("documentId", dataBean.getId());
                map.put("documentPmid", dataBean.getPmid());
                map.put("documentTitle", dataBean.getDocTitle());
                map.put("documentDoi", dataBean.getDocDoi());
                map.put("feedbackType", "文献求助");
                map.put("deviceName", SystemUtil.getDeviceBrand());
                map.put("systemVersion", SystemUtil.getSystemVersion());
                map.put("terminalType", "Android");
                map.put("appVersion", SystemUtil.getVersionName(getContext()));
                // This body is built with org.json JSONObject rather than Gson. The reply reaches
                // success as an EducationBean, which records the PMID in the cache.
                presenter.getpost("system/feedback/insertDocumentFeedback", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        String.valueOf(new JSONObject(map))), EducationBean.class);
                break;
            case R.id.tv_ai_translation:
                if (!SystemUtil.isLogin()) {
                    return;
                }
                // The dialog receives only the document id. Taps from logged-out users are already
                // ignored above.
                AiTranslationDialog dialog = new AiTranslationDialog(getContext(), dataBean.getId());
                dialog.show();
                break;
            case R.id.tv_keyword:
                // A null keyword string is treated the same as an empty one.
                String trim = dataBean.getDocKeywords() == null ? null : dataBean.getDocKeywords().trim();
                //关键词展示
                if (trim != null && !trim.isEmpty()) {
                    // A new list is made on each tap, so the tags are rebuilt from the bean
                    // instead of appended.
                    mKeyList = new ArrayList<>();
                    // A semicolon takes priority over a comma as the separator. "a; b, c" gives
                    // "a" and "b, c", while "a, b" gives "a" and "b". String.split drops trailing
                    // empty parts, so "a;b;" yields two tags.
                    if (trim.contains(";")) {
                        // 使用分号作为分隔符来分割字符串
                        String[] parts = trim.split(";");

                        // 去除结果中的前后空格，并存储到 mKeyList 中
                        for (int i = 0; i < parts.length; i++) {
                            mKeyList.add(parts[i].trim());
                        }
                    } else if (trim.contains(",")) {
                        // 使用逗号作为分隔符来分割字符串
                        String[] parts = trim.split(",");

                        // 去除结果中的前后空格，并存储到 mKeyList 中
                        for (int i = 0; i < parts.length; i++) {
                            mKeyList.add(parts[i].trim());
                        }
                    } else {
                        // 如果没有逗号和分号，则将整个字符串作为一个关键词添加到 mKeyList
                        mKeyList.add(trim);
                    }

                    if (mKeyList != null && mKeyList.size() > 0) {
                        // Clearing first stops repeated taps on the tab from duplicating the tags.
                        mFlowlayout.removeAllViews();
                        LayoutInflater mInflater = LayoutInflater.from(getContext());
                        for (int i = 0; i < mKeyList.size(); i++) {
                            // The tag is inflated with attach set to false and then added
                            // explicitly, so its layout parameters are generated by the
                            // FlowLayout.
                            TextView mView = (TextView) mInflater.inflate(R.layout.item_labels, mFlowlayout, false); // 加载布局R.layout.item_labels
                            mView.setText(mKeyList.get(i));
                            mFlowlayout.addView(mView);
                        }
                    }
                } else {
                    tvKeywordNo.setVisibility(VISIBLE);
                }
                tvKeyword.setTextColor(getResources().getColor(R.color.color_4B639F));
                tvType.setTextColor(getResources().getColor(R.color.color_000000));
                mTvMesh.setTextColor(getResources().getColor(R.color.color_000000));
                tvTabAbstract.setTextColor(getResources().getColor(R.color.color_000000));
                tvReference.setTextColor(getResources().getColor(R.color.color_000000));
                tvKeyword.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mTvMesh.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvReference.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabAbstract.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linAbstract.setVisibility(GONE);
                linQuote.setVisibility(GONE);
                mRadioReference.setVisibility(GONE);
                mRlType.setVisibility(GONE);
                mRlMesh.setVisibility(GONE);
                rlKeyword.setVisibility(VISIBLE);
                break;
            case R.id.tv_type:
                if (dataBean.getDocPublishType() != null && !dataBean.getDocPublishType().isEmpty()) {
                    List<String> list = new ArrayList<>();
                    // Publication types are split on semicolons only: "Journal Article; Review"
                    // gives two tags.
                    String[] parts = dataBean.getDocPublishType().split(";");
                    for (int i = 0; i < parts.length; i++) {
                        list.add(parts[i].trim());
                    }

                    // Rebuilt on every tap, like the keyword tags.
                    mFlowlayoutType.removeAllViews();
                    LayoutInflater mInflater = LayoutInflater.from(getContext());
                    for (int i = 0; i < list.size(); i++) {
                        TextView mView = (TextView) mInflater.inflate(R.layout.item_labels, mFlowlayoutType, false); // 加载布局R.layout.item_labels
                        mView.setText(list.get(i));
                        mFlowlayoutType.addView(mView);
                    }
                } else {
                    mTvTypeNo.setVisibility(VISIBLE);
                }
                tvType.setTextColor(getResources().getColor(R.color.color_4B639F));
                mTvMesh.setTextColor(getResources().getColor(R.color.color_000000));
                tvTabAbstract.setTextColor(getResources().getColor(R.color.color_000000));
                tvReference.setTextColor(getResources().getColor(R.color.color_000000));
                tvKeyword.setTextColor(getResources().getColor(R.color.color_000000));
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvReference.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvMesh.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabAbstract.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKeyword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linAbstract.setVisibility(GONE);
                linQuote.setVisibility(GONE);
                mRadioReference.setVisibility(GONE);
                rlKeyword.setVisibility(GONE);
                mRlMesh.setVisibility(GONE);
                mRlType.setVisibility(VISIBLE);
                break;
            case R.id.tv_mesh:
                // MeSH terms are separated by "$$" with optional spaces around it, so "Humans $$
                // Adult$$Aged" gives "Humans", "Adult" and "Aged".
                if (dataBean.getDocMeshTerms() != null && !dataBean.getDocMeshTerms().isEmpty()) {
                    // 使用正则表达式分割字符串，允许在 "$$" 周围有空格
                    List<String> list__ = new ArrayList<>(Arrays.asList(dataBean.getDocMeshTerms().split("\\s*\\$\\$\\s*")));

                    mFlowlayoutMesh.removeAllViews();
                    LayoutInflater mInflater = LayoutInflater.from(getContext());
                    for (int i = 0; i < list__.size(); i++) {
                        // 首先创建 textView 变量
                        final TextView textView = (TextView) mInflater.inflate(R.layout.item_labels, mFlowlayoutMesh, false); // 加载布局R.layout.item_labels
                        // Unlike keyword and type tags, MeSH tags respond to taps. textView is
                        // final and captured by the lambda, so each listener reads its own tag's
                        // text when it is tapped.
                        textView.setText(list__.get(i));

                        // 在 Lambda 表达式中使用 textView
                        textView.setOnClickListener(view -> {
                            // 创建 Bundle 对象用于存放传递的参数
                            Bundle bundle = new Bundle();
                            // 添加键值对，键为 "trim"，值为要传递的字符串
                            bundle.putString("trim", textView.getText().toString() + "[mesh]");
                            // The search query is the tag text with "[mesh]" appended, for example
                            // "Adult[mesh]".
                            IntentUtils.getIntents().Intent(getContext(), PublicSearchActivity.class, bundle);
                        });

                        mFlowlayoutMesh.addView(textView);
                    }
                } else {
                    mTvMeshNo.setVisibility(VISIBLE);
                }

                mTvMesh.setTextColor(getResources().getColor(R.color.color_4B639F));
                tvType.setTextColor(getResources().getColor(R.color.color_000000));
                tvTabAbstract.setTextColor(getResources().getColor(R.color.color_000000));
                tvReference.setTextColor(getResources().getColor(R.color.color_000000));
                tvKeyword.setTextColor(getResources().getColor(R.color.color_000000));
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvReference.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvMesh.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTabAbstract.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKeyword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                linAbstract.setVisibility(GONE);
                linQuote.setVisibility(GONE);
                mRadioReference.setVisibility(GONE);
                rlKeyword.setVisibility(GONE);
                mRlType.setVisibility(GONE);
                mRlMesh.setVisibility(VISIBLE);
                break;
            case R.id.tv_reference:
                // Citations are fetched only once. The first tap posts home/getCitationFormat, and
                // success opens the panel when the reply arrives; later taps reuse citationData. A
                // reply with a non-zero code leaves citationData null, so the next tap asks again.
                if (citationData == null) {
                    map.clear();
                    map.put("documentId", dataBean.getId());
                    presenter.getpost("home/getCitationFormat", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            String.valueOf(new JSONObject(map))), CitationFormatBean.class);
                } else {
                    setReferenceFormat();
                }
                break;
            case R.id.tv_tab_abstract:
                tvTabAbstract.setTextColor(getResources().getColor(R.color.color_4B639F));
                tvReference.setTextColor(getResources().getColor(R.color.color_000000));
                tvKeyword.setTextColor(getResources().getColor(R.color.color_000000));
                tvType.setTextColor(getResources().getColor(R.color.color_000000));
                mTvMesh.setTextColor(getResources().getColor(R.color.color_000000));
                tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mTvMesh.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvReference.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvKeyword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvTabAbstract.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                linAbstract.setVisibility(VISIBLE);
                linQuote.setVisibility(GONE);
                mRadioReference.setVisibility(GONE);
                rlKeyword.setVisibility(GONE);
                mRlType.setVisibility(GONE);
                mRlMesh.setVisibility(GONE);
                break;
        }
    }

    /**
     * 设置引用格式
     */
    private void setReferenceFormat(){
        // Checking the first button selects AMA. The AMA text is also set directly below because
        // checking a button that is already checked fires no change event.
        RadioButton button = mRadioReference.findViewById(R.id.radio_bt1);
        button.setChecked(true);
        if (citationData.getCiteAma() != null) {
            tvAma.setText(citationData.getCiteAma());
        } else {
            tvAma.setText("暂无");
        }
        // Highlights the citation tab and shows both the quote panel and the style selector, which
        // every other tab hides.
        tvTabAbstract.setTextColor(getResources().getColor(R.color.color_000000));
        tvKeyword.setTextColor(getResources().getColor(R.color.color_000000));
        mTvMesh.setTextColor(getResources().getColor(R.color.color_000000));
        tvType.setTextColor(getResources().getColor(R.color.color_000000));
        tvReference.setTextColor(getResources().getColor(R.color.color_4B639F));
        tvReference.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTabAbstract.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvKeyword.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mTvMesh.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvType.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        linQuote.setVisibility(VISIBLE);
        mRadioReference.setVisibility(VISIBLE);
        linAbstract.setVisibility(GONE);
        rlKeyword.setVisibility(GONE);
        mRlType.setVisibility(GONE);
        mRlMesh.setVisibility(GONE);
    }

    /**
     * 长按复制
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onLongClick(View view) {
        // The clipboard is fetched on each long press, and the id of the pressed view decides what
        // gets copied.
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        switch (view.getId()) {
            case R.id.tv_eh_abstract:
                // The English copy always uses the plain docAbstract, even when the screen shows
                // rendered docHtml, and nothing is copied when docAbstract is empty.
                if (dataBean.getDocAbstract() != null && !dataBean.getDocAbstract().isEmpty()) {
                    clipboard.setText(dataBean.getDocAbstract());
                    ToastUtils.show("摘要已复制");
                }
                break;
            case R.id.tv_ch_abstract:
                // The Chinese copy uses docAbstractZh, which the translation request may have
                // replaced after setup.
                if (!com.blankj.utilcode.util.StringUtils.isEmpty(docAbstractZh)) {
                    clipboard.setText(docAbstractZh);
                    ToastUtils.show("摘要已复制");
                }
                break;
            case R.id.tv_ama:
                // Copies whatever citation text is on screen, including the "暂无" placeholder.
                clipboard.setText(tvAma.getText().toString());
                ToastUtils.show("已复制");
                break;
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    @Override
    public void success(Object successData) {
        // One MyView callback serves every presenter request, so the class of the result decides
        // which request it answers.
        if (successData instanceof CitationFormatBean) {
            //引用格式
            CitationFormatBean bean = (CitationFormatBean) successData;
            // Only code 0 is accepted; any other code leaves the citation panel unopened.
            if (bean.getCode() == 0) {
                citationData = bean.getData();
                setReferenceFormat();
            }
        } else if (successData instanceof ChartBean) {
            //图表
            ChartBean chartBean = (ChartBean) successData;
            chartBeanData = chartBean.getData();

            //去除无图片表的
            if (chartBeanData != null && chartBeanData.size() > 0) {
                // Stepping i back after a removal re-checks the element that shifted into that
                // slot. For URLs "a", "", "", "b": removing index 1 moves the second empty entry
                // to index 1, which is then checked and removed, leaving "a" and "b".
                for (int i = 0; i < chartBeanData.size(); i++) {
                    if (chartBeanData.get(i).getUrl().isEmpty()) {
                        chartBeanData.remove(i);
                        i--;
                    }
                }
            }

            // A list that is null or empty after filtering hides the whole figure strip.
            if (chartBeanData != null && chartBeanData.size() > 0) {
                ChartAdapter chartAdapter = new ChartAdapter(getContext(), chartBeanData);
                chartAdapter.setListener(new ChartAdapter.onListener() {
                    @Override
                    public void OnListener(int position) {
                        // Opens ViewBigPictureActivity with the figure list and the tapped
                        // position as extras. The cast requires the list to be Serializable.
                        List<ChartBean.DataBean> data = chartBean.getData();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", (Serializable) data);
                        bundle.putInt("position", position);
                        IntentUtils.getIntents().Intent(getContext(), ViewBigPictureActivity.class, bundle);
                    }
                });
                mChartRecycle.setAdapter(chartAdapter);
                horizontal.setVisibility(VISIBLE);
                mLinChart.setVisibility(VISIBLE);
            } else {
                horizontal.setVisibility(GONE);
                mLinChart.setVisibility(GONE);
            }
        } else if (successData instanceof EducationBean) {
            // The original-text request succeeded. The PMID is added to the current user's cached
            // list, and the button switches to its requested state.
            EducationBean bean = (EducationBean) successData;
            if (bean != null && bean.getCode() == 0) {
                //获取缓存
                List<OriginalRequestBean> list = SpInfoUtil.getList("original");
                // A missing cache starts from an empty list.
                if (list == null) {
                    list = new ArrayList<>();
                }
                data1.clear();
                // Finds the entry whose user id matches SpzUtils.getUserID() and takes its PMID
                // list. If none matches, data1 stays as the cleared list and ends up holding only
                // this PMID.
                if (list != null && list.size() > 0) {
                    //历史缓存这个账号请求过得所有pmid
                    for (int i = 0; i < list.size(); i++) {
                        String id = SpzUtils.getUserID();
                        if (id.equals(list.get(i).getUserid())) {
                            data1 = list.get(i).getData();
                            break;
                        }
                    }
                }
                // The PMID is stored as text, matching the string comparison in isUserRequested.
                data1.add(String.valueOf(dataBean.getPmid()));
                // A new entry pairing the user id with the updated list is added, and the whole
                // list is saved under "original". initData reads it on later visits to disable the
                // button.
                list.add(new OriginalRequestBean(SpzUtils.getUserID(), data1));
                SpInfoUtil.putList("original", list);
                ToastUtils.show("已成功催更，将列入优先更新原文队列。");
                // The same requested state that initData applies when the cache already lists this
                // PMID.
                mTvOriginalRequest.setBackgroundColor(Color.parseColor("#F2BF97"));
                isOriginalRequest = false;
                mTvOriginalRequest.setText("已催更");
            }
        }
    }


    /**
     * Presenter failures are ignored, and the views keep their current state.
     */
    @Override
    public void error(String error) {
    }

    /**
     * Registers the callback that fires after a translated title has been applied.
     */
    public void setListener(onLoadFinishListener mListener) {
        mLoadFinishListener = mListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Runs after every layout pass, so the checks below repeat each time the view is laid out.
        super.onLayout(changed, l, t, r, b);
        //判断是否需要展示展开闭合摘要按钮
        if (!StringUtils.isEmpty(dataBean.getDocAbstract())) {
            // getLayout returns null until the TextView has been laid out, and in that case the
            // open control is left as it is.
            Layout layout = mTvEhAbstract.getLayout();
            if (layout != null) {
                // Exactly three lines shows the open control, and any other count hides it, for
                // example a two-line abstract or the expanded text at ten lines.
                if (layout.getLineCount() == 3) {
                    mOpenAbstract.setVisibility(VISIBLE);
                } else {
                    mOpenAbstract.setVisibility(GONE);
                }
            }
            // The Chinese abstract appears only when an English docAbstract exists and a
            // translation is present. The translation may be the bean's own value or the one from
            // the translation request.
            if (!StringUtils.isEmpty(docAbstractZh)) {
                // setText is posted rather than called directly, so the text changes after the
                // current layout pass.
                mChAbstract.post(() -> mChAbstract.setText(docAbstractZh));
                mLinChAbstract.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Implemented by the host to learn when the translated title has been applied.
     */
    public interface onLoadFinishListener {
        void OnLoadFinishListener();
    }

    /**
     * Registers the handler for taps on the original-text row.
     */
    public void setSeeDocumentListener(onSeeDocumentListener mListener) {
        listener = mListener;
    }

    /**
     * Implemented by the host to open the original text; this view only forwards the tap.
     */
    public interface onSeeDocumentListener {
        void OnSeeDocumentListener();
    }
}
