/*
 * Shows a funded research paper that the caller passes in the intent as a serialized bean. It lets
 * the user collect or uncollect the paper, open its original PDF, copy the abstract and translate
 * the title and abstract. initView reads the bean, fills the labels and wires the clicks, and
 * onClick dispatches by view id. Most network results come back through success(), which the
 * presenter calls because this activity is its MyView; the title translation is the exception and
 * is handled in its own OkHttp callback. Two boolean flags and the cached English texts carry the
 * translation toggle from one click to the next.
 */
package com.example.infoxmed_android.activity.service;

import android.content.ClipboardManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PDFActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.NaturalrelevantpapersBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.TranslateBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class NationalNaturalCollectionActivity extends BaseActivity implements View.OnClickListener, MyView {
    ImageView titleLeftIco;
    TextView tvTitle;
    TextView tvSubtitle;
    TextView tvSupportType;
    TextView tvSubjectAreas;
    TextView tvAuthors;
    TextView tvJournalName;
    TextView tvOrganization;
    TextView tvTime;
    TextView tvAbstract;
    TextView tvOriginal;
    TextView tvTranslation;
    ImageView titleRightIco;
    ImageView titleYesRightIco;
    /**
     * Shared request map: it is cleared before it builds either the remove-collect body or the
     * abstract-translation body, while titlemap holds only the title text for the separate OkHttp
     * call.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private HashMap<String, Object> titlemap = new HashMap<>();
    /**
     * Created with this activity as its view, so its responses arrive in success() and error()
     * below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Callers must put this bean under "data"; initView dereferences it right away, and every
     * label and request reads from it.
     */
    private NaturalrelevantpapersBean.DataBean dataBean;


    /**
     * Set to the same translated title as engTitle, and also written to tvTitle when the title
     * response arrives.
     */
    private String translationContent;
    /**
     * Cached translations, filled once by the first translate click, so later toggles can show
     * English again without a new request.
     */
    private String engTitle;
    private String engAbstract;


    @Override
    public int intiLayout() {
        return R.layout.activity_help_hospitals;
    }

    @Override
    public void initView() {
        dataBean = (NaturalrelevantpapersBean.DataBean) getIntent().getSerializableExtra("data");

        titleLeftIco = findViewById(R.id.title_leftIco);
        tvTitle = findViewById(R.id.tv_title);
        tvSubtitle = findViewById(R.id.tv_sbtitle);
        tvSupportType = findViewById(R.id.tv_support_type);
        tvSubjectAreas = findViewById(R.id.tv_subject_areas);
        tvAuthors = findViewById(R.id.tv_authors);
        tvJournalName = findViewById(R.id.tv_journal_name);
        tvOrganization = findViewById(R.id.tv_organization);
        tvTime = findViewById(R.id.tv_time);
        tvAbstract = findViewById(R.id.tv_abstract);
        tvOriginal = findViewById(R.id.tv_original);
        tvTranslation = findViewById(R.id.tv_translation);
        titleRightIco = findViewById(R.id.title_rightIco);
        titleYesRightIco = findViewById(R.id.title_yes_rightIco);


        tvTitle.setText(dataBean.getTitleZh());
        tvSubtitle.setText("项目名字：" + dataBean.getFundProject());
        tvSubjectAreas.setText("科学领域：" + dataBean.getFieldCodeName());
        tvSupportType.setText("资助类型：" + dataBean.getSupportTypeName());
        // Concatenating the Spanned result of fromHtml with a String keeps only its plain text, so
        // the HTML markup is dropped rather than rendered as styles.
        tvAuthors.setText("作者：" + Html.fromHtml(dataBean.getAuthorsStr()));
        tvJournalName.setText("期刊：" + dataBean.getJournalName());
        tvOrganization.setText("研究机构：" + dataBean.getOrganization());
        tvTime.setText("发表时间：" + dataBean.getPublishDate());


        tvOriginal.setOnClickListener(this);
        titleLeftIco.setOnClickListener(this);
        tvTranslation.setOnClickListener(this);

        titleRightIco.setOnClickListener(this);
        titleYesRightIco.setOnClickListener(this);
        // The original-text button appears only when a Qiniu URL exists, because that URL is what
        // intentClass hands to PDFActivity.
        if (StringUtils.isEmpty(dataBean.getQiniuUrl())) {
            tvOriginal.setVisibility(View.GONE);
        } else {
            tvOriginal.setVisibility(View.VISIBLE);
        }
        // Without an abstract a placeholder is shown and the translate button is hidden, so the
        // user cannot start the translation toggle.
        if (dataBean.getAbstractt() == null || dataBean.getAbstractt().isEmpty()) {
            tvAbstract.setText("暂无数据");
            tvTranslation.setVisibility(View.GONE);
        } else {
            tvAbstract.setText(dataBean.getAbstractt());
        }
        tvAbstract.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cm = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
                cm.setText(dataBean.getAbstractt());
                ToastUtils.show("摘要已复制");
                // Returning false leaves the long click unconsumed, so other long-click handling
                // can still run after the copy.
                return false;
            }
        });


    }

    @Override
    public void initData() {

    }

    @Override
    public void error(String error) {

    }


    /**
     * isDownloadType stays true until the first logged-in translate click, so the translation
     * requests are sent only once; isDownload then flips on every click between translated and
     * original text.
     */
    private boolean isDownloadType = true;
    private boolean isDownload = true;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                // Collecting needs a stored token; without one the user is sent to login instead.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                } else {
                    // The dialog receives category 9 and the paper id; its listener fires after
                    // collecting, and the filled icon then replaces the empty one.
                    AddFolderDialog dialog = new AddFolderDialog(this, 9, dataBean.getId());
                    dialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            titleYesRightIco.setVisibility(View.VISIBLE);
                            titleRightIco.setVisibility(View.INVISIBLE);
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.title_yes_rightIco:
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                } else {

                    map.clear();
                    // Uses the same category 9 as the add dialog, together with the paper id, to
                    // name the item to remove.
                    map.put("category", "9");
                    map.put("itemId", dataBean.getId());
                    JSONObject json = new JSONObject(map);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(json));
                    // The reply comes back in success() as a CancelSuccesBean, which swaps the
                    // icons back.
                    presenter.getpost("system/removeCollect", body, CancelSuccesBean.class);
                }
                break;
            case R.id.tv_original:
                // Opening the original checks the stored userId rather than the token that the
                // other actions check.
                if (SpzUtils.getString("userId") == null || SpzUtils.getString("userId").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                } else {
                        intentClass();
                }

                break;
            case R.id.tv_translation:
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                    // Returning here skips the toggle code below, so a logged-out click leaves
                    // both flags unchanged.
                    return;
                } else {
                    // The first click requests the translations; later clicks toggle between them and the original
                    if (isDownloadType) {
                        if (dataBean.getAbstractt() != null && !dataBean.getAbstractt().isEmpty()) {
                            map.clear();
                            // Sends the abstract as currently displayed; on the first click that
                            // is still the original text.
                            map.put("text", tvAbstract.getText().toString());

                            presenter.getpost("home/translate"
                                    , RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                                            new Gson().toJson(map)), TranslateBean.class);

                        }
                        if (dataBean.getTitleZh() != null && !dataBean.getTitleZh().isEmpty()) {
                            titlemap.put("text", tvTitle.getText().toString());
                            // The title request bypasses the presenter, so its reply never reaches
                            // success() and is handled inline here.
                            OkHttpUtils.build().postAsync(Urls.BASEURL + "home/translate", titlemap).setCallback(new OkHttpUtils.OkHttpCallback() {
                                @Override
                                public void onResponse(String result) {
                                    TranslateBean bean = new Gson().fromJson(result, TranslateBean.class);
                                    // Code 0 means the title was translated; it is shown and
                                    // cached for later toggles.
                                    if (bean.getCode() == 0) {
                                        translationContent = bean.getData();
                                        engTitle=bean.getData();
                                        tvTitle.setText(translationContent);
                                    } else {
                                        ToastUtils.show("翻译失败");
                                    }
                                }

                                @Override
                                public void onError(Exception e) {
                                    Log.e("TAG", "onResponse: " + e.toString());
                                }
                            });
                        }

                    }

                }

                // Trace: click 1 sends the requests, leaves the views for the responses to fill
                // and sets isDownload false. Click 2 takes the else branch and restores the
                // original title and abstract, setting isDownload true. Click 3 finds
                // isDownloadType false and shows the cached engTitle and engAbstract.
                if (isDownload) {
                    if (!isDownloadType) {
                        tvTitle.setText(engTitle);
                        tvAbstract.setText(engAbstract);
                    }

                    isDownload = false;
                } else {


                    if (dataBean.getAbstractt() != null && !dataBean.getAbstractt().isEmpty()) {
                        tvAbstract.setText(dataBean.getAbstractt());

                    } else {
                        // Nothing later resets this italic sans-serif typeface, so any text shown
                        // afterwards keeps it.
                        tvAbstract.setTypeface(Typeface.SANS_SERIF, Typeface.ITALIC);
                        tvAbstract.setText("No abstract available");
                    }
                    tvTitle.setText(dataBean.getTitleZh());
                    isDownload = true;
                }
                // Cleared after every logged-in translate click, so the translation requests are
                // never sent again.
                isDownloadType = false;

                break;
        }
    }

    @Override
    public void success(Object msg) {
        // Tells presenter replies apart by bean type: abstract translation, collect success and
        // uncollect success.
        if (msg instanceof TranslateBean) {
            TranslateBean bean = (TranslateBean) msg;
            if (bean.getCode() == 0) {
                // Cached so that the third and later toggles can show the translated abstract
                // again.
                engAbstract = bean.getData();
                tvAbstract.setText(bean.getData());
            } else {
                ToastUtils.show("翻译失败");
            }
        } else if (msg instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) msg;
            if (succesBean.getCode() == 0) {
                ToastUtil.showImageToas(this, "收藏成功");
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);

            }
        } else if (msg instanceof CancelSuccesBean) {
            CancelSuccesBean succesBean = (CancelSuccesBean) msg;
            if (succesBean.getCode() == 0) {
                ToastUtil.showImageToas(this, "已取消收藏");
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);
            }
        }
    }


    private static final int REQUEST_CODE = 1024;

    /**
     * Opens the PDF viewer on the paper's Qiniu URL with the fixed title "原文"; the type value is
     * passed through as is.
     */
    private void intentClass() {
        Bundle bundle = new Bundle();
            bundle.putString("url", dataBean.getQiniuUrl());
            bundle.putString("title", "原文");
            bundle.putInt("type", 9999);
            IntentUtils.getIntents().Intent(this, PDFActivity.class, bundle);

    }

}
