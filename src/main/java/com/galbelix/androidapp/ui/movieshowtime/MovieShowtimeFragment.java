/*
 * Shows one movie's showtimes as a paged list in one of three modes, chosen by an index: 0 for the
 * user's favourite theaters, 1 for theaters near the device location, and 2 for a searched theater
 * or city. The movie is fetched first. Four header rows (movie info, mode navigation, mini map,
 * date timeline) are then appended, and mode-specific queries page showtime rows in below them.
 * Each query stores a fresh id, and its callback drops answers whose id no longer matches.
 * ContentManager holds the shared state (movie, mode, date, location, theater codes, loaded
 * showtimes) and hands mode-specific work to a delegate, while TheaterShowlistAdapter builds the
 * header views and binds the rows. Filter broadcasts, login results and location updates all feed
 * back into a reload.
 */
package com.galbelix.androidapp.ui.movieshowtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ga.GACustomDimensionsAC;
import com.galbelix.androidapp.ads.immersive.utils.ImmersiveFragmentCreator;
import com.galbelix.androidapp.ads.rework.SmartIds;
import com.galbelix.androidapp.ads.rework.SmartTargets;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.customview.HorizontalTimeline;
import com.galbelix.androidapp.databinding.CellShowtimeListBinding;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.common.FixedBottomViewOffsetManager;
import com.galbelix.androidapp.ui.common.MiniMap;
import com.galbelix.androidapp.ui.common.TitleParcelable;
import com.galbelix.androidapp.ui.common.showtime.ShowtimeAdapter;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidapp.ui.movieshowtime.header.MovieShowtimeHeader;
import com.galbelix.androidapp.ui.movieshowtime.navigation.MovieShowtimeNavigation;
import com.galbelix.androidapp.ui.movieshowtime.showtime.MovieShowtimeShowCellViewModel;
import com.galbelix.androidapp.ui.movieshowtime.showtime.empty.MovieShowtimeFilterEmptyView;
import com.galbelix.androidapp.ui.movieshowtime.showtime.mytheaters.empty.MovieShowtimeMyTheatersEmptyView;
import com.galbelix.androidapp.ui.movieshowtime.showtime.nearby.empty.MovieShowtimeNearByEmptyView;
import com.galbelix.androidapp.ui.movieshowtime.showtime.search.empty.MovieShowtimeSearchEmptyView;
import com.galbelix.androidapp.ui.theater.preview.ShowtimeListVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.FragmentUtil;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.MergedShowtime;
import com.galbelix.androidsdk.model.movie.MergedTheaterShowtimes;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterParcelable;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.immersive.utils.EasyImmersiveAdClickHandler;
import com.gardenor.core.ads.mediation.views.EasyMediationBannerContainer;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.core.ads.views.EasyBannerContainer;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.delegates.EasyRecyclerContainerDefaultImpl;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.core.recycler.views.EasyRecyclerView;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the list datasource, the location listener and the login listener. The same instance is
 * handed to the navigation header and to the empty views as their IMovieShowtime controller.
 */
public class MovieShowtimeFragment extends EasyRecyclerFragment implements IMovieShowtime,
        ACLocationManager.ACLocationListener, LoginManager.LoginCallBack {

    /**
     * Last page requested. loadShowtimes pre-increments it, so the first request after a reset
     * asks for page 1. The showtimes callback multiplies it by the page size to decide whether
     * more pages exist.
     */
    public int mCurrentPage = 0;
    /**
     * Ids of the latest movie, favourite-theater and showtimes requests. Each callback compares
     * the id it receives with these and ignores a mismatch. The movie and theater ids go back to 0
     * once their answer is used, so a second delivery with the same id no longer matches.
     */
    public int mTheaterQueryId;
    public int mMovieQueryId;
    public int mShowtimesQueryId;
    /**
     * Read by the paging base through hasNextPage. It becomes false whenever an empty view is
     * shown or a page comes back empty, and clearShowtimes sets it back to true.
     */
    public boolean mHasNextPage = true;

    /**
     * Set when loadBanner runs before the movie is known; the movie callback then loads the banner
     * and clears the flag.
     */
    public boolean mLoadBannerWhenMovieReady = false;
    /**
     * Set by onResume while the movie is still missing; ContentManager.setMovie sends the deferred
     * tag and clears the flag.
     */
    public boolean mTagTradelabWhenReady = false;

    /**
     * Filter button. It stays hidden until showtime rows arrive, or until an empty view is shown
     * while a filter is active.
     */
    public View mFilterBtn;
    public ViewGroup mEmptyViewContainer;
    /**
     * Keep the filter button and the empty-view container in step with the app bar offset. They
     * are only created when the host is a BaseCoordinatorActivity, and are detached again in
     * onDestroyView.
     */
    private FixedBottomViewOffsetManager mFilterBtnOffsetManager;
    private FixedBottomViewOffsetManager mEmptyViewOffsetManager;

    /**
     * Registered in onAttach for the local FILTER_INTENT_ACTION broadcast. A filter change first
     * lets the timeline compare the new filter, then drops the loaded rows and requests page 1
     * again. It finally logs a GA filter event carrying the selected card.
     */
    public BroadcastReceiver mUpdateReceiver =
            new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    getMyAdapter().updateTimeline();
                    reloadShowtimes();
                    TagManager.ga().event(Category.CRM, "Filter")
                            .label("Movie_Showtimes_Filter")
                            .customDimens(GACustomDimensionsAC.MOVIE_PASS.getIndex(), MovieShowtimeFilterManager.get().getCard())
                            .tag();
                }
            };

    /**
     * True while nearby mode waits for a location fix. loadDataAfterMovie then skips loading, and
     * the location callback starts the first request itself.
     */
    public boolean mWaitingForLocation = false;

    /**
     * Handles the movie lookup started by loadMovie. A stale, failed, null or typeless result is
     * dropped, and so is any answer that arrives after the activity is gone. On success it stores
     * the movie, appends the header rows, starts the mode's data load, and replays a banner load
     * that was waiting for the movie.
     */
    public QueryCallback<MovieDetails> mQueryMovieCallback =
            new QueryCallback<MovieDetails>() {

                @Override
                public void onQueryFinished(int queryID, QueryResultInfo queryResultInfo, MovieDetails result) {
                    if (mMovieQueryId != queryID || !queryResultInfo.isSuccess() || result == null
                            || result.getModelType() == null || getActivity() == null) {
                        return;
                    }

                    mMovieQueryId = 0;

                    mContentManager.setMovie(result.getMovie());
                    // Headers must be appended before any showtime row: hasShowtimes,
                    // firstShowtimeDataIndex and clearShowtimes all treat the first four rows as
                    // headers.
                    setupHeaders();
                    loadDataAfterMovie();

                    if (mLoadBannerWhenMovieReady) {
                        loadBanner();
                        mLoadBannerWhenMovieReady = false;
                    }
                }
            };

    /**
     * Handles the favourite-theater lookup for mode 0. Only Theater entries of the feed contribute
     * their codes; other social beans are skipped. The codes are stored and pushed to the timeline
     * before the showtimes query, which sends them as its theater list. With no favourites, the
     * empty view reports that case instead.
     */
    public QueryCallback<FeedGeneric> myTheatersCallback =
            new QueryCallback<FeedGeneric>() {

                @Override
                public void onQueryFinished(int queryID, QueryResultInfo queryResultInfo, FeedGeneric result) {
                    if (queryID != mTheaterQueryId || !queryResultInfo.isSuccess() || result == null
                            || FragmentUtil.isActivityNullOrDestroyed(getActivity())) {
                        return;
                    }

                    mTheaterQueryId = 0;

                    List<String> theaterCodes = new ArrayList<>();
                    if (result.getSocialBeans() != null) {
                        for (SocialBean bean : result.getSocialBeans()) {
                            if (bean instanceof Theater) {
                                theaterCodes.add(bean.getCode());
                            }
                        }
                    }

                    mContentManager.setMyTheaters(theaterCodes);
                    getMyAdapter().updateTimeline();

                    if (!IterUtil.isEmpty(theaterCodes)) {
                        loadShowtimes();
                    } else {
                        showEmptyView();
                    }
                }
            };

    /**
     * Turns one page of the showtimes feed into flat list rows. Loading is switched off first,
     * even for stale answers. A non-empty page shows the filter button and the timeline and hides
     * the empty view. An empty or rejected page stops paging, and shows the empty view only if no
     * showtime row was loaded before.
     */
    public QueryCallback<FeedGeneric> mShowtimesQueryCallback =
            new QueryCallback<FeedGeneric>() {
                @Override
                public void onQueryFinished(int queryID, QueryResultInfo queryResultInfo, FeedGeneric result) {
                    setLoading(false);
                    // Stays true for stale, failed or empty answers, so the fallback after this
                    // block runs.
                    boolean empty = true;

                    if (mShowtimesQueryId == queryID && queryResultInfo.isSuccess()
                            && getActivity() != null && result != null && result.getFeed() != null
                            && !IterUtil.isEmpty(result.getFeed().getTheaterShowtimes())) {
                        List<MergedTheaterShowtimes> showtimes = new ArrayList<>();

                        boolean first = true;
                        List<TheaterShowtimes> theaterShowtimesList = result.getFeed().getTheaterShowtimes();
                        // Points of interest come once per feed and are attached to the first
                        // theater only. configureMinimap later reads them back from the first
                        // stored theater.
                        List<Poi> pois = result.getFeed().getPoi();

                        for (TheaterShowtimes theaterShowtime : theaterShowtimesList) {
                            Theater theater = theaterShowtime.getPlace().getTheater();
                            if (first) {
                                theater.setPoi(pois);
                                first = false;
                            }
                            // Groups this theater's showtimes. Each MovieShowtimes entry becomes
                            // one MergedShowtime carrying its format, version, times, screen,
                            // preview flag and atmos flag.
                            MergedTheaterShowtimes mergedShowtimes = new MergedTheaterShowtimes(theater);

                            if (!IterUtil.isEmpty(theaterShowtime.getMovieShowtimes())) {
                                for (MovieShowtimes showtime : theaterShowtime.getMovieShowtimes()) {
                                    mergedShowtimes.addMergedShowtime(
                                            new MergedShowtime(
                                                    showtime.getScreenFormat(),
                                                    showtime.getVersion(),
                                                    showtime.getScr(),
                                                    showtime.getScreen(),
                                                    showtime.isPreview(),
                                                    showtime.hasAtmos()));
                                }
                            }

                            // A theater without any showtime is left out of both the rows and the
                            // stored list.
                            if (!IterUtil.isEmpty(mergedShowtimes.getMergedShowtimes())) {
                                showtimes.add(mergedShowtimes);
                            }
                        }

                        // Rows in display order. For example, a theater with three merged
                        // showtimes, one of them outdated, gives one theater row and two showtime
                        // rows. It also gets one title row if the outdated entry survives the
                        // check below.
                        List<Parcelable> vmData = new ArrayList<>();
                        for (MergedTheaterShowtimes mergedShowtimes : showtimes) {
                            vmData.add(mergedShowtimes);

                            // Outdated showtimes get no row of their own; they only decide whether
                            // a title row follows the theater's current showtimes.
                            List<MergedShowtime> filteredMergedShowtimes = mergedShowtimes.getOutdatedMergedShowtime();
                            List<MergedShowtime> currentMergedShowtimes = new ArrayList<>();
                            for (MergedShowtime mergedShowtime : mergedShowtimes.getMergedShowtimes()) {
                                if (!filteredMergedShowtimes.contains(mergedShowtime)) {
                                    vmData.add(new MergedTheaterShowtime(mergedShowtimes.getTheater(), mergedShowtime));
                                    currentMergedShowtimes.add(mergedShowtime);
                                }
                            }
                            // Workaround -> if same format and version just hide it
                            for (int i = filteredMergedShowtimes.size() - 1; i >= 0; i--) {
                                // Indexes run downward because entries are removed inside the
                                // loop. Only outdated entries that have a screen are checked. Each
                                // one is compared with the current entries collected just above,
                                // and the first version-and-format match removes it.
                                MergedShowtime filteredMergedShowtime = filteredMergedShowtimes.get(i);
                                if (filteredMergedShowtime.getScreen() != null) {
                                    for (int j = currentMergedShowtimes.size() - 1; j >= 0; j--) {
                                        if (filteredMergedShowtime.isSameVersionFormat(currentMergedShowtimes.get(j))) {
                                            filteredMergedShowtimes.remove(filteredMergedShowtime);
                                            break;
                                        }
                                    }
                                }
                            }

                            // At most one title row per theater, added when any outdated entry is
                            // left after the check above.
                            if (!IterUtil.isEmpty(filteredMergedShowtimes)) {
                                vmData.add(new TitleParcelable(mergedShowtimes.getOutdatedMergedShowtimeLabel(getContext())));
                            }
                        }

                        empty = IterUtil.isEmpty(vmData);
                        if (!empty) {
                            onPageLoaded(vmData);
                            // With a page size of 10, for example: after page 2 with 25 total
                            // results, 20 < 25 keeps paging on. After page 3, 30 < 25 is false and
                            // paging stops.
                            mHasNextPage = mCurrentPage * GalbeLixAPI.PAGE_COUNT_DEFAULT < result.getTotalResults();
                            // The stored list feeds the mini map markers. Both rows and stored
                            // theaters grow page by page until clearShowtimes empties them.
                            mContentManager.addShowtimesList(showtimes);
                            mFilterBtn.setVisibility(View.VISIBLE);
                            getMyAdapter().setHasNoContent(false);
                            getMyAdapter().displayTimeline();
                            mEmptyViewContainer.setVisibility(View.GONE);
                        }
                    }

                    // Earlier pages stay on screen when a later page is empty; the empty view only
                    // replaces a list with no showtime rows.
                    if (empty) {
                        if (!hasShowtimes()) {
                            showEmptyView();
                        }
                        mHasNextPage = false;
                    }
                    // Runs on every answer, so the map picks up newly stored theaters or hides
                    // itself while no content is flagged.
                    getMyAdapter().updateMap();
                }
            };

    /**
     * Single state holder shared by the fragment, its adapter and the mode delegates.
     */
    public ContentManager mContentManager = new ContentManager();

    //region //////////////////////////////////////////////////////////// LIFECYCLE

    public static MovieShowtimeFragment newInstance(String movieCode, String theaterCode, Date selectedDate) {
        MovieShowtimeFragment fragment = new MovieShowtimeFragment();
        // Index 2 opens search mode on the given theater. Because the arguments carry a theater
        // code, onCreate stores it as the searched theater instead of reading a location.
        new BundleManager()
                .attachMovieCode(movieCode)
                .attachTheaterCode(theaterCode)
                .attachInt(2)
                .attachDate(selectedDate)
                .into(fragment);
        return fragment;
    }

    /**
     * Opens the given mode. A null date selects today at midnight through setFirstDate.
     */
    public static MovieShowtimeFragment newInstance(String movieCode, int index, @Nullable Date selectedDate) {
        MovieShowtimeFragment fragment = new MovieShowtimeFragment();
        new BundleManager()
                .attachMovieCode(movieCode)
                .attachInt(index)
                .attachDate(selectedDate)
                .into(fragment);
        return fragment;
    }

    /**
     * Same as the overload above, with no preset date.
     */
    public static MovieShowtimeFragment newInstance(String movieCode, int index) {
        return newInstance(movieCode, index, null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both listeners are registered here and removed in onDetach. Filter broadcasts and login
        // results are therefore received for as long as the fragment is attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mUpdateReceiver,
                new IntentFilter("FILTER_INTENT_ACTION"));
        LoginManager.get().addLoginCallback(this);
    }

    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateReceiver);
        LoginManager.get().removeLoginCallback(this);
        super.onDetach();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Prepares the content state before any view exists. The date comes from the arguments.
        // Next comes either the searched theater code or, with no code, the last location read
        // synchronously. If that read gives no location, switchToIndex(1) requests one later.
        super.onCreate(savedInstanceState);
        BundleManager bundleManager = new BundleManager().from(this);

        mContentManager.setFirstDate(bundleManager.extractDate());

        if (TextUtils.isEmpty(bundleManager.extractTheaterCode())) {
            mContentManager.setLocation(ACLocationManager.getInstance().getLastLocSynchronous());
        } else {
            mContentManager.setSearchedTheaterCode(bundleManager.extractTheaterCode());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_showtime;
    }

    @Override
    public void onCreateViewSpecific(LayoutInflater inflater, View root, Bundle savedInstanceState) {
        // The filter button starts hidden. On a coordinator host, both offset managers listen to
        // the app bar so the two views track its offset.
        mFilterBtn = root.findViewById(R.id.filter_btn);
        mFilterBtn.setVisibility(View.GONE);
        mEmptyViewContainer = (ViewGroup) root.findViewById(R.id.container_empty_view);

        if (getActivity() instanceof BaseCoordinatorActivity) {
            BaseCoordinatorActivity coordinatorActivity = (BaseCoordinatorActivity) getActivity();

            mFilterBtnOffsetManager = new FixedBottomViewOffsetManager(mFilterBtn);
            mEmptyViewOffsetManager = new FixedBottomViewOffsetManager(mEmptyViewContainer);
            coordinatorActivity.mBinding.appbar.addOnOffsetChangedListener(mFilterBtnOffsetManager);
            coordinatorActivity.mBinding.appbar.addOnOffsetChangedListener(mEmptyViewOffsetManager);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the offset listeners from the host's app bar before the references are dropped.
        // The null check skips hosts where none were added.
        if (mFilterBtnOffsetManager != null && getActivity() instanceof BaseCoordinatorActivity) {
            ((BaseCoordinatorActivity) getActivity()).mBinding.appbar.removeOnOffsetChangedListener(mFilterBtnOffsetManager);
            ((BaseCoordinatorActivity) getActivity()).mBinding.appbar.removeOnOffsetChangedListener(mEmptyViewOffsetManager);
        }
        mFilterBtnOffsetManager = null;
        mEmptyViewOffsetManager = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location callbacks that retrieveLocationIfNeeded may have started;
        // loadShowtimesAfterLocation also removes the listener once a fix or a timeout arrives.
        ACLocationManager.getInstance().removeListener(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Applies the mode from the arguments after the base view setup. switchToIndex reaches the
        // adapter without a null check, so the adapter must already exist at this point.
        super.onViewCreated(view, savedInstanceState);
        int index = new BundleManager().from(this).extractInt();
        switchToIndex(index);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the mini map through the adapter, which may not exist yet.
        if (getMyAdapter() != null) {
            getMyAdapter().onPause();
        }
    }

    @Override
    public void onResume() {
        // Resumes the mini map and tags the screen; ContentManager defers the screen tag while the
        // movie or the mode delegate is missing. The tradelab tag is sent now, or once setMovie
        // runs.
        super.onResume();
        if (getMyAdapter() != null) {
            getMyAdapter().onResume();
        }

        mContentManager.tagScreen();

        if (mContentManager.movie() != null) {
            TradelabTagManager.get().tag("showtimepage", mContentManager.movie());
            mTagTradelabWhenReady = false;
        } else {
            mTagTradelabWhenReady = true;
        }
    }
    //endregion ////////////////////////////////////////////////////////////

    //region //////////////////////////////////////////////////////////// PAGING

    @Override
    public void requestPage(boolean refresh) {
        // Called by the paging base for the first page, a refresh and each further page. A refresh
        // resets the page counter and, when the movie is known, appends the header rows again.
        // Without a movie, the movie is fetched first and its callback continues with
        // loadDataAfterMovie.
        if (refresh) {
            mCurrentPage = 0;

            if (mContentManager.movie() != null) {
                setupHeaders();
            }
        }

        if (mContentManager.movie() == null) {
            loadMovie();
        } else {
            loadDataAfterMovie();
        }
    }

    @Override
    public boolean hasNextPage() {
        // Paging stops once this is false; the showtimes callback and showEmptyView are what set
        // it.
        return mHasNextPage;
    }

    @Override
    public Class<?> getDataClass() {
        return MergedTheaterShowtimes.class;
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
    public boolean hasBanner() {
        return true;
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public EasyBannerContainer createBannerContainer(EasyRecyclerView parent) {
        // Inflates the mediation banner container and routes ad clicks to the immersive fragment
        // creator.
        EasyMediationBannerContainer container = (EasyMediationBannerContainer) LayoutInflater.from(getContext())
                .inflate(R.layout.old_banner_container, parent, false);
        container.setAdClickHandler(new EasyImmersiveAdClickHandler<>(getContext(), ImmersiveFragmentCreator.class));
        return container;
    }

    @Override
    public EasyAdMobArgs getAdMobBannerArgs() {
        return new EasyAdMobArgs.Builder(getString(R.string.admob_banner_id)).build();
    }

    public EasySmartArgs getSmartBannerArgs() {
        // Targets are built from mContentManager.movie(). loadBanner only starts the base banner
        // load once that movie is set.
        return EasySmartArgs.Builder.with(SmartIds.getMovieShowtimeBannerPageId(getContext()), SmartIds.getBannerFormat(getContext()))
                .targets(SmartTargets.movieTargets(mContentManager.movie()))
                .build();
    }

    @Override
    public void loadBanner() {
        // Premium users get no banner. Without a movie, the load is deferred through
        // mLoadBannerWhenMovieReady and replayed by the movie callback.
        if (PremiumManager.hideAds()) {
            return;
        }

        if (mContentManager.movie() != null) {
            super.loadBanner();
        } else {
            mLoadBannerWhenMovieReady = true;
        }
    }
    //endregion ////////////////////////////////////////////////////////////

    //region //////////////////////////////////////////////////////////// ENDPOINT

    private void loadDataAfterMovie() {
        // Starts the mode's data load once the movie exists. Mode 0 first fetches favourite
        // theaters. Mode 1 does nothing while a location request is pending, because the location
        // callback loads by itself. Mode 2 loads only once a theater or city is set and otherwise
        // stops paging, and any other index does nothing here.
        switch (mContentManager.index()) {
            case 0:
                loadMyTheaters();
                break;
            case 1:
                if (!mWaitingForLocation) {
                    loadShowtimes();
                }
                break;
            case 2:
                if (mContentManager.isSearchConfigured()) {
                    loadShowtimes();
                } else {
                    mHasNextPage = false;
                }
                break;
        }
    }

    private void loadMovie() {
        // A fresh id marks this as the newest movie request; the movie code comes from the
        // fragment arguments.
        mMovieQueryId = VolleyHelper.getUniqueQueryId();
        MovieQueries.getMovie(mMovieQueryId, new BundleManager().from(this).extractMovieCode(), mQueryMovieCallback);
    }

    private void loadMyTheaters() {
        // Favourites need a session. Without one, the empty view shows the not-logged-in case, and
        // onLoginFinished retries after a login.
        if (MACLoginManager.isLoggedIn()) {
            mTheaterQueryId = VolleyHelper.getUniqueQueryId();
            UserTheaterQueries.getMyTheaters(mTheaterQueryId, myTheatersCallback);
        } else {
            showEmptyView();
        }
    }

    private void loadShowtimes() {
        // Loading is shown before the query is chosen; the showtimes callback is what switches it
        // off.
        setLoading(true);
        if (mContentManager.movie() == null) {
            return;
        }
        // A new id per request so that answers of outdated requests are ignored
        mShowtimesQueryId = VolleyHelper.getUniqueQueryId();
        switch (mContentManager.index()) {
        case 0:
            // Mode 0 queries the stored favourite codes for the selected date and the current
            // filter. ++mCurrentPage makes the first call after a reset request page 1.
            ShowtimeQueries.getShowtimesOfMovieByTheaters(mShowtimesQueryId,
                                                          ++mCurrentPage,
                                                          mContentManager.movie().getCode(),
                                                          mContentManager.myTheaters(),
                                                          mContentManager.date(),
                                                          MovieShowtimeFilterManager.get().getFilter(),
                                                          mShowtimesQueryCallback);
            break;
        // Any index other than 0 and 2 takes the nearby query, which pages with the default page
        // size around the stored location.
        default:
        case 1:
            ShowtimeQueries.getShowtimesOfMovie(mShowtimesQueryId,
                                                ++mCurrentPage,
                                                GalbeLixAPI.PAGE_COUNT_DEFAULT,
                                                mContentManager.movie().getCode(),
                                                mContentManager.date(),
                                                mContentManager.location(),
                                                20,
                                                MovieShowtimeFilterManager.get().getFilter(),
                                                mShowtimesQueryCallback);
            break;
        case 2:
            // When a city was searched, no theater code is sent and the city is passed instead.
            // Otherwise the list holds only the searched theater.
            ArrayList<String> theaterCodes = new ArrayList<>();
            String searchedCity = mContentManager.searchedCity();
            if (TextUtils.isEmpty(searchedCity)) {
                theaterCodes.add(mContentManager.searchedTheaterCode());
            }
            ShowtimeQueries.getShowtimesOfMovieByTheaters(mShowtimesQueryId,
                                                          ++mCurrentPage,
                                                          mContentManager.movie().getCode(),
                                                          theaterCodes,
                                                          mContentManager.date(),
                                                          searchedCity,
                                                          MovieShowtimeFilterManager.get().getFilter(),
                                                          mShowtimesQueryCallback);
            break;
        }
    }
    //endregion ////////////////////////////////////////////////////////////

    //region //////////////////////////////////////////////////////////// LOCATION

    private void retrieveLocationIfNeeded() {
        // Only requests a fix when no location is known. The waiting flag keeps loadDataAfterMovie
        // from querying nearby showtimes without a location.
        if (mContentManager.location() == null) {
            mWaitingForLocation = true;
            ACLocationManager.getInstance().requestLocation(getContext(), this, true);
        }
    }

    private void loadShowtimesAfterLocation(@Nullable Location location) {
        // The listener is removed first, so a later fix can't start a second load.
        ACLocationManager.getInstance().removeListener(this);

        if (!isAdded()) {
            return;
        }

        mWaitingForLocation = false;

        // A timeout stores null. When permission and GPS are both on, the nearby empty view then
        // reports the no-location case.
        mContentManager.setLocation(location);

        // Only the first load follows a fix. Rows already on screen stay, even if the new location
        // differs.
        if (!hasShowtimes()) {
            if (location != null) {
                loadShowtimes();
            } else {
                showEmptyView();
            }
        }
    }

    @Override
    public void locationChanged(final Location location) {
        // A fix and a timeout share one path; the timeout passes null as the location.
        loadShowtimesAfterLocation(location);
    }

    @Override
    public void locationTimeout() {
        loadShowtimesAfterLocation(null);
    }

    //endregion ////////////////////////////////////////////////////////////

    //region //////////////////////////////////////////////////////////// LOGIN
    @Override
    public void onLoginFinished(boolean hasLog) {
        // Only a successful login while favourites mode shows no rows reloads them. The callback
        // is removed after that single reload, and otherwise onDetach removes it.
        if (hasLog && mContentManager.index() == 0 && !hasShowtimes()) {
            loadMyTheaters();
            LoginManager.get().removeLoginCallback(this);
        }
    }
    //endregion ////////////////////////////////////////////////////////////

    //region //////////////////////////////////////////////////////////// INTERFACE

    @Override
    public void showMyTheaterShowtime() {
        // Switches to favourites: the mode and the timeline are reset, the rows under the headers
        // are removed, and then the favourite theaters are fetched.
        switchToIndex(0);
        clearShowtimes();
        loadMyTheaters();
    }

    @Override
    public void showNearTheaterShowtime() {
        switchToIndex(1);
        clearShowtimes();

        // Without location permission no query is made. The empty view explains why, and updateMap
        // hides the map.
        if (PermissionHelper.isLocationPermissionsGranted(getActivity())) {
            loadShowtimes();
        } else {
            showEmptyView();
            getMyAdapter().updateMap();
        }
    }

    /**
     * @param searchable the user search result
     */
    public void showSearchResults(@Nullable Searchable searchable) {
        // Search results that arrive while detached are ignored. Otherwise mode 2 is set, and the
        // searchable supplies the theater code and city. The timeline is then updated and page 1
        // reloaded.
        if (!isAdded()) {
            return;
        }
        switchToIndex(2);
        mContentManager.setSearchable(searchable);
        getMyAdapter().updateTimeline();
        reloadShowtimes();
    }

    public void switchToIndex(int index) {
        // ContentManager swaps the delegate and the navigation visibility. Nearby mode also starts
        // a location request when none is known. The timeline is then reset and reconfigured for
        // the new mode.
        mContentManager.switchToIndex(index);

        if (index == 1) {
            retrieveLocationIfNeeded();
        }
        getMyAdapter().resetTimeline();
    }

    private void reloadShowtimes() {
        // Clearing first resets the page counter to 0, so the new page 1 appends right under the
        // headers.
        clearShowtimes();
        loadShowtimes();
    }

    private void clearShowtimes() {
        // Drops the stored showtimes and every row after the headers, then resets paging. It also
        // clears the map markers and hides the filter button until new rows arrive.
        mContentManager.clearShowtimes();

        // With four headers and nine showtime rows, for example, every row from index 4 on is
        // removed and only the headers remain.
        if (hasShowtimes()) {
            removeDataFrom(firstShowtimeDataIndex());
        }
        mCurrentPage = 0;
        mHasNextPage = true;
        getMyAdapter().setHasNoContent(false);

        getMyAdapter().clearMap();
        getMyAdapter().updateMap();

        mFilterBtn.setVisibility(View.GONE);
    }

    private void setupHeaders() {
        onPageLoaded(getHeaders());
    }

    private void showEmptyView() {
        // Replaces any previous empty view with one built for the current mode and filter state.
        // It flags the adapter as having no content, which hides the map on the next updateMap,
        // and collapses the timeline when it has no usable date. The filter button shows only
        // while a filter is active.
        if (!isAdded()) {
            return;
        }
        mHasNextPage = false;
        mEmptyViewContainer.setVisibility(View.VISIBLE);
        mEmptyViewContainer.removeAllViews();
        mEmptyViewContainer.addView(mContentManager.buildEmptyView(this));

        getMyAdapter().setHasNoContent(true);
        if (!getMyAdapter().timelineHasExploitableDate()) {
            getMyAdapter().hideTimeline();
        }
        mFilterBtn.setVisibility(mContentManager.shouldShowFiltersWhenEmpty() ? View.VISIBLE : View.GONE);
    }

    private List<UxComponentParcelable> getHeaders() {
        // Header rows in display order; their count is the index of the first showtime row.
        List<UxComponentParcelable> uxComponentList = new ArrayList<>();
        uxComponentList.add(new UxComponentParcelable(TheaterShowlistAdapter.MOVIE_INFO_HEADER_VIEW_TYPE));
        uxComponentList.add(new UxComponentParcelable(TheaterShowlistAdapter.NAVIGATION_HEADER_VIEW_TYPE));
        uxComponentList.add(new UxComponentParcelable(TheaterShowlistAdapter.MAP_HEADER_VIEW_TYPE));
        uxComponentList.add(new UxComponentParcelable(TheaterShowlistAdapter.TIMELINE_HEADER_VIEW_TYPE));
        return uxComponentList;
    }
    //endregion ////////////////////////////////////////////////////////////

    //region //////////////////////////////////////////////////////////// INTERNAL

    public TheaterShowlistAdapter getMyAdapter() {
        // Casts the base adapter, which createAdapter builds as a TheaterShowlistAdapter.
        return (TheaterShowlistAdapter) getAdapter();
    }

    public boolean hasShowtimes() {
        // Counts rows past the headers. The four header rows alone give false, while one more
        // theater row makes 5 > 4 and gives true. No data at all also gives false.
        return getData() != null && getData().size() > firstShowtimeDataIndex();
    }

    public int firstShowtimeDataIndex() {
        // Builds a fresh header list only to count it, so the count stays in step with getHeaders.
        return getHeaders().size();
    }

    private Date getTodayAtMidnight() {
        // Uses local time: a call at 15:42:10.123 returns the same day at 00:00:00.000.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView parent) {
        // The fragment is passed both as the controller and as the datasource of the adapter.
        return new TheaterShowlistAdapter(getContext(), this, parent);
    }

    /**
     * Binds header and showtime rows. The four header types get views built in code and are
     * configured from ContentManager on bind; the other rows use data-bound layouts. Weak
     * references keep handles on the header views so the fragment can update them outside binding.
     */
    protected class TheaterShowlistAdapter extends EasyBindingRecyclerAdapter<Parcelable> {

        /**
         * Row view types. Header types double as the values stored in UxComponentParcelable rows,
         * so every type must differ from the others.
         */
        public static final int MOVIE_INFO_HEADER_VIEW_TYPE = 89789;
        public static final int NAVIGATION_HEADER_VIEW_TYPE = 47895;
        public static final int MAP_HEADER_VIEW_TYPE = 4785;
        public static final int TIMELINE_HEADER_VIEW_TYPE = 57895;

        public static final int TITLE_VIEW_TYPE = 17643156;
        public static final int THEATER_VIEW_TYPE = 425486464;
        public static final int SHOWTIME_VIEW_TYPE = 78641534;

        /**
         * True while an empty view is shown; updateMap hides the map while it is set.
         */
        public boolean mHasNoContent = false;

        public IMovieShowtime mController;
        /**
         * Records a hideTimeline request made before the timeline view existed; onCreateCellView
         * applies it when the view is built.
         */
        public boolean mHideTimelineWhenCreated = false;

        public WeakReference<MiniMap> mMiniMapRef = new WeakReference<>(null);
        public WeakReference<HorizontalTimeline> mTimelineRef = new WeakReference<>(null);
        public WeakReference<MovieShowtimeNavigation> mNavRef = new WeakReference<>(null);

        /**
         * Picking a date re-expands the timeline and reloads only when the date actually changed.
         * It re-tags the screen when tabs were reset, and sends a showtime tag with the date
         * formatted through ModelDateUtils.sdfyyyyMMdd.
         */
        public HorizontalTimeline.OnDateSelected mOnDateSelected = new HorizontalTimeline.OnDateSelected() {
            @Override
            public void onDateSelected(Date selectedDate, boolean resetTabs) {
                displayTimeline();
                if (mContentManager.setSelectedDate(selectedDate)) {
                    reloadShowtimes();
                }
                if (resetTabs) {
                    mContentManager.tagScreen();
                }

                WarnerTag.tagShowtime(mContentManager.movie(), null, ModelDateUtils.sdfyyyyMMdd.format(selectedDate),
                        WarnerTag.SiteRoute.MOVIE_SHOWTIME, false, getActivity());
            }

            @Override
            public void onNoDateSelectable() {
                // With no selectable date, the timeline collapses.
                hideTimeline();
            }
        };

        public TheaterShowlistAdapter(Context context, IMovieShowtime controller, EasyDatasource datasource) {
            super(context, datasource);
            mController = controller;
        }

        @Override
        public int getCellLayoutId(int viewType) {
            // Header types get 0 here, because their views come from onCreateCellView rather than
            // from a layout.
            int layoutId = 0;
            switch (viewType) {
                case THEATER_VIEW_TYPE:
                    layoutId = R.layout.cell_movie_showtime_show;
                    break;
                case SHOWTIME_VIEW_TYPE:
                    layoutId = R.layout.cell_showtime_list;
                    break;
                case TITLE_VIEW_TYPE:
                    layoutId = R.layout.cell_empty_showtime;
                    break;
            }
            return layoutId;
        }

        // region /////////////// BINDING VM

        @Override
        public BaseObservable getViewModel(BindingViewHolder holder, Parcelable data, int viewType) {
            // Header rows get an empty view model because onBindData sets them up directly. Any
            // unknown type gets a separator model.
            BaseObservable vm;
            switch (viewType) {
                case THEATER_VIEW_TYPE:
                    vm = MovieShowtimeShowCellViewModel.build(MovieShowtimeFragment.this.getContext(), LoginManager.get(),
                            (MergedTheaterShowtimes) data, (CoordinatorLayoutHolder) getActivity());
                    break;
                case SHOWTIME_VIEW_TYPE:
                    vm = new ShowtimeListVM(holder.getContext(), ((MergedTheaterShowtime) data).mergedShowtime, false);

                    break;
                case TITLE_VIEW_TYPE:
                    vm = new ShowtimeAdapter.EmptyShowtimeVM(holder.getContext(), ((TitleParcelable) data).getTitle());
                    break;
                case TIMELINE_HEADER_VIEW_TYPE:
                case MAP_HEADER_VIEW_TYPE:
                case NAVIGATION_HEADER_VIEW_TYPE:
                case MOVIE_INFO_HEADER_VIEW_TYPE:
                    vm = new UxComponentVM(holder.getContext());
                    break;
                default:
                    vm = new ShowtimeAdapter.SeparatorViewModel(holder.getContext());
                    break;
            }
            return vm;
        }

        @Override
        public void onBindData(BindingViewHolder holder, DataContainer data, int viewType, int position) {
            // Header rows skip the data-binding base and are configured from ContentManager. The
            // map is reached through mMiniMapRef because holder.itemView is the FrameLayout that
            // wraps it.
            if (viewType == TIMELINE_HEADER_VIEW_TYPE) {
                HorizontalTimeline tab = (HorizontalTimeline) holder.itemView;
                tab.setOnDateSelected(mOnDateSelected);
                mContentManager.configureTimeline(tab);
            } else if (viewType == MAP_HEADER_VIEW_TYPE) {
                MiniMap miniMap = mMiniMapRef.get();
                miniMap.onResume();
                mContentManager.configureMinimap(miniMap);
            } else if (viewType == NAVIGATION_HEADER_VIEW_TYPE) {
                MovieShowtimeNavigation nav = (MovieShowtimeNavigation) holder.itemView;
                mContentManager.configureNavigation(nav);
            } else if (viewType == MOVIE_INFO_HEADER_VIEW_TYPE) {
                MovieShowtimeHeader header = (MovieShowtimeHeader) holder.itemView;
                header.setMovie(mContentManager.movie());
            } else {
                // Data rows go through the base binding first; showtime rows then fill their inner
                // list.
                super.onBindData(holder, data, viewType, position);
                switch (viewType) {
                    case SHOWTIME_VIEW_TYPE:
                        CellShowtimeListBinding binding = (CellShowtimeListBinding) holder.getBinding();
                        MergedTheaterShowtime mergedTheaterShowtime = (MergedTheaterShowtime) data.getData();
                        // Cleared first so a recycled row doesn't keep another showtime's times.
                        // Only the first entry of getScr() is passed on, together with the version
                        // and format.
                        binding.showtimeRecycler.clearAll();
                        if (!IterUtil.isEmpty(mergedTheaterShowtime.mergedShowtime.getScr())) {
                            binding.showtimeRecycler.setData(
                                    mergedTheaterShowtime.mTheaterParcelable.theater,
                                    mContentManager.movie(),
                                    mergedTheaterShowtime.mergedShowtime.getScr().get(0),
                                    mergedTheaterShowtime.mergedShowtime.getVersion(),
                                    mergedTheaterShowtime.mergedShowtime.getScreenFormat());
                        }
                        binding.showtimeRecycler.getAdapter().notifyDataSetChanged();
                        break;
                }
            }

        }

        @Override
        public int getScrollableHeaderCount() {
            return EasyRecyclerContainerDefaultImpl.getScrollableHeaderCount(MovieShowtimeFragment.this);
        }

        @Override
        public int getScrollableHeaderViewType(int headerPosition) {
            return EasyRecyclerContainerDefaultImpl.getScrollableHeaderViewType(MovieShowtimeFragment.this, headerPosition, super.getScrollableHeaderViewType(headerPosition));
        }

        @Override
        public int getDataViewType(DataContainer dataContainer, int position) {
            // Maps row classes to view types; header marker rows carry their own type.
            if (dataContainer.getData() instanceof MergedTheaterShowtimes) {
                return THEATER_VIEW_TYPE;
            } else if (dataContainer.getData() instanceof MergedTheaterShowtime) {
                return SHOWTIME_VIEW_TYPE;
            } else if (dataContainer.getData() instanceof TitleParcelable) {
                return TITLE_VIEW_TYPE;
            } else if (dataContainer.getData() instanceof UxComponentParcelable) {
                return ((UxComponentParcelable) dataContainer.getData()).getType();
            } else {
                return super.getDataViewType(dataContainer, position);
            }
        }

        @Override
        public int getFooterSize() {
            // Reserves space under the last row for the filter button while showtimes are shown:
            // the button height plus its bottom margin.
            if (hasShowtimes()) {
                Resources res = MovieShowtimeFragment.this.getResources();
                return res.getDimensionPixelSize(R.dimen.filter_btn_height) + res.getDimensionPixelSize(R.dimen.filter_btn_margin_bottom);
            } else {
                return 0;
            }
        }

        @Override
        public View onCreateScrollableHeaderView(ViewGroup parent, int headerViewType) {
            return EasyRecyclerContainerDefaultImpl.onCreateScrollableHeaderView(MovieShowtimeFragment.this, headerViewType, super.onCreateScrollableHeaderView(parent, headerViewType));
        }

        @NonNull
        @Override
        public View onCreateCellView(ViewGroup parent, int viewType) {
            View v = null;
            // Header views are built here and remembered through weak references. hideTimeline,
            // updateMap and setNavVisible can then reach them later.
            if (viewType == TIMELINE_HEADER_VIEW_TYPE) {
                HorizontalTimeline timeline = new HorizontalTimeline(parent.getContext());
                timeline.displaySelectedDateWhenEmpty(true);
                mTimelineRef = new WeakReference<>(timeline);
                // A hide requested before this view existed is applied now and then forgotten.
                if (mHideTimelineWhenCreated) {
                    hideTimeline();
                    mHideTimelineWhenCreated = false;
                }
                v = timeline;
            } else if (viewType == MAP_HEADER_VIEW_TYPE) {
                FrameLayout frame = new FrameLayout(parent.getContext());

                // The map receives the current location, which may be null, and its onCreate is
                // called with no saved state. Its height comes from movie_showtime_map_height.
                MiniMap miniMap = new MiniMap(parent.getContext(), mContentManager.location(), 2, true);
                frame.addView(miniMap);
                miniMap.getLayoutParams().height = MovieShowtimeFragment.this.getResources().getDimensionPixelSize(R.dimen.movie_showtime_map_height);
                miniMap.onCreate(null);
                mMiniMapRef = new WeakReference<>(miniMap);

                v = frame;
            } else if (viewType == NAVIGATION_HEADER_VIEW_TYPE) {
                MovieShowtimeNavigation nav = new MovieShowtimeNavigation(MovieShowtimeFragment.this.getContext());
                nav.setController(mController);
                mNavRef = new WeakReference<>(nav);
                v = nav;
            } else if (viewType == MOVIE_INFO_HEADER_VIEW_TYPE) {
                MovieShowtimeHeader header = new MovieShowtimeHeader(MovieShowtimeFragment.this.getContext());

                v = header;
            } else {
                v = super.onCreateCellView(parent, viewType);
            }
            return v;
        }

        public void onResume() {
            // The map's resume and pause follow the fragment's. Nothing happens while no map has
            // been created or after it was collected.
            if (mMiniMapRef.get() != null) {
                mMiniMapRef.get().onResume();
            }
        }

        public void onPause() {
            if (mMiniMapRef.get() != null) {
                mMiniMapRef.get().onPause();
            }
        }

        public void setHasNoContent(boolean hasNoContent) {
            mHasNoContent = hasNoContent;
        }

        public boolean timelineHasExploitableDate() {
            // False while the timeline view doesn't exist.
            return mTimelineRef.get() != null && mTimelineRef.get().hasOneExploitableDate();
        }

        public void resetTimeline() {
            if (mTimelineRef.get() != null) {
                // Clears the timeline's configuration before ContentManager applies it again; used
                // after a mode switch, whereas updateTimeline only reconfigures.
                mTimelineRef.get().resetConfigData();

                mContentManager.configureTimeline(mTimelineRef.get());
            }
        }

        public void updateTimeline() {
            if (mTimelineRef.get() != null) {

                mContentManager.configureTimeline(mTimelineRef.get());
            }
        }

        public void hideTimeline() {
            // Collapses by setting height 0, which is the state displayTimeline checks for to undo
            // it. Before the view exists, the request is stored instead.
            if (mTimelineRef.get() != null) {
                ViewGroup.LayoutParams params = mTimelineRef.get().getLayoutParams();
                params.height = 0;
                mTimelineRef.get().setLayoutParams(params);
            } else {
                mHideTimelineWhenCreated = true;
            }
        }

        public void displayTimeline() {
            // Only acts on a collapsed timeline: it restores wrap_content and reselects the tab.
            if (mTimelineRef.get() != null && mTimelineRef.get().getLayoutParams() != null
                    && mTimelineRef.get().getLayoutParams().height == 0) {
                ViewGroup.LayoutParams params = mTimelineRef.get().getLayoutParams();
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                mTimelineRef.get().setLayoutParams(params);
                mTimelineRef.get().reselectTab();
            }
        }

        public void updateMap() {
            // The map shows only with content and location permission. ContentManager then decides
            // per mode, and only the nearby delegate keeps it visible.
            if (mMiniMapRef.get() != null) {
                boolean hasPermission = PermissionHelper.isLocationPermissionsGranted(getActivity());
                if (mHasNoContent || !hasPermission) {
                    mMiniMapRef.get().setVisibility(View.GONE);
                } else {
                    mMiniMapRef.get().setVisibility(View.VISIBLE);
                    mContentManager.configureMinimap(mMiniMapRef.get());
                }
            }
        }

        public void setNavVisible(boolean visible) {
            // Height 0 hides the navigation header; ContentManager.switchToIndex passes false for
            // search mode.
            if (mNavRef.get() != null) {
                mNavRef.get().getLayoutParams().height = visible ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
            }
        }

        public void clearMap() {
            // Called on every showtimes reset, just before updateMap.
            if (mMiniMapRef.get() != null) {
                mMiniMapRef.get().clear();
            }
        }

    }

    /**
     * Marker row standing for one header. Its only content is the view type, which getDataViewType
     * returns unchanged.
     */
    private static class UxComponentParcelable implements Parcelable {

        public int mType;

        public UxComponentParcelable(int type) {
            mType = type;
        }

        public int getType() {
            return mType;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes only the type; the Parcel constructor reads it back.
            dest.writeInt(this.mType);
        }

        public UxComponentParcelable(Parcel in) {
            this.mType = in.readInt();
        }

        public static final Creator<UxComponentParcelable> CREATOR = new Creator<UxComponentParcelable>() {
            public UxComponentParcelable createFromParcel(Parcel source) {
                return new UxComponentParcelable(source);
            }

            public UxComponentParcelable[] newArray(int size) {
                return new UxComponentParcelable[size];
            }
        };
    }

    /**
     * Empty view model for header rows, whose views are bound by hand.
     */
    protected class UxComponentVM extends BaseViewModel {

        public UxComponentVM(Context context) {
            super(context);
        }
    }

    /**
     * One showtime row: a theater paired with a single merged showtime. The theater is wrapped in
     * TheaterParcelable so the row can be parcelled.
     */
    public static class MergedTheaterShowtime implements Parcelable {

        public TheaterParcelable mTheaterParcelable;
        public MergedShowtime mergedShowtime;

        public MergedTheaterShowtime(Theater theater, MergedShowtime mergedShowtime) {
            mTheaterParcelable = new TheaterParcelable(theater);
            this.mergedShowtime = mergedShowtime;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in the Parcel constructor: theater first, then
            // showtime.
            dest.writeParcelable(mTheaterParcelable, flags);
            dest.writeParcelable(mergedShowtime, flags);
        }

        public MergedTheaterShowtime(Parcel source) {
            mTheaterParcelable = source.readParcelable(TheaterParcelable.class.getClassLoader());
            mergedShowtime = source.readParcelable(MergedShowtime.class.getClassLoader());
        }

        public static final Creator<MergedTheaterShowtime> CREATOR = new Creator<MergedTheaterShowtime>() {
            public MergedTheaterShowtime createFromParcel(Parcel source) {
                return new MergedTheaterShowtime(source);
            }

            public MergedTheaterShowtime[] newArray(int size) {
                return new MergedTheaterShowtime[size];
            }
        };
    }

    /**
     * Per-mode strategy that builds the empty view, tags the screen and pushes the mode's own
     * inputs to the timeline. updateTimeline returns whether the timeline needs a refresh. The map
     * stays hidden unless a subclass overrides isMapVisible, and only the nearby delegate does.
     */
    abstract class ContentManagerDelegate {

        public ContentManager mDataProvider;

        public ContentManagerDelegate(ContentManager dataProvider) {
            mDataProvider = dataProvider;
        }

        public abstract View buildEmptyView(IMovieShowtime controller);

        public abstract void tagScreen();

        public abstract boolean updateTimeline(HorizontalTimeline timeline);

        public boolean isMapVisible() {
            return false;
        }

    }

    /**
     * Favourites mode: the timeline is driven by the favourite theater codes.
     */
    class MyTheatersContentDelegate extends ContentManagerDelegate {

        public MyTheatersContentDelegate(ContentManager contentManager) {
            super(contentManager);
        }

        @Override
        public View buildEmptyView(IMovieShowtime controller) {
            MovieShowtimeMyTheatersEmptyView emptyView = new MovieShowtimeMyTheatersEmptyView(
                    MovieShowtimeFragment.this.getContext());
            // 0: not logged in, 1: no favorite theater, 2: no show for the date
            if (!MACLoginManager.isLoggedIn()) {
                emptyView.setReason(0);
            } else if (IterUtil.isEmpty(mContentManager.myTheaters())) {
                emptyView.setReason(1);
            } else {
                emptyView.setReason(2);
            }
            return emptyView;
        }

        @Override
        public void tagScreen() {
            ACTagManager.tagScreen(TagManager.ga().screen("Movie_Showtimes_My_Theaters")
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mContentManager.movie()))
                    .build());
        }

        @Override
        public boolean updateTimeline(HorizontalTimeline timeline) {
            boolean refreshNeeded = false;

            // Codes are pushed when the timeline has none yet and favourites exist, or when the
            // count differs. Equal counts keep the old codes: replacing A, B with A, C pushes
            // nothing.
            List<String> previousTheaters = timeline.getTheaterCodes();
            List<String> codes = mContentManager.myTheaters();

            if (previousTheaters == null) {
                if (!IterUtil.isEmpty(codes)) {
                    timeline.setTheaterCodes(codes.toArray(new String[codes.size()]));
                    refreshNeeded = true;
                }
            } else if (codes != null && codes.size() != previousTheaters.size()) {
                timeline.setTheaterCodes(codes.toArray(new String[codes.size()]));
                refreshNeeded = true;
            }

            return refreshNeeded;
        }
    }

    /**
     * Nearby mode, the only delegate that shows the map; its timeline follows the stored location.
     */
    class NearbyContentManager extends ContentManagerDelegate {

        public NearbyContentManager(ContentManager dataProvider) {
            super(dataProvider);
        }

        @Override
        public boolean isMapVisible() {
            return true;
        }

        @Override
        public View buildEmptyView(IMovieShowtime controller) {
            MovieShowtimeNearByEmptyView emptyView = new MovieShowtimeNearByEmptyView(MovieShowtimeFragment.this.getContext());
            emptyView.setController(controller);

            // 0: permission or GPS missing, 1: no location, 2: no show for the date
            int reason = 0;
            // Permission and GPS are checked before the location, so a stored location with GPS
            // off still gives reason 0.
            if (PermissionHelper.isLocationPermissionsGranted(MovieShowtimeFragment.this.getContext()) &&
                    LocationUtil.isGPSActivated(MovieShowtimeFragment.this.getContext())) {
                if (mContentManager.location() == null) {
                    reason = 1;
                } else {
                    reason = 2;
                }
            }
            emptyView.setReason(reason);

            return emptyView;
        }

        @Override
        public void tagScreen() {
            ACTagManager.tagScreen(TagManager.ga().screen("Movie_Showtimes_Nearby")
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mContentManager.movie()))
                    .build());
        }

        @Override
        public boolean updateTimeline(HorizontalTimeline timeline) {
            boolean refreshNeeded = false;

            Location location = mContentManager.location();
            // Coordinates are compared exactly, and any change pushes both of them and asks for a
            // refresh. A null location leaves the timeline unchanged.
            if (location != null && (location.getLongitude() != timeline.getLongitude() ||
                    location.getLatitude() != timeline.getLatitude())) {
                timeline.setLatitude(location.getLatitude());
                timeline.setLongitude(location.getLongitude());
                refreshNeeded = true;
            }

            return refreshNeeded;
        }
    }

    /**
     * Search mode: the timeline follows either one searched theater or a searched city.
     */
    class SearchTheatersContentManager extends ContentManagerDelegate {

        public SearchTheatersContentManager(ContentManager dataProvider) {
            super(dataProvider);
        }

        @Override
        public View buildEmptyView(IMovieShowtime controller) {
            return new MovieShowtimeSearchEmptyView(MovieShowtimeFragment.this.getContext());
        }

        @Override
        public void tagScreen() {
            ACTagManager.tagScreen(TagManager.ga().screen("Movie_Showtimes_Search")
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(mContentManager.movie()))
                    .build());
        }

        @Override
        public boolean updateTimeline(HorizontalTimeline timeline) {
            boolean refreshNeeded = false;

            // A non-empty searched city wins, and the theater code then counts as absent, matching
            // case 2 of loadShowtimes.
            String searchedTheaterCode = null;
            String searchedCity = mContentManager.searchedCity();
            if (TextUtils.isEmpty(searchedCity)) {
                searchedTheaterCode = mContentManager.searchedTheaterCode();
            }

            List<String> previousTheaters = timeline.getTheaterCodes();
            boolean theaterCodeEmpty = TextUtils.isEmpty(searchedTheaterCode);

            // Example: with a city set and an empty timeline, the code counts as empty,
            // sameTheaters is true, and no codes are pushed. With no city and code T on an empty
            // timeline, sameTheaters is false and [T] is pushed. A timeline already holding
            // exactly [T] with no city matches and is left alone.
            boolean sameTheaters = false;
            if (IterUtil.isEmpty(previousTheaters) && !theaterCodeEmpty) {
                sameTheaters = false;
            } else if (IterUtil.isEmpty(previousTheaters)) {
                sameTheaters = true;
            } else {
                sameTheaters = previousTheaters.size() == 1 && TextUtils.equals(previousTheaters.get(0), searchedTheaterCode);
            }

            if (!sameTheaters) {
                List<String> theaterCodes = new ArrayList<>(1);
                theaterCodes.add(mContentManager.searchedTheaterCode());
                timeline.setTheaterCodes(theaterCodes.toArray(new String[theaterCodes.size()]));
                refreshNeeded = true;
            }

            // The city is compared on its own; a change there also forces a refresh.
            if (!TextUtils.equals(timeline.getCity(), searchedCity)) {
                timeline.setCity(searchedCity);
                refreshNeeded = true;
            }

            return refreshNeeded;
        }
    }

    /**
     * Holds the screen state and the current mode delegate, and is read by the fragment, the
     * adapter and the delegates. Timeline inputs that don't depend on the mode are handled here;
     * the rest go to the delegate.
     */
    class ContentManager {

        public Movie mMovie;
        /**
         * Starts as nearby mode until onViewCreated applies the mode from the arguments.
         */
        public int mMovieShowtimeIndex = 1;
        /**
         * Adds and clears lock on the list itself.
         */
        public final List<MergedTheaterShowtimes> mShowtimeList = new ArrayList<>();
        public List<String> mMyTheaters = new ArrayList<>();
        public String mSearchedTheaterCode;
        public String mSearchedCity;
        public Location mLocation;
        /**
         * Set when tagScreen runs before both the movie and the delegate exist; setMovie then
         * replays the tag.
         */
        public boolean mTagWhenInitialized = false;
        /**
         * mFirstDate is the date passed in, possibly null, and is handed to the timeline.
         * mSelectedDate is the date the queries use, and it changes when the user picks another
         * day.
         */
        public Date mSelectedDate;
        public Date mFirstDate;

        public ContentManagerDelegate mDelegate;

        public ContentManager() {
        }

        public void setFirstDate(Date firstDate) {
            mFirstDate = firstDate;
            // With no preset date, today at midnight is selected.
            mSelectedDate = firstDate == null ? getTodayAtMidnight() : firstDate;
        }

        public void setMovie(Movie movie) {
            mMovie = movie;
            // Replays the screen and tradelab tags requested before the movie arrived.
            if (mTagWhenInitialized) {
                tagScreen();
            }

            if (mTagTradelabWhenReady) {
                TradelabTagManager.get().tag("showtimepage", mContentManager.movie());
                mTagTradelabWhenReady = false;
            }
        }

        public void setMyTheaters(List<String> theaters) {
            mMyTheaters = theaters;
        }

        public void setSearchedTheaterCode(String theaterCode) {
            mSearchedTheaterCode = theaterCode;
        }

        public void setSearchable(Searchable searchable) {
            // A null searchable clears the theater code and sets an empty city.
            mSearchedTheaterCode = searchable != null ? searchable.getBeanCode() : null;
            mSearchedCity = searchable != null ? searchable.getTitle2() : "";
        }

        public void setLocation(Location location) {
            mLocation = location;
        }

        public void addShowtimesList(List<MergedTheaterShowtimes> list) {
            synchronized (mShowtimeList) {
                mShowtimeList.addAll(list);
            }
        }

        public void clearShowtimes() {
            synchronized (mShowtimeList) {
                mShowtimeList.clear();
            }
        }

        public void switchToIndex(int index) {
            mMovieShowtimeIndex = index;
            // Navigation is shown for modes 0 and 1 only. An index outside 0 to 2 keeps the
            // previous delegate.
            getMyAdapter().setNavVisible(index != 2);
            switch (index) {
                case 0:
                    mDelegate = new MyTheatersContentDelegate(this);
                    break;
                case 1:
                    mDelegate = new NearbyContentManager(this);
                    break;
                case 2:
                    mDelegate = new SearchTheatersContentManager(this);
                    break;
            }

            // Tags right away when the movie is known; otherwise the tag waits for setMovie.
            tagScreen();
        }

        public boolean updateTimeline(HorizontalTimeline timeline) {
            boolean refreshNeeded = false;

            // Collects every difference between the stored state and the timeline. A filter
            // mismatch only asks for a refresh; the filter itself is not copied onto the timeline
            // here.
            timeline.setFirstDate(mFirstDate);

            if (!dateEquals(mSelectedDate, timeline.getSelectedDate())) {
                timeline.setSelectedDate(mSelectedDate);
                refreshNeeded = true;
            }

            if (mMovie != null && !mMovie.equals(timeline.getMovie())) {
                timeline.setMovie(mMovie);
                refreshNeeded = true;
            }
            if (!MovieShowtimeFilterManager.get().filterEquals(timeline.getFilters())) {
                refreshNeeded = true;
            }

            if (mDelegate != null) {
                // |= runs the delegate even when a refresh is already needed, so its inputs are
                // pushed on every call.
                refreshNeeded |= mDelegate.updateTimeline(timeline);
            }

            return refreshNeeded;
        }

        public void configureMinimap(MiniMap miniMap) {
            // Needs mDelegate to be set, which switchToIndex does from onViewCreated on.
            if (mDelegate.isMapVisible()) {
                miniMap.setVisibility(View.VISIBLE);

                miniMap.setLocation(location());

                miniMap.movie(mMovie);
                miniMap.dateOnScreen(mSelectedDate);

                // Markers are added only when stored showtimes exist and the map has no pins yet.
                // The points of interest come from the first theater, where the showtimes callback
                // attached them.
                if (!IterUtil.isEmpty(mShowtimeList) && !miniMap.hasPins()) {
                    List<Theater> theaters = new ArrayList<>(mShowtimeList.size());
                    List<Poi> pois = mShowtimeList.get(0).getTheater().getPoi();
                    for (MergedTheaterShowtimes theaterShowtime : mShowtimeList) {
                        theaters.add(theaterShowtime.getTheater());
                    }
                    miniMap.addTheatersMarker(theaters);
                    miniMap.addPoiMarker(pois);
                    miniMap.refresh();
                }

            } else {
                miniMap.setVisibility(View.GONE);
            }
        }

        public void configureNavigation(MovieShowtimeNavigation nav) {
            // Search mode collapses the navigation; the other modes select the tab matching the
            // index.
            if (mMovieShowtimeIndex == 2) {
                nav.getLayoutParams().height = 0;
            } else {
                nav.setPosition(mMovieShowtimeIndex);
            }
        }

        public void configureTimeline(HorizontalTimeline tab) {
            // Refreshes only when updateTimeline reports a change.
            if (updateTimeline(tab)) {
                tab.refresh();
            }
        }

        public View buildEmptyView(IMovieShowtime controller) {
            // An active filter takes precedence over the mode-specific empty view.
            if (filterActive()) {
                return new MovieShowtimeFilterEmptyView(MovieShowtimeFragment.this.getContext());
            } else {
                return mDelegate.buildEmptyView(controller);
            }
        }

        public Movie movie() {
            return mMovie;
        }

        public List<String> myTheaters() {
            return mMyTheaters;
        }

        public String searchedTheaterCode() {
            return mSearchedTheaterCode;
        }

        public String searchedCity() {
            return mSearchedCity;
        }

        public Location location() {
            return mLocation;
        }

        public Date date() {
            return mSelectedDate;
        }

        public boolean setSelectedDate(Date selectedDate) {
            // Returns true only on a real change, so picking the current date again does not
            // reload.
            if (!dateEquals(selectedDate, mSelectedDate)) {
                mSelectedDate = selectedDate;
                return true;
            }
            return false;
        }

        public int index() {
            return mMovieShowtimeIndex;
        }

        public void tagScreen() {
            // Needs both the movie and the delegate; otherwise the tag waits for setMovie.
            if (mMovie != null && mDelegate != null) {
                mDelegate.tagScreen();
                mTagWhenInitialized = false;
            } else {
                mTagWhenInitialized = true;
            }
        }

        public boolean isSearchConfigured() {
            // Checks for null only, so an empty city string still counts as configured.
            return mSearchedTheaterCode != null || mSearchedCity != null;
        }

        public boolean shouldShowFiltersWhenEmpty() {
            return filterActive();
        }

        public boolean dateEquals(Date first, Date second) {
            // Null-safe equality. Date.equals compares exact milliseconds, so two different times
            // on the same day are not equal.
            if (first == null && second == null) {
                return true;
            } else {
                return first != null && first.equals(second);
            }
        }

        public boolean filterActive() {
            // Reads the shared filter manager, so one filter applies to every mode.
            return MovieShowtimeFilterManager.get().isFiltered();
        }
    }
    //endregion ////////////////////////////////////////////////////////////

}
