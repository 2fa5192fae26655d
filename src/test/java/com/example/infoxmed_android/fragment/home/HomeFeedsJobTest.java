/*
 * Exercises the Home tab's feed screens under Robolectric and checks the rows they show against
 * records read from the StandIn server's store. Every list goes through firstRow, which waits for
 * adapter items and then measures and lays out the RecyclerView at a fixed size so its first child
 * exists; text then reads a TextView from that row. Navigation is checked by taking the next
 * started intent from the shadow. The target activity is then built from that same intent, so
 * extras pass from screen to screen as in the app. find picks a fragment by type from the
 * activity's attached fragments.
 */
package com.example.infoxmed_android.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.home.ConsultingDetailsActivity;
import com.example.infoxmed_android.activity.home.HarvardNewsActivity;
import com.example.infoxmed_android.activity.home.SelectionTodayActivity;
import com.example.infoxmed_android.activity.home.guipei.CollectGuipeiActivity;
import com.example.infoxmed_android.activity.my.RecommendFriendActivity;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Comparator;

/** Job 11: the Home tab's feeds - hot literature, readings, news and one news item - today's picks, university news, FDA news. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedsJobTest {

    @BeforeClass
    public static void server() {
        // Called once before the tests; the tests later reach the same server's store through
        // StandIn.server().
        StandIn.server();
    }

    @Test
    public void homeTabsShowHotLiteratureReadingsAndNewsAndOpenANewsItem() {
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        RecyclerView hot = find(main, LiteratureFragment.class).getView().findViewById(R.id.recycleView);
        // The first hot-literature row must be the stored document with the highest citedBy; get()
        // throws if the store holds no documents.
        JsonObject mostCited = StandIn.server().store().list("documents").stream()
                .max(Comparator.comparingInt(d -> d.get("citedBy").getAsInt())).get();
        View row = firstRow(hot);
        assertEquals(mostCited.get("docTitle").getAsString(), text(row, R.id.tv_title));
        // The time text is also the failure message, so a mismatch shows what the row actually
        // read.
        assertTrue(text(row, R.id.tv_time), text(row, R.id.tv_time).startsWith("发表时间：2021-06-"));

        ViewPager pager = main.findViewById(R.id.homeViewPager);
        // The pager moves to page 3 before find looks for InterpretationFragment, and find only
        // sees fragments that are attached.
        pager.setCurrentItem(3);
        View reading = firstRow(find(main, InterpretationFragment.class).getView().findViewById(R.id.rectangles));
        assertEquals(StandIn.server().store().list("analyses").get(0).get("title").getAsString(), text(reading, R.id.tv_title));

        pager.setCurrentItem(4);
        RecyclerView news = find(main, ConsultingFragment.class).getView().findViewById(R.id.recyclerview);
        firstRow(news).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConsultingDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The intent's id extra is looked up in the store's news, so the title and category are
        // checked against the record that was actually opened.
        JsonObject item = StandIn.server().store().byId("news", next.getStringExtra("id"));
        assertEquals(item.get("title").getAsString(), next.getStringExtra("title"));
        assertEquals("1", item.get("category").getAsString());
        ConsultingDetailsActivity details = Robolectric.buildActivity(ConsultingDetailsActivity.class, next).setup().get();
        WebView page = details.findViewById(R.id.wb_id);
        // The details page's last loaded URL must end in newsId= followed by the same id the
        // intent carried.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("newsId=" + next.getStringExtra("id")));
    }

    @Test
    public void todaysSelectionShowsHotDocumentsWithTheirDates() throws Exception {
        // Signs in with this phone before the activity is built.
        StandIn.signIn("13800000011");
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        main.findViewById(R.id.lin_today).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SelectionTodayActivity.class.getName(), next.getComponent().getClassName());
        SelectionTodayActivity today = Robolectric.buildActivity(SelectionTodayActivity.class, next).setup().get();
        View row = firstRow(today.findViewById(R.id.recycler_list));
        assertTrue(text(row, R.id.tv_time), text(row, R.id.tv_time).startsWith("发表时间：2021-06-"));
    }

    @Test
    public void universityNewsListsTheSchoolsItems() {
        // The position extra of 1 selects the school, and the expected row is the first stored
        // news item whose source is Hopkins.
        Intent intent = new Intent().putExtra("position", 1);
        HarvardNewsActivity hopkins = Robolectric.buildActivity(HarvardNewsActivity.class, intent).setup().get();
        View row = firstRow(hopkins.findViewById(R.id.rv_id));
        JsonObject item = StandIn.server().store().where("news", "source", "Hopkins").get(0);
        assertEquals(item.get("title").getAsString(), text(row, R.id.tv_title));
        // Exactly one item, so no news from another source appears in this list.
        assertEquals(1, ((RecyclerView) hopkins.findViewById(R.id.rv_id)).getAdapter().getItemCount());
    }

    @Test
    public void fdaNewsListsTheLatestAndATopicOpensItsOwnNews() {
        RecommendFriendActivity fda = Robolectric.buildActivity(RecommendFriendActivity.class).setup().get();
        // The news list is the one in the refresh layout: the topics list above it is on screen from
        // the start and each of its rows holds a list of the same id, which a search from the top
        // finds first once the topics have come in.
        RecyclerView news = fda.findViewById(R.id.smarrefresh).findViewById(R.id.recycle);
        // substring(1) drops the sub-title's first character before the comparison.
        assertEquals("FDA批准一款示例GLP-1药物用于长期体重管理", text(firstRow(news), R.id.tv_ch_sub_title).substring(1));
        assertEquals(3, news.getAdapter().getItemCount());
        // After topics_all is clicked, the first topic row holds its own nested recycle list, and
        // that list's second row (index 1) is clicked.
        fda.findViewById(R.id.topics_all).performClick();
        View drugs = firstRow(fda.findViewById(R.id.recycle_topics));
        Views.row(drugs.findViewById(R.id.recycle), 1).performClick();

        Intent next = shadowOf(fda).getNextStartedActivity();
        assertEquals("Drug Safety", next.getStringExtra("title"));
        CollectGuipeiActivity topic = Robolectric.buildActivity(CollectGuipeiActivity.class, next).setup().get();
        View row = firstRow(topic.findViewById(R.id.recycle));
        assertEquals("FDA adds a warning on a sample antibiotic", text(row, R.id.tv_sub_title));
        // The topic screen lists exactly one item, the one under Drug Safety.
        assertEquals(1, ((RecyclerView) topic.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }

    @Test
    public void fdaNewsShowsEachPartOfItsTypeAsATag() {
        RecommendFriendActivity fda = Robolectric.buildActivity(RecommendFriendActivity.class).setup().get();
        RecyclerView news = fda.findViewById(R.id.smarrefresh).findViewById(R.id.recycle);
        ViewGroup tags = firstRow(news).findViewById(R.id.flowlayout);
        // The first item's type is split into two tags, in the order Drugs, then Approvals.
        assertEquals(2, tags.getChildCount());
        assertEquals("Drugs", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("Approvals", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    private static View firstRow(RecyclerView list) {
        StandIn.waitFor("a list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying out at 1080 by 4000 gives the list a size, so it creates child
        // views for the rows that fit without a real window.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // Returns the first laid-out child, which is adapter row 0 because the list has not been
        // scrolled.
        return list.getChildAt(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type; if there is none, the AssertionError
        // below is thrown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
