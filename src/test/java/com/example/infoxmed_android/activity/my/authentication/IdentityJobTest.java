package com.example.infoxmed_android.activity.my.authentication;

import static com.example.infoxmed_android.Views.row;
import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.activity.my.DepartmentsActivity;
import com.example.infoxmed_android.activity.my.DoctorTitleActivity;
import com.example.infoxmed_android.activity.my.HospitalActivity;
import com.example.infoxmed_android.activity.my.RealNameActivity;
import com.example.infoxmed_android.activity.my.UnitActivity;
import com.example.infoxmed_android.activity.my.authentication.fragment.NoAuthenticationFragment;
import com.example.infoxmed_android.activity.my.authentication.fragment.SubmissionSuccessFragment;
import com.example.infoxmed_android.util.Constant;
import com.example.infoxmed_android.weight.information.DoctorPhotoUploadView;
import com.luck.picture.lib.PictureSelectorFragment;
import com.luck.picture.lib.basic.PictureCommonFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.lxj.xpopup.impl.LoadingPopupView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import standin.server.Store;

/** Job 21: verify the identity (AuthenticationActivity, NoAuthenticationFragment) and read back what was sent. */
@RunWith(RobolectricTestRunner.class)
public class IdentityJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    private static Fragment shown(FragmentActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /** Taps an item once the next frame has laid the list out. */
    private static void tap(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Taps a row of the form, answers on its picker screen and hands the picker's answer back. */
    private static void answerRow(FragmentActivity screen, RecyclerView rows, int row, Class<? extends Activity> pickerClass, Consumer<Activity> answer) {
        tap(rows, row);
        ShadowActivity.IntentForResult picking = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(pickerClass.getName(), picking.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(pickerClass, picking.intent).setup().get();
        answer.accept(picker);
        assertTrue(picker.isFinishing());
        shadowOf(screen).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Fills a row's text on its picker screen. */
    private static void fillRow(FragmentActivity screen, RecyclerView rows, int row, Class<? extends Activity> pickerClass, String text) {
        answerRow(screen, rows, row, pickerClass, picker -> {
            ((EditText) picker.findViewById(R.id.et_nick_name)).setText(text);
            picker.findViewById(R.id.tv_sure).performClick();
        });
    }

    /** Picks the second item of a row's picker screen's list. */
    private static void pickRow(FragmentActivity screen, RecyclerView rows, int row, Class<? extends Activity> pickerClass, int listId) {
        answerRow(screen, rows, row, pickerClass, picker -> {
            RecyclerView list = picker.findViewById(listId);
            StandIn.waitFor("the choices", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
            row(list, 1).performClick();
        });
    }

    /** A photo in the phone's gallery (DCIM): a real JPEG of the size, one size per slot. */
    private static File galleryPhoto(String name, int width, int height) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D paint = image.createGraphics();
        paint.setColor(Color.ORANGE);
        paint.fillRect(0, 0, width, height);
        paint.dispose();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        File photo = new File(dir, name);
        ImageIO.write(image, "jpg", photo);
        return photo;
    }

    /** Taps an upload slot once PictureSelector's own double-tap guard (600 ms) has passed and picks the photo. */
    private static void upload(FragmentActivity screen, View slot, File photo) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        slot.performClick();
        choose(screen, photo);
    }

    /**
     * In the gallery the app opened (PictureSelector's own PictureSelectorSupporterActivity) taps
     * the photo and 完成, which hands the choice to the app's OnResultCallbackListener; the app
     * then shows its loading popup while it compresses and uploads.
     */
    private static void choose(FragmentActivity screen, File photo) {
        pick(screen, photo);
        assertNotNull(Views.first(screen.getWindow().getDecorView(), LoadingPopupView.class));
    }

    /** Taps the photo and 完成 in the gallery the app opened. */
    private static void pick(FragmentActivity screen, File photo) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorSupporterActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity gallery = Robolectric.buildActivity(PictureSelectorSupporterActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PictureCommonFragment album = (PictureCommonFragment) gallery.getSupportFragmentManager()
                .findFragmentByTag(PictureSelectorFragment.TAG);
        album.confirmSelect(LocalMedia.generateLocalMedia(gallery, photo.getAbsolutePath()), false); // the grid's tap on the photo
        gallery.findViewById(com.luck.picture.lib.R.id.ps_complete_select).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(gallery.isFinishing());
    }

    /** The slot shows the photo (Glide's bitmap, scaled to the slot, of the photo's proportions) and the loading popup is gone. */
    private static boolean showsPhoto(FragmentActivity screen, ImageView slot, int width, int height) {
        return slot.getDrawable() instanceof BitmapDrawable
                && Math.abs((double) ((BitmapDrawable) slot.getDrawable()).getBitmap().getWidth()
                / ((BitmapDrawable) slot.getDrawable()).getBitmap().getHeight() - (double) width / height) < 0.02
                && Views.first(screen.getWindow().getDecorView(), LoadingPopupView.class) == null;
    }

    @Test
    public void anEnterpriseEmployeeSubmitsNameAndCompanyForReview() throws Exception {
        Store.User user = StandIn.signIn("13710000041");
        FragmentActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.waitFor("the form", () -> shown(screen) instanceof NoAuthenticationFragment
                && ((RecyclerView) screen.findViewById(R.id.recycle_information)).getAdapter() != null);
        RecyclerView identities = screen.findViewById(R.id.recycle_identity);
        RecyclerView rows = screen.findViewById(R.id.recycle_information);
        assertEquals(8, identities.getAdapter().getItemCount());

        tap(identities, 7);
        StandIn.waitFor("the enterprise rows", () -> rows.getAdapter().getItemCount() == 2);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请完善信息", toast());

        fillRow(screen, rows, 0, RealNameActivity.class, "张三");
        fillRow(screen, rows, 1, UnitActivity.class, "示例科技公司");
        // The material (the ordinary upload view): PictureSelector's double-tap guard still holds
        // the clock of an earlier test, which ran further than this one's.
        ImageView material = screen.findViewById(R.id.iv_picture);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        material.performClick();
        pick(screen, galleryPhoto("licence.jpg", 60, 80));
        StandIn.waitFor("the material", () -> showsPhoto(screen, material, 60, 80));
        screen.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the submission", () -> user.profile.has("checkStatus"));
        assertEquals("示例科技公司", Store.text(user.profile, "company"));
        StandIn.waitFor("the notice", () -> screen.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SubmissionSuccessFragment));

        FragmentActivity again = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.waitFor("the pending review", () -> shown(again) instanceof SubmissionSuccessFragment);

        // 查看认证信息: the form as sent comes back, read-only.
        shown(again).getView().findViewById(R.id.tv_commit_information).performClick();
        FragmentActivity sent = Robolectric.buildActivity(AuthenticationAddedActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        StandIn.waitFor("the form sent", () -> sent.findViewById(R.id.recycle_information) != null
                && ((RecyclerView) sent.findViewById(R.id.recycle_information)).getAdapter() != null);
        RecyclerView sentRows = sent.findViewById(R.id.recycle_information);
        assertEquals("张三", ((TextView) row(sentRows, 0).findViewById(R.id.tv_content)).getText().toString());
        assertEquals("示例科技公司", ((TextView) row(sentRows, 1).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aDoctorsIdCardPhotoIsUploadedShownAndSentWithTheForm() throws Exception {
        Store.User user = StandIn.signIn("13710000042");
        FragmentActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.waitFor("the form", () -> shown(screen) instanceof NoAuthenticationFragment
                && ((RecyclerView) screen.findViewById(R.id.recycle_information)).getAdapter() != null);
        RecyclerView rows = screen.findViewById(R.id.recycle_information);
        tap(screen.findViewById(R.id.recycle_identity), 0); // 医生 (a new user's form starts on it)
        DoctorPhotoUploadView photos = Views.first(screen.findViewById(R.id.frameLayout), DoctorPhotoUploadView.class);
        assertEquals(4, rows.getAdapter().getItemCount());
        fillRow(screen, rows, 0, RealNameActivity.class, "李四");
        pickRow(screen, rows, 1, HospitalActivity.class, R.id.recycleview);
        pickRow(screen, rows, 2, DepartmentsActivity.class, R.id.recycleviewTwo);
        pickRow(screen, rows, 3, DoctorTitleActivity.class, R.id.rv_secondary_classification); // 主治医师
        ((EditText) photos.findViewById(R.id.et_identification_number)).setText("11010519491231002X");
        ((EditText) photos.findViewById(R.id.et_physician_code)).setText("110440100012345");

        // The ID card's front: without the camera permission the app explains why, then XXPermissions asks Android.
        ImageView front = photos.findViewById(R.id.iv_identity_front);
        File frontPhoto = galleryPhoto("id-front.jpg", 90, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        front.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aim_tip_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, asked.requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        choose(screen, frontPhoto);
        StandIn.waitFor("the front in its slot", () -> showsPhoto(screen, front, 90, 60));

        // The rest the form needs for a doctor: the back and the practising licence.
        ImageView back = photos.findViewById(R.id.iv_identity_back);
        upload(screen, back, galleryPhoto("id-back.jpg", 80, 60));
        StandIn.waitFor("the back in its slot", () -> showsPhoto(screen, back, 80, 60));
        ViewGroup licences = photos.findViewById(R.id.imageTextViewUploadGroup);
        upload(screen, ((ViewGroup) licences.getChildAt(0)).getChildAt(0), galleryPhoto("licence.jpg", 60, 80));
        StandIn.waitFor("the licence", () -> showsPhoto(screen, licences.findViewById(R.id.imageView), 60, 80));
        assertTrue(showsPhoto(screen, front, 90, 60));

        screen.findViewById(R.id.tv_submit).performClick();
        StandIn.waitFor("the submission", () -> user.profile.has("checkStatus"));
        String url = Store.text(user.identity, "idCardImg");
        // The key is certificationImg/<ms>-android-<name>; Luban leaves a photo under 3000 KB as it is.
        assertTrue(url, url.matches(Pattern.quote("http://" + StandIn.server().qiniuHost() + "/files/certificationImg/")
                + "\\d+-android-id-front\\.jpg"));
        try (Response file = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, file.code());
            assertArrayEquals(Files.readAllBytes(frontPhoto.toPath()), file.body().bytes());
        }
    }

    @Test
    public void aNurseWithoutMaterialIsAskedForItAndNothingIsSent() throws Exception {
        Store.User user = StandIn.signIn("13710003604");
        FragmentActivity screen = Robolectric.buildActivity(AuthenticationActivity.class).setup().get();
        StandIn.waitFor("the form", () -> shown(screen) instanceof NoAuthenticationFragment
                && ((RecyclerView) screen.findViewById(R.id.recycle_information)).getAdapter() != null);
        RecyclerView rows = screen.findViewById(R.id.recycle_information);
        tap(screen.findViewById(R.id.recycle_identity), 2); // 护士
        fillRow(screen, rows, 0, RealNameActivity.class, "王五");
        pickRow(screen, rows, 1, HospitalActivity.class, R.id.recycleview);
        pickRow(screen, rows, 2, DepartmentsActivity.class, R.id.recycleviewTwo);
        pickRow(screen, rows, 3, DoctorTitleActivity.class, R.id.rv_secondary_classification);
        screen.findViewById(R.id.tv_submit).performClick();
        assertEquals("请上传材料", toast());
        StandIn.answersIn();
        assertFalse(user.profile.has("checkStatus"));
    }

    @Test
    public void aStudentsTapOnTheOnlyTileKeepsTheStudentForm() throws Exception {
        StandIn.signIn("13710003601");
        FragmentActivity screen = Robolectric.buildActivity(AuthenticationActivity.class,
                new Intent().putExtra("student", Constant.STUDENT_APPROVE)).setup().get();
        StandIn.waitFor("the form", () -> shown(screen) instanceof NoAuthenticationFragment
                && ((RecyclerView) screen.findViewById(R.id.recycle_information)).getAdapter() != null);
        tap(screen.findViewById(R.id.recycle_identity), 0); // 学生, the only tile
        assertNull(Views.first(screen.findViewById(R.id.frameLayout), DoctorPhotoUploadView.class));
    }

    @Test
    public void leavingBeforeTheFormHasLoadedClosesQuietly() throws Exception {
        StandIn.signIn("13710003603");
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        StandIn.waitFor("the form", () -> shown(screen.get()) instanceof NoAuthenticationFragment);
        screen.pause().stop().destroy();
        StandIn.answersIn();
    }

    @Test
    public void theFormComesBackWhenTheScreenIsRecreated() throws Exception {
        StandIn.signIn("13710003602");
        ActivityController<AuthenticationActivity> screen = Robolectric.buildActivity(AuthenticationActivity.class).setup();
        StandIn.waitFor("the form", () -> shown(screen.get()) instanceof NoAuthenticationFragment);
        screen.recreate();
        assertTrue(shown(screen.get()) instanceof NoAuthenticationFragment);
    }
}
