/*
 * Shows a dialog with an image that can be saved to the device's shared storage by long-pressing
 * it, and a back icon that closes the dialog. A long press turns the image's drawing cache into
 * PNG bytes and writes them to a picture folder under external storage. The file name is a random
 * five-digit code. It then broadcasts a media-scan intent for the new file and shows a toast.
 * mContext is assigned only after initView, but it is read only later, when the user long-presses.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.ToastUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CancelAccountDialog extends BaseDialog {

    protected  Context mContext;
    private ImageView imageView;

    public CancelAccountDialog(Context context){
        super(context);
        initView();
        mContext=context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cancel_account;
    }

    @Override
    public int getMarginLeftRight() {
        return PixelUtil.dip2px(mContext,160);
    }


    @Override
    public boolean isTouchCancle() {
        return true;
    }

    private void initView() {
        // This local shadows the imageView field. It holds the back icon, while the field holds
        // the long-press image.
        ImageView imageView=mDialog.findViewById(R.id.iv_back);
        this.imageView = mDialog.findViewById(R.id.longhold);
        this.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                code();
                return true;
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    private void code() {
        this.imageView.buildDrawingCache();
        Bitmap drawingCache = this.imageView.getDrawingCache();
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        drawingCache.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // Every image goes into the same picture directory, and mkdir is attempted whenever that
        // path is not a regular file.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/picture");
        if (!file.isFile()) {
            file.mkdir();
        }
        // Codes can repeat. A repeated code reuses the name, and the new FileOutputStream
        // truncates the earlier file.
        File file2 = new File(file, makeCheckCode() + ".png");
        try {
            FileOutputStream fos = new FileOutputStream(file2);
            fos.write(bytes, 0, bytes.length);
            fos.flush();
            fos.close();
            // The media-scan broadcast and the success toast happen only after the bytes are
            // written and the stream is closed. Any exception skips both and is only printed.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(file2));
            mContext.sendBroadcast(intent);
            ToastUtil.showImageToas(mContext, "保存成功");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    /**
     * 5位随机验证码
     */
    public String makeCheckCode() {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < 5; i++) {
            // Math.random() is in [0,1), so each step appends one digit from 0 to 9. For example,
            // 0.73 gives 7.3, which truncates to 7. Leading zeros are kept, as in "04219".
            buffer.append((int) (Math.random() * 10.0d));
        }
        return buffer.toString();
    }
}
