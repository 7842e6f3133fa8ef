/*
 * Hosts the showtime section of a movie page and picks which child fragment fills it. The movie
 * comes from the arguments that newInstance attaches and onCreate extracts, so the fragment must
 * be built through newInstance. onCreateView chooses an ad-driven pre-ticket fragment, a plain
 * pre-ticket fragment or the default one, or it hides the section when the movie has no showtime;
 * setFragment does the swap and skips it once the fragment is detached. Separately, onViewCreated
 * starts a MacDo native ad request, and checkShowtimeDays asks whether the movie has screenings
 * near a location or in given theaters.
 */
package com.galbelix.androidapp.fragments.movie.showtime;

import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.ads.rework.SmartIds;
import com.galbelix.androidapp.ads.rework.SmartTargets;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.databinding.MovieShowtimeContainerFragmentBinding;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.ads.MacDoShowtimeVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieOnScreen;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.ShowtimeDays;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class MovieShowtimeControllerFragment extends Fragment {

    /**
     * Id of the latest checkShowtimeDays query. Responses carrying another id are ignored, and the
     * field goes back to 0 once a matching response is handled.
     */
    public int mCurrentQueryId;
    public MovieShowtimeContainerFragmentBinding mBinding;
    public Movie mMovie;
    /**
     * Read by the title click, where null is treated like true.
     */
    public Boolean mHasNoShowtimeInMyTheater;
    public ShowtimeDaysResponse mShowtimeDaysResponse;

    public static MovieShowtimeControllerFragment newInstance(final Movie pMovie) {
        final MovieShowtimeControllerFragment f = new MovieShowtimeControllerFragment();
        new BundleManager()
                .attachMovie(pMovie)
                .into(f);
        return f;
    }

    public interface OnShowtimeDaysResponse {
        void onShowtimeDaysResponse(boolean hasShowtime);
    }

    public View.OnClickListener mTitleOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The value 1 is passed only when mHasNoShowtimeInMyTheater is explicitly false and
            // GPS is on; a null flag, a true flag or GPS off all give 0.
            if (mHasNoShowtimeInMyTheater != null
                    && !mHasNoShowtimeInMyTheater
                    && LocationUtil.isGPSActivated(getContext()))
                ActivityOpener.openShowtime(getContext(), mMovie.getCode(), 1, null);
            else
                ActivityOpener.openShowtime(getContext(), mMovie.getCode(), 0, null);
        }
    };

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreateView calls mMovie.hasShowtime() right after this, so the arguments from
        // newInstance must be present.
        mMovie = new BundleManager()
                .from(this)
                .extractMovie();
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.movie_showtime_container_fragment, container, false);

        if (mMovie.hasShowtime()) {
            // In-app profile movies wait for an ad response before any child is shown, and the
            // progress view stays visible until setFragment hides it.
            if (isInAppProfile()) {
                launchSmartPreTickets();
            }
            else if (mMovie.isPreview() || mMovie.isPresale()) {
                // Preview or presale movies outside the in-app profile get the pre-ticket fragment
                // without ad data.
                setPreTicketFragment();
            }
            else {
                setDefaultFragment();
            }

            mBinding.showtimeTitle.setOnClickListener(mTitleOnClickListener);
        }
        else {
            // With no showtime, the whole section is hidden and neither a child fragment nor the
            // title click is set, though onViewCreated still runs the MacDo request.
            mBinding.getRoot().setVisibility(View.GONE);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        launchSmartMacDoRequest();
    }

    /**
     * Each call takes a new query id and a new response object, so the answer to an earlier call
     * no longer matches mCurrentQueryId and is dropped. This overload searches around the
     * location's coordinates.
     */
    public void checkShowtimeDays(final Location location, final OnShowtimeDaysResponse onShowtimeDaysResponse) {
        mCurrentQueryId = VolleyHelper.getUniqueQueryId();
        mShowtimeDaysResponse = new ShowtimeDaysResponse(onShowtimeDaysResponse);
        ShowtimeDays.getShowtimesOfTheater(mCurrentQueryId, null, mMovie.getCode(), false,
                14, location.getLatitude(), location.getLongitude(), 20, null, null, mShowtimeDaysResponse);
    }

    /**
     * Same flow as the location overload, but it sends the collected theater codes with zero
     * coordinates; an empty list sends an empty code list.
     */
    public void checkShowtimeDays(final List<Theater> theaters, final OnShowtimeDaysResponse onShowtimeDaysResponse) {
        mCurrentQueryId = VolleyHelper.getUniqueQueryId();
        final List<String> theaterCodes = new ArrayList<>();

        for (final Theater theater : theaters) {
            theaterCodes.add(theater.getCode());
        }

        mShowtimeDaysResponse = new ShowtimeDaysResponse(onShowtimeDaysResponse);
        ShowtimeDays.getShowtimesOfTheater(mCurrentQueryId, theaterCodes, mMovie.getCode(), false,
                14, 0, 0, 0, null, null, mShowtimeDaysResponse);
    }

    public class ShowtimeDaysResponse implements QueryCallback<FeedGeneric> {

        public OnShowtimeDaysResponse mOnShowtimeDaysResponse;

        public ShowtimeDaysResponse(final OnShowtimeDaysResponse onShowtimeDaysResponse) {
            mOnShowtimeDaysResponse = onShowtimeDaysResponse;
        }

        @Override
        public void onQueryFinished(final int queryId, final QueryResultInfo queryResultInfo, final FeedGeneric feedGeneric) {
            // When any condition fails, the listener is never called, so a failed query leaves the
            // caller without an answer.
            if (mCurrentQueryId == queryId
                    && queryResultInfo.isSuccess()
                    && feedGeneric != null
                    && !FragmentUtil.isActivityNullOrDestroyed(getActivity())
                    && feedGeneric.getFeed() != null
                    && feedGeneric.getFeed().getOnShow() != null
                    && feedGeneric.getFeed().getOnShow().getOnScreen() != null) {

                // On ne traite les résultats que si c'est la query en cours qui a répondu
                mCurrentQueryId = 0;

                // Vrai si au moins une séance est à l'affiche
                boolean bFutureShowtimesFound = false;

                // Stops at the first entry that is on screen; an empty list reports false.
                for (final MovieOnScreen movieOnScreen : feedGeneric.getFeed().getOnShow().getOnScreen()) {
                    if (movieOnScreen.isOnScreen()) {
                        bFutureShowtimesFound = true;
                        break;
                    }
                }

                // With a null listener, the result of the query goes unused.
                if (mOnShowtimeDaysResponse != null) {
                    mOnShowtimeDaysResponse.onShowtimeDaysResponse(bFutureShowtimesFound);
                }
            }
        }
    }

    public void setDefaultFragment() {
        setFragment(MovieShowtimeDefaultFragment.newInstance(mMovie));
    }

    public void setPreTicketFragment() {
        setFragment(MovieShowtimePreTicketFragment.newInstance(mMovie));
    }

    public void setPreTicketFragment(@Nullable final SmartResponse pSmartResponse) {
        setFragment(MovieShowtimePreTicketFragment.newInstance(mMovie, pSmartResponse));
    }

    public void setFragment(final Fragment pFragment) {
        // Ad callbacks can arrive after the fragment is detached, and getChildFragmentManager
        // would then throw, so the swap is skipped.
        if (!isAdded()) {
            return;
        }

        mBinding.movieShowtimeProgress.setVisibility(View.GONE);
        // Hiding the progress view here means whichever child arrives ends the loading state, and
        // a later call replaces the current child in the same container.
        FragmentUtil.replaceFragment(getActivity(), getChildFragmentManager(), mBinding.movieShowtimeContainer.getId(), pFragment);
    }

    /**
     * True when the movie id is in either the presale list or the preview list.
     */
    public boolean isInAppProfile() {
        return PreviewHelper.isInAppProfilePresale(mMovie)
                || PreviewHelper.isInAppProfilePreview(mMovie);
    }

    /**
     * The pre-ticket fragment always follows: with the parsed SmartResponse on success, and
     * without ad data on error.
     */
    public void launchSmartPreTickets() {
        EasySmartArgs lArgs = EasySmartArgs.Builder
                .with(SmartIds.getPreTicketPageId(getContext()), SmartIds.getPreTicketNativeFormat(getContext()))
                .master(SmartIds.getPreTicketMaster(getContext()))
                .targets(SmartTargets.movieTargets(mMovie))
                .build();

        EasySmartQueriesManager.get()
                .request(lArgs,
                        new EasyOnSmartNativeResult<SmartResponse>(SmartResponse.class) {
                            @Override
                            public void onSmartNativeSuccess(final SmartResponse result) {
                                setPreTicketFragment(result);
                            }

                            @Override
                            public void onSmartNativeError(final Exception error) {
                                setPreTicketFragment();
                            }
                        });
    }

    public void launchSmartMacDoRequest() {
        // Hidden first so the block stays hidden on error and when no request is made.
        mBinding.adsMcdoMovieShowtime.getRoot().setVisibility(View.GONE);

        // The request is made only when InterUtils.isGalbelix is true for this context.
        if (InterUtils.isGalbelix(getContext())) {
            final EasySmartArgs lArgs = EasySmartArgs.Builder.with(
                    SmartIds.getMovieMacDoPageId(getContext()),
                    SmartIds.getMacDoNativeFormat(getContext())
            )
            .targets(SmartTargets.movieTargets(mMovie))
            .build();

            EasySmartQueriesManager.get()
                .request(lArgs,
                        new EasyOnSmartNativeResult<SmartResponse>(SmartResponse.class) {
                            @Override
                            public void onSmartNativeSuccess(final SmartResponse result) {
                                // On success the block is shown and bound to a MacDoShowtimeVM
                                // built from the response.
                                mBinding.adsMcdoMovieShowtime.getRoot().setVisibility(View.VISIBLE);
                                mBinding.adsMcdoMovieShowtime.setViewModel(new MacDoShowtimeVM(getContext(), result));
                            }

                            @Override
                            public void onSmartNativeError(final Exception error) {

                            }
                        });
        }
    }
}
