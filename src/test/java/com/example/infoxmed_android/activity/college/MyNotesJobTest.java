/*
 * Robolectric tests of the notes screens against the server reached through StandIn. note posts a
 * note straight to the server the way the PDF screens save one, so the list screens have something
 * to show. The first test follows the list from ClassificationActivity into PublicDataActivity,
 * checks the note and deletes it, then reads the store to confirm it is gone. The second test
 * opens the notes while signed out and expects the screen to close.
 */
package com.example.infoxmed_android.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Job 9, the notes screens: my notes (ClassificationActivity) and a paper's notes (PublicDataActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyNotesJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** A note as the PDF screens save it (home/note/uploadNote). */
    private static void note(String json) throws Exception {
        // The token is read from SpzUtils, so note must be called after signing in; the request
        // carries it in the ToKen header.
        Request request = new Request.Builder().url(StandIn.server().baseUrl() + "home/note/uploadNote")
                .header("ToKen", SpzUtils.getString("token"))
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        // The call runs synchronously on its own client, and try-with-resources closes the
        // response; a non-2xx status fails the test here.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @Test
    public void myNotesListNotedPapersAndANoteCanBeDeleted() throws Exception {
        StandIn.signIn("13900000911");
        note("{\"documentId\":1001,\"noteText\":\"复习结局指标\",\"type\":\"1\",\"originalText\":\"\"}");
        ClassificationActivity mine = Robolectric.buildActivity(ClassificationActivity.class).setup().get();
        RecyclerView papers = mine.findViewById(R.id.rv_id);
        // One child in the list means the single noted paper has arrived and been laid out.
        StandIn.waitFor("the noted papers", () -> papers.getChildCount() == 1);
        papers.getChildAt(0).performClick();
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals("1001", next.getStringExtra("id"));

        PublicDataActivity paper = Robolectric.buildActivity(PublicDataActivity.class, next).setup().get();
        RecyclerView notes = paper.findViewById(R.id.rv_id);
        StandIn.waitFor("the paper's notes", () -> notes.getChildCount() == 1);
        assertEquals("共1个笔记", ((TextView) paper.findViewById(R.id.tv_all_size)).getText().toString());
        assertEquals("复习结局指标", ((TextView) notes.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        // A long press on the note asks to delete it; AccountSteps.confirm accepts that question.
        notes.getChildAt(0).performLongClick();
        AccountSteps.confirm();
        // The paper's screen closes after the deletion, and the store, looked up by the same
        // token, must then hold no notes for the user.
        StandIn.waitFor("the deletion", paper::isFinishing);
        assertTrue(StandIn.server().store().userByToken(SpzUtils.getString("token")).notes.isEmpty());
    }

    @Test
    public void myNotesCloseForAUserWhoIsNotSignedIn() {
        ClassificationActivity mine = Robolectric.buildActivity(ClassificationActivity.class).setup().get();
        // With no one signed in, the screen must close itself once the server has answered.
        StandIn.waitFor("the 401 answer", mine::isFinishing);
    }
}
