/*
 * Drives StubActivity under Robolectric through named entry components and checks what it starts.
 * Each entry's meta-data holds an intent URI and an optional event name. The tests expect the
 * activity to start that intent, finish, and log the event under the tag Analytics. The error
 * cases are an unparsable URI, a missing event, an unknown entry and an unresolvable target.
 */
package com.garridex.stubs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StubActivityTest {

    /**
     * For example, KoboStore becomes com.garridex.stubs.KoboStore in package com.garridex.stubs.
     */
    private static ComponentName entry(String name) {
        return new ComponentName("com.garridex.stubs", "com.garridex.stubs." + name);
    }

    /**
     * Every entry runs StubActivity, and only the component differs. The result is returned after
     * create(), by which point the tests expect the start, finish and logging to be done.
     */
    static Activity launch(String name) {
        return Robolectric.buildActivity(StubActivity.class, new Intent(Intent.ACTION_MAIN).setComponent(entry(name))).create().get();
    }

    private static void register(String name, String uri, String event) {
        Bundle metaData = new Bundle();
        metaData.putString("com.garridex.stubs.INTENT_URI", uri);
        metaData.putString("com.garridex.stubs.EVENT", event);
        // Adds the component to the shadow package manager if it is absent, then replaces its
        // meta-data with the given URI and event.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(entry(name)).metaData = metaData;
    }

    @Test
    public void storeEntryStartsStoreAndTracks() {
        Activity stub = launch("KoboStore");
        Intent started = shadowOf(stub).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.kobo.com/", started.getDataString());
        // An exact match, so any extra flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, started.getFlags());
        assertTrue(stub.isFinishing());
        assertEquals("kobo_store", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void helpEntryStartsUriFromStringResource() {
        Intent started = shadowOf(launch("KoboHelp")).getNextStartedActivity();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.help_url), started.getDataString());
        assertEquals("kobo_help", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    }

    @Test
    public void errorPaths() {
        register("Bad", "intent:#Intent;S.key;end", "bad");
        assertNull(shadowOf(launch("Bad")).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("StubActivity").get(0).msg.startsWith("Couldn't parse intent"));

        // A null event still starts the target but must track nothing.
        register("Untracked", "https://example.com/", null);
        assertNotNull(shadowOf(launch("Untracked")).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());

        assertNull(shadowOf(launch("Missing")).getNextStartedActivity());

        // With activity checking on, the web target no longer resolves. The stub must still
        // finish, and it must not track the event.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(launch("KoboStore").isFinishing());
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());
    }
}
