/*
 * Lists theaters from UserTheaterQueries.getMyTheatersPaged as a paged, single-column recycler
 * with no swipe-to-refresh. requestPage bumps a page counter and tags the query with a fresh id.
 * mQueryListCallback accepts only the reply to that id, and only while the activity lives. It
 * wraps each Theater in a TheaterParcelable for onPageLoaded. On failure or an empty page it rolls
 * the counter back and calls onError. TheaterRoomRecyclerAdapter renders each theater with
 * TheaterInfosVM and passes along the hosting activity as a CoordinatorLayoutHolder.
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
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.movieshowtime.showtime.mytheaters.empty.MovieShowtimeMyTheatersEmptyViewModel;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterParcelable;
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

public class MyTheaterRoomFragment extends GalbelixRecyclerFragment {
    public int mCurrentPage = 0;
    /**
     * Set from each successful page. A null or zero-length value ends paging through hasNextPage.
     */
    public String mNextPageUrl;
    /**
     * Holds the id of the latest request. Replies carrying any other id are discarded.
     */
    public int mCurrentQueryId;

    public static MyTheaterRoomFragment newInstance() {
        return new MyTheaterRoomFragment();
    }

    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView recyclerView) {
        // The hosting activity is cast to CoordinatorLayoutHolder. An activity that does not
        // implement it makes createAdapter throw ClassCastException.
        return new TheaterRoomRecyclerAdapter(getContext(), (CoordinatorLayoutHolder) getActivity(), recyclerView);
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public boolean hasNextPage() {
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
        // For example, after two loaded pages mCurrentPage is 2, so this call sends 3.
        UserTheaterQueries.getMyTheatersPaged(mCurrentQueryId, ++mCurrentPage, mQueryListCallback);
    }

    @Override
    public void tagInPager() {
        super.tagInPager();
        ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Theaters").build());
    }

    @Override
    public Class<?> getDataClass() {
        return TheaterInfosVM.class;
    }

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // Replies for superseded ids, or replies arriving once the activity is null or
            // destroyed, are dropped before any state changes.
            if (mCurrentQueryId != queryId || FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
                return;
            }

            // Cleared once the matching reply is handled, so no query is marked pending.
            mCurrentQueryId = 0;

            // Success with no beans is treated like a failure, and mNextPageUrl keeps its previous
            // value then.
            if (resultInfo.isSuccess() && null != feedGeneric && !IterUtil.isEmpty(feedGeneric.getSocialBeans())) {
                mNextPageUrl = feedGeneric.getNextPageUrl();

                List<TheaterParcelable> societyParcelables = new ArrayList<>();
                for (Object bean : feedGeneric.getSocialBeans()) {
                    // Each bean is cast to Theater, so the feed must hold only Theater objects.
                    societyParcelables.add(new TheaterParcelable((Theater) bean));
                }

                onPageLoaded(societyParcelables);

            } else {
                // Rolls back the increment from requestPage so the retry asks for the same page
                // again.
                mCurrentPage--;
                onError();
            }
        }
    };


    public static class TheaterRoomRecyclerAdapter extends EasyBindingRecyclerAdapter<TheaterParcelable> {

        /**
         * The same holder is passed to every TheaterInfosVM this adapter creates.
         */
        public CoordinatorLayoutHolder mCoordinatorLayoutHolder;

        public TheaterRoomRecyclerAdapter(Context context, CoordinatorLayoutHolder coordinatorLayoutHolder, EasyDatasource datasource) {
            super(context, datasource);
            mCoordinatorLayoutHolder = coordinatorLayoutHolder;
        }

        @Override
        public int getCellLayoutId(int i) {
            return R.layout.theater_infos;
        }

        @Override
        public BaseObservable getViewModel(BindingViewHolder holder, TheaterParcelable theater, int position) {
            return new TheaterInfosVM(holder.getContext(), LoginManager.get(), null, theater.theater, mCoordinatorLayoutHolder);
        }

        @Override
        public int getErrorLayoutId() {
            return R.layout.default_empty_view;
        }

        @Override
        public BaseObservable getErrorViewModel(BindingViewHolder holder) {
            // The error cell reuses the my-theaters empty model with argument 1, where the movie
            // tab passes 2.
            return new MovieShowtimeMyTheatersEmptyViewModel(holder.getContext(), 1);
        }
    }
}
