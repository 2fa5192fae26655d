package com.example.infoxmed_android.activity.college;

import static com.example.infoxmed_android.Views.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.NavigationActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.activity.service.MakeAppointmentActivity;
import com.example.infoxmed_android.adapter.home.chat.AiChatVideoAdapter;
import com.example.infoxmed_android.bean.MasterListBean;
import com.example.infoxmed_android.fragment.college.MedicalDataFragment;
import com.example.infoxmed_android.fragment.college.MedicalSciencePopularizationFragment;
import com.example.infoxmed_android.util.FileUtils;
import com.example.infoxmed_android.weight.BottomBar;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.yf.module_data.home.ai.WSResponseVideoBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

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
        NavigationActivity main = collegeTab("13800000171");
        StandIn.waitFor("the popular science videos", () -> list(main, MedicalSciencePopularizationFragment.class) != null
                && list(main, MedicalSciencePopularizationFragment.class).getAdapter().getItemCount() > 0);
        row(list(main, MedicalSciencePopularizationFragment.class), 0).performClick();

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

    @Test
    public void aLikeThenAnUnlikeMoveTheShownCountUpOneAndBack() throws Exception {
        StandIn.signIn("13800000174");
        likeThenUnlike(PopularScienceVideoDetailsActivity.class, "6001");
        likeThenUnlike(MedicalCoursesDetailsActivity.class, "6003");
    }

    private static void likeThenUnlike(Class<? extends Activity> screen, String id) {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", screen.getName()).putExtra("id", id);
        Activity video = Robolectric.buildActivity(screen, intent).setup().get();
        TextView likes = video.findViewById(R.id.tv_give_like);
        StandIn.waitFor("the video", () -> likes.getText().length() > 0);
        assertEquals("12", likes.getText().toString());
        for (String count : new String[]{"13", "12"}) {
            String before = likes.getText().toString();
            video.findViewById(R.id.imageLikesLinearlayout).performClick();
            StandIn.waitFor("the like's answer", () -> !before.contentEquals(likes.getText()));
            assertEquals(count, likes.getText().toString());
        }
    }

    @Test
    public void aDataDocumentThatFailsToLoadIsDeletedAndDownloadedAgain() throws Exception {
        NavigationActivity main = collegeTab("13800000175");
        ((ViewPager) main.findViewById(R.id.popularScienceViewPager)).setCurrentItem(4);
        StandIn.waitFor("the data documents", () -> list(main, MedicalDataFragment.class) != null
                && list(main, MedicalDataFragment.class).getAdapter().getItemCount() > 0);
        row(list(main, MedicalDataFragment.class), 0).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PDFActivity.class.getName(), next.getComponent().getClassName());

        // The viewer decodes on an AsyncTask: held here, a load runs when the test runs it.
        List<Runnable> loads = new ArrayList<>();
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Robolectric.buildActivity(PDFActivity.class, next).setup();
        StandIn.waitFor("the downloaded file's load", () -> !loads.isEmpty());
        Path file = new File(main.getFilesDir(), FileUtils.getNameFromUrl(next.getStringExtra("url"))).toPath();
        Path shown = Files.createLink(new File(main.getCacheDir(), "shown.pdf").toPath(), file);
        // Pdfium has no native library on the JVM, so the load fails: the file is deleted and
        // downloaded anew (the link keeps the old one).
        loads.remove(0).run();
        StandIn.waitFor("the new file's load", () -> !loads.isEmpty());
        assertTrue(Files.exists(file));
        assertFalse(Files.isSameFile(shown, file));
    }

    private static NavigationActivity collegeTab(String phone) throws Exception {
        StandIn.signIn(phone);
        NavigationActivity main = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        long now = SystemClock.uptimeMillis();
        int x = bar.getWidth() * 5 / 8;
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static RecyclerView list(NavigationActivity main, Class<? extends Fragment> page) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(fragment) && fragment.getView() != null) {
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
    public void aPlaybackTheUserBookedShowsBookedOnItsFirstOpening() throws Exception {
        StandIn.signIn("13800000176").subscribedMeetings.add(6201);
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", PlaybackDetailsActivity.class.getName())
                .putExtra("id", "6201");
        PlaybackDetailsActivity playback = Robolectric.buildActivity(PlaybackDetailsActivity.class, intent).setup().get();
        TextView book = playback.findViewById(R.id.tv_appointment);
        StandIn.waitFor("the booked state", () -> "已预约".equals(book.getText().toString()));
    }

    @Test
    public void aCollectedPlaybackStillShowsCollectedOnReturningToIt() throws Exception {
        StandIn.signIn("13800000177").collects.add("6:6201");
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", PlaybackDetailsActivity.class.getName())
                .putExtra("id", "6201");
        ActivityController<PlaybackDetailsActivity> screen = Robolectric.buildActivity(PlaybackDetailsActivity.class, intent).setup();
        StandIn.answersIn();
        screen.pause().stop().restart().start().resume();
        StandIn.answersIn();
        assertTrue(screen.get().findViewById(R.id.title_yes_rightIco).isShown());
    }

    @Test
    public void theExpertDetailShowsTheHonorsUnderHonoraryAwards() {
        JsonObject master = StandIn.server().store().byId("masters", 6401).deepCopy();
        master.addProperty("honor", "国家杰出青年科学基金");
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", MasterListDetailActivity.class.getName())
                .putExtra("data", new Gson().fromJson(master, MasterListBean.DataBean.class));
        MasterListDetailActivity detail = Robolectric.buildActivity(MasterListDetailActivity.class, intent).setup().get();
        assertEquals("国家杰出青年科学基金", ((TextView) detail.findViewById(R.id.tv_honorary_award)).getText().toString());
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

    @Test
    public void aNewCollegeSearchReplacesTheResultsAndClearEmptiesTheHistory() {
        CollegeSearchActivity search = Robolectric.buildActivity(CollegeSearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search);
        RecyclerView results = search.findViewById(R.id.rv_search);
        for (String keyword : new String[]{"脓毒症", "CAR-T"}) {
            box.setText(keyword);
            box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            StandIn.answersIn();
        }
        List<WSResponseVideoBean> shown = ((AiChatVideoAdapter) results.getAdapter()).getDataList();
        assertEquals(1, shown.size());
        assertEquals(6004, shown.get(0).getId());

        RecyclerView history = search.findViewById(R.id.listView);
        assertEquals(2, history.getAdapter().getItemCount());
        search.findViewById(R.id.tv_clear).performClick();
        assertEquals(0, history.getAdapter().getItemCount());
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

    @Test
    public void anArticleWhosePdfFailsToDownloadDropsTheProgressBarAndSaysSo() {
        Intent intent = new Intent().setClassName("com.example.infoxmed_android", PopularScienceArticleDetailsActivity.class.getName())
                .putExtra("id", "1").putExtra("url", StandIn.server().baseUrl() + "files/missing.pdf");
        Activity article = Robolectric.buildActivity(PopularScienceArticleDetailsActivity.class, intent).setup().get();
        StandIn.answersIn();
        assertFalse(article.findViewById(R.id.pb_main_download).isShown());
        assertEquals("下载失败", Views.first(ShadowToast.getLatestToast().getView(), TextView.class).getText().toString());
    }

    @Test
    public void aSearchFromTheSearchBoxOpensTheCollegeTabs() {
        CollegeSearchActivity search = Robolectric.buildActivity(CollegeSearchActivity.class).setup().get();
        search.onSearch("脓毒症");
        assertTrue(search.findViewById(R.id.linearlayout).isShown());
        assertEquals(5, ((ViewPager) search.findViewById(R.id.viewPager)).getAdapter().getCount());
    }
}
