/*
 * Turns a span of text into a blue link that opens BaseWebViewActivity with a "url" extra chosen
 * by the type code.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.util.IntentUtils;

public class ShuoMClickableSpan extends ClickableSpan {
    int type;
    Context context;
    String string;

    public ShuoMClickableSpan(int type, String string, Context context) {
        this.type = type;
        this.string = string;
        this.context = context;
    }

    @Override
    public void onClick(View widget) {
        // Types 1 to 5 each map to one fixed page. Any other type starts the activity with an
        // empty bundle, so no url is passed.
        Bundle bundle = new Bundle();
        if (type == 1) {
            bundle.putString("url", "https://h5.medapp.example/app/user.html");
        } else if (type == 2) {
            bundle.putString("url", "https://h5.medapp.example/app/privacy.html");
        } else if (type == 3) {
            bundle.putString("url", "https://h5.medapp.example/app/gongXiang.html");
        }else if (type == 4) {
            bundle.putString("url", "https://h5.medapp.example/app/SDK.html");
        }else if (type == 5) {
            bundle.putString("url", "https://h5.medapp.example/app/logoutText.html");
        }
        IntentUtils.getIntents().Intent(context, BaseWebViewActivity.class, bundle);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(Color.BLUE);
    }
}
