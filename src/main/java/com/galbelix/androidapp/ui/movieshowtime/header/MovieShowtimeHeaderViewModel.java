/*
 * Formats one movie for the showtime header's data binding. Each getter reads the movie fresh and
 * returns null when its source data is missing, letting the layout bind empty values. Credits and
 * the release date are placed into string resources and rendered from HTML, which gives them
 * styled text.
 */
package com.galbelix.androidapp.ui.movieshowtime.header;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.FontUtils;
import com.galbelix.androidsdk.model.movie.Movie;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MovieShowtimeHeaderViewModel extends BaseViewModel {
    public Movie mMovie;
    /**
     * Shared across all instances, with the pattern and locale fixed when the class loads. It
     * prints the day, the full month name and a four-digit year.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

    public MovieShowtimeHeaderViewModel(Context context) {
        super(context);
    }

    /**
     * The context is used later to resolve string resources; the movie is not checked, so a null
     * movie fails in the getters.
     */
    public static MovieShowtimeHeaderViewModel build(Context context, Movie movie) {
        MovieShowtimeHeaderViewModel viewModel = new MovieShowtimeHeaderViewModel(context);
        viewModel.mMovie = movie;
        return viewModel;
    }

    /**
     * Returns the poster link, or null when the movie has no poster.
     */
    public String moviePoster() {
        return mMovie.getPoster() != null ? mMovie.getPoster().getHref() : null;
    }

    /**
     * Null or empty directors give null; otherwise the names fill the string resource, which is
     * then parsed as HTML.
     */
    public Spanned directors() {
        if (mMovie.getCastingShort() != null && !TextUtils.isEmpty(mMovie.getCastingShort().getDirectors())) {
            return FontUtils.fromHtml(getContext().getString(R.string.grey75_from_X, mMovie.getCastingShort().getDirectors()));
        }
        return null;
    }

    public Spanned actors() {
        if (mMovie.getCastingShort() != null && !TextUtils.isEmpty(mMovie.getCastingShort().getActors())) {
            return FontUtils.fromHtml(getContext().getString(R.string.grey75_with_X, mMovie.getCastingShort().getActors()));
        }
        return null;
    }

    /**
     * Needs both the release object and its date; when either is missing, null is returned and no
     * text is formatted.
     */
    public Spanned releaseDate() {
        if (mMovie.getRelease() != null && mMovie.getRelease().getReleaseDate() != null) {
            String date = dateFormat.format(mMovie.getRelease().getReleaseDate());
            return FontUtils.fromHtml(getContext().getString(R.string.grey75_release_X, date));
        }
        return null;
    }

    public String movieTitle() {
        return mMovie.getTitle();
    }
}
