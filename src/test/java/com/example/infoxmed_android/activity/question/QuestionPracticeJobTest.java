/*
 * Exercises the question-practice screens for users signed in through StandIn.signIn, each test
 * using a different phone so that answers and wrong-question sets stay apart in the Store.
 * Navigation is followed by reading the started intent with shadowOf and building the next
 * activity from it, chaining the screens by hand. shown and answer locate fragments by kind and by
 * having a view, because a ViewPager holds several fragments and only those with a view can be
 * tapped. Each test polls with StandIn.waitFor wherever a request or a fragment's creation is
 * asynchronous.
 */
package com.example.infoxmed_android.activity.question;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.HomeTrainingAssessmentActivity;
import com.example.infoxmed_android.activity.home.PlanAnswerSheetActivity;
import com.example.infoxmed_android.activity.home.guipei.MistakeGuipeiActivity;
import com.example.infoxmed_android.fragment.culture.ThreeLevelTrainingFragment;
import com.example.infoxmed_android.fragment.exam.ExamPaperNoAnswerFragment;
import com.example.infoxmed_android.fragment.exam.HomeMedicalQuestionBankFragment;
import com.example.infoxmed_android.fragment.home.guipei.CollectTwoLevelFragment;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/** Job 16: practise exam questions (title exam and residency training), the membership gate, the wrong answers by menu. */
@RunWith(RobolectricTestRunner.class)
public class QuestionPracticeJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Only the activity's top-level support fragments are searched, not nested child fragments.
     * The first one of the kind that has a view is returned, or null if none does, which lets
     * waitFor poll on it.
     */
    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> kind) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (kind.isInstance(fragment) && fragment.getView() != null) {
                return kind.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void choosingASubjectShowsItsStatisticsAndOpensItsKeyPoints() throws Exception {
        StandIn.signIn("13800000161");
        HomeQuestionActivity home = Robolectric.buildActivity(HomeQuestionActivity.class).setup().get();
        ((ViewPager) home.findViewById(R.id.viewPager)).setCurrentItem(1);
        StandIn.waitFor("the subject bank", () -> shown(home, HomeMedicalQuestionBankFragment.class) != null);
        View bank = shown(home, HomeMedicalQuestionBankFragment.class).getView();
        RecyclerView subjects = bank.findViewById(R.id.recyclerview);
        StandIn.waitFor("the subjects", () -> subjects.getAdapter().getItemCount() > 0);
        ((ViewGroup) row(subjects, 0).findViewById(R.id.flow)).getChildAt(0).performClick();

        TextView category = bank.findViewById(R.id.tv_category);
        // The category text ends with ">>" once the statistics have loaded, and by then the chosen
        // category id 50 is saved under "tikuCategoryId".
        StandIn.waitFor("the statistics", () -> category.getText().toString().endsWith(">>"));
        assertEquals("临床医学丨内科学（中级）>>", category.getText().toString());
        assertEquals(50, SpzUtils.getInt("tikuCategoryId", 0));
        bank.findViewById(R.id.iv_examination).performClick();

        Intent next = shadowOf(home).getNextStartedActivity();
        ExaminationActivity keyPoints = Robolectric.buildActivity(ExaminationActivity.class, next).setup().get();
        RecyclerView points = keyPoints.findViewById(R.id.recycleview);
        StandIn.waitFor("the key points", () -> points.getAdapter() != null);
        // Tapping the first key point starts practice with its id and question count, both passed
        // as strings.
        row(points, 0).performClick();
        next = shadowOf(keyPoints).getNextStartedActivity();
        assertEquals(ExaminationPracticeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("51", next.getStringExtra("id"));
        assertEquals("2", next.getStringExtra("count"));

        // the practice settings: full screen switched on, the next question left automatic
        ExaminationPracticeActivity settings = Robolectric.buildActivity(ExaminationPracticeActivity.class, next).setup().get();
        // Only the full-screen option is changed, so isNext keeps the screen's own setting,
        // expected to be true.
        settings.findViewById(R.id.screenradiogroup_rb).performClick();
        settings.findViewById(R.id.tv_start).performClick();
        next = shadowOf(settings).getNextStartedActivity();
        assertTrue(next.getBooleanExtra("inFullScreen", false));
        assertTrue(next.getBooleanExtra("isNext", false));
    }

    @Test
    public void submittedKeyPointAnswersAreGradedAndKeptPerQuestion() throws Exception {
        StandIn.signIn("13800000162");
        // Built by hand with the same extras the settings screen produces, except that isNext is
        // false.
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", ExaminationPracticePageActivity.class.getName())
                .putExtra("id", "51").putExtra("count", "2").putExtra("inFullScreen", false).putExtra("isNext", false);
        ExaminationPracticePageActivity practice = Robolectric.buildActivity(ExaminationPracticePageActivity.class, intent).setup().get();
        ViewPager pager = practice.findViewById(R.id.viewPagerExam);
        // Waits for both the adapter and a page fragment with a view, since answering needs the
        // fragment's option list.
        StandIn.waitFor("the questions", () -> pager.getAdapter() != null && shown(practice, ExamPaperNoAnswerFragment.class) != null);
        answer(practice, 0, 0);   // 4001: A is right
        // Switching without smooth scrolling moves straight to the second question.
        pager.setCurrentItem(1, false);
        answer(practice, 1, 2);   // 4002: C is wrong (B)
        practice.findViewById(R.id.tv_submit).performClick();
        // The first tap opens a confirmation dialog, and its own tv_submit sends the answers.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();

        Store.User user = StandIn.server().store().userByPhone("13800000162");
        // The Store keeps answers keyed by question id: 4001 is marked right, 4002 keeps "C" and
        // joins the wrong questions.
        StandIn.waitFor("the exercise record", () -> user.answers.size() == 2);
        assertEquals(1, user.answers.get(4001).get("isRight").getAsInt());
        assertEquals("C", user.answers.get(4002).get("yourAnswer").getAsString());
        assertTrue(user.wrongQuestions.contains(4002));
        // Peeking waits without consuming the intent, which the next line then takes and checks.
        StandIn.waitFor("the answer sheet", () -> shadowOf(practice).peekNextStartedActivity() != null);
        assertEquals(AnswerSheetActivity.class.getName(), shadowOf(practice).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Finds the question's page by its "ParentPositions" argument rather than by pager position,
     * then taps the option row by index, 0 being A. It throws an AssertionError when no page
     * fragment with a view has that position.
     */
    private static void answer(ExaminationPracticePageActivity practice, int question, int option) {
        for (Fragment page : practice.getSupportFragmentManager().getFragments()) {
            if (page instanceof ExamPaperNoAnswerFragment && page.getView() != null
                    && page.getArguments().getInt("ParentPositions") == question) {
                row(page.getView().findViewById(R.id.recycleAnswer), option).performClick();
                return;
            }
        }
        throw new AssertionError("question " + question + " not shown");
    }

    @Test
    public void residencyTrainingOpensTheFirstItemFreelyAndGatesTheOthers() throws Exception {
        StandIn.signIn("13800000163");
        // The category name goes both into the preferences and into the intent extra.
        SpzUtils.putString("guipeiCategoryName", "住院医师规范化培训");
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", HomeTrainingAssessmentActivity.class.getName())
                .putExtra("mGuipeiCategoryName", "住院医师规范化培训");
        HomeTrainingAssessmentActivity training = Robolectric.buildActivity(HomeTrainingAssessmentActivity.class, intent).setup().get();
        StandIn.waitFor("the training items", () -> shown(training, ThreeLevelTrainingFragment.class) != null);
        ExpandableListView items = shown(training, ThreeLevelTrainingFragment.class).getView().findViewById(R.id.expandable_listview);
        StandIn.waitFor("the training groups", () -> items.getExpandableListAdapter() != null && items.getExpandableListAdapter().getGroupCount() > 0);
        items.expandGroup(0);
        // An ExpandableListView creates its row views only on layout, so measuring and laying it
        // out at 1080 by 1920 makes getChildAt return rows: 0 is the expanded group's header, 1
        // and 2 are its first two items.
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 1920);

        // For a user without membership the second item starts nothing and shows a dialog offering
        // tv_open_rights.
        items.getChildAt(2).findViewById(R.id.item_linear).performClick();
        assertNull(shadowOf(training).getNextStartedActivity());
        Dialog member = ShadowDialog.getLatestDialog();
        assertNotNull(member.findViewById(R.id.tv_open_rights));
        member.dismiss();

        // The first item opens freely, starting PlanAnswerSheetActivity with its level-4 title.
        items.getChildAt(1).findViewById(R.id.item_linear).performClick();
        StandIn.waitFor("the answer sheet", () -> shadowOf(training).peekNextStartedActivity() != null);
        Intent next = shadowOf(training).getNextStartedActivity();
        assertEquals(PlanAnswerSheetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("心血管与急重症", next.getStringExtra("mLevel4Title"));

        // Setting the profile's "ishy" flag before signing in changes the outcome: on the same
        // screen the second item now opens its answer sheet.
        StandIn.server().store().account("13800000164").profile.addProperty("ishy", true);
        StandIn.signIn("13800000164");
        items.getChildAt(2).findViewById(R.id.item_linear).performClick();
        StandIn.waitFor("the member's answer sheet", () -> shadowOf(training).peekNextStartedActivity() != null);
        assertEquals("神经系统", shadowOf(training).getNextStartedActivity().getStringExtra("mLevel4Title"));
    }

    @Test
    public void wrongResidencyAnswersAreListedUnderTheirMenu() throws Exception {
        Store.User user = StandIn.signIn("13800000165");
        user.wrongQuestions.add(5001); // residency question of 心血管与急重症, as uploadYkbErrorRecord keeps it
        user.wrongQuestions.add(4002); // a title-exam question, not of this menu
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", MistakeGuipeiActivity.class.getName())
                .putExtra("type", 0).putExtra("mGuipeiCategoryName", "住院医师规范化培训").putExtra("title", "我的错题");
        MistakeGuipeiActivity mistakes = Robolectric.buildActivity(MistakeGuipeiActivity.class, intent).setup().get();
        StandIn.waitFor("the menu", () -> shown(mistakes, CollectTwoLevelFragment.class) != null);
        ExpandableListView groups = shown(mistakes, CollectTwoLevelFragment.class).getView().findViewById(R.id.expandable_listview);
        // Only one group is listed, so question 4002, which belongs to no group of this menu, is
        // left out.
        assertEquals(1, groups.getExpandableListAdapter().getGroupCount());
        // getGroupView with no view to reuse builds a fresh view on every call, so each poll sees
        // the current count.
        StandIn.waitFor("the count", () -> "题目数量：1".equals(((TextView) groups.getExpandableListAdapter()
                .getGroupView(0, false, null, groups).findViewById(R.id.tv_all_four_count)).getText().toString()));
        assertEquals("心血管与重症", ((TextView) groups.getExpandableListAdapter()
                .getGroupView(0, false, null, groups).findViewById(R.id.tv_title)).getText().toString());
    }
}
