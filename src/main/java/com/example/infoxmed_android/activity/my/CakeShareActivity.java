/*
 * Shows a birthday poster drawn by a web page and lets the user save it to the gallery or share it
 * as an image. The page loads from LinkWeb.birthday_share with the stored token appended, with
 * JavaScript on and this activity exposed to the page under the name info. Both buttons snapshot
 * the WebView into a bitmap at tap time. Saving happens at most once per screen: the image is
 * written to external storage and registered with the media store. Sharing hands the image to the
 * share panel, whose listener records which platform was chosen.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.ToastUtil;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yf.module_base.util.sp.SpzUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

// 生日分享
public class CakeShareActivity extends BaseActivity {
    private WebView mWebView;
    private WebSettings webSettings;
    private Bitmap bitmapFromView;
    /**
     * Set after the first save, so later taps on the save button do nothing for the life of this
     * activity.
     */
    private boolean posterSaved;

    @Override
    public int intiLayout() {
        return R.layout.activity_cake_share;
    }

    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("分享海报")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CakeShareActivity.this.finish();
                    }
                });

        mWebView = findViewById(R.id.webView);
        webSettings = mWebView.getSettings();
        mWebView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        mWebView.setVerticalScrollBarEnabled(false);//垂直也不显示滚动条
        webSettings.setJavaScriptEnabled(true);//js交互
        mWebView.addJavascriptInterface(CakeShareActivity.this, "info");//本地javabean与js交互
        webSettings.setDomStorageEnabled(true);//启用本地存储
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowContentAccess(true);//允许访问内容提供者

        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run on the poster.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        //加载链接
        mWebView.loadUrl(LinkWeb.birthday_share + SpzUtils.getString("token"));
        ImageView iv_cake_share_left = findViewById(R.id.iv_cake_share_left);
        ImageView iv_cake_share_right = findViewById(R.id.iv_cake_share_right);
        iv_cake_share_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!posterSaved) {
                    DotUtile.addUserUA(CakeShareActivity.this,getResources().getString(R.string.BIRTHDAY_SAVE_THE_POSTER));
                    bitmapFromView = getBitmapFromView(mWebView);
                    CakeShareActivity.this.saveToSystemGallery(bitmapFromView);
                    posterSaved = true;
                }

            }
        });
        iv_cake_share_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DotUtile.addUserUA(CakeShareActivity.this,getResources().getString(R.string.BIRTHDAY_share_button));
                // A fresh snapshot is taken on every share tap, so the shared image matches the
                // page as currently shown.
                bitmapFromView = getBitmapFromView(mWebView);
                callWxLinkShare();
            }
        });
    }

    @Override
    public void initData() {

    }

    private void callWxLinkShare() {
        UMImage umImage = new UMImage(this, bitmapFromView);
        // Only the two listed platforms are offered; the listener below gets the start and cancel
        // callbacks.
        new ShareAction(this)
                .withMedia(umImage)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)

                .setCallback(umShareListener)
                .open();
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Each of the two platforms gets its own action code when sharing starts; any other
            // platform records nothing.
            if (platform.equals(SHARE_MEDIA.WEIXIN)){
                    DotUtile.addUserUA(CakeShareActivity.this,getResources().getString(R.string.BIRTHDAY_SHARE_WECHAT));
            }else if (platform.equals(SHARE_MEDIA.WEIXIN_CIRCLE)){
                DotUtile.addUserUA(CakeShareActivity.this,getResources().getString(R.string.BIRTHDAY_SHARE_CIRCLE_FRIENDS));
            }
        }
        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {


        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Log.e(TAG, "onError: " + share_media);
        }
    };

    /**
     * Draws the given view onto a new ARGB_8888 bitmap of the view's current size.
     */
    public Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        try {
            mWebView.buildDrawingCache();
            // If the view has no size yet, a zero width or height makes createBitmap throw; that
            // is caught, so null is returned.
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            //朝Canvas中画入位图
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return returnedBitmap;
    }

    public void saveBitmap(Bitmap bitmap, String bitName) {
        ToastUtils.show("保存成功");
        String path = "";
        // The target folder depends on the device brand: one brand writes into DCIM/Camera and
        // every other brand into DCIM directly.
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + bitName;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + bitName;
        }
        File file = new File(path);
        // An existing file with the same name is deleted, so the new image replaces it.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the 90 quality value has no effect; the file is registered with
            // the media store only when compress reports success.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush();
                out.close();
                MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), bitName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Asks the media scanner to pick up the file at this path.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path));
        sendBroadcast(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library can finish a share that returns through an activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the share library drop what it holds for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release();

    }


    // 保存到手机
    public void saveToSystemGallery(Bitmap bmp) {
        // 首先保存图片
        File extralPath = Environment.getExternalStorageDirectory();
        // mkdir creates only this one folder under external storage; if the folder cannot be made,
        // opening the file below throws FileNotFoundException.
        File appDir = new File(extralPath, "picture");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // A millisecond timestamp keeps each save distinct; for example, a time of 1234 gives
        // 1234.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 gives the least-compressed JPEG.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // After a write failure the method returns before touching the media store, the
            // scanner or the toast.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        try {
            // Adds the saved file to the system media store as a new image; a failure here is only
            // logged, and the broadcast and toast still follow.
            MediaStore.Images.Media.insertImage(getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The file URI tells the media scanner which new picture to index.
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        sendBroadcast(intent);

        // This toast is reached only when the file write succeeded.
        ToastUtil.showImageToas(CakeShareActivity.this, "保存成功");
    }

}
