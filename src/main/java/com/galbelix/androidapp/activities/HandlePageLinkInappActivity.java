/*
 * Opens a link coming from inside the app, then closes itself. Until SplashActivity is done,
 * ActivityOpener returns to home carrying the link and the result is stored on
 * SplashActivity.sInterruptedByDeepLink. After that, the link is opened directly through
 * DeepLinkingManager. Any exception is logged, and finish still runs.
 */
package com.galbelix.androidapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.galbelix.androidapp.activities.base.BaseManagedActivity;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DeepLinkingManager;

public class HandlePageLinkInappActivity extends BaseManagedActivity {
    public static final String TAG = "HandleNoPubLink";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Uri uri = getIntent().getData();
            if (!SplashActivity.isDone()) {
                SplashActivity.sInterruptedByDeepLink = ActivityOpener.returnHomeWithDeepLink(this, uri.toString());
            } else {
                DeepLinkingManager.openDeepLinkFromUrl(this, uri.toString());
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while trying to open deeplink", e);
        }
        finish();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        // Keeps the newest intent, so getIntent returns the latest link.
        setIntent(newIntent);
    }
}
