package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.Views.row;
import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.server.Store;

/** Job 21: edit the profile on PersonalSettingsActivity (the name, the pickers). */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    private static String profile(Store.User user, String field) {
        return Store.text(user.profile, field);
    }

    @Test
    public void aNewNicknameIsSavedAtTheServerAndOnThePhone() throws Exception {
        Store.User user = StandIn.signIn("13710000031");
        Activity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        EditText nickname = settings.findViewById(R.id.nick_name);
        assertEquals(profile(user, "name"), nickname.getText().toString());
        nickname.setText("小林医生");
        StandIn.waitFor("the saved name", () -> "小林医生".equals(SpzUtils.getName()));
        assertEquals("小林医生", profile(user, "name"));
    }

    @Test
    public void afterALoginTheDepartmentRowShowsTheSavedDepartmentsName() throws Exception {
        StandIn.server().store().account("13710000034").profile.addProperty("departmentId", "2");
        StandIn.signIn("13710000034");
        Activity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        assertEquals("内分泌科", ((TextView) settings.findViewById(R.id.tv_departments)).getText().toString());
    }

    @Test
    public void anEmptyOrTooLongNicknameIsNotSent() throws Exception {
        Store.User user = StandIn.signIn("13710000032");
        String name = profile(user, "name");
        Activity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        EditText nickname = settings.findViewById(R.id.nick_name);
        nickname.setText("");
        assertEquals("昵称不能为空", toast());
        nickname.setText("一二三四五六七八九十一二三四五六七");
        assertEquals("昵称不能超过16个字", toast());
        assertEquals(name, profile(user, "name"));
        assertEquals(name, SpzUtils.getName());
    }

    @Test
    public void aHospitalPickedFromTheSearchIsSavedAndShown() throws Exception {
        Store.User user = StandIn.signIn("13710000033");
        Activity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_hospital).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(HospitalActivity.class.getName(), picking.intent.getComponent().getClassName());

        Activity picker = Robolectric.buildActivity(HospitalActivity.class, picking.intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recycleview);
        StandIn.waitFor("the hospitals", () -> list.getAdapter().getItemCount() > 1);
        ((EditText) picker.findViewById(R.id.et_nick_name)).setText("肿瘤");
        StandIn.waitFor("the search", () -> list.getAdapter().getItemCount() == 1);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        StandIn.waitFor("the saving", picker::isFinishing);
        assertEquals("示例省肿瘤医院", profile(user, "hospital"));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        shadowOf(settings).receiveResult(picking.intent, shadowOf(picker).getResultCode(), new Intent());
        assertEquals("示例省肿瘤医院", ((TextView) settings.findViewById(R.id.tv_hospital)).getText().toString());
    }

    @Test
    public void aDepartmentPickedFromItsCategoryIsSavedAndShown() throws Exception {
        Store.User user = StandIn.signIn("13710000034");
        Activity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        settings.findViewById(R.id.rl_departments).performClick();
        ShadowActivity.IntentForResult picking = shadowOf(settings).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(DepartmentsActivity.class, picking.intent).setup().get();
        RecyclerView categories = picker.findViewById(R.id.recycleview);
        StandIn.waitFor("the categories", () -> categories.getAdapter() != null);
        assertEquals(2, categories.getAdapter().getItemCount());
        row(categories, 1).performClick(); // 外科
        RecyclerView departments = picker.findViewById(R.id.recycleviewTwo);
        assertEquals("骨科", ((TextView) row(departments, 1).findViewById(R.id.tv_title)).getText().toString());
        row(departments, 1).performClick();
        StandIn.waitFor("the saving", picker::isFinishing);
        assertEquals("4", profile(user, "departmentId"));

        shadowOf(settings).receiveResult(picking.intent, shadowOf(picker).getResultCode(), new Intent());
        assertEquals("骨科", ((TextView) settings.findViewById(R.id.tv_departments)).getText().toString());
    }

    @Test
    public void aNewEmailIsSavedAtTheServerAndOnThePhone() throws Exception {
        Store.User user = StandIn.signIn("13710000035");
        Activity settings = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        ((EditText) settings.findViewById(R.id.et_email)).setText("lin@example.com");
        StandIn.waitFor("the saved email", () -> "lin@example.com".equals(SpzUtils.getString("email")));
        assertEquals("lin@example.com", profile(user, "email"));
    }

    @Test
    public void aSchoolSearchTypedQuicklyShowsOnlyTheLastQuerysSchools() {
        Activity picker = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        RecyclerView list = Views.first(picker.findViewById(R.id.customRecyclerView), RecyclerView.class);
        StandIn.waitFor("the schools", () -> list.getAdapter().getItemCount() == 2);
        EditText search = picker.findViewById(R.id.et_search);
        search.setText("示例");
        search.setText("示例医");
        StandIn.answersIn();
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
