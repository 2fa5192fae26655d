/*
 * Hosts the tabs and keeps the state they ask about: the birthday flag computed in initView, the
 * current live meeting id filled in by setLive, and a pending permission dialog. initView must run
 * before initData, because initData reads isBirthday to decide whether to open CakeActivity. The
 * live badge's visibility always comes from liveMeetingId and the bottom bar; setLive, hideButtons
 * and showButtons each set it, so the badge shows only with the bar and a known meeting.
 * Permission requests go through getRequestPermission and end either at once or in
 * onRequestPermissionsResult, both reaching onPermissionGranted.
 */
package com.example.infoxmed_android.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PlaybackDetailsActivity;
import com.example.infoxmed_android.activity.home.CakeActivity;
import com.example.infoxmed_android.activity.my.ScanActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivityAllBinding;
import com.example.infoxmed_android.fragment.CollegeFragment;
import com.example.infoxmed_android.fragment.HomeFragment;
import com.example.infoxmed_android.fragment.MyFragment;
import com.example.infoxmed_android.fragment.ai.AiFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.weight.dialog.CancelAccountDialog;
import com.example.infoxmed_android.weight.dialog.PermissionsDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The main screen: hosts the four tabs (AI assistant, home, college, my) in activity_all's
 * BottomBar above flContentActivityMain, opening on the home tab, plus the floating live badge.
 * The tabs call back into it to hide/show the bottom bar, refresh the live badge, ask for the
 * camera or phone permission and read the birthday flag. Event 1056 (the "AI助手" entry on the
 * home page) switches to the AI tab.
 */
public class NavigationActivity extends BaseActivity {

    /**
     * Index of the home tab in the order addItem is called in initView; AI is 0, so reordering the
     * tabs means updating this.
     */
    private static final int TAB_HOME = 1;

    /**
     * These request codes also tell onRequestPermissionsResult which action to run after a grant
     * and which results to ignore.
     */
    private static final int REQUEST_CAMERA = 101;
    private static final int REQUEST_CALL_PHONE = 102;

    private ActivityAllBinding binding;
    private HomeFragment homeFragment;
    /**
     * Held only while a system permission prompt is up, so the result can dismiss it; set back to
     * null afterwards.
     */
    private PermissionsDialog permissionsDialog;
    /**
     * Computed once per creation by checkBirthday, so a screen left open past midnight keeps the
     * previous day's answer.
     */
    private boolean isBirthday;
    /**
     * Meeting id of the live stream currently on, or null when none is.
     */
    private String liveMeetingId;

    @Override
    public int intiLayout() {
        return R.layout.activity_all;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityAllBinding.bind(content.getChildAt(0));
        // Paired with the unregister in onDestroy; EventBus throws if the same object is
        // registered twice.
        EventBus.getDefault().register(this);
        checkBirthday();

        // After a recreation (night-mode switch, process restore) the fragment manager brings back
        // the old tabs; BottomBar adds its own, so the restored ones are dropped first.
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (!fragmentManager.getFragments().isEmpty()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                transaction.remove(fragment);
            }
            // commitNow removes the restored fragments synchronously, before BottomBar adds its
            // new ones in the same pass.
            transaction.commitNow();
        }

        homeFragment = new HomeFragment();
        // AI sits first so that BottomBar.switchFragment() (back to the first tab) opens it.
        binding.bottomBar.setContainer(R.id.fl_content_activity_main)
                .addItem(new AiFragment(), "AI助手", 0, 0)
                .addItem(homeFragment, "首页", 0, 0)
                .addItem(new CollegeFragment(), "学院", 0, 0)
                .addItem(new MyFragment(), "我的", 0, 0)
                .setFirstChecked(TAB_HOME)
                .build();

        // Hidden until setLive learns of a stream, so nothing shows when that request fails.
        binding.relativeLiveStreaming.setVisibility(View.GONE);
        binding.relativeLiveStreaming.setOnClickListener(v -> {
            // A tap before the first answer, or while no stream is on, does nothing.
            if (liveMeetingId != null) {
                Bundle bundle = new Bundle();
                bundle.putString("id", liveMeetingId);
                IntentUtils.getIntents().Intent(this, PlaybackDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    public void initData() {
        setLive();
        if (isBirthday) {
            // The cake screen opens on top of the tabs; it relies on checkBirthday having run in
            // initView first.
            IntentUtils.getIntents().Intent(this, CakeActivity.class, null);
        }
    }

    /**
     * Today is the user's birthday when the stored birthday (yyyy-MM-dd, or "未设置") has today's
     * month and day. The flag is stored for MyFragment's birthday entry as well.
     */
    private void checkBirthday() {
        String birthday = SpzUtils.getString("birthday");
        String today = new SimpleDateFormat("MM-dd", Locale.getDefault()).format(new Date());
        // Example: a stored 1990-05-14 checked on 14 May gives today = 05-14 and matches. The
        // "未设置" placeholder or null fails before endsWith is reached, and a logged-out user is
        // never treated as having a birthday.
        isBirthday = SystemUtil.isLogin() && birthday != null
                && birthday.matches("\\d{4}-\\d{2}-\\d{2}") && birthday.endsWith(today);
        SpInfoUtil.putBoolean("isBirthday", isBirthday);
    }

    public boolean getIsBirthday() {
        return isBirthday;
    }

    /**
     * Asks the server whether a live stream is on and shows or hides the live badge.
     */
    public void setLive() {
        OkHttpUtils.build().postAsync(Urls.BASEURL + "system/getStreamingInfo", null).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onError(Exception exception) {
            }

            @Override
            public void onResponse(String response) {
                // Reset first, so a parse failure, a non-zero code or a null id all leave no
                // meeting instead of keeping an old one.
                liveMeetingId = null;
                try {
                    JsonObject envelope = JsonParser.parseString(response).getAsJsonObject();
                    JsonElement data = envelope.get("data");
                    if (envelope.get("code").getAsInt() == 0 && data != null && data.isJsonObject()
                            && data.getAsJsonObject().has("id") && !data.getAsJsonObject().get("id").isJsonNull()) {
                        liveMeetingId = data.getAsJsonObject().get("id").getAsString();
                    }
                } catch (RuntimeException e) {
                    // Not the expected envelope: no live stream is shown.
                }
                // While the bar is hidden (second floor open), only the field changes; showButtons
                // later reads it to restore the badge.
                if (binding.bottomBar.getVisibility() == View.VISIBLE) {
                    binding.relativeLiveStreaming.setVisibility(liveMeetingId != null ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    /**
     * Follows the home page's app bar: the further it is collapsed (offset in px), the further the
     * live badge slides off to the right, at most half its width.
     */
    public void setAnimation(int offset) {
        // Before layout the width is 0, so the badge is not shifted. With a 200 px badge, an
        // offset of 40 moves it 40 px and an offset of 150 stops at 100.
        float maxShift = binding.relativeLiveStreaming.getWidth() / 2f;
        binding.relativeLiveStreaming.setTranslationX(Math.min(offset, maxShift));
    }

    /**
     * Hides the bottom bar and the live badge while the home page's second floor is open.
     */
    public void hideButtons() {
        binding.bottomBar.setVisibility(View.GONE);
        binding.relativeLiveStreaming.setVisibility(View.GONE);
    }

    public void showButtons() {
        binding.bottomBar.setVisibility(View.VISIBLE);
        binding.relativeLiveStreaming.setVisibility(liveMeetingId != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Asks for the permission behind name ("相机": camera, then the scanner opens; "电话": phone,
     * then the contact dialog opens), showing title and reason at the top while the system asks.
     */
    public void getRequestPermission(String name, String title, String reason) {
        String permission;
        int requestCode;
        if ("相机".equals(name)) {
            permission = Manifest.permission.CAMERA;
            requestCode = REQUEST_CAMERA;
        } else if ("电话".equals(name)) {
            permission = Manifest.permission.CALL_PHONE;
            requestCode = REQUEST_CALL_PHONE;
        } else {
            return;
        }
        // Already granted: the action runs at once, with no dialog and no system prompt.
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
            return;
        }
        // The explanation dialog is shown alongside the system prompt and is dismissed in
        // onRequestPermissionsResult whatever the answer.
        permissionsDialog = new PermissionsDialog(this, title, reason);
        permissionsDialog.show();
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    private void onPermissionGranted(int requestCode) {
        if (requestCode == REQUEST_CAMERA) {
            IntentUtils.getIntents().Intent(this, ScanActivity.class, null);
        } else if (requestCode == REQUEST_CALL_PHONE) {
            new CancelAccountDialog(this).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes go only to super and are not acted on here.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_CALL_PHONE) {
            return;
        }
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
            permissionsDialog = null;
        }
        // An empty result (an interrupted request) or a denial just closes the dialog without
        // running the action.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessageBean messageEvent) {
        if (messageEvent.getId() == EventBusCode.SELECT_AI_ASSISTANT) {
            binding.bottomBar.switchFragment();
        }
    }

    @Override
    public void onBackPressed() {
        // An open second floor on the home page closes first.
        if (homeFragment.isAdded() && homeFragment.isTwoLevel()) {
            homeFragment.finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView, so EventBus stops holding this destroyed screen.
        EventBus.getDefault().unregister(this);
    }
}
