/*
 * Renders a text label inside the layout_tag view as an inline image in text. The constructor
 * inflates, fills and measures the view once, so getSize and draw reuse the same width and view.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.question.QuestionSearchActivity;

public class TagSpan extends ReplacementSpan {
    /**
     * Extra space after each tag, computed once per span from QuestionSearchActivity.dp2px(5). It
     * is reserved in getSize but never drawn, so adjacent tags stay separated.
     */
    private final int marginEnd = QuestionSearchActivity.dp2px(5);
    private final int mWidth;
    private final View view;

    public TagSpan(Context context, String tagStr) {
        //inflate返回的根布局
        view = LayoutInflater.from(context).inflate(R.layout.layout_tag, null);
        TextView tagView = view.findViewById(R.id.tv_name_tag);
        tagView.setText(tagStr);
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        //测量布局
        mWidth = view.getMeasuredWidth();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return mWidth + marginEnd;//注意这里要加上margin值
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setAntiAlias(true);
        canvas.drawBitmap(QuestionSearchActivity.view2Bitmap(view), x, y + paint.ascent(), paint);
    }
}
