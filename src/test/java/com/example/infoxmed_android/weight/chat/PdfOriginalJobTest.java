/*
 * Opens a paper's details screen with DocumentDetailsJobTest's start, open and tab helpers,
 * switches to the 原文 tab, and works AiChatPdfOriginalView: loading the PDF, the notes dialog,
 * translating a selection, downloading, and the membership gate. original() writes the account's
 * ishy flag into the StandIn store before signing in and opening, so the profile the screen
 * fetches already carries it. The controller is kept in a field, and close() destroys it after
 * each test. The last test opens two screens and destroys the first one itself. Server-side
 * effects are read back through user(), which looks up the account by the saved token.
 */
package com.example.infoxmed_android.weight.chat;

import static com.example.infoxmed_android.Views.first;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.open;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.start;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.PlayStationActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.DownloadActivity;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.activity.my.MembersActivity;
import com.example.infoxmed_android.sqlite.DownloadSQliteOpenHelper;
import com.google.gson.JsonObject;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.server.Store;

/** Job 9: read a paper's PDF, take a note, translate a selection, download it (AiChatPdfOriginalView). */
@RunWith(RobolectricTestRunner.class)
public class PdfOriginalJobTest {

    private ActivityController<DocumentDetailsActivity> screen;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        if (screen != null) screen.destroy();
    }

    /** Signs in an account the stand-in holds as a member (or not) and opens the paper's 原文 tab. */
    private AiChatPdfOriginalView original(String phone, boolean member, String documentId) throws Exception {
        // The flag is set before signIn and start. Setting it afterwards would not reach the
        // profile the screen has already loaded.
        StandIn.server().store().account(phone).profile.addProperty("ishy", member);
        StandIn.signIn(phone);
        screen = start(documentId);
        // first() returns the first AiChatPdfOriginalView under the 原文 tab's content.
        return first(tab(open(screen, 8), "原文"), AiChatPdfOriginalView.class);
    }

    /** The reader's toolbar (下载, 纠错, ...) shows; the loading overlay before it has an R.id.linearlayout too. */
    private static boolean toolsShown(AiChatPdfOriginalView pdf) {
        // The check goes through tv_download's parent rather than looking up R.id.linearlayout,
        // because the loading overlay also has that id.
        return ((View) pdf.findViewById(R.id.tv_download).getParent()).getVisibility() == View.VISIBLE;
    }

    private static Store.User user() {
        // The token is read on each call, so this always follows the account signed in last.
        return StandIn.server().store().userByToken(SpzUtils.getString("token"));
    }

    @Test
    public void memberReadsThePdfNotesItAndTranslatesASelection() throws Exception {
        AiChatPdfOriginalView pdf = original("13900000901", true, "1002");
        StandIn.waitFor("the PDF", () -> toolsShown(pdf));
        // By the time the toolbar shows, the PDF file 38100002.pdf must be in the files directory
        // and non-empty.
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "38100002.pdf").length() > 0);

        pdf.findViewById(R.id.tv_notes).performClick();
        Dialog notes = ShadowDialog.getLatestDialog();
        assertEquals("submit waits for text", View.GONE, notes.findViewById(R.id.tv_submit).getVisibility());
        ((EditText) notes.findViewById(R.id.et_content)).setText("看主要终点");
        assertEquals(View.VISIBLE, notes.findViewById(R.id.tv_submit).getVisibility());
        // Submitting stores the note in the StandIn store and dismisses the dialog; the wait ends
        // on the dismissal.
        notes.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the note", () -> !notes.isShowing());
        List<JsonObject> stored = user().notes;
        // The stored note holds the text, the numeric paper id 1002 and type 1.
        assertEquals("看主要终点", stored.get(0).get("noteText").getAsString());
        assertEquals(1002, stored.get(0).get("documentId").getAsInt());
        assertEquals(1, stored.get(0).get("type").getAsInt());

        // callSelectedBack is called directly on a new JsInterface to hand over the selected
        // sentence before tv_interpret is tapped.
        pdf.new JsInterface().callSelectedBack("Weight fell by 20%.");
        pdf.findViewById(R.id.tv_interpret).performClick();
        // The translation arrives in a new dialog. A latest dialog that differs from the notes one
        // shows that it has come.
        StandIn.waitFor("the translation", () -> ShadowDialog.getLatestDialog() != notes);
        TextView translated = ShadowDialog.getLatestDialog().findViewById(R.id.tv_chhtitle);
        // The dialog title ends with the selected sentence itself.
        assertTrue(translated.getText().toString().endsWith("Weight fell by 20%."));
    }

    /** The page the reader opens (file:///android_asset/web/pdf/web/viewer.html) ships with PDF.js beside it. */
    @Test
    public void theReaderPageShipsInTheAppWithTheLibraryItLoads() throws Exception {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        String page = new String(assets.open("web/pdf/web/viewer.html").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page.contains("function zoomIn()"));
        // each library file and the global it defines for the page
        String[][] libraries = {{"../build/pdf.js", "pdfjsLib"}, {"../build/pdf.worker.js", "pdfjsWorker"}};
        for (String[] library : libraries) {
            assertTrue(library[0], page.contains(library[0]));
            // substring(3) strips "../", so "../build/pdf.js", referenced from web/pdf/web/, is
            // read from web/pdf/build/pdf.js.
            String code = new String(assets.open("web/pdf/" + library[0].substring(3)).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(library[0], code.contains(library[1]));
        }
    }

    @Test
    public void aDownloadIsRecordedAndOpensFromTheDownloadList() throws Exception {
        AiChatPdfOriginalView pdf = original("13900000902", true, "1003");
        StandIn.waitFor("the PDF", () -> toolsShown(pdf));
        pdf.findViewById(R.id.tv_download).performClick();
        DownloadSQliteOpenHelper table = new DownloadSQliteOpenHelper(RuntimeEnvironment.getApplication());
        // The wait ends when the download row for paper 1003 reaches progress 2. The same row then
        // supplies the file name checked below.
        StandIn.waitFor("the download", () -> table.queryProgress(1003) == 2);
        String name = table.queryFileName(1003);
        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".pdf").length() > 0);

        // tv_sure on the dialog shown after the download starts the download list. That intent is
        // replayed into a real DownloadActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent list = shadowOf(screen.get()).getNextStartedActivity();
        DownloadActivity downloads = Robolectric.buildActivity(DownloadActivity.class, list).setup().get();
        ExpandableListView groups = downloads.findViewById(R.id.expandablelistview);
        // getChildView builds the first row of the first group directly, so its click works
        // without the list being laid out.
        View item = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups);
        item.findViewById(R.id.content).performClick();
        Intent reader = shadowOf(downloads).getNextStartedActivity();
        assertEquals(PlayStationActivity.class.getName(), reader.getComponent().getClassName());
        // The row opens PlayStationActivity with the numeric paper id and type 1.
        assertEquals(1003, reader.getIntExtra("id", 0));
        assertEquals(1, reader.getIntExtra("type", 0));
    }

    @Test
    public void theFullTextIsForMembersAndALapsedMembershipEndsAtTheMembersPage() throws Exception {
        AiChatPdfOriginalView locked = original("13900000903", false, "1001");
        // A non-member gets NoVipView in place of the PDF, and its button leads to the membership
        // agreement.
        first(locked, NoVipView.class).findViewById(R.id.tv_open_rights).performClick();
        assertEquals(MemberServiceAgreementActivity.class.getName(),
                shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // The first screen is destroyed here because the next original() overwrites the field, and
        // close() destroys only the last one.
        screen.destroy();

        AiChatPdfOriginalView pdf = original("13900000904", true, "1001");
        StandIn.waitFor("the PDF", () -> toolsShown(pdf));
        user().profile.addProperty("ishy", false); // the membership ends on the server
        // The store now says non-member although the screen was loaded as a member. The download
        // tap is expected to go to the members page rather than save anything.
        pdf.findViewById(R.id.tv_download).performClick();
        // peekNextStartedActivity waits without consuming, so the next line can still take the
        // intent.
        StandIn.waitFor("the members page", () -> shadowOf(screen.get()).peekNextStartedActivity() != null);
        assertEquals(MembersActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        // No download row was written for paper 1001, so its progress reads 0.
        assertEquals(0, new DownloadSQliteOpenHelper(RuntimeEnvironment.getApplication()).queryProgress(1001));
    }
}
