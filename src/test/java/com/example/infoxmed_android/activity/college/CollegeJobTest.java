package com.example.infoxmed_android.activity.college;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.activity.service.MakeAppointmentActivity;
import com.example.infoxmed_android.bean.MasterListBean;
import com.example.infoxmed_android.fragment.college.MedicalSciencePopularizationFragment;
import com.example.infoxmed_android.weight.BottomBar;
import com.google.gson.Gson;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/** Job 17: watch college content from the College tab, like it, the members-only videos, and booking an expert. */
@RunWith(RobolectricTestRunner.class)
public class CollegeJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void collegeTabListsPopularScienceVideosWhoseLikeTheServerKeeps() throws Exception {
        StandIn.signIn("13800000171");
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        long now = SystemClock.uptimeMillis();
        int x = bar.getWidth() * 5 / 8;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        StandIn.waitFor("the popular science videos", () -> videos(main) != null && videos(main).getAdapter().getItemCount() > 0);
        row(videos(main), 0).performClick();

        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PopularScienceVideoDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("6001", next.getStringExtra("id"));
        PopularScienceVideoDetailsActivity video = Robolectric.buildActivity(PopularScienceVideoDetailsActivity.class, next).setup().get();
        TextView title = video.findViewById(R.id.tv_title);
        StandIn.waitFor("the video", () -> title.getText().length() > 0);
        video.findViewById(R.id.imageLikesLinearlayout).performClick();
        Store.User user = StandIn.server().store().userByPhone("13800000171");
        StandIn.waitFor("the like", () -> !user.likes.isEmpty());

        PopularScienceVideoDetailsActivity again = Robolectric.buildActivity(PopularScienceVideoDetailsActivity.class, next).setup().get();
        TextView likes = again.findViewById(R.id.tv_give_like);
        StandIn.waitFor("the video again", () -> likes.getText().length() > 0);
        again.findViewById(R.id.imageLikesLinearlayout).performClick();
        StandIn.waitFor("the like taken back", user.likes::isEmpty);
    }

    private static RecyclerView videos(NavigationActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MedicalSciencePopularizationFragment && fragment.getView() != null) {
                return Views.first(fragment.getView().findViewById(R.id.customRefreshRecyclerView), RecyclerView.class);
            }
        }
        return null;
    }

    @Test
    public void memberBooksAnExpertAndTheDetailShowsTheBookingUntilCancelled() throws Exception {
        StandIn.server().store().account("13800000174").profile.addProperty("ishy", true);
        Store.User user = StandIn.signIn("13800000174");
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", MasterListDetailActivity.class.getName())
                .putExtra("data", new Gson().fromJson(StandIn.server().store().byId("masters", 6401), MasterListBean.DataBean.class));
        MasterListDetailActivity detail = Robolectric.buildActivity(MasterListDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.tv_make).performClick();
        MakeAppointmentActivity form = Robolectric.buildActivity(MakeAppointmentActivity.class,
                shadowOf(detail).getNextStartedActivityForResult().intent).setup().get();
        int[] fields = {R.id.et_name, R.id.et_discuss, R.id.tv_date, R.id.tv_time, R.id.tv_number, R.id.et_email, R.id.et_wechat};
        String[] values = {"CAR-T细胞治疗", "二线治疗的选择", "2030-01-15", "上午", "5人", "a@example.com", "wx-a"};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.tv_make).performClick();
        StandIn.waitFor("the booking", form::isFinishing);
        assertEquals("二线治疗的选择", Store.text(user.masterAppointments.get(6401), "meetTitle"));

        MasterListDetailActivity again = Robolectric.buildActivity(MasterListDetailActivity.class, intent).setup().get();
        TextView make = again.findViewById(R.id.tv_make);
        StandIn.waitFor("the booked state", () -> "已预约".equals(make.getText().toString()));
        make.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.negativeButton).performClick();
        StandIn.waitFor("the cancelled state", () -> "马上预约".equals(make.getText().toString()));
        assertTrue(user.masterAppointments.isEmpty());
    }

    @Test
    public void membersOnlyVideoPlaysForMembersAndSendsOthersToLoginOrMembership() throws Exception {
        VideoPlaybackActivity video = vipVideo();
        video.findViewById(R.id.iv_transmit).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());

        StandIn.signIn("13800000172");
        video = vipVideo();
        video.findViewById(R.id.iv_transmit).performClick();
        assertNull(shadowOf(video).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_open_rights));

        StandIn.server().store().account("13800000173").profile.addProperty("ishy", true);
        StandIn.signIn("13800000173");
        video = video("6004");
        assertTrue(video.findViewById(R.id.jz_video).isShown());
        assertFalse(video.findViewById(R.id.rl_cover).isShown());
    }

    private static VideoPlaybackActivity vipVideo() {
        VideoPlaybackActivity video = video("6004");
        assertTrue(video.findViewById(R.id.rl_cover).isShown());
        assertFalse(video.findViewById(R.id.jz_video).isShown());
        return video;
    }

    private static VideoPlaybackActivity video(String id) {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", VideoPlaybackActivity.class.getName())
                .putExtra("id", id);
        VideoPlaybackActivity video = Robolectric.buildActivity(VideoPlaybackActivity.class, intent).setup().get();
        TextView title = video.findViewById(R.id.tv_title);
        StandIn.waitFor("the video", () -> title.getText().length() > 0);
        return video;
    }
}
