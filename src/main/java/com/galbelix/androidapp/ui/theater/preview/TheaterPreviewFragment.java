/*
 * Paged list of preview showings for one theater, built on AbstractShowlistFragment. The Theater
 * comes from the arguments set by newInstance. Each requestPage asks ShowtimeQueries for the next
 * page of this theater's previews, and mQueryCallback passes every reply to the inherited
 * processQueryFinished. Movie rows are bound with MovieShowtimePreviewVM, and a screen tag is sent
 * on every resume.
 */
package com.galbelix.androidapp.ui.theater.preview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.ui.common.showtime.ShowtimeAdapter;
import com.galbelix.androidapp.ui.movieshowtime.MovieShowtimePreviewVM;
import com.galbelix.androidapp.ui.theater.showtime.AbstractShowlistFragment;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.MovieParcelable;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class TheaterPreviewFragment extends AbstractShowlistFragment
{
    public Theater mTheater;

    @Override
    public Boolean isDealingWithPreview() {
        // Marks this list as dealing with previews for the shared showtime code in the base class.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Needed by the adapter, the query and the tag, so it must be set before any of them run.
        mTheater = new BundleManager().from(this).extractTheater();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Lets the list's scrolling be shared with an outer scrolling parent.
        getRecyclerView().setNestedScrollingEnabled(true);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Runs on every resume, so returning to this screen tags it again.
        tag();
    }

    // region Private methods

    private void tag()
    {
        ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_Premieres").customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheater))).tag();
    }

    // endregion

    // region AbstractShowlistFragment

    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView recyclerView)
    {
        return new ShowtimeAdapter(mTheater, getContext(), recyclerView)
        {
            @Override
            public BaseObservable getMovieViewModel(BindingViewHolder holder, Parcelable data, int position)
            {
                // Overrides only the movie rows; the showtime argument is null and the last
                // argument is true.
                return new MovieShowtimePreviewVM(holder.getContext(), ((MovieParcelable) data).movie,null,true);
            }
        };
    }

    @Override
    public Class<?> getDataClass()
    {
        // Items in the feed are the MergedShowtimeMovie type defined in ShowtimeAdapter.
        return ShowtimeAdapter.MergedShowtimeMovie.class;
    }

    // endregion

    // region Paging

    @Override
    public void requestPage(boolean forceRefresh)
    {
        // Pre-increments mCurrentPage, so each call asks for the page after the last one
        // requested; forceRefresh is not read here.
        ShowtimeQueries.getPreviewOfTheater(mCurrentQueryId, ++mCurrentPage, mTheater.getCode(), mQueryCallback);
    }

    /**
     * Kept as a field so every page query shares one callback, which defers to
     * processQueryFinished.
     */
    public QueryCallback<FeedGeneric> mQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric genericFeed) {
            processQueryFinished(queryId, queryResultInfo, genericFeed);
        }
    };

    public static TheaterPreviewFragment newInstance(Theater theater)
    {
        TheaterPreviewFragment fragment = new TheaterPreviewFragment();
        // The theater goes into the arguments here so that onCreate can read it back after the
        // fragment is recreated.
        new BundleManager().attachTheater(theater).into(fragment);
        return fragment;
    }

    // endregion
}
