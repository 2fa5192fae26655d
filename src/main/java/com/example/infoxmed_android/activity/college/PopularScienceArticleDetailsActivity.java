/*
 * Shows one popular-science article from the "url" extra. If the URL ends in "pdf", the file is
 * downloaded and shown in a PDFView with a page counter; otherwise the URL goes to an external
 * viewer and the screen closes. The title's right icon toggles collection: while not collected it
 * opens AddFolderDialog, and while collected it posts a remove request whose answer comes back
 * through success(). Both paths update the shared ifCollect flag and the icon, and post an
 * EventBus event carrying the article id. initData reads fileUrl, so the extras must be read in
 * initView first.
 */
package com.example.infoxmed_android.activity.college;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.SplitScreenActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PopularScienceArticleDetailsActivity extends BaseActivity implements View.OnClickListener, MyView {

    /**
     * Article id from the intent; it is parsed with Integer.parseInt for the collect dialog and
     * sent as a string itemId when removing.
     */
    private String id;
    /**
     * Shared request body map; it is cleared before each remove request so no earlier keys leak
     * into the JSON.
     */
    private HashMap<String, Object> map = new HashMap();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private ImageView mTitleRightIco;
    /**
     * 0 means not collected and 1 means collected; any other value sets no icon, and clicking the
     * icon then does nothing.
     */
    private int ifCollect;
    private PDFView mPdfView;
    private ProgressBar mPbMainDownload;
    private String fileUrl;
    private TextView mTvPage;
    /**
     * Zero-based page last reported by the viewer; it is the default page on load and is passed to
     * the split-screen view.
     */
    private int myPage = 0;

    @Override
    public void initView() {
        id = getIntent().getStringExtra("id");
        fileUrl = getIntent().getStringExtra("url");
        // Defaults to 0 (not collected) when the caller passes no flag.
        ifCollect = getIntent().getIntExtra("ifCollect", 0);
        mPbMainDownload = findViewById(R.id.pb_main_download);
        mTvPage = findViewById(R.id.tv_page);
        mPdfView = findViewById(R.id.pdfView);

        mTitleRightIco = findViewById(R.id.title_rightIco);
        mTitleRightIco.setOnClickListener(this
        );
        //内容，还未收藏
        if (ifCollect == 0) {
            mTitleRightIco.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_popular_science_collection));
        } else if (ifCollect == 1) {//已收藏
            mTitleRightIco.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.icon_popular_science_collection_ture));

        }
    }

    /**
     * Only the last three characters of the URL are checked, case-sensitively: ".../a.pdf" is
     * downloaded, while ".../a.PDF" or a URL with a query string goes to the external viewer.
     */
    @Override
    public void initData() {

//        判断是否是pdf文件
        if (this.fileUrl.substring(this.fileUrl.length() - 3, this.fileUrl.length()).equals("pdf")) {
            //开始下载
            downloadFile();
        } else {
            // Non-PDF content is handed to whichever app handles ACTION_VIEW for the URI, and this
            // activity finishes so Back does not return to an empty screen.
            Uri uri = Uri.parse(this.fileUrl);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
            finish();
        }


    }

    /**
     * showPdf later opens getFilesDir() plus the name from FileUtils.getNameFromUrl, so the
     * download must leave the file at that path.
     */
    private void downloadFile() {
        OkHttpUtils.build().download(this, fileUrl, new OkHttpUtils.OnDownloadListener() {
            //下载成功时调用
            @Override
            public void onDownloadSuccess() {
                showPdf();
            }

            //下载时调用
            @Override
            public void onDownloading(int progress) {
                Log.i("JAVA", "onDownloading" + progress);

                // The progress value goes straight to the bar; it is only hidden once the PDF load
                // has been started or the download fails.
                mPbMainDownload.setProgress(progress);

            }


            //下载失败时调用
            @Override
            public void onDownloadFailed() {
                Log.i("JAVA", "onDownloadFailed");
                // On failure the page counter stays hidden, because only message 1 makes it
                // visible.
                mPbMainDownload.setVisibility(View.GONE);
                ToastUtils.showShort("下载失败");
            }
        });
    }

    private void showPdf() {
        // Same path as the download target and the split-screen "AssetsPdf" argument; all three
        // must build it the same way.
        mPdfView.fromFile(new File(getFilesDir() + "/" + FileUtils.getNameFromUrl(fileUrl)))
                .enableSwipe(true) // 是否允许翻页，默认是允许翻页
                .swipeHorizontal(false)//支持竖直滑动
                .enableDoubletap(true)//支持缩放
                .defaultPage(myPage)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onDrawAll(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        // The library reports zero-based pages, so the label adds one: page 0 of
                        // 12 shows "1/12", and myPage stays 0.
                        myPage = page;
                        mTvPage.setText((page + 1) + "/" + pageCount);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                })
                .enableAnnotationRendering(false) // render annotations (such as comments, colors or forms)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                // spacing between pages in dp. To define spacing color, set view background
                .spacing(10)
                .load();

        // Sent right after load() is called, not when rendering finishes; going through the
        // handler runs the UI change on its looper in a later pass.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;

            case R.id.icon_split_screen:
                Bundle bundle = new Bundle();
                // Gives the split-screen view the same local file and current page so it opens
                // where the reader is; request code 0.
                bundle.putString("AssetsPdf", getFilesDir() + "/" + FileUtils.getNameFromUrl(fileUrl));
                bundle.putInt("index", myPage);
                startActivityForResult(SplitScreenActivity.class, bundle, 0);

                break;

            case R.id.title_rightIco:
                // Without a stored token the user is sent to login and the collect state is left
                // unchanged.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
                    return;
                }
                if (ifCollect == 0) {
                    // Category 13 is the same category sent as "13" in the remove request.
                    AddFolderDialog dialog = new AddFolderDialog(this, 13, Integer.parseInt(id));
                    dialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            // State and icon change only when the dialog's listener fires, so
                            // closing the dialog without confirming keeps the article uncollected.
                            ifCollect = 1;
                            EventBus.getDefault().post(new EventMessageBean(id, EventBusCode.REFRESH_POPULAR_SCIENCE_ARTICLES));
                            mTitleRightIco.setImageDrawable(ContextCompat.getDrawable(PopularScienceArticleDetailsActivity.this, R.mipmap.icon_popular_science_collection_ture));
                        }
                    });
                    dialog.show();
                } else if (ifCollect == 1) {
                    // ifCollect is not changed here; it flips to 0 only in success() when the
                    // server returns code 0.
                    map.clear();
                    map.put("category", "13");
                    map.put("itemId", id);
                    presenter.getpost("system/removeCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                            String.valueOf(new JSONObject(map))), CancelSuccesBean.class);
                }


                break;
        }
    }


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                mPbMainDownload.setVisibility(View.GONE);
                mTvPage.setVisibility(View.VISIBLE);
            }

        }
    };


    @Override
    public void success(Object data) {
        // Only responses to the remove request are handled; other result types are ignored.
        if (data instanceof CancelSuccesBean) {
            CancelSuccesBean cancelSuccesBean = (CancelSuccesBean) data;
            // Code 0 means removal succeeded: the flag, the icon and listeners are updated;
            // otherwise the server message is shown and the article stays collected.
            if (cancelSuccesBean.getCode() == 0) {
                ifCollect = 0;
                EventBus.getDefault().post(new EventMessageBean(id, EventBusCode.REFRESH_CANCEL_POPULAR_SCIENCE_ARTICLES));
                mTitleRightIco.setImageDrawable(ContextCompat.getDrawable(PopularScienceArticleDetailsActivity.this, R.mipmap.icon_popular_science_collection));
            } else {
                ToastUtils.showShort(cancelSuccesBean.getMsg());
            }
        }

    }

    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        // Layout supplying pdfView, pb_main_download, tv_page and title_rightIco, which initView
        // looks up.
        return R.layout.activity_popular_science_article_details;
    }
}
