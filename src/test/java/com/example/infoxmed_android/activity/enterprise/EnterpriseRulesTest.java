/*
 * Checks, in the enterprise centre, that a signed-in staff member who is not the administrator
 * cannot remove anyone. Long-pressing the first row opens no dialog, and confirming a removal from
 * the last row only brings the refusal toast while the list keeps its size.
 */
package com.example.infoxmed_android.activity.enterprise;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.example.infoxmed_android.activity.my.EnterpriseCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The enterprise centre's rule: only the administrator removes staff (the first row, the administrator's own, can't be picked). */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseRulesTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void staffMemberCannotRemoveOthers() throws Exception {
        StandIn.signIn("13800000124"); // staff, not the administrator
        EnterpriseCenterActivity centre = Robolectric.buildActivity(EnterpriseCenterActivity.class).setup().get();
        RecyclerView staff = centre.findViewById(R.id.recycle);
        // More than one row is needed so that the last row belongs to someone other than the
        // administrator, whose row is always first.
        StandIn.waitFor("the staff", () -> staff.getAdapter().getItemCount() > 1);
        int count = staff.getAdapter().getItemCount();
        row(staff, 0).performLongClick();
        assertEquals("the administrator's row offers no removal", null, ShadowDialog.getLatestDialog());

        // The wait above guarantees the last row is not row 0; the removal started from it is then
        // confirmed through AccountSteps.confirm().
        row(staff, count - 1).performLongClick();
        AccountSteps.confirm();
        StandIn.waitFor("the refusal", () -> "仅管理员可移除人员".equals(ShadowToast.getTextOfLatestToast()));
        // The row count read before the attempt is unchanged after the refusal, so nobody was
        // removed.
        assertEquals(count, staff.getAdapter().getItemCount());
    }
}
