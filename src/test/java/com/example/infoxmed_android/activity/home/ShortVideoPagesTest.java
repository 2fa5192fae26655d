/*
 * Checks the short video screen, where each video gets its own page. It reads the first page's
 * title, like count and expand button, likes and unlikes against the store, and checks that liking
 * without signing in opens login. firstPage waits for the pages and returns the first one. liked
 * reads the likes set that the store keeps for PHONE's user, so the like checks poll that set
 * rather than the screen.
 */
package com.example.infoxmed_android.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import standin.server.Store;

/** The short videos (weight/tiktok/VideoAdapter): one page per video, like and the introduction toggle. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPagesTest {
    private static final String PHONE = "13800007702";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void likeAndExpandChangeTheShownPage() throws Exception {
        StandIn.signIn(PHONE);
        ShortVideoActivity screen = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        View page = firstPage(screen);
        assertEquals("一分钟了解GLP-1", text(page, R.id.tv_title));
        assertEquals("8", text(page, R.id.tv_like_num));
        assertEquals("展开", text(page, R.id.bt_id));

        Store store = StandIn.server().store();
        Set<String> likes = store.userByPhone(PHONE).likes;
        page.findViewById(R.id.iv_like).performClick();
        // The wait ends once the store holds the like; the page's count then reads 9, one more
        // than the 8 shown before.
        StandIn.waitFor("the like at the server", () -> liked(store, likes));
        assertEquals("9", text(page, R.id.tv_like_num));
        page.findViewById(R.id.bt_id).performClick();
        // The main looper is idled so that work posted by the expand click runs before the label
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("收起", text(page, R.id.bt_id));

        page.findViewById(R.id.iv_like).performClick();
        // A second tap removes the like, taking the count back from 9 to 8.
        StandIn.waitFor("the like removed at the server", () -> !liked(store, likes));
        assertEquals("8", text(page, R.id.tv_like_num));
    }

    @Test
    public void likeWithoutLoginOpensLogin() {
        ShortVideoActivity screen = Robolectric.buildActivity(ShortVideoActivity.class).setup().get();
        firstPage(screen).findViewById(R.id.iv_like).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // Without a session the tap only starts login, and the count stays 8.
        assertEquals("8", text(firstPage(screen), R.id.tv_like_num));
    }

    private static boolean liked(Store store, Set<String> likes) {
        // The set belongs to the store and is polled while requests may change it, so it is read
        // while holding the store's monitor.
        synchronized (store) {
            return likes.contains("8:6401");
        }
    }

    private static View firstPage(ShortVideoActivity screen) {
        RecyclerView pages = screen.findViewById(R.id.recyclerview);
        // Both an adapter and a laid-out child are awaited, since findViewByPosition(0) gives null
        // for a page that is not laid out yet.
        StandIn.waitFor("the short videos", () -> pages.getAdapter() != null && pages.getChildCount() > 0);
        assertEquals(2, pages.getAdapter().getItemCount());
        View page = pages.getLayoutManager().findViewByPosition(0);
        assertNotNull(page);
        assertTrue(page.findViewById(R.id.jz_video) != null);
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
