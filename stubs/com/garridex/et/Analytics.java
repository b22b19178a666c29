/*
 * Stand-in for the analytics service, which is not rebuilt here: an event is written to Android's
 * log under the tag "Analytics" instead of being sent anywhere.
 */
package com.garridex.et;

import android.content.Context;
import android.util.Log;

public final class Analytics {

    public static void trackGenericEvent(Context context, String eventType, String label, String value) {
        Log.i("Analytics", eventType);
    }
}
