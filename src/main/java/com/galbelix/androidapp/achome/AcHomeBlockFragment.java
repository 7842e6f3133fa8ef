/*
 * Movie page section that tells users where they can watch a film again and links to the external
 * home app. bindData stores the movie, sets visibility through showPartFragment and wires the
 * click handlers. updateBlock builds a comma-joined summary of TV, VOD and DVD availability. When
 * a released DVD is the only thing to list, the DVD count is fetched asynchronously.
 * queryListCallback then stores the count, sets mNbDvdLoaded, rebuilds the text and shows the
 * view, which showPartFragment kept hidden on phones until then.
 */
package com.galbelix.androidapp.achome;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.WatchAgainMovieActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.movie.IPartFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.view.TextViewUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AcHomeBlockFragment extends Fragment implements IPartFragment<Movie, Movie> {

    /**
     * Phone-only availability text. It is null on tablets, so bindData skips updateBlock there.
     */
    public TextView mBlockText;
    /**
     * DVD and Blu-ray product total from the query; meaningful only once mNbDvdLoaded is true.
     */
    public int mNbDvd;
    public boolean mNbDvdLoaded;
    public View mTitle;
    public Movie mMovie;
    public View mAcHomeBanner;

    /**
     * True only for a movie with a DVD whose release date parses with ModelDateUtils.sdfYYMMdd and
     * lies before now. A null movie, a null date or an unparseable date all give false.
     */
    private boolean hasDVDReleased(Movie movie) {
        if (movie != null && movie.hasDVD() && movie.getDvdReleaseDate() != null) {
            try {
                return ModelDateUtils.sdfYYMMdd.parse(movie.getDvdReleaseDate()).before(new Date());
            } catch (ParseException pE) {
                // Unparseable date: treated as not released
            }
        }
        return false;
    }

    /**
     * The section qualifies when the movie has a broadcast, VOD or a released DVD, and the home
     * app ads are enabled.
     */
    private boolean isVisible(Movie movie) {
        return movie != null && (movie.hasBroadcast() || movie.hasVOD() || hasDVDReleased(movie)) && DataManager.get().displayACHomeAds();
    }

    public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(final int queryUniqueId, final QueryResultInfo resultInfo, final FeedGeneric feeds) {
            // Drops results that fail or arrive after the fragment is detached, since updateBlock
            // needs resources and mBlockText.
            if (isAdded() && getActivity() != null && resultInfo.isSuccess()) {
                if (feeds != null) {
                    mNbDvd = feeds.getTotalResults();
                    mNbDvdLoaded = true;
                    // On this second pass mNbDvdLoaded is true, so updateBlock uses the count and
                    // starts no new query.
                    updateBlock(mMovie);
                    if (getView() != null) {
                        // Made visible here because showPartFragment kept the section hidden while
                        // the count was unknown.
                        getView().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View rootView = pInflater.inflate(R.layout.fragment_achome_banner, pContainer, false);
        // Only phones get the detail title and the block text; on tablets both stay null and only
        // the banner is wired.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            mTitle = ViewHelper.findDetailTitle(rootView, R.string.MOVIE_watch_again);
            mBlockText = (TextView) rootView.findViewById(R.id.block_text);
        }
        mAcHomeBanner = rootView.findViewById(R.id.achome_banner);
        TextView lAcHomeTitle = (TextView) rootView.findViewById(R.id.achome_title);
        TextViewUtil.setTextColor(lAcHomeTitle,
                getString(R.string.ac_home_more),
                getString(R.string.ac_home_suffix),
                ContextCompat.getColor(getContext(), R.color.achome_red));
        return rootView;
    }

    @Override
    public boolean showPartFragment() {
        final boolean isVisible = isVisible(mMovie);
        if (isVisible) {
            if (getResources().getBoolean(R.bool.isTablet)) {
                return true;
            }

            if (mMovie.hasBroadcast()
                    && mMovie.getNextBroadcast() != null && mMovie.getNextBroadcast().getBroadcast() != null
                    && mMovie.getNextBroadcast().getBroadcast().getDatetime() != null) {
                return true;
            }
            if (mMovie.hasVOD()) {
                return true;
            }
            if (hasDVDReleased(mMovie) && !mNbDvdLoaded) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public void bindData(final Movie movie) {
        // Stored before showPartFragment reads it, and kept for the query callback's later
        // updateBlock call.
        mMovie = movie;
        if (getView() != null) {
            getView().setVisibility(showPartFragment() ? View.VISIBLE : View.GONE);
        }

        // The handlers capture this movie, so each bind rewires them for the new movie.
        if (isVisible(movie) && mAcHomeBanner != null) {
            mAcHomeBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ACHome.openACHome(getContext(), ACHome.Link.MOVIE, movie.getCode(), AcHomeSource.SEE_AGAIN_BLOCK);
                }
            });

            if (mTitle != null) {
                mTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WatchAgainMovieActivity.openMe(getActivity(), movie);
                        TagManager.ga().event(Category.UX, "Clic")
                                .label("Movie_OnVideoFooter")
                                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie))
                                .tag();
                    }
                });
            }

            if (mBlockText != null) {
                updateBlock(movie);
            }
        }
    }

    /**
     * Builds up to three parts in the order TV, VOD, DVD and joins them with ", ". The first part
     * found uses the detailed wording and later parts use a short label. A broadcast today plus
     * two VOD products gives "À la tv aujourd'hui" followed by the short VOD label. Two VOD
     * products alone give the VOD plural phrase for 2.
     */
    private void updateBlock(final Movie movie) {

        List<String> lines = new ArrayList<>();

        if (movie.hasBroadcast() && movie.getNextBroadcast() != null && movie.getNextBroadcast().getBroadcast() != null && movie.getNextBroadcast().getBroadcast().getDatetime() != null) {
            Date nextBroadcastDate = movie.getNextBroadcast().getBroadcast().getDatetime();
            Calendar nextBroadcastCalendar = Calendar.getInstance();
            nextBroadcastCalendar.setTime(nextBroadcastDate);
            nextBroadcastCalendar.set(Calendar.HOUR_OF_DAY, 0);
            nextBroadcastCalendar.set(Calendar.MINUTE, 0);
            nextBroadcastCalendar.set(Calendar.SECOND, 0);
            nextBroadcastCalendar.set(Calendar.MILLISECOND, 0);
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            todayCalendar.set(Calendar.MINUTE, 0);
            todayCalendar.set(Calendar.SECOND, 0);
            todayCalendar.set(Calendar.MILLISECOND, 0);
            // Both calendars are truncated to midnight so compareTo compares days only. A result
            // of 0 means the broadcast is today and 1 means a later day; past dates add nothing.
            int nextBroadcastComparedToToday = nextBroadcastCalendar.compareTo(todayCalendar);
            if (nextBroadcastComparedToToday == 0) {
                lines.add("À la tv aujourd'hui");
            } else if (nextBroadcastComparedToToday == 1) {
                lines.add("TV");
            }
        }

        if (movie.getProducts() != null && movie.getProducts().size() > 0) {
            int totalVod = 0;
            // Counts only products flagged as VOD; other product types are ignored.
            for (Product product : movie.getProducts()) {
                if (product.isVod()) {
                    totalVod++;
                }
            }
            if (totalVod > 0) {
                if (lines.isEmpty()) {
                    lines.add(getResources().getQuantityString(R.plurals.MOVIE_footer_broadcast_VOD, totalVod, totalVod));
                } else {
                    lines.add(getString(R.string.MOVIE_VOD));
                }
            }
        }

        if (hasDVDReleased(movie)) {
            if (lines.isEmpty()) {
                // When DVD is the only availability, a loaded count is used directly. Otherwise a
                // dvd_bluray product query starts, and this pass leaves out the DVD part until the
                // callback rebuilds the text.
                if (mNbDvdLoaded) {
                    lines.add(getResources().getQuantityString(R.plurals.MOVIE_footer_broadcast_DVD, mNbDvd, mNbDvd));
                } else {
                    ProductQueries.getProducts(VolleyHelper.getUniqueQueryId(), movie.getModelType(), movie.getCode(), ProductQueries.TYPES.dvd_bluray, ProductQueries.FILTERS.empty, 1, 0, queryListCallback);
                }
            } else {
                lines.add(getString(R.string.MOVIE_DVD));
            }
        }

        mBlockText.setText(TextUtils.join(", ", lines));
        // Tapping the text opens the watch-again screen for this movie and tags the click with the
        // movie's custom dimensions.
        mBlockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WatchAgainMovieActivity.openMe(getActivity(), movie);
                TagManager.ga().event(Category.UX, "Clic")
                        .label("Movie_OnVideoFooter")
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie))
                        .tag();
            }
        });
    }

    @Override
    public Movie convert(@Nullable Movie movie) {
        return movie;
    }
}
