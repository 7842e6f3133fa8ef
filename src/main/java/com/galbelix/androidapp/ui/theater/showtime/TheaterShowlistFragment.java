/*
 * Lists a theater's movies and showtimes for one date, and reports an upcoming-screenings count
 * through a local broadcast. requestPage fetches showtimes for the theater and mDateOnScreen; the
 * result goes through processQueryFinished and the inherited onQuerySuccess. This class then
 * either requests upcoming showtimes when the date is today and broadcasts their count, or
 * broadcasts 0. Both queries reuse mCurrentQueryId so responses from other requests are dropped.
 */
package com.galbelix.androidapp.ui.theater.showtime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.ui.common.showtime.ShowtimeAdapter;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimePreviewVM;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimeVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.MergedMovieShowtimes;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieParcelable;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Date;
import java.util.List;

public class TheaterShowlistFragment extends AbstractShowlistFragment {

    /**
     * Broadcast action and extra key; the extra carries the count as an int.
     */
    public static final String THEATERS_SHOWTIMES_INTENT_ACTION = "THEATERS_SHOWTIME";
    public static final String THEATERS_SHOWTIMES_INTENT_EXTRA = "showtimes";

    public Theater mTheater;

    public QueryCallback<FeedGeneric> mQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric data) {
            processQueryFinished(queryId, resultInfo, data);
        }
    };

    /**
     * Handles the upcoming showtimes query by broadcasting the number of screenings. Nothing is
     * broadcast on failure or when the list is empty.
     */
    public QueryCallback<FeedGeneric> mShowtimeQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric data) {
            if (getActivity() == null || mCurrentQueryId != queryId) {
                return;
            }
            if (resultInfo.isSuccess() && data != null && data.getFeed() != null && !IterUtil
                    .isEmpty(data.getFeed().getScreening())) {
                notifyFooter(data.getFeed().getScreening().size());
            }
        }
    };

    /**
     * Theater and date travel through the fragment arguments, and onCreate in both classes reads
     * them back.
     */
    public static TheaterShowlistFragment newInstance(Theater theater, Date date) {
        TheaterShowlistFragment fragment = new TheaterShowlistFragment();
        new BundleManager().attachTheater(theater).attachDate(date).into(fragment);
        return fragment;
    }

    @Override
    public Class<?> getDataClass() {
        return ShowtimeAdapter.MergedShowtimeMovie.class;
    }

    @Override
    public EasyAdapter<?> createAdapter(@NonNull EasyRecyclerContainerView recyclerView) {
        return new ShowtimeAdapter(mTheater, getContext(), recyclerView) {
            @Override
            public BaseObservable getMovieViewModel(BindingViewHolder holder, Parcelable data, int position) {
                // The preview flag set in AbstractShowlistFragment.onQuerySuccess picks the
                // preview view model. Otherwise the regular view model gets the release date, or
                // null when the movie has no release.
                MovieParcelable movieParcelable = (MovieParcelable) data;
                Movie movie = movieParcelable.movie;
                boolean hasPreview = movie.hasPreview();
                if (hasPreview) {
                    return new MovieShowtimePreviewVM(holder.getContext(), ((MovieParcelable) data).movie, null, true);
                } else {
                    return new MovieShowtimeVM(holder.getContext(), movie,
                            movie.getRelease() != null ? movie.getRelease().getReleaseDate() : null, false);
                }
            }
        };
    }

    /**
     * Sends the count to local receivers of THEATERS_SHOWTIMES_INTENT_ACTION, which needs a
     * Context and so an attached fragment.
     */
    public void notifyFooter(int showtimesSize) {
        Intent intent = new Intent(THEATERS_SHOWTIMES_INTENT_ACTION);
        intent.putExtra(THEATERS_SHOWTIMES_INTENT_EXTRA, showtimesSize);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTheater = new BundleManager().from(this).extractTheater();
    }

    @Override
    public void requestPage(boolean pFromSwipeToRefresh) {
        // The pre-increment makes the first request page 1, and the query id stays the same across
        // pages.
        ShowtimeQueries.getShowtimesOfTheater(mCurrentQueryId, ++mCurrentPage, mTheater.getCode(), mDateOnScreen,
                mQueryCallback);
    }

    @Override
    public void onQuerySuccess(List<MergedMovieShowtimes> list) {
        super.onQuerySuccess(list);
        // getDateOnScreen is dereferenced here, so the arguments must carry a date.
        if (DateUtils.isToday(getDateOnScreen().getTime())) {
            // Page 1 of upcoming showtimes for this theater, tagged with the same query id so
            // mShowtimeQueryCallback accepts it.
            ShowtimeQueries.getUpcomingsShowtimes(mCurrentQueryId, mTheater.getCode(), null, 1, mShowtimeQueryCallback);
        } else {
            // Broadcasts 0 when the date is not today, so receivers still get a count when no
            // upcoming query runs.
            notifyFooter(0);
        }
    }

    @Override
    public Boolean isDealingWithPreview() {
        // Returns null rather than true or false; processQueryFinished passes it straight to
        // getMergedMovieShowtimes.
        return null;
    }
}
