/*
 * Drives one share request end to end: a signed-in user opens the web page activity on the invite
 * URL, the page's share bridge method gets a JSON payload, and the WeChat entry it brings up is
 * clicked. The test then checks three things: the JavaScript callback loaded back into the
 * WebView, the events logged under the umShareListener tag, and the signed-in user's task map.
 */
package com.example.infoxmed_android.weight.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.base.BaseWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.server.Store;

/**
 * Sharing reports its outcome. An H5 page asks to share through the share sheet; no
 * WeChat app is installed, so the share listener hears that it failed and no share task is earned.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareOutcomeTest {

    @BeforeClass
    public static void server() {
        // Runs once before any test, and StandIn.signIn below depends on it.
        StandIn.server();
    }

    @Test
    public void weChatShareWithoutWeChatReportsFailure() throws Exception {
        Store.User user = StandIn.signIn("13800000008");
        Intent open = new Intent().putExtra("url", "https://apph5.healthhub.example/newH5pages/#/invite");
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.wb_id);
        page.mCallWxLinkShare("{\"share_title\":\"邀请好友\",\"share_subtitle\":\"一起读文献\","
                + "\"share_url\":\"https://apph5.healthhub.example/invite\",\"share_icon\":\"\"}");
        // Lets the main-thread work queued by the bridge call run, so the share views exist before
        // they are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        page.findViewById(R.id.lin_share_wx).performClick();
        // The 100 ms idle also runs delayed main-thread work, so the callback and listener have
        // fired before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("javascript:$shareCallBack('pageName=邀请好友&shareType=1')", shadowOf(web).getLastLoadedUrl());
        List<String> heard = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("umShareListener")) {
            heard.add(item.msg);
        }
        // Requires exactly one event: a success or cancel logged beside onError would break this
        // equality.
        assertEquals(List.of("onError"), heard);
        assertFalse(user.tasks.containsKey("taskFxwx"));
    }
}
