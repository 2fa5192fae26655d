/*
 * Opens the main screen as a signed-in user and switches to the My tab by tapping the bottom bar.
 * It then changes the stored profile name on the StandIn server and drags the SmartRefreshLayout
 * down with hand-made touch events. The test passes only if the header then shows the new name,
 * showing the pull reloaded the profile. The list's translation must also return to zero after a
 * second of looper time.
 */
package com.example.infoxmed_android.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.weight.BottomBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Pulling the My tab down reloads the profile from the server, and the spinner closes again. */
@RunWith(RobolectricTestRunner.class)
public class MyTabRefreshTest {
    /**
     * One account for the whole class, so the sign-in and the server-side edit touch the same
     * user.
     */
    private static final String PHONE = "13800007701";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void pullDownShowsTheNameTheServerNowHolds() throws Exception {
        StandIn.signIn(PHONE);
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Seven eighths of the width is the middle of the last of four equal tabs.
        touch(bar, MotionEvent.ACTION_DOWN, bar.getWidth() * 7 / 8, 10);
        touch(bar, MotionEvent.ACTION_UP, bar.getWidth() * 7 / 8, 10);
        View tab = myTab(main).getView();
        SmartRefreshLayout refresh = tab.findViewById(R.id.smartRefreshLayout);
        RecyclerView list = tab.findViewById(R.id.recycleView);
        // The header's name view exists only after the first profile load.
        StandIn.waitFor("the profile header", () -> list.findViewById(R.id.name) != null);

        // Editing while holding the store's monitor keeps the change from interleaving with server
        // code that locks the same store.
        synchronized (StandIn.server().store()) {
            StandIn.server().store().userByPhone(PHONE).profile.addProperty("name", "刷新后的名字");
        }
        // The drag starts at y 100, moves 40 pixels so the gesture registers as a drag, then goes
        // on to 700 for a long pull.
        int x = refresh.getWidth() / 2;
        touch(refresh, MotionEvent.ACTION_DOWN, x, 100);
        touch(refresh, MotionEvent.ACTION_MOVE, x, 140);
        touch(refresh, MotionEvent.ACTION_MOVE, x, 700);
        View content = refresh.findViewById(R.id.recycleView);
        // During the drag the layout moves the content down through translationY.
        assertTrue("the list follows the pull", content.getTranslationY() > 0);
        touch(refresh, MotionEvent.ACTION_UP, x, 700);

        StandIn.waitFor("the new name", () -> "刷新后的名字".contentEquals(((TextView) list.findViewById(R.id.name)).getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The extra second lets the closing animation run to its end.
        assertEquals("finishRefresh brings the list back", 0f, content.getTranslationY(), 0f);
    }

    /**
     * Searches the activity's attached fragments; an AssertionError makes a missing tab a plain
     * test failure instead of a null pointer later.
     */
    private static MyFragment myTab(NavigationActivity main) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) {
                return (MyFragment) fragment;
            }
        }
        throw new AssertionError("no My tab");
    }

    /**
     * Each event has equal down and event times and is followed by idling the main looper, so work
     * posted by one event runs before the next arrives.
     */
    private static void touch(View view, int action, int x, int y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
