/*
 * Checks the main screen's tabs, the back key, the daily notification prompt and the ads shown at
 * start and on return from the background. Ad rules are steered by AppConfig.settings properties
 * and Prefs flags set inside each test, and returnFromBackground fakes time away by moving App's
 * lastCheckTime back instead of waiting.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.vr9.cv62.tvl.application.App;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import lib.core.config.AppConfig;
import lib.core.storage.Prefs;

public class MainActivityTest extends AppTest {

    @Test
    public void tabsShowTheirFragmentAndKeepIt() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.rl_main_general).performClick();
        idle(0);
        // The dictionaries view is kept so the last assertSame can show that coming back to the
        // tab reuses it instead of building a new one.
        View dictionary = main.dictionariesFragment.getView();
        assertTrue(main.dictionariesFragment.isVisible());
        assertFalse(main.homeFragment.isVisible());
        assertTrue(main.rbt_main_general.isChecked());
        assertFalse(main.rbt_main_home.isChecked());

        main.findViewById(R.id.rl_main_setting).performClick();
        idle(0);
        assertTrue(main.settingFragment.isVisible());
        assertTrue(main.rbt_main_setting.isChecked());
        main.findViewById(R.id.rl_main_home).performClick();
        idle(0);
        assertTrue(main.homeFragment.isVisible());
        assertTrue(main.rbt_main_home.isChecked());
        main.findViewById(R.id.rl_main_general).performClick();
        idle(0);
        assertSame(dictionary, main.dictionariesFragment.getView());
        assertTrue(main.dictionariesFragment.isVisible());
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() {
        MainActivity main = start(MainActivity.class);
        // Two presses with nothing in between: the first only shows the exit toast, the second,
        // inside the two second window, finishes.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void notificationPromptShowsOnceADay() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(manager).setNotificationsEnabled(false);
        MainActivity main = start(MainActivity.class);
        idle(300);
        main.findViewById(R.id.btn_update).performClick();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());
        assertTrue(Prefs.getBoolean("banAd", false));
        assertNull(main.findViewById(R.id.btn_update));

        MainActivity sameDay = start(MainActivity.class);
        idle(300);
        assertNull(sameDay.findViewById(R.id.btn_update));

        // The prompt counter is keyed by today's yyyy-MM-dd text followed by notify; zeroing it
        // lets the prompt show a second time on the same day.
        Prefs.putInt(new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "notify", 0);
        MainActivity again = start(MainActivity.class);
        idle(300);
        again.findViewById(R.id.iv_data_error_close).performClick();
        assertNull(again.findViewById(R.id.btn_update));
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void appOpenAdFollowsTheAdSwitch() {
        // Created but not set up: the open ad exists right after create and is gone after idle(0),
        // and with show_ad false it is never made.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertNotNull(main.appOpenAd);
        idle(0);
        assertNull(main.appOpenAd);

        AppConfig.settings.setProperty("show_ad", "false");
        assertNull(Robolectric.buildActivity(MainActivity.class).create().get().appOpenAd);
    }

    /**
     * Stops the screen, moves lastCheckTime back by away milliseconds so the app sees that long in
     * the background, restarts it and returns the screen it starts, or null if none.
     */
    public static Intent returnFromBackground(ActivityController<? extends Activity> controller, long away) {
        controller.pause().stop();
        App.getInstance().lastCheckTime -= away;
        controller.restart().resume();
        idle(100);
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    @Test
    public void adShowsOnReturnFromBackgroundUnlessHeldBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Intent ad = returnFromBackground(controller, 1000);
        assertEquals(SplashAdActivity.class.getName(), ad.getComponent().getClassName());
        ActivityController<SplashAdActivity> adScreen = Robolectric.buildActivity(SplashAdActivity.class, ad).setup();
        idle(0);
        assertTrue(adScreen.get().isFinishing());
        adScreen.pause().stop();

        // With no time away, no ad follows.
        assertNull(returnFromBackground(controller, 0));
        Prefs.putBoolean("banAd", true);
        assertNull(returnFromBackground(controller, 1000));
        // banAd holds back one return and is then cleared.
        assertFalse(Prefs.getBoolean("banAd", true));
        AppConfig.settings.setProperty("show_ad", "false");
        assertNull(returnFromBackground(controller, 1000));
        AppConfig.settings.setProperty("show_ad", "true");

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Drains the splash's own MainActivity intent, so the next result shows only what the
        // return starts; coming back to the splash starts no ad.
        shadowOf(splash.get()).getNextStartedActivity();
        controller.pause().stop();
        assertNull(returnFromBackground(splash, 1000));
    }

    @Test
    public void appCountsAsOpenedOnlyWhenOutNumberIsGreater() {
        // App.debuggable serves here as the opened mark: equal out_number and in_number leave it
        // false, and out_number 3 above in_number 2 sets it.
        App.debuggable = false;
        AppConfig.settings.setProperty("out_number", "2");
        AppConfig.settings.setProperty("in_number", "2");
        start(MainActivity.class);
        idle(0);
        assertFalse(App.debuggable);
        AppConfig.settings.setProperty("out_number", "3");
        start(MainActivity.class);
        idle(0);
        assertTrue(App.debuggable);
    }
}
