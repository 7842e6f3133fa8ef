/*
 * Shows a pre-showtime cell for a movie that stays hidden until the movie's statistics load. The
 * arguments hold the movie and an optional SmartResponse. The presence of a SmartResponse decides
 * both the layout inflated and the view model class bound to it. Once the view is created, a
 * statistics query starts. A matching successful callback binds a view model built from the first
 * returned movie's statistics and reveals the cell. Any other outcome leaves it hidden.
 */
package com.galbelix.androidapp.fragments.movie.showtime;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.ads.CellPreMovieShowtimeVM;
import com.galbelix.androidapp.ui.ads.SmartCellPreMovieShowtimeVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class MovieShowtimePreTicketFragment extends Fragment {

    public ViewDataBinding mBinding;
    public int mCurrentQueryId;
    public Movie mMovie;
    @Nullable
    public SmartResponse mSmartResponse;

    /**
     * The framework needs a public no-argument constructor to recreate the fragment. Data arrives
     * through newInstance and the arguments instead.
     */
    public MovieShowtimePreTicketFragment() {
        // required constructor
    }

    public static MovieShowtimePreTicketFragment newInstance(Movie movie) {
        // Passes a null SmartResponse, which selects the plain layout and CellPreMovieShowtimeVM.
        return newInstance(movie, null);
    }

    public static MovieShowtimePreTicketFragment newInstance(Movie movie, @Nullable SmartResponse smartResponse) {
        MovieShowtimePreTicketFragment fragment = new MovieShowtimePreTicketFragment();

        new BundleManager()
                .attachMovie(movie)
                .attachSmartResponse(smartResponse)
                .into(fragment);
        return fragment;
    }

    /**
     * Uses the same null check on mSmartResponse as onCreateView. The view model class therefore
     * always matches the layout that was inflated.
     */
    public BaseViewModel getViewModel(Movie movie, Statistics statistics) {
        if (mSmartResponse != null) {
            return new SmartCellPreMovieShowtimeVM(getContext(), movie, statistics, mSmartResponse);
        } else {
            return new CellPreMovieShowtimeVM(getContext(), movie, statistics);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BundleManager bundleManager = new BundleManager().from(this);
        mMovie = bundleManager.extractMovie();
        mSmartResponse = bundleManager.extractSmartResponse();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, mSmartResponse != null ? R.layout.cell_pre_movie_showtime_smart :
                R.layout.cell_pre_movie_showtime, container, false);

        // Starts hidden, so an empty or failed statistics query never shows a blank cell.
        mBinding.getRoot().setVisibility(View.GONE);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCurrentQueryId = VolleyHelper.getUniqueQueryId();
        // The stored id lets the callback drop responses from any earlier query.
        MovieQueries.getMovieStats(mCurrentQueryId, mMovie.getCode(), mQueryCallback);
    }

    public QueryCallback<FeedGeneric> mQueryCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // Requires the latest query id, success, a live activity and a non-empty movie list.
            // Only then is the cell filled and shown.
            if (mCurrentQueryId == i && queryResultInfo.isSuccess() && feedGeneric != null &&
                    !FragmentUtil.isActivityNullOrDestroyed(getActivity()) && !IterUtil.isEmpty(feedGeneric.getFeed().getMovie())) {

                mCurrentQueryId = 0;
                // 12: id of the view model binding variable
                mBinding.setVariable(12, getViewModel(mMovie,
                        feedGeneric.getFeed().getMovie().get(0).getStatistics()));
                mBinding.getRoot().setVisibility(View.VISIBLE);
            }
        }
    };
}
