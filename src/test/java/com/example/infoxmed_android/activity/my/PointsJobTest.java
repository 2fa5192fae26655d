/*
 * Follows points from earning them to spending them. The Store adds 100 points to a newly joined
 * user, and the points centre checks in for 5 more. RedeemActivity then leads to
 * PointsDetailsActivity, where a 30-point product is exchanged, and the exchange and earning
 * records are read back. The balance is traced as 10 + 100 = 110, then 110 + 5 = 115 after the
 * check-in, then 115 − 30 = 85 after the exchange. Each figure is checked on screen, and the final
 * one is also checked in the Store.
 */
package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/** Job 20: check in at the points centre, then spend points on a product and see the record. */
@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void checkInThenRedeemAProduct() throws Exception {
        StandIn.signIn("13800000020");
        Store store = StandIn.server().store();
        Store.User user = store.userByPhone("13800000020");
        // The points are added in the Store before the centre opens, so its first load already
        // shows 110.
        store.addScore(user, "邀请好友", 100); // earned before today: 10 for joining + 100

        MovablePosterActivity centre = Robolectric.buildActivity(MovablePosterActivity.class).setup().get();
        TextView points = centre.findViewById(R.id.tv_points);
        // The centre loads the task status after setup, so the test waits for the text instead of
        // reading it at once.
        StandIn.waitFor("the task status", () -> points.getText().toString().equals("110"));
        TextView signIn = centre.findViewById(R.id.tv_sign_in_now);
        // The check-in adds 5 points, changes the button to 已签到 and shows a dialog reading +5积分.
        signIn.performClick();
        StandIn.waitFor("the check-in", () -> points.getText().toString().equals("115"));
        assertEquals("已签到", signIn.getText().toString());
        assertEquals("+5积分", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_sign_number)).getText().toString());

        centre.findViewById(R.id.tv_redeem).performClick();
        // tv_redeem starts RedeemActivity, and that same Intent is used to build the product list.
        Intent redeemIntent = shadowOf(centre).getNextStartedActivity();
        RedeemActivity redeem = Robolectric.buildActivity(RedeemActivity.class, redeemIntent).setup().get();
        RecyclerView products = redeem.findViewById(R.id.rv_redemption_list);
        StandIn.waitFor("the products", () -> products.getAdapter() != null);
        row(products, 1).performClick(); // 文献全文翻译券, 30 points
        Intent detailsIntent = shadowOf(redeem).getNextStartedActivity();
        assertEquals(PointsDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());

        PointsDetailsActivity details = Robolectric.buildActivity(PointsDetailsActivity.class, detailsIntent).setup().get();
        TextView remaining = details.findViewById(R.id.tv_remaining_points);
        // Before the exchange, the details screen shows the balance as it stood after the
        // check-in.
        assertEquals("账户剩余115积分", remaining.getText().toString());
        details.findViewById(R.id.tv_confirm_exchange).performClick();
        // The exchange waits on a confirmation, which AccountSteps.confirm accepts.
        AccountSteps.confirm();
        // 115 − 30 = 85: the screen text and the Store's signScore must agree.
        StandIn.waitFor("the exchange", () -> remaining.getText().toString().equals("账户剩余85积分"));
        assertEquals(85, user.signScore);

        ExchangRecordActivity record = Robolectric.buildActivity(ExchangRecordActivity.class).setup().get();
        RecyclerView rows = record.findViewById(R.id.recycle);
        StandIn.waitFor("the exchange record", () -> rows.getAdapter() != null);
        // The one exchange just made is the only row in the record.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("文献全文翻译券", ((TextView) row(rows, 0).findViewById(R.id.tv_title)).getText().toString());

        ExistingPointsActivity earned = Robolectric.buildActivity(ExistingPointsActivity.class).setup().get();
        RecyclerView gains = earned.findViewById(R.id.recycle);
        StandIn.waitFor("the points earned", () -> gains.getAdapter() != null);
        // Newest first: row 0 is today's check-in, at +5.
        assertEquals(3, gains.getAdapter().getItemCount()); // check-in, invitation, joining
        assertEquals("每日签到", ((TextView) row(gains, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("+5", ((TextView) row(gains, 0).findViewById(R.id.tv_number)).getText().toString());
    }
}
