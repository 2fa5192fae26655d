/*
 * Drives GuiDeSearchActivity under Robolectric, switches it to the makers tab, and checks the
 * makers list and the keyword search. Each test builds a fresh activity and calls openMakers to
 * click the tab and find the FramerSearchFragment's view. It then waits until the list has
 * laid-out rows before reading them through title. A tap on a row is checked by assertOpened,
 * which reads the next started intent and its title and framerId extras.
 */
package com.example.infoxmed_android.fragment.guide.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.guide.GuiDeJiGouActivity;
import com.example.infoxmed_android.activity.home.guide.GuiDeSearchActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The guideline makers page: all makers sorted by pinyin (a RecyclerView.Adapter written directly)
 * and the keyword search (a BaseAdapter subclass); a row opens the maker's guidelines.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideMakerSearchTest {

    @BeforeClass
    public static void server() {
        // Called once, before any test builds a screen that sends requests.
        StandIn.server();
    }

    @Test
    public void allMakersAreSortedByPinyinAndOpenTheirGuidelines() throws Exception {
        GuiDeSearchActivity screen = Robolectric.buildActivity(GuiDeSearchActivity.class).setup().get();
        View page = openMakers(screen);
        RecyclerView all = page.findViewById(R.id.recycleview);
        // Waits for both the adapter and three laid-out children, because title() reads rows
        // through findViewByPosition, which returns null for a row that is not laid out yet.
        StandIn.waitFor("the makers", () -> all.getAdapter() != null && all.getChildCount() == 3);
        // 示例心脏 (SLXZ...) before 示例肿瘤 (SLZL...) before 示例重症 (SLZZ...), not the server's order.
        assertEquals("示例心脏学会", title(all, 0, R.id.tv_title));
        assertEquals("示例肿瘤学会", title(all, 1, R.id.tv_title));
        assertEquals("示例重症医学会", title(all, 2, R.id.tv_title));
        // isShown is true only if the view and all of its ancestors are visible.
        assertTrue(page.findViewById(R.id.sb_index).isShown());

        // Taps the second sorted row, 示例肿瘤学会, so the maker that opens depends on the sorted order
        // rather than the server's order.
        StandIn.guardedTap(all.getLayoutManager().findViewByPosition(1));
        assertOpened(screen, "示例肿瘤学会", 3);
    }

    @Test
    public void searchShowsOnlyTheMatchesInPlaceOfTheFullList() throws Exception {
        GuiDeSearchActivity screen = Robolectric.buildActivity(GuiDeSearchActivity.class).setup().get();
        View page = openMakers(screen);
        // A search with the box still empty must stop at the toast below.
        StandIn.guardedTap(page.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) page.findViewById(R.id.et_content)).setText("肿瘤");
        StandIn.guardedTap(page.findViewById(R.id.tv_search));
        FrameLayout results = page.findViewById(R.id.recycleView_search);
        // The results RecyclerView sits inside the recycleView_search FrameLayout, so it is looked
        // up there rather than from the page, which also holds the full list.
        RecyclerView found = results.findViewById(R.id.recyclerView);
        // Requires exactly one adapter item and one laid-out row, so neither a stale full list nor
        // an unfinished layout can pass.
        StandIn.waitFor("the matches", () -> found.getAdapter().getItemCount() == 1 && found.getChildCount() == 1);
        assertEquals("示例肿瘤学会", title(found, 0, R.id.title));
        assertTrue(results.isShown());
        assertFalse("the full list is hidden", page.findViewById(R.id.recycleview).isShown());

        StandIn.guardedTap(found.getLayoutManager().findViewByPosition(0));
        assertOpened(screen, "示例肿瘤学会", 3);
    }

    @Test
    public void aSecondSearchReplacesTheFirstOnesMatches() throws Exception {
        GuiDeSearchActivity screen = Robolectric.buildActivity(GuiDeSearchActivity.class).setup().get();
        View page = openMakers(screen);
        EditText box = page.findViewById(R.id.et_content);
        RecyclerView found = ((FrameLayout) page.findViewById(R.id.recycleView_search)).findViewById(R.id.recyclerView);
        box.setText("肿瘤");
        StandIn.guardedTap(page.findViewById(R.id.tv_search));
        // Waits for the first answer, so the second search below starts from one match already
        // shown.
        StandIn.waitFor("the first matches", () -> found.getAdapter().getItemCount() == 1);

        box.setText("心脏");
        StandIn.guardedTap(page.findViewById(R.id.tv_search));
        StandIn.answersIn();
        // After the second search the count must still be 1: if the new matches had been appended
        // to the first ones, it would be 2.
        assertEquals(1, found.getAdapter().getItemCount());
        StandIn.waitFor("the new match", () -> found.getChildCount() == 1);
        assertEquals("示例心脏学会", title(found, 0, R.id.title));
    }

    /** The makers tab's page (the guideline search beside it uses the same view ids). */
    private static View openMakers(GuiDeSearchActivity screen) {
        // Clicking tv_framer switches tabs, and idling the main looper runs what the click posted,
        // so the fragment is attached before the lookup below.
        screen.findViewById(R.id.tv_framer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment's tag is its class name; if no fragment has that tag, getView is called on
        // null and throws.
        return screen.getSupportFragmentManager().findFragmentByTag(FramerSearchFragment.class.getName()).getView();
    }

    private static String title(RecyclerView list, int position, int id) {
        // Reads the text of view id in the row at position; the row must be laid out, or
        // findViewByPosition returns null.
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    private static void assertOpened(GuiDeSearchActivity screen, String title, int framerId) {
        // getNextStartedActivity removes the intent it returns, so each tap's intent is checked
        // once.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(GuiDeJiGouActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(title, next.getStringExtra("title"));
        // 0 is the value read when the framerId extra is absent.
        assertEquals(framerId, next.getIntExtra("framerId", 0));
    }
}
