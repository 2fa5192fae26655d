/*
 * createStar fills every field once from random values and the decoded image; after that the
 * public fields are left for the caller to change.
 */
package com.example.infoxmed_android.bean.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.Random;

/**
 * One falling picture of the cake animation: its bitmap and size, its position (x, y), its falling
 * speed and its rotation and rotation speed. Speeds are per second.
 */
public class BobbleBean {

    /**
     * One generator shared by all pictures instead of a new Random per call.
     */
    private static final Random RANDOM = new Random();

    public Bitmap bitmap;
    public float width;
    public float height;
    public float x;
    public float y;
    public float speed;
    public float rotation;
    public float rotationSpeed;

    /**
     * Makes a picture from the image resId at a random x within xRange, just above the top edge,
     * falling at a random speed and turning at a random rate.
     */
    public static BobbleBean createStar(int xRange, int resId, Context context) {
        BobbleBean star = new BobbleBean();
        star.bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // decodeResource returns null when the resource can't be decoded; width and height then
        // stay 0.
        if (star.bitmap != null) {
            star.width = star.bitmap.getWidth();
            star.height = star.bitmap.getHeight();
        }
        float density = context.getResources().getDisplayMetrics().density;
        // Keeps the picture inside xRange: with xRange 1080 and width 80, x falls in [0, 1000);
        // Math.max prevents a negative range when the picture is wider than xRange.
        star.x = RANDOM.nextFloat() * Math.max(0, xRange - star.width);
        // Starts between one and three heights above the top edge: for height 60, y lies in (-180,
        // -60].
        star.y = -star.height - RANDOM.nextFloat() * star.height * 2;
        // 150 to 300 dp per second converted to pixels; at density 2.75 that is 412.5 to 825.
        star.speed = (150 + RANDOM.nextFloat() * 150) * density;
        star.rotation = RANDOM.nextFloat() * 180 - 90;
        star.rotationSpeed = RANDOM.nextFloat() * 90 - 45;
        return star;
    }
}
