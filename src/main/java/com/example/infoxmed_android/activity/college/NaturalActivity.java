/*
 * Lets the user pick follow-system, light or dark appearance and applies the choice through a
 * restart. initView reads the saved "isswitch" flag to set the switch. When the flag is off, it
 * shows the manual light/dark row with a tick on the mode the current configuration reports. The
 * switch listener and the two row clicks only write the pending choice to mode. Nothing is saved
 * until the title's right button opens a confirmation dialog, whose listener stores the choice,
 * calls AppCompatDelegate.setDefaultNightMode, starts SplashActivity and finishes.
 */
package com.example.infoxmed_android.activity.college;

import android.content.res.Configuration;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.SplashActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;

public class NaturalActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 默认
     */
    public static final int MODE_NIGHT_AUTO = 0;
    /**
     * 跟随系统
     */
    public static final int MODE_NIGHT_FOLLOW_SYSTEM = -1;
    /**
     * 深色模式
     */
    public static final int MODE_NIGHT_YES = 2;
    /**
     * 浅色模式
     */
    public static final int MODE_NIGHT_NO = 1;
    private ImageView ivDay, ivNight;
    private boolean isswitch;
    /**
     * Night bits of the configuration at creation, used to pick which tick to show; for example
     * uiMode 0x21 masked with UI_MODE_NIGHT_MASK 0x30 gives 0x20, which is 32, UI_MODE_NIGHT_YES.
     * It is not refreshed while the screen is open.
     */
    private int currentMode;
    /**
     * Pending choice read by the confirm dialog: 1 follows the system, while UI_MODE_NIGHT_NO (16)
     * and UI_MODE_NIGHT_YES (32) pick light or dark. It stays 0 until the switch or a row is
     * touched, and with 0 the dialog saves nothing and only finishes.
     */
    private int mode = 0; // 1 跟随系统  16  浅色  32 深色

    @Override
    public int intiLayout() {
        return R.layout.activity_all_pdf;
    }

    @Override
    public void initView() {
        ImageView ivBack = findViewById(R.id.title_leftIco);
        TextView tvSet = findViewById(R.id.title_rightIco);
        Switch sv = findViewById(R.id.s_v);
        LinearLayout lin = findViewById(R.id.lin_id);
        RelativeLayout rlQian = findViewById(R.id.rl_qian);
        RelativeLayout rlSheng = findViewById(R.id.rl_sheng);
        ivDay = findViewById(R.id.iv_day);
        ivNight = findViewById(R.id.iv_night);
        rlQian.setOnClickListener(this);
        rlSheng.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        tvSet.setOnClickListener(this);
        // 初始化 switch状态
        sv.setChecked(SpInfoUtil.getBoolean("isswitch", true));
        // 获取当前模式
        currentMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        // 深 浅色模式是否开启
        isswitch = SpInfoUtil.getBoolean("isswitch", true);

        // The switch is checked before its listener is registered below, so restoring the saved
        // state does not change mode. With the switch off, the manual row shows and one tick marks
        // the current mode; with it on, visibilities are left unchanged.
        if (!isswitch) {
            lin.setVisibility(View.VISIBLE);
            // 判断默认状态
            if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
                // 深色模式
                ivNight.setVisibility(View.VISIBLE);
            } else {
                // 浅色模式
                ivDay.setVisibility(View.VISIBLE);

            }
        }

        // 默认关闭状态
        sv.setSwitchTextAppearance(this, R.style.s_false);

        // 开关 监听状态
        sv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the switch on sets mode to 1 and hides the manual row; turning it off
                // picks the mode the configuration had at creation, not the last row tapped.
                if (isChecked) {
                    mode = 1;
                    // true  跟 随 系统  打开状态
                    ivDay.setVisibility(View.GONE);
                    ivNight.setVisibility(View.GONE);
                    lin.setVisibility(View.GONE);
                    sv.setSwitchTextAppearance(NaturalActivity.this, R.style.s_true);
                } else {
                    // false  关闭状态  可手动修改  是否深色模式
                    lin.setVisibility(View.VISIBLE);
                    sv.setSwitchTextAppearance(NaturalActivity.this, R.style.s_false);

                    if (currentMode == Configuration.UI_MODE_NIGHT_YES) {
                        // 深色模式
                        ivNight.setVisibility(View.VISIBLE);
                        mode = Configuration.UI_MODE_NIGHT_YES;
                    } else {
                        // 浅色模式
                        ivDay.setVisibility(View.VISIBLE);
                        mode = Configuration.UI_MODE_NIGHT_NO;
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Row taps set mode directly, so the later of a row tap or a switch change is what the
        // confirm step applies.
        switch (v.getId()) {
            case R.id.rl_qian:
                mode = Configuration.UI_MODE_NIGHT_NO;
                ivDay.setVisibility(View.VISIBLE);
                ivNight.setVisibility(View.GONE);
                break;
            case R.id.rl_sheng:
                mode = Configuration.UI_MODE_NIGHT_YES;
                ivDay.setVisibility(View.GONE);
                ivNight.setVisibility(View.VISIBLE);

                break;
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.title_rightIco:
                ServiceAlertDialog dialog = new ServiceAlertDialog(this, "提示", "新的设置需要重启才能生效？", "取消", "确定");
                dialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // The event is posted on every confirm, before mode is checked.
                        EventMessageBean bean = new EventMessageBean("s", 3333);
                        EventBus.getDefault().post(bean);

                        // Each case stores "isswitch" and an "isNightMode" code (3 follow system,
                        // 2 light, 1 dark) before applying the mode and restarting through
                        // SplashActivity with no transition animation.
                        switch (mode) {
                            case 1:
                                // 默认值
                                SpInfoUtil.putBoolean("isswitch", true);
                                //跟随系统.
                                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM);
                                SpInfoUtil.putInt("isNightMode", 3);
                                IntentUtils.getIntents().Intent(NaturalActivity.this, SplashActivity.class, null);
                                overridePendingTransition(0, 0);
                                finish();
                                break;
                            case 16:
                                // 浅色模式
                                SpInfoUtil.putBoolean("isswitch", false);
                                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                                SpInfoUtil.putInt("isNightMode", 2);
                                IntentUtils.getIntents().Intent(NaturalActivity.this, SplashActivity.class, null);
                                overridePendingTransition(0, 0);
                                finish();
                                break;
                            case 32:
                                // 深色模式
                                SpInfoUtil.putBoolean("isswitch", false);
                                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                                SpInfoUtil.putInt("isNightMode", 1);
                                IntentUtils.getIntents().Intent(NaturalActivity.this, SplashActivity.class, null);
                                overridePendingTransition(0, 0);
                                finish();
                                break;
                        }
                        // This is reached for every mode, including 0 where no case matched, so
                        // confirming always closes this screen.
                        finish();

                    }
                });
                dialog.show();


                break;
        }
    }
}
