/*
 * Fragment that shows the booking summary for one screening. newInstance stores the six booking
 * values as fragment arguments, onCreate copies them into fields, and onCreateView binds a
 * ShowtimeBookingVM built from those fields plus the DataManager instance. Because the values live
 * in the arguments rather than only in fields, they can be read again from there when Android
 * recreates the fragment. tag sends a screen view carrying theater and movie dimensions.
 */
package com.galbelix.androidapp.ui.theater.booking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.FragmentShowtimeBookingBinding;
import com.galbelix.androidapp.ui.common.BasePartedFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.Version;
import com.gardenor.analytics.TagManager;

public class ShowtimeBookingFragment extends BasePartedFragment {
    public Movie      mMovie;
    public Theater    mTheater;
    public Scr        mScr;
    public ScreeningsTime mScreeningsTime;
    public Version    mVersion;
    public GenericGalbelixBean mFormat;

    public static ShowtimeBookingFragment newInstance(Movie movie, Theater theater, Scr scr, ScreeningsTime screeningTime, Version version, GenericGalbelixBean format) {
        ShowtimeBookingFragment fragment = new ShowtimeBookingFragment();
        new BundleManager()
                .attachTheater(theater)
                .attachMovie(movie)
                .attachScr(scr)
                .attachScreeningsTime(screeningTime)
                .attachVersion(version)
                .attachFormat(format)
                .into(fragment);
        return fragment;
    }

    @Override
    public MainBean getBeanUsedForTagging() {
        // Returns the theater extracted in onCreate, which is null before onCreate has run.
        return mTheater;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fields must be filled here, before onCreateView, because the view model built there
        // reads every one of them.
        BundleManager bundleManager = new BundleManager().from(this);
        mMovie = bundleManager.extractMovie();
        mTheater = bundleManager.extractTheater();
        mScr = bundleManager.extractScr();
        mScreeningsTime = bundleManager.extractScreeningsTime();
        mVersion = bundleManager.extractVersion();
        mFormat = bundleManager.extractFormat();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the returned root is attached by the fragment
        // framework rather than here.
        FragmentShowtimeBookingBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_showtime_booking, container, false);
        binding.setViewModel(new ShowtimeBookingVM(getContext(), mMovie, mTheater, mScr, mScreeningsTime, mVersion, mFormat, DataManager.get()));
        return binding.getRoot();
    }

    @Override
    public void tag() {
        // The screen name is fixed, and the theater and movie dimensions come from the fields set
        // in onCreate.
        TagManager.ga().screen("Showtime_Summary")
                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mMovie))
                .tag();
    }
}
