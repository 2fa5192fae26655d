/*
 * Builds the settings screen and sends each row tap to a web page, a dialog or another activity.
 * initView finds the rows, routes every tap to onClick, hides the account-only rows when no user
 * is logged in and shows the stored cache size. initData then loads the avatar and the update
 * badge, using mHeaderUrl, which initView fills. The activity subscribes to the default EventBus
 * in initView and unsubscribes in onDestroy. Between those two points it can be closed by an
 * incoming event. The logout confirmation clears local user state and posts an OUT_LOGIN event for
 * other subscribers.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.NaturalActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.manager.glide.ImageViewerManager;
import com.example.infoxmed_android.service.WebSocketManager;
import com.example.infoxmed_android.util.CleanMessageUtil;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SPUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.UpdateManager;
import com.example.infoxmed_android.weight.dialog.CancelAccountDialog;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetUpActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code that onRequestPermissionsResult matches before it shows the
     * account-cancellation dialog.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    private RelativeLayout mOutLogin;
    private RelativeLayout mPersonal;
    private RelativeLayout mAbout;
    private TextView mName;
    private CircleImageView mHead;
    private RelativeLayout mUserAgreement;
    private RelativeLayout mPrivacy;
    private RelativeLayout mDisclaimer;
    private RelativeLayout mCache;
    private TextView mCacheSize;
    private RelativeLayout mChangePassword;
    private RelativeLayout mRlNewUpdate,mNightMode;
    private TextView mViewNewUpdate;
    /**
     * Set from SpzUtils only when the user is logged in, otherwise it stays null. A null or empty
     * value makes initData and onResume skip loading the avatar.
     */
    private String mHeaderUrl;
    private RelativeLayout mReadingSaid,mRlPublicRecord;
    private RelativeLayout mSdkList, mCancelAccount, mModifyFont;

    @Override
    public int intiLayout() {
        return R.layout.activity_set_up;
    }

    @Override
    public void initView() {
        // The back icon in the title bar only finishes this activity.
        new TitleBuilder(this).setTitleText("设置").setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        // Paired with the unregister in onDestroy. Without that call the default bus would keep
        // this finished activity and go on delivering events to update.
        EventBus.getDefault().register(this);
        mName = findViewById(R.id.name);
        mHead = findViewById(R.id.iv_head);
        mPersonal = findViewById(R.id.rl_information);
        mAbout = findViewById(R.id.rl_about);
        mUserAgreement = findViewById(R.id.rl_user_agreement);
        mPrivacy = findViewById(R.id.rl_privacy);
        mCache = findViewById(R.id.rl_cache);
        mOutLogin = findViewById(R.id.rl_outlogin);
        mDisclaimer = findViewById(R.id.rl_disclaimer);
        mCacheSize = findViewById(R.id.tv_cache);
        mChangePassword = findViewById(R.id.rl_change_password);
        // Divider that is hidden together with the account rows when the user is logged out.
        View view = findViewById(R.id.view);
        mSdkList = findViewById(R.id.rl_sdk_list);
        mNightMode = findViewById(R.id.rl_night_mode);
        // Divider that is made visible together with the night-mode row.
        View view1 = findViewById(R.id.view1);
        mCancelAccount = findViewById(R.id.rl_cancel_account);
        mModifyFont = findViewById(R.id.rl_modify_font);
        mRlNewUpdate = (RelativeLayout) findViewById(R.id.rl_new_update);
        mViewNewUpdate = (TextView) findViewById(R.id.view_new_update);
        mReadingSaid = findViewById(R.id.reading_said);
        mRlPublicRecord = (RelativeLayout) findViewById(R.id.rl_public_record);

        mChangePassword.setOnClickListener(this);
        mPersonal.setOnClickListener(this);
        mAbout.setOnClickListener(this);
        mUserAgreement.setOnClickListener(this);
        mPrivacy.setOnClickListener(this);
        mCache.setOnClickListener(this);
        mOutLogin.setOnClickListener(this);
        mDisclaimer.setOnClickListener(this);
        mHead.setOnClickListener(this);
        mNightMode.setOnClickListener(this);
        mSdkList.setOnClickListener(this);
        mCancelAccount.setOnClickListener(this);
        mModifyFont.setOnClickListener(this);
        mReadingSaid.setOnClickListener(this);
        mRlNewUpdate.setOnClickListener(this);
        mRlPublicRecord.setOnClickListener(this);

        // When the user is logged out, the profile, password, logout and cancel-account rows and
        // their divider are hidden, so their click cases cannot be reached.
        if (isLoginNoJump()) {
            mName.setText(SpzUtils.getName());
            mHeaderUrl = SpzUtils.getHead();
        } else {
            mPersonal.setVisibility(View.GONE);
            mChangePassword.setVisibility(View.GONE);
            mOutLogin.setVisibility(View.GONE);
            mCancelAccount.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }

        // The night-mode row and its divider are shown only on API 29 (Q) and later. On older
        // devices they keep the visibility set in the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mNightMode.setVisibility(View.VISIBLE);
            view1.setVisibility(View.VISIBLE);
        }

        // If reading the cache size fails, the stack trace is printed and tv_cache keeps its text
        // from the layout.
        try {
            String totalCacheSize = CleanMessageUtil.getTotalCacheSize(this);
            mCacheSize.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        // The avatar loads only when a non-empty URL was captured at login, so a logged-out screen
        // keeps the default image.
        if (mHeaderUrl != null && !mHeaderUrl.isEmpty()) {
            GlideUtils.loadImage(this, mHeaderUrl, mHead);
        }
        // The update check is repeated on every tap of the row, so the badge shown here can differ
        // from the result at tap time.
        if (SystemUtil.isNewUpdate(this)) {
            mViewNewUpdate.setText("发现新版本");
            mViewNewUpdate.setVisibility(View.VISIBLE);
        } else {
            mViewNewUpdate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the disclaimer case uses this bundle. The other web rows build their own bundle,
        // each with the page address under the key "url".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.rl_information:
                IntentUtils.getIntents().Intent(this, PersonalSettingsActivity.class, null);
                break;
            case R.id.rl_change_password:
                IntentUtils.getIntents().Intent(this, ChangePasswordActivity.class, null);
                break;
            case R.id.rl_about:
                Bundle bundle1 = new Bundle();
                //夜间模式下打开深色页面
                if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
                    // The page gets the dark theme only when the night bits of uiMode equal
                    // UI_MODE_NIGHT_YES. Both URLs carry the version name, and if
                    // getAppVersionName returns null the query reads v=null.
                    bundle1.putString("url", "https://apph5.portal.example/aboutUs/?v=" + getAppVersionName(this));
                } else {
                    bundle1.putString("url", "https://apph5.portal.example/aboutUs/?v=" + getAppVersionName(this) + "&type=dark");
                }
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle1);
                break;
            case R.id.rl_user_agreement:
                // BaseWebViewActivity is given the page to open under the key "url".
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", "https://h5.portal.example/app/user.html");

                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle2);

                break;
            case R.id.rl_public_record:
                Bundle bundle5 = new Bundle();
                bundle5.putString("url", "https://h5.portal.example/app/algorithmRecord.html");
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle5);
                break;
            case R.id.rl_privacy:
                Bundle bundle4 = new Bundle();
                bundle4.putString("url", "https://h5.portal.example/app/privacy.html");
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle4);
                break;
            case R.id.rl_cache:
                //清除缓存
                ServiceAlertDialog dialog = new ServiceAlertDialog(SetUpActivity.this, "提示", "确定清除缓存吗？", "取消", "确定");
                // The cache is cleared only when the dialog's confirm listener fires. The label is
                // then set to a fixed zero value rather than measured again.
                dialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        CleanMessageUtil.clearAllCache(SetUpActivity.this);
                        mCacheSize.setText("0.0MB");
                    }
                });
                dialog.show();

                break;
            case R.id.rl_disclaimer:
                bundle.putString("url", "https://h5.portal.example/app/statement.html");
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, bundle);
                break;
            case R.id.rl_outlogin:
                ServiceAlertDialog dialog1 = new ServiceAlertDialog(SetUpActivity.this, "提示", "确定退出登录吗？", "取消", "确定");
                dialog1.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // Records usage time before any local state is wiped.
                        DotUtile.UsedTime();
                        // The saved PDF rows are deleted on a separate thread off the main thread.
                        // Nothing waits for it, so the activity can finish before the deletion
                        // completes.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                App.getDatabase().MyDao().deleteAllChPdf();
                            }
                        }).start();

                        // Closes the socket, then empties both preference stores, so later reads
                        // of name or header return whatever the SP utilities give for a missing
                        // key.
                        WebSocketManager.getInstance().destroy();
                        SpzUtils.clear();
                        SPUtils.clear();
                        // Other subscribers react to OUT_LOGIN. This screen then closes itself.
                        EventMessageBean event = new EventMessageBean("退出登录", EventBusCode.OUT_LOGIN);
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
                dialog1.show();

                break;
            case R.id.iv_head:
                //显示图片
                ImageViewerManager.getInstance().showImage(SetUpActivity.this, SpzUtils.getString("header"));
                break;
            case R.id.rl_modify_font:
                startActivity(ChgFontActivity.class);
                break;
            case R.id.rl_cancel_account:
                startActivity(GetCodeCloseActivity.class);
                break;
            case R.id.rl_night_mode:
                IntentUtils.getIntents().Intent(this, NaturalActivity.class, null);
                break;
            case R.id.rl_sdk_list:
                Bundle sdkBundle = new Bundle();
                sdkBundle.putString("url", "https://h5.portal.example/app/SDK.html");
                IntentUtils.getIntents().Intent(this, BaseWebViewActivity.class, sdkBundle);
                break;
            case R.id.reading_said:
                IntentUtils.getIntents().Intent(this, ReadingSaidActivity.class, null);
                break;
            case R.id.rl_new_update:
                // On tap, UpdateManager handles the update flow when a newer version is reported.
                // Otherwise a short toast says the app is up to date.
                if (SystemUtil.isNewUpdate(this)) {
                    new UpdateManager(this).checkUpdateInfo();
                } else {
                    Toast.makeText(this, "已是最新版", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the front, so a stored name that changed
        // meanwhile is shown. The avatar reload reads the current "header" value but only happens
        // if mHeaderUrl was non-empty in initView.
        mName.setText(SpzUtils.getString("name"));
        if (mHeaderUrl != null && !mHeaderUrl.isEmpty()) {
            GlideUtils.loadImage(this, SpzUtils.getString("header"), mHead);
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        if (messageEvent.getId() == 3333) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the bus so it no longer receives events after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reads versionName from the PackageInfo of this app's own package, passing 0 as flags. Any
     * exception is swallowed, so the caller can receive null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                new CancelAccountDialog(SetUpActivity.this).show();
            }
        }
    }


}
