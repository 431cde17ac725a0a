/*
 * Checks the cold start: with the SDK flagged ready, SplashActivity's first started intent targets
 * MainActivity and the splash finishes, marking newUser and storing app_version 1.0.0;
 * MainActivity built from that intent opens with the home tab checked and shown.
 */
package com.vr9.cv62.tvl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.vr9.cv62.tvl.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.core.storage.Prefs;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashLeadsToMainWithTheHomeTab() {
        assertTrue(App.getInstance().sdkReady);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(Prefs.getBoolean("newUser", false));
        assertEquals("1.0.0", Prefs.getString("app_version", ""));

        // Building MainActivity from the splash's own intent keeps whatever extras the splash put
        // on it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.rbt_main_home.isChecked());
        assertTrue(main.homeFragment.isVisible());
    }
}
