/*
 * Sponsored theater-page card for a movie: titles, description and button text come from a
 * SmartResponse, while navigation uses the movie, the theater and optional showtimes. On tablets
 * the button opens the theater showtime screen with a date from getTabletMovieDate. On phones it
 * opens the movie showtime screen, passing the release date only for movies in the presale list.
 * tag records the ticket-sale visibility hit and the impression; tagIsClicked records the
 * ticket-sale click, the click counter and an analytics event.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.tablet.activities.TheaterShowtimeActivity;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeActivity;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.collection.IterUtil;

import java.util.Date;

public class SmartTheaterNativeCardVM extends TheaterNativeCardVM {

    public SmartResponse mSmartResponse;
    /**
     * Optional showtimes used only to pick the tablet date for preview movies; may be null.
     */
    public MovieShowtimes mTabletMovieShowtimes;

    public SmartTheaterNativeCardVM(Context context, SmartResponse smartResponse, Movie movie, Theater theater, MovieShowtimes movieShowtimes) {
        super(context, movie, theater);
        this.mSmartResponse = smartResponse;
        this.mTabletMovieShowtimes = movieShowtimes;
    }

    @Override
    public String adTitle() {
        return mSmartResponse.getArticleTitle();
    }

    @Override
    public String adRightTitle() {
        return null;
    }

    @Override
    public String description() {
        return mSmartResponse.getDescription();
    }

    @Override
    public String callToAction() {
        return mSmartResponse.getCallToAction();
    }

    @Override
    public Date getTabletMovieDate() {
        Date date = null;
        // For a preview movie the date is the first showtime day's date, or null when there is no
        // showtimes list or it has no entries; otherwise it is the release date, or null without a
        // release.
        if (PreviewHelper.isInAppProfilePreview(mMovie)) {
            if ((mTabletMovieShowtimes != null) && !IterUtil.isEmpty(mTabletMovieShowtimes.getScr())) {
                date = mTabletMovieShowtimes.getScr().get(0).getDayDate();
            }
        } else {
            if (mMovie.getRelease() != null) {
                date = mMovie.getRelease().getReleaseDate();
            }
        }
        return date;
    }

    @Override
    public void innerOnButtonClick() {
        // The isTablet boolean resource selects which screen opens.
        if (getContext().getResources().getBoolean(R.bool.isTablet)) {
            TheaterShowtimeActivity.openMe(getContext(), mTheater.getCode(), NavigationOrigin.FICHE_THEATER_PREVIEW, mMovie, getTabletMovieDate());
        } else {
            Date presaleDate = null;
            if (DataManager.get().getPresaleMovieIds().contains(mMovie.getCode())) {
                if (mMovie.getRelease() != null) {
                    presaleDate = mMovie.getRelease().getReleaseDate();
                }
            }
            MovieShowtimeActivity.openMe(getContext(), mMovie.getCode(), mTheater.getCode(), presaleDate);
        }
    }

    @Override
    public void tag() {
        //ticket sale
        if ((mMovie != null) && (mMovie.getTicketSale() != null)) {
            mMovie.getTicketSale().startHitOnVisible();
        }
        // The impression is recorded whenever tag runs, even with no ticket sale.
        mSmartResponse.pixelPrint();
    }

    @Override
    public void tagIsClicked() {
        //ticket sale
        if (mMovie.getTicketSale() != null) {
            mMovie.getTicketSale().startHitOnClicked();
        }
        // After the counter hit, the analytics label distinguishes preview movies from presale
        // ones, with the theater and movie as custom dimensions.
        mSmartResponse.hitUrlCounter();
        //GA
        TagManager.ga().event(Category.UX, "Clic")
                .label(mMovie.isPreview() ? "Movie_Premiere_TheaterPage" : "Movie_PreSale_TheaterPage")
                .customDimens(GoogleAnalyticsTag.getMovieShowtimes(mTheater, mMovie, null))
                .tag();
    }
}
