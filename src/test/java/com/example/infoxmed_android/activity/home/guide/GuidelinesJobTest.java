/*
 * Drives the guideline screens under Robolectric against the server that StandIn starts: the
 * clinical screen's department pager, each department's GuideListFragment list, the details screen
 * and the login-guarded text. A department's list is found by the fragment's "departmentName"
 * argument, laid out, and read row by row for titles. Taps go through StandIn.guardedTap; the
 * intent each tap starts is read from the activity's shadow and passed to buildActivity to open
 * the next screen. Every read of loaded data waits first, because the views fill only after the
 * server's replies arrive.
 */
package com.example.infoxmed_android.activity.home.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.GuideDetailsActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.fragment.guide.GuideListFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 13: browse clinical guidelines by department and open one and its text (the makers' side: GuideMakerSearchTest). */
@RunWith(RobolectricTestRunner.class)
public class GuidelinesJobTest {

    /**
     * Runs once before any test, so every activity built below talks to a server that is already
     * up; all tests in the class share it.
     */
    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void aDepartmentTabListsItsGuidelinesAndOpensOne() {
        GuiDeClinicalActivity clinical = Robolectric.buildActivity(GuiDeClinicalActivity.class).setup().get();
        ViewPager pager = clinical.findViewById(R.id.indent_viewpager);
        // The pager has no department pages until the tabs load, so the fragment lookups below
        // would fail without this wait; the "全部" page then lists four rows.
        StandIn.waitFor("the department tabs", () -> pager.getAdapter().getCount() == 5);
        assertEquals(4, titles(list(page(clinical, "全部"))).size());

        // ViewPager keeps only one page on each side by default, so the third department's
        // fragment is looked up only after the pager has moved to it.
        pager.setCurrentItem(2);
        RecyclerView critical = list(page(clinical, "重症医学"));
        assertEquals(List.of("脓毒症与脓毒性休克管理指南（示例）"), titles(critical));
        // The only row of that department opens details for guide 3002, carried as an int extra
        // named "guide_id".
        StandIn.guardedTap(critical.getChildAt(0));
        Intent next = shadowOf(clinical).getNextStartedActivity();
        assertEquals(GuideDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3002, next.getIntExtra("guide_id", 0));
        // The captured intent is reused so the details screen reads the same id the list sent.
        GuideDetailsActivity details = Robolectric.buildActivity(GuideDetailsActivity.class, next).setup().get();
        TextView title = details.findViewById(R.id.tv_cn_title);
        // The title is set only once the guideline has loaded, so its text is polled rather than
        // read at once.
        StandIn.waitFor("the guideline", () -> title.getText().toString().equals("脓毒症与脓毒性休克管理指南（示例）"));
    }

    @Test
    public void theSearchIconOpensTheGuidelineSearch() {
        GuiDeClinicalActivity clinical = Robolectric.buildActivity(GuiDeClinicalActivity.class).setup().get();
        View search = clinical.findViewById(R.id.title_rightIco);
        // The search icon must be visible, not only present, for the tap to mean anything.
        assertEquals(View.VISIBLE, search.getVisibility());
        StandIn.guardedTap(search);
        assertEquals(GuiDeSearchActivity.class.getName(), shadowOf(clinical).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theGuidelinesTextAsksForALoginThenOpensAsADocument() throws Exception {
        // Opens details directly with the same id, skipping the list.
        GuideDetailsActivity details = Robolectric.buildActivity(GuideDetailsActivity.class,
                new Intent().putExtra("guide_id", 3002)).setup().get();
        TextView title = details.findViewById(R.id.tv_cn_title);
        // Waiting for a title makes sure the guideline has loaded before look_guide is tapped.
        StandIn.waitFor("the guideline", () -> !title.getText().toString().isEmpty());
        StandIn.guardedTap(details.findViewById(R.id.look_guide));
        // Without a signed-in user the tap leads to LoginActivity instead of the text.
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        StandIn.signIn("13800000131");
        // After signIn the same button opens the document, and the int id now travels as the
        // string "3002".
        StandIn.guardedTap(details.findViewById(R.id.look_guide));
        Intent next = shadowOf(details).getNextStartedActivity();
        assertEquals(DocumentDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3002", next.getStringExtra(DocumentDetailsActivity.DOCUMENT_ID));
        DocumentDetailsActivity text = Robolectric.buildActivity(DocumentDetailsActivity.class, next).setup().get();
        ViewPager tabs = text.findViewById(R.id.viewPager);
        // The document's tab adapter stays null until its data arrives, so both null and a count
        // of zero mean it is not loaded yet.
        StandIn.waitFor("the guideline's document", () -> tabs.getAdapter() != null && tabs.getAdapter().getCount() > 0);
    }

    /**
     * Returns the first fragment of the given type whose "departmentName" argument matches; a null
     * department matches any fragment of that type. If nothing matches, it throws an
     * AssertionError naming the type and department, so the test fails with a readable message.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type, String department) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && (department == null || department.equals(f.getArguments().getString("departmentName")))) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + department);
    }

    private static View page(FragmentActivity activity, String department) {
        return find(activity, GuideListFragment.class, department).getView();
    }

    private static RecyclerView list(View page) {
        // The RecyclerView sits inside the page's linearlayout, and Views.laidOut is applied so
        // that rows exist as children before titles reads them.
        return Views.laidOut(page.findViewById(R.id.linearlayout).findViewById(R.id.recyclerView), 6000);
    }

    /**
     * Reads only the rows attached as children, so it counts the rows laid out, not the adapter's
     * items.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_cn_title)).getText().toString());
        }
        return titles;
    }
}
