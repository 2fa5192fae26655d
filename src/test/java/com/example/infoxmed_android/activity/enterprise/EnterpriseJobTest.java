package com.example.infoxmed_android.activity.enterprise;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.home.chat.ExpertInsighDemActivity;
import com.example.infoxmed_android.activity.home.chat.ListExpertsActivity;
import com.example.infoxmed_android.activity.my.EnterpriseCenterActivity;
import com.example.infoxmed_android.activity.my.InviteJoinActivity;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.weight.popupwindow.DepartmentLevelFilterPopupWinDown;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 24: an enterprise's administrator sees its staff, removes one and gets the invite code;
 * papers found by the enterprise search are selected and their contents listed for analysis;
 * expert insight lists the experts of a department picked from the enterprise's tree.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void adminRemovesStaffAndAnalysesSearchedPapers() throws Exception {
        StandIn.signIn("13800000024"); // the administrator of the stand-in's enterprise
        EnterpriseCenterActivity centre = Robolectric.buildActivity(EnterpriseCenterActivity.class).setup().get();
        RecyclerView staff = centre.findViewById(R.id.recycle);
        TextView people = centre.findViewById(R.id.tv_number_people);
        StandIn.waitFor("the staff", () -> staff.getAdapter().getItemCount() == 3);
        assertEquals("企业人员：3/50", people.getText().toString());
        row(staff, 2).performLongClick();
        AccountSteps.confirm();
        StandIn.waitFor("the removal", () -> staff.getAdapter().getItemCount() == 2);
        assertEquals("企业人员：2/50", people.getText().toString());
        assertEquals("手机号：13800000124", ((TextView) row(staff, 1).findViewById(R.id.tv_phone)).getText().toString());
        centre.findViewById(R.id.tv_invitation).performClick();
        InviteJoinActivity invite = Robolectric.buildActivity(InviteJoinActivity.class, shadowOf(centre).getNextStartedActivity()).setup().get();
        TextView code = invite.findViewById(R.id.tv_referralcode);
        StandIn.waitFor("the invite code", () -> "QY7K2M".contentEquals(code.getText()));

        SearchEnterpriseActivity search = Robolectric.buildActivity(SearchEnterpriseActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.et_search)).setText("obesity");
        search.findViewById(R.id.tv_search).performClick();
        Intent resultsIntent = shadowOf(search).getNextStartedActivity();
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, resultsIntent).setup().get();
        RecyclerView papers = results.findViewById(R.id.re_result);
        StandIn.waitFor("the papers found", () -> papers.getAdapter() != null);
        assertEquals(2, papers.getAdapter().getItemCount());
        results.findViewById(R.id.lin_select).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lin_select).performClick(); // 全选
        assertEquals("已选择：2项", ((TextView) results.findViewById(R.id.tv_select_analysis)).getText().toString());
        results.findViewById(R.id.lin_analyze).performClick();
        Intent analyse = shadowOf(results).getNextStartedActivity();
        assertEquals(AnalyseActivity.class.getName(), analyse.getComponent().getClassName());
        assertEquals("[1001, 1002]", analyse.getStringExtra("ids"));

        // The dimension screens in between hand ids and keyword on unchanged.
        EnterpeiseFilterActivity filter = Robolectric.buildActivity(EnterpeiseFilterActivity.class,
                new Intent().putExtras(analyse.getExtras())).setup().get();
        RecyclerView contents = filter.findViewById(R.id.recycle);
        StandIn.waitFor("the papers' contents", () -> contents.getAdapter() != null);
        assertEquals("文献量：2篇", ((TextView) filter.findViewById(R.id.tv_number)).getText().toString());
        assertEquals("关键词：obesity", ((TextView) filter.findViewById(R.id.tv_keyword)).getText().toString());
    }

    @Test
    public void expertInsightListsTheExpertsOfADepartmentPickedFromTheTree() throws Exception {
        StandIn.signIn("13800000024"); // the administrator sees the departments below its own
        OkHttpUtil.getUserEnterpriseInfo(RuntimeEnvironment.getApplication());
        StandIn.waitFor("the enterprise info", () -> SpzUtils.getInt("deptId", 0) == 70);
        ExpertInsighDemActivity insight = Robolectric.buildActivity(ExpertInsighDemActivity.class).setup().get();
        RecyclerView experts = Views.first(insight.findViewById(R.id.customRefreshRecyclerView), RecyclerView.class);
        StandIn.waitFor("the experts", () -> experts.getAdapter().getItemCount() > 0);
        RecyclerView tiles = insight.findViewById(R.id.recyclerViewQuantity);
        assertEquals(6, tiles.getAdapter().getItemCount()); // levels 2 to 5, representatives, experts

        insight.findViewById(R.id.tv_creening).performClick();
        RecyclerView tree = Views.first(insight.getWindow().getDecorView(), DepartmentLevelFilterPopupWinDown.class)
                .findViewById(R.id.recyclerView1);
        assertEquals("心内科", ((TextView) row(tree, 0).findViewById(R.id.textView)).getText().toString());
        row(tree, 0).performClick();
        row(tree, 0).performClick(); // 心内一组, a department without any below
        StandIn.waitFor("the department's experts", () -> ((TextView) insight.findViewById(R.id.tv_screen)).getText().toString().equals("筛选后总数：2"));
        assertEquals("代表：李医生  心内一组", ((TextView) row(experts, 0).findViewById(R.id.tv_representative)).getText().toString());
    }

    @Test
    public void filteringToAnExpertWithoutAvatarClearsTheRowsAvatar() throws Exception {
        StandIn.signIn("13800000024");
        OkHttpUtil.getUserEnterpriseInfo(RuntimeEnvironment.getApplication());
        StandIn.waitFor("the enterprise info", () -> SpzUtils.getInt("deptId", 0) == 70);
        ExpertInsighDemActivity insight = Robolectric.buildActivity(ExpertInsighDemActivity.class).setup().get();
        RecyclerView experts = Views.first(insight.findViewById(R.id.customRefreshRecyclerView), RecyclerView.class);
        StandIn.waitFor("陈教授's avatar", () -> experts.getAdapter().getItemCount() == 3
                && ((ImageView) row(experts, 0).findViewById(R.id.iv_head)).getDrawable() != null);
        insight.findViewById(R.id.tv_creening).performClick();
        RecyclerView tree = Views.first(insight.getWindow().getDecorView(), DepartmentLevelFilterPopupWinDown.class)
                .findViewById(R.id.recyclerView1);
        row(tree, 1).performClick(); // 内分泌科, whose one expert 吴教授 has no avatar
        StandIn.waitFor("the department's experts", () -> ((TextView) insight.findViewById(R.id.tv_screen)).getText().toString().equals("筛选后总数：1"));
        StandIn.answersIn();
        assertNull(((ImageView) row(experts, 0).findViewById(R.id.iv_head)).getDrawable());
    }

    @Test
    public void theExpertListSaysSoWhenItsDepartmentsFailToLoad() throws Exception {
        saysSoWhenTheDepartmentsFailToLoad(ListExpertsActivity.class);
    }

    @Test
    public void theExpertInsightSaysSoWhenItsDepartmentsFailToLoad() throws Exception {
        saysSoWhenTheDepartmentsFailToLoad(ExpertInsighDemActivity.class);
    }

    /** Opens the screen for the administrator while the request for its department ids fails. */
    private static void saysSoWhenTheDepartmentsFailToLoad(Class<? extends Activity> screen) throws Exception {
        StandIn.signIn("13800000024");
        OkHttpUtil.getUserEnterpriseInfo(RuntimeEnvironment.getApplication());
        StandIn.waitFor("the enterprise info", () -> SpzUtils.getInt("deptId", 0) == 70);
        StandIn.server().dropConnections("system/dept/getids/70", true);
        try {
            Robolectric.buildActivity(screen).setup();
            StandIn.waitFor("the failure", () -> "网络错误".equals(AccountSteps.toast()));
        } finally {
            StandIn.server().dropConnections("system/dept/getids/70", false);
        }
    }

    @Test
    public void theFirstTapOnFilterOpensTheFilterDialog() {
        Intent intent = new Intent().putExtra("ids", "[1001, 1002]").putExtra("keyword", "obesity");
        EnterpeiseFilterActivity filter = Robolectric.buildActivity(EnterpeiseFilterActivity.class, intent).setup().get();
        filter.findViewById(R.id.tv_filter).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
