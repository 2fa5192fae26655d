/*
 * Runs a camera QR and barcode scanner with the HMS Scan Kit RemoteView and routes each decoded
 * value. Camera results and photos picked from the gallery both go through scanResult. It
 * classifies the text by marker substrings or barcode format, then either opens another page or
 * sends a server request while continuous scanning is paused. Server replies reach success or
 * error through the presenter. Each outcome either resumes scanning or refreshes user info, posts
 * EventBus events and finishes. The hmsScan and msg fields carry state from a scan to its dialog
 * and to the later responses.
 */
package com.example.infoxmed_android.activity.my;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SecretKeyStatusBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.RegexUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.SecretKeyStatusDialog;
import com.hjq.toast.ToastUtils;
import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ScanActivity extends Activity implements View.OnClickListener, MyView, OnResultCallback, OnLightVisibleCallBack {

    private FrameLayout frameLayout;
    private RemoteView remoteView;
    private ImageView mImgBtn;
    private ImageView mBackBtn;
    private ImageView mOpenFlashlight;
    /**
     * Side of the square scan frame in dp; onCreate converts it to pixels.
     */
    final int SCAN_FRAME_SIZE = 240; // 扫描框大小
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0X1113;
    /**
     * Last decoded text, kept so the secret-key dialog can resend it to system/scanqr after the
     * status check.
     */
    private String hmsScan;
    /**
     * Shared request map. Each request clears it before filling it, so keys from an earlier
     * request are not carried over.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
/**
 * Message from the last SuccesBean, held until the user-info response arrives so sendMes can post
 * it.
 */
private String msg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_scan);
        frameLayout = findViewById(R.id.rim);
        mImgBtn = findViewById(R.id.img_btn);
        mBackBtn = findViewById(R.id.back_img);
        mOpenFlashlight = findViewById(R.id.open_flashlight);
        mImgBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        mOpenFlashlight.setOnClickListener(this);
        // Despite the name, this is the frame size in pixels: e.g. 240 dp at density 3.0 gives 720
        // px.
        int SCAN_FRAME_SIZE_DP = (int) (SCAN_FRAME_SIZE * getResources().getDisplayMetrics().density);

        // 设置扫描框
        Rect rect = new Rect();
        // Centres the frame on screen. On a 1080 x 2340 screen with a 720 px frame: left = 540 -
        // 360 = 180, right = 900, top = 1170 - 360 = 810, bottom = 1530.
        rect.left = (getResources().getDisplayMetrics().widthPixels / 2) - (SCAN_FRAME_SIZE_DP / 2);
        rect.right = (getResources().getDisplayMetrics().widthPixels / 2) + (SCAN_FRAME_SIZE_DP / 2);
        rect.top = (getResources().getDisplayMetrics().heightPixels / 2) - (SCAN_FRAME_SIZE_DP / 2);
        rect.bottom = (getResources().getDisplayMetrics().heightPixels / 2) + (SCAN_FRAME_SIZE_DP / 2);

        // 创建扫描的RemoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        // Decode results go to onResult and flashlight-availability changes go to
        // onVisibleChanged. The view gets onCreate here and its other lifecycle calls from the
        // overrides below.
        remoteView.setOnResultCallback(this);
        remoteView.setOnLightVisibleCallback(this);
        remoteView.onCreate(savedInstanceState);
        // 设置扫描RemoteView的样式
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        frameLayout.addView(remoteView, params);
    }

    @Override
    public void onResult(HmsScan[] result) {
        // Camera results take the same routing as decoded gallery photos.
        scanResult(result);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn: // 访问相册照片解析二维码
                Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_PHOTO);
                break;
            case R.id.open_flashlight:// 打开/关闭手电筒
                // The icon is chosen from the light status read before toggling: img[1] when it
                // was on, img[0] when it was off.
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    mOpenFlashlight.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    mOpenFlashlight.setImageResource(img[0]);
                }

                break;
            case R.id.back_img:
                finish();
                break;
        }
    }
    /**
     * The two flashlight icons, picked by index in onClick.
     */
    private int[] img = new int[]{R.mipmap.icon_scan_battery, R.mipmap.icon_scan_yesbattery};

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) data;
            msg = succesBean.getMsg();
           // Code 0 refreshes user info with an empty JSON body {} before finishing. msg is saved
           // first because sendMes needs it after that reply.
           if (succesBean.getCode()==0){
               map.clear();
               JSONObject obj = new JSONObject(map);
               RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(obj));
               presenter.getpost("user/getUserInfo", body, PersonalBean.class);
           }else {
               ToastUtils.show(succesBean.getMsg());

               // Any other code shows the server message, then resumes scanning after 2 seconds
               // from a background thread. The finally block resumes even if the sleep is
               // interrupted.
               new Thread() {
                   public void run() {
                       try {
                           sleep(2000);
                       } catch (InterruptedException e) {
                           e.printStackTrace();
                       } finally {
                           setStartScanning();
                       }
                   }
               }.start();
           }
        } else if (data instanceof PersonalBean) {
            PersonalBean personalBean = (PersonalBean) data;
            // Stores the fresh profile, then sendMes posts the events and closes the page, ending
            // this scan's flow.
            SpzUtils.putUserInfo(personalBean.getData());
            sendMes(msg);
        } else if (data instanceof SecretKeyStatusBean) {
            SecretKeyStatusBean secretKeyStatusBean = (SecretKeyStatusBean) data;
            // Card status 1 opens a dialog, and status 0 reports the card as used and resumes
            // after 2 seconds. Any other status leaves scanning paused.
            if (secretKeyStatusBean.getData().getCardStatus() == 1) {
                SecretKeyStatusDialog secretKeyStatusDialog = new SecretKeyStatusDialog(this, secretKeyStatusBean.getData().getCardName());
                secretKeyStatusDialog.setListener(new SecretKeyStatusDialog.onListener() {
                    @Override
                    public void OnJuseSeeListener() {
                        secretKeyStatusDialog.dismiss();
                        setStartScanning();
                    }

                    @Override
                    public void OnOpenRightsListener() {
                        map.clear();
                        // Sends the full scanned text, not the extracted key, so the SuccesBean
                        // reply follows the code-0 or retry path above.
                        map.put("info", hmsScan);
                        presenter.getpost("system/scanqr", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SuccesBean.class);
                        secretKeyStatusDialog.dismiss();//关闭弹出框
                    }

                    @Override
                    public void OnDismissListener() {
                        setStartScanning();
                        secretKeyStatusDialog.dismiss();
                    }
                });
                secretKeyStatusDialog.show();
            } else if (secretKeyStatusBean.getData().getCardStatus() == 0) {
                ToastUtils.show("此卡已使用");

                // Unlike the other delayed resume, an interrupted sleep here skips
                // setStartScanning.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(2000);
                            setStartScanning();
                        } catch (Exception e) {

                        }
                    }
                });
                thread.start();

            }


        }
    }

    @Override
    public void error(String error) {
        // Every request failure shows the message and resumes scanning, undoing the pause set when
        // the request was sent.
        Log.e("TAG", "error: "+error );
        ToastUtils.show(error);
        setStartScanning();
    }

    // 生命周期
    @Override
    protected void onStart() {
        super.onStart();
        // Each lifecycle callback is forwarded to the RemoteView so its camera preview starts and
        // stops with the activity.
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create();
                // Photos are decoded in photo mode and fed to scanResult, so a gallery image
                // follows the same routing as a camera result. A read failure is only logged.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(ScanActivity.this, MediaStore.Images.Media.getBitmap(getContentResolver(),
                        data.getData()), options);
                //解码相册图片后按扫码结果处理
                scanResult(hmsScans);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 200 ms, then plays the scan sound once loading completes; a load status of
        // 0 means the sample loaded.
        vibrator.vibrate(200);
        // A new SoundPool is created on every accepted scan.
        SoundPool soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        int voiceId = soundPool.load(this, R.raw.scan, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0)
                    soundPool.play(voiceId, 1, 1, 1, 0, 1);
            }
        });
    }


    public void sendMes(String str) {
        //发送扫码结果事件并关闭当前页面
        EventMessageBean eventMessageBean1 = new EventMessageBean(str, 1);
        EventMessageBean eventMessageBean2 = new EventMessageBean(null, EventBusCode.UPDATE_PERSONAL_INFORMATION);
        EventBus.getDefault().post(eventMessageBean1);
        EventBus.getDefault().post(eventMessageBean2);
        finish();
    }

    public void setStartScanning() {
        //继续扫
        remoteView.resumeContinuouslyScan();
    }

    public void setPauseScanning() {
        //暂停扫
        remoteView.pauseContinuouslyScan();
    }

    private void scanResult(HmsScan[] hmsScans) {
        // Only the first decoded result is used, and only if its original value is non-empty.
        // Otherwise nothing happens and scanning continues.
        if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {

            vibrate();
            // The display text, not the original value, is what gets routed. The key marker is
            // tested first, so text containing both markers is treated as a key.
            hmsScan = hmsScans[0].showResult;
            if (hmsScan.contains("vaf2L3")) {//密匙
                map.clear();
                // The key starts seven characters after the marker begins, skipping the six marker
                // characters and one more. E.g. if the marker plus one character precedes "abc" at
                // the end of the text, the key is "abc".
                map.put("secretKey", hmsScan.substring(hmsScan.indexOf("vaf2L3") + 7));
                presenter.getpost("system/checkSecretKeyStatus", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), SecretKeyStatusBean.class);
                // Scanning stays paused until the status response or error resumes it.
                setPauseScanning();
            } else if (hmsScan.indexOf("lg32Sa") != -1) {//扫码登录
                Bundle bundle = new Bundle();
                bundle.putString("result", hmsScan);
                // Login codes hand the whole text to AuthorizedlogActivity and close the scanner.
                IntentUtils.getIntents().Intent(ScanActivity.this, AuthorizedlogActivity.class, bundle);
                finish();

            } else if (RegexUtil.isBarCode(hmsScan)) {

                // Barcodes open a drug-details web page with the barcode as a query parameter.
                // Scanning is not paused here.
                JumpUtil.mH5Jump(ScanActivity.this, "https://h5.app.example/h5pages/#/drugDetails?token=&barcode=" + hmsScan);

            } else {
                map.clear();
                map.put("info", hmsScan);
                JSONObject obj = new JSONObject(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(obj));
                // Any other text goes to system/scanqr. Scanning pauses until success or error
                // decides whether to resume.
                presenter.getpost("system/scanqr", body, SuccesBean.class);
                setPauseScanning();
            }
        }
    }

    @Override
    public void onVisibleChanged(boolean b) {
        // The flashlight button is shown once light is reported available, and this callback never
        // hides it again.
        if (b) {
            mOpenFlashlight.setVisibility(View.VISIBLE);
        }
    }
}
