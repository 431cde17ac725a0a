/*
 * Base for Robolectric tests: start builds and fully sets up an activity, next opens the activity
 * that a given one launched, and idle advances the paused main looper so that posted work runs.
 */
package com.vr9.cv62.tvl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vr9.cv62.tvl.base.BaseActivity;
import com.vr9.cv62.tvl.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import butterknife.internal.DebouncingOnClickListener;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Runs each test in a fresh app: the EventBus of an earlier test, with its screens still
 * registered, is dropped, and the click timers and the debouncer start again.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void freshEventBus() throws Exception {
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        // Clearing the static field makes EventBus.getDefault build a new bus, so subscribers left
        // over from a previous test receive nothing.
        instance.set(null, null);
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        // A click can leave the debouncer off until a main-looper post runs. Turning it back on
        // keeps one test's last click from swallowing the next test's first.
        debounce.set(null, true);
        BaseActivity.lastClickTime = 0;
        BaseFragment.lastClickTime = 0;
    }

    public static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The activity that from opened, after checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // If from launched nothing, intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
