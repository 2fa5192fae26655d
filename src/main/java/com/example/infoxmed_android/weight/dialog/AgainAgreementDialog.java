/*
 * Shows a centered agreement prompt whose title, agreement text and button labels come from the
 * five-argument constructor. initView appends three clickable, coloured link spans to the content
 * text and wires both buttons. Each button dismisses the dialog and then passes the tapped view to
 * one optional click listener, so the caller tells accept from decline by the view it receives.
 * The one-argument constructor binds no views, so nothing is wired on that path.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.weight.ShuoMClickableSpan;

public class AgainAgreementDialog extends BaseDialog {


    private Context context;
    private TextView tv_agreement;
    private TextView tv_content;
    private TextView tv_dialog_ok,tv_dialog_no;
    private TextView tv_tittle;
    private View.OnClickListener mClickListener;
    private String btnName;
    private String no;
    private String agreement;
    private String title;

    /**
     * Each link text is also the span content, and each span covers the whole string, from 0 to
     * its length.
     */
    private String linkTextFirst = "《用户协议》";
    private String linkTextSecond = "《隐私政策》";
    private String linkTextThird = "《第三方SDK列表》";

    public AgainAgreementDialog(Context context) {
        super(context);
    }

    /**
     * context is stored before initView runs, because the spans and their ShuoMClickableSpan
     * instances use it.
     */
    public AgainAgreementDialog(Context context, String agreement, String title, String btnName,String no) {
        super(context);
        this.context = context;
        this.title = title;
        this.agreement=agreement;
        this.btnName = btnName;
        this.no = no;
        initView();
    }

    /**
     * Returns this so the call can be chained after construction. The button handlers read the
     * field at click time, so it may be set at any point before a tap.
     */
    public AgainAgreementDialog setOnClickListener(View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        return this;
    }

    private void initView() {
        tv_dialog_ok = mDialog.findViewById(R.id.tv_dialog_ok);
        tv_tittle = mDialog.findViewById(R.id.tv_sprint_title);
        tv_content = mDialog.findViewById(R.id.tv_sprint_content);
        tv_agreement=mDialog.findViewById(R.id.tv_agreement);
        tv_dialog_no=mDialog.findViewById(R.id.tv_dialog_no);
        SpannableString spannableFirst = new SpannableString(linkTextFirst);
        SpannableString spannableSecond = new SpannableString(linkTextSecond);
        SpannableString spannableThird = new SpannableString(linkTextThird);
        // Each span gets its own integer and link text; how the integer is used is up to
        // ShuoMClickableSpan.
        ShuoMClickableSpan clickableSpanFirst = new ShuoMClickableSpan(1, linkTextFirst, context);
        ShuoMClickableSpan clickableSpanSecond = new ShuoMClickableSpan(2, linkTextSecond, context);
        ShuoMClickableSpan clickableSpanThird = new ShuoMClickableSpan(4, linkTextThird, context);
        // INCLUSIVE_EXCLUSIVE means a span grows when text is inserted at its start but not at its
        // end; the colour span uses flag 0.
        spannableFirst.setSpan(clickableSpanFirst, 0, linkTextFirst.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableFirst.setSpan(new ForegroundColorSpan(Color.parseColor("#4B639F")), 0, linkTextFirst.length(), 0);

        spannableSecond.setSpan(clickableSpanSecond, 0, linkTextSecond.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableSecond.setSpan(new ForegroundColorSpan(Color.parseColor("#4B639F")), 0, linkTextSecond.length(), 0);

        spannableThird.setSpan(clickableSpanThird, 0, linkTextThird.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableThird.setSpan(new ForegroundColorSpan(Color.parseColor("#4B639F")), 0, linkTextThird.length(), 0);

        // The pieces are appended after any text the layout already puts in tv_content. Together
        // they read as "you may read 《用户协议》 and 《隐私政策》、《第三方SDK列表》".
        tv_content.append("您可以阅读");
        tv_content.append(spannableFirst);
        tv_content.append("和");
        tv_content.append(spannableSecond);
        tv_content.append("、");
        tv_content.append(spannableThird);
        // Without LinkMovementMethod, the TextView would not pass taps on to the clickable spans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

        // Button labels are replaced only when non-empty; a null or empty value keeps the layout's
        // text.
        if (!TextUtils.isEmpty(btnName)) {
            tv_dialog_ok.setText(btnName);
        }
        if (!TextUtils.isEmpty(no)) {
            tv_dialog_no.setText(no);
        }


        tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The dialog is dismissed before the callback runs, for both buttons.
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_dialog_ok);
                }
            }
        });
        tv_dialog_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_dialog_no);
                }
            }
        });
        if (TextUtils.isEmpty(agreement)){
            tv_agreement.setText(agreement);
        }else {
            tv_agreement.setText(agreement);
        }
        tv_tittle.setText(title);

    }


    @Override
    public boolean isTouchCancle() {
        return false;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getMarginLeftRight() {
        return 250;
    }

    @Override
    public int getLayoutId() {
        return R.layout.widget_sprint_user_dialog;
    }
}
