/*
 * Shows either the platform's plain short toast or, through showCard, a custom TextView card built
 * in code and centred on screen. The public card methods differ only in text and background
 * colour. Views and toasts are created with the application context, so the toast holds no
 * reference to the activity that was passed in.
 */
package com.example.infoxmed_android.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Short messages. The "image" and error toasts are shown in the middle of the screen on a dark
 * rounded card; the error one in a reddish tone.
 */
public class ToastUtil {

    /**
     * Confirmation shown in the middle of the screen (e.g. "导出成功").
     */
    public static void showImageToas(Context context, String text) {
        showCard(context, text, Color.parseColor("#CC000000"));
    }

    /**
     * Error or server message shown in the middle of the screen.
     */
    public static void showTextErrorToast(Context context, String text) {
        showCard(context, text, Color.parseColor("#E6D9534F"));
    }

    public static void showTextToast(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Told when the full-text translation of a paper is still being made.
     */
    public static void showTranslationToast(Context context) {
        showCard(context, "全文翻译中，完成后将通知您", Color.parseColor("#CC000000"));
    }

    private static void showCard(Context context, String text, int backgroundColor) {
        Context app = context.getApplicationContext();
        // Padding and corner radius are given in dp and converted by DensityUtil, so the card
        // looks the same on every screen density: 16 dp at the sides and 8 dp at top and bottom.
        int padding = DensityUtil.dip2px(app, 16);
        TextView view = new TextView(app);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        // setTextSize with a single argument uses sp, so the text follows the user's font scale.
        view.setTextSize(15);
        view.setGravity(Gravity.CENTER);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setCornerRadius(DensityUtil.dip2px(app, 8));
        view.setBackground(background);
        Toast toast = new Toast(app);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
