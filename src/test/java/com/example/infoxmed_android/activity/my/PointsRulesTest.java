/*
 * Checks the two guards PointsDetailsActivity puts on spending points, using a 100-point card
 * built in the test and passed as the Intent's data extra. The screen decides from the locally
 * saved signScore. With 10 saved, it labels the button 积分不足 and attaches no click listener. With
 * 200 saved, it lets the tap through, and the server refuses because the Store holds only 10.
 */
package com.example.infoxmed_android.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.bean.ProductListBean;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/** Spending points: too few points can't be spent, and the server's -1 answer holds against a stale balance. */
@RunWith(RobolectricTestRunner.class)
public class PointsRulesTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void tooFewPointsCannotBeSpent() throws Exception {
        Store.User user = StandIn.signIn("13800000120"); // 10 points for joining
        // The card is built by hand so that its price of 100 sits between the two saved balances,
        // 10 and 200.
        ProductListBean.DataBean card = new ProductListBean.DataBean();
        card.setId(1);
        card.setName("会员体验卡（1天）");
        card.setPriceScore(100);
        card.setImg("");
        card.setIntroduction("兑换后获得1天会员体验。");
        Intent intent = new Intent().putExtra("data", card);

        // Written before the activity is built, because the screen reads the saved balance during
        // setup.
        SpzUtils.putInt("signScore", 10);
        PointsDetailsActivity details = Robolectric.buildActivity(PointsDetailsActivity.class, intent).setup().get();
        TextView exchange = details.findViewById(R.id.tv_confirm_exchange);
        assertEquals("积分不足", exchange.getText().toString());
        assertFalse(exchange.hasOnClickListeners());

        SpzUtils.putInt("signScore", 200); // a balance kept from before the points were spent elsewhere
        // The same Intent is reused, so the only thing that differs from the first screen is the
        // saved balance.
        details = Robolectric.buildActivity(PointsDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.tv_confirm_exchange).performClick();
        AccountSteps.confirm();
        // The refusal arrives as a toast whose view is a TextView carrying 积分不足.
        StandIn.waitFor("the refusal", () -> ShadowToast.getLatestToast() != null
                && "积分不足".contentEquals(((TextView) ShadowToast.getLatestToast().getView()).getText()));
        // After the refusal nothing has moved: the screen still shows 200, the Store holds 10 and
        // no exchange is recorded.
        assertEquals("账户剩余200积分", ((TextView) details.findViewById(R.id.tv_remaining_points)).getText().toString());
        assertEquals(10, user.signScore);
        assertTrue(user.exchanges.isEmpty());
    }
}
