/*
 * Shows the alert notification settings screen and installs its toolbar as the action bar. openMe
 * starts it only when Features.hasAlerting() is true.
 */
package com.galbelix.androidapp.activities.alerting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.utils.Features;

public class AlertingSettingsActivity extends BaseActivity {

    public static void openMe(Context context) {
        // With alerting disabled, the call returns without starting anything or telling the
        // caller.
        if (Features.hasAlerting()) {
            context.startActivity(new Intent(context, AlertingSettingsActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerting_notification_settings);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }

}
