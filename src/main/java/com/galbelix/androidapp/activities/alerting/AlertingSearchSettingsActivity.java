/*
 * Shows the alert search notification settings screen, with its toolbar installed as the action
 * bar. openMe starts it only when Features.hasAlerting() is true.
 */
package com.galbelix.androidapp.activities.alerting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.utils.Features;

public class AlertingSearchSettingsActivity extends BaseActivity {

    public static void openMe(Context context) {
        // When alerting is off, the call does nothing and gives the caller no signal.
        if (Features.hasAlerting()) {
            context.startActivity(new Intent(context, AlertingSearchSettingsActivity.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alerting_notification_search_settings);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    }
}
