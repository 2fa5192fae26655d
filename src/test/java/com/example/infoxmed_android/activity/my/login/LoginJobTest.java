/*
 * Drives LoginActivity under Robolectric against the server that StandIn.server() provides, then
 * checks the result both in that server's Store and in the SpzUtils preferences. Each test builds
 * a fresh activity, fills its fields through AccountSteps.type, taps views, and uses
 * StandIn.waitFor to let the asynchronous requests finish before asserting. The token saved under
 * "token" is what ties the app back to a Store user, so token lookups are only meaningful after
 * the screen has finished. The push socket that a login opens is destroyed after every test so
 * that no test inherits another's connection.
 */
package com.example.infoxmed_android.activity.my.login;

import static com.example.infoxmed_android.Views.row;
import static com.example.infoxmed_android.activity.my.AccountSteps.passCaptcha;
import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static com.example.infoxmed_android.activity.my.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.SplashActivity;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.example.infoxmed_android.activity.my.ChgFontActivity;
import com.example.infoxmed_android.activity.my.EnterpriseChoiceActivity;
import com.example.infoxmed_android.activity.my.PerfectInformationActivity;
import com.example.infoxmed_android.service.WebSocketManager;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.server.Store;

/** Job 1: log in on LoginActivity (SMS code, password), a staff member's phone picks its enterprise identity; the login check. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    /**
     * Calling StandIn.server() here starts it before any activity is built; store() calls it again
     * to reach its Store.
     */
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

    @Test
    public void smsCodeLoginStoresTokenAndProfileAndAsksForTheProfile() {
        String phone = "13710000001";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_login)).getText().toString());
        type(login, R.id.et_phone, phone);
        // Requesting the code needs the captcha passed first, and waitFor then polls until the
        // server has recorded a code for this phone.
        login.findViewById(R.id.countDownTimerTextView).performClick();
        passCaptcha();
        StandIn.waitFor("the code", () -> StandIn.server().verifyCode(phone) != null);
        // The countdown making the button unclickable shows the activity has handled the send
        // reply before the code is typed.
        StandIn.waitFor("the countdown", () -> !login.findViewById(R.id.countDownTimerTextView).isClickable());

        // The code is read back from the server, so no real SMS is involved.
        type(login, R.id.et_code, StandIn.server().verifyCode(phone));
        ((CheckBox) login.findViewById(R.id.checkBoxAgree)).setChecked(true);
        // The agreement box is ticked first; this checks that the button is enabled once phone,
        // code and agreement are all in place.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        login.findViewById(R.id.tv_login).performClick();
        // The screen finishing marks the end of the login reply's handling, after which the token
        // and user id are in the preferences.
        StandIn.waitFor("the login", login::isFinishing);

        // The saved token must resolve to a Store user with this phone, and that user's id must be
        // what SpzUtils holds as the user id.
        Store.User user = store().userByToken(SpzUtils.getString("token"));
        assertEquals(phone, user.phone);
        assertEquals(String.valueOf(user.id), SpzUtils.getUserID());
        assertFalse("the stand-in's user is no member", login.isVip());
        // After a code login for this phone, the next screen started is
        // PerfectInformationActivity.
        assertEquals(PerfectInformationActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordAndAcceptsTheRightOne() {
        // The password is set directly on the Store's user object, which the server compares
        // against on login.
        Store.User user = store().account("13710000002");
        user.password = "abc123";
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switching to password mode makes et_password_code the password field.
        login.findViewById(R.id.tv_password_login).performClick();
        type(login, R.id.et_phone, user.phone);
        // One character off the right password, so the first attempt must be refused.
        type(login, R.id.et_password_code, "abc124");
        ((CheckBox) login.findViewById(R.id.checkBoxAgree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // In password mode the captcha follows the login tap, unlike code login where it comes
        // with requesting the code.
        passCaptcha();
        // The refusal shows as a toast; no login is recorded and the screen stays open for the
        // second attempt.
        StandIn.waitFor("the refusal", () -> "手机号或密码错误".equals(toast()));
        assertFalse(SystemUtil.isLogin());
        assertFalse(login.isFinishing());

        type(login, R.id.et_password_code, "abc123");
        login.findViewById(R.id.tv_login).performClick();
        passCaptcha();
        StandIn.waitFor("the login", login::isFinishing);
        // assertSame proves that the token resolves to the very user object whose password was set
        // above.
        assertSame(user, store().userByToken(SpzUtils.getString("token")));
    }

    @Test
    public void theLoginCheckSendsASignedOutUserToLoginAndLetsASignedInUserOn() throws Exception {
        // ChgFontActivity serves as a screen that runs the login check; when signed out, isLogin
        // returns false and starts LoginActivity.
        ChgFontActivity screen = Robolectric.buildActivity(ChgFontActivity.class).setup().get();
        assertFalse(screen.isLogin());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // StandIn.signIn signs the app in without the UI; the start of LoginActivity was already
        // consumed above, so a null next start means the second check started nothing.
        StandIn.signIn("13710000004");
        assertTrue(screen.isLogin());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aStaffPhoneChoosesItsEnterpriseAndSignsInUnderIt() {
        String phone = "13800000124"; // on the staff of the stand-in's enterprise 7
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        // The code is issued straight from the Store, skipping the request and captcha steps.
        type(login, R.id.et_code, store().issueVerifyCode(phone));
        ((CheckBox) login.findViewById(R.id.checkBoxAgree)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        // For this phone, LoginActivity finishes by opening EnterpriseChoiceActivity instead of
        // completing the login.
        StandIn.waitFor("the identities", login::isFinishing);
        Intent choosing = shadowOf(login).getNextStartedActivity();
        assertEquals(EnterpriseChoiceActivity.class.getName(), choosing.getComponent().getClassName());

        // The choice screen is built from the intent LoginActivity started, so it receives
        // whatever that intent carries.
        EnterpriseChoiceActivity choice = Robolectric.buildActivity(EnterpriseChoiceActivity.class, choosing).setup().get();
        RecyclerView list = choice.findViewById(R.id.rvcyclerview);
        // Two rows are shown, and row 1 is the enterprise this test picks.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("示例第一医院", ((TextView) row(list, 1).findViewById(R.id.tv_title)).getText().toString());
        row(list, 1).performClick();
        // Confirming the dialog completes the login under the chosen identity.
        AccountSteps.confirm();
        StandIn.waitFor("the login", choice::isFinishing);

        assertEquals(phone, store().userByToken(SpzUtils.getString("token")).phone);
        // The enterprise id is saved right away, but the enterprise names arrive with a later
        // request, hence the wait on the next line.
        assertEquals("7", SpzUtils.getString("enterpriseId"));
        StandIn.waitFor("the enterprise info", () -> "示例第一医院".equals(SpzUtils.getString("enterpriseNames")));
        // Once signed in under the enterprise, the app restarts from SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }
}
