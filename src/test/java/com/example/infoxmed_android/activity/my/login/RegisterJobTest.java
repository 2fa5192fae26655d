/*
 * Drives the registration and password-reset screens against the server and checks the outcome on
 * the Store's users and in SpzUtils. Both screens are two-step forms: the first step takes the
 * phone, and lin_first goes GONE once the second step appears. codeAndPasswords fills that second
 * step identically on both screens, which is why it takes a plain Activity. Code requests and
 * submissions are asynchronous, so every check after a tap polls with StandIn.waitFor.
 */
package com.example.infoxmed_android.activity.my.login;

import static com.example.infoxmed_android.activity.my.AccountSteps.passCaptcha;
import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static com.example.infoxmed_android.activity.my.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.example.infoxmed_android.service.WebSocketManager;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Store;

/** Job 1: register a phone with a password (NewUserRegistrationActivity), reset it (RetrievePasswordActivity). */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** A login opens the push socket with this test's token; the next test's app starts without it. */
    @After
    public void closeThePushSocket() {
        WebSocketManager.getInstance().destroy();
    }

    private static Store store() {
        return StandIn.server().store();
    }

    /** Taps 获取验证码 (with the captcha) and types the code the stand-in sent, then the two passwords. */
    private static void codeAndPasswords(Activity screen, String phone, String password) {
        // The code must be waited for, because before the server records it verifyCode(phone)
        // returns null and that would be typed.
        screen.findViewById(R.id.countDownTimerTextView).performClick();
        passCaptcha();
        StandIn.waitFor("the code", () -> store().verifyCode(phone) != null);
        type(screen, R.id.et_code, store().verifyCode(phone));
        type(screen, R.id.et_new_password, password);
        // The same password goes into both fields, so the confirmation always matches.
        type(screen, R.id.et_confirm_new_password, password);
        screen.findViewById(R.id.tv_sure).performClick();
    }

    /**
     * Every registration test opens the screen with the same "type" extra of 1.
     */
    private static Activity registration() {
        return Robolectric.buildActivity(NewUserRegistrationActivity.class, new Intent().putExtra("type", 1)).setup().get();
    }

    @Test
    public void aNewPhoneRegistersWithAPasswordAndLogsIn() {
        String phone = "13710000011";
        Activity screen = registration();
        type(screen, R.id.et_phone, phone);
        ((CheckBox) screen.findViewById(R.id.cb_selected)).setChecked(true);
        // Going on to the next step is asynchronous, so the test waits for lin_first to be hidden.
        screen.findViewById(R.id.tv_next_step).performClick();
        StandIn.waitFor("the second step", () -> screen.findViewById(R.id.lin_first).getVisibility() == View.GONE);

        codeAndPasswords(screen, phone, "abc123");
        // The account exists only after the submission is handled, and it stores the password
        // exactly as typed.
        StandIn.waitFor("the account", () -> store().userByPhone(phone) != null);
        assertEquals("abc123", store().userByPhone(phone).password);
        StandIn.waitFor("the success panel", () -> screen.findViewById(R.id.relative_modified_success).getVisibility() == View.VISIBLE);

        // Logging in from the success panel must save a token that resolves to the newly created
        // user, along with the phone.
        screen.findViewById(R.id.tv_login).performClick();
        StandIn.waitFor("the login", screen::isFinishing);
        assertSame(store().userByPhone(phone), store().userByToken(SpzUtils.getString("token")));
        assertEquals(phone, SpzUtils.getString("phone"));
    }

    @Test
    public void aRegisteredPhoneIsSentToTheLogin() {
        // The account exists before registering, so the next step shows a notice dialog instead of
        // moving to the second step.
        String phone = store().account("13710000012").phone;
        Activity screen = registration();
        type(screen, R.id.et_phone, phone);
        ((CheckBox) screen.findViewById(R.id.cb_selected)).setChecked(true);
        screen.findViewById(R.id.tv_next_step).performClick();
        StandIn.waitFor("the notice", () -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        AccountSteps.confirm();
        // Checked without waiting, so confirming the notice finishes the screen synchronously.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRegisteredPhoneResetsItsPassword() {
        Store.User user = store().account("13710000013");
        // The old password is set first; the reset must overwrite it on this same user object,
        // which the test then polls.
        user.password = "old123";
        Activity screen = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(screen, R.id.et_phone, user.phone);
        screen.findViewById(R.id.tv_next_step).performClick();
        StandIn.waitFor("the second step", () -> screen.findViewById(R.id.lin_first).getVisibility() == View.GONE);

        codeAndPasswords(screen, user.phone, "new456");
        StandIn.waitFor("the new password", () -> "new456".equals(user.password));
        StandIn.waitFor("the success panel", () -> screen.findViewById(R.id.lin_modified_success).getVisibility() == View.VISIBLE);
    }

    @Test
    public void anUnknownPhoneCannotResetAPassword() {
        Activity screen = Robolectric.buildActivity(RetrievePasswordActivity.class).setup().get();
        type(screen, R.id.et_phone, "13710000014");
        screen.findViewById(R.id.tv_next_step).performClick();
        // An unknown phone gets a refusal toast, and the first step stays visible.
        StandIn.waitFor("the refusal", () -> "手机号未注册,请先注册".equals(toast()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lin_first).getVisibility());
    }
}
