/*
 * Shows one document's PDF inside a WebView-hosted viewer page and offers correction,
 * split-screen, notes, translation and download actions around it. Setup runs in a fixed order:
 * init checks the "ishy" preference, and only when it is true does it wire the toolbar and the
 * "control" JavaScript bridge, then show a progress view and call getPdfUrl. getPdfUrl fetches the
 * PDF link, and getDownloadPdf fetches the file. The main-thread handler then loads the viewer and
 * swaps the progress frame for the toolbar. Text selected in the page arrives through JsInterface
 * into seletxt and notesSeletxt, which the click handlers read later. Every presenter request
 * reuses the shared map, and its results come back through success, which dispatches on the bean
 * type.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MembersActivity;
import com.example.infoxmed_android.activity.my.SplitScreenActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.MyInviterBean;
import com.example.infoxmed_android.bean.NotesByDocumentIdBean;
import com.example.infoxmed_android.bean.PdfFileLinkBean;
import com.example.infoxmed_android.bean.TranslateBean;
import com.example.infoxmed_android.download.DownloadManager;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.sqlite.DownloadSQliteOpenHelper;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.chat.loading.AiChatIntelligentProgressBarView;
import com.example.infoxmed_android.weight.dialog.CorrectionLiteratureDialog;
import com.example.infoxmed_android.weight.dialog.DownloadAlreadyDialog;
import com.example.infoxmed_android.weight.dialog.DownloadSuccessDialog;
import com.example.infoxmed_android.weight.dialog.HistorNotesDialog;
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

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;

public class AiChatPdfOriginalView extends RelativeLayout implements View.OnClickListener, MyView {
    /**
     * Hosts the bundled PDF viewer page. The page calls back into this class through the
     * JsInterface registered under the name "control".
     */
    private LiveWebView mWebView;
    private TextView mTvRotation;
    private TextView mTvErrorCorrection;
    private TextView mTvSplitScreen;
    private TextView mTvNotes;
    private TextView mTvInterpret;
    private TextView mTvDownload;
    private FrameLayout mFrameLayout;
    private LinearLayout mLinearlayout;
    /**
     * The document being shown. Its id, pmid and title feed every request and record in this
     * class. If it is null, init returns before inflating the layout, so the view stays empty.
     */
    private DocumentBean.DataBean dataBean;
    /**
     * One body map is shared by all requests built here. Most builders clear it first so that keys
     * from the previous request are not sent again.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Posts the JSON bodies built in this class. Because this view is the presenter's MyView,
     * replies arrive in success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Holds the last selection meant for translation. callback and callSelectedBack set it, and
     * the interpret button and InterpretDialog read it.
     */
    String seletxt;
    private AiChatIntelligentProgressBarView aiChatIntelligentProgressBarView;
    /**
     * Holds the PDF link from getPdfUrl. initLoadPdf, the split-screen bundle and the download
     * record all derive the local file name from it, so they depend on getPdfUrl having succeeded.
     */
    private String qiniuUrl;
    private File file;
    /**
     * Holds the notes dialog most recently opened by the toolbar or the page. success dismisses it
     * once a note upload returns code 0.
     */
    private NotesDialog notesDialog;
    /**
     * Holds the selection meant for notes. The toolbar notes button uses it to choose between a
     * paragraph note on this text and an empty full-text note.
     */
    String notesSeletxt;
    /**
     * Bound to the main looper, so the view changes after a download run on the UI thread whatever
     * thread the download listener is called from.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 1: the PDF file has been downloaded
            if (msg.what == 1) {
                // The viewer URL is loaded first, and then the progress frame is swapped for the
                // toolbar, so the user sees the page and not the spinner.
                initLoadPdf();
                mLinearlayout.setVisibility(VISIBLE);
                mFrameLayout.setVisibility(GONE);
            }
        }
    };

    /**
     * The data bean must be set before init runs, because init returns early when it is null and
     * otherwise reads its id to fetch the PDF.
     */
    public AiChatPdfOriginalView(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.dataBean = dataBean;
        init();
    }

    /**
     * Builds one of two states. Members get the toolbar, the JavaScript bridge and a PDF load.
     * Non-members get only a NoVipView placeholder.
     */
    private void init() {
        if (null == dataBean) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ai_chat_pdf_original, this, true);
        mWebView = findViewById(R.id.liveWebView);
        mTvRotation = findViewById(R.id.tv_rotation);
        mTvErrorCorrection = findViewById(R.id.tv_error_correction);
        mTvSplitScreen = findViewById(R.id.tv_split_screen);
        mTvNotes = findViewById(R.id.tv_notes);
        mTvInterpret = findViewById(R.id.tv_interpret);
        mTvDownload = findViewById(R.id.tv_download);
        mLinearlayout = findViewById(R.id.linearlayout);
        mFrameLayout = findViewById(R.id.frameLayout);
        // The membership flag comes from stored preferences. In the non-member branch no click
        // listener is attached and nothing is fetched, so the toolbar buttons do nothing.
        if (!SpzUtils.getBoolean("ishy", false)) {
            NoVipView noVipView = new NoVipView(getContext());
            mFrameLayout.addView(noVipView);
            mFrameLayout.setVisibility(VISIBLE);
        } else {
            // JavaScript must be on for viewer.html to run, and for the page to reach the bridge
            // under the name "control" that it calls.
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.addJavascriptInterface(new JsInterface(), "control");
            mTvRotation.setOnClickListener(this);
            mTvErrorCorrection.setOnClickListener(this);
            mTvSplitScreen.setOnClickListener(this);
            mTvNotes.setOnClickListener(this);
            mTvInterpret.setOnClickListener(this);
            mTvDownload.setOnClickListener(this);
            // The progress view fills the frame and stays visible until the handler hides the
            // frame after the file arrives.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(CENTER_IN_PARENT, RelativeLayout.TRUE);
            aiChatIntelligentProgressBarView = new AiChatIntelligentProgressBarView(getContext());
            aiChatIntelligentProgressBarView.setLayoutParams(layoutParams);
            mFrameLayout.addView(aiChatIntelligentProgressBarView);
            mFrameLayout.setVisibility(VISIBLE);
            // Started last, after the listeners are set, so that every callback the load triggers
            // finds the view fully wired.
            getPdfUrl();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_rotation:
                break;
            case R.id.tv_error_correction:
                new CorrectionLiteratureDialog(getContext(), dataBean).show();
                break;
            // The path given to SplitScreenActivity matches the one initLoadPdf builds: the files
            // directory plus the file name taken from qiniuUrl. Both screens therefore open the
            // same downloaded copy.
            case R.id.tv_split_screen:
                Bundle bundle = new Bundle();
                bundle.putString("AssetsPdf", getContext().getFilesDir() + "/" + FileUtils.getNameFromUrl(qiniuUrl));
                IntentUtils.getIntents().Intent(getContext(), SplitScreenActivity.class, bundle);
                break;
            case R.id.tv_notes:
                // The usage event is logged with the pmid before either dialog opens.
                DotUtile.addUserUA(getContext(), "[APP]文献笔记", dataBean.getPmid() + "");
                // With a stored selection, the dialog opens in paragraph mode (false) prefilled
                // with that text. Without one, it opens in full-text mode (true) with an empty
                // paragraph.
                if (null != notesSeletxt && !notesSeletxt.isEmpty()) {
                    notesDialog = new NotesDialog(getContext(), false, notesSeletxt, new NotesDialog.onListener() {
                        @Override
                        public void complete(boolean type, String paragraph, String etContent) {

                            if (etContent.isEmpty()) {
                                ToastUtils.show("请输入笔记");
                                return;
                            }
                            map.clear();
                            map.put("documentId", dataBean.getId());
                            map.put("noteText", etContent);
                            // The note type follows the dialog's choice. A true type sends "1"
                            // with an empty originalText. A false type sends "0" with the chosen
                            // paragraph, for example {"type":"0","originalText":"selected
                            // sentence"}.
                            if (type) {
                                map.put("type", "1");
                                map.put("originalText", "");
                            } else {
                                map.put("type", "0");
                                map.put("originalText", paragraph);
                            }
                            // The reply is parsed as LiteratureBean, and success then shows a
                            // toast and closes notesDialog.
                            presenter.getpost("home/note/uploadNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                        }

                        @Override
                        public void historNotes() {
                            // Lists the saved notes for this document id. Tapping an entry opens
                            // ViewNotesDialog with that note's text, type and original text under
                            // the document title.
                            new HistorNotesDialog(getContext(), dataBean.getId(), dataBean.getDocTitle(), new HistorNotesDialog.OnstartDetails() {
                                @Override
                                public void startDetails(int positio, NotesByDocumentIdBean.DataBean dataBeans) {
                                    new ViewNotesDialog(getContext(), dataBeans.getNoteText(), dataBeans.getType(), dataBeans.getOriginalText(), dataBean.getDocTitle()).show();
                                }
                            }).show();
                        }
                    });
                    notesDialog.show();
                } else {
                    // Full-text mode, because nothing is selected. The upload rules match the
                    // paragraph branch above, only with the map keys added in a different order.
                    notesDialog = new NotesDialog(getContext(), true, "", new NotesDialog.onListener() {
                        @Override
                        public void complete(boolean type, String paragraph, String etContent) {

                            if (etContent.isEmpty()) {
                                ToastUtils.show("请输入笔记");
                                return;
                            }
                            map.clear();
                            map.put("documentId", dataBean.getId());
                            if (type) {
                                map.put("type", "1");
                                map.put("originalText", "");
                            } else {
                                map.put("type", "0");
                                map.put("originalText", paragraph);
                            }
                            map.put("noteText", etContent);
                            presenter.getpost("home/note/uploadNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                        }

                        @Override
                        public void historNotes() {
                            new HistorNotesDialog(getContext(), dataBean.getId(), dataBean.getDocTitle(), new HistorNotesDialog.OnstartDetails() {
                                @Override
                                public void startDetails(int positio, NotesByDocumentIdBean.DataBean dataBeans) {
                                    new ViewNotesDialog(getContext(), dataBeans.getNoteText(), dataBeans.getType(), dataBeans.getOriginalText(), dataBean.getDocTitle()).show();
                                }
                            }).show();
                        }
                    });
                    notesDialog.show();
                }
                break;
            case R.id.tv_interpret:
                // Non-members are sent to the membership page, with their stored token added to
                // the page address.
                if (!SpzUtils.getBoolean("ishy", false)) {
                    Bundle bundles = new Bundle();
                    bundles.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                    IntentUtils.getIntents().Intent(getContext(), MembersActivity.class, bundles);
                } else {
                    // Translation needs a selection from the page. Without a token the user is
                    // sent to login first. Otherwise the text is posted, and success opens
                    // InterpretDialog when the reply comes back as a TranslateBean.
                    if (null != seletxt && !seletxt.isEmpty()) {
                        if (SpzUtils.getString("token").isEmpty()) {
                            IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);
                        } else {
                            if (SpzUtils.getBoolean("ishy", false)) {
                                map.clear();
                                map.put("text", seletxt);
                                DotUtile.addUserUA(getContext(), "[APP]文献段译", dataBean.getPmid() + "");
                                presenter.getpost("home/translate", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TranslateBean.class);
                            } else {
                                Bundle bundles = new Bundle();
                                bundles.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                                IntentUtils.getIntents().Intent(getContext(), MembersActivity.class, bundles);
                            }
                        }
                    } else {
                        ToastUtils.show("请长按选择翻译文字");
                    }
                }
                break;
            case R.id.tv_download:
                // Asks the server for a download link with type "1" and channel "0", building the
                // body from the map through JSONObject. The reply is parsed as MyInviterBean and
                // handled in success.
                map.put("documentId", dataBean.getId());
                map.put("type", "1");
                map.put("channel", "0");
                DotUtile.addUserUA(getContext(), "[APP]文献下载", dataBean.getPmid() + "");
                presenter.getpost("home/getPdfFileLink", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), MyInviterBean.class);
                break;
        }
    }

    /**
     * Posts the document id asynchronously. A blank response is ignored. A response with code 0
     * and non-empty data stores the link and starts the file download. Any other code, or empty
     * data, shows the server's message.
     */
    private void getPdfUrl() {
        map.put("channel", "0");
        map.put("documentId", dataBean.getId());
        OkHttpUtils.build().postAsync(Urls.BASEURL + "home/getPdfFileLinkView", map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                if (StringUtils.isNotBlank(result)) {
                    PdfFileLinkBean pdfFileLinkBean = new Gson().fromJson(result, PdfFileLinkBean.class);
                    if (pdfFileLinkBean.getCode() == 0) {
                        if (null != pdfFileLinkBean.getData() && !pdfFileLinkBean.getData().isEmpty()) {
                            qiniuUrl = pdfFileLinkBean.getData();
                            getDownloadPdf(qiniuUrl);
                        } else {
                            ToastUtils.show(pdfFileLinkBean.getMsg());
                        }
                    } else {
                        ToastUtils.show(pdfFileLinkBean.getMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    /**
     * Downloads the file through OkHttpUtils; initLoadPdf later looks for it under getFilesDir()
     * by the link's file name. Success only posts message 1, so the loading work happens on the
     * main handler. Failure shows a toast, and the spinner stays visible.
     */
    private void getDownloadPdf(String pdfUrl) {
        OkHttpUtils.build().download(getContext(), pdfUrl, new OkHttpUtils.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                ToastUtils.show("加载失败");
            }
        });


    }

    /**
     * Turns the local file into a content URI through the app's FileProvider authority, then hands
     * that URI to the bundled viewer.html as its file query parameter. Afterwards it calls the
     * page's zoomIn function.
     */
    private void initLoadPdf() {
        file = new File(getContext().getFilesDir() + "/" + FileUtils.getNameFromUrl(qiniuUrl));
        Uri uri = FileProvider.getUriForFile(getContext(), "com.example.infoxmed_android.fileprovider", file);
        mWebView.loadUrl("file:///android_asset/web/pdf/web/viewer.html?file=" + uri);
        mWebView.loadUrl("javascript:zoomIn()");
    }

    /**
     * One entry point receives every presenter reply. The class of the returned bean tells which
     * request it answers: translation, note upload or download link.
     */
    @Override
    public void success(Object data) {
        if (data instanceof TranslateBean) {
            TranslateBean translateBean = (TranslateBean) data;
            if (translateBean.getCode() == 0) {
                String data1 = translateBean.getData();
                // The dialog shows the original selection from seletxt beside the translated text
                // from the reply.
                new InterpretDialog(getContext(), seletxt, data1).builder().show();
            }
        } else if (data instanceof LiteratureBean) {
            LiteratureBean literatureBean = (LiteratureBean) data;
            if (literatureBean.getCode() == 0) {
                ToastUtils.show("提交成功");
                notesDialog.dismiss();
            }
        } else if (data instanceof MyInviterBean) {
            MyInviterBean myInviterBean = (MyInviterBean) data;
            // A 403 code means the download is refused for this account, so the membership page
            // opens. Any other code goes on to check the local download record.
            if (myInviterBean.getCode() == 403) {
                Bundle bundles = new Bundle();
                bundles.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                IntentUtils.getIntents().Intent(getContext(), MembersActivity.class, bundles);
            } else {
                DownloadSQliteOpenHelper dbHelper = new DownloadSQliteOpenHelper(getContext());
                // The helper's state for this document decides the step. Per the inline notes, 2
                // means finished, 1 means in progress and 0 means not downloaded. Any other value
                // does nothing.
                int result = dbHelper.queryProgress(dataBean.getId());
                switch (result) {
                    case 2:
                        //下载完成
                        DownloadAlreadyDialog downloadAlreadyDialog = new DownloadAlreadyDialog(getContext(), dataBean.getId());
                        downloadAlreadyDialog.show();
                        break;
                    case 1:
                        //正在下载
                        ToastUtils.show(R.string.downloadIng);
                        break;
                    case 0:
                        //未下载
                        DownloadSuccessDialog downloadSuccessDialog = new DownloadSuccessDialog(getContext(), dataBean.getId());
                        downloadSuccessDialog.show();
                        // A row is stored for the download list before the transfer starts. It
                        // carries the document's metadata plus a name made file-safe by
                        // stringFilter.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("documentId", dataBean.getId());
                        contentValues.put("name", stringFilter(dataBean.getDocTitle()));
                        contentValues.put("author", dataBean.getDocAuthor());
                        contentValues.put("pmid", dataBean.getPmid());
                        contentValues.put("citedBy", dataBean.getCitedBy());
                        contentValues.put("zkyArea", dataBean.getZkyArea());
                        contentValues.put("sourcejournal", dataBean.getDocSourceJournal());
                        contentValues.put("docdoi", dataBean.getDocDoi());
                        contentValues.put("inif", dataBean.getDocIf());
                        // Keeps the link only up to and including ".pdf", dropping any trailing
                        // part, before taking the file name. For example, ".../a/b.pdf?t=9"
                        // becomes ".../a/b.pdf".
                        LogUtils.d("下载url", FileUtils.getNameFromUrl(qiniuUrl.substring(0, qiniuUrl.indexOf(".pdf")) + ".pdf"));
                        contentValues.put("url", FileUtils.getNameFromUrl(qiniuUrl.substring(0, qiniuUrl.indexOf(".pdf")) + ".pdf"));
                        contentValues.put("pdftime", DateUtils.StringData());
                        String path = stringFilter(dataBean.getDocTitle());
                        // File names are capped at 200 characters. A filtered title of 250
                        // characters keeps only its first 200, while a title of 120 characters is
                        // stored whole.
                        if (path.length() > 200) {
                            contentValues.put("filename", path.substring(0, 200));
                        } else {
                            contentValues.put("filename", path);
                        }
                        dbHelper.insert(contentValues);
                        LogUtils.d("下载url", qiniuUrl);
                        // The download manager gets the full, untrimmed link, the document id and
                        // the filtered title.
                        DownloadManager.getInstance().download(qiniuUrl, dataBean.getId(), stringFilter(dataBean.getDocTitle()));
                        break;
                }
            }
        }
    }

    /**
     * Posts a translation request for the given text, using the same endpoint and reply type as
     * the interpret button.
     */
    private void translateText(String txt) {
        map.clear();
        map.put("text", txt);
        presenter.getpost("home/translate", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TranslateBean.class);
    }

    /**
     * A compact form of the notes dialog. isLongText selects full-text mode, an empty note is
     * rejected with a toast, and uploading and history are handed to the helpers below.
     */
    private void showNotesDialog(String txt, boolean isLongText) {
        new NotesDialog(getContext(), isLongText, txt, new NotesDialog.onListener() {
            @Override
            public void complete(boolean type, String paragraph, String etContent) {

                if (etContent.isEmpty()) {
                    ToastUtils.show("请输入笔记");
                    return;
                }
                uploadNote(type, paragraph, etContent);
            }

            @Override
            public void historNotes() {
                showHistoryNotesDialog();
            }
        }).show();
    }

    /**
     * Builds the upload body in one pass. For example, type true gives
     * {"type":"1","originalText":""}, while false keeps the paragraph with type "0".
     */
    private void uploadNote(boolean type, String paragraph, String noteText) {
        map.clear();
        map.put("documentId", dataBean.getId());
        map.put("noteText", noteText);
        map.put("type", type ? "1" : "0");
        map.put("originalText", type ? "" : paragraph);
        presenter.getpost("home/note/uploadNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
    }

    /**
     * Opens the note history for this document. Tapping an entry passes it to showViewNotesDialog.
     */
    private void showHistoryNotesDialog() {
        new HistorNotesDialog(getContext(), dataBean.getId(), dataBean.getDocTitle(), new HistorNotesDialog.OnstartDetails() {
            @Override
            public void startDetails(int positio, NotesByDocumentIdBean.DataBean dataBeans) {
                showViewNotesDialog(dataBeans);
            }
        }).show();
    }

    /**
     * Shows one saved note together with the title of the current document.
     */
    private void showViewNotesDialog(NotesByDocumentIdBean.DataBean dataBeans) {
        new ViewNotesDialog(getContext(), dataBeans.getNoteText(), dataBeans.getType(), dataBeans.getOriginalText(), dataBean.getDocTitle()).show();
    }

    @Override
    public void error(String error) {

    }

    /**
     * Removes every ':', '?' and '/' from the text so that a title can serve as a file name. For
     * example, "A/B: why?" becomes "AB why".
     */
    public static String stringFilter(String str) throws PatternSyntaxException {
        String regEx = "[:?/]"; //要过滤掉的字符
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);    //替换成空字符串
        return m.replaceAll("");
    }

    /**
     * The viewer page calls these methods from a WebView background thread, so every method that
     * touches views or state moves its work to the UI thread first.
     */
    public class JsInterface {
        @JavascriptInterface
        public void log(String xy) {
        }

        /**
         * Called when the page asks for a translation. Selections over 2000 characters are refused
         * with a toast. Guests go to login, members store the text in seletxt and post it for
         * translation, and non-members see the membership page.
         */
        @JavascriptInterface
        public void callback(String txt, String title) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (txt.length() > 2000) {
                        ToastUtils.show("最大选择2000字符");
                    } else {
                        if (SpzUtils.getString("token").isEmpty()) {
                            IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);
                        } else {
                            if (SpzUtils.getBoolean("ishy", false)) {
                                seletxt = txt;
                                map.clear();
                                map.put("text", txt);
                                presenter.getpost("home/translate", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), TranslateBean.class);
                            } else {
                                Bundle bundles = new Bundle();
                                bundles.putString("url", "https://h5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                                IntentUtils.getIntents().Intent(getContext(), MembersActivity.class, bundles);
                            }

                        }
                    }
                }
            });

        }

        /**
         * Called when the page asks for a note. The text is stored in notesSeletxt first, so the
         * toolbar notes button reuses it. Over 2000 characters, an alert explains that it will
         * become a full-text note and opens that dialog on confirm. Shorter text opens a paragraph
         * note.
         */
        @JavascriptInterface
        public void callbacks(String txt, String title) {
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (SpzUtils.getString("token").isEmpty()) {
                        IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);
                    } else {
                        notesSeletxt = txt;
                        if (txt.length() > 2000) {
                            ServiceAlertDialog serviceDialog = new ServiceAlertDialog(getContext(), "提示", "您选中的段落过长，\n将标记为全文笔记哦！", "关闭", "知道了");
                            serviceDialog.setListener(new ServiceAlertDialog.onListener() {
                                @Override
                                public void OnListener() {
                                    // Opened in full-text mode (true) even though the long text is
                                    // passed in, because the alert has just said the selection
                                    // will be saved as a full-text note.
                                    notesDialog = new NotesDialog(getContext(), true, txt,
                                            new NotesDialog.onListener() {
                                                @Override
                                                public void complete(boolean type, String paragraph, String etContent) {

                                                    if (etContent.isEmpty()) {
                                                        ToastUtils.show("请输入笔记");
                                                        return;
                                                    }
                                                    map.clear();
                                                    map.put("documentId", dataBean.getId());
                                                    if (type) {
                                                        map.put("type", "1");
                                                        map.put("originalText", "");
                                                    } else {
                                                        map.put("type", "0");
                                                        map.put("originalText", paragraph);
                                                    }
                                                    map.put("noteText", etContent);
                                                    presenter.getpost("home/note/uploadNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                                                }

                                                @Override
                                                public void historNotes() {
                                                    new HistorNotesDialog(getContext(), dataBean.getId(), dataBean.getDocTitle(), new HistorNotesDialog.OnstartDetails() {
                                                        @Override
                                                        public void startDetails(int positio, NotesByDocumentIdBean.DataBean dataBeans) {
                                                            new ViewNotesDialog(getContext(), dataBeans.getNoteText(),
                                                                    dataBeans.getType(), dataBeans.getOriginalText(), dataBean.getDocTitle()).show();
                                                        }
                                                    }).show();
                                                }
                                            });
                                    notesDialog.show();
                                }
                            });
                            serviceDialog.show();
                        } else {
                            // A selection of 2000 characters or fewer opens in paragraph mode, and
                            // the upload rules match the toolbar's paragraph branch.
                            notesDialog = new NotesDialog(getContext(), false, txt,
                                    new NotesDialog.onListener() {
                                        @Override
                                        public void complete(boolean type, String paragraph, String etContent) {

                                            if (etContent.isEmpty()) {
                                                ToastUtils.show("请输入笔记");
                                                return;
                                            }
                                            map.clear();
                                            map.put("documentId", dataBean.getId());
                                            map.put("noteText", etContent);
                                            if (type) {
                                                map.put("type", "1");
                                                map.put("originalText", "");
                                            } else {
                                                map.put("type", "0");
                                                map.put("originalText", paragraph);
                                            }
                                            presenter.getpost("home/note/uploadNote", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
                                        }

                                        @Override
                                        public void historNotes() {
                                            new HistorNotesDialog(getContext(), dataBean.getId(), dataBean.getDocTitle(), new HistorNotesDialog.OnstartDetails() {
                                                @Override
                                                public void startDetails(int positio, NotesByDocumentIdBean.DataBean dataBeans) {
                                                    new ViewNotesDialog(getContext(), dataBeans.getNoteText(), dataBeans.getType(), dataBeans.getOriginalText(), dataBean.getDocTitle()).show();
                                                }
                                            }).show();
                                        }
                                    });
                            notesDialog.show();
                        }
                    }
                }
            });

        }

        /**
         * Only records the current page selection, for both translation and notes. A later tap on
         * interpret or notes then acts on this text without any further call from the page.
         */
        @JavascriptInterface
        public void callSelectedBack(String txt) {
            LogUtils.d("callSelectedBack", txt);
            ViewUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    seletxt = txt;
                    notesSeletxt = txt;
                }
            });
        }
    }
}
