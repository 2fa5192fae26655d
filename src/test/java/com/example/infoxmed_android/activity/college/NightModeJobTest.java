/*
 * Robolectric tests of the dark mode choice made on NaturalActivity. Because AppCompat keeps a
 * static set of activity delegates across tests in one JVM, forgetEarlierScreens clears it before
 * and after each test and in DarkChosenApp, so a change of night mode recreates only screens built
 * by the current test. The first test makes the choice and checks the stored value, the restart
 * and a dark SplashActivity. The second starts DarkChosenApp, which stores the choice before App
 * starts, and checks the default mode and a dark SplashActivity.
 */
package com.example.infoxmed_android.activity.college;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDelegate;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.SplashActivity;
import com.example.infoxmed_android.StandIn;
import com.example.infoxmed_android.activity.my.AccountSteps;
import com.example.infoxmed_android.util.SpInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Collection;

/** Job 28: choose the dark mode (NaturalActivity); the restarted app and the next start use it. */
@RunWith(RobolectricTestRunner.class)
public class NightModeJobTest {

    @BeforeClass
    public static void server() {
        StandIn.server();
    }

    /**
     * Screens of earlier tests in this JVM stay registered with AppCompat (Robolectric does not
     * destroy them), and a change of the night mode would recreate them in this test's app.
     */
    static void forgetEarlierScreens() {
        try {
            // The field is private and static, so it is read by reflection with a null receiver; a
            // missing field fails the test with IllegalStateException.
            Field delegates = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
            delegates.setAccessible(true);
            ((Collection<?>) delegates.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void onlyThisTestsScreens() {
        forgetEarlierScreens();
    }

    /** Leaves the mode as an app without a choice starts in, without recreating this test's screens. */
    @After
    public void followTheSystemAgain() {
        forgetEarlierScreens();
        // The delegates are cleared first so that setting the mode back does not recreate this
        // test's screens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static boolean dark(Activity screen) {
        // Only the night bits of uiMode are compared, so other bits of the mode do not affect the
        // result.
        return (screen.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    @Test
    public void theDarkModeIsStoredAndTheRestartedAppIsDark() {
        // The switch is turned off and rl_sheng tapped before the save; the assertion below then
        // expects the stored value 1.
        Activity natural = Robolectric.buildActivity(NaturalActivity.class).setup().get();
        ((Switch) natural.findViewById(R.id.s_v)).setChecked(false);
        natural.findViewById(R.id.rl_sheng).performClick();
        natural.findViewById(R.id.title_rightIco).performClick();
        // Saving asks for confirmation; AccountSteps.confirm accepts it.
        AccountSteps.confirm();
        assertEquals(1, SpInfoUtil.getInt("isNightMode", 0));
        // After the save, the app is restarted from SplashActivity.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(natural).getNextStartedActivity().getComponent().getClassName());
        assertTrue(dark(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    /** An app whose user chose the dark mode before this start. */
    public static class DarkChosenApp extends App {
        @Override
        public void onCreate() {
            // The delegates are cleared before App starts, since App's start may set the night
            // mode.
            forgetEarlierScreens();
            appContext = this;
            // The choice is stored before super.onCreate, so App's own start finds it already set.
            SpInfoUtil.putInt("isNightMode", 1);
            super.onCreate();
        }
    }

    @Test
    @Config(application = DarkChosenApp.class)
    public void aStoredDarkModeIsAppliedWhenTheAppStarts() {
        // The default mode must already be MODE_NIGHT_YES before any screen is built, so App's
        // start applied it.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(dark(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }
}
