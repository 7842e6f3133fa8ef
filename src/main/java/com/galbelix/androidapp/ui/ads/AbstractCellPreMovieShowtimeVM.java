/*
 * Base view model for a pre-showtime movie promotion cell: it holds the movie and its statistics,
 * and leaves the caption, colour, background and call-to-action text to subclasses. It also
 * provides shared click handling and release text. buttonClick opens the movie's showtime screen,
 * passing the release date only when the movie's code is in the data manager's presale list.
 * releaseDetails builds a localized date line plus an optional theater count.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AbstractCellPreMovieShowtimeVM extends BaseViewModel {

    public Movie mMovie;
    public Statistics mStatistics;

    public AbstractCellPreMovieShowtimeVM(Context context, Movie movie, Statistics statistics) {
        super(context);
        this.mMovie = movie;
        this.mStatistics = statistics;
    }

    public abstract int captionTextColor();

    public abstract ObservableField<Drawable> background();

    public abstract String caption();


    public abstract String callToAction();

    public void buttonClick() {
        Date date = null;
        // A presale movie without a release object, or any non-presale movie, leaves date null.
        if (DataManager.get().getPresaleMovieIds().contains(mMovie.getCode())) {
            if (mMovie.getRelease() != null) {
                date = mMovie.getRelease().getReleaseDate();
            }
        }
        // Opens the showtime screen by movie code and, for a presale movie, on its release date.
        ActivityOpener.openShowtime(getContext(), mMovie.getCode(), null, null, date);
    }

    public String releaseDetails() {
        String releaseDetails = "";

        // Returns an empty string when the release or its date is missing, so no theater line is
        // shown either.
        if ((mMovie.getRelease() != null) &&  (mMovie.getRelease().getReleaseDate() != null)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM", Locale.getDefault());

            releaseDetails = getContext().getString(mMovie.isPresale() ? R.string.in_room_the_X: R.string.since_X, dateFormat.format(mMovie.getRelease().getReleaseDate()));

            // A zero theater count adds no second line; otherwise the plural resource picks its
            // form from the count, which also fills the placeholder.
            if (mStatistics.getTheaterCount() != 0) {
                releaseDetails += ("\n" + getContext().getResources().getQuantityString(R.plurals.in_X_theater, mStatistics.getTheaterCount(), mStatistics.getTheaterCount()));
            }
        }
        return releaseDetails;
    }

}
