/*
 * Chooses between the agreement dialogs and the countdown at launch, then opens the main screen
 * exactly once. initData reads the first-use flag. Accepting in either dialog stores the flag and
 * starts the countdown, while leaving from the second dialog just finishes the screen. openMain is
 * reached from the skip button or from the timer's end, and its mainOpened flag keeps the two from
 * both starting NavigationActivity.
 */
package com.example.infoxmed_android;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;

import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivityStartPageBinding;
import com.example.infoxmed_android.util.SharedPreferencesUtil;
import com.example.infoxmed_android.weight.dialog.AgainAgreementDialog;
import com.example.infoxmed_android.weight.dialog.AgreementDialog;
import com.yf.module_base.constants.sp.PreferencesKeys;
import com.yf.module_base.constants.sp.PreferencesTable;

/**
 * The launcher: shows the start page with a short countdown (skippable) and then opens
 * NavigationActivity. On the first run the user must accept the user agreement and privacy policy
 * first (PreferencesKeys.FIRST_OPEN in the isFirstUse table is then stored as false); declining twice leaves the app.
 * Screens that change the font scale, the night mode or the enterprise identity restart the app
 * from here, so every screen is built anew with the stored settings (BaseActivity applies the font
 * scale, App and NaturalActivity the night mode).
 */
public class SplashActivity extends BaseActivity {

    /**
     * Countdown length; with the one-second tick the label steps through 3s, 2s and 1s before
     * onFinish runs.
     */
    private static final long COUNTDOWN_MILLIS = 3000;

    private ActivityStartPageBinding binding;
    private CountDownTimer countDownTimer;
    private boolean mainOpened;

    @Override
    public int intiLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityStartPageBinding.bind(content.getChildAt(0));
        binding.linSkip.setOnClickListener(v -> openMain());
        // The skip entry stays hidden until startCountdown shows it, so the agreement dialogs
        // cannot be bypassed by skipping straight to the main screen.
        binding.linSkip.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // A missing flag defaults to true, so a fresh install, or one with cleared data, always
        // gets the agreement first.
        if (SharedPreferencesUtil.getBoolean(this, PreferencesTable.ISFIRSTUSE, PreferencesKeys.FIRST_OPEN, true)) {
            showAgreement();
        } else {
            startCountdown();
        }
    }

    private void showAgreement() {
        AgreementDialog agreementDialog = new AgreementDialog(this);
        agreementDialog.setListener(new AgreementDialog.onListener() {
            @Override
            public void OnListeneOk() {
                acceptAgreement();
            }

            @Override
            public void OnListenerNo() {
                showAgreementAgain();
            }
        });
        agreementDialog.show();
    }

    private void showAgreementAgain() {
        AgainAgreementDialog againDialog = new AgainAgreementDialog(this,
                "需要您同意《用户协议》和《隐私政策》后才能继续使用本应用。",
                "温馨提示", "同意并继续", "退出应用");
        againDialog.setOnClickListener(v -> {
            if (v.getId() == R.id.tv_dialog_ok) {
                acceptAgreement();
            } else {
                // Declining a second time closes the launcher without storing the flag, so the
                // next launch asks again.
                finish();
            }
        });
        againDialog.show();
    }

    private void acceptAgreement() {
        // Stored before the countdown starts, so the dialogs are not shown again even if the user
        // leaves during the countdown.
        SharedPreferencesUtil.saveBoolean(this, PreferencesTable.ISFIRSTUSE, PreferencesKeys.FIRST_OPEN, false);
        startCountdown();
    }

    private void startCountdown() {
        binding.linSkip.setVisibility(View.VISIBLE);
        countDownTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so a partial second still counts: 2999 ms left gives (2999 + 999) /
                // 1000 = 3, and 1001 ms gives 2, so the label never drops to 0s while ticking.
                binding.tvCountdown.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                openMain();
            }
        }.start();
    }

    private void openMain() {
        // The skip click and the timer's onFinish can both arrive; only the first of them opens
        // the main screen.
        if (mainOpened) {
            return;
        }
        mainOpened = true;
        if (countDownTimer != null) {
            // Stops the timer so that a skip does not leave onFinish to fire later.
            countDownTimer.cancel();
        }
        // A restart from the settings leaves the old screens below; the new task replaces them all.
        Intent intent = new Intent(this, NavigationActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from starting the main screen after the user
        // has backed out of the launcher.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
