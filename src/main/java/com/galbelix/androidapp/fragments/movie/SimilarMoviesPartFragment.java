/*
 * Shows a horizontal list of movies similar to the fragment's bound movie, and loads that list
 * lazily. Binding a movie while no list is held starts a query. The shared callback stores the
 * returned movies and their total, then binds again so the list is drawn. That second bind finds
 * the list already set, so it draws it instead of querying again. Tapping the title opens the full
 * similar-movies screen, tapping an item opens that movie's page, and both add a child-view flag
 * to analytics.
 */
package com.galbelix.androidapp.fragments.movie;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SimilarsMovieActivity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.fragments.movie.part.AbstractHorizontalListFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class SimilarMoviesPartFragment extends AbstractHorizontalListFragment<Movie, Movie> {

    /**
     * Total result count from the last successful query. It stays 0 until then and is what the
     * title count shows.
     */
    public int total;
    public List<Movie> similarMovies;
    public QueryCallback<FeedGeneric> similarMoviesCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric data) {

            // A reply that arrives after the fragment has left its activity is dropped, so nothing
            // is bound into a detached view.
            if (getActivity() == null) {
                return;
            }

            // On failure nothing is stored, so the list stays null and the next bind sends the
            // query again.
            if (queryResultInfo.isSuccess()) {

                similarMovies = data.getMovie();
                total = data.getTotalResults();

                if (similarMovies != null) {
                    // Binds the current movie again; the list is now non-null, so this bind draws
                    // it without starting another load.
                    bindData((Movie) bean);
                }
            }
        }
    };

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_similar_movie;
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.BIG_MOVIE;
    }

    @Override
    public int getTitleCount() {
        return total;
    }

    @Override
    public void onTitleClicked() {
        Intent intent = new Intent();
        intent.setClass(getContext(), SimilarsMovieActivity.class);
        intent.putExtra("INTENT_MODEL_ID", bean.getCode());
        intent.putExtra("INTENT_MODEL_TYPE", bean.getModelType());
        intent.putExtra("INTENT_MODEL_TYPE_AD", MetaModel.MODEL_TYPE.movieSimilar);
        getActivity().startActivity(intent);
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

    }


    @Override
    public List<Movie> getBeanList() {
        return similarMovies;
    }

    public boolean startLoadData() {

        // With no movie or no movie code, no query is sent and false is returned, so a later bind
        // can try again.
        if (bean != null && bean.getCode() != null) {
            MovieQueries.getMoviesSimilars(2, bean.getCode(), 1, similarMoviesCallback);

            return true;
        }

        return false;
    }

    @Override
    public void bindData(@Nullable Movie bean) {
        super.bindData(bean);

        // A null list can mean it was never loaded or that a reply failed or held no movies, so
        // each bind retries until a list arrives.
        if (similarMovies == null) {
            startLoadData();
        }
    }

    @Override
    public void onItemClicked(Movie item, int position) {
        ActivityOpener.openFiche(getContext(), item.getCode(), item.getModelType(),
                ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), getActivity()));
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

    }
}
