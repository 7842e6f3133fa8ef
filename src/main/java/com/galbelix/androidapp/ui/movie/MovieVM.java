/*
 * Turns a Movie into display strings, ratings and visibility flags for a data-bound cell with an
 * upper information block and a bottom statistics block. Values are read from the wrapped movie on
 * each call, not cached. Subclasses reshape the cell by overriding the boolean switches and the
 * two extra-content hooks.
 */
package com.galbelix.androidapp.ui.movie;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MovieActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.gardenor.util.collection.IterUtil;

@SuppressWarnings("WeakerAccess")
public class MovieVM extends BaseViewModel {

    /**
     * Wrapped movie, read by every getter; none of them checks it for null before dereferencing
     * it.
     */
    public Movie mMovie;

    public MovieVM(Context context, Movie movie) {
        super(context);
        mMovie = movie;
    }

    /*************************
     * INFORMATIONS (upper)
     ************************/

    public String imageUrl() {
        return mMovie.getPosterUrl();
    }

    public String trailerCode() {
        // Returns null rather than a code when the movie has no trailer, so bindings must cope
        // with a missing value.
        return mMovie.getTrailer() == null ? null : mMovie.getTrailer().getCode();
    }

    public String title() {
        return mMovie.getTitle();
    }

    public boolean isShowingCasting() {
        return false;
    }

    public String directors() {
        // Without short casting the label is still formatted, just with an empty argument.
        return getContext().getString(R.string.CELL_MOVIE_directors, mMovie.getCastingShort() != null ? mMovie.getCastingShort().getDirectors() : "");
    }

    public String actors() {
        return getContext().getString(R.string.with_X_legacy, mMovie.getCastingShort() != null ? mMovie.getCastingShort().getActors() : "");
    }

    /**
     * The separator and genres follow only when a duration exists. With no runtime the result is
     * empty and genres are dropped. With no genres the result ends in the bare separator.
     */
    public String details() {
        String duration = duration();
        if (!TextUtils.isEmpty(duration)) {
            return duration + " | " + genders();
        }

        return duration;
    }

    public String duration() {
        // A zero or negative runtime counts as unknown and yields an empty string instead of a
        // formatted time.
        if (mMovie.getRuntime() <= 0) {
            return "";
        }

        return StringUtilsSdk.formatSecondsToTime(mMovie.getRuntime());
    }

    public String genders() {
        if (IterUtil.isEmpty(mMovie.getGenre())) {
            return "";
        }

        return TextUtils.join(", ", mMovie.getGenre());
    }

    @Nullable
    public View getExtraCellContent() {
        return null;
    }

    public void onCellClicked() {
        MovieActivity.openMe(getContext(), mMovie, NavigationOrigin.FICHE_THEATER);
    }

    public NavigationOrigin origin() {
        return NavigationOrigin.FICHE_THEATER;
    }

    /*************************
     * INFORMATIONS (bottom)
     ************************/

    public boolean isShowingStatistics() {
        return true;
    }

    public double pressRating() {
        // A missing statistics block reads as 0, the same as a real zero rating.
        return containsPressStatistics() ? mMovie.getStatistics().getPressRating() : 0;
    }

    public boolean containsPressStatistics() {
        return mMovie.getStatistics() != null;
    }

    public boolean isShowingDeskStatistics() {
        // Also requires isShowingStatistics, so a subclass that turns statistics off hides the
        // desk rating too, whatever the feature flag says.
        return Features.hasMovieDeskReview() && isShowingStatistics();
    }


    public double editoRating() {
        return mMovie.getStatistics() != null ? mMovie.getStatistics().getEditorialRating() : 0;
    }

    public double userRating() {
        return mMovie.getStatistics() != null ? mMovie.getStatistics().getUserRating() : 0;
    }

    @Nullable
    public View getExtraBottomContent() {
        return null;
    }

    public Movie getMovie() {
        return mMovie;
    }
}
