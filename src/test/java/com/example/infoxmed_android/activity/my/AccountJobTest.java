/*
 * Exercises the account screens end to end: changing the phone, changing the password, closing the
 * account and logging out. Each test signs in its own phone number, builds the screen and uses
 * code to tap a send-code button, pass the captcha through AccountSteps and wait until the
 * server's Store holds a code for that phone. Results are checked on screen (panel visibility,
 * toasts, finishing) and in the Store, whose User objects are compared by identity. Because every
 * test uses a different number, tests sharing the one server do not see each other's users.
 */
package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.activity.my.AccountSteps.passCaptcha;
import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static com.example.infoxmed_android.activity.my.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.bean.ChPdfBean;
import com.example.infoxmed_android.dao.MyDao;
import com.example.infoxmed_android.util.SystemUtil;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import standin.server.Store;

/** Job 2: change the phone or the password, close the account, log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Goes through StandIn.server() on each call, so tests read the same Store that the screens'
     * requests change.
     */
    private static Store store() {
        return StandIn.server().store();
    }

    /** Asks for a code with the captcha, then types the code the stand-in sent to the phone. */
    private static String code(Activity screen, int button, String phone) {
        // The click has to come first: it opens the captcha dialog that passCaptcha takes as the
        // latest dialog.
        screen.findViewById(button).performClick();
        passCaptcha();
        // verifyCode stays null until the server has handled the request, so it is polled and only
        // then read for the return value.
        StandIn.waitFor("the code to " + phone, () -> store().verifyCode(phone) != null);
        return store().verifyCode(phone);
    }

    /**
     * Writes into child 1 of the code view's group, which must be an EditText; a change in that
     * layout's child order breaks this with a ClassCastException.
     */
    private static void typeCode(Activity screen, int numberCodeView, String code) {
        ((EditText) ((ViewGroup) screen.findViewById(numberCodeView)).getChildAt(1)).setText(code);
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * Runs the query on a fresh single-thread executor and blocks on get(), so DAO calls run off
     * the test's main thread; an exception thrown by the query comes back wrapped in an
     * ExecutionException.
     */
    private static <T> T offMain(Callable<T> query) throws Exception {
        return Executors.newSingleThreadExecutor().submit(query).get();
    }

    @Test
    public void thePhoneIsChangedAfterBothNumbersAreConfirmed() throws Exception {
        Store.User user = StandIn.signIn("13710000021");
        String newPhone = "13710000022";
        Activity screen = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
        // The first code confirms the old number; lin_there appears once the server accepts it.
        typeCode(screen, R.id.number_code_view, code(screen, R.id.tv_code, user.phone));
        StandIn.waitFor("the old number's check", () -> shown(screen, R.id.lin_there));

        // Second stage: the new number gets its own code from a different button and code view.
        type(screen, R.id.et_phone, newPhone);
        typeCode(screen, R.id.new_number_code, code(screen, R.id.tv_get_code, newPhone));
        StandIn.waitFor("the change", () -> shown(screen, R.id.lin_succes));
        // assertSame proves the same User object is now filed under the new phone, and the old
        // phone no longer finds anyone.
        assertSame(user, store().userByPhone(newPhone));
        assertNull(store().userByPhone("13710000021"));
    }

    @Test
    public void thePasswordIsChangedWithACode() throws Exception {
        Store.User user = StandIn.signIn("13710000023");
        Activity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, R.id.et_code, code(screen, R.id.countDownTimerTextView, user.phone));
        type(screen, R.id.et_new_password, "abc789");
        type(screen, R.id.et_confirm_new_password, "abc789");
        screen.findViewById(R.id.tv_sure).performClick();
        // The screen changes the password field of the very User object held in the store, so the
        // test polls that field directly.
        StandIn.waitFor("the new password", () -> "abc789".equals(user.password));
        StandIn.waitFor("the success panel", () -> shown(screen, R.id.lin_modified_success));
    }

    @Test
    public void theAccountIsClosedWithTheCodeAndTheAgreement() throws Exception {
        Store.User user = StandIn.signIn("13710000024");
        // Closing takes two screens: GetCodeCloseActivity checks the code entry, then starts
        // CloseAccountActivity with the intent reused below.
        Activity getCode = Robolectric.buildActivity(GetCodeCloseActivity.class).setup().get();
        type(getCode, R.id.et_code, code(getCode, R.id.tv_get_code, user.phone));
        getCode.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(getCode).getNextStartedActivity();
        assertEquals(CloseAccountActivity.class.getName(), next.getComponent().getClassName());

        Activity close = Robolectric.buildActivity(CloseAccountActivity.class, next).setup().get();
        // Submitting before ticking the agreement only shows a toast; the account stays.
        close.findViewById(R.id.tv_submit).performClick();
        assertEquals("请同意注销协议", toast());
        ((CheckBox) close.findViewById(R.id.cb_selected)).setChecked(true);
        close.findViewById(R.id.tv_submit).performClick();
        AccountSteps.confirm();
        // The screen finishes after a successful close; then the user is gone from the store, the
        // app is logged out and NavigationActivity has been started.
        StandIn.waitFor("the closing", close::isFinishing);
        assertNull(store().userByPhone(user.phone));
        assertFalse(SystemUtil.isLogin());
        assertEquals(NavigationActivity.class.getName(),
                shadowOf(close).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeKeepsTheAccount() throws Exception {
        Store.User user = StandIn.signIn("13710000025");
        // The code "000000" is handed straight in as the "code" extra, skipping the code screen.
        Activity close = Robolectric.buildActivity(CloseAccountActivity.class,
                new Intent().putExtra("code", "000000")).setup().get();
        ((CheckBox) close.findViewById(R.id.cb_selected)).setChecked(true);
        close.findViewById(R.id.tv_submit).performClick();
        AccountSteps.confirm();
        // The refusal comes back as a toast, after which the same user still exists, the app stays
        // logged in and the screen stays open.
        StandIn.waitFor("the refusal", () -> "验证码错误或已失效".equals(toast()));
        assertSame(user, store().userByPhone(user.phone));
        assertTrue(SystemUtil.isLogin());
        assertFalse(close.isFinishing());
    }

    /** Collects the ids of the events the app posts. */
    public static class Events {
        /**
         * Filled on whichever thread EventBus delivers on; the test only reads it after logout has
         * posted.
         */
        final List<Integer> ids = new ArrayList<>();

        @Subscribe
        public void on(EventMessageBean event) {
            ids.add(event.getId());
        }
    }

    @Test
    public void loggingOutForgetsTheUserAndTheTranslations() throws Exception {
        StandIn.signIn("13710000026");
        MyDao dao = App.getDatabase().MyDao();
        // Stores one translation row first, so that logging out has something to delete.
        offMain(() -> {
            dao.insert(new ChPdfBean());
            return null;
        });
        Events events = new Events();
        // Registered before logout so its event is caught, and unregistered in finally so the
        // default bus does not keep this subscriber for later tests.
        EventBus.getDefault().register(events);
        try {
            Activity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
            setUp.findViewById(R.id.rl_outlogin).performClick();
            AccountSteps.confirm();
            assertTrue(setUp.isFinishing());
            assertFalse(SystemUtil.isLogin());
            assertEquals("", SpzUtils.getUserID());
            // Logout must have posted an event whose id is 1000.
            assertTrue(events.ids.contains(1000));
            // The rows are removed asynchronously, so each poll queries off the main thread;
            // offMain's checked exception is rethrown as an AssertionError.
            StandIn.waitFor("the translations' removal", () -> {
                try {
                    return offMain(dao::getAllEntities).isEmpty();
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }
}
