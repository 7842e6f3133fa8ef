// Stand-in for Spotify Android SDK (old authentication library): not served here; only the members the app calls.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.os.Bundle;

/** No Spotify login here: the activity ends at once as cancelled. */
public class LoginActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
