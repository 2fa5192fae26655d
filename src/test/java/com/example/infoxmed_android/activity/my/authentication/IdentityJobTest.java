package com.example.infoxmed_android.activity.my.authentication;

import static com.example.infoxmed_android.Views.row;
import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.RealNameActivity;
import com.example.infoxmed_android.activity.my.UnitActivity;
import com.example.infoxmed_android.activity.my.authentication.fragment.NoAuthenticationFragment;
import com.example.infoxmed_android.activity.my.authentication.fragment.SubmissionSuccessFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import standin.server.Store;

/** Job 21: verify the identity (AuthenticationActivity, NoAuthenticationFragment) and read back what was sent. */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps an item once the next frame has laid the list out. */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a row of the form, fills its picker screen and hands the picker's answer back. */
    private static void fillRow(FragmentActivity screen, RecyclerView rows, int row, Class<? extends Activity> pickerClass, String text) {
        tap(rows, row);
        ShadowActivity.IntentForResult picking = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(pickerClass.getName(), picking.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(pickerClass, picking.intent).setup().get();
        ((EditText) picker.findViewById(R.id.et_nick_name)).setText(text);
        picker.findViewById(R.id.tv_sure).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void anEnterpriseEmployeeSubmitsNameAndCompanyForReview() throws Exception {
        Store.User user = StandIn.signIn("13710000041");
        FragmentActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.waitFor("the form", () -> shown(screen) instanceof NoAuthenticationFragment
                && ((RecyclerView) screen.findViewById(R.id.recycle_information)).getAdapter() != null);
        RecyclerView identities = screen.findViewById(R.id.recycle_identity);
        RecyclerView rows = screen.findViewById(R.id.recycle_information);
        assertEquals(8, identities.getAdapter().getItemCount());

        tap(identities, 7);
        StandIn.waitFor("the enterprise rows", () -> rows.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善信息", toast());

        fillRow(screen, rows, 0, RealNameActivity.class, "张三");
        fillRow(screen, rows, 1, UnitActivity.class, "示例科技公司");
        screen.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the submission", () -> user.profile.has("checkStatus"));
        assertEquals("示例科技公司", Store.text(user.profile, "company"));
        StandIn.waitFor("the notice", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SubmissionSuccessFragment));

        FragmentActivity again = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.waitFor("the pending review", () -> shown(again) instanceof SubmissionSuccessFragment);

        // 查看认证信息: the form as sent comes back, read-only.
        shown(again).getView().findViewById(R.id.tv_commit_information).performClick();
        FragmentActivity sent = Robolectric.buildActivity(AuthenticationAddedActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        StandIn.waitFor("the form sent", () -> sent.findViewById(R.id.recycle_information) != null
                && ((RecyclerView) sent.findViewById(R.id.recycle_information)).getAdapter() != null);
        RecyclerView sentRows = sent.findViewById(R.id.recycle_information);
        assertEquals("张三", ((TextView) row(sentRows, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("示例科技公司", ((TextView) row(sentRows, 1).findViewById(R.id.tv_content)).getText().toString());
    }
}
