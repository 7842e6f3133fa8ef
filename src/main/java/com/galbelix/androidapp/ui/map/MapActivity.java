/*
 * Hosts a map screen. A static launcher packs a title, theater and POI lists, a From mode and,
 * optionally, a movie and a date into an Intent. onCreate unpacks them and picks one of three
 * MapFragment subclasses. The activity owns the layout binding with a theater sheet and a MacDo
 * bottom sheet. Both sheets start hidden, and the fragment drives them through
 * getActivityMapBinding. A back press first asks the fragment to clear its marker selection.
 */
package com.galbelix.androidapp.ui.map;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.databinding.ActivityMapBinding;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

public class MapActivity extends BaseActivity implements CoordinatorLayoutHolder {


    /**
     * Source-retained int constants naming where the map was opened from. onCreate switches on
     * them, and only PROXIMITY and MOVIE_SHOWTIME get dedicated fragments.
     */
    @IntDef({From.THEATER, From.PROXIMITY, From.MOVIE_SHOWTIME, From.MAC_DO})
    @Retention(RetentionPolicy.SOURCE)
    public @interface From {
        int THEATER = 0;
        int PROXIMITY = 1;
        int MOVIE_SHOWTIME = 2;
        int MAC_DO = 3;

    }

    /**
     * Delegates with a null movie and a null date. Those values are only read when from is
     * MOVIE_SHOWTIME.
     */
    public static void openMe(final Context context, final String title,
                              final List<Theater> theaters, @Nullable final List<Poi> pois,
                              @From final int from) {
        openMe(context, title, theaters, pois, from,null,null);
    }



    public static void openMe(final Context context, final String title,
                              final List<Theater> theaters, @Nullable final List<Poi> pois,
                              @From final int from, Movie movie, Date date){
        final Intent intent = new Intent(context, MapActivity.class);
        // Every value, nulls included, goes into the intent through BundleManager, and onCreate
        // reads each back with the matching extract call.
        new BundleManager()
                .attachActivityTitle(title)
                .attachTheaterList(theaters)
                .attachPoiList(pois)
                .attachInt(from)
                .attachMovie(movie)
                .attachDate(date)
                .into(intent);
        context.startActivity(intent);
    }

    public ActivityMapBinding mActivityMapBinding;
    public MapFragment mMapFragment;

    public ActivityMapBinding getActivityMapBinding() {
        return mActivityMapBinding;
    }

    /**
     * Builds a new array on each call, with the theater sheet first and the MacDo sheet second. It
     * dereferences the binding, so it only works after onCreate has set the content view.
     */
    public BottomSheetBehavior[] getBottomSheetBehaviors() {
        return new BottomSheetBehavior[] {BottomSheetBehavior.from(mActivityMapBinding.bottomSheetTheater), BottomSheetBehavior.from
                (mActivityMapBinding.bottomSheetMacdo)};
    }

    @Override
    public CoordinatorLayout getCoordinatorLayout() {
        return mActivityMapBinding.coordinatorLayout;
    }

    @Override
    public void onBackPressed() {
        // performMarkerClick(null) clears the selection and returns true only if it hid an
        // expanded sheet, in which case the back press is consumed. With no fragment or no open
        // sheet, the activity handles back as usual.
        if (mMapFragment == null || !mMapFragment.performMarkerClick(null)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityMapBinding = DataBindingUtil.setContentView(this, R.layout.activity_map);
        // Once the theater sheet is fully expanded, it requests a new layout pass so its content
        // is measured at full height.
        BottomSheetBehavior.from(mActivityMapBinding.bottomSheetTheater).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheet.requestLayout();
                }
            }

            @Override
            public void onSlide(@NonNull final View bottomSheet, final float slideOffset) {}
        });

        BottomSheetBehavior[] bot = getBottomSheetBehaviors();
        for (BottomSheetBehavior b : bot) {
            b.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        final BundleManager manager = new BundleManager().from(this);
        final String title = manager.extractActivityTitle();
        final List<Theater> theaters = manager.extractTheaterList();
        final List<Poi> pois = manager.extractPoiList();



        setTitle(title);

        // THEATER, MAC_DO and any unexpected value all reach the default branch, which hands the
        // raw value to NoRefreshMapFragment.
        @From final int from = manager.extractInt();
        switch (from) {
            case From.PROXIMITY:
                mMapFragment = TheaterNearByMapFragment.newInstance(theaters, pois);
                break;
            case From.MOVIE_SHOWTIME:
                Movie movie = manager.extractMovie();
                Date date = manager.extractDate();
                mMapFragment = MovieShowtimeNearByMapFragment.newInstance(theaters, pois, movie, date);
                break;
            case From.THEATER:
            default:
                mMapFragment = NoRefreshMapFragment.newInstance(theaters, pois, from);
                break;
           }

        // The fragment is added only after the binding exists, because its onCreateView looks up
        // this binding to wire the activity's buttons.
        replaceFragment(mActivityMapBinding.fragmentContainer.getId(), mMapFragment);
    }
}
