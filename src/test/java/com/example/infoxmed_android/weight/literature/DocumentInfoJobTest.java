/*
 * Opens a paper's details screen with DocumentDetailsJobTest's start and open helpers and tests
 * DocumentDetailsView: the Chinese title, the related-paper list and its three sources, the AMA
 * citation, and the full-text request. details() keeps the controller in the field so that close()
 * destroys it after the test. The second test destroys it itself before reopening the same paper,
 * to show that the request state outlives the screen. ids() reduces the related adapter's data to
 * a string such as [1002, 1003], which is what the waits compare.
 */
package com.example.infoxmed_android.weight.literature;

import static com.example.infoxmed_android.Views.first;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.open;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.start;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.weight.home.LiteratureRelatedView;
import com.google.gson.JsonObject;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Job 8: the details tab of a paper (DocumentDetailsView, LiteratureIntroductionView, LiteratureRelatedView). */
@RunWith(RobolectricTestRunner.class)
public class DocumentInfoJobTest {

    private ActivityController<DocumentDetailsActivity> screen;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        if (screen != null) screen.destroy();
    }

    private DocumentDetailsView details(String documentId, int tabs) throws Exception {
        screen = start(documentId);
        open(screen, tabs);
        // The view is searched from the decor view, so it is found whichever tab holds it.
        return first(screen.get().getWindow().getDecorView(), DocumentDetailsView.class);
    }

    private static String ids(DocumentAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (LiteratureBean.DataBean item : adapter.getDataList()) {
            ids.add(item.getId());
        }
        return ids.toString();
    }

    @Test
    public void detailsShowChineseTitleRelatedPapersAndCitation() throws Exception {
        StandIn.signIn("13900000801");
        DocumentDetailsView details = details("1001", 8);
        TextView chTitle = details.findViewById(R.id.tv_ch_title);
        StandIn.waitFor("the Chinese title", () -> chTitle.getText().toString().equals("司美格鲁肽对无糖尿病肥胖成人心血管结局的影响"));

        LiteratureRelatedView related = first(details, LiteratureRelatedView.class);
        // The adapter is fetched once. Each source click refills this same DocumentAdapter, so
        // every wait below polls the same reference.
        DocumentAdapter list = (DocumentAdapter) first(related, RecyclerView.class).getAdapter();
        // Similar papers load without any click. tv_reference_literature then switches to
        // references, and tv_quoted to citing papers.
        StandIn.waitFor("similar papers", () -> ids(list).equals("[1002, 1003]"));
        related.findViewById(R.id.tv_reference_literature).performClick();
        StandIn.waitFor("references", () -> ids(list).equals("[1002, 1004]"));
        related.findViewById(R.id.tv_quoted).performClick();
        StandIn.waitFor("citing papers", () -> ids(list).equals("[1002]"));

        // tv_reference shows the citation. The wait checks only its start, and the assert after it
        // compares the whole text through the doi.
        details.findViewById(R.id.tv_reference).performClick();
        TextView citation = details.findViewById(R.id.tv_ama);
        StandIn.waitFor("the AMA citation", () -> citation.getText().toString().startsWith("Lee A, Martin B, Zhou C. Semaglutide"));
        assertEquals("Lee A, Martin B, Zhou C. Semaglutide and cardiovascular outcomes in adults with obesity without diabetes. "
                + "N Engl J Med. 2024. doi:10.1000/sample.1001", citation.getText().toString());
    }

    @Test
    public void askingForTheFullTextIsSentOnceAndRemembered() throws Exception {
        StandIn.signIn("13900000802");
        DocumentDetailsView details = details("1004", 2);
        View noData = first(details, LiteratureRelatedView.class).findViewById(R.id.noDataLin);
        // Paper 1004 has no similar papers, so the related view shows noDataLin.
        StandIn.waitFor("the empty similar list", () -> noData.getVisibility() == View.VISIBLE);

        TextView ask = details.findViewById(R.id.tv_original_request);
        ask.performClick();
        // A request that succeeds changes the button text to 已催更.
        StandIn.waitFor("the request", () -> "已催更".contentEquals(ask.getText()));
        List<JsonObject> feedback = StandIn.server().store().userByToken(SpzUtils.getString("token")).feedback;
        assertEquals(1, feedback.size());
        assertEquals("文献求助", feedback.get(0).get("feedbackType").getAsString());
        // Exactly one feedback entry is stored, of type 文献求助, with the paper's pmid as
        // documentPmid.
        assertEquals(38100004, feedback.get(0).get("documentPmid").getAsInt());

        // The screen is destroyed and reopened, so the 已催更 text checked next cannot be left over
        // from the old view.
        screen.destroy();
        details = details("1004", 2);
        TextView again = details.findViewById(R.id.tv_original_request);
        assertEquals("已催更", again.getText().toString());
        // an already-asked paper still gets its Chinese title
        TextView chTitle = details.findViewById(R.id.tv_ch_title);
        StandIn.waitFor("the Chinese title", () -> chTitle.getText().toString().equals("脓毒症及脓毒性休克中抗生素使用时间与死亡率"));
        // Tapping an already-asked paper again must not add a second feedback entry.
        again.performClick();
        StandIn.waitFor("nothing more", () -> true);
        // The feedback list is the same store object as before, so this count includes anything
        // the second tap sent.
        assertEquals(1, feedback.size());
    }
}
