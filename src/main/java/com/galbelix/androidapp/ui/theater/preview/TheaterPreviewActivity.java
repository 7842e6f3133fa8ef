/*
 * Hosts the premieres screen of one theater. openMe puts the Theater into the intent extras, and
 * getContentFragment reads it back to build TheaterPreviewFragment.
 */
package com.galbelix.androidapp.ui.theater.preview;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;

public class TheaterPreviewActivity extends BaseCoordinatorActivity
{
    @Override
    public Fragment getContentFragment()
    {
        // Reads the theater that openMe stored, so the activity expects to be started through
        // openMe.
        return TheaterPreviewFragment.newInstance(new BundleManager().from(this).extractTheater());
    }

    public static void openMe(Context context, Theater theater)
    {
        Intent intent = new Intent(context, TheaterPreviewActivity.class);
        new BundleManager().attachTheater(theater).into(intent);

        context.startActivity(intent);
    }
}
