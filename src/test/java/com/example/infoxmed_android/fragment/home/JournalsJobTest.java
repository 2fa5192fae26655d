package com.example.infoxmed_android.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.home.JournalActivity;
import com.example.infoxmed_android.activity.home.JournalDetailsActivity;
import com.example.infoxmed_android.activity.home.SubscribeSubjectActivity;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import standin.server.Store;

/** Job 12: pick subjects for the Home journal tab, open a journal, subscribe to it, pick a year. */
@RunWith(RobolectricTestRunner.class)
public class JournalsJobTest {

    private static final String PHONE = "13800000121";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void subjectsNarrowTheJournalTabAndAJournalCanBeSubscribed() throws Exception {
        StandIn.signIn(PHONE);
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.homeViewPager)).setCurrentItem(1);
        View tab = journalTab(main).getView();
        StandIn.waitFor("all journals", () -> titles(tab).size() == 4);

        tab.findViewById(R.id.subscription).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscribeSubjectActivity.class.getName(), next.getComponent().getClassName());
        SubscribeSubjectActivity subjects = Robolectric.buildActivity(SubscribeSubjectActivity.class, next).setup().get();
        RecyclerView groups = Views.laidOut(subjects.findViewById(R.id.recyclerview), 4000);
        ViewGroup tags = groups.getChildAt(0).findViewById(R.id.flow);
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (((TextView) tags.getChildAt(i)).getText().toString().equals("肿瘤")) {
                StandIn.guardedTap(tags.getChildAt(i));
            }
        }
        subjects.findViewById(R.id.save).performClick();
        StandIn.waitFor("the saved subjects", subjects::isFinishing);
        assertEquals(List.of(12), StandIn.server().store().userByPhone(PHONE).customCategories);
        assertTrue(SpzUtils.getBoolean("hasCustomCategory", false));
        StandIn.waitFor("the subject's journals", () -> titles(tab).equals(List.of("Journal of Clinical Oncology")));

        RecyclerView list = journals(tab);
        list.getChildAt(0).performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(JournalDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2003", details.getStringExtra("id"));
        JournalDetailsActivity journal = Robolectric.buildActivity(JournalDetailsActivity.class, details).setup().get();
        StandIn.waitFor("the subscribe button", () -> journal.findViewById(R.id.tv_subscribed) != null
                && ((TextView) journal.findViewById(R.id.tv_subscribed)).getText().toString().equals("订阅"));
        StandIn.answersIn(); // the subscription status it asked for, which a late answer would set back
        StandIn.guardedTap(journal.findViewById(R.id.lin_subscribed));
        TextView state = journal.findViewById(R.id.tv_subscribed);
        StandIn.waitFor("subscribed", () -> state.getText().toString().equals("已订阅"));
        assertTrue(StandIn.server().store().userByPhone(PHONE).journalSubscriptions.contains(2003));
        // the journal tab shows it among the subject's subscribed journals (event 1013)
        StandIn.waitFor("the subscribed head row", () -> list.getAdapter().getItemCount() == 2);

        journal.findViewById(R.id.tv_year_issue).performClick();
        RecyclerView years = Views.laidOut(journal.findViewById(R.id.year_journal).findViewById(R.id.recyclerView), 4000);
        years.getChildAt(0).performClick();
        Intent issue = shadowOf(journal).getNextStartedActivity();
        assertEquals(JournalActivity.class.getName(), issue.getComponent().getClassName());
        assertEquals("2022", issue.getStringExtra("yean"));
        assertEquals("1", issue.getStringExtra("num"));
    }

    @Test
    public void aRepeatedSubscriptionEventKeepsOneHeadRow() throws Exception {
        Store.User user = StandIn.signIn("13800000122");
        user.customCategories = new ArrayList<>(List.of(12));
        user.journalSubscriptions.add(2003);
        user.profile.addProperty("hasCustomCategory", true);
        SpzUtils.putBoolean("hasCustomCategory", true);
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.homeViewPager)).setCurrentItem(1);
        RecyclerView list = journals(journalTab(main).getView());
        StandIn.waitFor("the subscribed head row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        EventBus.getDefault().post(new EventMessageBean(null, 1013));
        EventBus.getDefault().post(new EventMessageBean(null, 1013));
        StandIn.answersIn();
        assertEquals("one head row and the journal", 2, list.getAdapter().getItemCount());
    }

    private static Fragment journalTab(NavigationActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JournalFragment) {
                return f;
            }
        }
        throw new AssertionError("no journal tab");
    }

    /** The tab's journal list, in its refresh layout: the subject row above it holds a list of the same id. */
    private static RecyclerView journals(View tab) {
        return tab.findViewById(R.id.smartRefreshLayout).findViewById(R.id.recycleView);
    }

    /** The journal names the tab's list shows. */
    private static List<String> titles(View tab) {
        RecyclerView list = journals(tab);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 6000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void aSearchTapBeforeTheJournalHasLoadedDoesNotStopTheScreen() {
        JournalDetailsActivity journal = Robolectric.buildActivity(JournalDetailsActivity.class, journal("2003")).create().get();
        journal.findViewById(R.id.title_rightIco).performClick(); // the journal's info is still on its way
        StandIn.answersIn();
        journal.findViewById(R.id.title_rightIco).performClick();
        assertEquals("Journal of Clinical Oncology", shadowOf(journal).getNextStartedActivity().getStringExtra("fullName"));
    }

    @Test
    public void anOkFromTheJournalSearchOpensTheSearchDialog() {
        JournalDetailsActivity journal = Robolectric.buildActivity(JournalDetailsActivity.class, journal("2003")).setup().get();
        StandIn.answersIn();
        journal.findViewById(R.id.title_rightIco).performClick();
        shadowOf(journal).receiveResult(shadowOf(journal).getNextStartedActivity(), Activity.RESULT_OK, null);
        Dialog search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
        assertEquals("[期刊]“Journal of Clinical Oncology”", ((TextView) search.findViewById(R.id.tv_condition)).getText().toString());
    }

    @Test
    public void aTabTapBeforeTheJournalHasLoadedDoesNotStopTheScreen() {
        JournalDetailsActivity journal = Robolectric.buildActivity(JournalDetailsActivity.class, journal("2003")).create().get();
        journal.findViewById(R.id.tv_year_issue).performClick(); // the journal's info is still on its way
        journal.findViewById(R.id.tv_related_introduction).performClick();
        StandIn.answersIn();
        journal.findViewById(R.id.tv_related_introduction).performClick();
        assertEquals("临床肿瘤学杂志", ((TextView) journal.findViewById(R.id.year_journal).findViewById(R.id.tv_chinese_translation)).getText().toString());
    }

    @Test
    public void theImpactTrendIsDrawnOnADeviceWhoseLocaleWritesADecimalComma() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            JournalDetailsActivity journal = Robolectric.buildActivity(JournalDetailsActivity.class, journal("2003")).setup().get();
            StandIn.answersIn();
            journal.findViewById(R.id.tv_related_introduction).performClick();
            View introduction = journal.findViewById(R.id.year_journal);
            assertEquals("临床肿瘤学杂志", ((TextView) introduction.findViewById(R.id.tv_chinese_translation)).getText().toString());
            assertEquals(View.VISIBLE, introduction.findViewById(R.id.lin_straight).getVisibility());
        } finally {
            Locale.setDefault(locale);
        }
    }

    private static Intent journal(String id) {
        return new Intent().setClassName("com.example.infoxmed_android", JournalDetailsActivity.class.getName()).putExtra("id", id);
    }
}
