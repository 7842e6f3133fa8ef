/*
 * Extends the theater info view model with one movie and that theater's showtimes for it. The
 * bottom of the theater cell gets an inflated, data-bound view showing the showtime formats.
 * Tapping the cell opens the showtime screen for this movie and theater, then sends an analytics
 * click event carrying the theater's custom dimensions.
 */
package com.galbelix.androidapp.fragments.movie.showtime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.TheaterShowtimeInfoBottomFormatBinding;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeActivity;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class TheaterShowtimeVM extends TheaterInfosVM {

    public Movie mMovie;
    public TheaterShowtimes mTheaterShowtimes;

    public TheaterShowtimeVM(Context context, LoginManager loginManager, @Nullable DataManager dataManager,
                             Theater theater, Movie movie, TheaterShowtimes theaterShowtimes, CoordinatorLayoutHolder coordinatorLayoutHolder) {
        super(context, loginManager, dataManager, theater, coordinatorLayoutHolder);
        mMovie = movie;
        mTheaterShowtimes = theaterShowtimes;
    }

    @Nullable
    @Override
    public View getExtraBottomContent() {
        // Inflated with a null parent and attachToRoot false, so the caller decides where the
        // returned root goes; every call builds a new binding and a new bottom-format view model
        // from mTheaterShowtimes.
        TheaterShowtimeInfoBottomFormatBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.theater_showtime_info_bottom_format, null, false);
        binding.setViewModel(new TheaterShowtimeBottomFormat(getContext(), mTheaterShowtimes));
        return binding.getRoot();
    }

    @Override
    public void onCellClicked() {
        // mTheater comes from the superclass; both it and mMovie must be non-null here because
        // their codes are read unguarded, and the analytics event is sent only after the activity
        // has been asked to open.
        MovieShowtimeActivity.openMe(getContext(), mMovie.getCode(), mTheater.getCode());
        TagManager.ga().event(Category.UX, "Clic")
                .label("Movie_Page_Showtimes")
                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))
                .tag();
    }
}
