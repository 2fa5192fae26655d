/*
 * Every screen first passes through attachBaseContext, where a stored font scale can replace the
 * base context, and then onCreate, which styles the status bar, sets the layout and calls the two
 * init hooks in that fixed order. While a screen is shown, dispatchTouchEvent checks each
 * finger-down and closes the keyboard when it lands outside the focused EditText. The remaining
 * methods are shared helpers: keyboard show and hide, toasts, login and membership checks read
 * from stored preferences, and startActivity variants that attach an optional Bundle.
 */
package com.example.infoxmed_android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SpInfoUtil;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

/**
 * Base of the app's screens. onCreate sets up the status bar, inflates intiLayout() and then runs
 * initView() and initData(). Subclasses may override isUseFullScreenMode (content drawn under a
 * transparent status bar), isUseBlackFontWithStatusBar, getStatusBarColor and isEnlargeFont (apply
 * the font scale the user picked in ChgFontActivity, stored under "字体大小调整").
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Logging tag set to the runtime subclass's simple name, e.g. "LoginActivity" for that screen.
     */
    protected String TAG = getClass().getSimpleName();

    /**
     * When true, a touch outside the focused EditText closes the soft keyboard.
     */
    private boolean mDisappearKeyboard = true;

    public abstract int intiLayout();

    public abstract void initView();

    public abstract void initData();

    protected boolean isUseFullScreenMode() {
        return false;
    }

    protected boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    protected int getStatusBarColor() {
        return R.color.color_FFFFFF;
    }

    protected boolean isEnlargeFont() {
        return true;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so an override of isEnlargeFont must not depend on fields the
        // subclass sets later.
        if (isEnlargeFont()) {
            // 0 means nothing was chosen yet, which keeps the system scale.
            float fontScale = SpInfoUtil.getFloat("字体大小调整", 0f);
            if (fontScale > 0) {
                // The configuration is copied so the incoming context's own object is left
                // unchanged; a scale of 1.3 makes text 30% larger than its sp size.
                Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
                configuration.fontScale = fontScale;
                newBase = newBase.createConfigurationContext(configuration);
            }
        }
        super.attachBaseContext(newBase);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status bar setup comes before setContentView; initView then runs on the built views and
        // initData after it, so data code finds the views ready.
        initStatusBar();
        setContentView(intiLayout());
        initView();
        initData();
    }

    private void initStatusBar() {
        Window window = getWindow();
        // The translucent flag is cleared so the bar takes the solid or transparent color set
        // below instead of a system tint.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int visibility = View.SYSTEM_UI_FLAG_VISIBLE;
        if (isUseFullScreenMode()) {
            // Full-screen mode lays content out under the status bar; LAYOUT_STABLE keeps the
            // insets fixed when bars show or hide.
            visibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.setStatusBarColor(Color.TRANSPARENT);
        } else {
            window.setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
        if (isUseBlackFontWithStatusBar()) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces all flags at once, which is why every flag is gathered in
        // visibility first.
        window.getDecorView().setSystemUiVisibility(visibility);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only finger-down is checked, so a drag that starts inside the field keeps the keyboard
        // open.
        if (mDisappearKeyboard && ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideKeyboard(view, ev)) {
                hideKeyboard(view);
            }
        }
        // The event always continues to the normal dispatch, so the touch still reaches its target
        // after the keyboard closes.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Turns the close-keyboard-on-outside-touch behaviour on or off; screens that handle the
     * keyboard themselves pass false.
     */
    public void setDisappearKeyboard(boolean disappearKeyboard) {
        this.mDisappearKeyboard = disappearKeyboard;
    }

    /**
     * True when the focused view is an EditText and the touch lies outside it.
     */
    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v instanceof EditText) {
            // Example: a field at window position (100, 400) sized 300x80 spans x 100 to 400 and y
            // 400 to 480; a touch at (250, 500) lies outside, so the answer is true. The
            // comparisons are strict, so a touch exactly on the border counts as outside.
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Closes the soft keyboard for whatever view holds the focus.
     */
    public void hideInput() {
        View view = getCurrentFocus();
        if (view == null) {
            // With no focused view the decor view supplies the window token, so hideKeyboard still
            // gets a non-null view.
            view = getWindow().getDecorView();
        }
        hideKeyboard(view);
    }

    /**
     * Focuses the EditText and opens the soft keyboard for it.
     */
    public void showInput(Activity activity, EditText editText) {
        // Focus is requested before showSoftInput, since the input method opens for the view that
        // holds focus.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    public void showpictureToast(String msg) {
        ToastUtil.showImageToas(this, msg);
    }

    /**
     * True when a login token is stored; otherwise opens the login screen and answers false.
     */
    public boolean isLogin() {
        if (isLoginNoJump()) {
            return true;
        }
        // The login screen opens without extras; the false result lets the caller abandon the
        // action that needed a login.
        IntentUtils.getIntents().Intent(this, LoginActivity.class, null);
        return false;
    }

    /**
     * True when a login token is stored; never leaves the screen.
     */
    public boolean isLoginNoJump() {
        return SystemUtil.isLogin();
    }

    /**
     * The stored membership flag ("ishy") of the logged-in user.
     */
    public boolean isVip() {
        // Defaults to false when the flag was never stored, so a fresh install counts as
        // non-member.
        return SpzUtils.getBoolean("ishy", false);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }
}
