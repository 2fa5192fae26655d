/*
 * Checks the font-size screen: its four size rows, that a choice is stored under FONT and
 * confirmed through a dialog, and that screens built afterwards use the stored scale. Confirming
 * restarts through SplashActivity, and every later activity's configuration carries the stored
 * fontScale.
 */
package com.example.infoxmed_android.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.SplashActivity;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.Views;
import com.example.infoxmed_android.util.SpInfoUtil;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 28: change the font size (ChgFontActivity); the screens opened after the restart use it. */
@RunWith(RobolectricTestRunner.class)
public class FontJobTest {

    /**
     * Key under which SpInfoUtil keeps the chosen font scale.
     */
    private static final String FONT = "字体大小调整";

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Taps tv_sure, then confirms the dialog that opens; returns the same activity so the call can
     * be chained.
     */
    private static Activity confirmOn(Activity font) {
        font.findViewById(R.id.tv_sure).performClick();
        AccountSteps.confirm();
        return font;
    }

    @Test
    public void aLargerFontIsStoredAndUsedByTheRestartedScreens() {
        Activity font = Robolectric.buildActivity(ChgFontActivity.class).setup().get();
        String[] words = {"小", "标准", "大", "特大"};
        int[] rows = {R.id.rl_small, R.id.rl_stander, R.id.rl_big1, R.id.rl_big2};
        // Rows run from smallest to largest; each must be at least 48 dp tall, so at density 2 a
        // row needs 96 pixels or more.
        for (int i = 0; i < rows.length; i++) {
            View row = font.findViewById(rows[i]);
            assertEquals(words[i], Views.first(row, TextView.class).getText().toString());
            assertTrue("a finger can hit the row", row.getHeight() >= 48 * font.getResources().getDisplayMetrics().density);
        }
        assertEquals("确定", ((TextView) font.findViewById(R.id.tv_sure)).getText().toString());
        // Choosing rl_big1 and confirming stores 1.25 and restarts the app from SplashActivity.
        font.findViewById(R.id.rl_big1).performClick();
        confirmOn(font);
        assertEquals(1.25f, SpInfoUtil.getFloat(FONT, 0f), 0f);
        assertEquals(SplashActivity.class.getName(),
                shadowOf(font).getNextStartedActivity().getComponent().getClassName());

        Activity next = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        // A screen built after the change has 1.25 as its configuration's fontScale.
        assertEquals(1.25f, next.getResources().getConfiguration().fontScale, 0f);
    }

    @Test
    public void theScreenTicksTheStoredSizeAndKeepsItWhenConfirmedUnchanged() {
        // A stored 1.375 makes the screen tick the 特大 row and hide the standard row's tick;
        // confirming without a change keeps 1.375.
        SpInfoUtil.putFloat(FONT, 1.375f);
        Activity font = Robolectric.buildActivity(ChgFontActivity.class).setup().get();
        assertEquals(View.VISIBLE, font.findViewById(R.id.iv_big2).getVisibility());
        assertEquals(View.GONE, font.findViewById(R.id.iv_stander).getVisibility());
        confirmOn(font);
        assertEquals(1.375f, SpInfoUtil.getFloat(FONT, 0f), 0f);
    }
}
