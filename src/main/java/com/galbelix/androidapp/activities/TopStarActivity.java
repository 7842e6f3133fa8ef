/*
 * Opens the top stars screen. Phones use a dedicated layout. Tablets use the generic base layout
 * and insert a star grid fragment built from the first filter of a bundled navigation resource.
 * Each resume sends a "Stars_Top" screen tag.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.fragments.home.StarGridFragment;
import com.gardenor.analytics.TagManager;

public class TopStarActivity extends BaseActivity {

    public static void openFromPush(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, TopStarActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an instance already in the task and removes activities
        // above it instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Marks the launch as coming from outside the app, for example a push.
        intent.putExtra("INTENT_FROM_EXT", true);
        context.startActivity(intent);
    }

    /**
     * Use this method to start the activity with correct target
     */
    public static void openMe(Context context) {
        Intent intent = new Intent(context, TopStarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the toolbar lookup below, and both layouts need a view
        // with id toolbar.
        if (getResources().getBoolean(R.bool.isTablet)) {
            setContentView(R.layout.activity_base);
        } else {
            setContentView(R.layout.activity_top_star);
        }

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (getResources().getBoolean(R.bool.isTablet)) {
            // Only the first filter of the parsed resource is used.
            NavigationN1 n1 = (NavigationN1) FeedNavigationN1.buildFromRsc(this, R.raw.top_stars_navigation_filter).getFilters().get(0);
            Fragment starsFragment = StarGridFragment.getInstance(n1, new TagMap(GoogleAnalyticsTag.getTabletStarsTagMap(), null), false);

            // replace swaps out any fragment already in container_main.
            getSupportFragmentManager().beginTransaction().replace(R.id.container_main, starsFragment).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        ACTagManager.tagScreen(TagManager.ga().screen("Stars_Top").build());
    }
}
