/*
 * Hosts the theater event detail screen. Each openMe overload builds a BundleManager and passes it
 * to the BundleManager overload, which copies it into the intent and starts the activity.
 * getContentFragment reads the same extras back and passes on either the full event or the pair of
 * theater code and event id.
 */
package com.galbelix.androidapp.ui.theater.moreinfo.event;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;

public class TheaterEventDetailsActivity extends BaseCoordinatorActivity {

    public static void openMe(Context context, TheaterEvent fomd)
    {
        openMe(context, new BundleManager().attachTheaterEvent(fomd));
    }

    public static void openMe(Context context, String theaterCode, String eventId)
    {
        openMe(context, new BundleManager().attachTheaterCode(theaterCode).attachTheaterEventCode(eventId));
    }

    public static void openMe(Context context, BundleManager bundleManager)
    {
        Intent intent = new Intent(context, TheaterEventDetailsActivity.class);
        // The extras written here are what getContentFragment reads back later.
        bundleManager.into(intent);

        context.startActivity(intent);
    }


    @Override
    public Fragment getContentFragment() {
        BundleManager bundleManager = new BundleManager().from(this);
        // A full event takes priority; otherwise the codes are passed on, and they may be null.
        if (bundleManager.extractTheaterEvent() != null)
        {
            return TheaterEventDetailFragment.newInstance(bundleManager.extractTheaterEvent());
        }
        else
        {
            return TheaterEventDetailFragment.newInstance(bundleManager.extractTheaterCode(), bundleManager.extractTheaterEventCode());
        }
    }
}
