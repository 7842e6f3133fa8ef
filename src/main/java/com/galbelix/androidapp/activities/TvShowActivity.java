/*
 * Opens the TV show screen. It can be launched normally or from a push, and its content comes
 * entirely from its layout.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class TvShowActivity extends BaseActivity{

    public static void openFromPush(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TvShowActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing instance instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Flags that the launch came from outside the app.
        intent.putExtra("INTENT_FROM_EXT", true);
        context.startActivity(intent);
    }

    /**
     * Use this method to start the activity with correct target
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, TvShowActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_show);
    }
}
