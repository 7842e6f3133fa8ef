/*
 * Fills a native advance-ticket block on a movie page and puts a count of theaters showing the
 * movie in its subtitle. bindData hands the movie to updateView, then registers for a location:
 * the first fix starts a showtime query around that point, and a timeout starts one at
 * InterUtils.getCapitalGeoCode() instead. Both queries answer mQueryCallback, which turns the
 * feed's total result count into a plural subtitle.
 */
package com.galbelix.androidapp.fragments.movie.preview;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class MoviePreviewNativeFragment extends PreviewNativeFragment implements IPartFragment<Movie, Movie>, ACLocationManager.ACLocationListener {

    /**
     * Last fix from ACLocationManager. It is null until the first locationChanged and is reset by
     * locationTimeout; locationChanged uses its null state to tell a first fix from a later one.
     */
    public Location mLastLocation;
    public QueryCallback<FeedGeneric> mQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // Results are dropped once the fragment is detached, because getResources needs an
            // attached context. A failed or empty response leaves the subtitle as it was.
            if(isAdded() && getActivity() != null && queryResultInfo.isSuccess() && feedGeneric != null) {
                int nbTheater = feedGeneric.getTotalResults();
                // The count both selects the plural form and fills the format argument, so a total
                // of 3 gives the plural entry for 3 with 3 inserted.
                String preventNumberTheater = getResources().getQuantityString(R.plurals.MOVIE_watch_again_nb_theaters, nbTheater, nbTheater);
                updateSubTitle(preventNumberTheater);
            }
        }
    };

    @Override
    public int getLayoutId() {
        if (getResources().getBoolean(R.bool.isTablet))
            return R.layout.block_tablet_preview_native;
        else
            return R.layout.block_movie_preview_native;
    }

    @Override
    public void locationChanged(Location location) {
        // Unregistering here keeps later location updates from reaching this fragment until
        // bindData registers again.
        ACLocationManager.getInstance().removeListener(this);
        boolean alreadyHaveLocation = mLastLocation != null;
        mLastLocation = location;

        // Only the first fix loads nearby showtimes; when a location is already held, a later fix
        // does not query again.
        if (bean != null && !alreadyHaveLocation) {
            loadPreviewsLocal();
        }
    }

    @Override
    public void locationTimeout() {
        ACLocationManager.getInstance().removeListener(this);
        mLastLocation = null;
        if (bean != null) {
            loadPreviewsFrance();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean showPartFragment() {
        return showFragment();
    }

    @Override
    public boolean showTitle() {
        return true;
    }

    @Override
    public void tagPresaleClick() {
        // TAG GA
        TagManager.ga().event(Category.UX, "Clic")
                .label("Movie_PreSale_MoviePage")
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(bean))
                .tag();
    }

    @Override
    public void bindData(@Nullable Movie dataObject) {
        this.bean = dataObject;
        updateView(dataObject);
        if (dataObject != null) {
            // Registering this fragment leads to locationChanged or locationTimeout, which start
            // the theater count query; a null movie skips both.
            ACLocationManager.getInstance().requestLocation(getActivity(), this, true);

            // The description replaces the title only when the ticket sale has a non-empty article
            // title.
            if (bean.getTicketSale() != null && !TextUtils.isEmpty(bean.getTicketSale().getArticleTitle())) {
                updateTitle(bean.getTicketSale().getDescription());
            }
        }
    }

    @Override
    public Movie convert(@Nullable Movie dataObject) {
        return dataObject;
    }

    private void loadPreviewsFrance() {
        ShowtimeQueries.getShowtimesOfMovie(0, InterUtils.getCapitalGeoCode(), 2000, 1,
                bean.getCode(), null, mQueryCallback);
    }

    private void loadPreviewsLocal() {
        ShowtimeQueries.getShowtimesOfMovie(0, mLastLocation.getLatitude(),  mLastLocation.getLongitude(), 2000, 1,
                bean.getCode(), null, mQueryCallback);
    }
}
