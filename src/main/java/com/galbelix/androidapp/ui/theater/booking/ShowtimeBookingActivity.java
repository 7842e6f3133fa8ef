/*
 * Entry activity for the showtime booking screen. openMe packs six values into the Intent extras
 * through BundleManager and starts the activity. getContentFragment reads them back and hands them
 * to a new ShowtimeBookingFragment. The same six values travel through the Intent, these fields
 * and the fragment arguments, so a value added in one place must also be attached and extracted in
 * the other two.
 */
package com.galbelix.androidapp.ui.theater.booking;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;

public class ShowtimeBookingActivity extends BaseCoordinatorActivity {
    public Movie      mMovie;
    public Theater    mTheater;
    public Scr        mScr;
    public ScreeningsTime mScreeningsTime;
    public Version    mVersion;
    public GenericGalbelixBean mFormat;

    public static void openMe(Context context, Movie movie, Theater theater, Scr scr, ScreeningsTime screeningTime, Version version, GenericGalbelixBean format) {
        Intent intent = new Intent(context, ShowtimeBookingActivity.class);
        // The attach order does not matter to extraction, which reads each value by its own
        // accessor.
        new BundleManager()
                .attachTheater(theater)
                .attachMovie(movie)
                .attachScr(scr)
                .attachScreeningsTime(screeningTime)
                .attachVersion(version)
                .attachFormat(format)
                .into(intent);
        context.startActivity(intent);
    }

    @Override
    public Fragment getContentFragment() {
        // The values come from this activity's launch Intent as filled by openMe. The fields are
        // assigned only here, so they stay unset until this method has run.
        BundleManager bundleManager = new BundleManager().from(this);
        mMovie = bundleManager.extractMovie();
        mTheater = bundleManager.extractTheater();
        mScr = bundleManager.extractScr();
        mScreeningsTime = bundleManager.extractScreeningsTime();
        mVersion = bundleManager.extractVersion();
        mFormat = bundleManager.extractFormat();
        return ShowtimeBookingFragment.newInstance(mMovie, mTheater, mScr, mScreeningsTime, mVersion, mFormat);
    }
}
