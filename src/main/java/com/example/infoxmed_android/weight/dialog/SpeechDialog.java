/*
 * Voice input dialog on the speech style: a WaveView runs a fill wave, and an ImageView shows one
 * of 28 microphone frames chosen by Handler messages. Construction wires the views, starts the
 * wave and preloads all frames, so the dialog is animating as soon as it exists. Frames are
 * switched by sending the Handler a message whose what is the frame index.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.weight.WaveView;

import java.util.HashMap;
import java.util.LinkedHashMap;

/*
 * 语音弹窗
 */
public class SpeechDialog extends BaseDialog implements DialogInterface.OnDismissListener {

    private onListener listener;
    private Context mContext;
    private WaveView mWaveView;
    private ImageView mIvId;

    /**
     * Holds frames icon_microphone3 through icon_microphone30 in order, so index 0 is frame 3 and
     * index 27 is frame 30.
     */
    private Drawable[] micImages;

    private String resultType = "json";

    private StringBuffer buffer = new StringBuffer();

    /**
     * Built with the no-argument Handler constructor, so it runs messages on the looper of the
     * thread that constructs the dialog.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 0://更新动画状态
                    // msg.what is used directly as the array index, so a sender must keep it from
                    // 0 to 27; for example, what = 5 shows icon_microphone8.
                    mIvId.setImageDrawable(micImages[msg.what]);
                default:
                    mIvId.setImageDrawable(micImages[msg.what]);
                    break;
            }
        }
    };

    int ret = 0; // 函数调用返回值
    // 用HashMap存储听写结果
    private HashMap<String, String> mIatResults = new LinkedHashMap<String, String>();

    public SpeechDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        // mContext must be set before initView, because initDrawable loads the resources through
        // it.
        initView();
    }

    private void initView() {
        mIvId = mDialog.findViewById(R.id.iv_id);
        mWaveView = mDialog.findViewById(R.id.wave);

        // The wave starts before the frames are loaded, so it runs even while the image still
        // shows its layout default.
        initWaveView();
        initDrawable();
    }

    private void initWaveView() {

        // Wave settings are 5000 ms duration, fill style, a translucent colour and a
        // linear-out-slow-in interpolator; start() comes last so the wave runs with all of them.
        mWaveView.setDuration(5000);
        mWaveView.setStyle(Paint.Style.FILL);
        mWaveView.setColor(Color.parseColor("#4D4B639F"));
        mWaveView.setInterpolator(new LinearOutSlowInInterpolator());
        mWaveView.start();
    }


    private void initDrawable() {
        // Array order matters, because a position here is the frame index that the Handler
        // receives in msg.what.
        micImages = new Drawable[]{
                mContext.getResources().getDrawable(R.mipmap.icon_microphone3),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone4),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone5),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone6),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone7),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone8),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone9),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone10),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone11),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone12),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone13),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone14),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone15),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone16),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone17),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone18),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone19),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone20),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone21),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone22),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone23),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone24),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone25),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone26),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone27),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone28),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone29),
                mContext.getResources().getDrawable(R.mipmap.icon_microphone30),
        };

    }


    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {

    }

    @Override
    public int getLayoutId() {
        return R.layout.password_dialog_layout;
    }

    @Override
    public int getStyle() {
        return R.style.speech;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
