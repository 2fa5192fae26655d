package com.example.infoxmed_android.weight.literature.tranlation;

import static com.example.infoxmed_android.Views.first;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.open;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.start;
import static com.example.infoxmed_android.activity.home.document.DocumentDetailsJobTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.activity.my.MyTranslatorActivity;
import com.example.infoxmed_android.service.PushMessageManager;
import com.example.infoxmed_android.weight.chat.AiChatLiteratureTranslationView;
import com.example.infoxmed_android.weight.chat.NoVipView;
import com.example.infoxmed_android.weight.progressbar.CustomProgressBar;
import com.google.gson.JsonObject;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import standin.server.Store;

/** Job 10: translate a full paper (the 翻译 tab: four modes, points, membership, my translations). */
@RunWith(RobolectricTestRunner.class)
public class FullTranslationJobTest {

    private ActivityController<DocumentDetailsActivity> screen;
    private final Pushes pushes = new Pushes();

    /** The events the push handler hands the screens, by id, as the screens get them (main thread). */
    public static class Pushes {
        final List<Integer> ids = new ArrayList<>();

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(EventMessageBean<?> event) {
            ids.add(event.getId());
        }
    }

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @After
    public void close() {
        if (screen != null) screen.destroy();
        if (EventBus.getDefault().isRegistered(pushes)) EventBus.getDefault().unregister(pushes);
    }

    /** Signs in (a member or not, with extra points) and opens the paper's 翻译 tab. */
    private AiChatLiteratureTranslationView translation(String phone, boolean member, int points, String documentId) throws Exception {
        Store.User account = StandIn.server().store().account(phone);
        account.profile.addProperty("ishy", member);
        StandIn.server().store().addScore(account, "签到", points);
        StandIn.signIn(phone);
        screen = start(documentId);
        return first(tab(open(screen, 8), "翻译"), AiChatLiteratureTranslationView.class);
    }

    private static Store.User user() {
        return StandIn.server().store().userByToken(SpzUtils.getString("token"));
    }

    @Test
    public void aMemberSpendsPointsAndTheTranslationArrivesOverTheSocket() throws Exception {
        EventBus.getDefault().register(pushes);
        OriginalFormatTranslationView pro = first(translation("13900001001", true, 66, "1001"), OriginalFormatTranslationView.class);
        View confirm = pro.findViewById(R.id.iv_confirm_translation);
        pointsQuestion(pro);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        translatedPage(pro, 1001);
        assertEquals(10, user().signScore);
        assertTrue(user().translated.contains(1001));
        // The stand-in then pushes "translated" (type 4) over the paper screen's socket; with that
        // screen open the push handler hands it to the screen (1021, which loads the translated
        // paper), not the closed screen's way (1014, the record kept and a 全文翻译 dialog).
        StandIn.waitFor("the translation over the socket", () -> pushes.ids.contains(1021) || pushes.ids.contains(1014));
        assertTrue("handed to the open screen (1021), not as to a closed one (1014): " + pushes.ids,
                pushes.ids.contains(1021) && !pushes.ids.contains(1014));

        MyTranslatorActivity mine = Robolectric.buildActivity(MyTranslatorActivity.class).setup().get();
        RecyclerView records = mine.findViewById(R.id.recyclerView);
        StandIn.waitFor("my translations", () -> records.getChildCount() > 0);
        assertTrue(text(records).contains("Semaglutide and cardiovascular outcomes"));
    }

    @Test
    public void withTooFewPointsTheScreenSendsTheUserToEarnPoints() throws Exception {
        OriginalFormatTranslationView pro = first(translation("13900001002", true, 0, "1001"), OriginalFormatTranslationView.class);
        View getPoints = pro.findViewById(R.id.iv_get_points);
        pointsQuestion(pro);
        assertEquals(View.GONE, pro.findViewById(R.id.iv_confirm_translation).getVisibility());
        getPoints.performClick();
        assertEquals(MovablePosterActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, user().signScore);
    }

    @Test
    public void translationIsForMembersOnly() throws Exception {
        AiChatLiteratureTranslationView view = translation("13900001003", false, 66, "1001");
        assertTrue(first(first(view, OriginalFormatTranslationView.class), NoVipView.class) != null);
        StandIn.waitFor("nothing more", () -> true);
        assertTrue(user().translated.isEmpty());
        assertEquals(76, user().signScore);
    }

    @Test
    public void aTranslatedPaperShowsInThePdfAndProfessionalModes() throws Exception {
        StandIn.server().store().account("13900001004").translated.add(1002);
        AiChatLiteratureTranslationView view = translation("13900001004", true, 0, "1002");
        translatedPage(first(view, OriginalFormatTranslationView.class), 1002);
        ViewGroup modes = (ViewGroup) ((ViewGroup) view.findViewById(R.id.tabLayout)).getChildAt(0);

        LiteratureDetailsPlainTextTranslationView pdf = first(tab(modes, "纯文本翻译"), LiteratureDetailsPlainTextTranslationView.class);
        // The PDF view is on screen from the start; the downloaded PDF takes the progress frame's place.
        StandIn.waitFor("the translated PDF", () -> pdf.findViewById(R.id.graphicVersionFrameLayout).getVisibility() == View.GONE
                && pdf.findViewById(R.id.pdfView).getVisibility() == View.VISIBLE);

        DetailsTheLiteratureProfessionalTranslationView text = first(tab(modes, "专业翻译"), DetailsTheLiteratureProfessionalTranslationView.class);
        TextView markdown = text.findViewById(R.id.markdownView);
        StandIn.waitFor("the professional translation", () -> markdown.getText().toString().contains("每周一次替尔泊肽治疗肥胖的3期试验"));
    }

    @Test
    public void aProgressPushOverTheOnlineTranslationViewShowsTheProgressBar() throws Exception {
        LiteratureDetailsPlainTextTranslationView pdf = pdfMode(translation("13900001005", true, 0, "1001"));
        StandIn.waitFor("the online translation view", () -> first(pdf, DeeplTranslationOnlineView.class) != null);
        // The server's progress push for the PDF translation (type 9), as the socket hands it over.
        JsonObject percent = new JsonObject();
        percent.addProperty("percent", 40.0);
        JsonObject message = new JsonObject();
        message.addProperty("code", 1);
        message.addProperty("content", percent.toString());
        JsonObject push = new JsonObject();
        push.addProperty("type", "9");
        push.addProperty("message", message.toString());
        PushMessageManager.getInstance().handleMessage(push.toString());
        assertTrue(first(pdf, CustomProgressBar.class) != null && first(pdf, DeeplTranslationOnlineView.class) == null);
    }

    @Test
    public void aFailedStatusRequestDropsTheProgressViewAndSaysSo() throws Exception {
        StandIn.server().dropConnections("home/getChinesePdfPro", true);
        try {
            OriginalFormatTranslationView pro = first(translation("13900001006", true, 66, "1001"), OriginalFormatTranslationView.class);
            StandIn.waitFor("the failure", () -> pro.findViewById(R.id.originalFormatTranslationFrameLayout).getVisibility() == View.GONE);
            assertEquals("网络错误", toast());
        } finally {
            StandIn.server().dropConnections("home/getChinesePdfPro", false);
        }
    }

    @Test
    public void aFailedPdfDownloadClosesTheLoadingPopupAndSaysSo() throws Exception {
        StandIn.server().store().account("13900001007").translated.add(1002);
        StandIn.server().dropConnections("files/38100002.pdf", true);
        try {
            pdfMode(translation("13900001007", true, 0, "1002"));
            StandIn.waitFor("the failed download", () -> "下载失败".equals(toast()));
            assertNull(first(screen.get().getWindow().getDecorView(), LoadingPopupView.class));
        } finally {
            StandIn.server().dropConnections("files/38100002.pdf", false);
        }
    }

    @Test
    public void aFailedRequestForTheFinishedPdfClosesTheLoadingPopupAndSaysSo() throws Exception {
        StandIn.server().store().account("13900001008").translated.add(1002);
        LiteratureDetailsPlainTextTranslationView pdf = pdfMode(translation("13900001008", true, 0, "1002"));
        StandIn.waitFor("the PDF being made", () -> first(pdf, CustomProgressBar.class) != null);
        // The request the view sends again once the server pushes that the PDF is made fails.
        StandIn.server().dropConnections("home/getChinesePdfUltra", true);
        try {
            StandIn.waitFor("the failure", () -> "网络错误".equals(toast()));
            assertNull(first(screen.get().getWindow().getDecorView(), LoadingPopupView.class));
        } finally {
            StandIn.server().dropConnections("home/getChinesePdfUltra", false);
        }
    }

    @Test
    public void leavingThePaperBeforeTheConfirmedTranslationIsInDoesNotCrash() throws Exception {
        OriginalFormatTranslationView pro = first(translation("13900001009", true, 66, "1001"), OriginalFormatTranslationView.class);
        pointsQuestion(pro);
        pro.findViewById(R.id.iv_confirm_translation).performClick();
        screen.pause().stop().destroy();
        screen = null;
        StandIn.answersIn();
        assertTrue(user().translated.contains(1001));
    }

    /** Taps the 纯文本翻译 mode; returns its PDF view. */
    private static LiteratureDetailsPlainTextTranslationView pdfMode(AiChatLiteratureTranslationView view) {
        ViewGroup modes = (ViewGroup) ((ViewGroup) view.findViewById(R.id.tabLayout)).getChildAt(0);
        return first(tab(modes, "纯文本翻译"), LiteratureDetailsPlainTextTranslationView.class);
    }

    /** The text of the latest toast (ToastUtils shows it in a view of its own), or null. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast == null ? null : first(toast.getView(), TextView.class);
        return text == null ? ShadowToast.getTextOfLatestToast() : text.getText().toString();
    }

    /**
     * Waits for the answer to the screen's first question (code -1: points not yet spent): it takes
     * the progress frame away and shows the points panel, which is on screen from the start.
     */
    private static void pointsQuestion(OriginalFormatTranslationView pro) {
        StandIn.waitFor("the points question", () -> pro.findViewById(R.id.originalFormatTranslationFrameLayout).getVisibility() == View.GONE
                && pro.findViewById(R.id.notEnoughTranslationLinearLayout).getVisibility() == View.VISIBLE);
    }

    /**
     * Waits for the answer (code 0: translated) that loads the translated paper into the web view
     * and shows its 分享; the web view itself is on screen from the start.
     */
    private static void translatedPage(OriginalFormatTranslationView pro, int documentId) {
        WebView page = pro.findViewById(R.id.webView);
        StandIn.waitFor("the translated paper", () -> pro.findViewById(R.id.tv_share).getVisibility() == View.VISIBLE
                && String.valueOf(shadowOf(page).getLastLoadedUrl()).contains("translatePdf/index.html?"));
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&id=" + documentId));
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i))).append('\n');
            }
        }
        return all.toString();
    }
}
