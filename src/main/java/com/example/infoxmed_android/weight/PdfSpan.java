/*
 * Draws one of three inflated badge layouts inline in text as a replacement span, chosen from a
 * PDF flag and a retraction string. The constructor inflates and measures the layout once. getSize
 * reserves the layout's measured width plus a 4dp gap, and draw paints a bitmap of that same view
 * at the span's x position.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.ReplacementSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.DensityUtil;

public class PdfSpan extends ReplacementSpan {
    private int mWidth;
    private View view;
    private Context mContext;
    private int measuredHeight;
    /**
     * revoke must not be null because it is dereferenced directly; qiniuPdf may be null or empty
     * and then counts as not "1".
     */
    public PdfSpan(Context context, String qiniuPdf, String revoke) {
        mContext = context;
        // Either retracted marker selects the retracted-with-PDF layout only when qiniuPdf is "1".
        if ((!revoke.isEmpty() && revoke.contains("已撤销出版物") || revoke.contains("Retracted Publication"))&&!TextUtils.isEmpty(qiniuPdf)&&qiniuPdf.equals("1")) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_pdf_revoke_yes, null);
        } else if (!TextUtils.isEmpty(qiniuPdf) && qiniuPdf.equals("1")) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_pdf_sign, null);
        } else if (!revoke.isEmpty() && revoke.contains("已撤销出版物") || revoke.contains("Retracted Publication")) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_pdf_revoke, null);
        }
        // Unspecified specs let the layout report its natural size. When no branch matched, view
        // stays null and mWidth stays 0, so getSize reserves only the 4dp gap.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        if (view != null) {
            view.measure(w, h);
            mWidth = view.getMeasuredWidth();
            measuredHeight = view.getMeasuredHeight();
        }

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return mWidth + DensityUtil.dip2px(mContext, 4);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        paint.setAntiAlias(true);
        // 撤销文章比正常文章 多一点高度
        canvas.drawBitmap(ViewBitmap.view2Bitmap(view), x, y + paint.ascent() + 3, paint);
    }
}
