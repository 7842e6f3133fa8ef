/*
 * Shows the settings screen and reports it to two analytics services: a Localytics view counter
 * when it is opened through openMe, and a screen tag on every resume.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.gardenor.analytics.TagManager;

public class SettingsActivity extends BaseActivity {

    public static void openMe(Context context) {
        // The counter is bumped before the start, so it counts each openMe call rather than each
        // display.
        LocalyticsTagManager.getInstance().updateCounterView("Settings");
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagging in onResume also counts returns to this screen from others.
        ACTagManager.tagScreen(TagManager.ga().screen("Settings").build());
        LocalyticsTagManager.getInstance().tagScreen("Settings");
    }
}
