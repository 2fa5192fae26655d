// Stand-in for Umeng Share's ShareAction (outside service: share SDK not served by Maven): hands the
// media to the app of the chosen platform with an ACTION_SEND intent (text for links and image
// URLs, an image saved to the media store for bitmaps). Where no installed app can take it, the
// listener gets onError only; otherwise onStart, and the result comes through
// UMShareAPI.onActivityResult. open()
// first shows a share board of the display list to pick the platform from.
package com.umeng.socialize;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private UMShareListener listener;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        this.web = null;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        this.image = null;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the share board; picking a platform shares to it. */
    public void open() {
        SHARE_MEDIA[] list = displayList != null && displayList.length > 0 ? displayList : SHARE_MEDIA.values();
        Dialog board = new Dialog(activity);
        board.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int padding = dp(16);
        root.setPadding(padding, padding, padding, padding);
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (SHARE_MEDIA media : list) {
            TextView item = text(media.getShowWord());
            item.setOnClickListener(v -> {
                board.dismiss();
                setPlatform(media).share();
            });
            row.addView(item, new LinearLayout.LayoutParams(0, dp(56), 1f));
        }
        root.addView(row);
        TextView cancel = text("取消");
        cancel.setOnClickListener(v -> board.cancel());
        root.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        board.setContentView(root);
        Window window = board.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
        board.show();
    }

    /** Shares the media to the platform set with setPlatform. */
    public void share() {
        SHARE_MEDIA target = platform;
        UMShareListener l = listener;
        if (target == null) {
            fail(target, l, "no share platform set");
            return;
        }
        // The intent goes straight to the receiving app's package here, whereas Umeng Share hands
        // these platforms' shares to each platform's own SDK, which needs the app registered with
        // that platform.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(target.getPackageName());
        boolean bitmap = image != null && image.getBitmap() != null;
        intent.setType(bitmap ? "image/*" : "text/plain");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            fail(target, l, target.getShowWord() + "未安装，无法分享");
            return;
        }
        if (web != null) {
            if (!TextUtils.isEmpty(web.getTitle())) {
                intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
            }
            StringBuilder text = new StringBuilder();
            if (!TextUtils.isEmpty(web.getTitle())) text.append(web.getTitle()).append('\n');
            if (!TextUtils.isEmpty(web.getDescription()) && !web.getDescription().trim().isEmpty()) {
                text.append(web.getDescription().trim()).append('\n');
            }
            text.append(web.getUrl());
            intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        } else if (bitmap) {
            String saved = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image.getBitmap(), "share", null);
            if (saved == null) {
                fail(target, l, "the image could not be saved for sharing");
                return;
            }
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(saved));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (image != null && image.getUrl() != null) {
            intent.putExtra(Intent.EXTRA_TEXT, image.getUrl());
        } else {
            fail(target, l, "nothing to share");
            return;
        }
        // The share starts only once an app has been found to take it.
        if (l != null) {
            l.onStart(target);
        }
        UMShareAPI.get(activity).setPending(target, l);
        activity.startActivityForResult(intent, UMShareAPI.REQUEST_CODE);
    }

    private void fail(SHARE_MEDIA target, UMShareListener l, String message) {
        if (l != null) {
            Throwable error = new Throwable(message);
            mainHandler.post(() -> l.onError(target, error));
        }
    }

    private TextView text(String value) {
        TextView textView = new TextView(activity);
        textView.setText(value);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(0xFF333333);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        return textView;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, activity.getResources().getDisplayMetrics());
    }
}
