/*
 * Shows one college document. When no url extra is given, it first asks the server for the
 * document by id. A url ending in "pdf" is downloaded and drawn in a PDFView; any other url goes
 * to an external viewer and this screen closes. The presenter sends every server reply to success,
 * which branches on the reply type to set up the document, the collect icons or a toast. The
 * handler switches the screen between loading and reading, and on a render error it deletes the
 * local copy and loads the document again. The current page is kept in myPage, so a reload or the
 * split-screen view opens at that page.
 */
package com.example.infoxmed_android.activity.college;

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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.SplitScreenActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CancelSuccesBean;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.PdfBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.AddFolderDialog;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PDFActivity extends BaseActivity implements MyView, View.OnClickListener {

    private PDFView pdf;
    private TextView tv_page;
    private ImageView titleLeftIco, titleRightIco, titleYesRightIco, title_share;
    /**
     * Fields for the JSON request bodies. initDatas and the document reply add to this map without
     * clearing it, while the remove-collect click clears it first.
     */
    private HashMap<String, Object> map = new HashMap();
    private MyPresenterImpl presenter;
    /**
     * Document id. It is parsed from the "id" string extra, stays 0 when that extra is absent, and
     * is replaced by the id in the getById reply. Collect, remove and share all send it.
     */
    private int id;
    private ProgressBar pb_main_download;
    private String files,author;
    final private int progres = 0;
    private String title;
    private PdfBean.DataBean dataBean;
    /**
     * Where the document lives. When the url extra is null or empty, it is filled from the getById
     * reply. The download and the local file name are both derived from it.
     */
    private String fileUrl;


    /**
     * The presenter is built with this activity as its view, so the reply to each getpost call
     * below comes back through success or error.
     */
    public PDFActivity() {
        presenter = new MyPresenterImpl(this);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_pdf;
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        author = getIntent().getStringExtra("author");
        String stringExtra = getIntent().getStringExtra("id");
        if (stringExtra != null) {
            // The extra must be a decimal integer string; any other text makes parseInt throw
            // NumberFormatException.
            id = Integer.parseInt(stringExtra);
        }

        fileUrl = getIntent().getStringExtra("url");
        // type picks the header. 1 hides only the share icon. 9999 sets the fixed "详情" title,
        // hides share and collect, and shows the split-screen icon. Any other value, including the
        // default 0, logs the data-detail page and shows the passed title.
        int index = getIntent().getIntExtra("type", 0);
        pdf = findViewById(R.id.pdfView);
        tv_page = findViewById(R.id.tv_page);
        titleLeftIco = findViewById(R.id.title_leftIco);
        pb_main_download = findViewById(R.id.pb_main_download);
        titleRightIco = findViewById(R.id.title_rightIco);
        titleYesRightIco = findViewById(R.id.title_yes_rightIco);
        title_share = findViewById(R.id.title_share);
        TextView titleText = findViewById(R.id.title_text);
        ImageView iconSplitScreen = findViewById(R.id.icon_split_screen);
        titleLeftIco.setOnClickListener(this);
        titleRightIco.setOnClickListener(this);
        titleYesRightIco.setOnClickListener(this);
        title_share.setOnClickListener(this);
        iconSplitScreen.setOnClickListener(this);
        if (index == 1) {
            title_share.setVisibility(View.GONE);
        } else if (index == 9999) {
            DotUtile.addUserUA(this, getResources().getString(R.string.ua_Clinical_Pathway_Details_Page));
            titleText.setText("详情");
            title_share.setVisibility(View.GONE);
            titleRightIco.setVisibility(View.GONE);
            iconSplitScreen.setVisibility(View.VISIBLE);
        } else {
            DotUtile.addUserUA(this, getResources().getString(R.string.ua_Data_details_page));
            titleText.setText(title);

        }


    }

    @Override
    public void initData() {
        initDatas();
    }


    private void initDatas() {

        // When a url was passed in, the lookup is skipped and the file is opened at once.
        // Otherwise the document is fetched by id, and success goes on to initSuccess.
        if (fileUrl == null || fileUrl.isEmpty()) {
            map.put("documentId", id);
            JSONObject jsonObject = new JSONObject(map);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
            presenter.getpost("college/document/getById", requestBody, PdfBean.class);
        } else {
            initSuccess();
        }

    }

    /**
     * Built on the thread that constructs the activity, so both cases may touch views. what 1 ends
     * the loading state; what 2 is the retry after a render error.
     */
    final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://加载完成
                    pb_main_download.setVisibility(View.GONE);
                    tv_page.setVisibility(View.VISIBLE);
                    break;
                case 2://加载出错时重新获取
                    // The file showPdf read: filesDir plus the name derived from the url.
                    FileUtils.deleteFile(new File(getFilesDir() + "/" + FileUtils.getNameFromUrl(fileUrl)));
                    // fileUrl is now non-empty, so initDatas goes straight to initSuccess and
                    // downloads the file again; each further render error repeats this.
                    initDatas();
                    pb_main_download.setVisibility(View.VISIBLE);
                    tv_page.setVisibility(View.GONE);
                    break;
            }
        }
    };


    private void showPdf() {
        // Reads the copy in the app's files directory named by FileUtils.getNameFromUrl, so the
        // document must already be at that path.
        pdf.fromFile(new File(getFilesDir() + "/" + FileUtils.getNameFromUrl(fileUrl)))
                .enableSwipe(true) // 开启滑动
                .swipeHorizontal(false)// 竖直滑动
                .enableDoubletap(true) // 开启双击
                .defaultPage(myPage)  //默认显示页码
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
                        // Pages are zero-based, so page 0 of 12 shows as "1/12". Keeping the page
                        // lets a reload after an error, or split screen, open at the same place.
                        myPage = page;
                        tv_page.setText((page + 1) + "/" + pageCount);
                    }
                })
                .onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        // Render errors are not handled here; they go through the handler, which
                        // deletes the file and loads it again.
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessage(message);
                    }
                })
                .enableAnnotationRendering(false)// 不渲染注释
                .scrollHandle(null)
                .enableAntialiasing(true) // 在低分辨率屏幕上改善渲染
                .spacing(10)
                .load();

        // Sent as soon as load() has been called, without waiting for a load callback, so the
        // progress bar hides and the page counter shows right after the call.
        Message message = new Message();
        message.what = 1;
        handler.sendMessage(message);

    }

    /**
     * 下载文件
     */
    private void downloadFile() {
        // The listener moves the progress bar while the download runs and opens the PDF on
        // success. A failure is only logged, so the progress bar stays visible.
        OkHttpUtils.build().download(this, fileUrl, new OkHttpUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                showPdf();
            }

            @Override
            public void onDownloading(int progress) {
                Log.i("JAVA", "onDownloading" + progress);
                pb_main_download.setProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                Log.i("JAVA", "onDownloadFailed");
            }
        });
    }

    /**
     * Zero-based page last shown, starting at 0. showPdf uses it as the default page, and split
     * screen receives it as "index".
     */
    int myPage = 0;

    @Override
    public void success(Object data) {
        if (data instanceof PdfBean) {
            PdfBean pdfBean = (PdfBean) data;
            // Only code 0 is handled; any other code leaves the document unopened.
            if (pdfBean.getCode() == 0) {
                dataBean = pdfBean.getData();
                id = pdfBean.getData().getId();
                fileUrl = pdfBean.getData().getFileUrl();
                // The collect state is requested only when the reply has a non-zero id and a login
                // token is stored. Category "4" marks a document, the same value the collect
                // dialog and the remove request use.
                if (id != 0 && !SpzUtils.getString("token").isEmpty()) {
                    map.put("category", "4");
                    map.put("itemId", id);
                    JSONObject jsonObjects = new JSONObject(map);
                    RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
                    presenter.getpost("system/getCollectStatus", requestBodys, CollectStatusBean.class);
                }
                // Runs whether or not the status request was sent; the file opens and the status
                // reply arrives on their own.
                initSuccess();
            }
        } else if (data instanceof CollectStatusBean) {
            CollectStatusBean data1 = (CollectStatusBean) data;
            // Each branch here, and in the collect and cancel replies, shows one icon of the pair
            // and hides the other with INVISIBLE, which keeps its layout space.
            if (data1.isData()) {
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);
            } else {
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);
            }
        } else if (data instanceof SuccesBean) {
            SuccesBean data1 = (SuccesBean) data;
            if (data1.getCode() == 0) {
                ToastUtil.showImageToas(PDFActivity.this, "收藏成功");
                titleYesRightIco.setVisibility(View.VISIBLE);
                titleRightIco.setVisibility(View.INVISIBLE);
            }

        } else if (data instanceof CancelSuccesBean) {
            CancelSuccesBean data1 = (CancelSuccesBean) data;
            if (data1.getCode() == 0) {
                ToastUtil.showImageToas(PDFActivity.this, "已取消收藏");
                titleYesRightIco.setVisibility(View.INVISIBLE);
                titleRightIco.setVisibility(View.VISIBLE);

            }

        }

    }

    private void initSuccess() {
        String substring = fileUrl.substring(fileUrl.length() - 3, fileUrl.length());
        if (substring.equals("pdf")) {
            downloadFile();
        } else {
            // Any other file type goes to whatever app handles ACTION_VIEW for the url, and this
            // screen closes.
            Uri uri = Uri.parse(fileUrl);
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                // An empty stored token means no login, so the user is sent to LoginActivity
                // instead of the folder dialog.
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(PDFActivity.this, LoginActivity.class, null);
                } else {
                    // 4 is the collect category for documents. When the dialog reports success,
                    // the listener shows the filled icon without a new status request.
                    AddFolderDialog addFolderDialog = new AddFolderDialog(PDFActivity.this, 4, id);
                    addFolderDialog.setListener(new AddFolderDialog.onListener() {
                        @Override
                        public void OnListener() {
                            titleYesRightIco.setVisibility(View.VISIBLE);
                            titleRightIco.setVisibility(View.INVISIBLE);

                        }
                    });
                    addFolderDialog.show();
                }
                break;
            case R.id.title_yes_rightIco:
                // Cleared first so only category and itemId go to removeCollect; the reply comes
                // back to success as a CancelSuccesBean.
                map.clear();
                map.put("category", "4");
                map.put("itemId", id);
                JSONObject jsonObjects = new JSONObject(map);
                RequestBody requestBodys = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObjects));
                presenter.getpost("system/removeCollect", requestBodys, CancelSuccesBean.class);
                break;
            case R.id.title_share:
                // A null or empty author is sent as two spaces. The share link is the
                // share_datumid string followed by the document id.
                SharePop sharePop1 = new SharePop(PDFActivity.this, title, author != null && !author.isEmpty() ? author : "  ", getString(R.string.share_datumid) + id, "", getString(R.string.share_icon));
                new XPopup.Builder(this)
                        .asCustom(sharePop1)
                        .show();
                break;
            case R.id.icon_split_screen:
                Bundle bundle = new Bundle();
                // Split screen gets the local file path, not the url, plus the current zero-based
                // page.
                bundle.putString("AssetsPdf", getFilesDir() + "/" + FileUtils.getNameFromUrl(fileUrl));
                bundle.putInt("index", myPage);
                startActivityForResult(SplitScreenActivity.class, bundle, 0);
                break;
        }
    }


}
