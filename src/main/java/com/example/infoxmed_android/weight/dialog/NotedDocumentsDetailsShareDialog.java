/*
 * Dialog that renders a note card with the user's name, avatar, note text, source and time. It
 * lets the user share an image of the card to WeChat friends or Moments through UMeng's
 * ShareAction, or save it as a JPEG to storage and the gallery. The card image is captured from
 * llContainer on the first share or save and cached for later actions. Every action dismisses the
 * dialog after starting its work.
 */
package com.example.infoxmed_android.weight.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.util.LogUtil;
import com.hjq.toast.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.yf.module_base.util.sp.SpzUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class NotedDocumentsDetailsShareDialog extends BaseDialog implements View.OnClickListener {
    private CircleImageView ivHead;
    private TextView tvName, tvNotes, tvOriginal, tvTime;
    private String notes, original, time;
    private LinearLayout llContainer;
    private Context context;
    private Activity activity;
    /**
     * Cached capture of llContainer. It is null until the first share or save, then reused because
     * the card's content is fixed at construction.
     */
    private Bitmap bitmapFromView;

    /**
     * activity is required by ShareAction; context is used for image loading, the MediaStore
     * insert, the scan broadcast and the toast.
     */
    public NotedDocumentsDetailsShareDialog(Activity activity, Context context, String notes, String original, String time) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.notes = notes;
        this.original = original;
        this.time = time;

        initView();
    }

    private void initView() {
        ivHead = mDialog.findViewById(R.id.iv_head);
        tvName = mDialog.findViewById(R.id.tv_name);
        tvNotes = mDialog.findViewById(R.id.tv_notes);
        tvOriginal = mDialog.findViewById(R.id.tv_original);
        tvTime = mDialog.findViewById(R.id.tv_time);
        llContainer = mDialog.findViewById(R.id.llContainer);
        LinearLayout linWx = mDialog.findViewById(R.id.lin_wx);
        LinearLayout linWxFriends = mDialog.findViewById(R.id.lin_wxfriends);
        LinearLayout linSaveGallery = mDialog.findViewById(R.id.lin_save_gallery);
        TextView tvCancel = mDialog.findViewById(R.id.tv_cancel);

        linWx.setOnClickListener(this);
        linWxFriends.setOnClickListener(this);
        linSaveGallery.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Name and avatar path come from SpzUtils under the keys "name" and "header".
        tvName.setText(SpzUtils.getString("name"));
        String imagePath = SpzUtils.getString("header");
        // The avatar is only loaded and circle-cropped when a path is stored; otherwise the
        // layout's own image stays.
        if (imagePath != null && !imagePath.isEmpty())
            Glide.with(context).load(imagePath).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivHead);
        // Two full-width spaces indent the note's first line, the source gets a "# " prefix, and
        // the time is shown after a fixed label.
        tvNotes.setText("　　" + notes);
        tvOriginal.setText("# " + original);
        tvTime.setText("记录于" + time);
    }

    @Override
    public int getLayoutId() {
        return R.layout.noteddocuments_detailsshare_layout;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lin_wx:
                // The capture happens at click time, when the container has been laid out and has
                // a real size.
                if (bitmapFromView == null) {
                    bitmapFromView = getBitmapFromView(llContainer);
                }
                callWxLinkShare();
                mDialog.dismiss();
                break;
            case R.id.lin_wxfriends:
                if (bitmapFromView == null) {
                    bitmapFromView = getBitmapFromView(llContainer);
                }
                callWxLinkShareCircle();
                mDialog.dismiss();
                break;
            case R.id.lin_save_gallery:
                if (bitmapFromView == null) {
                    bitmapFromView = getBitmapFromView(llContainer);
                }
                saveToSystemGallery(bitmapFromView);
                mDialog.dismiss();
                break;
            case R.id.tv_cancel:
                mDialog.dismiss();
                break;
        }
    }

    //微信好友分享
    private void callWxLinkShare() {
        // Wraps the cached bitmap and sends it to the WEIXIN platform; progress is reported to
        // umShareListener.
        UMImage image = new UMImage(context, bitmapFromView);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    //微信圈分享
    private void callWxLinkShareCircle() {
        // Same as the friend share but targets WEIXIN_CIRCLE.
        UMImage image = new UMImage(context, bitmapFromView);
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(image)
                .setCallback(umShareListener).share();
    }

    /**
     * Share callbacks only log the platform; onStart also shows a toast. No dialog state is
     * changed.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ToastUtils.show("分享成功");
            LogUtil.e("onError: ", platform.toString());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtil.e("onError: ", platform.toString());
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            LogUtil.e("onError: ", platform.toString());
            if (t != null) {
                // The throwable's message is logged only when one is supplied.
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtil.e("onError: ", platform.toString());
        }
    };

    //获取控件截屏bitmap
    public Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = null;
        try {
            // Creates an ARGB_8888 bitmap the size of the view and draws the view hierarchy into
            // it. A view with zero width or height makes createBitmap throw; the exception is
            // caught here and null is returned.
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(returnedBitmap);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return returnedBitmap;
    }

    //将bitmap保存到本地
    public void saveBitmap(Bitmap bm, String picName) {
        ToastUtils.show("保存成功");
        String path;
        if (Build.BRAND.equals("Xiaomi")) { // 小米手机
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/" + picName;
        } else {
            path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/" + picName;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            if (bm.compress(Bitmap.CompressFormat.PNG, 90, out)) {
                out.flush();
                out.close();
                // 插入图库
                MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), picName, null);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // 发送广播，通知刷新图库的显示
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
    }

    //保存bitmap到相册
    public void saveToSystemGallery(Bitmap bmp) {
        // The target folder is "picture" at the external storage root. mkdir creates only that
        // single level when it is missing.
        File fileDir = new File(Environment.getExternalStorageDirectory(), "picture");
        if (!fileDir.exists()) {
            fileDir.mkdir();
        }
        // The file is named after the current epoch milliseconds plus ".jpg", so successive saves
        // get distinct names.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(fileDir, fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            // Writes the bitmap as a full-quality (100) JPEG.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On a write failure the method returns before any gallery insert, broadcast or toast.
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        try {
            // Also inserts the image into the MediaStore gallery. If this fails it is only logged,
            // and the broadcast and toast below still run.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库刷新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);

        // Tells the user the absolute path of the saved file.
        Toast.makeText(context, "图片保存路径：" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
    }

}
