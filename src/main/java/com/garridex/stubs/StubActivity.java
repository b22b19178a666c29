/*
 * Acts as a pass-through activity: it reads meta-data declared for its own component in the
 * manifest, rebuilds the real intent from a URI stored there as a string or as a string resource
 * id, and starts it. An analytics event is then recorded, but only when an intent was actually
 * parsed and started. onCreate finishes right away, so the stub never shows anything of its own.
 */
package com.garridex.stubs;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garridex.et.Analytics;

import java.net.URISyntaxException;

/**
 * Class that will take the place of a component in the handlers list, and
 * launch the activity that was meant to be started, while also tracking 
 * an analytics event.
 */
public class StubActivity extends Activity {

    /**
     * manifest meta-tag key, holding either the uri string or a resource-id
     * for the uri that will launch the real activity.
     */
    private static final String INTENT_URI_KEY = "com.garridex.stubs.INTENT_URI";

    /**
     * manifest meta-tag key, holding the name of the event that
     * will track the launch event.
     */
    private static final String ANALYTICS_EVENT_KEY = "com.garridex.stubs.EVENT";

    private static final String TAG = "StubActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component of the launching intent is used to look up this entry's meta-data, so each
        // manifest declaration can point at a different target.
        launchRealIntent(getIntent());
        finish();
    }

    private void launchRealIntent(Intent intent) {
        ActivityInfo info = null;
        try {
            info = getPackageManager().getActivityInfo(intent.getComponent(), PackageManager.GET_META_DATA);
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Couldn't get activity info", e);
            return;
        }

        Bundle metaData = info.metaData;
        // Bundle.getString returns null when the key holds an int, which is how the resource-id
        // form is detected.
        String uri = metaData.getString(INTENT_URI_KEY);
        if (uri == null) {
            // The intent uri may be stored as a resource id value.
            int uriResId = metaData.getInt(INTENT_URI_KEY);
            uri = getString(uriResId);
        } 

        Intent actualIntent = null;
        // An empty or missing URI leaves actualIntent null, so nothing is started or tracked.
        if (!TextUtils.isEmpty(uri)) {
            try {
                actualIntent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME);
                // NEW_TASK lets the target start in its own task, and CLEAR_TOP clears any
                // activities above an existing instance of it.
                actualIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            catch (URISyntaxException e) {
                Log.e(TAG, "Couldn't parse intent for " + uri, e);
            }
        }

        if (actualIntent != null) {
            try {
                startActivity(actualIntent);
                // Tracking runs only after startActivity, so a URI that fails to parse records no
                // event.
                trackLaunchEvent(metaData);
            }
            catch (ActivityNotFoundException e) {
                Log.e(TAG, "Couldn't start " + uri, e);
            }
        }
    }

    private void trackLaunchEvent(Bundle metaData) {
        String eventType = metaData.getString(ANALYTICS_EVENT_KEY);
        // Without an event key in the meta-data, the launch still happens but goes untracked.
        if (eventType != null) {
            Analytics.trackGenericEvent(this, eventType, null, null);
        }
    }
}
