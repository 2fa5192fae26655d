/*
 * Checks that the My tab's server-driven menu shows the enterprise centre entry only to an
 * enterprise administrator. Clicking that entry must start EnterpriseCenterActivity, whose staff
 * list then fills. myTab hosts a fresh MyFragment in a bare FragmentActivity, so each list
 * reflects whoever is signed in when it is built. entry forces a tall layout before searching, so
 * rows below the fold are bound too.
 */
package com.example.infoxmed_android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.EnterpriseCenterActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens that only the server's menus lead to: the My tab's enterprise centre shows to an
 * enterprise's administrator, who opens it from there, and not to a personal account.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuRoutesJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void enterpriseCentreOpensFromTheAdministratorsMyTab() throws Exception {
        StandIn.signIn("13900000351");
        RecyclerView mine = myTab();
        // Waiting for 订单记录, which every account gets, proves the menu has loaded; without it the
        // absence of 企业中心 could hold merely because nothing had loaded yet.
        StandIn.waitFor("the My tab's menu", () -> entry(mine, "订单记录") != null);
        assertNull(entry(mine, "企业中心"));

        StandIn.signIn("13800000024"); // the administrator of the stand-in's enterprise
        // A new tab is built after the second sign-in so that its menu is fetched for this
        // account.
        RecyclerView tab = myTab();
        StandIn.waitFor("the enterprise centre entry", () -> entry(tab, "企业中心") != null);
        entry(tab, "企业中心").performClick();
        // The list's context is the host activity, so that activity's shadow records what the
        // click started.
        Intent next = shadowOf((Activity) tab.getContext()).getNextStartedActivity();
        assertEquals(EnterpriseCenterActivity.class.getName(), next.getComponent().getClassName());
        EnterpriseCenterActivity centre = Robolectric.buildActivity(EnterpriseCenterActivity.class, next).setup().get();
        RecyclerView staff = centre.findViewById(R.id.recycle);
        StandIn.waitFor("the staff", () -> staff.getAdapter() != null && staff.getAdapter().getItemCount() > 0);
    }

    /** The My tab's list, the tab shown as the main screen shows it. */
    private static RecyclerView myTab() {
        // commitNow attaches the fragment to android.R.id.content at once, and idling then runs
        // the work its first load posted.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyFragment my = new MyFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return my.getView().findViewById(R.id.recycleView);
    }

    /** The menu grid's row that shows the title, or null, with the tab's list laid out tall enough for all its rows. */
    private static View entry(RecyclerView tab, String title) {
        // An exact 6000-pixel height lets the RecyclerView bind every row at once, since it
        // creates views only for rows that fit.
        tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        tab.layout(0, 0, 1080, 6000);
        return row(tab, title);
    }

    /**
     * Finds a TextView with the exact title, then climbs parents until the next parent is a
     * RecyclerView; that child is the row, which in a nested grid is the innermost list's item. A
     * match that never reaches a RecyclerView gives null, and the search goes on through later
     * views.
     */
    private static View row(View view, String title) {
        if (view instanceof TextView && title.contentEquals(((TextView) view).getText())) {
            View row = view;
            while (row.getParent() instanceof View && !(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            return row.getParent() instanceof RecyclerView ? row : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
