/*
 * Showtime tab for a premiere movie where the user types a city, built on
 * MovieShowTheaterSearchFragment. A search first turns the typed text into a city code through
 * SearchQueries.GEOCODE_CACHE, running a location query when the text is not cached, and then asks
 * ShowtimeQueries.getPremiereShowtimesOfMovie for that code, the movie id and the day chosen in
 * dateSpinner. Searches start from the keyboard's search action instead of text changes, and
 * tagShowtime reports the screen with movie details.
 */
package com.galbelix.androidapp.fragments.movie.premiere;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterBaseFragment;
import com.galbelix.androidapp.fragments.movie.MovieShowTheaterSearchFragment;
import com.galbelix.androidapp.view.SlidingSpecificDaySpinner;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Release;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.GABuilder;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Date;
import java.util.List;

public class MoviePremiereShowTheaterSearchFragment extends MovieShowTheaterSearchFragment {

    /**
     * Holds the callback of the latest location query; each uncached search replaces it.
     */
    public QueryCallback<FeedGeneric> mGeocodeCallback;

    @Override
    public MovieShowTheaterBaseFragment.MovieShowQueryLauncher createMovieShowQueryLauncher() {
        // The day comes from dateSpinner when the launcher is built.
        return new MoviePreviewShowQueryLauncher(
            dateSpinner.getSelectedItem().getTime(),
            getModelId(),
            getStringSearch(),
            movie()
        );
    }

    @Override
    public void getShowtimes(final boolean getNextPage) {
        // The raw text of the field is the cache key, so the same text typed again reuses the
        // cached code.
        final String city = editText.getText().toString();

        final Integer cachedCityCode = SearchQueries.GEOCODE_CACHE.get(city);
        // Example: the first search for a city misses the cache and runs a location query, while a
        // repeat search for the same text skips straight to the showtimes query.
        if (cachedCityCode == null) { // If not in cache ...
            // Launch Geocode query and listen to result
            mGeocodeCallback = new QueryCallback<FeedGeneric>() {
                @Override
                public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
                    // The callback does not read feedGeneric; it checks the cache again and relies
                    // on the location query to have stored the code there.
                    final Integer cachedCityCode = SearchQueries.GEOCODE_CACHE.get(city);
                    // With no code, the list callback gets a null feed so the loading state ends
                    // without results.
                    if (cachedCityCode == null) {
                        // Geocode has failed, finish the loading
                        MoviePremiereShowTheaterSearchFragment.this.queryListCallback.onQueryFinished(
                            queryId,
                            queryResultInfo,
                            null
                        );
                    } else {
                        // Geocode has succeeded, now we can get showtimes to display
                        getShowtimes(cachedCityCode, getNextPage);
                    }
                }

            };
            // city and getNextPage are captured by the callback, so the later showtimes query uses
            // the text and paging of this call.
            SearchQueries.queryLocationSearch(
                useQueryId(),
                city,
                mGeocodeCallback
            );
        } else {
            // Cache is valid, directly launch the showtimes query
            getShowtimes(cachedCityCode, getNextPage);
        }
    }

    /**
     * The two-argument calls above resolve to this overload, unboxing the Integer code, while the
     * single-argument getShowtimes is the public entry point.
     */
    private void getShowtimes(int code, boolean getNextPage) {
        ShowtimeQueries.getPremiereShowtimesOfMovie(
                useQueryId(),
                getPageCount(getNextPage),
                code,
                getModelId(),
                dateSpinner.getSelectedItem().getTime(),
                getCallbackLoginStatus()
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The casts below need a SlidingSpecificDaySpinner in the layout and a List<Date> under
        // "previewDates".
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Detaching this fragment from the field's text changes means typing alone no longer
        // triggers a search.
        editText.removeTextChangedListener(this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action refreshes the list and consumes the event; other actions
                // return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    updateList(false);
                    return true;
                }
                return false;
            }
        });

        ((SlidingSpecificDaySpinner) dateSpinner).setDates((List<Date>) getArguments().getSerializable("previewDates"));

        return view;
    }

    @Override
    public void tagShowtime(boolean loadGalleryTagCharged) {
        // With no movie loaded nothing is tagged, since every dimension reads from movie().
        if (movie() == null) {
            return;
        }

        GABuilder screenBuilder = TagManager.ga()
                .screen("Movie_Premieres_Search");

        // Keys 8 and 9 are always set; 22, 23 and 24 only when distributor, release date or genres
        // exist.
        SparseArray<String> DimensionArray = new SparseArray<>(5);
        DimensionArray.put(8, getModelId());
        DimensionArray.put(9, movie().getTitle());

        if(movie().getRelease()!=null){
            final Release release = movie().getRelease();
            if (release.getDistributor() != null) {
                DimensionArray.put(22, release.getDistributor().getName());
            }
            if (release.getReleaseDate() != null) {
                // A release date after now gives "Coming_Soon", and otherwise "In_Theaters".
                DimensionArray.put(23, (release.getReleaseDate().after(new Date())) ? "Coming_Soon" : "In_Theaters");
            }
        }

        if(!IterUtil.isEmpty(movie().getGenre())){
            DimensionArray.put(24, movie().getGenre().get(0).getName());
        }

        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) screenBuilder.customDimens(DimensionArray)).build());

        // The same screen name goes to the second tagger with user attributes and page attributes
        // built from the movie.
        TagManager.krux()
                .screen("Movie_Premieres_Search")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .tag();

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_premiere_showtime_search;
    }
}
