/*
 * Theater card view model for a featured movie: the movie comes from the emergence object, and the
 * button opens the video player for the emergence's media. Titles depend on whether the movie is
 * already released. Poster clicks and both tracking hooks do nothing here.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEmergence;

import java.util.Date;

public class EmergenceTheaterNativeCardVM extends TheaterNativeCardVM {

    public TheaterEmergence mEmergence;

    public EmergenceTheaterNativeCardVM(Context context, Theater theater, TheaterEmergence emergence) {
        super(context, emergence.getMovie(), theater);
        this.mEmergence = emergence;
    }

    @Override
    public void onPosterClick() {
    }

    @Override
    public String adRightTitle() {
        // Released movies show no right title; others show a remaining-days string filled from the
        // days count before release.
        return mMovie.isRelease() ? null : getContext().getString(R.string.theater_native_card_remaining_days, mMovie.getDaysCountBeforeRelease());
    }

    @Override
    public String description() {
        // An empty or null directors value gives an empty description rather than a lone prefix.
        return TextUtils.isEmpty(mMovie.getDirectors()) ? "" : getContext().getString(R.string.theater_native_card_from_X, mMovie.getDirectors());
    }

    @Override
    public Date getTabletMovieDate() {
        return new Date(); //date du jour
    }

    @Override
    public void innerOnButtonClick() {
        VideoPlayerActivity.openMe(getContext(), mEmergence.getMedia().getId(), mMovie);
    }

    @Override
    public String callToAction() {
        return getContext().getString(R.string.Discover);
    }
    @Override
    public String adTitle() {
        return getContext().getString((mMovie.isRelease() ? R.string.theater_native_card_showing_movie : R.string.theater_native_card_incoming_movie));
    }

    @Override
    public void tag() {
    }

    @Override
    public void tagIsClicked() {
    }
}
