/*
 * Shows the Netflix layout and offers two launchers: a plain start, and one for push notifications
 * that reuses an instance already in the task instead of stacking another.
 */
package com.galbelix.androidapp.activities.netflix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class NetflixActivity extends BaseActivity {

    public static void openFromPush(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, NetflixActivity.class);
        // With SINGLE_TOP, an existing instance has the activities above it cleared and receives
        // the intent through onNewIntent rather than being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public static void openMe(Context context) {
        context.startActivity(new Intent(context, NetflixActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_netflix);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
