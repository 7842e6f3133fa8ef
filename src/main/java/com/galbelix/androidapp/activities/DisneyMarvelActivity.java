/*
 * Shows the Disney+Marvel screen from its layout. openMe starts it with no extras, and a
 * DisneyMarvel_Main screen view is reported to analytics each time the activity resumes.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.gardenor.analytics.TagManager;

/**
 * Disney+Marvel activity
 */
public class DisneyMarvelActivity extends BaseActivity {

    public static void openMe(Context context) {
        Intent intent = new Intent(context, DisneyMarvelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disney_marvel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagging in onResume rather than onCreate counts every return to the screen, such as
        // coming back from another activity, not only its creation.
        ACTagManager.tagScreen(TagManager.ga().screen("DisneyMarvel_Main").build());
    }
}
