package com.garridex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        ShadowLog.stream = System.out;
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .setComponent(new ComponentName("com.garridex.stubs", "com.garridex.stubs." + System.getProperty("entry", "KoboStore")));
        Intent started = shadowOf(Robolectric.buildActivity(StubActivity.class, intent).create().get()).getNextStartedActivity();
        System.out.println(started == null ? "Started nothing" : "Started " + started.toUri(Intent.URI_INTENT_SCHEME));
    }
}
