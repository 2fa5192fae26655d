/*
 * Robolectric tests of TargetAnalysisActivity against the server reached through StandIn. Typing
 * into the search box starts a lookup on its own, so the tests only set text and wait for the
 * adapter's row count. The first test opens the found target's analysis as a web page whose url
 * carries the user's token and checks that the gene name joins the search history. The second
 * checks which of the results list and the history panel is visible after an empty answer and
 * after clearing the box.
 */
package com.example.infoxmed_android.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.adapter.RecentNewAdapter;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Job 25: analyse a protein target, from the AI grid's "靶点分析". */
@RunWith(RobolectricTestRunner.class)
public class TargetAnalysisJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void foundTargetOpensItsAnalysisAndIsRemembered() throws Exception {
        StandIn.signIn("13900000325");
        TargetAnalysisActivity screen = Robolectric.buildActivity(TargetAnalysisActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_search)).setText("her2");
        RecyclerView list = screen.findViewById(R.id.customRefreshRecyclerView).findViewById(R.id.recyclerView);
        RecentNewAdapter adapter = (RecentNewAdapter) list.getAdapter();
        // The wait also needs one child view, so the row is laid out before it is tapped below.
        StandIn.waitFor("the targets", () -> adapter.getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("ERBB2", adapter.getDataList().get(0).getGeneFirst());

        list.getChildAt(0).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The url ends with the target's id and the signed-in user's token from SpzUtils.
        assertTrue(next.getStringExtra("url").endsWith("targetAnalysis?id=2&token=" + SpzUtils.getString("token")));
        // The history holds the found gene's name, not the typed text.
        assertEquals(Collections.singletonList("ERBB2"),
                SearchHistoryUtils.getSearchHistory(screen, SearchHistoryUtils.TARGET_ANALYSIS_SEARCH));
    }

    @Test
    public void unknownTargetEmptiesTheListAndAClearedBoxShowsHistory() throws Exception {
        StandIn.signIn("13900000326");
        TargetAnalysisActivity screen = Robolectric.buildActivity(TargetAnalysisActivity.class).setup().get();
        EditText box = screen.findViewById(R.id.et_search);
        View results = screen.findViewById(R.id.customRefreshRecyclerView);
        RecentNewAdapter adapter = (RecentNewAdapter) ((RecyclerView) results.findViewById(R.id.recyclerView)).getAdapter();
        box.setText("tp53");
        // A first search that finds a target makes the later empty answer a change from one row to
        // none.
        StandIn.waitFor("a target", () -> adapter.getItemCount() == 1);
        box.setText("no such gene");
        StandIn.waitFor("no target", () -> adapter.getItemCount() == 0);
        // An empty answer keeps the results list visible and the history hidden.
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.historical_searches).getVisibility());

        // Tapping iv_et_del clears the box, which hides the results and shows the history.
        screen.findViewById(R.id.iv_et_del).performClick();
        assertEquals(View.GONE, results.getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.historical_searches).getVisibility());
    }
}
