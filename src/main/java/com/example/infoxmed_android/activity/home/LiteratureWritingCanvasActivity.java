/*
 * Hosts a web-based rich text editor in a WebView, loads AI-written text into it, and lets the
 * user rewrite the whole text or a selection through an AI popup before saving the result to the
 * server. Native code drives the page by sending mHandler messages 1 to 6, each of which calls one
 * JavaScript function. The page calls back through the "info" interface to report the current
 * selection and the full HTML and plain text. Those callbacks keep mSelectContent, mSaveContent
 * and mChangeContent current, and the popup and the save request read these fields later. Closing
 * is intercepted: finish shows a save prompt, and the real finish runs only through superFinish,
 * either on the dialog's cancel choice or after a save response with code 0.
 */
package com.example.infoxmed_android.activity.home;

import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.viewholder.DocumentCanvasPopWindow;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.home.ReviewWritingParameterBean;
import com.example.infoxmed_android.manager.word.WordManager;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.Utils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.ServiceDialog;
import com.example.infoxmed_android.weight.edittext.CustomChatBottomView;
import com.example.infoxmed_android.weight.popupwindow.DocumentCanvasModifyingParametersPopWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click listener, chat-input listener, popup listener and presenter view, so every
 * callback arrives in this one object and works on its shared fields.
 */
public class LiteratureWritingCanvasActivity extends BaseActivity implements View.OnClickListener, CustomChatBottomView.onChatBottomListener, DocumentCanvasPopWindow.onListener, MyView {

    /**
     * Request map reused by addSavingDocuments, which clears it before each save so keys from an
     * earlier call do not carry into the next one.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Performs the save requests and reports back through success and error, because this activity
     * is passed in as its view.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);

    /**
     * Read from the TYPE extra. 0 makes a save post to the create endpoint; any other value posts
     * to the update endpoint with id.
     */
    private int type = 0;
    public static String TYPE = "type";//	类型 0：添加 1：修改
    public static String ID = "id";//	主键 类型是1需要传

    private WebView mWebView;
    private WebSettings webSettings;


    private TextView mTvAskingAi;
    private ImageView mTitleLeftIco, mIvShrinkKeyboard;
    private CustomChatBottomView mCustomAiEditTextView;
    private DocumentCanvasPopWindow documentCanvasPopWindow;

    private RelativeLayout mLinearlayoutBottom;

    private LinearLayout mLinearlayout;
    /**
     * Text currently selected in the web editor, as last reported by setCanvasFocus. Empty or null
     * means no selection, and that changes how AI results are applied.
     */
    private String mSelectContent;

    /**
     * Starting document text from the intent. OnSubstitutionListener replaces it when the whole
     * document is rewritten, and the share export reads it.
     */
    private String content;

    /**
     * JSON of the writing parameters, keyed by the same titles the parameter rows use. initData
     * parses it, each save sends it, and it is replaced when the user confirms new parameters.
     */
    private String mParam;
    private TextView mTvModifyingParameters;
    private int id;

    /**
     * Plain text of the whole document, passed to the AI popup as context. It is seeded from the
     * intent content with markdown removed, then refreshed from the page's textAll field.
     */
    private String mChangeContent;
    /**
     * HTML of the whole document, taken from the page's htmlAll field. This value, not content, is
     * what a save sends.
     */
    private String mSaveContent;

    /**
     * Makes setCanvasFocus skip selection handling on its first call only.
     */
    private boolean isFirst = true;


    /**
     * Guards against pushing the content twice when one page load reports 100% progress more than
     * once.
     */
    private boolean isPageLoaded = false;


    @Override
    public int intiLayout() {
        return R.layout.activity_college_video;
    }

    @Override
    public void initView() {
        // Without content there is nothing to edit, so setup stops here and no views are bound.
        // mWebView then stays null, which mHandler checks before using it.
        content = getIntent().getStringExtra("content");
        mParam = getIntent().getStringExtra("param");

        type = getIntent().getIntExtra(TYPE, 0);
        id = getIntent().getIntExtra(ID, 0);
        if (StringUtils.isEmpty(content)) {
            return;
        }
        setDisappearKeyboard(false);


        mTvAskingAi = findViewById(R.id.tv_asking_ai);
        mTitleLeftIco = findViewById(R.id.title_leftIco);
        mCustomAiEditTextView = findViewById(R.id.canvasCustomAiEditTextView);
        mLinearlayout = findViewById(R.id.linearlayout);
        mLinearlayoutBottom = findViewById(R.id.linearlayoutBottom);

        mIvShrinkKeyboard = findViewById(R.id.iv_shrink_keyboard);


        ImageView iv_forward = findViewById(R.id.iv_forward);
        ImageView iv_back = findViewById(R.id.iv_back);
        ImageView iv_share = findViewById(R.id.iv_share);
        mTvModifyingParameters = findViewById(R.id.tv_modifying_parameters);

        mWebView = findViewById(R.id.webView);
        webSettings = mWebView.getSettings();
        // JavaScript is needed both for the editor page itself and for the javascript: URLs that
        // mHandler loads.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        // Loads the editor page empty. The document is pushed in later through message 1, after
        // progress reaches 100.
        mWebView.loadUrl("https://h5.example/pages/#/wordEdit");
        // Exposes setCanvasFocus and showEditTextView to the page under the name info. Only
        // methods marked @JavascriptInterface can be reached from the page.
        mWebView.addJavascriptInterface(this, "info");
        // 处理输入内容

       mChangeContent = Utils.removeMarkdown(content);

        // 设置WebChromeClient
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The flag lets only the first 100% report through. The delayed reset reopens it
                // after 500 ms, so a later load can push the content again.
                if (newProgress == 100&&!isPageLoaded) {
                    isPageLoaded = true;
                    mHandler.sendEmptyMessage(1);
                    view.postDelayed(() -> {
                      // 临时打开开关，允许下一次加载
                          isPageLoaded = false;

                      } ,500 );
                }
            }
        });

        // Prompts typed into the bottom input arrive in onSendContentListener.
        mCustomAiEditTextView.setSendContentListener(this);

        mIvShrinkKeyboard.setOnClickListener(this);

        mTitleLeftIco.setOnClickListener(this);

        mTvAskingAi.setOnClickListener(this);

        mTvModifyingParameters.setOnClickListener(this);

        iv_forward.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);

        mTvAskingAi.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), getColor(R.color.color_03D7FF), getColor(R.color.color_7F25FC), GradientDrawable.Orientation.LEFT_RIGHT));

    }

    /**
     * Two rows, language then length, built by initData and passed to the parameter popup as this
     * same list object.
     */
    private List<ReviewWritingParameterBean> reviewWritingParameterBeanList = new ArrayList<>();


    @Override
    public void initData() {
        // When saved parameters exist, the option they name is preselected in each row. Otherwise
        // the first option of each row is selected.
        if (mParam != null) {
             Gson gson = new Gson();
             // Parses into a raw Map and casts the values to String, so the stored values for
             // these two keys must be JSON strings.
             Map map = gson.fromJson(mParam, Map.class);
             String yuyan = (String) map.get("写作语言：");
             String changdu = (String) map.get("篇幅长度：");

             ReviewWritingParameterBean reviewWritingParameterBean = new ReviewWritingParameterBean();
               reviewWritingParameterBean.setType(1);

                reviewWritingParameterBean.setRequiredFields(1);
                reviewWritingParameterBean.setTitle("写作语言：");
                List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> selectionBeans = new ArrayList<>();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean2 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                selectionBean.setSelectionTitle("中文");
                selectionBean2.setSelectionTitle("英文");
                // Any non-empty value other than the first option's title selects the second
                // option, so an unknown language value still leaves exactly one option selected.
                if (!StringUtils.isEmpty(yuyan)) {
                    if (yuyan.equals("中文")) {
                        selectionBean.setSelection(1);
                        selectionBean2.setSelection(0);
                    }else {
                        selectionBean.setSelection(0);
                        selectionBean2.setSelection(1);
                    }
                }else {
                    selectionBean.setSelection(1);
                    selectionBean2.setSelection(0);
                }
                selectionBeans.add(selectionBean);
                selectionBeans.add(selectionBean2);
                reviewWritingParameterBean.setReviewWritingParameterLevelTwoSelectionBeans(selectionBeans);

                 ReviewWritingParameterBean reviewWritingParameterBean2 = new ReviewWritingParameterBean();
                reviewWritingParameterBean2.setType(1);
                reviewWritingParameterBean2.setRequiredFields(1);
                reviewWritingParameterBean2.setTitle("篇幅长度：");
                List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> selectionBeans2 = new ArrayList<>();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean3 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean4 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean5 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                selectionBean3.setSelectionTitle("短:约1000字");
                selectionBean4.setSelectionTitle("中:约3000字");
                selectionBean5.setSelectionTitle("长:约5000字");

                // Unlike the language row, a value that matches none of the three titles sets no
                // selection here, so each option keeps the bean's own initial value.
                if (!StringUtils.isEmpty(changdu)) {
                    if (changdu.equals("短:约1000字")) {
                        selectionBean3.setSelection(1);
                        selectionBean4.setSelection(0);
                        selectionBean5.setSelection(0);
                    } else if (changdu.equals("中:约3000字")) {
                        selectionBean3.setSelection(0);
                        selectionBean4.setSelection(1);
                        selectionBean5.setSelection(0);
                    } else if (changdu.equals("长:约5000字")) {
                        selectionBean3.setSelection(0);
                        selectionBean4.setSelection(0);
                        selectionBean5.setSelection(1);
                    }
                }else {
                    selectionBean3.setSelection(1);
                    selectionBean4.setSelection(0);
                    selectionBean5.setSelection(0);
                }
                selectionBeans2.add(selectionBean3);
                selectionBeans2.add(selectionBean4);
                selectionBeans2.add(selectionBean5);
                reviewWritingParameterBean2.setReviewWritingParameterLevelTwoSelectionBeans(selectionBeans2);

                reviewWritingParameterBeanList.add(reviewWritingParameterBean);
                reviewWritingParameterBeanList.add(reviewWritingParameterBean2);

        }else {
             // Same two rows as above, with the first option of each row preselected.
             ReviewWritingParameterBean reviewWritingParameterBean = new ReviewWritingParameterBean();
                reviewWritingParameterBean.setType(1);
                reviewWritingParameterBean.setRequiredFields(1);
                reviewWritingParameterBean.setTitle("写作语言：");
                List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> selectionBeans = new ArrayList<>();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean2 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
                selectionBean.setSelectionTitle("中文");
                selectionBean.setSelection(1);
                selectionBean2.setSelectionTitle("英文");
                selectionBean2.setSelection(0);
                selectionBeans.add(selectionBean);
                selectionBeans.add(selectionBean2);
                reviewWritingParameterBean.setReviewWritingParameterLevelTwoSelectionBeans(selectionBeans);

            ReviewWritingParameterBean reviewWritingParameterBean2 = new ReviewWritingParameterBean();
            reviewWritingParameterBean2.setType(1);
            reviewWritingParameterBean2.setRequiredFields(1);
            reviewWritingParameterBean2.setTitle("篇幅长度：");
            List<ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean> selectionBeans2 = new ArrayList<>();
            ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean3 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
            ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean4 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
            ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean selectionBean5 = new ReviewWritingParameterBean.ReviewWritingParameterLevelTwoSelectionBean();
            selectionBean3.setSelectionTitle("短:约1000字");
            selectionBean3.setSelection(1);
            selectionBean4.setSelectionTitle("中:约3000字");
            selectionBean4.setSelection(0);
            selectionBean5.setSelectionTitle("长:约5000字");
            selectionBean5.setSelection(0);
            selectionBeans2.add(selectionBean3);
            selectionBeans2.add(selectionBean4);
            selectionBeans2.add(selectionBean5);
            reviewWritingParameterBean2.setReviewWritingParameterLevelTwoSelectionBeans(selectionBeans2);

              reviewWritingParameterBeanList.add(reviewWritingParameterBean);
                reviewWritingParameterBeanList.add(reviewWritingParameterBean2);


        }
    }

    /**
     * The page calls this on a background thread whenever focus or selection changes. The argument
     * is a JSON string with selectText, htmlAll and textAll, not an id. The full HTML and text are
     * stored at once, while selection handling moves to the UI thread because it touches views.
     */
    @JavascriptInterface
    public void setCanvasFocus(String itemId) {
        try {
            JSONObject jsonObject = new JSONObject(itemId);
            final String selectText = jsonObject.getString("selectText");
            mSaveContent = jsonObject.getString("htmlAll");
            mChangeContent = jsonObject.getString("textAll");


            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Selection handling is skipped on the first report, but its HTML and text
                    // were already kept above.
                    if (isFirst) {
                        isFirst = false;
                    } else {
                        // An empty selection clears mSelectContent and hides the AI input, so
                        // later AI results apply to the whole document.
                        if (StringUtils.isEmpty(selectText)) {
                            mSelectContent = "";
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mCustomAiEditTextView.setVisibility(View.GONE);
                                }
                            });
                        } else if (!StringUtils.isEmpty(selectText)) {
                            if (!StringUtils.isEmpty(mSelectContent)) {
                                if (mSelectContent.equals(selectText)) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                } else {
                                    mSelectContent = selectText;
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    });
                                }
                            } else {
                                mSelectContent = selectText;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    }
                                });
                            }
                        }
            }
        }
    });

        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Lets the page open the AI input. If text is selected, message 2 asks the page to keep it
     * highlighted. The view change is posted to the main looper because this method runs off the
     * UI thread.
     */
    @JavascriptInterface
    public void showEditTextView() {
        if (!StringUtils.isEmpty(mSelectContent)) {
            mHandler.sendEmptyMessage(2);
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            mCustomAiEditTextView.getEditText().requestFocus();
            mCustomAiEditTextView.setVisibility(View.VISIBLE);
        }, 1);
    }


    /**
     * Connects native events to the page's JavaScript API, with each what code mapped to one page
     * function. It is built without a Looper argument during activity construction, so it runs on
     * the main thread, where WebView calls must happen.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // mWebView is null, for example, when initView returned early because content was
            // empty.
            if (mWebView == null) { // 处理消息时检查 WebView 是否可用
                return false;
            }
            switch (msg.what) {
                case 1:
                    // Waits another 2000 ms before pushing the document. The text is
                    // Base64-encoded because that alphabet has no quote or backslash characters,
                    // so it cannot break out of the single-quoted JavaScript argument. getBytes
                    // uses the platform charset, which is UTF-8 on Android.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        String socureContentBase64 = Base64.getEncoder().encodeToString(content.toString().getBytes());
                        mWebView.loadUrl("javascript:$initContent('" + socureContentBase64 + "')");
                    } , 2000);



                    break;
                // 2 highlights the current selection so it stays visible while the input has
                // focus; 4 clears that highlight.
                case 2:
                    mWebView.loadUrl("javascript:$setSelectStyle()");
                    break;
                // Carries the JSON object built by OnInsertionListener or OnSubstitutionListener
                // (content plus insertType), Base64-encoded the same way as message 1.
                case 3:
                    String toStrs = msg.obj.toString();
                    String strContent = Base64.getEncoder().encodeToString(toStrs.getBytes());

                    mWebView.loadUrl("javascript:$insertContent('" + strContent + "')");
                    break;
                case 4:
                    mWebView.loadUrl("javascript:$resetSelectStyle()");
                    break;
                // 5 and 6 connect the toolbar back and forward buttons to the editor's undo and
                // redo.
                case 5:
                    mWebView.loadUrl("javascript:$undo()");
                    break;
                case 6:
                    mWebView.loadUrl("javascript:$redo()");
                    break;
            }
            return false;
        }
    });


    @Override
    public void onClick(View v) {
        // Opening the AI input hides the bottom bar and highlights any selection. Showing and
        // focusing the input is posted to the next pass of the main loop.
        if (v.getId() == R.id.tv_asking_ai) {
            if (!StringUtils.isEmpty(mSelectContent)) {
                mHandler.sendEmptyMessage(2);
            }
            mLinearlayoutBottom.setVisibility(View.GONE);
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                mCustomAiEditTextView.getEditText().requestFocus();
                mCustomAiEditTextView.setVisibility(View.VISIBLE);
            }, 1);
        } else if (v.getId() == R.id.iv_shrink_keyboard) {
            mLinearlayoutBottom.setVisibility(View.GONE);
            mCustomAiEditTextView.setVisibility(View.GONE);
            hideInput();
        } else if (v.getId() == R.id.title_leftIco) {
            if (!StringUtils.isEmpty(mSelectContent)) {
            mHandler.sendEmptyMessage(4);
            }
            new Handler()
                    .postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    ServiceDialog
                                            dialogBuilder = new ServiceDialog(LiteratureWritingCanvasActivity.this, "提示", "是否要保存","不保存", "保存");
                                    dialogBuilder.setListener(new ServiceDialog.onListener() {
                                        @Override
                                        public void OnListener() {
                                            addSavingDocuments();
                                        }

                                        @Override
                                        public void OnCancelListener() {
                                            superFinish();
                                        }
                                    });
                                    dialogBuilder.show();
                                }
                            },
                            500);
        }else if(v.getId()==R.id.iv_forward) {
            mHandler.sendEmptyMessage(6);
        }else if(v.getId()==R.id.iv_back) {
            mHandler.sendEmptyMessage(5);
        }else if (v.getId()==R.id.iv_share) {
            // Exports the current content field with markdown removed as a Word file. The file is
            // named from its first seven characters, or from a timestamp when the text has seven
            // or fewer. Example: "Heart failure review" gives "Heart f.docx".
            if (!StringUtils.isEmpty(content)) {
                String s = Utils.removeMarkdown(content);
                if (s.length() > 7) {
                     WordManager.createWordDocument(v.getContext(),s.substring(0,7)+".docx",s);
                }else {
                    WordManager.createWordDocument(v.getContext(),System.currentTimeMillis()+".docx",s);
                }
            }
        }else if (v.getId()==R.id.tv_modifying_parameters) {
            // Shows the parameter popup over the two rows. On confirm it returns a prompt and new
            // parameter JSON: the prompt starts a mode 1 AI request with no selection, and the
            // JSON replaces mParam for the next save.
            DocumentCanvasModifyingParametersPopWindow documentCanvasModifyingParameters = new DocumentCanvasModifyingParametersPopWindow(LiteratureWritingCanvasActivity.this,reviewWritingParameterBeanList);
                new XPopup.Builder(LiteratureWritingCanvasActivity.this).isViewMode(true)
                        .enableDrag(false)
                        .dismissOnBackPressed(false)
                        .asCustom(documentCanvasModifyingParameters).show();
                documentCanvasModifyingParameters.setDetermineParametersListener(new DocumentCanvasModifyingParametersPopWindow.onDetermineParametersListener() {
                    @Override
                    public void onGetParametersListener(String content,String param) {
                        LiteratureWritingCanvasActivity.this.showDocumentCanvasPopWindow(1,content,"",mChangeContent);
                        LiteratureWritingCanvasActivity.this.mParam = param;
                    }
                });

        }
    }


    @Override
    public void onSendContentListener(String content) {
        // Sends the typed prompt to the AI popup together with the current selection and the whole
        // plain text.
        showDocumentCanvasPopWindow(0,content,mSelectContent,mChangeContent);

    }

    /**
     * Mode 1 always drops the selection, so parameter changes act on the whole document; any other
     * mode passes the given selection on. The popup opens above mLinearlayout with no dimmed
     * background, the keyboard is hidden, and 200 ms later the input view is told the reply is
     * complete.
     */
    private void showDocumentCanvasPopWindow(int i, String content, String mSelectContent,String content1) {
        if (i == 1) {
            documentCanvasPopWindow = new DocumentCanvasPopWindow(this, content, "",content1, Gravity.START);
        }else {
            documentCanvasPopWindow = new DocumentCanvasPopWindow(this, content, mSelectContent,content1, Gravity.START);
        }
        documentCanvasPopWindow.setListener(this);
        new XPopup.Builder(this)
                .atView(mLinearlayout)
                .isViewMode(true)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .asCustom(documentCanvasPopWindow)
                .show();
        hideInput();
        new Handler(Looper.getMainLooper()).postDelayed(()->{
            mCustomAiEditTextView.setAiReplyComplete();
        },200);


    }

    @Override
    public void onSelectPicture() {

    }

    @Override
    public void onCallPhone() {

    }

    @Override
    public void onSelectPhotos() {

    }

    @Override
    public void onSelectFile() {

    }

    @Override
    public void onDeleteAttachmentsListener() {

    }

    @Override
    public void onBottomFunctionListener(int template) {

    }

    /**
     * Inserts an AI result by sending message 3 with insertType after. Where the text lands is
     * decided by the page.
     */
    @Override
    public void OnInsertionListener(String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("insertType", "after");

        Gson gson = new Gson();
        String json = gson.toJson(map);

        Message message = new Message();
        message.what = 3;
        message.obj = json;
        mHandler.sendMessage(message);
    }

    @Override
    public void OnSubstitutionListener(String content) {
        // With nothing selected, a replace rewrites the whole document: content is overwritten and
        // message 1 reloads it into the page after its 2000 ms delay. With a selection, message 3
        // asks the page to replace just that range.
        if (StringUtils.isEmpty(mSelectContent)) {
           this.content = content;
            mHandler.sendEmptyMessage(1);
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("content", content);
            map.put("insertType", "replace");

            Gson gson = new Gson();
            String json = gson.toJson(map);

            Message message = new Message();
            message.what = 3;
            message.obj = json;
            mHandler.sendMessage(message);
        }

    }

    @Override
    public void onTermination() {

    }

    /**
     * Any call to finish shows the save prompt instead of closing. Saving closes the screen only
     * after the server accepts, while the cancel choice closes it at once.
     */
    @Override
    public void finish() {
        ServiceDialog dialogBuilder = new ServiceDialog(LiteratureWritingCanvasActivity.this, "提示", "是否要保存","不保存", "保存");
        dialogBuilder.setListener(new ServiceDialog.onListener() {
            @Override
            public void OnListener() {
                addSavingDocuments();
            }

            @Override
            public void OnCancelListener() {
                superFinish();
            }
        });
        dialogBuilder.show();
    }

    /**
     * The only path to the real finish, bypassing the prompt in the override above.
     */
    private void superFinish() {
        super.finish();
    }

    /**
     * Sends the page's HTML and the current parameter JSON. Type 0 creates a new record; any other
     * type updates the record named by id, which is added only in that branch.
     */
    private void addSavingDocuments() {
        map.clear();
        map.put("content",mSaveContent);
        map.put("param",mParam);
        if (type == 0) {
            presenter.getpost("infoxmed20/saveZszxHistory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
        } else {
            map.put("id", id);
            presenter.getpost("infoxmed20/updateZszxHistory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
        }
    }


    /**
     * Closes the screen only when the save response has code 0. Otherwise the server message is
     * shown as a toast and the editor stays open.
     */
    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            if (succesBean != null) {
                if (succesBean.getCode() == 0) {
                    superFinish();
                } else {
                    ToastUtils.showShort(succesBean.getMsg());
                }
            }
        }
    }

    @Override
    public void error(String msg) {

    }

}
