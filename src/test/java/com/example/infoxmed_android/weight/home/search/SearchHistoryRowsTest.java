/*
 * Saves fifteen history entries for the target search, opens TargetAnalysisActivity, and checks
 * how ZFlowLayout arranges them as tags. settle() idles the main looper after opening and after
 * the unfold click, because the fold happens over later layout passes rather than at once. The
 * tags show newest first, so the entry saved last leads the row.
 */
package com.example.infoxmed_android.weight.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.college.TargetAnalysisActivity;
import com.example.infoxmed_android.weight.searchhistory.flowlayout.ZFlowLayout;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The search history of the protein target search: its tags wrap into rows (ZFlowLayout), more
 * than two rows fold to two with an open icon, and a tag searches again.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryRowsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void longHistoryFoldsToTwoRowsOpensAndSearchesATag() {
        // Saving from 15 down to 1 makes TARGET-GENE-1 the newest entry, and the asserts below
        // expect it as the first tag.
        for (int i = 15; i >= 1; i--) {
            SearchHistoryUtils.saveSearchHistory("TARGET-GENE-" + i, RuntimeEnvironment.getApplication(),
                    SearchHistoryUtils.TARGET_ANALYSIS_SEARCH);
        }
        TargetAnalysisActivity screen = Robolectric.buildActivity(TargetAnalysisActivity.class).setup().get();
        ZFlowLayout tags = screen.findViewById(R.id.zl_search_history);
        settle();
        assertTrue("several tags share a row", tags.getmOneLineViewCount() > 1);
        // More than two rows fold back to exactly two.
        assertEquals(2, tags.getLineCount());
        int folded = tags.getChildCount();
        // Fifteen tags plus the open icon would be 16 children, so fewer means some tags were
        // folded away.
        assertTrue("folded to fewer tags", folded < 16);
        assertEquals("TARGET-GENE-1", ((TextView) tags.getChildAt(0)).getText().toString());
        // After folding, the last child is the open icon, an ImageView, not a tag.
        View open = tags.getChildAt(folded - 1);
        assertTrue(open instanceof ImageView);

        open.performClick();
        settle();
        // Once opened, the fifteen tags and the icon together make 16 children.
        assertEquals("all tags and the fold icon", 16, tags.getChildCount());
        assertTrue(tags.getLineCount() > 2);

        // Child 2 is TARGET-GENE-3 because the tags are newest first. Tapping it writes that text
        // into the search box.
        tags.getChildAt(2).performClick();
        assertEquals("TARGET-GENE-3", ((EditText) screen.findViewById(R.id.et_search)).getText().toString());
    }

    /** Lets the layout passes (and the fold each one may trigger) run. */
    private static void settle() {
        // Five idles of 50 ms, 250 ms in all, let each layout pass and any fold it posts run in
        // turn.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
