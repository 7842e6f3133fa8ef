/*
 * Showtime tab for a premiere movie limited to the user's own theaters, built by overriding hooks
 * of MovieShowMyTheatersFragment. Every showtime lookup goes to
 * ShowtimeQueries.getPremiereShowtimesOfMovie with the movie id from getModelId() and the day
 * chosen in dateSpinner, whose choices come from the "previewDates" argument. goToGeoloc moves the
 * host activity on to its next tab, and tagShowtime reports the screen with movie details.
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
import com.galbelix.androidapp.fragments.movie.MovieShowMyTheatersFragment;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterBaseFragment;
import com.galbelix.androidapp.view.SlidingSpecificDaySpinner;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Release;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.GABuilder;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;

import java.util.Date;
import java.util.List;

public class MoviePremiereShowMyTheatersFragment extends MovieShowMyTheatersFragment {

    /**
     * The selected day is read from dateSpinner when this method runs, so the launcher queries
     * that day and not a later spinner choice.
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


    /**
     * Acts only while the bundle's tab index is 0: it stores 1 there and switches the host to tab
     * 1, so a second call does nothing. The host must be a MoviePreviewShowtimeActivity or the
     * cast throws.
     */
    @Override
    public void goToGeoloc() {
        if (getArguments().getInt("INTENT_TAB_SELECTED") == 0) {
            getArguments().putInt("INTENT_TAB_SELECTED", 1);
            ((MoviePreviewShowtimeActivity) getActivity()).setActiveTab(1);
        }
    }

    /**
     * Asks for page pageCount of the given theaters on the selected day, and results go to the
     * caller's callback.
     */
    @Override
    public void loadMyTheatersShowtimes(List<Theater> myTheaters, int pageCount,
                                        QueryCallback<FeedGeneric> showtimesByTheaterCallback) {
        ShowtimeQueries.getPremiereShowtimesOfMovie(
                useQueryId(),
                myTheaters,
                pageCount,
                getModelId(),
                dateSpinner.getSelectedItem().getTime(),
                showtimesByTheaterCallback
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The spinner is narrowed only after the parent has built the view. The layout's spinner
        // must be a SlidingSpecificDaySpinner and "previewDates" must hold a List<Date>, or the
        // casts fail.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        ((SlidingSpecificDaySpinner) dateSpinner).setDates((List<Date>) getArguments().getSerializable("previewDates"));
        return view;
    }

    /**
     * Dimension keys are 8 for the movie id, 9 for the title, 22 for the distributor, 23 for
     * release state and 24 for the first genre. Keys 22 to 24 are left out when their source is
     * null or empty.
     */
    @Override
    public void tagShowtime(boolean loadGalleryTagCharged) {
        GABuilder screenBuilder = TagManager.ga()
                .screen("Movie_Premieres_My_Theaters");

        SparseArray<String> DimensionArray = new SparseArray<>(5);
        DimensionArray.put(8, getModelId());
        DimensionArray.put(9, movie().getTitle());

        if(movie().getRelease()!=null){
            final Release release = movie().getRelease();
            if (release.getDistributor() != null) {
                DimensionArray.put(22, release.getDistributor().getName());
            }
            if (release.getReleaseDate() != null) {
                // A release date one day ahead gives "Coming_Soon", and one at or before this
                // moment gives "In_Theaters".
                DimensionArray.put(23, (release.getReleaseDate().after(new Date())) ? "Coming_Soon" : "In_Theaters");
            }
        }

        if(!IterUtil.isEmpty(movie().getGenre())){
            DimensionArray.put(24, movie().getGenre().get(0).getName());
        }

        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) screenBuilder.customDimens(DimensionArray)).build());
        // The same screen name also goes to the second tagger, with user attributes and page
        // attributes built from the movie.
        TagManager.krux()
                .screen("Movie_Premieres_My_Theaters")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .tag();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_premiere_showtime_my_theaters;
    }

}
