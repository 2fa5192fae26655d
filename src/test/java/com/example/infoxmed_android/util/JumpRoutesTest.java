/*
 * Sends routes through JumpUtil.mNewJump from a bare Robolectric activity and reads the Intent
 * each route starts from that activity's shadow. server() starts StandIn once for the class.
 * host() builds a fresh activity before each test, so the intents started in one test never reach
 * the next. The first test runs with no one signed in. The second signs in first, then checks that
 * unknown, non-activity and link-less routes start nothing.
 */
package com.example.infoxmed_android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.FeedBackActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** JumpUtil.mNewJump, the router of server menus, banners, messages and H5 pages. */
@RunWith(RobolectricTestRunner.class)
public class JumpRoutesTest {

    private Activity host;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Before
    public void host() {
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent jump(String url) {
        JumpUtil.mNewJump(host, url);
        // getNextStartedActivity consumes the intent, so each call sees only what this jump
        // started, and null means the jump started nothing.
        return shadowOf(host).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void guestIsSentToLoginWithTheRouteToReturnTo() {
        String page = "https://apph5.healthhub.example/newH5pages/#/analysisResult?token=";
        Intent login = jump(page);
        assertEquals(LoginActivity.class.getName(), screen(login));
        // Login receives the unchanged address, empty token included, as classUrl.
        assertEquals(page, login.getStringExtra("classUrl"));

        // A relative class path with isLogin=1 also needs login. classUrl then holds the full
        // class name with the package added and the query dropped.
        login = jump("activity.my.MessageActivity?isLogin=1");
        assertEquals(LoginActivity.class.getName(), screen(login));
        assertEquals("com.example.infoxmed_android.activity.my.MessageActivity", login.getStringExtra("classUrl"));

        // Without isLogin=1 the named screen opens even for a guest.
        assertEquals(FeedBackActivity.class.getName(), screen(jump("activity.my.FeedBackActivity")));
    }

    @Test
    public void signedInUserGetsPagesWithTheTokenAndScreensByName() throws Exception {
        StandIn.signIn("13800000127");
        String token = SpzUtils.getString("token");
        Intent page = jump("https://apph5.healthhub.example/app-vue-h5pages/#/pptView?isShowTitle=2&token=&id=5");
        assertEquals(BaseWebViewActivity.class.getName(), screen(page));
        // The saved token is written into the empty token= parameter in place, and id=5 and the
        // other parameters are kept.
        assertEquals("https://apph5.healthhub.example/app-vue-h5pages/#/pptView?isShowTitle=2&token=" + token + "&id=5",
                page.getStringExtra("url"));
        // isShowTitle=2 from the query becomes the isShowTitleBar extra. The default 1 in the call
        // would show if the extra were missing.
        assertEquals(2, page.getIntExtra("isShowTitleBar", 1));

        // The app: scheme maps the name collegeDocument to the paper screen and passes id as a
        // string DOCUMENT_ID extra.
        Intent paper = jump("app:collegeDocument?id=1003");
        assertEquals(DocumentDetailsActivity.class.getName(), screen(paper));
        assertEquals("1003", paper.getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));

        // Routes that cannot be resolved start nothing rather than throwing.
        assertNull("no such screen", jump("activity.my.NoSuchActivity?isLogin=1"));
        assertNull("not a screen", jump("util.JumpUtil"));
        assertNull("a short link names no screen", jump("#"));
    }
}
