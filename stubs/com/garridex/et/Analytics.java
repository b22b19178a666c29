/*
 * Stand-in for the analytics service: it logs each event under the tag "Analytics" and sends
 * nothing.
 */
package com.garridex.et;

import android.content.Context;
import android.util.Log;

public final class Analytics {

    public static void trackGenericEvent(Context context, String eventType, String label, String value) {
        Log.i("Analytics", eventType);
    }
}
