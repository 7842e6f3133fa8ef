/*
 * Shows theaters near a map point that screen a given movie on a given date. newInstance stores
 * the theaters, points of interest, movie and date in the fragment arguments, and onCreate
 * restores the movie as the bean. refreshData queries that movie's showtimes around the point and
 * sends the results to the inherited list callback. getTheater turns such a feed into theaters.
 * Each theater's sheet is a MapTheaterInfoVM carrying the movie, so it can list hours.
 */
package com.galbelix.androidapp.ui.map;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovieShowtimeNearByMapFragment extends MapFragment {

    public static MovieShowtimeNearByMapFragment newInstance(@Nullable List<Theater> theaters, @Nullable List<Poi> macDo, Movie movie, Date date) {
        MovieShowtimeNearByMapFragment fragment = new MovieShowtimeNearByMapFragment();
        BundleManager bundleManager = attach(theaters, macDo, fragment);
        bundleManager.attachMovie(movie);
        bundleManager.attachDate(date);
        return fragment;
    }

    @Override
    public List<Theater> getTheater(FeedGeneric feed) {
        List<Theater> theaters = new ArrayList<>();
        if (feed != null && !IterUtil.isEmpty(feed.getTheaterShowtimes())) {
            for (TheaterShowtimes theaterShowtime : feed.getTheaterShowtimes()) {
                // One theater per showtimes entry, in feed order; duplicates are kept and the list
                // is empty for a null or empty feed.
                theaters.add(theaterShowtime.getPlace().getTheater());
            }
        }
        return theaters;
    }

    @Override
    public TheaterInfosVM getTheaterBottomSheetVM(Theater theater) {
        // The host activity is cast to CoordinatorLayoutHolder, so it must implement that
        // interface or the cast throws.
        return new MapTheaterInfoVM(getContext(), LoginManager.get(), DataManager.get(), theater, movie(), (CoordinatorLayoutHolder) getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBean(new BundleManager().from(this).extractMovie());
    }

    @Override
    public void refreshData(double lat, double lng) {
        Date date = new BundleManager().from(this).extractDate();

        // The Location only carries the map coordinates; the provider name plays no part.
        Location location = new Location("");
        location.setLatitude(lat);
        location.setLongitude(lng);

        // Falls back to the movie in the arguments when the bean is not yet set; with neither, no
        // query is sent.
        MainBean mainBean = movie() != null ? movie() : new BundleManager().from(this).extractMovie();

        if (mainBean != null) {
            // Requests page 1 with the default page size, for the stored date around the built
            // location.
            ShowtimeQueries.getShowtimesOfMovie(VolleyHelper.getUniqueQueryId(),
                    1,
                    GalbeLixAPI.PAGE_COUNT_DEFAULT,
                    mainBean.getCode(),
                    date,
                    location,
                    20,
                    null,
                    mQueryListCallback);
        }
    }

    @Override
    public void tag() {
        GoogleAnalyticsTag.tagMovieScreen("Movie_Showtimes_Nearby_Map", movie());
    }
}
