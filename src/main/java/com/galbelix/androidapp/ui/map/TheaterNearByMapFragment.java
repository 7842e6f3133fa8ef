/*
 * Shows theaters around the map center and reloads them when asked. The map first centers on the
 * device's last known location, and the first theater passed in becomes the bean. refreshData
 * fetches theaters around the new point using the current showtime filter, and the results go to
 * the inherited list callback.
 */
package com.galbelix.androidapp.ui.map;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.google.android.gms.maps.model.LatLng;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public class TheaterNearByMapFragment extends MapFragment {

    public static TheaterNearByMapFragment newInstance(@Nullable List<Theater> theaters, @Nullable List<Poi> macDo) {
        TheaterNearByMapFragment fragment = new TheaterNearByMapFragment();
        attach(theaters, macDo, fragment);
        return fragment;
    }

    @Override
    public LatLng getFirstLatLng() {
        // The synchronous last location is used directly, so a location must be available when the
        // map first centers.
        Location location = ACLocationManager.getInstance().getLastLocSynchronous();
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bean stays unset when no theaters were passed in.
        if (!IterUtil.isEmpty(mTheaters)) {
            setBean(mTheaters.get(0));
        }
    }

    @Override
    public void refreshData(double lat, double lng) {
        // Requests page 1 of theaters at the given coordinates, filtered by the shared showtime
        // filter.
        TheaterQueries.getTheaters(
                VolleyHelper.getUniqueQueryId(),
                lat, lng,
                MovieShowtimeFilterManager.get().getFilter(),
                1,
                mQueryListCallback);
    }

    @Override
    public void tag() {
        ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_Nearby_Theaters_Map").build());
    }
}
