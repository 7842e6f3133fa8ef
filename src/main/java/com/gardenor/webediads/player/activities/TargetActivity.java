package com.gardenor.webediads.player.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Opened from the cast notification: brings the app back to its front screen. */
public class TargetActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        finish();
    }
}
