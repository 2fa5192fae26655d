/*
 * Shows a popular-science video along with its like and collect controls, plus an embedded H5 page
 * for the same id. initView wires the title bar and WebView, and initData requests the video
 * details and installs the click listeners. success() fills the player and text views and keeps
 * the returned DataBean in videoData, which every later click reads and mutates. Like, unlike and
 * uncollect replies come back through the same success() and are told apart by their bean type.
 * The collect path instead updates state from the AddFolderDialog callback. Playback is released
 * in onPause, and back presses go to the player first.
 */
package com.example.infoxmed_android.activity.college;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.college.KpVideoInfoBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PopularScienceVideoDetailsActivity extends BaseActivity implements MyView {


    private String id;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * This request map is shared and reused: initData fills it with "id", and each click clears it
     * and refills it. Every request serialises it at call time, so later clearing does not alter a
     * body already built.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private WebView webView;
    private WebSettings webSettings = null;
    private JzvdStd jzVideoPlayerStandard;
    private TextView mTvTitle;
    private TextView mTvTime;
    private TextView mTvAuthor;
    private TextView mTvAmountPlayback;
    private ImageView mImageLikes;
    private ImageView mImageCollection;
    private LinearLayout mImageLikesLinearlayout;
    private TextView mTvGiveLike;
    private TextView mTvGiveCollection;
    private LinearLayout mCollectionLinearlayout;
    /**
     * Holds null until the getKpVideoInfo reply arrives. The share, like and collect handlers
     * return early while it is null, so clicks made before loading do nothing.
     */
    private KpVideoInfoBean.DataBean videoData;
    private TextView mTvSource;


    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");

        new TitleBuilder(this)
                .setTitleText("视频详情")
                .setLeftIco(R.drawable.icon_back)
                .setRightIco(R.mipmap.icon_share)
                .setRightIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sharing needs the loaded title and image URL, so the share popup cannot
                        // be built before the details reply.
                        if (videoData == null) {
                            return;
                        }
                        SharePop sharePop = (SharePop) new XPopup.Builder(PopularScienceVideoDetailsActivity.this).
                                asCustom(new SharePop(PopularScienceVideoDetailsActivity.this,videoData.getTitle(), "", "https://h5.sciencehub.example/#/collegeVideo?videoType=1&videoid=" + id,"",videoData.getImgUrl()));
                        sharePop.show();

                    }
                })
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });

        jzVideoPlayerStandard = (JzvdStd) findViewById(R.id.jz_video);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTime = (TextView) findViewById(R.id.tv_time);
        mTvAuthor = (TextView) findViewById(R.id.tv_author);
        mTvAmountPlayback = (TextView) findViewById(R.id.tv_amount_playback);
        mImageLikes = (ImageView) findViewById(R.id.image_likes);
        mImageCollection = (ImageView) findViewById(R.id.image_collection);
        mImageLikesLinearlayout = (LinearLayout) findViewById(R.id.imageLikesLinearlayout);
        mTvGiveLike = (TextView) findViewById(R.id.tv_give_like);
        mTvGiveCollection = (TextView) findViewById(R.id.tv_give_collection);
        mCollectionLinearlayout = (LinearLayout) findViewById(R.id.collectionLinearlayout);
        mTvSource = (TextView) findViewById(R.id.tv_source);
        webView = (WebView) this.findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        // The helper configures scrolling, storage, cache and zoom, and it registers this activity
        // as the page's JavaScript object. This must run before loadUrl so the page starts with
        // those settings.
        initializeWebView(this, webView);
        webView.loadUrl("https://h5.sciencehub.example/#/collegeVideo?videoid=" + id);
    }

    @Override
    public void initData() {
        map.put("id", id);
        // The reply is delivered to success() as a KpVideoInfoBean. That is what populates
        // videoData and unlocks the click handlers.
        presenter.getpost("college/new/getKpVideoInfo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(map)), KpVideoInfoBean.class);

        mImageLikesLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoData == null) {
                    return;
                }
                map.clear();
                // Category 10 marks a like. The EventBus refresh is posted before the request is
                // sent, whatever the server later answers.
                map.put("category", "10");
                map.put("itemId", id);
                // The endpoint is chosen from the current flag: 0 sends addLike and 1 sends
                // removeLike. Both replies come back as SuccesBean and are handled by the same
                // toggle in success().
                if (videoData.getIfLike() == 0) {//未点赞
                    EventBus.getDefault().post(new EventMessageBean(id, EventBusCode.REFRESH_POPULAR_SCIENCE_VIDEOS));
                    presenter.getpost("system/addLike", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map)), SuccesBean.class);

                } else if (videoData.getIfLike() == 1) {//已点赞
                    EventBus.getDefault().post(new EventMessageBean(id, EventBusCode.REFRESH_CANCEL_POPULAR_SCIENCE_VIDEOS));
                    presenter.getpost("system/removeLike", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            new Gson().toJson(map)), SuccesBean.class);

                }

            }
        });


        mCollectionLinearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoData == null) {
                    return;
                }

                // The flag is read from videoData, not from a field on the activity. The dialog
                // callback and the CancelSuccesBean reply both write back to it.
                int ifCollect = videoData.getIfCollect();
                if (ifCollect == 0) {//未收藏视频
                    // Category 12 is used for videos, both in this dialog and in the removeCollect
                    // body. The id must be numeric for Integer.parseInt.
                    AddFolderDialog dialog = new AddFolderDialog(PopularScienceVideoDetailsActivity.this, 12, Integer.parseInt(id));
                    dialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            videoData.setIfCollect(1);
                            // The count is adjusted locally rather than reloaded. For example, 3
                            // collects become 4 as soon as the dialog reports success.
                            videoData.setCollectCount(videoData.getCollectCount() + 1);
                            mTvGiveCollection.setText("" + videoData.getCollectCount());
                            mImageCollection.setImageDrawable(ContextCompat.getDrawable(PopularScienceVideoDetailsActivity.this, R.mipmap.icon_popular_science_collection_ture));
                        }
                    });
                    dialog.show();

                } else if (ifCollect == 1) {//已收藏视频

                    map.clear();
                    map.put("category", "12");
                    map.put("itemId", id);
                    presenter.getpost("system/removeCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            String.valueOf(new JSONObject(map))), CancelSuccesBean.class);

                }


            }
        });
    }

    @Override
    public void success(Object data) {
        if (data instanceof KpVideoInfoBean) {

            KpVideoInfoBean kpVideoInfoBean = (KpVideoInfoBean) data;
            videoData = kpVideoInfoBean.getData();


            Glide.with(this).load(videoData.getImgQn())
                    .into(jzVideoPlayerStandard.posterImageView);

            // The player is given the stream URL and title, while Glide fills the poster image
            // separately from getImgQn.
            jzVideoPlayerStandard.setUp(videoData.getVideoIn()
                    , videoData.getTitle());

            mTvTitle.setText(videoData.getTitle());

            // getFaDate is treated as epoch milliseconds and formatted by TimeUtils with its
            // default pattern.
            String s = TimeUtils.millis2String(videoData.getFaDate());
            mTvTime.setText("时间：" + s);

            mTvSource.setText("视频转自：" + videoData.getSource()+" "+videoData.getHref());
            // Empty duty, department or hospital values are dropped together with their separator.
            // For example, author "A", an empty duty, department "B" and hospital "C" give "作者：A |
            // B | C".
            String duty = StringUtils.isEmpty(videoData.getDuty()) ? "" : (" | " + videoData.getDuty());
            String department = StringUtils.isEmpty(videoData.getDepartment()) ? "" : (" | " + videoData.getDepartment());
            String hospital = StringUtils.isEmpty(videoData.getHospital()) ? "" : (" | " + videoData.getHospital());
            mTvAuthor.setText("作者：" + videoData.getAuthor() + duty + department + hospital);
            mTvAmountPlayback.setText("播放量：" + videoData.getViewCount());
            mTvGiveLike.setText("" + videoData.getLikeCount());
            mTvGiveCollection.setText("" + videoData.getCollectCount());

            //点赞，未点赞
            int ifLike = videoData.getIfLike();
            if (ifLike == 0) {
                mImageLikes.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_image_likes_false));
            } else if (ifLike == 1) {//点赞
                mImageLikes.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_image_likes_ture));

            }

            //收藏,未收藏
            int ifCollect = videoData.getIfCollect();
            if (ifCollect == 0) {
                mImageCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_popular_science_collection));
            } else if (ifCollect == 1) {//已收藏
                mImageCollection.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_popular_science_collection_ture));
            }

        } else if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            if (succesBean.getCode() == 0) {
                // The reply does not say which endpoint it answers, so the flag is flipped from
                // its current value. If it was 0, it becomes 1 and a count of 5 becomes 6. If it
                // was 1, it becomes 0 and 5 becomes 4.
                videoData.setIfLike(videoData.getIfLike() == 0 ? 1 : 0);
                int ifLike = videoData.getIfLike();
                if (ifLike == 0) {
                    mImageLikes.setImageDrawable(ContextCompat.getDrawable(PopularScienceVideoDetailsActivity.this, R.mipmap.icon_image_likes_false));
                    videoData.setLikeCount(videoData.getLikeCount() - 1);
                    mTvGiveLike.setText("" + videoData.getLikeCount());
                } else if (ifLike == 1) {
                    videoData.setLikeCount(videoData.getLikeCount() + 1);
                    mTvGiveLike.setText("" + videoData.getLikeCount());
                    mImageLikes.setImageDrawable(ContextCompat.getDrawable(PopularScienceVideoDetailsActivity.this, R.mipmap.icon_image_likes_ture));
                }
            } else {
                // When the code is not 0, the flag and count are left unchanged and the server
                // message is shown in a toast.
                ToastUtils.showShort(succesBean.getMsg());
            }
        } else if (data instanceof CancelSuccesBean) {
            CancelSuccesBean cancelSuccesBean = (CancelSuccesBean) data;
            if (cancelSuccesBean.getCode() == 0) {
                // A successful uncollect clears the flag and lowers the count by one. For example,
                // 4 becomes 3, and the outline icon is restored.
                videoData.setIfCollect(0);
                videoData.setCollectCount(videoData.getCollectCount() - 1);
                mTvGiveCollection.setText("" + videoData.getCollectCount());
                mImageCollection.setImageDrawable(ContextCompat.getDrawable(PopularScienceVideoDetailsActivity.this, R.mipmap.icon_popular_science_collection));

            } else {
                ToastUtils.showShort(cancelSuccesBean.getMsg());
            }
        }


    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player consumed the press, for example by leaving
        // fullscreen. In that case the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All Jzvd players are released whenever the activity leaves the foreground, so playback
        // does not continue in the background.
        Jzvd.releaseAllVideos();
    }


    /**
     * 初始化webView
     *
     * @param context 上下文
     * @param webView webView控件
     */
    public static void initializeWebView(Context context, final WebView webView) {

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The passed context is exposed to page scripts under the name "info". The page can reach
        // it only because JavaScript is enabled below.
        webView.addJavascriptInterface(context, "info");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With no cache, the page is fetched from the network every time it loads.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webView.getSettings().setMinimumFontSize(0);
        webView.getSettings().setLoadWithOverviewMode(true); // 页面自适应屏幕

        webView.getSettings().setAllowFileAccess(true);// 设置可以访问文件

        webView.getSettings().setDatabaseEnabled(true);                         // 开启 database storage API 功能
        // Pinch zoom stays available through the built-in controls, while the on-screen zoom
        // buttons are hidden.
        webView.getSettings().setSupportZoom(true); // 支持缩放
        webView.getSettings().setBuiltInZoomControls(true); // 设置是否支持手势缩放
        webView.getSettings().setDisplayZoomControls(false); // 隐藏缩放按钮

    }

    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_popular_science_video_details;
    }
}
