/*
 * Shows how many preview screenings a movie has and opens its preview showtimes when tapped.
 * bindData and onResume call updateData while no count is known. updateData asks for the device
 * location when GPS is on, and the location callbacks then fetch nearby statistics; on a timeout,
 * or with GPS off, nationwide statistics are fetched instead. The shared query callback stores the
 * premiere count and decides whether the block is visible. mLastLocation also chooses the wording
 * and which showtime tab opens.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoviePreviewShowtimeActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Statistics;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class PreviewFragment extends SimpleFragment implements ACLocationManager.ACLocationListener {

    public TextView mTextView;
    /**
     * Null before the first fix and again after a timeout; it picks local versus nationwide
     * statistics.
     */
    public Location mLastLocation;
    /**
     * Null until a statistics query succeeds, and while it is null bindData and onResume trigger a
     * new fetch.
     */
    public Integer mPreviewCount;

    public QueryCallback<FeedGeneric> mQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int requestCode, QueryResultInfo queryInfo, FeedGeneric ret) {
            // Results that arrive after the fragment is detached are ignored, because getString
            // and the view updates below need it attached.
            if (!isAdded()) {
                return;
            }

            Statistics curStatistics = null;

            // Only the first movie in the feed is read; a failed query, a null feed or an empty
            // list leaves curStatistics null.
            if (queryInfo.isSuccess() && ret != null && ret.getFeed() != null && !IterUtil.isEmpty(ret.getFeed().getMovie())) {
                Movie curMovie = ret.getFeed().getMovie().get(0);
                curStatistics = curMovie.getStatistics();
            }

            if (curStatistics != null) {
                mPreviewCount = curStatistics.getPremiereCount();
                setText();
            }

            // The block shows only with statistics, a nonzero count and no native preview ticket,
            // and a failed query hides it. For example, a count of 0 hides the block even though
            // setText has already run.
            if (curStatistics != null && mPreviewCount != 0 && !PreviewHelper.showPreviewTicketNative((Movie) bean)) {
                mainView.setVisibility(View.VISIBLE);
            } else {
                mainView.setVisibility(View.GONE);
            }
        }
    };

    private void loadPreviewsFrance() {
        MovieQueries.getMovieStats(OtherUtils.getRandomInt(), bean.getCode(), mQueryCallback);
    }

    /**
     * Requires mLastLocation to be non-null, and callers invoke it only after a fix has been
     * stored.
     */
    private void loadPreviewsLocal() {
        MovieQueries.getMovieStats(OtherUtils.getRandomInt(), bean.getCode(), mLastLocation.getLatitude(), mLastLocation.getLongitude(), mQueryCallback);
    }

    private void setText() {
        // The local wording is used only when a location is known and GPS is still on.
        boolean isValid = mLastLocation != null && LocationUtil.isGPSActivated(getActivity());
        String text = getString(isValid ? R.string.MOVIE_preview_geoloc : R.string.MOVIE_preview_france);

        if (this.mPreviewCount != null) {
            // For example, a count of 12 gives "12 " followed by the string, and a null count
            // leaves the string unchanged.
            text = this.mPreviewCount + " " + text;
        }

        this.mTextView.setText(text);
    }

    @Override
    public void bindData(MainDetailsBean bean) {
        super.bindData(bean);

        // Hides the block and fetches a count until one exists; once a count is known, rebinding
        // does not fetch again.
        if (this.mPreviewCount == null) {
            this.mainView.setVisibility(View.GONE);
            updateData();
        }
    }

    @Override public boolean canBeVisible(MainDetailsBean bean) {
        if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            if (movie.hasPreview() && !PreviewHelper.showPreviewTicketNative(movie)) {
                return true;
            }
        }
        return false;
    }

    @Override public void locationChanged(Location location) {
        // True only if a location was already held, so only the first fix after a null location
        // triggers a local fetch; later fixes just replace mLastLocation.
        boolean gotFirstLocation = (mLastLocation != null);
        mLastLocation = location;

        if (bean != null && !gotFirstLocation) {
            //we have a movie but we only have France Stats, so we can load local info
            loadPreviewsLocal();
        }
    }

    @Override public void locationTimeout() {
        // location manager did not find position, reset location to null
        mLastLocation = null;
        if (bean != null) {
            //no location but movie, so load France info
            loadPreviewsFrance();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            mTextView = (TextView) view.findViewById(R.id.preview_text);
            // The title block is made non-clickable, and taps are handled on the preview text set
            // up in updateUI.
            view.findViewById(R.id.title_block).setClickable(false);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.mPreviewCount == null) {
            updateData();
        }
    }

    public void updateData() {
        // Nothing is fetched unless a Movie with a preview is bound and the fragment has an
        // activity.
        if (this.bean != null && bean instanceof Movie && ((Movie) bean).hasPreview() && getActivity() != null) {
            if (LocationUtil.isGPSActivated(getActivity())) {
                if (mLastLocation == null) {
                    ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
                } else {
                    loadPreviewsLocal();
                }
            } else {
                // no gps -> load default French values
                loadPreviewsFrance();
            }
        }
    }

    @Override
    public void updateUI(final MainDetailsBean bean) {
        // The text is set without the count; setText adds the count in front once statistics
        // arrive.
        this.mTextView.setText(LocationUtil.isGPSActivated(getActivity()) ? R.string.MOVIE_preview_geoloc : R.string.MOVIE_preview_france);
        this.mTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null && bean != null) {
                    ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.UX, "Clic")
                            .label("Movie_Premiere_Presale")
                            .customDimens(GoogleAnalyticsTag.getMovieCustomDims((Movie) bean)))
                            .tag();
                    // Opens the showtimes on the near tab when a location is known, and on the
                    // search tab otherwise.
                    MoviePreviewShowtimeActivity.openMe(getActivity(), bean.getId(), ((Movie) bean).getOnShow(), mLastLocation == null ? MoviePreviewShowtimeActivity.SEARCH_INDEX : MoviePreviewShowtimeActivity.NEAR_INDEX);
                }
            }
        });
    }


    @Override
    public void tag(ACTagManager.TagInterface.Action val, Object... params) {

    }

    @Override
    public int getLayout() {
        return R.layout.block_preview;
    }

    @Override
    public void onNextClick() {

    }
}
