/*
 * Shows one literature document's PDF inside a WebView viewer page and drives the translation,
 * note-taking, download, outline and sharing actions around it. The PDF either already exists
 * locally (type extra 1, path looked up in the download database) or is fetched from the "url"
 * extra and displayed once progress reaches 100. Every server call goes through the presenter with
 * a JSON body built from the shared map, and all replies come back in success(), which branches on
 * the reply bean's class. Text selections arrive from the page's JavaScript through JsInterface,
 * which stores them in seletxt/notesSeletxt for the translate and notes buttons. PDF-to-Chinese
 * translation state is cached in TRANSLATE_STATUS and mirrored into a local database table keyed
 * by document id.
 */
package com.example.infoxmed_android.activity.home;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MembersActivity;
import com.example.infoxmed_android.activity.my.SplitScreenActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ChPdfBean;
import com.example.infoxmed_android.bean.ChinesePdfStatusBean;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.MyInviterBean;
import com.example.infoxmed_android.bean.NotesByDocumentIdBean;
import com.example.infoxmed_android.bean.TranslateBean;
import com.example.infoxmed_android.download.DownloadManager;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.sqlite.DownloadSQliteOpenHelper;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.LogUtil;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.StatusBarUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.DownloadAlreadyDialog;
import com.example.infoxmed_android.weight.dialog.DownloadSuccessDialog;
import com.example.infoxmed_android.weight.dialog.HistorNotesDialog;
import com.example.infoxmed_android.weight.dialog.IntegralTranslationDialog;
import com.example.infoxmed_android.weight.dialog.InterpretDialog;
import com.example.infoxmed_android.weight.dialog.NotesDialog;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.example.infoxmed_android.weight.dialog.ViewNotesDialog;
import com.example.infoxmed_android.weight.literature.pdf.LiveWebView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.io.File;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Acts as the presenter's MyView, so network results arrive in success() and error(), and as the
 * click listener for the buttons registered in initView().
 */
public class PlayStationActivity extends BaseActivity implements View.OnClickListener, MyView {
    /**
     * Request code passed with startActivityForResult when opening SplitScreenActivity for the
     * outline view.
     */
    private static final int RESULTPAGENUMBER = 999;
    /**
     * Shared request-parameter map reused by every presenter call; the translate, note and
     * PDF-translation paths clear it first so keys from an earlier request are not sent along.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String mDownloadLink;
    private ProgressBar pbDownload;
    private LinearLayout mLinDownload;
    private LinearLayout mLinShare;
    LiveWebView pdfView;
    private LinearLayout linInterpret;
    private NotesDialog notesDialog;
    /**
     * Latest text selection from the web page, used as the source text for translation and shown
     * beside the result in InterpretDialog.
     */
    String seletxt;
    /**
     * Selected passage handed to NotesDialog; when empty the notes button opens the dialog with no
     * quoted text.
     */
    String notesSeletxt;
    private LinearLayout linNotes;
    /**
     * Document id; taken from the intent in local mode and overwritten by the server's id once
     * getDocumentById returns.
     */
    private int id;
    private int index=0;
    private String docTitle;
    /**
     * Cached PDF-translation state read by onTextTranslation: -1 lets a new translation be
     * requested, 0 opens ChPdfActivity directly, 1 shows the in-progress toast.
     */
    private int TRANSLATE_STATUS = -1;
    private DocumentBean.DataBean dataBean;
    private boolean isHorizontal = false;
    private LinearLayout mSwitcher;
    private ImageView mIvErrorCorrection;
    private TextView mPageNumberView;
    private ImageView titleLeftIco;
    private LinearLayout mLinOutlineButton;
    private LinearLayout outline;
    //1 表示打开本地已下载的文献
    private int mType;
    /**
     * Local PDF file, assigned only in initData's mType 1 branch and used by initLoadPdf and
     * onShare.
     */
    private File shareFile;
    private String filePath;
    /**
     * Created on the main thread, so posting message 200 from a download callback runs initLoadPdf
     * on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(@NonNull Message msg) {
            super.dispatchMessage(msg);
            // Only message 200 is handled here: it loads the PDF into the viewer and reveals the
            // switcher bar.
            if (msg.what ==200) {
                initLoadPdf();
                mSwitcher.setVisibility(View.VISIBLE);
            }
        }
    };


    @Override
    public void initView() {
        hideInput();
        // Remote PDF link; loadPdf downloads it, and initLoadPdf and the outline button rebuild
        // the local file name from it with FileUtils.getNameFromUrl.
        mDownloadLink = getIntent().getStringExtra("url");
        pbDownload = (ProgressBar) findViewById(R.id.pb_main_download);
        mPageNumberView = (TextView) findViewById(R.id.pageNumber);
        titleLeftIco = (ImageView) findViewById(R.id.title_leftIco);
        mLinOutlineButton = (LinearLayout) findViewById(R.id.lin_outline_button);
        pdfView = (LiveWebView) findViewById(R.id.pdfView);
        linInterpret = findViewById(R.id.lin_interpret);
        mLinShare = findViewById(R.id.linShare);
        linNotes = findViewById(R.id.lin_notes);
        mLinDownload = (LinearLayout) findViewById(R.id.lin_download);
        mSwitcher = (LinearLayout) findViewById(R.id.switcher);
        mIvErrorCorrection = (ImageView) findViewById(R.id.ivErrorCorrection);
        // Only these five views are bound here; the remaining actions live in the public
        // onXxx(View) methods.
        titleLeftIco.setOnClickListener(this);
        linInterpret.setOnClickListener(this);
        mLinOutlineButton.setOnClickListener(this);
        linNotes.setOnClickListener(this);
        mLinDownload.setOnClickListener(this);


    }


    @Override
    public void initData() {
        // mType 1 means the document was already downloaded; any other value (default 0) means the
        // PDF must be downloaded from mDownloadLink first.
        mType = getIntent().getIntExtra("type", 0);
        // Local mode hides the download button, progress bar and error-correction icon and shows
        // the share button instead.
        if (mType ==1) {
            mLinShare.setVisibility(View.VISIBLE);
            mLinDownload.setVisibility(View.GONE);
            pbDownload.setVisibility(View.GONE);
            mIvErrorCorrection.setVisibility(View.GONE);
            id=getIntent().getIntExtra("id",0);
            docTitle=getIntent().getStringExtra("title");
            DownloadSQliteOpenHelper downloadSQliteOpenHelper = new DownloadSQliteOpenHelper(this);
            // Builds the path as the app's files directory plus the name stored for this id plus
            // ".pdf", e.g. id 12 stored as "Heart study" gives files/Heart study.pdf.
            filePath= getFilesDir().getPath() + "/" + downloadSQliteOpenHelper.queryFileName(id) + ".pdf";
            LogUtils.d("PDF 链接 ",filePath);
            // The message is only processed on a later loop turn, after shareFile is assigned
            // below, so initLoadPdf sees a non-null file.
            handler.sendEmptyMessage(200);
            shareFile = new File(filePath);
            mSwitcher.setVisibility(View.VISIBLE);

        }
        // Document details are requested in both modes; the DocumentBean reply fills dataBean, id
        // and docTitle, and in remote mode starts the download.
        map.put("documentId", getIntent().getIntExtra("id", 0));
        presenter.getpost("home/getDocumentById", RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), DocumentBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_play_station2;
    }

    @Override
    public void onClick(View view) {
        // Each case either navigates, shows a dialog, or sends a request whose reply is handled in
        // success().
        switch (view.getId()) {
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.lin_outline_button:
                // Passes whichever local file is being shown, local path in mode 1 or the
                // downloaded file name otherwise, plus the current index.
                Bundle bundle = new Bundle();
                if (mType == 1){
                    bundle.putString("AssetsPdf", filePath);
                }else {
                    bundle.putString("AssetsPdf", getFilesDir() + "/" + FileUtils.getNameFromUrl(mDownloadLink));
                }
                bundle.putInt("index", index);
                startActivityForResult(SplitScreenActivity.class, bundle, RESULTPAGENUMBER);
                break;
            case R.id.lin_download: {
                //查看是否有权限
                if (SpzUtils.getString("userId") == null || SpzUtils.getString("userId").isEmpty()) {
                    IntentUtils.getIntents().Intent(PlayStationActivity.this, LoginActivity.class, null);
                    return;
                }
                // The map is not cleared here, so these three keys are added to whatever it
                // already holds, e.g. documentId put by initData.
                map.put("documentId", id);
                map.put("type", "1");
                map.put("channel", "0");
                // dataBean is still null until getDocumentById has answered, so an early tap does
                // nothing after the login check.
                if (dataBean == null) {
                    return;
                }
                DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献下载",""+dataBean.getPmid());
                // The reply is a MyInviterBean whose data holds the PDF link; success() then
                // decides whether to start, report or skip the download.
                presenter.getpost("home/getPdfFileLink", RequestBody.create(
                        MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), MyInviterBean.class);

            }
            break;
            case R.id.lin_interpret:
                // Checks run in order: membership, then a non-empty selection, then a login token,
                // then the ishy flag; any failed check redirects or toasts and stops.
                if (!isVip()) {
                    bundle = new Bundle();
                    bundle.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                    IntentUtils.getIntents().Intent(PlayStationActivity.this, MembersActivity.class, bundle);
                    return;
                }
                if (seletxt == null || seletxt.isEmpty()) {
                    ToastUtils.show("请长按选择翻译文字");
                    return;
                }
                //查看是否有权限
                if (SpzUtils.getString("token").isEmpty()) {
                    IntentUtils.getIntents().Intent(PlayStationActivity.this, LoginActivity.class, null);
                    return;
                }
                //查看是否有权限
                if (SpzUtils.getBoolean("ishy", false)) {
                    // Clearing drops documentId and any note fields so the translate call sends
                    // only the text.
                    map.clear();
                    map.put("text", seletxt);
                    DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献段译",""+dataBean.getPmid());
                    presenter.getpost("home/translate", RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TranslateBean.class);
                } else {
                    bundle = new Bundle();
                    bundle.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                    IntentUtils.getIntents().Intent(PlayStationActivity.this, MembersActivity.class, bundle);
                }

                break;
            case R.id.lin_notes:
                DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献笔记",dataBean!=null?""+dataBean.getPmid():"0");
                // With a stored selection the dialog quotes that passage; without one it opens in
                // the other mode with empty text.
                if (notesSeletxt != null && !notesSeletxt.isEmpty()) {
                    notesDialog = new NotesDialog(this, false, notesSeletxt, new NotesDialog.onListener() {
                        @Override
                        public void complete(boolean type, String paragraph, String etContent) {
                            // An empty note is rejected locally and no request is sent.
                            if (etContent.isEmpty()) {
                                ToastUtils.show("请输入笔记");
                                return;
                            }
                            map.clear();
                            map.put("documentId", id);
                            map.put("noteText", etContent);
                            // type true sends type "1" with an empty originalText; false sends
                            // type "0" with the quoted paragraph as originalText.
                            if (type) {
                                map.put("type", "1");
                                map.put("originalText", "");
                            } else {
                                map.put("type", "0");
                                map.put("originalText", paragraph);
                            }
                            // The reply is a LiteratureBean; on code 0 success() toasts and
                            // dismisses notesDialog.
                            presenter.getpost("home/note/uploadNote", RequestBody.create(
                                    MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                        }

                        @Override
                        public void historNotes() {
                            // Lists earlier notes for this document; picking one opens a read-only
                            // ViewNotesDialog with its text, type and original passage.
                            new HistorNotesDialog(PlayStationActivity.this, id, docTitle, new HistorNotesDialog.OnstartDetails() {
                                @Override
                                public void startDetails(int index, NotesByDocumentIdBean.DataBean dataBean) {
                                    new ViewNotesDialog(PlayStationActivity.this, dataBean.getNoteText(), dataBean.getType(), dataBean.getOriginalText(),docTitle).show();
                                }
                            }).show();
                        }
                    });
                    notesDialog.show();
                } else {
                    // Same upload logic as the branch above, only the dialog is opened with true
                    // and no quoted text.
                    notesDialog = new NotesDialog(this, true, "", new NotesDialog.onListener() {
                        @Override
                        public void complete(boolean type, String paragraph, String etContent) {
                            if (etContent.isEmpty()) {
                                ToastUtils.show("请输入笔记");
                                return;
                            }
                            map.clear();
                            map.put("documentId", id);
                            if (type) {
                                map.put("type", "1");
                                map.put("originalText", "");
                            } else {
                                map.put("type", "0");
                                map.put("originalText", paragraph);
                            }
                            map.put("noteText", etContent);
                            presenter.getpost("home/note/uploadNote", RequestBody.create(
                                    MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                        }

                        @Override
                        public void historNotes() {
                            new HistorNotesDialog(PlayStationActivity.this, id, docTitle, new HistorNotesDialog.OnstartDetails() {
                                @Override
                                public void startDetails(int index, NotesByDocumentIdBean.DataBean dataBean) {
                                    new ViewNotesDialog(PlayStationActivity.this, dataBean.getNoteText(), dataBean.getType(), dataBean.getOriginalText(),docTitle).show();
                                }
                            }).show();
                        }
                    });
                    notesDialog.show();
                }
                break;
        }

    }

    /**
     * 加载PDF
     */
    private void initLoadPdf() {
        // Both branches turn the local file into a content URI through the app's FileProvider
        // authority so the WebView page can read it.
        Uri uri;
        if (mType == 1){
             uri = FileProvider.getUriForFile(
                    this,
                    "com.example.infoxmed_android.fileprovider",
                    shareFile);
        }else {
             uri = FileProvider.getUriForFile(
                    this,
                    "com.example.infoxmed_android.fileprovider",
                    new File(getFilesDir()+ "/" + FileUtils.getNameFromUrl(mDownloadLink)));
        }

        // The viewer page bundled in the app's assets receives the content URI as its file query
        // parameter.
        pdfView.loadUrl("file:///android_asset/web/pdf/web/viewer.html?file=" + uri);
        // Exposes JsInterface to the page's JavaScript under the name "control", which is how
        // selection callbacks reach this activity.
        pdfView.addJavascriptInterface(new JsInterface(), "control");
        pdfView.loadUrl("javascript:zoomIn()");

    }

    /**
     * 下载PDF
     */
    private void loadPdf() {
        // Nothing happens when the link is null or empty, so the viewer is only loaded through the
        // local-mode path.
        if (mDownloadLink !=null && !mDownloadLink.isEmpty()){
            OkHttpUtils.build().download(this, mDownloadLink, new OkHttpUtils.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    Log.i("PlayStationActivity", "onDownloadSuccess");
                }

                @Override
                public void onDownloading(int progress) {
                    pbDownload.setProgress(progress);
                    // Progress 100 hides the bar and posts message 200 so the viewer opens the
                    // finished file; every lower value keeps the bar visible.
                    if (progress ==100){
                        handler.sendEmptyMessage(200);
                        pbDownload.setVisibility(View.GONE);
                    }else {
                        pbDownload.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onDownloadFailed() {
                    Log.i("PlayStationActivity", "onDownloadFailed");

                }
            });
        }
    }


    /**
     * Methods called by the web page's JavaScript; they run off the UI thread, so each one hops to
     * it before touching views or fields.
     */
    public class JsInterface {
        @JavascriptInterface
        public void callback(final String txt, final String title) {
            // Dialogs, toasts and activity starts must run on the UI thread, hence the
            // runOnUiThread wrapper.
            PlayStationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Selections over 2000 characters are refused with a toast before any login or
                    // membership check.
                    if (txt.length() > 2000) {
                        ToastUtils.show("最大选择2000字符");
                        return;
                    }
                    //查看是否有权限
                    if (SpzUtils.getString("token").isEmpty()) {
                        IntentUtils.getIntents().Intent(PlayStationActivity.this, LoginActivity.class, null);
                        return;
                    }
                    //查看是否有权限
                    if (SpzUtils.getBoolean("ishy", false)) {
                        // seletxt is updated only when the ishy flag is set, so InterpretDialog
                        // later pairs the reply with this text.
                        seletxt = txt;
                        map.clear();
                        map.put("text", txt);
                        presenter.getpost("home/translate", RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TranslateBean.class);

                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                        IntentUtils.getIntents().Intent(PlayStationActivity.this, MembersActivity.class, bundle);
                    }
                }
            });
        }

        @JavascriptInterface
        public void callSelectedBack(final String txt) {
            PlayStationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    seletxt = txt;
                    notesSeletxt = txt;
                }
            });
        }

        @JavascriptInterface
        public void callbacks(final String txt, final String title) {
            PlayStationActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //查看是否有权限
                    if (SpzUtils.getString("token").isEmpty()) {
                        IntentUtils.getIntents().Intent(PlayStationActivity.this, LoginActivity.class, null);
                        return;
                    }
                    notesSeletxt = txt;
                    // Over 2000 characters the user is first told the passage will be stored as a
                    // full-text note, and the dialog opens in the true mode only after confirming.
                    if (txt.length() > 2000) {
                        ServiceAlertDialog serviceAlertDialog = new ServiceAlertDialog(PlayStationActivity.this, "提示", "您选中的段落过长，\n将标记为全文笔记哦！", "关闭", "知道了");
                        serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                            @Override
                            public void OnListener() {
                                // complete() here builds the same upload body as the button path:
                                // documentId, type/originalText by the dialog's flag, then
                                // noteText.
                                notesDialog = new NotesDialog(PlayStationActivity.this, true, txt, new NotesDialog.onListener() {
                                    @Override
                                    public void complete(boolean type, String paragraph, String etContent) {
                                        if (etContent.isEmpty()) {
                                            ToastUtils.show("请输入笔记");
                                            return;
                                        }
                                        map.clear();
                                        map.put("documentId", id);
                                        if (type) {
                                            map.put("type", "1");
                                            map.put("originalText", "");
                                        } else {
                                            map.put("type", "0");
                                            map.put("originalText", paragraph);
                                        }
                                        map.put("noteText", etContent);
                                        presenter.getpost("home/note/uploadNote", RequestBody.create(
                                                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                                    }

                                    @Override
                                    public void historNotes() {
                                        new HistorNotesDialog(PlayStationActivity.this, id, docTitle, new HistorNotesDialog.OnstartDetails() {
                                            @Override
                                            public void startDetails(int index, NotesByDocumentIdBean.DataBean dataBean) {
                                                new ViewNotesDialog(PlayStationActivity.this, dataBean.getNoteText(), dataBean.getType(), dataBean.getOriginalText(),docTitle).show();
                                            }
                                        }).show();
                                    }
                                });
                                notesDialog.show();
                            }
                        });
                        serviceAlertDialog.show();
                    } else {
                        // Passages of 2000 characters or fewer open the dialog in the false mode
                        // with the text quoted.
                        notesDialog = new NotesDialog(PlayStationActivity.this, false, txt, new NotesDialog.onListener() {
                            @Override
                            public void complete(boolean type, String paragraph, String etContent) {
                                if (etContent.isEmpty()) {
                                    ToastUtils.show("请输入笔记");
                                    return;
                                }
                                map.clear();
                                map.put("documentId", id);
                                map.put("noteText", etContent);
                                if (type) {
                                    map.put("type", "1");
                                    map.put("originalText", "");
                                } else {
                                    map.put("type", "0");
                                    map.put("originalText", paragraph);
                                }
                                presenter.getpost("home/note/uploadNote", RequestBody.create(
                                        MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                            }

                            @Override
                            public void historNotes() {
                                new HistorNotesDialog(PlayStationActivity.this, id, docTitle, new HistorNotesDialog.OnstartDetails() {
                                    @Override
                                    public void startDetails(int index, NotesByDocumentIdBean.DataBean dataBean) {
                                        new ViewNotesDialog(PlayStationActivity.this, dataBean.getNoteText(), dataBean.getType(), dataBean.getOriginalText(),docTitle).show();
                                    }
                                }).show();
                            }
                        });
                        notesDialog.show();
                    }
                }
            });
        }


        @JavascriptInterface
        public void log(String str) {
        }
    }

    @Override
    public void success(Object obj) {
        if (obj instanceof MyInviterBean) {
            MyInviterBean myInviterBean = (MyInviterBean) obj;
            // Code 403 sends the user to the membership page instead of downloading.
            if (myInviterBean.getCode() == 403) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                IntentUtils.getIntents().Intent(PlayStationActivity.this, MembersActivity.class, bundle);
            } else {
                DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献下载",""+dataBean.getPmid());
                DownloadSQliteOpenHelper downloadSQliteOpenHelper = new DownloadSQliteOpenHelper(this);
                // The stored value for this id picks the action: 0 shows the success dialog,
                // records the document and starts the download; 1 toasts the downloadIng string; 2
                // shows the already-downloaded dialog.
                int fileStatus = downloadSQliteOpenHelper.queryProgress(id);
                switch (fileStatus) {
                    case 0:
                        new DownloadSuccessDialog(PlayStationActivity.this,id).show();
                        ContentValues values = new ContentValues();
                        values.put("documentId", id);
                        values.put("name", stringFilter(docTitle));
                        values.put("author", dataBean.getDocAuthor());
                        values.put("pmid", dataBean.getPmid());
                        values.put("citedBy", dataBean.getCitedBy());
                        values.put("zkyArea", dataBean.getZkyArea());
                        values.put("sourcejournal", dataBean.getDocSourceJournal());
                        values.put("docdoi", dataBean.getDocDoi());
                        values.put("inif", dataBean.getDocIf());
                        values.put("url", FileUtils.getNameFromUrl(myInviterBean.getData().substring(0,myInviterBean.getData().indexOf(".pdf"))+ ".pdf"));
                        values.put("pdftime", DateUtils.StringData());
                        String filename=stringFilter(docTitle);
                        // Stored file names are capped at 200 characters, e.g. a 250-character
                        // cleaned title keeps only its first 200.
                        if (filename.length()>200){
                            values.put("filename",filename.substring(0,200));
                        }else {
                            values.put("filename",filename);
                        }

                        downloadSQliteOpenHelper.insert(values);
                        // Downloads from mDownloadLink under the filtered title; the row inserted
                        // just above is what queryProgress reads on later taps.
                        DownloadManager.getInstance().download(mDownloadLink, id,stringFilter(docTitle));
                        break;
                    case 1:
                        ToastUtils.show(R.string.downloadIng);
                        break;
                    case 2:
                        new DownloadAlreadyDialog(PlayStationActivity.this,id).show();
                        break;
                }
            }
        } else if (obj instanceof TranslateBean) {
            TranslateBean translateBean = (TranslateBean) obj;
            // Only code 0 shows the result; other codes are silently ignored.
            if (translateBean.getCode() == 0) {
                String strseletxt = translateBean.getData();
                // Shows the original selection seletxt next to the translated text from the reply.
                InterpretDialog interpretDialog = new InterpretDialog(this, seletxt, strseletxt);
                interpretDialog.builder().show();
            }
        } else if (obj instanceof LiteratureBean) {
            LiteratureBean literatureBean = (LiteratureBean) obj;
            if (literatureBean.getCode() == 0) {
                ToastUtils.show("提交成功");
                // notesDialog is the last dialog opened by any notes path; it is closed only after
                // a code 0 upload.
                notesDialog.dismiss();
            }
        } else if (obj instanceof DocumentBean) {
            DocumentBean documentBean = (DocumentBean) obj;
            // A reply with null data leaves dataBean null, which keeps the download and
            // translation actions inert.
            if (documentBean.getData() != null) {
                dataBean = documentBean.getData();
                // The server's id and title replace the intent values and are used by every later
                // request and dialog.
                id = dataBean.getId();
                docTitle = dataBean.getDocTitle();
                if (mType != 1){
                    loadPdf();
                }
                //查询本地数据库 该数据状态
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // With an empty table nothing is looked up and TRANSLATE_STATUS keeps its
                        // initial -1.
                        if (App.getDatabase().MyDao().getAllEntities().isEmpty()) {
                            LogUtil.d("查看原文", "本地无数据");
                        } else {
                            //查下数据库中 有无该数据
                            ChPdfBean bean = App.getDatabase().MyDao().getPmId(dataBean.getId());
                            if (bean == null) {
                                TRANSLATE_STATUS = -1;
                            } else {
                                // A row still marked 1 after 5 minutes is deleted, e.g. one
                                // written 6 minutes ago is 360000 ms old, over 300000, so it is
                                // removed and a new translation can be requested.
                                if (bean.getStatus() == 1 && (System.currentTimeMillis() - bean.getTime()) > 5 * 60 * 1000) {
                                    //翻译中状态超过5分钟 删除这条数据 可以重新转换
                                    App.getDatabase().MyDao().deleteByPmid(dataBean.getId());
                                } else {
                                    // Status 0 sets TRANSLATE_STATUS to 0 and status 1 sets it to
                                    // 1; any other status leaves it unchanged.
                                    switch (bean.getStatus()) {
                                        case 0:
                                            TRANSLATE_STATUS = 0;
                                            handler.sendEmptyMessage(400);
                                            break;
                                        case 1:
                                            TRANSLATE_STATUS = 1;
                                            handler.sendEmptyMessage(300);
                                            break;
                                    }
                                }
                            }
                        }
                    }
                }).start();

            }
        } else if (obj instanceof ChinesePdfStatusBean) {
            ChinesePdfStatusBean statusBean = (ChinesePdfStatusBean) obj;
            // Code -1 offers to spend the user's points; confirming repeats getChinesePdfPro with
            // useSignScore 1 and refreshes the user via OkHttpUtil.getUser().
            if (statusBean != null && statusBean.getCode() == -1) {
                //提示 是否消耗个人积分
                IntegralTranslationDialog integralTranslationDialog = new IntegralTranslationDialog(this);
                // Second reference to the same dialog so the listener can dismiss it after sending
                // the request.
                IntegralTranslationDialog finalIntegralTranslationDialog = integralTranslationDialog;
                integralTranslationDialog.mOnListener(new IntegralTranslationDialog.OnListener() {

                    @Override
                    public void onConfirmTranslation() {
                        map.clear();
                        map.put("documentId", id);
                        map.put("useSignScore", 1);
                        presenter.getpost("home/getChinesePdfPro", RequestBody.create(
                                MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ChinesePdfStatusBean.class);
                        OkHttpUtil.getUser();
                        finalIntegralTranslationDialog.dismiss();
                    }

                });
                integralTranslationDialog.show();
            } else if (statusBean != null && statusBean.getCode() == 0) {
                //通过ROOM存一条数据

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // A row is written only if none exists for this id, so repeated replies do
                        // not duplicate it; status 0 here is what later makes onTextTranslation
                        // open ChPdfActivity.
                        if (App.getDatabase().MyDao().getPmId(dataBean.getId()) ==null){
                            ChPdfBean chPdfBean=new ChPdfBean();
                            chPdfBean.setPmid(dataBean.getId());
                            // The stored user ID must parse as an int, otherwise this background
                            // thread throws and the row is not written.
                            chPdfBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
                            chPdfBean.setStatus(0);
                            chPdfBean.setTime(System.currentTimeMillis());
                            App.getDatabase().MyDao().insert(chPdfBean);
                        }
                    }
                }).start();
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(dataBean.getId()));
                // Opening ChPdfActivity does not wait for the insert thread above to finish.
                IntentUtils.getIntents().Intent(PlayStationActivity.this, ChPdfActivity.class, bundle);
                DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献PDF译",dataBean!=null?""+dataBean.getPmid():"0");
            } else if (statusBean != null && statusBean.getCode() == 1) {
                //翻译中
                TRANSLATE_STATUS = 1;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (App.getDatabase().MyDao().getPmId(dataBean.getId()) ==null){
                            ChPdfBean chPdfBean=new ChPdfBean();
                            chPdfBean.setPmid(dataBean.getId());
                            chPdfBean.setUserId(Integer.parseInt(SpzUtils.getUserID()));
                            chPdfBean.setStatus(1);
                            chPdfBean.setTime(System.currentTimeMillis());
                            App.getDatabase().MyDao().insert(chPdfBean);
                        }
                    }
                }).start();
                handler.sendEmptyMessage(300);
                DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献PDF译",dataBean!=null?""+dataBean.getPmid():"0");
            } else if (statusBean != null && statusBean.getCode() == 403) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                IntentUtils.getIntents().Intent(PlayStationActivity.this, MembersActivity.class, bundle);
            }
        }
    }

    @Override
    public void error(String a) {

    }


    /**
     * 过滤文件名中不允许的字符
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[:?/]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("");
    }

    public void onTextTranslation(View view) {
        // When NoDoubleClick.check(1500L) returns true the tap is ignored, so quick repeats do not
        // send duplicate requests.
        if (NoDoubleClick.check(1500L)) {
            return;
        }
        // Non-members are sent to the membership page; execution then continues into the status
        // switch below.
        if (!isVip()) {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
            IntentUtils.getIntents().Intent(PlayStationActivity.this, MembersActivity.class, bundle);
        }
        // Decides from TRANSLATE_STATUS, which success() keeps in step with the local database and
        // the server replies.
        switch (TRANSLATE_STATUS) {
            case -1://可以发起转译
                // A document whose textStatus is "1" opens ChPdfActivity at once; otherwise the
                // server is asked and its code is handled in success().
                if (dataBean != null && "1".equals(dataBean.getTextStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", dataBean.getId());
                    IntentUtils.getIntents().Intent(PlayStationActivity.this, ChPdfActivity.class, bundle);
                    DotUtile.addUserUA(PlayStationActivity.this,"[APP]文献PDF译",dataBean!=null?""+dataBean.getPmid():"0");
                } else {
                    map.clear();
                    map.put("documentId", id);
                    presenter.getpost("home/getChinesePdfPro", RequestBody.create(
                            MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ChinesePdfStatusBean.class);
                }

                break;
            // A finished translation opens ChPdfActivity with the id as a string.
            case 0:
                Bundle bundle = new Bundle();
                bundle.putString("id", String.valueOf(id));
                IntentUtils.getIntents().Intent(PlayStationActivity.this, ChPdfActivity.class, bundle);
                break;
            // A translation still running only shows a toast.
            case 1:
                ToastUtil.showTranslationToast(this);
                break;
        }

    }

    /**
     * Toggles between portrait and fullscreen landscape.
     */
    public void onHorizontal(View view) {
        setHorizontal();
    }

    /**
     * Shares the local PDF through the system chooser; shareFile is assigned only in initData's
     * mType 1 branch, the same branch that shows mLinShare.
     */
    public void onShare(View view) {
        // 调用系统分享
        Intent intent = new Intent();
        // 分享类型
        intent.setAction(Intent.ACTION_SEND);
        // 文件Uri
        Uri fileUri = FileProvider.getUriForFile(
                PlayStationActivity.this,
                "com.example.infoxmed_android.fileprovider",
                shareFile);
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        // 分享文件
        intent.setType("application/pdf");
        // Wrapping the intent in a chooser makes the user pick a target app each time.
        intent = Intent.createChooser(intent, "文件");
        startActivity(intent);
    }


    /**
     * isHorizontal records the current mode, so each call flips to the other one.
     */
    private void setHorizontal() {
        // Leaving landscape clears fullscreen, shows the system bars again, returns to portrait
        // and restores the light status bar.
        if (isHorizontal) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isHorizontal = false;
            StatusBarUtil.setLightStatusBar(this, true, false);
        } else {
            // Entering landscape only adds the fullscreen flag and rotates; the status bar style
            // is left as it is.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isHorizontal = true;
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
