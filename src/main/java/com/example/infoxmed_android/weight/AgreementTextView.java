/*
 * Turns the agreement sentence already in a TextView into text with three tappable titles, each
 * opening a web page in BaseWebViewActivity. Taps elsewhere on the text toggle the paired
 * CheckBox. The constructor snapshots the current text, builds the spans in makeSpannableString,
 * and installs LinkMovementMethod so the spans receive clicks.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.util.IntentUtils;

public class AgreementTextView{
    private TextView textView;
    private String fullText;
    private String agreementText1;
    private String agreementText2;
    private String agreementText3;
    private Context context;
    private CheckBox checkBox;
    public AgreementTextView(Context context, TextView textView, CheckBox checkBox) {
        this.context = context;
        this.textView = textView;
        this.checkBox = checkBox; // 获取 CheckBox
        // The text must already be set before construction, because the spans are placed on this
        // snapshot; a later setText replaces them.
        this.fullText = textView.getText().toString();
        // Each title must appear in the text character for character, including the book-title
        // brackets.
        this.agreementText1 = "《用户服务协议》";
        this.agreementText2 = "《隐私条款》";
        this.agreementText3 = "《服务协议》";
        textView.setText(makeSpannableString());
        // Without LinkMovementMethod the spans would be drawn but would never receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击文字时，切换 CheckBox 的选中状态
                checkBox.setChecked(!checkBox.isChecked());
            }
        });

    }

    private SpannableStringBuilder makeSpannableString() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fullText);
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                // The three spans differ only in the url value put in this bundle and passed to
                // BaseWebViewActivity.
                bundle.putString("url", "https://h5.agreement.example/app/user.html");
                IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class,bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Replaces the default link look with a fixed color and no underline; all three
                // spans repeat this.
                ds.setColor(Color.parseColor("#4B639F"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.agreement.example/app/privacy.html");
                IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class,bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B639F"));
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://h5.agreement.example/app/gongXiang.html");
                IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class,bundle);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(Color.parseColor("#4B639F"));
                ds.setUnderlineText(false);
            }
        };
        // indexOf finds only the first occurrence, so a repeated title is linked once. If a title
        // is missing, the start is -1 and setSpan throws. Example: 《隐私条款》 is 6 characters, so if
        // it starts at index 10 the span covers 10 to 16.
        int startIndex1 = fullText.indexOf(agreementText1);
        int endIndex1 = startIndex1 + agreementText1.length();
        int startIndex2 = fullText.indexOf(agreementText2);
        int endIndex2 = startIndex2 + agreementText2.length();
        int startIndex3 = fullText.indexOf(agreementText3);
        int endIndex3 = startIndex3 + agreementText3.length();
        // With exclusive bounds, text inserted right at a link's edge does not become part of the
        // link.
        spannableString.setSpan(clickableSpan1, startIndex1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, startIndex2, endIndex2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan3, startIndex3, endIndex3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }


}
