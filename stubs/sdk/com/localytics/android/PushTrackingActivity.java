// Stand-in for Localytics SDK: not served here; only the members the app calls.
package com.localytics.android;

import android.app.Activity;
import android.os.Bundle;

/** Tags the push opening (nothing is recorded here) and closes. */
public class PushTrackingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Localytics.handlePushNotificationOpened(getIntent());
        finish();
    }
}
