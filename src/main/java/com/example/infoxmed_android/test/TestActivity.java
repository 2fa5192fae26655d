/*
 * Provides a screen of test buttons, each wired in initView to open one app screen or popup, or to
 * read or write the stored login token. The buttons pass data to other screens through Bundles
 * given to IntentUtils and show XPopup dialogs. A token typed into the et_context field can be
 * saved to SpzUtils storage, and the stored token can be copied out again. initView also builds
 * two fade animations and renders a sample Markdown string to HTML with commonmark.
 */
package com.example.infoxmed_android.test;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.DuplicateCheckingPicturesActivity;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.activity.home.chat.ChatActivity;
import com.example.infoxmed_android.activity.home.chat.SummaryAiLiteratureActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.example.infoxmed_android.weight.popupwindow.CallDurationPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.CustomImageViewerPopup;
import com.example.infoxmed_android.weight.sidebar.PagerSlidingTabStrip;
import com.example.infoxmed_android.weight.sidebar.TabTextPagerAdapter;
import com.example.infoxmed_android.weight.view.ReviewWritingParameterPopupWindow;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.List;

import love.isuper.selectabletexthelper.java.SelectableTextHelper;

import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

public class TestActivity extends BaseActivity {

    private PagerSlidingTabStrip mPagerSlidingTabStrip;
    private TabTextPagerAdapter mAdapter;
    private ViewPager mViewPager;
    private int mTouchX = 0;
    private int mTouchY = 0;

    private final String[] mTitles = new String[]{
            "国自然搜索", "", "Tab", "Tab", "Tab", "Tab", "Tab5", "国自然搜索", "Tab7"
    };

    private SelectableTextHelper selectableTextHelper;


    @Override
    public int intiLayout() {
        return R.layout.activity_test;
    }


    @Override
    public void initView() {
        Button btn = findViewById(R.id.button);
        Button btn1 = findViewById(R.id.button1);
        Button btn2 = findViewById(R.id.button2);
        Button btn3 = findViewById(R.id.button3);
        Button btn4 = findViewById(R.id.button4);
        Button btn5 = findViewById(R.id.button5);
        Button btn6 = findViewById(R.id.button6);
        Button btn7 = findViewById(R.id.button7);
        Button btn8 = findViewById(R.id.button8);
        // From here on the variable names lag the view ids: btn9 is button10, btn10 is button11
        // and btn11 is button12, and button9 is never looked up.
        Button btn9 = findViewById(R.id.button10);
        Button btn10 = findViewById(R.id.button11);
        Button btn11 = findViewById(R.id.button12);
        ImageView imageview = findViewById(R.id.imageview);
        EditTextField etContext = findViewById(R.id.et_context);


        //淡入动画效果
        Animation animation_in = new AlphaAnimation(0, 1);
        // Both fades run for 600 ms, and setFillAfter(true) keeps the final alpha once they
        // finish.
        animation_in.setDuration(600);
        animation_in.setFillAfter(true);

        //淡出动画效果
        Animation animation_out = new AlphaAnimation(1, 0);
        animation_out.setDuration(600);
        animation_out.setFillAfter(true);


        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // commonmark renders this as a paragraph in strong, a paragraph in em and an h1 heading.
        String markdownString = "**加粗文本**\n\n_斜体文本_\n\n# 标题";
        // 创建一个Parser实例
        Parser parser = Parser.builder().build();
        // 解析Markdown字符串
        Node document = parser.parse(markdownString);
        // 创建一个HtmlRenderer实例
        HtmlRenderer renderer = HtmlRenderer.builder().build();
        // 渲染为HTML字符串
        String html = renderer.render(document);


        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AiChatRecycleViewActivity receives the title and a type of 1 through this
                // Bundle.
                Bundle bundle = new Bundle();
                bundle.putString("title", "智能");
                bundle.putInt("type", 1);
                IntentUtils.getIntents().Intent(TestActivity.this, AiChatRecycleViewActivity.class, bundle);
            }
        });

        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<Object> arrayList = new ArrayList<>();
                String imgUrl = "https://img.app.example/%E6%89%A7%E4%B8%9A%E8%AF%81%E6%A0%B7%E5%BC%8F.png";
                arrayList.add(imgUrl);
                // Shows one remote image in the custom viewer, loaded through Glide, with its save
                // button hidden; isDestroyOnDismiss frees the popup when it closes.
                CustomImageViewerPopup xPopups = new CustomImageViewerPopup(TestActivity.this);
                xPopups.setImageUrls(arrayList);
                xPopups.setXPopupImageLoader(new SmartGlideImageLoader());
                xPopups.isShowSaveButton(false);
             new XPopup.Builder(TestActivity.this)
                        .isDestroyOnDismiss(true).asCustom(xPopups).show();
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The type and title reach ChatActivity through the Bundle, under the same keys
                // the btn9 handler uses.
                bundle.putInt("type", 553813);
                bundle.putString("title", "生成PPT");
                IntentUtils.getIntents().Intent(TestActivity.this, ChatActivity.class, bundle);
          }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the text of et_context to JumpUtil.mNewJump, reading it at click time
                // rather than when the listener is set.
                JumpUtil.mNewJump(TestActivity.this, etContext.getText().toString());
            }
        });

        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slides the popup in from the top, 200 dp down and centred horizontally over a
                // blurred background; isClickThrough lets touches pass through to the views
                // beneath it.
                new XPopup.Builder(TestActivity.this)
                        .hasShadowBg(false)
                        .hasBlurBg(true)
                        .isClickThrough(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                        .isLightStatusBar(true)
                        .isCenterHorizontal(true)
                        .offsetY(ConvertUtils.dp2px(200))
                        .asCustom(new CallDurationPopupWindow(TestActivity.this, 123
                        ))
                        .show();
            }
        });
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent inetnt = new Intent(Intent.ACTION_GET_CONTENT);
                inetnt.setType("*/*");
                inetnt.addCategory(Intent.CATEGORY_OPENABLE);
                inetnt.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"});

            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened with a null Bundle, so the target screen gets no extras; the btn6 handler
                // does the same.
                IntentUtils.getIntents().Intent(TestActivity.this, SummaryAiLiteratureActivity.class, null);
            }
        });

        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored token is copied to the clipboard only for a logged-in user.
                if (isLogin()) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(SpzUtils.getString("token"));
                    ToastUtils.show("摘要已复制");
                }
            }
        });

        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // asCustom returns the popup it was given, which is why the cast to
                // ReviewWritingParameterPopupWindow holds; with drag disabled, the popup cannot be
                // dragged away.
                ReviewWritingParameterPopupWindow popup = (ReviewWritingParameterPopupWindow) new XPopup.Builder(v.getContext())
                        .hasShadowBg(false).enableDrag(false).
                        asCustom(new ReviewWritingParameterPopupWindow(v.getContext()));
                popup.show();
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getIntents().Intent(TestActivity.this, DuplicateCheckingPicturesActivity.class, null);
            }
        });

        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Overwrites the stored token with the typed text. WebSocketManager reads the
                // token only when its instance is built, so an existing socket keeps the old token
                // until destroy.
                SpzUtils.putString("token", etContext.getText().toString());
            }
        });

    }

    @Override
    public void initData() {

    }
}
