/*
 * Plays a full-screen star animation and, after three seconds, shows a dialog that either opens
 * the birthday web link or just closes the screen. A Handler loop feeds stars into a CakeFullView
 * added to the frame, while a CountDownTimer started in onCreate brings up the dialog. The back
 * key is disabled, so the dialog's two buttons are the way out shown here.
 */
package com.example.infoxmed_android.activity.home;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.FrameLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.StatusBarUtil;
import com.example.infoxmed_android.weight.dialog.EnglishWordDialog;
import com.example.infoxmed_android.weight.view.CakeFullView;

/**
 * 生日弹出活动页面
 */
public class CakeActivity extends Activity {

    private CountDownTimer countDownTimer;

    private FrameLayout frameLayout;

    private CakeFullView starView;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cake);
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.setLightStatusBar(this,true,true);
        frameLayout = findViewById(R.id.fragment);
        starView = new CakeFullView(this);
        frameLayout.addView(starView);
        // Delay 0 makes the first batch of stars appear as soon as the main thread is free.
        handler.postDelayed(runnable, 0);
        CountdownTimer();
    }

    Handler handler = new Handler();
    /**
     * Runs every 100 ms and adds 8 stars per tick. The repost comes before the count check, so
     * removeCallbacksAndMessages(null) also cancels that pending repost once getStarNums reaches
     * 30.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (!starView.isRunning()) {
                starView.start();
            }
            starView.addStars(8);
            handler.postDelayed(this, 100);
            if (starView.getStarNums() >= 30) {
                handler.removeCallbacksAndMessages(null);
            }
        }
    };

    public void CountdownTimer() {

        // 3000 ms in total with 1000 ms ticks; onTick does nothing, so only onFinish has an
        // effect.
        countDownTimer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                EnglishWordDialog englishWordDialog = new EnglishWordDialog(CakeActivity.this);
                englishWordDialog.show();
                englishWordDialog.setDialogClickListener(new EnglishWordDialog.DialogClickListener() {
                    @Override
                    public void sure() {
                        // Both buttons dismiss the dialog, clear the frame and finish; this one
                        // first opens LinkWeb.birthday through JumpUtil.
                        JumpUtil.mNewJump(CakeActivity.this,LinkWeb.birthday);
                        englishWordDialog.dismiss();
                        frameLayout.removeAllViews();
                        finish();
                    }

                    @Override
                    public void dismiss() {
                        englishWordDialog.dismiss();
                        frameLayout.removeAllViews();
                        finish();
                    }
                });
            }
        }.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If the screen is destroyed before three seconds pass, cancelling keeps onFinish from
        // building a dialog for a dead activity.
        countDownTimer.cancel();
    }



    @Override
    public void onBackPressed() {
       //屏蔽返回键
    }
}
