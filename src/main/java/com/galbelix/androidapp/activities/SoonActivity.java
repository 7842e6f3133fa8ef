/*
 * Opens the soon screen in three ways: plainly, from a push notification, or internally with a
 * filter; the last two add the filter and an external-origin flag, while onCreate only inflates
 * the layout.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class SoonActivity extends BaseActivity {

    public static void openMe(Context context) {
        Intent intent = new Intent(context, SoonActivity.class);
        context.startActivity(intent);
    }

    public static void openFromPush(Context context, String filter) {
        Intent intent = new Intent();
        intent.setClass(context, SoonActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance in the task, finishing any
        // activities above it, instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_FILTER", filter);
        intent.putExtra("INTENT_FROM_EXT", true);
        context.startActivity(intent);
    }


    /**
     * Same extras as openFromPush but without the flags, so a new instance is stacked on the
     * current task.
     */
    public static void openInternal(Context context, String filter) {
        Intent intent = new Intent();
        intent.setClass(context, SoonActivity.class);
        intent.putExtra("INTENT_FILTER", filter);
        intent.putExtra("INTENT_FROM_EXT", true);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soon);
    }
}
