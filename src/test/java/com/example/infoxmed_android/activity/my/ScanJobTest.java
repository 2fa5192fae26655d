/*
 * Feeds ScanActivity a photo of a generated code through its album button and checks where each
 * kind of code leads. A computer-login QR code opens AuthorizedlogActivity, an EAN-13 barcode
 * opens a web page, membership-card codes are checked with the server, and any other code asks for
 * a login. scanPhotoOf draws the code with ZXing into a PNG, registers the PNG under a content Uri
 * in the shadow ContentResolver and returns that Uri as the album's result. PhotoPixels then makes
 * MediaStore's getBitmap decode those bytes. Events collects EventBus posts so the login test can
 * see what the authorisation sends out.
 */
package com.example.infoxmed_android.activity.my;

import static com.example.infoxmed_android.activity.my.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.base.BaseWebViewActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.yf.module_data.event.EventMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import standin.server.Store;

/** Job 23: scan a code from a photo on ScanActivity; each kind of code reaches its branch. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanJobTest.PhotoPixels.class)
public class ScanJobTest {

    /**
     * Reads the picked photo with BitmapFactory, as getBitmap did up to Android 9: Robolectric's
     * legacy ImageDecoder (the graphics mode it has on every platform) gives a blank bitmap.
     */
    @Implements(MediaStore.Images.Media.class)
    public static class PhotoPixels {
        /**
         * Opens the stream registered for the Uri and decodes it; the try-with-resources closes
         * the stream whatever decoding returns.
         */
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri photo) throws IOException {
            try (InputStream in = resolver.openInputStream(photo)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /** Picks a photo of the code from the album, as the album button does. */
    private static Activity scanPhotoOf(BarcodeFormat format, String text) throws Exception {
        // Each call builds a fresh ScanActivity, so every scan starts from a newly set-up screen.
        Activity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        scan.findViewById(R.id.img_btn).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, shadowOf(scan).getNextStartedActivity().getAction());

        // QR codes are drawn at 300×300 and flat barcodes at 300×150; the resulting matrix sets
        // the image's size.
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, 300, format == BarcodeFormat.QR_CODE ? 300 : 150);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Set modules are drawn black and everything else white, giving a two-tone image
                // for the decoder.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        // The Uri only needs to match the one registered for the stream below.
        Uri photo = Uri.parse("content://media/external/images/media/7");
        shadowOf(scan.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        // Handing the Uri back as the picker's answer makes ScanActivity read and decode the
        // photo.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
        return scan;
    }

    /** Collects the events the app posts. */
    public static class Events {
        /**
         * Events in the order they were posted, read by the test's asserts.
         */
        final List<EventMessageBean> posted = new ArrayList<>();

        @Subscribe
        public void on(EventMessageBean event) {
            posted.add(event);
        }
    }

    @Test
    public void aComputerLoginCodeOpensTheAuthorisationThatLogsTheComputerIn() throws Exception {
        StandIn.signIn("13710000051");
        String code = "https://pc.example/login?lg32Sa=8c1f";
        Activity scan = scanPhotoOf(BarcodeFormat.QR_CODE, code);
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(AuthorizedlogActivity.class.getName(), next.getComponent().getClassName());
        // The code's full text reaches AuthorizedlogActivity unchanged, as the result extra.
        assertEquals(code, next.getStringExtra("result"));
        // Once it has handed the code on, the scan screen finishes.
        assertTrue(scan.isFinishing());

        Events events = new Events();
        // The collector is registered only around the authorisation and unregistered in finally,
        // so a failing assert cannot leave it subscribed.
        EventBus.getDefault().register(events);
        try {
            Activity authorise = Robolectric.buildActivity(AuthorizedlogActivity.class, next).setup().get();
            authorise.findViewById(R.id.tv_login).performClick();
            StandIn.waitFor("the authorisation", authorise::isFinishing);
            // The first event posted after the tap carries id 1.
            assertEquals(1, events.posted.get(0).getId());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void aDrugBarcodeOpensItsPage() throws Exception {
        Activity scan = scanPhotoOf(BarcodeFormat.EAN_13, "6901234567892");
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The barcode's digits end the page's URL as its barcode parameter.
        assertTrue(next.getStringExtra("url").endsWith("barcode=6901234567892"));
    }

    @Test
    public void aMembershipKeyTheServerDoesNotHoldIsRefused() throws Exception {
        StandIn.signIn("13710000052");
        Activity scan = scanPhotoOf(BarcodeFormat.QR_CODE, "https://app.example/vaf2L3=K7Q2X9");
        // The server's answer for this key is 此卡已使用, and the scan screen stays open with nothing
        // started.
        StandIn.waitFor("the answer", () -> "此卡已使用".equals(toast()));
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertFalse(scan.isFinishing());
    }

    @Test
    public void anUnusedMembershipCardIsOfferedButNotActivatedHere() throws Exception {
        Store.User user = StandIn.signIn("13710000053");
        scanPhotoOf(BarcodeFormat.QR_CODE, "https://app.example/vaf2L3=M3P8R1");
        // An unused card leads to a dialog offering activation; tapping it is answered with a
        // refusal toast, and the user stays a non-member.
        StandIn.waitFor("the card", () -> ShadowDialog.getLatestDialog() != null);
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals("尊敬的用户您好，您是否要激活此卡的年度会员权限？", ((TextView) card.findViewById(R.id.text)).getText().toString());
        card.findViewById(R.id.tv_open_rights).performClick();
        StandIn.waitFor("the answer", () -> "此卡的年度会员权益无法在此激活".equals(toast()));
        assertFalse(user.isMember());
    }

    @Test
    public void anyOtherCodeNeedsALogin() throws Exception {
        // This test signs no one in; a code of no known kind ends in 请先登录, and the screen stays
        // open.
        Activity scan = scanPhotoOf(BarcodeFormat.QR_CODE, "https://example.org/poster/42");
        StandIn.waitFor("the answer", () -> "请先登录".equals(toast()));
        assertFalse(scan.isFinishing());
    }
}
