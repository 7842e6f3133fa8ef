/*
 * Showtime tab for a premiere movie listing theaters near the last known location, built on
 * MovieShowTheaterNearFragment. Lookups go to ShowtimeQueries.getPremiereShowtimesOfMovie with
 * coordinates, a page count, the movie id and the day chosen in dateSpinner, limited to the
 * "previewDates" argument. goToSearch moves the host activity to the search tab, and tagShowtime
 * reports the screen with movie details.
 */
package com.galbelix.androidapp.fragments.movie.premiere;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoviePreviewShowtimeActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterBaseFragment;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterNearFragment;
import com.galbelix.androidapp.view.SlidingSpecificDaySpinner;
import com.galbelix.androidsdk.model.movie.Release;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.GABuilder;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.collection.IterUtil;

import java.util.Date;
import java.util.List;

public class MoviePremiereShowTheaterNearFragment extends MovieShowTheaterNearFragment {

    /**
     * The day is read from dateSpinner at this call, so the launcher keeps the day selected at
     * that moment.
     */
    @Override
    public MovieShowTheaterBaseFragment.MovieShowQueryLauncher createMovieShowQueryLauncher() {
        return new MoviePreviewShowQueryLauncher(
            dateSpinner.getSelectedItem().getTime(),
            getModelId(),
            getStringSearch(),
            movie()
        );
    }

    @Override
    public void goToSearch() {
        // Acts only while the bundle's tab index is 1: it stores 2 there and switches the host to
        // tab 2, so a second call does nothing. The host must be a MoviePreviewShowtimeActivity.
        if (getArguments().getInt("INTENT_TAB_SELECTED") == 1) {
            getArguments().putInt("INTENT_TAB_SELECTED", 2);
            ((MoviePreviewShowtimeActivity) getActivity()).setActiveTab(2);
        }
    }

    @Override
    public void loadShowtimes(boolean getNextPage) {
        // lastLocation must be set before this runs, because it is read without a null check.
        // getPageCount(getNextPage) picks the page, and results go to the callback from
        // getCallbackLoginStatus().
        ShowtimeQueries.getPremiereShowtimesOfMovie(
            useQueryId(),
            lastLocation.getLatitude(),
            lastLocation.getLongitude(),
            getPageCount(getNextPage),
            getModelId(),
            dateSpinner.getSelectedItem().getTime(),
            getCallbackLoginStatus()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The casts need a SlidingSpecificDaySpinner in the layout and a List<Date> under
        // "previewDates".
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((SlidingSpecificDaySpinner) dateSpinner).setDates((List<Date>) getArguments().getSerializable("previewDates"));
        return view;
    }

    @Override
    public void tagShowtime(boolean loadGalleryTagCharged) {
        // With no movie loaded nothing is tagged, since every dimension below reads from movie().
        if (movie() == null) {
            return;
        }
        GABuilder screenBuilder = TagManager.ga()
                .screen("Movie_Premieres_Nearby");

        SparseArray<String> DimensionArray = new SparseArray<>(5);
        DimensionArray.put(8, getModelId());
        DimensionArray.put(9, movie().getTitle());

        if(movie().getRelease()!=null){
            final Release release = movie().getRelease();

            if (release.getDistributor() != null) {
                DimensionArray.put(22, release.getDistributor().getName());
            }
            if (release.getReleaseDate() != null) {
                // A future release date gives "Coming_Soon", and today or earlier gives
                // "In_Theaters".
                DimensionArray.put(23, (release.getReleaseDate().after(new Date())) ? "Coming_Soon" : "In_Theaters");
            }
        }

        if(!IterUtil.isEmpty(movie().getGenre())){
            DimensionArray.put(24, movie().getGenre().get(0).getName());
        }

        // Dimensions 8 and 9 are always present; 22 to 24 are added only when their source exists.
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) screenBuilder.customDimens(DimensionArray)).build());

        TagManager.krux()
                .screen("Movie_Premieres_Nearby")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .tag();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_premiere_showtime_near;
    }
}
