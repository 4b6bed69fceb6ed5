package com.galrelio.app.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;

import java.time.Duration;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps: the app's static state reset, the launcher started, the looper run. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    @Before
    public void resetAppState() {
        VestMainActivity.isLogin = false;
        VestMainActivity.addressList.clear();
    }

    static void idle() {
        // Lets a frame pass too, so that views are laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static VestMainActivity startMain() {
        return start(VestMainActivity.class);
    }

    static <T extends Activity> T start(Class<T> cls) {
        T activity = Robolectric.setupActivity(cls);
        idle();
        return activity;
    }

    /** Taps the view, runs the looper and returns the intent of the activity it started, if any. */
    static Intent tap(View view) {
        view.performClick();
        idle();
        return shadowOfApp().getNextStartedActivity();
    }

    static ShadowApplication shadowOfApp() {
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    static void assertOpens(Class<?> expected, Intent intent) {
        assertNotNull("nothing opened", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast() == null ? null : ShadowToast.getTextOfLatestToast().toString();
    }
}
