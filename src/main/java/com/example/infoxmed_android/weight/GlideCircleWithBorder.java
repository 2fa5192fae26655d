/*
 * Runs as a Glide transformation: transform circle-crops the image with Glide's helper, then
 * strokes a ring on the cropped bitmap. equals, hashCode and updateDiskCacheKey all use the ID,
 * the border width and the colour, so Glide can tell instances apart when caching; all three must
 * change together if a field is added.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that crops the image to a circle and draws a ring of the given width
 * (dp) and colour around it, for avatars.
 */
public class GlideCircleWithBorder extends BitmapTransformation {
    private static final String ID = "com.example.infoxmed_android.weight.GlideCircleWithBorder";

    private final float mBorderWidth;
    private final int mBorderColor;
    private final Paint mBorderPaint;

    public GlideCircleWithBorder(Context context, int borderWidth, int borderColor) {
        // Converted once from dp to pixels, and the pixel value is what equality and the cache key
        // use. Example: 2 dp at density 3 gives 6 px.
        this.mBorderWidth = borderWidth * context.getResources().getDisplayMetrics().density;
        this.mBorderColor = borderColor;
        mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(mBorderWidth);
        mBorderPaint.setColor(borderColor);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
        Canvas canvas = new Canvas(circle);
        float size = Math.min(circle.getWidth(), circle.getHeight());
        // The ring lies fully inside the bitmap.
        float radius = size / 2f - mBorderWidth / 2f;
        // Example: a 100 px crop with a 6 px ring gives radius 47, so the stroke spans 44 to 50 px
        // from the centre.
        canvas.drawCircle(circle.getWidth() / 2f, circle.getHeight() / 2f, radius, mBorderPaint);
        // Detaches the canvas from the bitmap before the bitmap is returned.
        canvas.setBitmap(null);
        return circle;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleWithBorder)) {
            return false;
        }
        GlideCircleWithBorder other = (GlideCircleWithBorder) o;
        return other.mBorderWidth == mBorderWidth && other.mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals and the cache key use.
        return ID.hashCode() * 31 * 31 + Float.floatToIntBits(mBorderWidth) * 31 + mBorderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // Eight bytes: the float width followed by the int colour, four bytes each.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(mBorderWidth).putInt(mBorderColor).array());
    }
}
