/*
 * Hosts the nearby-theaters list. The two static launchers differ only in a boolean stored through
 * BundleManager: openSearch sets it to true, and getContentFragment reads it back when it creates
 * the list fragment. Destroying the activity clears the shared showtime filter, a permission
 * result makes the list request its page again, and each resume sends a screen tag.
 */
package com.galbelix.androidapp.ui.home;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidapp.utils.BundleManager;
import com.gardenor.analytics.TagManager;

public class TheaterNearByActivity extends BaseCoordinatorActivity {
    public static void openMe(Context context) {
        Intent i = new Intent(context, TheaterNearByActivity.class);
        BundleManager manager = new BundleManager();
        manager.into(i);
        context.startActivity(i);
    }

    public static void openSearch(Context context) {
        Intent i = new Intent(context, TheaterNearByActivity.class);
        BundleManager manager = new BundleManager();
        // openMe attaches no flag; getContentFragment reads this one back with extractBool.
        manager.attachBool(true);
        manager.into(i);
        context.startActivity(i);
    }

    @Override
    public Fragment getContentFragment() {
        return TheaterNearByListFragment.newInstance(new BundleManager().from(this).extractBool());
    }

    @Override
    public void onDestroy() {
        // Resets the filter manager returned by get() when this activity is destroyed.
        MovieShowtimeFilterManager.get().clear();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // isAdded skips a fragment that is not attached; requestPage(true) reloads the list once
        // the permission prompt has been answered.
        if (mContentFragment instanceof TheaterNearByListFragment && mContentFragment.isAdded()) {
            ((TheaterNearByListFragment) mContentFragment).requestPage(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagged on every resume, so returning to this screen is reported again.
        tag();
    }

    public void tag() {
        ACTagManager.tagScreen(
                TagManager.ga()
                        .screen("Showtimes_Nearby_Theaters")
                        .build()
        );
    }
}
