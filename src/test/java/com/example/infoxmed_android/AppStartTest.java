/*
 * Drives the launcher under Robolectric, accepts its first-run dialog and follows the Intent it
 * starts into NavigationActivity. It then taps the centre of each slot of the bottom bar and
 * checks which tab fragment is visible after each tap. A second case uses a 322 dp screen and taps
 * the bar's last pixel. Both cases rely on the server settings being in place before any app class
 * loads, and on shownTab finding exactly one visible tab.
 */
package com.example.infoxmed_android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.fragment.CollegeFragment;
import com.example.infoxmed_android.fragment.HomeFragment;
import com.example.infoxmed_android.fragment.MyFragment;
import com.example.infoxmed_android.fragment.ai.AiFragment;
import com.example.infoxmed_android.weight.BottomBar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

/** The app's start: the launcher, its first-run agreement, the main screen and its four tabs. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static final List<Class<?>> TABS =
            Arrays.asList(AiFragment.class, HomeFragment.class, CollegeFragment.class, MyFragment.class);

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void splashOpensTheMainScreenWhoseTabsAllOpen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_ok).performClick();
        // Moves the looper's clock four seconds so that the launcher's delayed messages come due
        // and it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(NavigationActivity.class.getName(), next.getComponent().getClassName());

        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class, next).setup().get();
        assertEquals(HomeFragment.class, shownTab(main));
        BottomBar bar = main.findViewById(R.id.bottomBar);
        for (int i = 0; i < TABS.size(); i++) {
            // Taps the centre of slot i. For a 400 px bar with four tabs, i = 0 gives 400 * 1 / 8
            // = 50 and i = 3 gives 400 * 7 / 8 = 350.
            tap(bar, bar.getWidth() * (2 * i + 1) / (2 * TABS.size()));
            assertEquals(TABS.get(i), shownTab(main));
        }
    }

    @Test
    @Config(qualifiers = "w322dp")
    public void aTapAtTheRightEdgeOfABarNotSplitEvenlyOpensTheLastTab() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // 322 / 4 = 80.5, so the four slots cannot all be a whole number of pixels wide. The tap
        // lands on pixel 321, the last one.
        assertEquals(322, bar.getWidth());
        tap(bar, bar.getWidth() - 1);
        assertEquals(MyFragment.class, shownTab(main));
    }

    private static void tap(BottomBar bar, int x) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        // Runs what the tap posted before the caller checks the shown tab.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The one tab fragment that is shown; the home tab's pages sit beside the tabs. */
    private static Class<?> shownTab(FragmentActivity activity) {
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (TABS.contains(fragment.getClass()) && !fragment.isHidden() && fragment.getView() != null) {
                // Fails when a second tab fragment is visible, so a switch that leaves the old tab
                // showing is caught.
                assertEquals(null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }
}
