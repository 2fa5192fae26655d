/*
 * Drives a membership purchase from the plan page to the order record, and checks that the card
 * order reaches the Store but is never paid. The test signs a user in and opens
 * MemberServiceAgreementActivity. It calls infoPay as the page's script would, then taps the
 * WeChat button in the payment dialog. It waits for the Store to hold the order and for WeChat's
 * SDK to log both its request and its failure. It then confirms that neither the Store, the saved
 * flag nor the order record treats the user as a member.
 */
package com.example.infoxmed_android.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * Job 19: buy a membership from the plan page. The card order is made and handed to WeChat's SDK,
 * but no WeChat app is installed, so nothing is paid and the user stays a non-member.
 */
@RunWith(RobolectricTestRunner.class)
// WeChat's SDK classes carry no stack map frames, which the JVM requires; instrumenting them has
// Robolectric write the frames (on a phone the classes are dex and need none).
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
public class MembershipJobTest {

    /**
     * Runs once for the class, before any test signs in.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void weChatPayIsHandedToTheSdkAndLeavesTheUserUnpaid() throws Exception {
        Store.User user = StandIn.signIn("13800000019");
        // setup() takes the activity through create, start and resume, so the WebView has been
        // asked to load its page before the URL is read.
        MemberServiceAgreementActivity vip = Robolectric.buildActivity(MemberServiceAgreementActivity.class).setup().get();
        WebView page = vip.findViewById(R.id.webView);
        // The loaded URL ends with the token saved at sign-in, so this also checks that signIn
        // left a token in SpzUtils.
        assertEquals("https://apph5.vendor.example/vip-h5/supremeVip/index.html?token=" + SpzUtils.getString("token"),
                shadowOf(page).getLastLoadedUrl());

        vip.infoPay(2); // the plan page's script: info.infoPay(cardId)
        // Idling the main looper runs the posted work, so the payment dialog fragment is committed
        // before it is looked up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment pay = (DialogFragment) vip.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        pay.getView().findViewById(R.id.iv_wx_pay).performClick();
        // waitFor takes a description and a condition; the first waits until the Store has
        // recorded an order for this user.
        StandIn.waitFor("the card order", () -> !user.orders.isEmpty());
        // The match is on the start of the message only, so the rest of the SDK's log line may
        // vary.
        StandIn.waitFor("the PayReq handed to WeChat's SDK", () -> sdkLogged("sendReq, req type = 5"));
        assertTrue("no WeChat app here: nothing is paid", sdkLogged("pay fail"));
        // The payment failure shows no toast to the user.
        assertNull(ShadowToast.getTextOfLatestToast());
        // The stored order carries the card id that was passed to infoPay, and it stays unpaid.
        assertEquals(2, user.orders.get(0).get("cardId").getAsInt());
        assertFalse(user.orders.get(0).get("paid").getAsBoolean());

        assertFalse(user.isMember());
        // The local ishy flag stays false, and false is also the default when the flag was never
        // written.
        assertFalse(SpzUtils.getBoolean("ishy", false));
        OrderRecordActivity orders = Robolectric.buildActivity(OrderRecordActivity.class).setup().get();
        // An unpaid order is not listed: the record shows its empty view and hides the list.
        StandIn.waitFor("the order record", () -> orders.findViewById(R.id.noDataLin).getVisibility() == View.VISIBLE
                && orders.findViewById(R.id.recyclerView).getVisibility() == View.GONE);
    }

    /**
     * Returns true as soon as any line logged under the SDK's tag starts with the given text;
     * returns false when nothing matches, including when the tag has no entries at all.
     */
    private static boolean sdkLogged(String start) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            if (item.msg.startsWith(start)) {
                return true;
            }
        }
        return false;
    }
}
