package com.galbelix.androidapp.analytics.ga;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

/**
 * While registered (the home fragments, while shown), tags the load timings broadcast locally under ACTION
 * (extras EXTRA_NAME, EXTRA_VALUE in ms) with the perf-log dimensions. Written from its callers.
 */
public class PerfLogsBroadCasterDelegate {
    public static final String ACTION = "perf_logs";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_VALUE = "value";

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TagManager.ga().timing(Category.UX, intent.getStringExtra(EXTRA_NAME), intent.getLongExtra(EXTRA_VALUE, 0))
                    .customDimens(GoogleAnalyticsTag.getPerfLogsCustomDim(context))
                    .tag();
        }
    };

    public void register(Context context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(mReceiver, new IntentFilter(ACTION));
    }

    public void unregister(Context context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(mReceiver);
    }
}
