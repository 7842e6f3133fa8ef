// Stand-in for Spotify Android SDK (old authentication library): not served here; only the members the app calls.
package com.spotify.sdk.android.authentication;

import android.app.Activity;
import android.content.Intent;

/** Sign-in always ends cancelled here (LoginActivity), which reads as an EMPTY response. */
public class AuthenticationClient {
    static final String EXTRA_ACCESS_TOKEN = "access_token", EXTRA_EXPIRES_IN = "expires_in";

    public static Intent createLoginActivityIntent(Activity activity, AuthenticationRequest request) {
        return new Intent(activity, LoginActivity.class).putExtra("client_id", request.clientId);
    }

    public static void openLoginActivity(Activity activity, int requestCode, AuthenticationRequest request) {
        activity.startActivityForResult(createLoginActivityIntent(activity, request), requestCode);
    }

    public static AuthenticationResponse getResponse(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null && intent.hasExtra(EXTRA_ACCESS_TOKEN)) {
            return new AuthenticationResponse(AuthenticationResponse.Type.TOKEN,
                    intent.getStringExtra(EXTRA_ACCESS_TOKEN), intent.getIntExtra(EXTRA_EXPIRES_IN, 0));
        }
        return new AuthenticationResponse(AuthenticationResponse.Type.EMPTY, null, 0);
    }
}
