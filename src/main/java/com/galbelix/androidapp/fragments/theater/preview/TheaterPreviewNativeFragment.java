/*
 * Shows a native ad card on a theater page only when the theater is open to sales, at least one
 * presale or preview movie id is known, the ad server answers, and that movie has matching
 * showtimes in this theater. Each stage starts the next from its callback: theater details, then
 * the ad request, then a showtimes query for the ad's target movie, then the movie query that
 * fills the view. Every query stores its id in a field, and its callback acts only on a result
 * whose id matches, so a superseded request is ignored. State passes between stages through the
 * theater code, the ad response, the chosen showtimes and the loaded movie.
 */
package com.galbelix.androidapp.fragments.theater.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.fragments.movie.preview.PreviewNativeFragment;
import com.galbelix.androidapp.tablet.activities.TheaterShowtimeActivity;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Implementation of native ad preview model used on theater details page
 *
 * Fragment code flow :
 * 1. first `onViewCreated` request theater by `TheaterQueries.getTheater`
 * 2. launch smart request
 * 3. on success response request showtime with `ShowtimeQueries.getShowtimesOfMovieByTheaters`
 * 4. request movie with `MovieQueries.getMovie`
 * 5. update view
 * 6. start ad tag impression
 *
 * {@link PreviewNativeFragment} provides basics for preview native fragments to tag impression etc..
 */
@Deprecated
public class TheaterPreviewNativeFragment extends PreviewNativeFragment {

    /**
     * Set by the showtimes callback to the first entry that matches the ad's target lists. It is
     * read for the booking date and the click tag, and is null until a match is found.
     */
    public MovieShowtimes movieShowtimes;

    /**
     * Read from the arguments in onCreate, so it is set before onViewCreated starts the query
     * chain. It serves as the theater query key, the ad target and the booking destination.
     */
    public String mTheaterCode;

    /**
     * Stored on ad success; the showtimes and movie callbacks read its target and description, so
     * they rely on the ad having answered first.
     */
    public SmartResponse mSmartResponse;
    /**
     * Set only when the movie query succeeds; getMovieDate and onClickBooking read it.
     */
    public Movie mRequestedMovie;

    /**
     * track theater query id, initialized to 0
     */
    public int mTheaterQueryId = 0;

    /**
     * callback on load of theater details
     */
    public QueryCallback<TheaterDetails> mTheaterCallback = new QueryCallback<TheaterDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, TheaterDetails data) {
            // A newer requestTheater overwrites the id, so the answer to an older request fails
            // this match and is dropped.
            if (mTheaterQueryId == queryId) {
                if (resultInfo.isSuccess() && data != null && getActivity() != null) {
                    // Clears the pending id once a valid theater has arrived.
                    mTheaterQueryId = 0;

                    // The ad is requested only if the theater sells tickets and the presale or
                    // preview id list is non-empty; otherwise the chain stops here and the card is
                    // never filled.
                    if (DataManager.get().isTheaterOpenToSales(data.getTheater())
                            && (!IterUtil.isEmpty(DataManager.get().getPresaleMovieIds()) || !IterUtil.isEmpty(DataManager.get().getPreviewMovieIds()))) {
                        //request smart
                        requestSmart();
                    }
                }
            }
        }
    };

    /**
     * callback to get smart native ad success or failed
     */
    public EasyOnSmartNativeResult<SmartResponse> smartCallback = new EasyOnSmartNativeResult<SmartResponse>(SmartResponse.class) {
        @Override
        public void onSmartNativeSuccess(SmartResponse data) {
            // Must be stored before requestShowtime, because the later callbacks read the target
            // and description from this field.
            mSmartResponse = data;
            // The ad's target is used as the movie id for the showtime lookup.
            requestShowtime(mSmartResponse.getTarget(), mTheaterCode);
        }

        // An ad error requests nothing further, so the card stays empty.
        @Override
        public void onSmartNativeError(Exception e) {

        }
    };

    public int mShowtimesQueryId = 0;

    public QueryCallback<FeedGeneric> mShowtimesCallback = new QueryCallback<FeedGeneric>() {

        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric data) {
            // Requires a matching id, a live activity and a non-null feed before any list is read.
            if (mShowtimesQueryId == queryId && resultInfo.isSuccess() && getActivity() != null && data != null && data.getFeed() != null) {
                mShowtimesQueryId = 0;

                // The query names a single theater, so only the first TheaterShowtimes entry is
                // examined.
                List<TheaterShowtimes> listTheaterShowtimes = data.getTheaterShowtimes();
                if (!IterUtil.isEmpty(listTheaterShowtimes) && !IterUtil.isEmpty(listTheaterShowtimes.get(0).getMovieShowtimes())) {
                    // Checks whether the target movie is in the preview list, the presale list, or
                    // both; a movie can pass either check.
                    boolean containPreview = DataManager.get().getPreviewMovieIds().contains(mSmartResponse.getTarget());
                    boolean containPresale = DataManager.get().getPresaleMovieIds().contains(mSmartResponse.getTarget());

                    boolean found = false;
                    for (MovieShowtimes movieShowtimes : listTheaterShowtimes.get(0).getMovieShowtimes()) {
                        // Because && binds tighter than ||, this selects a preview showtime when
                        // the target is a preview movie, or a non-preview showtime when it is a
                        // presale movie. For example, a target found only in the presale list
                        // picks the first entry whose isPreview() is false.
                        if (containPreview && movieShowtimes.isPreview() || containPresale && !movieShowtimes.isPreview()) {
                            // The qualified name is needed because the loop variable hides the
                            // field of the same name.
                            TheaterPreviewNativeFragment.this.movieShowtimes = movieShowtimes;
                            found = true;
                            break;
                        }
                    }

                    // With no matching showtime the movie is never requested, so nothing is
                    // displayed.
                    if (found) {
                        // we have presales for this movie in this theater : request movie
                        requestMovie(mSmartResponse.getTarget());
                    }
                }
            }
        }
    };

    /**
     * query id on get movie details
     */
    public int mMovieQueryId;

    //on query movie callback
    public QueryCallback<MovieDetails> mQueryMovieCallback = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, MovieDetails data) {
            // Besides the id match, the movie itself must be present before the view is updated.
            if (mMovieQueryId == queryId && resultInfo.isSuccess() && getActivity() != null && data != null && data.getMovie() != null) {
                mRequestedMovie = data.getMovie();
                updateView(mRequestedMovie);
                updateTitle(mRequestedMovie.getTitle());
                // Impression tagging starts only after the card holds the movie's content.
                startHitOnVisible();

                // The subtitle comes from the ad's description, not from the movie.
                updateSubTitle(mSmartResponse.getDescription());
            }
        }
    };


    /**
     * The theater code goes under "INTENT_MODEL_ID", the key that onCreate reads back.
     */
    public static TheaterPreviewNativeFragment getInstance(String theaterCode) {
        TheaterPreviewNativeFragment fragment = new TheaterPreviewNativeFragment();
        Bundle args = new Bundle();

        args.putString("INTENT_MODEL_ID", theaterCode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean showFragment() {
        return true;
    }

    @Override
    public boolean showTitle() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The tablet flag in resources selects the layout.
        if (getResources().getBoolean(R.bool.isTablet)) {
            return R.layout.block_tablet_preview_native;
        } else {
            return R.layout.cell_theater_native_card;
        }
    }

    @Nullable
    public Date getMovieDate() {
        // A preview movie uses the day of its first screening entry; any other movie uses the
        // release date of the inherited bean. Null is returned when neither applies.
        if (PreviewHelper.isInAppProfilePreview(mRequestedMovie)) {
            if(movieShowtimes != null && !IterUtil.isEmpty(movieShowtimes.getScr())) {
                return movieShowtimes.getScr().get(0).getDayDate();
            }
        } else if (bean.getRelease() != null) {
            return bean.getRelease().getReleaseDate();
        }
        return null;
    }

    @Override
    public void onClickBooking() {
        // On tablets this opens the theater showtime screen with the movie and date; on phones it
        // opens the theater page.
        if (getResources().getBoolean(R.bool.isTablet)) {
            TheaterShowtimeActivity.openMe(getContext(), mTheaterCode, NavigationOrigin.FICHE_THEATER_PREVIEW, mRequestedMovie, getMovieDate());
        } else {
            ActivityOpener.openFiche(getContext(), mTheaterCode, MetaModel.MODEL_TYPE.theater, NavigationOrigin.PUB);
        }
    }

    @Override
    public void tagPresaleClick() {
        // The click event carries custom dimensions built from the selected showtimes.
        TagManager.ga().event(Category.UX, "Clic")
                .label("Movie_PreSale_TheaterPage")
                .customDimens(GoogleAnalyticsTag.getMovieShowtimes(movieShowtimes))
                .tag();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on arguments set by getInstance.
        mTheaterCode = getArguments().getString("INTENT_MODEL_ID");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Starts the chain that ends with the ad card being filled.
        requestTheater(mTheaterCode);
    }

    public void requestMovie(String movieCode) {
        // The id is stored before the query is fired, so the callback can match it.
        mMovieQueryId = VolleyHelper.getUniqueQueryId();
        MovieQueries.getMovie(mMovieQueryId, movieCode, mQueryMovieCallback);
    }

    public void requestShowtime(String movieId, String theaterId) {
        // get last showtimes id
        mShowtimesQueryId = VolleyHelper.getUniqueQueryId();

        // The lookup is restricted to this one theater.
        List<String> theaterIds = Collections.singletonList(theaterId);

        // fire the query
        ShowtimeQueries.getShowtimesOfMovieByTheaters(mShowtimesQueryId,
                1,
                movieId,
                theaterIds,
                null,
                null,
                mShowtimesCallback);
    }

    public void requestSmart() {
        // Page and format ids come from the theater-page native preview ad configuration.
        AdManager.SmartAdIds fisheSalle = AdManager.get().getSmartAdsData().fiche_salle.NativePreview;
        // The ad is targeted by theater code; the response's target is later treated as a movie
        // id.
        EasySmartArgs args = EasySmartArgs.Builder.with(fisheSalle.pageId, fisheSalle.formatId)
                .target(mTheaterCode)
                .master(false).build();

        // The result arrives in smartCallback.
        EasySmartQueriesManager.get().request(args, smartCallback);
    }

    public void requestTheater(String theaterCode) {
        // Stores the id before firing, as the other request methods do.
        mTheaterQueryId = VolleyHelper.getUniqueQueryId();
        TheaterQueries.getTheater(mTheaterQueryId, theaterCode, mTheaterCallback);
    }

}
