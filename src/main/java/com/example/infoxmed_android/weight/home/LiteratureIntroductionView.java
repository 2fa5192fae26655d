/*
 * Builds the header block of a document detail screen from the DocumentBean.DataBean given at
 * construction: it inflates the layout, binds the views, registers listeners and then fills in the
 * title, publish time, impact factor, DOI, PMID, citation count, category and source journal.
 * setAuthorData posts the document id and, when the reply is not blank, appends an
 * AuthorLayoutView to the author container. Clicks copy the DOI or PMID, open the journal details,
 * or request retraction data through the presenter, whose success callback opens either a list
 * screen or one document's details. The map field is shared: the author request and the retraction
 * request each clear and refill it.
 */
package com.example.infoxmed_android.weight.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.activity.home.ReferenceListActivity;
import com.example.infoxmed_android.bean.AuthorAddressBean;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.RetractInfoBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class LiteratureIntroductionView extends LinearLayout implements View.OnClickListener, View.OnLongClickListener, MyView {
    private Context mContext;
    private TextView mTvCitedBy;
    private TextView mTvZky;
    private TextView mTvWithdrawType;
    private TextView mTvNoticeType;
    private RelativeLayout mWithdraw;
    private TextView mTvTitle;
    private TextView mTvChTitle;
    private TextView mTvIf;
    private TextView mTvTime;
    private TextView mTvDoi;
    private LinearLayout mTvDoiCopy;
    private TextView mTvPmid;
    private LinearLayout mTvPmidCopy;
    private TextView mTvSource;
    private DocumentBean.DataBean mDataBean;
    private LinearLayout mAuthorLinear;
    /**
     * Label prefixes are joined directly to the values, so each one already ends with a full-width
     * colon.
     */
    private final String DOC_IF = "IF：";
    private final String DOC_DOI = "DOI：";
    private final String DOC_PMID = "PMID：";
    private final String DOC_QUOTED = "被引用：";
    private final String DOC_PUBLISH_TIME = "发表时间：";
    private final String DOC_SOURCE_JOURNA = "来源期刊：";
    /**
     * Matched as substrings of getDocPublishType() to decide whether the withdrawal banner is
     * shown and what kind of record the notice button requests.
     */
    private final String DOC_PUBLICATION_WITHDRAWN = "已撤销出版物";
    private final String DOC_PUBLICATION_REVOCATION_STATEMENT = "出版撤销声明";

    /**
     * Each constructor stores the data bean before calling init(), because intiData() reads it.
     * The map and presenter fields are already set at that point, since field initializers run
     * after super(...) and before the rest of the constructor body.
     */
    public LiteratureIntroductionView(Context context, DocumentBean.DataBean mDataBean) {
        super(context);
        mContext = context;
        this.mDataBean = mDataBean;
        init();
    }

    public LiteratureIntroductionView(Context context, AttributeSet attrs, DocumentBean.DataBean mDataBean) {
        super(context, attrs);
        mContext = context;
        this.mDataBean = mDataBean;
        init();
    }

    public LiteratureIntroductionView(Context context, AttributeSet attrs, int defStyleAttr, DocumentBean.DataBean mDataBean) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        this.mDataBean = mDataBean;
        init();
    }

    private void init() {
        // With attachToRoot true the returned view is this layout, so the findViewById calls below
        // search the inflated children.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.literature_introduction_layout, this, true);
        mWithdraw = inflate.findViewById(R.id.rl_withdraw);
        mTvWithdrawType = inflate.findViewById(R.id.tv_withdraw_type);
        mTvNoticeType = inflate.findViewById(R.id.tv_notice_type);
        mTvTitle = inflate.findViewById(R.id.tv_title);
        mTvChTitle = inflate.findViewById(R.id.tv_ch_title);
        mTvIf = inflate.findViewById(R.id.tv_if);
        mTvTime = inflate.findViewById(R.id.tv_time);
        mTvDoiCopy = inflate.findViewById(R.id.doi_copy);
        mTvDoi = inflate.findViewById(R.id.tv_doi);
        mTvPmidCopy = inflate.findViewById(R.id.pmid_copy);
        mTvPmid = inflate.findViewById(R.id.tv_pmid);
        mTvSource = inflate.findViewById(R.id.tv_source);
        mAuthorLinear = inflate.findViewById(R.id.author_linear);
        mTvZky = inflate.findViewById(R.id.tv_zky);
        mTvCitedBy = inflate.findViewById(R.id.tv_citedBy);
        // The title takes a long click for copying, and the other views take plain clicks. All of
        // them are routed through the switch statements in onClick and onLongClick.
        mTvTitle.setOnLongClickListener(this);
        mTvSource.setOnClickListener(this);
        mTvPmidCopy.setOnClickListener(this);
        mTvDoiCopy.setOnClickListener(this);
        mTvNoticeType.setOnClickListener(this);
        intiData();
    }

    /**
     * If no bean was given, it returns and leaves every view in its inflated state. Each call
     * starts a new author request, and each non-blank reply appends another AuthorLayoutView.
     */
    public void intiData() {
        if (mDataBean == null) {
            return;
        }
        setAuthorData();
        // The two type checks are independent. If the type string contains both phrases, the
        // second block runs last and its texts are the ones shown.
        if (mDataBean.getDocPublishType().contains(DOC_PUBLICATION_WITHDRAWN)) {
            mWithdraw.setVisibility(VISIBLE);
            mTvWithdrawType.setText(getResources().getText(R.string.withdrawn_literature));
            mTvNoticeType.setText(getResources().getText(R.string.withdrawal));
        }
        if (mDataBean.getDocPublishType().contains(DOC_PUBLICATION_REVOCATION_STATEMENT)) {
            mWithdraw.setVisibility(VISIBLE);
            mTvWithdrawType.setText(getResources().getText(R.string.withdrawal_notice));
            mTvNoticeType.setText(getResources().getText(R.string.see_related_literature));
        }
        mTvTitle.setText(mDataBean.getDocTitle());
        String docPublishTime = mDataBean.getDocPublishTime();
        // A citation count of 0 hides the line; any other count is shown, for example "被引用：12".
        mTvCitedBy.setVisibility(mDataBean.getCitedBy() == 0 ? GONE : VISIBLE);
        // StringUtils.isNotBlank treats null, "" and whitespace-only text as blank, so the
        // category line is hidden in all three cases.
        mTvZky.setVisibility(!StringUtils.isNotBlank(mDataBean.getZkyArea()) ? GONE : VISIBLE);
        mTvCitedBy.setText(DOC_QUOTED + mDataBean.getCitedBy());
        if (StringUtils.isNotBlank(mDataBean.getZkyArea())) {
            mTvZky.setText("中科院分区：" + mDataBean.getZkyArea());
        }
        // A value containing "T" keeps only the text before the first "T", which drops the time
        // part. Any other value must be a plain integer for Long.parseLong, or it throws
        // NumberFormatException; the parsed number is then formatted by DateUtils with format_day.
        if (docPublishTime.contains("T")) {//如果包含字符串
            mTvTime.setText(DOC_PUBLISH_TIME + docPublishTime.substring(0, docPublishTime.indexOf("T")));
        } else {
            Long aLong = Long.parseLong(docPublishTime);
            mTvTime.setText(DOC_PUBLISH_TIME + DateUtils.getDateToMinuteString(DateUtils.format_day, aLong));//格式转换

        }

        //来源期刊：
        SpannableString ssb = new SpannableString(DOC_SOURCE_JOURNA + mDataBean.getDocSourceJournal());
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan redSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_666666));
        ForegroundColorSpan red = new ForegroundColorSpan(getContext().getColor(R.color.color_4B639F));

        //给起点到终点的字符串着上颜色
        ssb.setSpan(redSpan, 0, (DOC_SOURCE_JOURNA).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(red, (DOC_SOURCE_JOURNA).length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        mTvSource.setText(ssb);
        //判断doi里面是否为空
        if (null != mDataBean.getDocDoi() && !mDataBean.getDocDoi().isEmpty()) {
            mTvDoi.setText(DOC_DOI + mDataBean.getDocDoi());
        } else {
            mTvDoiCopy.setVisibility(GONE);
        }
        // The string is matched exactly, so only "0" or "0.0" shows "---". A value such as "0.00"
        // is shown as it is.
        if (mDataBean.getDocIf().equals("0") || mDataBean.getDocIf().equals("0.0")) {
            mTvIf.setText(DOC_IF + "---");
        } else {
            mTvIf.setText(DOC_IF + mDataBean.getDocIf());
        }
        // Only a negative PMID hides the row. A PMID of 0 is shown as "PMID：0".
        if (mDataBean.getPmid() < 0) {
            mTvPmidCopy.setVisibility(GONE);
        } else {
            mTvPmidCopy.setVisibility(VISIBLE);
            mTvPmid.setText(DOC_PMID + mDataBean.getPmid());//获取pmid
        }
    }

    /**
     * An empty string clears and hides the translated title; any other text is shown.
     */
    public void setChTitle(String chTitle) {
        mTvChTitle.setText(!chTitle.isEmpty() ? chTitle : "");
        mTvChTitle.setVisibility(!chTitle.isEmpty() ? VISIBLE : GONE);
    }

    private HashMap<String, Object> map = new HashMap<>();

    private void setAuthorData() {
        map.clear();
        map.put("documentId", mDataBean.getId());
        // The author request sends only "documentId". Replies only add views, so the layout grows
        // by one AuthorLayoutView per successful reply.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getAuthorAddrById", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (StringUtils.isNotBlank(result)) {
                    Gson gson = new Gson();
                    AuthorAddressBean authorAddressBean = gson.fromJson(result, AuthorAddressBean.class);
                    // Gson maps the reply onto AuthorAddressBean. The new view gets the document
                    // id as a string, the author text from the bean and the parsed address data.
                    mAuthorLinear.addView(new AuthorLayoutView(mContext, String.valueOf(mDataBean.getId()), mDataBean.getDocAuthor(), authorAddressBean.getData()));
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doi_copy:
                //创建剪贴板
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //放置的内容
                cmb.setText(mDataBean.getDocDoi());
                ToastUtils.show("DOI已复制");
                break;
            case R.id.pmid_copy:
                //创建剪贴板
                ClipboardManager cmbs = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //放置的内容
                cmbs.setText(mDataBean.getPmid() + "");
                ToastUtils.show("PMID已复制");
                break;
            case R.id.tv_notice_type: {
                //查询撤销信息
                map.clear();
                map.put("pmid", mDataBean.getPmid());
                if (mDataBean.getDocPublishType().contains(DOC_PUBLICATION_WITHDRAWN)) {
                    //查询撤稿信息
                    map.put("type", "1");
                }
                if (mDataBean.getDocPublishType().contains(DOC_PUBLICATION_REVOCATION_STATEMENT)) {
                    //查询撤销声明信息
                    map.put("type", "0");
                }
                // The map becomes a JSON body through JSONObject, and the presenter posts it. The
                // reply comes back through success(), parsed as RetractInfoBean.
                presenter.getpost("home/getRetractInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), RetractInfoBean.class);
            }
            break;
            case R.id.tv_source: {
                // Opens JournalDetailsActivity only when there is a non-empty journal id, passed
                // under the "id" key.
                if (mDataBean != null && !mDataBean.getJournalId().isEmpty()) {
                    Bundle intent = new Bundle();
                    intent.putString("id", mDataBean.getJournalId());
                    IntentUtils.getIntents().Intent(mContext, JournalDetailsActivity.class, intent);
                }

            }
            break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title:
                //创建剪贴板
                ClipboardManager cmb1 = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                //放置的内容
                cmb1.setText(mTvTitle.getText().toString());
                ToastUtils.show("标题已复制");
                break;
        }
        // Returning false leaves the long click unconsumed, so Android may still run other
        // long-click handling on the title.
        return false;
    }

    /**
     * The presenter is built with this view as its MyView, which is how success() and error()
     * receive its results.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    @Override
    public void success(Object data) {
        // Only a reply with code 0 and non-null data is acted on. Two or more entries open
        // ReferenceListActivity with the whole list under "data", which needs the runtime list to
        // be Serializable. Exactly one entry opens that document's details by id, and an empty
        // list does nothing.
        if (data instanceof RetractInfoBean) {
            RetractInfoBean retractInfoBean = (RetractInfoBean) data;
            if (retractInfoBean.getCode() == 0 && retractInfoBean.getData() != null) {
                if (retractInfoBean.getData().size() > 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", (Serializable) retractInfoBean.getData());
                    IntentUtils.getIntents().Intent(mContext, ReferenceListActivity.class, bundle);
                } else if (!retractInfoBean.getData().isEmpty()) {
                    IntentUtils.getIntents().toDocumentDetailsActivity(mContext, String.valueOf(retractInfoBean.getData().get(0).getId()), null);
                }
            }
        }
    }

    /**
     * A presenter failure changes nothing on screen.
     */
    @Override
    public void error(String error) {

    }
}
