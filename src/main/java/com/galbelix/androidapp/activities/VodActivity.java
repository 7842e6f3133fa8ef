/*
 * Shows the VOD home screen from its layout and reports a "Vod_Main" analytics screen view. openMe
 * starts it without extras.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.gardenor.analytics.TagManager;

public class VodActivity extends BaseActivity {

    public static void openMe(Context context) {
        Intent intent = new Intent(context, VodActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagging in onResume rather than onCreate counts the screen again each time the user
        // comes back to it.
        ACTagManager.tagScreen(TagManager.ga().screen("Vod_Main").build());
    }
}
