/*
 * Lists movies similar to the current movie, fetched page by page from
 * MovieQueries.getMoviesSimilars. updateView requests page 1, and the adapter's willReachEndOfList
 * requests the next page when the list signals it is near its end. Both hand their results to
 * queryListCallback. Tapping a cell opens that item's detail screen, and tag() reports the screen
 * to each analytics tagger and to the tag model.
 */
package com.galbelix.androidapp.fragments.movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

public class SimilarMoviesFragment extends DeeperDetailsListBaseFragment<Movie> {

    /**
     * Opens the tapped item's detail screen from its code and model type, with the navigation
     * chosen by ConstantsUtils from that model type and the activity.
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            MainBean b = adapter.getTypedItem(i);
            ActivityOpener.openFiche(getActivity(), b.getCode(), b.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(b.getModelType(), getActivity()));
        }
    };

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object item, int viewTypeId, View currentView, ViewGroup parent) {
                Movie movie = adapter.getTypedItem(position);

                // Each cell is built by MovieCellAndHeaderBuilderHelper from the movie at that
                // position, and currentView and parent are passed through.
                View view = MovieCellAndHeaderBuilderHelper.buildMovieCell(getActivity(), currentView, parent, position, movie);

                return view;
            }

            @Override
            public boolean willReachEndOfList() {
                // After the base call, the following page for the same movie code is requested,
                // and the result goes to the shared queryListCallback.
                super.willReachEndOfList();
                MovieQueries.getMoviesSimilars(
                        useQueryId(),
                        movie().getCode(),
                        getPageCount(true), // next page
                        queryListCallback);

                return true;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // The click listener is attached before loadModel and removeListSeparator, right after the
        // base class has built the view.
        setCellClickListener(cellClickListener);
        loadModel();
        removeListSeparator();

        return root;
    }

    @Override
    public void tag() {
        //Google Analytics
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Similar")
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())))
                .build());

        //Krux
        TagManager.krux().screen("Movie_Similar")
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .tag();

        //Warner
        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_SIMILAR, getActivity());

        // Uses bean as the subject of the tag model's similar-movies entry.
        DataManager.get().getTagModel().FICHE_FILM_Similaires.tag(bean);
    }

    @Override
    public void updateView(boolean tag) {
        super.updateView(tag);
        Movie movie = movie();
        // The spinner is shown first, then loading restarts from page 1, so updateView reloads the
        // list instead of appending to it.
        showCenterWaiting();
        MovieQueries.getMoviesSimilars(
                useQueryId(),
                movie.getCode(),
                1, // first page
                queryListCallback);
    }
}
