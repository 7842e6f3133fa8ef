/*
 * Routes an incoming page link to one of three destinations and then closes itself. A link whose
 * host is "tv" starts the TV splash screen. While the phone SplashActivity has launched but is not
 * done, the link goes to DeepLinkingManager and the result is stored on
 * SplashActivity.sInterruptedByDeepLink. Otherwise a new task is started on SplashActivity,
 * carrying the link string, a shortcut flag and any referrer.
 */
package com.galbelix.androidapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.galbelix.androidapp.activities.base.BaseManagedActivity;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.application.DeepLinkingManager;

public class HandlePageLinkActivity extends BaseManagedActivity {
    public static final String TAG = "HandlePageLinkActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            Uri uri = getIntent().getData();
            // The referrer is read before branching, but only the last branch forwards it.
            Uri referrer = AppIndexingManager.getReferrer(this);

            if(uri != null && "tv".equals(uri.getHost())) {
                Intent intent = new Intent();
                intent.setClass(this, com.galbelix.androidapp.tv.activities.SplashActivity.class);
                startActivity(intent);
            } else if(SplashActivity.isLaunched() && !SplashActivity.isDone()) {
                // The returned value is stored where SplashActivity can read it, so the running
                // splash knows a deep link has taken over its flow.
                SplashActivity.sInterruptedByDeepLink = DeepLinkingManager.openDeepLinkFromUrl(this, uri.toString());
            }else {
                Intent intent = new Intent();
                intent.setClass(this, SplashActivity.class);
                // NEW_TASK with CLEAR_TASK drops the app's existing task, so SplashActivity
                // becomes the root of a fresh one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                if (getIntent().getExtras() != null)
                    intent.putExtra("android_app_shortcut", getIntent().getExtras().getBoolean("android_app_shortcut", false));
                intent.putExtra("INTENT_MODEL_URI", uri.toString());
                if(referrer != null) {
                    intent.putExtra("extras_referrer", referrer);
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error while trying to open deeplink", e);
        }
        // Runs outside the try, so the activity closes whether routing succeeded or threw an
        // exception that was logged.
        finish();
    }

    @Override
    public void onNewIntent(Intent newIntent) {
        super.onNewIntent(newIntent);
        // Replacing the stored intent makes later getIntent calls return the newest link, not the
        // one that first created the activity.
        setIntent(newIntent);
    }
}
