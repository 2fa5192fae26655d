/*
 * Shows one college video's details. initView wires the title-bar buttons and a JavaScript-enabled
 * WebView, then initData posts the id from the launching intent to the presenter, whose VideoBean
 * reply arrives in success. success either sets up the JZVD player or, for a member-only video
 * when the user has no token or the stored member flag is false, shows a cover image instead; it
 * then fills the title, subtitle, source link and introduction, and if logged in asks for the
 * collect status. The collect-status, add and remove replies all come back through the same
 * success callback and switch which of the two bookmark icons is visible.
 */
package com.example.infoxmed_android.activity.college;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MembersActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.VideoBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ShuoMClickableSpan;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.example.infoxmed_android.weight.dialog.MmemberDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class VideoPlaybackActivity extends BaseActivity implements View.OnClickListener, MyView {
    /**
     * Read from the "id" intent extra; sent as videoId in the detail request and appended to the
     * share string.
     */
    private String id;

    /**
     * Reused as the JSON body for every request: initData puts videoId, and later requests add
     * category and itemId, so earlier keys stay in the body unless the map is cleared, as the
     * uncollect click does.
     */
    private HashMap<String,Object> map = new HashMap<>();
    /**
     * Built with this activity as the MyView, so every getpost reply is delivered to success or
     * error below.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TextView tv_title, tv_subtitle, tv_link;
    private ImageView iv_id,titleLeftIco, titleRightIco, titleYesRightIco, titleShare, ivCover, ivTransmit;
    private JzvdStd jzVideoPlayerStandard;
    private WebSettings webSettings = null;
    private WebView webView;
    /**
     * Defers alerts to the default handling; it is installed on the WebView in initView.
     */
    WebChromeClient client = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }
    };
    /**
     * Holds the last video detail payload; it stays null until the detail reply arrives, which is
     * why the collect and share clicks return early while it is null.
     */
    private VideoBean.DataBean data1;
    private RelativeLayout rlCover;

    @Override
    public void initView() {
        //添加UA 视频播放页面
        DotUtile.addUserUA(this,getResources().getString(R.string.ua_Video_details_page));
        id = getIntent().getStringExtra("id");
        jzVideoPlayerStandard = (JzvdStd) findViewById(R.id.jz_video);
        iv_id = findViewById(R.id.iv_id);
        tv_title = findViewById(R.id.tv_title);
        tv_subtitle = findViewById(R.id.tv_subtitle);
        tv_link = findViewById(R.id.tv_link);
        titleShare = findViewById(R.id.title_share);
        titleLeftIco = findViewById(R.id.title_leftIco);
        titleRightIco = findViewById(R.id.title_rightIco);
        titleYesRightIco = findViewById(R.id.title_yes_rightIco);
        rlCover = findViewById(R.id.rl_cover);
        ivCover = findViewById(R.id.iv_cover);
        ivTransmit = findViewById(R.id.iv_transmit);
        webView = (WebView) findViewById(R.id.wb_id);


        titleLeftIco.setOnClickListener(this);
        titleRightIco.setOnClickListener(this);
        titleYesRightIco.setOnClickListener(this);
        titleShare.setOnClickListener(this);
        ivTransmit.setOnClickListener(this);

        webSettings = webView.getSettings();
        // JavaScript is needed because success later calls vm.getInfo inside the loaded
        // introduction page through evaluateJavascript.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(false);
        // A hardware layer is set only when MembersActivity.shouldOpenHardware() returns true;
        // otherwise the WebView keeps its default layer type.
        if (MembersActivity.shouldOpenHardware()) {
            // chromium, enable hardware acceleration

            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }

        //设置缓存，一般按照默认即可
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        //设置H5可以调用java的方法，在H5使用命名空间：info
        webView.addJavascriptInterface(this, "info");

        webView.setWebChromeClient(client);


    }

    @Override
    public void initData() {
        // The body is {"videoId": id}; the reply is handled asynchronously in success as a
        // VideoBean.
        map.put("videoId", id);
        JSONObject jsonObject = new JSONObject(map);
        String jason = String.valueOf(jsonObject);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jason);
        presenter.getpost("college/video/getById",requestBody, VideoBean.class);
    }

    /**
     * Removes every colon, question mark and single quote, e.g. "What's new: part 1?" becomes
     * "Whats new part 1"; the result is passed to the page as the introduction argument.
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        // 清除冒号、问号和单引号
        String regEx = "[:?']";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_video_playback;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                if(data1==null){
                    return;
                }
                // An empty token counts as logged out, so the login screen opens instead of the
                // folder dialog.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                }else {
                    //添加UA 课程收藏
                    DotUtile.addUserUA(this, "[APP]课程收藏", data1.getId()+"");
                    AddFolderDialog addFolderDialog = new AddFolderDialog(this,3,data1.getId());
                    // Once the dialog reports success the filled bookmark icon is shown directly,
                    // without waiting for a collect-status reply.
                    addFolderDialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            //收藏成功
                            titleYesRightIco.setVisibility(View.VISIBLE);
                            titleRightIco.setVisibility(View.INVISIBLE);
                        }
                    });
                    addFolderDialog.show();
                }
                break;
            case R.id.title_yes_rightIco:
                // Cleared first so the removal body holds only category and itemId, not the
                // videoId left over from initData.
                map.clear();
                map.put("category",3+"");//3：视频
                map.put("itemId",data1.getId());

                JSONObject jsonObject = new JSONObject(map);
                String jason = String.valueOf(jsonObject);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jason);


                // The reply comes back as CancelSuccesBean; a code of 0 restores the empty
                // bookmark icon.
                presenter.getpost("system/removeCollect",requestBody,CancelSuccesBean.class);

                break;

            case R.id.title_share:
                if(data1==null){
                    return;
                }
                //分享
                //添加UA 课程分享
                DotUtile.addUserUA(this, "[APP]课程分享", data1.getId()+"");
                // SharePop gets the title, the introduction, the share_video string with this
                // video's id appended, an empty string and the poster picture.
                new XPopup.Builder(this).asCustom(new SharePop(this,
                        data1.getTitle(),
                        data1.getCourceIntroduction(),
                        getString(R.string.share_video) + id,"",data1.getVideoPic())).show();

                break;
            case R.id.iv_transmit:
                //跳转开通会员
                if(SpzUtils.getString("token")==null||SpzUtils.getString("token").isEmpty()){
                    IntentUtils.getIntents().Intent(this,LoginActivity.class,null);
                }else{
                    new MmemberDialog(this).builder().show();
                }

                break;
        }
    }

    @Override
    public void success(Object o) {
        // Each reply type is handled in its own branch, matched by runtime type.
        if (o instanceof VideoBean) {
            //视频的详细信息
            data1 = ((VideoBean) o).getData();
            //会员视频
            if(data1.getIsVip()==1){
                //未登录/或者并不是会员
                if(SpzUtils.getString("token")==null||SpzUtils.getString("token").isEmpty()||!SpzUtils.getBoolean("ishy",true)){
                    rlCover.setVisibility(View.VISIBLE);
                    Glide.with(this).load(data1.getVideoPic()).into(ivCover);
                }
                else{
                    // The player is shown and given the video URL with an empty title.
                    jzVideoPlayerStandard.setVisibility(View.VISIBLE);
                    //视频链接 标题
                    jzVideoPlayerStandard.setUp(data1.getVideoUrl(), "");
                }
            }else{
                jzVideoPlayerStandard.setVisibility(View.VISIBLE);
                //视频链接 标题
                jzVideoPlayerStandard.setUp(data1.getVideoUrl(), "");
            }
            //标题
            tv_title.setText(data1.getTitle());
            //作者 归属
            tv_subtitle.setText(data1.getSubTitle());
            //来源下边款
            SpannableString hySpan = new SpannableString(data1.getOriginLink());
            // The whole origin link text becomes one clickable span, handed type 3 and the link
            // itself.
            hySpan.setSpan(new ShuoMClickableSpan(3, data1.getOriginLink(), this), 0, data1.getOriginLink().length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // append adds the prefix and then the clickable link after whatever tv_link already
            // shows.
            tv_link.append("视频转子互联网");
            tv_link.append(hySpan);

            //特殊字符处理
            String s = stringFilter(data1.getCourceIntroduction());

            //封面
            Glide.with(this).load(data1.getVideoPic()).into(jzVideoPlayerStandard.posterImageView);
            //课程介绍页
            //如果视频有视频介绍封面就展示视频的封面否则就展示H5页面进行视频介绍
            if(data1.getCourseIntroductionPic()!=null&&!data1.getCourseIntroductionPic().isEmpty()){
                // A non-empty introduction picture is shown as an image and the WebView stays
                // hidden.
                Glide.with(this).load(data1.getCourseIntroductionPic()).into(iv_id);
                iv_id.setVisibility(View.VISIBLE);
            }else{
                webView.setVisibility(View.VISIBLE);
                webView.loadUrl("https://apph5.medplatform.example/videoEtails-h5/index.html");
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        // After the page finishes loading, vm.getInfo is called with title,
                        // filtered introduction and catalog; JSONObject.quote escapes quotes and
                        // backslashes so each argument is a valid JavaScript string, and
                        // String.valueOf turns a null title or catalog into "null".
                        webView.evaluateJavascript("vm.getInfo(" + JSONObject.quote(String.valueOf(data1.getTitle()))
                                + "," + JSONObject.quote(s) + "," + JSONObject.quote(String.valueOf(data1.getCatalog())) + ")", null);
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    //证书不受信任时不加载页面
                    @Override
                    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                        // Any SSL error aborts the load rather than proceeding.
                        handler.cancel();
                    }
                });

            }
            // The collect-status request is sent only with a non-empty token; the map is not
            // cleared here, so the body also carries the videoId from initData.
            if(SpzUtils.getString("token").isEmpty()){

            }else{
                map.put("category",3+"");//3：视频
                map.put("itemId",data1.getId());

                JSONObject jsonObject = new JSONObject(map);
                String jason = String.valueOf(jsonObject);

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jason);


                presenter.getpost("system/getCollectStatus",requestBody,CollectStatusBean.class);
            }

        }else if(o instanceof CollectStatusBean){
            // isData() true means the video is already collected.
            if(((CollectStatusBean) o).isData()){
                //已收藏
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);
            }else{
                //未收藏
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);
            }
        }
        else if(o instanceof SuccesBean){
            // A code of 0 means the add succeeded; other codes leave both icons as they are.
            if(((SuccesBean) o).getCode()==0){
                //收藏成功
                ToastUtil.showImageToas(this,"收藏成功");
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);
            }
        }
        else if(o instanceof CancelSuccesBean){
            if(((CancelSuccesBean) o).getCode()==0){
                //取消收藏成功
                ToastUtil.showImageToas(this,"已取消收藏");
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void error(String err) {

    }

    //播放器优先处理返回键
    @Override
    public void onBackPressed() {
        // backPress returns true when the player consumed the key, for example by leaving
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases playback whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
