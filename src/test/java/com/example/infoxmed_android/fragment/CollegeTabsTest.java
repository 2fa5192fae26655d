/*
 * Exercises the College tab of the main screen. openCollegeTab starts NavigationActivity and
 * switches tabs with raw touch events on the bottom bar. The tests then turn the ViewPager through
 * the MagicIndicator titles or directly, and check that the fragments are resumed and that the
 * title colours change. The quick-navigation sheet is looked for among the decor view's direct
 * children, so whether it is there tells whether it is shown. findText finds views by their exact
 * label because the titles and menu rows are built at runtime.
 */
package com.example.infoxmed_android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.fragment.college.OverseasVideoFragment;
import com.example.infoxmed_android.weight.BottomBar;
import com.example.infoxmed_android.weight.popupwindow.MedicalCourseNavigatioPopupWindow;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The College tab: its title bar turns the pager, and the overseas page's quick-navigation sheet. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTabsTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void tappingATitleTurnsThePagerToItsPage() {
        NavigationActivity main = openCollegeTab();
        ViewPager pager = main.findViewById(R.id.popularScienceViewPager);
        MagicIndicator titles = main.findViewById(R.id.magic_indicator);
        assertEquals(0, pager.getCurrentItem());
        // Page 2 is 海外视频, so tapping that title must select index 2.
        assertEquals("海外视频", pager.getAdapter().getPageTitle(2).toString());

        findText(titles, "海外视频").performClick();
        // Advancing the paused main looper by a second lets the page change and its scroll finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2, pager.getCurrentItem());
        // For a page that is already attached, the pager adapter hands back the fragment it holds
        // instead of building a new one.
        OverseasVideoFragment page = (OverseasVideoFragment) pager.getAdapter().instantiateItem(pager, 2);
        assertTrue(page.isResumed() && page.getView() != null);
        // The selected title turns color_000000 while the others stay color_666666.
        assertEquals(main.getColor(R.color.color_000000), findText(titles, "海外视频").getCurrentTextColor());
        assertEquals(main.getColor(R.color.color_666666), findText(titles, "医学科普").getCurrentTextColor());
    }

    @Test
    public void turningAwayAndBackRebuildsTheFirstPages() {
        NavigationActivity main = openCollegeTab();
        ViewPager pager = main.findViewById(R.id.popularScienceViewPager);
        // With the pager's default off-screen limit of one, jumping to page 4 keeps only pages 3
        // to 5, so the views of pages 0 and 1 are torn down and must be rebuilt on return.
        pager.setCurrentItem(4, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int page = 0; page < 2; page++) {
            Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
            assertTrue(fragment.isResumed() && fragment.getView() != null);
        }
    }

    @Test
    public void quickNavigationSheetPicksACategoryAndCloses() {
        NavigationActivity main = openCollegeTab();
        findText(main.findViewById(R.id.magic_indicator), "海外视频").performClick();
        ViewPager pager = main.findViewById(R.id.popularScienceViewPager);
        View page = ((OverseasVideoFragment) pager.getAdapter().instantiateItem(pager, 2)).getView();
        RecyclerView menu = page.findViewById(R.id.recyclerViewMenu);
        // The menu fills after a server call, so the test waits for at least one category.
        StandIn.waitFor("the overseas video menu", () -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0);

        page.findViewById(R.id.tv_fast_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Showing the sheet adds it as a direct child of the activity's decor view.
        assertNotNull("the sheet is shown over the activity", findSheet(main));
        // The imageview in the sheet acts as its close control.
        findSheet(main).findViewById(R.id.imageview).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull("the close icon dismisses it", findSheet(main));

        page.findViewById(R.id.tv_fast_navigation).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MedicalCourseNavigatioPopupWindow sheet = findSheet(main);
        // Picking a category must both close the sheet and select that category in the page's own
        // menu.
        findText(sheet, "Emergency").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNull("the sheet is gone", findSheet(main));
        // The menu is measured 1080 wide with unbounded height and laid out, so that its rows
        // exist as child views for findText.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        menu.layout(0, 0, 1080, menu.getMeasuredHeight());
        TextView category = findText(menu, "Emergency");
        // The chosen category's label turns the ffffff colour.
        assertEquals(main.getColor(R.color.ffffff), category.getCurrentTextColor());
    }

    /**
     * Taps at five eighths of the bar's width: with four equal tabs of width w/4, the third spans
     * w/2 to 3w/4, and its middle is 5w/8. Down and up share one timestamp and y of 10, and idling
     * the looper lets the tab switch finish.
     */
    private static NavigationActivity openCollegeTab() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        long now = SystemClock.uptimeMillis();
        int x = bar.getWidth() * 5 / 8; // the third of four tabs
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Looks only at the decor view's direct children, so a sheet nested deeper would count as not
     * shown.
     */
    private static MedicalCourseNavigatioPopupWindow findSheet(NavigationActivity main) {
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof MedicalCourseNavigatioPopupWindow) {
                return (MedicalCourseNavigatioPopupWindow) decor.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * The same exact-text depth-first search as elsewhere, but typed as TextView so callers can
     * read its colour.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
