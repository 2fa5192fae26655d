/*
 * Signs in, builds WednesdaySpecialView in a bare activity, and checks what tv_learn_now does for
 * a non-member and for a member. The card fetches its paper by itself once built, so the tests
 * wait on the title text before tapping. Membership comes from the ishy flag in the StandIn store
 * and must be set before signIn. The first test's account never has it set, so that user counts as
 * a non-member.
 */
package com.example.infoxmed_android.weight.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The membership check (ishy) in force: the member-day paper is offered to a non-member as a reason to join. */
@RunWith(RobolectricTestRunner.class)
public class MemberDayGateTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void nonMemberIsOfferedMembershipInsteadOfThePaper() throws Exception {
        StandIn.signIn("13800000119");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WednesdaySpecialView card = new WednesdaySpecialView(home); // as HomeFragment adds it on a member day
        home.setContentView(card);
        TextView title = card.findViewById(R.id.vip_day_docTitle);
        // The title shows that the card's own fetch of the paper has finished.
        StandIn.waitFor("the member-day paper", () -> title.getText().toString().startsWith("Time to antibiotics"));
        // The button reads 立即学习 for a non-member too; the gate appears only when it is tapped.
        assertEquals("立即学习", ((TextView) card.findViewById(R.id.tv_learn_now)).getText().toString());

        card.findViewById(R.id.tv_learn_now).performClick();
        // The tap opens a dialog, and its tv_open_rights is what leads to the membership
        // agreement.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_rights).performClick();
        assertEquals(MemberServiceAgreementActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(home).getNextStartedActivity()); // and not the paper
    }

    @Test
    public void memberTappingBeforeThePaperHasComeGetsItOnceItHas() throws Exception {
        // The flag is written before signIn so that the signed-in profile is a member's.
        StandIn.server().store().account("13800000118").profile.addProperty("ishy", true);
        StandIn.signIn("13800000118");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        WednesdaySpecialView card = new WednesdaySpecialView(home);
        home.setContentView(card);
        card.findViewById(R.id.tv_learn_now).performClick(); // the paper is still on its way
        // Tapping before the paper has arrived starts no screen.
        assertNull(shadowOf(home).getNextStartedActivity());

        TextView title = card.findViewById(R.id.vip_day_docTitle);
        StandIn.waitFor("the member-day paper", () -> title.getText().toString().startsWith("Time to antibiotics"));
        // A second tap after the title has arrived opens the paper screen.
        card.findViewById(R.id.tv_learn_now).performClick();
        assertEquals(DocumentDetailsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
