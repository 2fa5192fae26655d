/*
 * Follows literature search from three entry points: the home search box, the filter popup on the
 * literature tab of the results, and the advanced search page. Results are read from the
 * literature tab's list, found among the activity's fragments. Row titles are matched against the
 * documents held in StandIn's store to turn them back into ids. Besides the screens, the tests
 * check what the app keeps on the device: the home search history, the read status of an opened
 * document and the advanced search history.
 */
package com.example.infoxmed_android.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.example.infoxmed_android.fragment.search.DocumentSearchFragment;
import com.example.infoxmed_android.sqlite.AdvancedSearchHistorySearchSQLiteOpenHelper;
import com.example.infoxmed_android.sqlite.ReadStatusDataSource;
import com.example.infoxmed_android.weight.searchhistory.utils.SearchHistoryUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 7: search literature from Home, narrow it with the filter, or search with conditions. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void searchFromHomeListsHitsAndOpensOne() throws Exception {
        StandIn.signIn("13800000021");
        HomeSearchActivity home = Robolectric.buildActivity(HomeSearchActivity.class).setup().get();
        ((EditText) home.findViewById(R.id.et_search)).setText("obesity");
        StandIn.guardedTap(home.findViewById(R.id.search));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(PublicSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("obesity", next.getStringExtra("trim"));
        // The typed term is saved to the home search history when the search starts.
        assertEquals(List.of("obesity"), SearchHistoryUtils.getSearchHistory(home, SearchHistoryUtils.HOME_SEARCH));

        PublicSearchActivity search = Robolectric.buildActivity(PublicSearchActivity.class, next).setup().get();
        RecyclerView hits = hits(search);
        // The hits come back as documents 1001 and 1002 in that order, so tapping the second child
        // opens 1002.
        assertEquals(List.of("1001", "1002"), ids(hits));
        StandIn.guardedTap(hits.getChildAt(1));
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1002", details.getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));
        // Opening document 1002 marks it read, so the read-status store holds exactly that id.
        ReadStatusDataSource read = new ReadStatusDataSource(search);
        read.open();
        assertEquals(List.of("1002"), read.getAllReadStatus());
    }

    @Test
    public void theFilterKeepsTheChosenPublishTypeAndANoHitSearchShowsTheEmptyView() {
        PublicSearchActivity search = Robolectric.buildActivity(PublicSearchActivity.class,
                new Intent().putExtra("trim", "obesity")).setup().get();
        hits(search);
        View hitsView = find(search).getView();
        // While hits are shown, the no-data text and the AI search button stay hidden.
        assertFalse(hitsView.findViewById(R.id.tv_name).isShown());
        assertFalse(hitsView.findViewById(R.id.tv_ai_search).isShown());
        hitsView.findViewById(R.id.tv_screen).performClick();
        // The filter opens as a popup window, reached as the latest popup through the
        // application's shadow.
        View popup = shadowOf(search.getApplication()).getLatestPopupWindow().getContentView();
        ViewGroup types = popup.findViewById(R.id.zl_doc_type);
        StandIn.waitFor("publish types", () -> types.getChildCount() > 0);
        // Only children labelled "随机对照试验" are clicked, so that is the single publish type chosen.
        for (int i = 0; i < types.getChildCount(); i++) {
            if (((TextView) types.getChildAt(i)).getText().toString().equals("随机对照试验")) {
                types.getChildAt(i).performClick();
            }
        }
        popup.findViewById(R.id.tv_sure).performClick();
        // hits is called again on every poll, so the list is laid out anew before its count is
        // read.
        StandIn.waitFor("the filtered list", () -> hits(search).getAdapter().getItemCount() == 1);
        assertEquals(List.of("1001"), ids(hits(search)));

        PublicSearchActivity none = Robolectric.buildActivity(PublicSearchActivity.class,
                new Intent().putExtra("trim", "no such paper")).setup().get();
        View empty = find(none).getView();
        TextView count = empty.findViewById(R.id.tv_search_num);
        StandIn.waitFor("the hit count", () -> count.getText().length() > 0);
        // A search with no hits reports a count of 0, shows the no-data text and the AI search
        // button, and hides the list.
        assertEquals("约0个，前往 ", count.getText().toString());
        TextView words = empty.findViewById(R.id.tv_name);
        assertTrue(words.isShown());
        assertEquals("暂无数据,尝试AI搜索吧！", words.getText().toString());
        assertTrue(empty.findViewById(R.id.tv_ai_search).isShown());
        assertFalse(empty.findViewById(R.id.recycleView).isShown());
        empty.findViewById(R.id.tv_ai_search).performClick();
        Intent ai = shadowOf(none).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), ai.getComponent().getClassName());
        // The AI search link ends with the query appended as is after "&content=".
        assertTrue(ai.getStringExtra("url").endsWith("&content=no such paper"));
    }

    @Test
    public void advancedSearchJoinsItsConditionsAndKeepsThemInHistory() throws Exception {
        StandIn.signIn("13800000022");
        AdvancedSearchPageActivity page = Robolectric.buildActivity(AdvancedSearchPageActivity.class,
                new Intent().putExtra("title", "obesity")).setup().get();
        // Row 0 of the conditions keeps the title passed in, "obesity", and row 1 takes the author
        // "Garcia".
        RecyclerView rows = Views.laidOut(page.findViewById(R.id.rv_id), 4000);
        ((EditText) rows.getChildAt(1).findViewById(R.id.et_content)).setText("Garcia");
        page.findViewById(R.id.tv_search).performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        // Each filled condition becomes "@@AND$$field$$value", and the conditions are joined in
        // row order: title first, then author.
        assertEquals("@@AND$$doc_title$$obesity@@AND$$doc_author$$Garcia", next.getStringExtra("context"));
        Cursor history = new AdvancedSearchHistorySearchSQLiteOpenHelper(page).getAllRecords();
        assertTrue(history.moveToFirst());
        // The first history record holds the same joined string in its "keywords" column.
        assertEquals(next.getStringExtra("context"), history.getString(history.getColumnIndexOrThrow("keywords")));

        AdvancedSearchActivity results = Robolectric.buildActivity(AdvancedSearchActivity.class, next).setup().get();
        // The joined conditions match only document 1002.
        assertEquals(List.of("1002"), ids(Views.laidOut(results.findViewById(R.id.customRecyclerView).findViewById(R.id.recyclerView), 4000)));
    }

    /**
     * Returns the first DocumentSearchFragment among the activity's fragments; without one the
     * test fails with an AssertionError.
     */
    private static DocumentSearchFragment find(PublicSearchActivity activity) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocumentSearchFragment) {
                return (DocumentSearchFragment) f;
            }
        }
        throw new AssertionError("no literature tab");
    }

    private static RecyclerView hits(PublicSearchActivity activity) {
        // ids reads rows as child views, so the literature list goes through Views.laidOut with
        // 4000 before it is returned.
        return Views.laidOut(find(activity).getView().findViewById(R.id.recycleView), 4000);
    }

    /** The ids of the shown rows (titled "N. title"), read back from the stand-in by their titles. */
    private static List<String> ids(RecyclerView list) {
        // Each row's title is checked against every document in the store. Each document whose
        // "docTitle" the row title contains adds its id: a row "1. X" adds the id of the document
        // titled X. A row matching no title adds nothing, and a row containing two titles adds
        // both ids.
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            String title = ((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString();
            StandIn.server().store().list("documents").stream().filter(d -> title.contains(d.get("docTitle").getAsString()))
                    .forEach(d -> ids.add(d.get("id").getAsString()));
        }
        return ids;
    }
}
