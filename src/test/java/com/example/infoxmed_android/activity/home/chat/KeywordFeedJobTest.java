/*
 * Follows a keyword from the customizing screen, checks that the literature feed and the server's
 * Store both follow it, then unfollows it. The single test uses one phone number, PHONE, and reads
 * that user's followWords list from the Store directly.
 */
package com.example.infoxmed_android.activity.home.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.AiChatCustomizedLiteratureActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 6: follow a keyword and read the literature feed it brings; unfollow it again. */
@RunWith(RobolectricTestRunner.class)
public class KeywordFeedJobTest {

    private static final String PHONE = "13800000061";

    @BeforeClass
    public static void server() {
        // Starts the StandIn server once for the class.
        StandIn.server();
    }

    @Test
    public void followingAKeywordFillsTheFeedAndUnfollowingRemovesIt() throws Exception {
        StandIn.signIn(PHONE);
        AiChatLiteratureReadingActivity feed = Robolectric.buildActivity(AiChatLiteratureReadingActivity.class).setup().get();
        View box = feed.findViewById(R.id.customRefreshRecyclerView);
        // Before any word is followed, the feed is empty and shows noDataLin.
        StandIn.waitFor("the empty feed", () -> box.findViewById(R.id.noDataLin).getVisibility() == View.VISIBLE);

        feed.findViewById(R.id.iv_customize).performClick();
        // iv_customize opens the keyword screen, which is then built from that intent.
        Intent next = shadowOf(feed).getNextStartedActivity();
        assertEquals(AiChatCustomizedLiteratureActivity.class.getName(), next.getComponent().getClassName());
        AiChatCustomizedLiteratureActivity words = Robolectric.buildActivity(AiChatCustomizedLiteratureActivity.class, next).setup().get();
        ((EditText) words.findViewById(R.id.et_keyWords)).setText("sepsis");
        words.findViewById(R.id.tv_sure_add).performClick();
        // The same list object is read again at the end, when the word has been removed.
        List<JsonObject> followed = StandIn.server().store().userByPhone(PHONE).followWords;
        RecyclerView wordList = Views.laidOut(words.findViewById(R.id.recyclerView), 4000);
        assertEquals("sepsis", followed.get(0).get("followWords").getAsString());
        assertEquals("sepsis", ((TextView) wordList.getChildAt(0).findViewById(R.id.tv_tilte)).getText().toString());

        // the word list's reload tells the feed (event 1031) to load again
        RecyclerView docs = Views.laidOut(box.findViewById(R.id.recyclerView), 4000);
        // Following sepsis brings one paper into the feed.
        assertEquals(1, docs.getAdapter().getItemCount());
        docs.getChildAt(0).performClick();
        Intent details = shadowOf(feed).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), details.getComponent().getClassName());
        // Tapping that paper opens DocumentDetailsActivity with id 1004.
        assertEquals("1004", details.getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));

        // Deleting the word from its row must empty the list on screen and the user's followWords
        // on the server.
        wordList.getChildAt(0).findViewById(R.id.iv_delete).performClick();
        StandIn.waitFor("the word list to empty", () -> wordList.getAdapter().getItemCount() == 0);
        assertTrue(followed.isEmpty());
    }
}
