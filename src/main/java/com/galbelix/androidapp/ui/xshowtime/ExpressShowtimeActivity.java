/*
 * Hosts ExpressShowtimeFragment: openMe puts the theater into the launching intent, and
 * getContentFragment reads that theater back and hands it to the fragment.
 */
package com.galbelix.androidapp.ui.xshowtime;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.theaters.Theater;

public class ExpressShowtimeActivity extends BaseCoordinatorActivity {

    @Override
    public Fragment getContentFragment() {
        // Relies on openMe having attached the theater; the fragment receives it through its own
        // arguments.
        return ExpressShowtimeFragment.newInstance(new BundleManager().from(this).extractTheater());
    }

    public static void openMe(Context context, Theater theater) {

        Intent intent = new Intent(context, ExpressShowtimeActivity.class);
        new BundleManager().attachTheater(theater).into(intent);
        context.startActivity(intent);
    }
}
