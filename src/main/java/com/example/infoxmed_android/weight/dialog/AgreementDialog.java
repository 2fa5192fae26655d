/*
 * Shows the fixed agreement prompt as a centered dialog. Its content text gets three clickable,
 * coloured links, and each of its two buttons dismisses it and then calls the matching method of
 * an optional onListener. Unlike the configurable variant, the title and button labels come from
 * the layout unchanged, and the link colour is read from a colour resource.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.weight.ShuoMClickableSpan;

public class AgreementDialog extends BaseDialog {

    private Context context;
    private TextView tv_content;
    private TextView tv_dialog_ok,tv_dialog_no;
    private onListener listener;

    private String linkTextFirst = "《用户协议》";
    private String linkTextSecond = "《隐私政策》";
    private String linkTextThird = "《第三方SDK列表》";

    /**
     * context must be set before initView, which uses it to build the spans and to read the
     * colour.
     */
    public AgreementDialog(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        tv_dialog_ok = mDialog.findViewById(R.id.tv_dialog_ok);
        tv_content = mDialog.findViewById(R.id.tv_sprint_content);
        tv_dialog_no=mDialog.findViewById(R.id.tv_dialog_no);
        SpannableString spannableFirst = new SpannableString(linkTextFirst);
        SpannableString spannableSecond = new SpannableString(linkTextSecond);
        SpannableString spannableThird = new SpannableString(linkTextThird);
        // The integers 1, 2 and 4 are the same as in the other agreement dialog and are passed to
        // ShuoMClickableSpan with the link text.
        ShuoMClickableSpan clickableSpanFirst = new ShuoMClickableSpan(1, linkTextFirst, context);
        ShuoMClickableSpan clickableSpanSecond = new ShuoMClickableSpan(2, linkTextSecond, context);
         ShuoMClickableSpan clickableSpanThird = new ShuoMClickableSpan(4, linkTextThird, context);
        spannableFirst.setSpan(clickableSpanFirst, 0, linkTextFirst.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Context.getColor requires API level 23 or later.
        spannableFirst.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_4B639F)), 0, linkTextFirst.length(), 0);

        spannableSecond.setSpan(clickableSpanSecond, 0, linkTextSecond.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableSecond.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_4B639F)), 0, linkTextSecond.length(), 0);

        spannableThird.setSpan(clickableSpanThird, 0, linkTextThird.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableThird.setSpan(new ForegroundColorSpan(context.getColor(R.color.color_4B639F)), 0, linkTextThird.length(), 0);


        // This appends after any layout text, giving "you may read 《用户协议》 and 《隐私政策》、《第三方SDK列表》".
        tv_content.append("您可以阅读");
        tv_content.append(spannableFirst);
        tv_content.append("和");
        tv_content.append(spannableSecond);
        tv_content.append("、");
        tv_content.append(spannableThird);
        // LinkMovementMethod is needed so that taps reach the clickable spans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());

      // Both handlers dismiss first and check the listener at click time, so setListener may be
      // called after construction.
      tv_dialog_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dismiss();
                if (listener!=null){
                    listener.OnListeneOk();
                }

            }
        });
      tv_dialog_no.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View arg0) {
              dismiss();
              if (listener!=null){
                  listener.OnListenerNo();
              }

          }
      });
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
    public void setListener(AgreementDialog.onListener listener) {
        this.listener = listener;
    }
    /**
     * OnListeneOk follows the confirm button and OnListenerNo follows the decline button.
     */
    public interface onListener{
        void OnListeneOk();
        void OnListenerNo();
    }
}
