/*
 * Drives the grant search form in its two modes, type 1 for NSFC and type 2 for local funds, and
 * follows the intents it starts. The chosen years reach the result screens as an "etTime" extra
 * written as "start-end". Each next screen is built from the intent the previous one started, so
 * the steps must run in order. When no years are picked, the outcome depends on the mode and on
 * membership: a non-member gets a membership dialog, a member gets 2023, and the local form gets
 * 2024.
 */
package com.example.infoxmed_android.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.wx.wheelview.widget.WheelView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 15: search NSFC and local grants through their forms, open a project. */
@RunWith(RobolectricTestRunner.class)
public class GrantSearchJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Builds the form from an intent whose "type" and "title" extras select the kind of search,
     * with the app's package and class named explicitly.
     */
    private static NaturalOrLocalFundSearchActivity form(int type, String title) {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android",
                NaturalOrLocalFundSearchActivity.class.getName()).putExtra("type", type).putExtra("title", title);
        return Robolectric.buildActivity(NaturalOrLocalFundSearchActivity.class, intent).setup().get();
    }

    /** Taps the year label and confirms the year on the wheel, as the user does. */
    private static void pickYear(NaturalOrLocalFundSearchActivity form, int label, String year) {
        form.findViewById(label).performClick();
        // The dialog is taken as the latest one shown, so the label click has to come right before
        // this lookup.
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelView<?>) wheel.findViewById(R.id.wheelview)).setSelection(Integer.parseInt(year) - 1970);
        wheel.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void nsfcSearchListsTheProjectsOfTheChosenYearsAndOpensOne() {
        NaturalOrLocalFundSearchActivity form = form(1, "国自然基金");
        ((EditText) form.findViewById(R.id.et_enter_project_name)).setText("脓毒症");
        pickYear(form, R.id.tv_start_time, "2020");
        pickYear(form, R.id.tv_finish_time, "2022");
        form.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        // The two picked years are joined with a hyphen, and no "xmlb" extra is sent when no
        // category was chosen.
        assertEquals("2020-2022", next.getStringExtra("etTime"));
        assertNull(next.getStringExtra("xmlb"));

        NaturalSearchActivity results = Robolectric.buildActivity(NaturalSearchActivity.class, next).setup().get();
        RecyclerView list = Views.first(results.findViewById(R.id.customRefreshRecyclerView), RecyclerView.class);
        // Results arrive asynchronously, so the list is polled before the single match is checked
        // and its row tapped to start the project screen.
        StandIn.waitFor("the NSFC results", () -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        Views.row(list, 0).performClick();

        next = shadowOf(results).getNextStartedActivity();
        NaturalrelevantpapersActivity project = Robolectric.buildActivity(NaturalrelevantpapersActivity.class, next).setup().get();
        TextView title = project.findViewById(R.id.tv_title);
        // The title starts empty and is filled once the project loads, so a non-empty title shows
        // loading has finished.
        StandIn.waitFor("the project", () -> title.getText().length() > 0);
        assertEquals("题目：脓毒症免疫抑制的早期识别", title.getText().toString());
        RecyclerView papers = Views.first(project.findViewById(R.id.viewPager), RecyclerView.class);
        StandIn.waitFor("the project's papers", () -> papers.getAdapter().getItemCount() > 0);
        assertEquals("发表时间：2021-06-20", ((TextView) Views.row(papers, 0).findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void latestYearIsForMembersOnly() throws Exception {
        // This account has no membership flag, so tapping search with no years chosen starts
        // nothing and shows a dialog whose open-rights button leads to the membership agreement.
        StandIn.signIn("13800000151");
        NaturalOrLocalFundSearchActivity form = form(1, "国自然基金");
        form.findViewById(R.id.tv_sure).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
        Dialog member = ShadowDialog.getLatestDialog();
        assertNotNull(member.findViewById(R.id.tv_open_rights));
        member.findViewById(R.id.tv_open_rights).performClick();
        assertEquals(MemberServiceAgreementActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Setting "ishy" to true in this account's profile before signing in makes it a member,
        // and its default range becomes the single year 2023.
        StandIn.server().store().account("13800000152").profile.addProperty("ishy", true);
        StandIn.signIn("13800000152");
        form = form(1, "国自然基金");
        form.findViewById(R.id.tv_sure).performClick();
        assertEquals("2023-2023", shadowOf(form).getNextStartedActivity().getStringExtra("etTime"));
    }

    @Test
    public void localFundSearchStartsFromTheLatestYear() {
        // The local-fund form, type 2, is used without signing in and defaults to the single year
        // 2024.
        NaturalOrLocalFundSearchActivity form = form(2, "地方基金");
        form.findViewById(R.id.tv_sure).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals("2024-2024", next.getStringExtra("etTime"));
        LocalFundListActivity results = Robolectric.buildActivity(LocalFundListActivity.class, next).setup().get();
        RecyclerView list = Views.first(results.findViewById(R.id.customRefreshRecyclerView), RecyclerView.class);
        // The adapter may still be null at first, so it is checked before its count.
        StandIn.waitFor("the local fund results", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void nsfcSearchWithoutMatchShowsTheEmptyView() {
        // Opens the NSFC results straight from an intent whose project name matches nothing,
        // skipping the form.
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", NaturalSearchActivity.class.getName())
                .putExtra("etEnterProjectName", "无此项目").putExtra("etTime", "2020-2022");
        NaturalSearchActivity results = Robolectric.buildActivity(NaturalSearchActivity.class, intent).setup().get();
        View empty = results.findViewById(R.id.noDataLin);
        StandIn.waitFor("the empty view", empty::isShown);
        // Once the empty view shows, the result list itself is hidden.
        assertFalse(results.findViewById(R.id.recyclerView).isShown());
    }
}
