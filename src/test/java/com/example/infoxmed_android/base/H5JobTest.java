package com.example.infoxmed_android.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.home.PperationActivity;
import com.example.infoxmed_android.activity.my.MovablePosterActivity;
import com.example.infoxmed_android.net.LinkWeb;
import com.example.infoxmed_android.util.JumpUtil;
import com.yf.module_base.util.sp.SpzUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

/**
 * Job 27: a menu link opens an H5 page with the token; the page's script asks for the token,
 * jumps to an app screen and exports a Word file (system/generateDocx).
 */
@RunWith(RobolectricTestRunner.class)
public class H5JobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    @Test
    public void pageGetsTheTokenJumpsIntoTheAppAndExportsAWordFile() throws Exception {
        StandIn.signIn("13800000027");
        String token = SpzUtils.getString("token");
        Activity menu = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.mNewJump(menu, LinkWeb.analysisResult); // a server menu's link that wants the token
        Intent open = shadowOf(menu).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), open.getComponent().getClassName());
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.wb_id);
        assertEquals(LinkWeb.analysisResult + token, shadowOf(web).getLastLoadedUrl());

        page.getToKen(); // the page's script: info.getToKen()
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:setToken('" + token + "')", shadowOf(web).getLastLoadedUrl());

        page.mJump("activity.my.MovablePosterActivity?isLogin=1");
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(MovablePosterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("isLogin"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page.export("{\"content\":\"研究背景\\n研究方法\",\"fileName\":\"综述.docx\"}");
        StandIn.waitFor("the export", () -> "javascript:$exportSuccess()".equals(shadowOf(web).getLastLoadedUrl()));
        File file = new File(page.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/export/", "综述.docx");
        try (ZipFile docx = new ZipFile(file)) {
            String text = new String(docx.getInputStream(docx.getEntry("word/document.xml")).readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(text.contains("研究背景") && text.contains("研究方法"));
        }
    }

    @Test
    public void exportWithoutStorageGoesAheadWithoutAsking() throws Exception {
        // The file goes to the app's own external files folder, which needs no permission.
        Intent open = new Intent().putExtra("url", LinkWeb.OVERVIEW_WRITING_CANVAS);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, open).setup().get();
        page.export("{\"content\":\"研究背景\",\"fileName\":\"综述.docx\"}");
        WebView web = page.findViewById(R.id.wb_id);
        StandIn.waitFor("the export", () -> "javascript:$exportSuccess()".equals(shadowOf(web).getLastLoadedUrl()));
        assertNull(shadowOf(page).getLastRequestedPermission());
    }

    @Test
    public void aSiteThePageLinksToCannotJumpIntoTheApp() {
        Intent open = new Intent().putExtra("url", LinkWeb.OVERVIEW_WRITING_CANVAS);
        BaseWebViewActivity page = Robolectric.buildActivity(BaseWebViewActivity.class, open).setup().get();
        WebView web = page.findViewById(R.id.wb_id);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://doi.org/10.1000/182", null); // the user follows a link
        page.mJump("activity.my.MovablePosterActivity");
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void operationPageJumpsIntoTheAppOnlyFromItsOwnSite() {
        Intent open = new Intent().putExtra("url", LinkWeb.OVERVIEW_WRITING_CANVAS);
        PperationActivity page = Robolectric.buildActivity(PperationActivity.class, open).setup().get();
        String poster = "InfoXMed://com.example.infoxmed_android.activity.my.MovablePosterActivity?id=1";
        page.skip(poster);
        assertEquals(MovablePosterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        WebView web = page.findViewById(R.id.webView);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://doi.org/10.1000/182", null); // the user follows a link
        page.skip(poster);
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void operationPageJumpsWithALinkThatHasNoParameters() {
        Intent open = new Intent().putExtra("url", LinkWeb.OVERVIEW_WRITING_CANVAS);
        PperationActivity page = Robolectric.buildActivity(PperationActivity.class, open).setup().get();
        page.skip("InfoXMed://com.example.infoxmed_android.activity.my.MovablePosterActivity");
        assertEquals(MovablePosterActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
