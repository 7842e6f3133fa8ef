/*
 * Lists movies from UserTheaterQueries.getShowtimesOfMovie as a paged, single-column recycler with
 * no swipe-to-refresh. The base fragment calls requestPage for each page, and the reply comes back
 * through mQueryListCallback. The callback drops stale or late replies, wraps each Movie in a
 * MovieParcelable and hands the list to onPageLoaded. On failure it rolls the page counter back
 * and calls onError. Paging continues while the last reply gave a next-page URL.
 * TheaterMovieRecyclerAdapter renders each item as a MyTheaterMovieShowtime cell.
 */
package com.galbelix.androidapp.ui.my.theater;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.mvvm.GalbelixRecyclerFragment;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.movieshowtime.MyTheaterMovieShowtime;
import com.galbelix.androidapp.ui.movieshowtime.showtime.mytheaters.empty.MovieShowtimeMyTheatersEmptyViewModel;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieParcelable;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class MyTheaterMovieFragment extends GalbelixRecyclerFragment {
    /**
     * This is the last page requested. It starts at 0 so the first request asks for page 1.
     */
    public int mCurrentPage = 0;
    /**
     * Holds the id of the query in flight, used to ignore replies to earlier requests.
     */
    public int mCurrentQueryId;
    public String mNextPageUrl;

    public static MyTheaterMovieFragment newInstance() {
        return new MyTheaterMovieFragment();
    }

    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView recyclerView) {
        return new TheaterMovieRecyclerAdapter(getContext(), recyclerView);
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
        // Only the presence of the URL from the last successful page matters. The request itself
        // never uses the URL.
        return !TextUtils.isEmpty(mNextPageUrl);
    }

    @Override
    public boolean isPageable() {
        return true;
    }

    @Override
    public int getNbColumns() {
        return 1;
    }

    @Override
    public void requestPage(boolean isPullToRefresh) {
        mCurrentQueryId = VolleyHelper.getUniqueQueryId();
        // The pre-increment sends page 1, then 2, and so on. A failed reply decrements the
        // counter, so the next attempt repeats the same page.
        UserTheaterQueries.getShowtimesOfMovie(mCurrentQueryId, 0, null, ++mCurrentPage, mQueryListCallback);
    }

    @Override
    public void tagInPager() {
        super.tagInPager();
        ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Films").build());
    }

    @Override
    public Class<?> getDataClass() {
        return MyTheaterMovieShowtime.class;
    }

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // A reply whose id differs from the latest request, or one arriving after the activity
            // is gone, is ignored so it cannot touch the list.
            if (mCurrentQueryId != queryId || FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
                return;
            }

            // The pending id is cleared once its reply is handled.
            mCurrentQueryId = 0;

            // A successful but empty page counts as a failure, so an empty first page goes to
            // onError. On that path mNextPageUrl keeps its old value.
            if (resultInfo.isSuccess() && null != feedGeneric && !IterUtil.isEmpty(feedGeneric.getSocialBeans())) {
                mNextPageUrl = feedGeneric.getNextPageUrl();

                List<MovieParcelable> moviesParcelable = new ArrayList<>();
                for (Object movie : feedGeneric.getSocialBeans()) {
                    // Each bean is cast to Movie, so the feed must hold only Movie objects.
                    moviesParcelable.add(new MovieParcelable((Movie) movie));
                }

                onPageLoaded(moviesParcelable);

            } else {
                // For example, if the request for page 3 fails, the counter returns to 2 and the
                // next requestPage asks for page 3 again.
                mCurrentPage--;
                onError();
            }
        }
    };


    public static class TheaterMovieRecyclerAdapter extends EasyBindingRecyclerAdapter<MovieParcelable> {

        public TheaterMovieRecyclerAdapter(Context context, EasyDatasource datasource) {
            super(context, datasource);
        }

        @Override
        public int getCellLayoutId(int i) {
            return R.layout.cell_movie_actionnable;
        }

        @Override
        public BaseObservable getViewModel(BindingViewHolder holder, MovieParcelable movieParcelable, int position) {
            return new MyTheaterMovieShowtime(holder.getContext(), movieParcelable.movie);
        }

        @Override
        public int getErrorLayoutId(){
            return R.layout.default_empty_view;
        }

        @Override
        public BaseObservable getErrorViewModel(BindingViewHolder holder){
            // The error cell uses the shared my-theaters empty model with argument 2, where the
            // room list passes 1.
            return new MovieShowtimeMyTheatersEmptyViewModel(holder.getContext(), 2);
        }
    }
}
