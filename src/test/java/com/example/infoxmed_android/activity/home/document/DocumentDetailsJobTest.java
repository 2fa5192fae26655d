/*
 * Opens papers on DocumentDetailsActivity and works its AI tabs. start builds the screen with a
 * document id, open waits until the tab row holds the expected number of labels, and tab clicks a
 * label and returns the root view, where Views.first finds the page. The helpers are public static
 * so other tests can open papers the same way. Each test keeps its main screen in screen so close
 * can destroy it; a second screen opened from a related paper is destroyed in that test's finally.
 */
package com.example.infoxmed_android.activity.home.document;

import static com.example.infoxmed_android.Views.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.adapter.home.chat.RecyclerviewChatAdapter;
import com.example.infoxmed_android.weight.chat.AiChatConversationPDFView;
import com.example.infoxmed_android.weight.chat.AiChatInterpretationView;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureSpeedReadingView;
import com.example.infoxmed_android.weight.chat.AiChatMindMappingView;
import com.example.infoxmed_android.weight.chat.AiChatSkeletonView;
import com.example.infoxmed_android.weight.chat.NoVipView;
import com.example.infoxmed_android.weight.home.LiteratureRelatedView;
import com.flyco.tablayout.SlidingTabLayout;
import com.yf.module_data.home.ai.AiChartMessageBean;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Job 5: read a paper with AI tabs on DocumentDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class DocumentDetailsJobTest {

    /**
     * Set by each test; close destroys it only when it was set.
     */
    private ActivityController<DocumentDetailsActivity> screen;

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        // Destroy alone is called, without pause or stop.
        if (screen != null) screen.destroy(); // resets the screen's static reading state and closes its socket
    }

    /** Opens a paper as the lists do and waits for its tabs; returns the row of tab labels. */
    public static ViewGroup open(ActivityController<DocumentDetailsActivity> screen, int tabs) {
        SlidingTabLayout tabLayout = screen.get().findViewById(R.id.tabLayout);
        // The SlidingTabLayout's first child is the row of tab labels.
        ViewGroup row = (ViewGroup) tabLayout.getChildAt(0);
        // A paper with full text has 8 tabs and one without has 2.
        StandIn.waitFor("the paper's tabs", () -> row.getChildCount() == tabs);
        return row;
    }

    /** Opens a paper as the lists do (IntentUtils.toDocumentDetailsActivity). */
    public static ActivityController<DocumentDetailsActivity> start(String documentId) {
        Intent intent = new Intent().putExtra(DocumentDetailsActivity.DOCUMENT_ID, documentId);
        return Robolectric.buildActivity(DocumentDetailsActivity.class, intent).setup();
    }

    /** Taps the tab with this label; returns the screen's root view, which now holds its page. */
    public static View tab(ViewGroup row, String label) {
        for (int i = 0; i < row.getChildCount(); i++) {
            // contentEquals compares against the label's CharSequence, so the label must match
            // exactly.
            if (label.contentEquals(((TextView) row.getChildAt(i)).getText())) {
                row.getChildAt(i).performClick();
                // Idling the main looper runs the work the click posted, so the page's views are
                // attached before the caller looks them up.
                shadowOf(Looper.getMainLooper()).idle();
                return row.getRootView();
            }
        }
        // An unknown label fails the test instead of returning a view.
        throw new AssertionError("no tab " + label);
    }

    @Test
    public void theReadingArrivesOverTheSocketThePdfChatAnswersAndTheMindMapIsDrawn() throws Exception {
        StandIn.signIn("13900000501");
        screen = start("1001");
        ViewGroup row = open(screen, 8);

        // The speed reading is filled in later, so its text is waited for, not read at once.
        TextView reading = first(tab(row, "速读"), AiChatLiteratureSpeedReadingView.class).findViewById(R.id.markdownView);
        StandIn.waitFor("the speed reading", () -> reading.getText().toString().contains("司美格鲁肽对无糖尿病肥胖成人心血管结局的影响"));

        AiChatConversationPDFView chat = first(tab(row, "对话PDF"), AiChatConversationPDFView.class);
        ((EditText) chat.findViewById(R.id.editText)).setText("主要终点是什么");
        chat.findViewById(R.id.iv_send).performClick();
        RecyclerView list = chat.findViewById(R.id.recyclerviewChat);
        List<AiChartMessageBean> messages = ((RecyclerviewChatAdapter) list.getAdapter()).getChatMessageList();
        // The answer is the last message, its text contains the question, and its functionType is
        // 0.
        StandIn.waitFor("the answer", () -> String.valueOf(messages.get(messages.size() - 1).getContent()).contains("主要终点是什么")
                && messages.get(messages.size() - 1).getFunctionType() == 0);

        WebView mindMap = first(tab(row, "脑图"), AiChatMindMappingView.class).findViewById(R.id.webView);
        // Robolectric does not run the page, so the test calls onPageFinished itself; the view
        // then loads a javascript: URL that renders the map with the paper's title.
        shadowOf(mindMap).getWebViewClient().onPageFinished(mindMap, shadowOf(mindMap).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        String drawn = shadowOf(mindMap).getLastLoadedUrl();
        assertTrue(drawn, drawn.startsWith("javascript:$renderMarkmap(") && drawn.contains("司美格鲁肽对无糖尿病肥胖成人心血管结局的影响"));
    }

    @Test
    public void aRelatedPaperOpenedFromTheDetailsGetsItsOwnReading() throws Exception {
        StandIn.signIn("13900000505");
        screen = start("1001");
        ViewGroup row = open(screen, 8);
        TextView first = first(tab(row, "速读"), AiChatLiteratureSpeedReadingView.class).findViewById(R.id.markdownView);
        StandIn.waitFor("the first reading", () -> first.getText().toString().contains("司美格鲁肽对无糖尿病肥胖成人心血管结局的影响"));

        LiteratureRelatedView related = first(tab(row, "详情"), LiteratureRelatedView.class);
        DocumentAdapter similar = (DocumentAdapter) first(related, RecyclerView.class).getAdapter();
        StandIn.waitFor("similar papers", () -> similar.getItemCount() == 2);
        // The click handler is called directly with the first similar paper and null view
        // arguments.
        related.onItemClick(null, 0, similar.getDataList().get(0), null); // taps the first similar paper
        ActivityController<DocumentDetailsActivity> next = Robolectric.buildActivity(DocumentDetailsActivity.class,
                shadowOf(screen.get()).getNextStartedActivity()).setup();
        // The related screen is destroyed in finally, even if its wait fails, because close only
        // ends the screen held in the field.
        try {
            TextView second = first(tab(open(next, 8), "速读"), AiChatLiteratureSpeedReadingView.class).findViewById(R.id.markdownView);
            StandIn.waitFor("the related paper's reading", () -> second.getText().toString().contains("每周一次替尔泊肽治疗肥胖的3期试验"));
        } finally {
            next.destroy();
        }
    }

    @Test
    public void aPaperWithoutFullTextHasOnlyDetailsAndInterpretation() throws Exception {
        StandIn.signIn("13900000502");
        // Paper 1004 has no full text, so it has only 2 tabs and the tab layout is GONE.
        screen = start("1004");
        ViewGroup row = open(screen, 2);
        assertEquals(View.GONE, screen.get().findViewById(R.id.tabLayout).getVisibility());

        TextView reading = first(tab(row, "AI解读"), AiChatInterpretationView.class).findViewById(R.id.markdownView);
        StandIn.waitFor("the interpretation", () -> reading.getText().toString().contains("脓毒症及脓毒性休克中抗生素使用时间与死亡率"));
    }

    @Test
    public void aCallerCanOpenThePaperAtANamedTab() throws Exception {
        StandIn.signIn("13900000504");
        // ITEM_TITLE names the tab the screen should open on.
        Intent intent = new Intent().putExtra(DocumentDetailsActivity.DOCUMENT_ID, "1002")
                .putExtra(DocumentDetailsActivity.ITEM_TITLE, "对话PDF");
        screen = Robolectric.buildActivity(DocumentDetailsActivity.class, intent).setup();
        open(screen, 8);
        // The named tab is page 6 of the 8, and the imageview shows on that page.
        assertEquals(6, ((ViewPager) screen.get().findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(View.VISIBLE, screen.get().findViewById(R.id.imageview).getVisibility());
    }

    @Test
    public void pptIsForMembersOnly() throws Exception {
        StandIn.signIn("13900000503");
        screen = start("1001");
        // This user is not a member, so the PPT tab shows NoVipView.
        NoVipView noVip = first(tab(open(screen, 8), "生成PPT"), NoVipView.class);
        noVip.findViewById(R.id.tv_open_rights).performClick();
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(MemberServiceAgreementActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aMemberSeesThePptProgressAndTheFailureTheServerPushes() throws Exception {
        // The account's profile gets ishy set to true before sign-in, which makes this user a
        // member, so the PPT tab shows AiChatSkeletonView.
        StandIn.server().store().account("13900000506").profile.addProperty("ishy", true);
        StandIn.signIn("13900000506");
        screen = start("1003");
        TextView stage = first(tab(open(screen, 8), "生成PPT"), AiChatSkeletonView.class).findViewById(R.id.text);
        // The stage text is redrawn by the view's own 200 ms ticker (with 0 to 3 dots).
        StandIn.waitFor("the last stage", () -> {
            // Each poll moves the main looper 200 ms, so the ticker redraws the stage text between
            // checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return stage.getText().toString().startsWith("正在生成PPT");
        });
        // The server's pushed failure reaches the user as a toast, read here from ShadowToast.
        StandIn.waitFor("the failure", () -> "PPT生成失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
