/*
 * Opens the trailer screen. It can be launched normally, or from a push with a filter string and
 * the from-outside flag. Its content comes entirely from the trailer layout.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;

public class TrailerActivity extends BaseActivity {

    public static void openFromPush(Context context, String filter) {
        Intent intent = new Intent();
        intent.setClass(context, TrailerActivity.class);
        // CLEAR_TOP with SINGLE_TOP brings back an existing instance rather than stacking a new
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The filter string is passed as is, with no check, and may be null.
        intent.putExtra("INTENT_FILTER", filter);
        intent.putExtra("INTENT_FROM_EXT", true);
        context.startActivity(intent);
    }


    /**
     * Use this method to start the activity with correct target
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, TrailerActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trailer);
    }
}
