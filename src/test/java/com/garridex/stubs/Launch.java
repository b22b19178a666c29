/*
 * Launches StubActivity for the entry named by the system property entry, or KoboStore when the
 * property is unset, and prints the URI of whatever activity it started.
 */
package com.garridex.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        // Sends Robolectric log output to standard output, so logged events print beside the
        // result.
        ShadowLog.stream = System.out;
        Intent started = shadowOf(StubActivityTest.launch(System.getProperty("entry", "KoboStore"))).getNextStartedActivity();
        System.out.println(started == null ? "Started nothing" : "Started " + started.toUri(Intent.URI_INTENT_SCHEME));
    }
}
