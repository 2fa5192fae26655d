/*
 * Builds the title bar for a literature detail screen, with back, share and collect buttons. The
 * constructor inflates the layout, but clicks are wired only once setDataBean receives a non-null
 * record. That same call fetches the collected state when the user is logged in. The isCollect
 * flag is set by that fetch, by the folder dialog and by removal, and it decides whether a collect
 * tap removes the item or opens the folder dialog. Back taps are forwarded to the registered
 * onListener.
 */
package com.example.infoxmed_android.weight.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.util.HashMap;

/**
 * 文献详情 顶部TitleBar
 */
public class LiteratureTitleBarView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private Activity mActivity;
    private DocumentBean.DataBean mDataBean;
    private ImageView mIvBack, mTitleShare, mTitleCollect;
    /**
     * Request parameters shared by the status call and the removal call; each call clears the map
     * before filling category and itemId.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Mirrors whether the current record is collected; it stays false until the status fetch
     * answers, so a tap before that opens the add dialog.
     */
    private boolean isCollect = false;
    private final String CANCEL_SUCCESS = "取消成功";

    /**
     * Keeps the record but attaches no click listeners; callers must still call setDataBean for
     * the buttons to respond.
     */
    public LiteratureTitleBarView(Context context, Activity activity, DocumentBean.DataBean dataBean) {
        super(context);
        this.mContext = context;
        this.mActivity = activity;
        this.mDataBean = dataBean;
        initView();
    }

    private void initView() {
        // Attaches the inflated layout to this view, so the three image views are looked up inside
        // it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.literature_titlebar_layout, this, true);
        mIvBack = (ImageView) view.findViewById(R.id.iv_back);
        mTitleShare = (ImageView) view.findViewById(R.id.title_share);
        mTitleCollect = (ImageView) view.findViewById(R.id.title_collect);
    }

    /**
     * Replaces the record and, for a non-null one, attaches the three click listeners and
     * refreshes the collect icon from the server if the user is logged in. Passing null stores
     * null and leaves any earlier listeners in place.
     */
    public void setDataBean(DocumentBean.DataBean dataBean) {
        this.mDataBean = dataBean;
        if (dataBean == null) return;
        mIvBack.setOnClickListener(this);
        mTitleShare.setOnClickListener(this);
        mTitleCollect.setOnClickListener(this);
        if (SystemUtil.isLogin()) {
            getCollectStatus();
        }
    }

    @Override
    public void onClick(View view) {
        // Ignores taps that arrive within 500 ms of the previous one, as decided by NoDoubleClick.
        if (NoDoubleClick.check(500)) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                if (null != listener) {
                    listener.OnBackListener();
                }
                break;
            case R.id.title_share:
                // Picks a headline prefix from the source journal name, matched case-insensitively
                // and in this order.
                String prefix = "";
                String docSourceJournal = mDataBean.getDocSourceJournal();
                if (docSourceJournal.equalsIgnoreCase("Cell")) {
                    prefix = "重磅｜Cell最新报道：";
                } else if (docSourceJournal.equalsIgnoreCase("The New England journal of medicine")) {
                    prefix = "重磅｜NEJM最新报道：";
                } else if (docSourceJournal.equalsIgnoreCase("Nature")) {
                    prefix = "重磅｜Nature最新报道：";
                } else if (docSourceJournal.length() >= 7 &&
                        docSourceJournal.substring(0, 6).equalsIgnoreCase("Nature")) {
                    // Reached for names of at least seven characters that start with Nature but
                    // are not exactly Nature. For example, "Nature Medicine" (15 characters, first
                    // six "Nature") gets the sub-journal prefix, while "Cell Reports" falls
                    // through with an empty prefix.
                    prefix = "重磅｜Nature子刊最新报道：";
                }
                // The share title is the prefix plus the Chinese title, the description is the
                // abstract, and the link is the share string resource with the record id appended.
                SharePop sharePopThree = (SharePop) new XPopup.Builder(mContext).
                        asCustom(new SharePop(
                                mContext,
                                prefix + mDataBean.getDocTitleZh(),
                                mDataBean.getDocAbstract(),
                                mContext.getString(R.string.share) + mDataBean.getId(),
                                mContext.getString(R.string.share_icon),
                                false
                        ));
                sharePopThree.show();

                // The listener is set after show(); each chosen share type logs a share event
                // keyed by the record's pmid.
                sharePopThree.mOnListener(new SharePop.OnListener() {
                    @Override
                    public void onChecked(String type) {
                        DotUtile.addUserUA(mContext, "[APP]文献分享", mDataBean.getPmid() + "");
                    }
                });
                break;
            case R.id.title_collect:
                if (SystemUtil.isLogin()) {
                    // A collected record is removed directly; otherwise the folder dialog handles
                    // adding, and only its success callback sets isCollect and swaps the icon.
                    if (isCollect) {
                        removeCollect();
                    } else {
                        AddFolderDialog addFolderDialog = new AddFolderDialog(mContext, 1, mDataBean.getId());
                        addFolderDialog.setListener(new AddFolderDialog.onListener() {
                            @Override
                            public void OnListener() {
                                isCollect = true;
                                mTitleCollect.setImageResource(R.mipmap.icon_cancel_collection);
                                DotUtile.addUserUA(mContext, "[APP]文献收藏", mDataBean.getPmid() + "");
                            }
                        });
                        addFolderDialog.show();
                    }
                } else {
                    // Logged-out users are sent to login instead, and nothing here repeats the
                    // collect action afterwards.
                    IntentUtils.getIntents().Intent(mContext, LoginActivity.class, null);
                }
                break;
        }
    }

    /**
     * 获取收藏状态
     */
    private void getCollectStatus() {
        map.clear();
        map.put("category", "1");
        map.put("itemId", mDataBean.getId());
        // Asks the server whether this record (category 1) is collected. A non-null reply sets
        // both the icon and isCollect from its data flag, while an error leaves both unchanged.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getCollectStatus", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (result != null) {
                    final CollectStatusBean personalBean = new Gson().fromJson(result, CollectStatusBean.class);
                    if (personalBean.isData()) {
                        mTitleCollect.setImageResource(R.mipmap.icon_cancel_collection);
                    } else {
                        mTitleCollect.setImageResource(R.mipmap.icon_collections);
                    }
                    isCollect = personalBean.isData();
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 取消收藏
     */
    private void removeCollect() {
        map.clear();
        map.put("category", "1");
        map.put("itemId", mDataBean.getId());
        // Only a reply with code 0 clears isCollect, shows the success toast and restores the
        // uncollected icon; other codes and errors change nothing.
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/removeCollect", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (result != null) {
                    final CancelSuccesBean cancelSuccesBean = new Gson().fromJson(result, CancelSuccesBean.class);
                    if (cancelSuccesBean.getCode() == 0) {
                        isCollect = false;
                        ToastUtil.showImageToas(mContext, CANCEL_SUCCESS);
                        mTitleCollect.setImageResource(R.mipmap.icon_collections);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * 回调的接口方法
     */
    public interface onListener {
        void OnBackListener();
    }

    /**
     * Optional; a back tap with no listener set does nothing.
     */
    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
