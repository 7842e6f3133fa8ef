/*
 * Shows one horizontal row of content (news, movies, series, trailers, pictures, stars, TV
 * broadcasts, festival entries, VOD, soundtracks or search results) inside a larger screen. A row
 * is configured in one of two ways: from XML attributes in onInflate, or from an argument bundle
 * built by the static factories, which initializeFromArguments turns into contentType, title and
 * link resource ids, service, filter, order and maxItems. onViewCreated builds the header and a
 * horizontal GridLayoutManager, then either calls loadData, which picks a query from contentType
 * and advances currentPage, or seeds the adapter from a search feed. Every query callback ends in
 * queryFinished, which filters the beans, creates or appends to the AutoReloadRecyclerAdapter and
 * stops its loading cell, while scrolling near the end asks for the next page. Clicking the title
 * block opens a fuller list screen, and tag forwards analytics to the parent fragment or to the
 * current page's model type.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.AfficheActivity;
import com.galbelix.androidapp.activities.DisneyActivity;
import com.galbelix.androidapp.activities.FestivalActivity;
import com.galbelix.androidapp.activities.GenericListActivity;
import com.galbelix.androidapp.activities.MarvelActivity;
import com.galbelix.androidapp.activities.MoviesActivity;
import com.galbelix.androidapp.activities.SoonActivity;
import com.galbelix.androidapp.activities.TrailerActivity;
import com.galbelix.androidapp.activities.TvShowActivity;
import com.galbelix.androidapp.activities.VodListActivity;
import com.galbelix.androidapp.activities.netflix.NetflixListActivity;
import com.galbelix.androidapp.activities.serie.DailyEpisodesActivity;
import com.galbelix.androidapp.activities.serie.NewSeasonsActivity;
import com.galbelix.androidapp.activities.serie.NewSeriesActivity;
import com.galbelix.androidapp.activities.serie.SeriesVideosActivity;
import com.galbelix.androidapp.activities.serie.TopSeriesActivity;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.NativeAdManager;
import com.galbelix.androidapp.ads.nativelist.NativeListAdHelper;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.SharedRowFragmentTagger;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.spotify.activities.SpotifyActivity;
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity;
import com.galbelix.androidapp.tablet.activities.SearchResultDetailsActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.GenericListConfig;
import com.galbelix.androidapp.tablet.fragments.home.HomeFragment;
import com.galbelix.androidapp.tablet.fragments.home.UneFragment;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.LockRecyclerView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.galbelix.androidsdk.queries.FestivalQueries;
import com.galbelix.androidsdk.queries.MediaQueries;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.queries.TvQueries;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.vodfilter.VodFilter;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Nearly all state is public and mutable. onInflate and initializeFromArguments write it, and
 * onViewCreated reads it, so code that sets these fields from outside must do so before the view
 * is created, or the header, paging and first query will not see the change.
 */
public class SharedRowFragment extends FloatingToolBarViewsFragment {
    public static final String TAG = SharedRowFragment.class.getName();

    /**
     * These are the action strings sent through Context.sendBroadcast by
     * broadcastDataLoadingStarted and broadcastDataLoadingEnded. Building them from the canonical
     * class name keeps them distinct from other actions, and each intent also carries the row's
     * navigation origin under the "INTENT_ORIGIN" extra.
     */
    public static final String BROADCAST_DATA_LOADING_STARTED = SharedRowFragment.class.getCanonicalName() +".data-loading-started";
    public static final String BROADCAST_DATA_LOADED = SharedRowFragment.class.getCanonicalName() +".data-loaded";


    /**
     * The next page is requested once the last visible position reaches itemCount - 1 -
     * PRELOAD_OFFSET. For example, with 20 items the request fires when position 14 becomes
     * visible, which leaves five cells of margin before the end of the row is reached.
     */
    public static final int PRELOAD_OFFSET = 5;

    /**
     * These are the bundle keys read by initializeFromArguments, loadData and the click listeners,
     * and each factory writes only a subset of them. ARG_NB_ITEMS holds the count as a String, and
     * ARG_NAVIGATION_ORIGIN holds a NavigationOrigin name that is later passed to valueOf, so it
     * must match an enum constant exactly.
     */
    public static final String ARG_NEXT_TEXT = "arg_next_text";
    public static final String ARG_SUB_TITLE = "arg_sub_title";
    public static final String ARG_SMART_AD = "arg_smart_ad";
    public static final String ARG_MAX_ITEMS = "arg_max_items";
    public static final String ARG_GENERIC_CONFIG = "arg_generic_config";
    public static final String ARG_NAVIGATION_ORIGIN = "arg_navigation_origin";
    public static final String ARG_CONTENT_BEAN = "arg_content_bean";
    public static final String ARG_TYPE = "arg_type";
    public static final String ARG_QUERY = "arg_query";
    public static final String ARG_NB_ITEMS = "arg_nb_items";
    public static final String ARG_FESTIVAL_CONFIG = "arg_festival_cfg";
    public static final String ARG_EDITION = "arg_edition";
    public static final String ARG_SECTION = "arg_section";
    public static final String ARG_WINNER = "arg_winner";
    public static final String ARG_INITIAL_CONTENT = "arg_initial_content";
    public static final String ARG_IS_SEARCH = "arg_is_search";
    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_TITLE = "arg_title";

    // used for festival rows
    public static final String ARG_MEDIA_TYPE = "media_type";

    /**
     * Header views are looked up in onViewCreated. They stay null until then, so any method that
     * touches them must run after the view exists.
     */
    public TextView mTitleTextView;

    /**
     * mTitle is a literal title from a generic or festival config. When it is non-empty it takes
     * precedence over mTitleid in onViewCreated.
     */
    public String mTitle;

    /**
     * mTitleid is the string resource used for the title when mTitle is empty. The same id is the
     * switch key in allContentClickedSmartphone, and it picks the Netflix cases on tablet, so
     * changing a row's title also changes where its link leads. A value of 0 leaves the title
     * untouched.
     */
    public int mTitleid;

    /**
     * mNextId is the string resource for the "see all" label and the switch key in
     * allContentClickedTablet. A value of 0 or below, when mNextText is also empty, removes the
     * link styling from the title block.
     */
    public int mNextId;

    /**
     * mImageNextText is a drawable id shown in header_image when it is non-null. onInflate only
     * sets it for the netflix:now filter.
     */
    public Integer mImageNextText;

    /**
     * mNextText, when non-empty, overrides the mNextId label. count is shown next to the title,
     * after a separator, whenever it is non-null.
     */
    public String mNextText;
    public String mSubTitle;
    public String count;


    public ViewGroup titleBlock;
    public View mProgressBar;
    /**
     * currentPage is incremented before each request, so the first query asks for page 1. A
     * maxItems value above 0 caps the row: it turns off paging in doLoadMore, leaves out the
     * scroll listener and locks a LockRecyclerView.
     */
    public int currentPage = 0, maxItems = 0;
    /**
     * isGeneric is set when the row comes from a GenericListConfig. It sends loadData to
     * AnyBeanQueries, and it sends the title click to GenericListActivity before any tablet or
     * phone handling.
     */
    public boolean isGeneric = false;
    public String service, pubId;
    public SharedRowFragmentTagger mTagger;

    public View mainLayout;

    /*
        Motor filter attribute
     */
    public String filter;
    public String order;
    /**
     * nativeAdManager stays null unless createNativeAdsManager is called. When it exists,
     * filterData inserts ad cells into every page, isDisplayed triggers its first reload, and
     * onDetach destroys it.
     */
    public NativeAdManager nativeAdManager;

    /**
     * contentType decides which query loadData sends, which beans filterData keeps, the grid mode
     * and cell holder, whether paging is allowed, and whether the row starts hidden.
     */
    public AutoReloadRecyclerAdapter.ContentType contentType;

    /**
     * The default is HOME, and onInflate can refine it. initializeFromArguments overwrites it
     * whenever a bundle exists: it sets null when ARG_NAVIGATION_ORIGIN is absent, and only search
     * rows then fall back to SEARCH.
     */
    public NavigationOrigin navigationOrigin = NavigationOrigin.HOME;

    public RecyclerView recyclerView;

    /**
     * mSmartAd holds sponsor data for a native-list row. When it is set, clicks on a cell or on
     * the title are reported through NativeListAdHelper.hitClick, and its sponsor mention replaces
     * the subtitle.
     */
    public SmartAdAnswer.SmartAdData mSmartAd;

    /**
     * loadData sets hasPendingRequest, and queryFinished clears it first thing. The scroll
     * listener ignores scroll events while it is set, so only one page is ever in flight from
     * scrolling.
     */
    public boolean hasPendingRequest;

    /**
     * When isFromSearch is true, the title opens search details, the first page comes from
     * ARG_INITIAL_CONTENT instead of a query, and later pages go through SearchQueries.
     */
    public boolean isFromSearch = false;

    /**
     * hasLoadedNativeAd guards isDisplayed so that ads reload only once, until requestNewNativeAds
     * clears it again.
     */
    public boolean hasLoadedNativeAd = false;


    /**
     * This listener is installed only when doLoadMore is true and maxItems is not limited. It does
     * nothing while a request is pending or once the adapter reports that it is no longer loading
     * more views. Otherwise it applies the preload threshold, and each trigger also sends a
     * LOAD_MORE tag whose extra argument is the first bean of the adapter's collection.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (hasPendingRequest) {
                return;
            }
            AutoReloadRecyclerAdapter adapter = getAutoReloadRecyclerAdapter();
            if (adapter.isLoadingMoreViews() == false) {
                return;
            }
            GridLayoutManager managerMenu = (GridLayoutManager) recyclerView.getLayoutManager();

            // With 30 items and the last visible position at 24, the threshold is 30 - 1 - 5 = 24,
            // so the next page is loaded. At position 23 nothing happens yet.
            if (managerMenu.findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 1 - PRELOAD_OFFSET) {
                loadData();

                tag(ACTagManager.TagInterface.Action.LOAD_MORE, contentType, ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getCollection().get(0)); // get(0) -> indication pour les tags
            }
        }
    };

    /**
     * This runs for every cell click. It records the bean in the search history only when the
     * bundle has ARG_QUERY, which is set only for search rows. It then tags the click and finally
     * reports the sponsored click. The item may be null and is passed on unchanged.
     */
    public AutoReloadRecyclerAdapter.OnItemClickListener mOnItemClickListener = new AutoReloadRecyclerAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View view, int position, @Nullable MainBean item) {

            // Enregistre le click sur la cellule si c'est une recherche
            if (getArguments() != null && getArguments().getString(ARG_QUERY) != null)
                UserPreferences.putInHistoric(item);

            tagClickCell(position, item);

            if (mSmartAd != null)
                NativeListAdHelper.hitClick(mSmartAd);
        }
    };

    /**
     * afterItemClick is empty here. mOnAfterItemClickListener calls it with just the position
     * after the adapter's after-click callback, so overriding it is where per-row follow-up work
     * goes.
     */
    public void afterItemClick(int position) {
    }

    public AutoReloadRecyclerAdapter.OnItemClickListener mOnAfterItemClickListener = new AutoReloadRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, @Nullable MainBean item) {
            afterItemClick(position);
        }
    };

    /**
     * The id comes from VolleyHelper when the fragment is constructed, and queryFinished drops any
     * response whose id differs. After the first success it becomes -1, so later pages are both
     * sent and matched with -1. For example, request N is accepted and the id becomes -1, then
     * page 2 is sent as -1 and its response with -1 passes the check.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    /**
     * The total count is the feed's getTotalResults, or 0 when the feed or its body is missing.
     * The loading-ended broadcast goes out before queryFinished, so it is sent for failures and
     * stale ids too. A null feed reaches queryFinished as a null list, which takes the error path.
     */
    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            int resultCount = (feedGeneric != null && feedGeneric.getFeed() != null) ? feedGeneric.getFeed().getTotalResults() : 0;
            broadcastDataLoadingEnded();
            queryFinished(queryId, resultInfo, feedGeneric != null ? feedGeneric.getBeans() : null, resultCount);

        }
    };

    /**
     * This callback handles a single festival section. Movies take precedence over series, and
     * only a series payload switches contentType to FESTIVAL_SERIES. resultCount is the number of
     * competitors, not the number of beans. On an unsuccessful result, or a response with no
     * section, queryFinished is never called, so no toast is shown and hasPendingRequest is not
     * cleared.
     */
    public QueryCallback<AnyMainBean> mFestivalQueryCallback = new QueryCallback<AnyMainBean>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, AnyMainBean anyMainBean) {

            // If there was no failure
            if (resultInfo.isSuccess() && anyMainBean != null && anyMainBean.getFestivalSection() != null) {
                // A detached fragment returns here, before getResources is reached, because
                // getResources throws once the fragment is no longer added.
                if (!isAdded()) {
                    return;
                }

                int resultCount = (anyMainBean.getFestivalSection() != null && anyMainBean.getFestivalSection().getFestivalCompetitor() != null) ? anyMainBean.getFestivalSection().getFestivalCompetitor().size() : 0;
                List<MainBean> mainBeanList = new ArrayList<>();
                if (!IterUtil.isEmpty(anyMainBean.getFestivalSection().getMovies())) {
                    mainBeanList.addAll(anyMainBean.getFestivalSection().getMovies());
                } else if (!IterUtil.isEmpty(anyMainBean.getFestivalSection().getSeries())) {
                    mainBeanList.addAll(anyMainBean.getFestivalSection().getSeries());
                    //this field is set only here because it needs to  differentiate AutoReloadRecyclerAdapter.ContentType.FESTIVAL_SERIES vs AutoReloadRecyclerAdapter.ContentType.FESTIVAL
                    //so we need to make this difference via response payload
                    contentType = AutoReloadRecyclerAdapter.ContentType.FESTIVAL_SERIES;
                }

                // On smartphone the number of results is limited through the maxItems attribute
                List<MainBean> mainBeanListReadyToDisplay = getResources().getBoolean(R.bool.easy_is_tablet) ? mainBeanList : mainBeanList.subList(0, Math.min(mainBeanList.size(), maxItems));
                // On phones the list is cut to maxItems. For example, with maxItems 3 and 5
                // movies, only the first 3 are passed on, while resultCount still counts every
                // competitor. That makes hideProgressBar in queryFinished false, and the loading
                // cell is stopped only on other paths.
                queryFinished(queryId, resultInfo, mainBeanListReadyToDisplay, resultCount);

            }

        }
    };

    /**
     * Each award section contributes at most one movie: the movie of its first competitor,
     * labelled with the section name through setFestivalAwardName. resultCount is the number of
     * sections, so skipped sections leave it larger than the list that is passed on. A failed
     * result calls nothing, as in the section callback.
     */
    public QueryCallback<FeedGeneric> mFestivalAwardsQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {

            // If there was no failure
            if (resultInfo.isSuccess() && feedGeneric != null && feedGeneric.getFestivalAward() != null) {
                if (!isAdded()) {
                    return;
                }
                int resultCount = (feedGeneric.getFestivalAward() != null) ? feedGeneric.getFestivalAward().size() : 0;
                List<MainBean> mainBeanList = new ArrayList<>();
                if (!IterUtil.isEmpty(feedGeneric.getFestivalAward())) {
                    for (FestivalSection festivalSection : feedGeneric.getFestivalAward()) {
                        // Each link of the chain (section, competitor list, first competitor, its
                        // competitor, its movie) must be non-null, or the section is skipped
                        // without error.
                        if (festivalSection != null && festivalSection.getFestivalCompetitor() != null && festivalSection.getFestivalCompetitor().size() >= 1
                                && festivalSection.getFestivalCompetitor().get(0) != null && festivalSection.getFestivalCompetitor().get(0).getCompetitor() != null && festivalSection.getFestivalCompetitor().get(0).getCompetitor().getMovie() != null) {
                            Movie movie = festivalSection.getFestivalCompetitor().get(0).getCompetitor().getMovie();
                            movie.setFestivalAwardName(festivalSection.getName());
                            mainBeanList.add(movie);
                        }
                    }
                }

                // On smartphone the number of results is limited through the maxItems attribute
                List<MainBean> mainBeanListReadyToDisplay = getResources().getBoolean(R.bool.easy_is_tablet) ? mainBeanList : mainBeanList.subList(0, Math.min(mainBeanList.size(), maxItems));
                // The same phone-only trim to maxItems is applied here. A subList of the built
                // list is passed on, and filterData later removes elements through it.
                queryFinished(queryId, resultInfo, mainBeanListReadyToDisplay, resultCount);

            }

        }
    };


    /**
     * This cast returns null before an adapter is set. Paths that can run earlier, such as the
     * error branches, check recyclerView.getAdapter() first, but the scroll listener relies on
     * being installed only once data has arrived.
     */
    public AutoReloadRecyclerAdapter getAutoReloadRecyclerAdapter() {
        return (AutoReloadRecyclerAdapter) recyclerView.getAdapter();
    }

    /**
     * The sponsored click is reported first. A generic row with arguments opens
     * GenericListActivity with its config, ad and origin, and returns there. Every other row is
     * routed by the R.bool.isTablet resource to the tablet or phone handler.
     */
    public View.OnClickListener mOnAllContentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            FragmentActivity activity;

            if (mSmartAd != null)
                NativeListAdHelper.hitClick(mSmartAd);

            if (isGeneric && getArguments() != null) {
                activity = getActivity();
                GenericListActivity.openMe(activity, (GenericListConfig) getArguments().getParcelable(ARG_GENERIC_CONFIG), mSmartAd, navigationOrigin);
                return;

            }

            // open others activities
            if (getResources().getBoolean(R.bool.isTablet)) {
                allContentClickedTablet(view);
            } else {
                allContentClickedSmartphone(view);
            }

        }

    };

    /**
     * On tablets, festival rows open FestivalActivity and then still run the HomeFragment lookup
     * below. The parent chain is walked up to the nearest HomeFragment, and mNextId picks the
     * drawer section to attach. Without a HomeFragment ancestor nothing is attached, but the
     * CLICK_MORE tag is sent in every case.
     */
    public void allContentClickedTablet(View view) {
        FragmentActivity activity;

        // open others activities
        if (contentType == AutoReloadRecyclerAdapter.ContentType.FESTIVAL || contentType == AutoReloadRecyclerAdapter.ContentType.FESTIVAL_SERIES) {
            activity = getActivity();
            FestivalActivity.openMe(activity, (FestivalConfig) getArguments().getSerializable(ARG_FESTIVAL_CONFIG), NavigationOrigin.PLUS);
        }

        Fragment currentFragment = getParentFragment();

        // look up the enclosing HomeFragment
        while (currentFragment != null && !(currentFragment instanceof HomeFragment)) {
            currentFragment = currentFragment.getParentFragment();
        }
        if (currentFragment != null) {
            // Ids without a case here (casting, empty string, theater "more", 0) fall through
            // without navigating. The two Netflix title ids redirect the news and series links to
            // NetflixListActivity instead of a drawer section.
            switch (mNextId) {
                case R.string.GLOBAL_pad_all_news:
                    if (mTitleid == R.string.HOME_NETFLIX_phone_last) {
                        NetflixListActivity.openMe(getActivity(), NetflixListActivity.NetflixFilter.NEWS);
                    } else {
                        ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_news);
                    }
                    break;
                case R.string.GLOBAL_pad_all_photos:
                    ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_pictures);
                    break;
                case R.string.GLOBAL_pad_all_trailers:
                case R.string.GLOBAL_pad_all_videos:
                    ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_videos);
                    break;
                case R.string.GLOBAL_pad_all_stars:
                    ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_stars);
                    break;
                case R.string.GLOBAL_pad_all_series:
                    if (mTitleid == R.string.running_on) {
                        NetflixListActivity.openMe(getActivity(), NetflixListActivity.NetflixFilter.NOW);
                    } else {
                        ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_series);
                    }
                    break;
                case R.string.GLOBAL_pad_all_tv:
                    ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_programme_tv);
                    break;
                case R.string.GLOBAL_pad_all_movies:
                    ((HomeFragment) currentFragment).attachFragment(R.array.left_drawer_item_type_films);
                    break;
            }
        }
        tag(ACTagManager.TagInterface.Action.CLICK_MORE, contentType);
    }

    /**
     * On phones the title resource id picks the destination, one screen per known title, and
     * unknown titles do nothing. The festival check runs after the switch and does not depend on
     * it. Unlike the tablet path, no CLICK_MORE tag is sent from here.
     */
    public void allContentClickedSmartphone(View view) {
        FragmentActivity activity = getActivity();
        switch (mTitleid) {

            case R.string.GLOBAL_phone_now_showing:
                AfficheActivity.openMe(activity);
                break;
            case R.string.GLOBAL_soon:
                SoonActivity.openMe(activity);
                break;
            case R.string.GLOBAL_marvel:
                MarvelActivity.openMe(activity);
                break;
            case R.string.GLOBAL_disney:
                DisneyActivity.openMe(activity);
                break;
            case R.string.running_on:
                NetflixListActivity.openMe(activity, NetflixListActivity.NetflixFilter.NOW);
                break;
            case R.string.HOME_NETFLIX_original:
                NetflixListActivity.openMe(activity, NetflixListActivity.NetflixFilter.ORIGINALS);
                break;
            case R.string.HOME_NETFLIX_phone_last:
                NetflixListActivity.openMe(activity, NetflixListActivity.NetflixFilter.NEWS);
                break;
            case R.string.MENU_PLUS_music_soundtracks:
                SpotifyActivity.openMe(activity);
                break;
            case R.string.GLOBAL_music_most_popular_soundtracks:
                SpotifyListActivity.openMe(activity, SpotifyListActivity.SpotifyFilter.POPULAR);
                break;
            case R.string.GLOBAL_music_last_added_soundtracks:
                SpotifyListActivity.openMe(activity, SpotifyListActivity.SpotifyFilter.LAST);
                break;
            case R.string.GLOBAL_music_movies_soundtracks:
                SpotifyListActivity.openMe(activity, SpotifyListActivity.SpotifyFilter.MOVIES);
                break;
            case R.string.GLOBAL_music_series_soundtracks:
                SpotifyListActivity.openMe(activity, SpotifyListActivity.SpotifyFilter.SERIES);
                break;
            // SERIES HOME
            case R.string.MENU_SERIES_smart_new:
                NewSeriesActivity.openMe(activity);
                break;
            case R.string.MENU_SERIES_smart_top:
                TopSeriesActivity.openMe(activity);
                break;
            case R.string.MENU_SERIES_new2:
                NewSeasonsActivity.openMe(activity);
                break;
            case R.string.MENU_SERIES_episodes:
                DailyEpisodesActivity.openMe(activity);
                break;
            case R.string.MENU_TAB_videos:
                SeriesVideosActivity.openMe(activity);
                break;

            case R.string.GLOBAL_pad_trailers:
                TrailerActivity.openMe(activity);
                break;

            case R.string.GLOBAL_all_movies:
                MoviesActivity.openMe(activity);
                break;
            case R.string.GLOBAL_pad_tv_tonight:
                TvShowActivity.openMe(activity);
                break;

            case R.string.MENU_VOD_SERIES_latest:
                // VOD titles map to VodListActivity with a model type (series or movie) and a
                // matching VodFilter. These title ids are the ones onInflate assigns to the
                // vodseries and vod media types.
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.tvserie, VodFilter.LATEST);
                break;
            case R.string.MENU_VOD_SERIES_best:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.tvserie, VodFilter.BEST);
                break;

            case R.string.MENU_VOD_MOVIE_all:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.movie, VodFilter.ALL);
                break;
            case R.string.MENU_VOD_MOVIE_kids:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.movie, VodFilter.KIDS);
                break;
            case R.string.MENU_VOD_MOVIE_recommended:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.movie, VodFilter.RECOMMENDED);
                break;
            case R.string.MENU_VOD_MOVIE_ending:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.movie, VodFilter.ENDING);
                break;
            case R.string.MENU_VOD_MOVIE_latest:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.movie, VodFilter.LATEST);
                break;
            case R.string.MENU_VOD_MOVIE_best:
                VodListActivity.openMe(activity, MetaModel.MODEL_TYPE.movie, VodFilter.BEST);
                break;
        }
        // open others activities
        if (contentType == AutoReloadRecyclerAdapter.ContentType.FESTIVAL || contentType == AutoReloadRecyclerAdapter.ContentType.FESTIVAL_SERIES) {
            activity = getActivity();
            FestivalActivity.openMe(activity, (FestivalConfig) getArguments().getSerializable(ARG_FESTIVAL_CONFIG), NavigationOrigin.PLUS);
        }

    }

    /**
     * This listener is attached only to search rows. It reads the content bean, the initial feed
     * and the query string from the arguments, all three of which the search getInstance factory
     * puts there, and tags CLICK_MORE before opening the detail screen.
     */
    public View.OnClickListener mSearchDetailClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            tag(ACTagManager.TagInterface.Action.CLICK_MORE, getContentType());

            // open search row detail with this bean
            SearchResultDetailsActivity.OpenMe(getActivity(), (GenericGalbelixBean) getArguments().getSerializable(ARG_CONTENT_BEAN), (FeedGeneric) getArguments().getSerializable(ARG_INITIAL_CONTENT), getArguments().getString(ARG_QUERY));
        }
    };

    /**
     * filterImage returns true only for CASTING and FILMOGRAPHY, the types whose beans must have a
     * poster. Arrays.binarySearch needs a sorted array, and enums sort by ordinal, so the sort
     * must stay before the search.
     */
    public boolean filterImage() {
        AutoReloadRecyclerAdapter.ContentType[] filterContent = new AutoReloadRecyclerAdapter.ContentType[2];

        filterContent[0] = AutoReloadRecyclerAdapter.ContentType.CASTING;
        filterContent[1] = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY;

        Arrays.sort(filterContent);

        return (contentType != null && Arrays.binarySearch(filterContent, contentType) >= 0);
    }

    /**
     * PICTURE rows use the SQUARE grid mode and every other type uses NORMAL.
     * updateLayoutSizesFromContent uses the same mapping, so the two must change together.
     * loadMore tells the adapter whether to show its loading cell.
     */
    public AutoReloadRecyclerAdapter initAdapter(List<MainBean> result, AutoReloadRecyclerAdapter.ContentType content, boolean loadMore, NavigationOrigin navigationOrigin) {
        AutoReloadRecyclerAdapter adapter = new AutoReloadRecyclerAdapter(result, content,
                (content == AutoReloadRecyclerAdapter.ContentType.PICTURE ? AutoReloadRecyclerAdapter.GridMode.SQUARE
                        : AutoReloadRecyclerAdapter.GridMode.NORMAL), loadMore, navigationOrigin);
        return adapter;
    }

    /**
     * Paging is allowed when contentType is set, is not one of the eleven listed types, and
     * maxItems is 0 or below. For example, MOVIE with maxItems 0 gives true, MOVIE with maxItems 3
     * gives false, and CASTING gives false whatever maxItems is.
     */
    public boolean doLoadMore() {
        AutoReloadRecyclerAdapter.ContentType[] filterContent = new AutoReloadRecyclerAdapter.ContentType[11];

        filterContent[0] = AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA;
        filterContent[1] = AutoReloadRecyclerAdapter.ContentType.TRIVIA;
        filterContent[2] = AutoReloadRecyclerAdapter.ContentType.CASTING;
        filterContent[3] = AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS;
        filterContent[4] = AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG;
        filterContent[5] = AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE;
        filterContent[6] = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY;
        filterContent[7] = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY_DIALOG;
        filterContent[8] = AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY_DIALOG_TOP;
        filterContent[9] = AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW;
        filterContent[10] = AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS;

        // The sort must precede binarySearch. An unsorted array makes the search result undefined.
        Arrays.sort(filterContent);

        return (this.contentType != null && (Arrays.binarySearch(filterContent, this.contentType) < 0) && maxItems <= 0);
    }


    /**
     * For each bean returned by OtherUtils.getLimitedDatas, this counts how many beans in the
     * whole page share its code and stores that count on it. For example, with codes A, A, B, an
     * episode with code A gets 2 and one with code B gets 1. Every bean is cast to Episode, so
     * this is only called for EPISODE_GUIDE_HOME rows.
     */
    public void fetchEpisodeCount(List<MainBean> loadResult) {
        List<MainBean> episodes = OtherUtils.getLimitedDatas(loadResult, maxItems);

        for (int i = 0; i < episodes.size(); ++i) {
            Episode current = (Episode) episodes.get(i);
            int currentCount = 0;
            for (int j = 0; j < loadResult.size(); ++j) {
                if (((Episode) loadResult.get(j)).getCode().equals(current.getCode())) {
                    ++currentCount;
                }
            }
            current.setEpisodeCount(currentCount);
        }
    }

    /**
     * A null poster, a null href or an empty href all count as missing.
     */
    public boolean isPosterPresent(Poster poster) {

        return poster != null && poster.getHref() != null && !poster.getHref().isEmpty();

    }

    /**
     * filterData removes beans in place through the iterator, so the list must support removal.
     * Rules are checked in order: NEWS rows keep News or beans carrying a news item, broadcasts
     * need an on-show, nulls go, and poster-only types need a poster. The surviving list is then
     * reorganized for emergence, and native ads are added when a manager exists, keyed by
     * currentPage.
     */
    public List<MainBean> filterData(List<MainBean> loadResult) {
        // Filter out beans that can't be displayed
        Iterator<MainBean> iterator = loadResult.iterator();
        while (iterator.hasNext()) {
            MainBean bean = iterator.next();

            if (contentType == AutoReloadRecyclerAdapter.ContentType.NEWS) {
                if ((!(bean instanceof News) && (((AnyMainBean) bean).getNews() == null))) {
                    iterator.remove();
                }
            } else if (bean instanceof Broadcast) {
                if (((Broadcast) bean).getOnShow() == null) {
                    iterator.remove();
                }
            } else if (bean == null) {
                iterator.remove();
                // for these content types, beans without image are removed
            } else if (filterImage()) {

                Poster poster = null;

                if (bean instanceof GenericMultimedia) {

                    poster = ((GenericMultimedia) bean).getPoster();
                } else if (bean instanceof Participation) {
                    // A Participation's poster comes from its multimedia rather than from the
                    // participation itself.
                    poster = ((Participation) bean).getMultimedia().getPoster();

                } else if (bean instanceof CastMember) {
                    poster = ((CastMember) bean).getPoster();

                }
                if (!isPosterPresent(poster)) {
                    iterator.remove();
                }
            }
        }

        // The emergence flag is read before reorganizing and then handed to the ad manager, so it
        // reflects the page exactly as it was filtered.
        boolean hasEmergenceData = OtherUtils.hasMainBeanEmergenceData(loadResult);
        // reorganize for emergence
        OtherUtils.reorganizeMainBeanFeedsForEmergence(loadResult);

        // Without an ad manager the same filtered list is returned. Otherwise the manager's result
        // replaces it and becomes what the adapter shows or appends.
        return nativeAdManager == null ? loadResult : nativeAdManager.addNativeAdsToCollection(this.currentPage, loadResult, hasEmergenceData);
    }


    /**
     * The download-state receiver is registered only when Features.hasPremium() is true. onDetach
     * unregisters it under the same condition, which keeps the two calls paired.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (Features.hasPremium()) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mDownloadVideoStateReceiver, new IntentFilter("DOWNLOAD_VIDEO_STATE_RECEIVER"));
        }
    }

    /**
     * onInflate reads attributes without a namespace from the layout tag. mediaType sets a default
     * content type, title and link, and explicit title and nextTitle attributes override them at
     * the end. maxItems defaults to 0, which means unlimited. A bundle applied later in
     * initializeFromArguments overwrites maxItems and navigationOrigin again.
     */
    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        String mediaType = attrs.getAttributeValue(null, "mediaType");
        service = attrs.getAttributeValue(null, "service");
        String navigationOriginAttr = attrs.getAttributeValue(null, "navigationOrigin");
        pubId = attrs.getAttributeValue(null, "pubId");

        maxItems = attrs.getAttributeIntValue(null, "maxItems", 0);

        // -1 marks an absent resource attribute, and only values other than -1 override the
        // mediaType defaults.
        int titleId = attrs.getAttributeResourceValue(null, "title", -1);
        int nextTitleId = attrs.getAttributeResourceValue(null, "nextTitle", -1);

        if (mediaType != null) {

            if (mediaType.equals("news")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.NEWS;
                mTitleid = R.string.MOVIE_news_title;
                mNextId = R.string.GLOBAL_pad_all_news;
            } else if (mediaType.equals("movie")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.MOVIE;
                mTitleid = R.string.GLOBAL_pad_now_showing;
                mNextId = R.string.GLOBAL_pad_all_movies;
            } else if (mediaType.equals("movie_affiche")) {
                mTitleid = R.string.GLOBAL_phone_now_showing;
                mNextId = R.string.GLOBAL_string_empty;
                contentType = AutoReloadRecyclerAdapter.ContentType.MOVIE_HOME_SMARTPHONE;
            } else if (mediaType.equals("spotify")) {
                filter = attrs.getAttributeValue(null, "filter");
                mNextId = R.string.GLOBAL_string_empty;

                mTitleid = R.string.MENU_PLUS_music_soundtracks;
                contentType = AutoReloadRecyclerAdapter.ContentType.SPOTIFY_HOME;

                // The spotify title is refined in order of priority: the "home" origin, then
                // service plus filter. For example, service "itemlist" with filter "spotify:last"
                // gives the last-added soundtracks title, while an unmatched combination keeps the
                // generic soundtracks title.
                if (navigationOriginAttr.equals("home")) {
                    mTitleid = R.string.MENU_PLUS_music_soundtracks;
                } else if (service.equals("movielist")) {
                    if (filter.equals("spotify:top")) {
                        mTitleid = R.string.MENU_PLUS_music_soundtracks;
                    }
                    if (filter.equals("spotify:recent")) {
                        mTitleid = R.string.GLOBAL_music_movies_soundtracks;
                    }
                } else if (service.equals("itemlist")) {
                    if (filter.equals("spotify:top")) {
                        mTitleid = R.string.GLOBAL_music_most_popular_soundtracks;
                    }
                    if (filter.equals("spotify:last")) {
                        mTitleid = R.string.GLOBAL_music_last_added_soundtracks;
                    }
                } else if (service.equals("tvserieslist")) {
                    if (filter.equals("spotify:recent")) {
                        mTitleid = R.string.GLOBAL_music_series_soundtracks;
                    }
                }
            } else if (mediaType.equals("movies")) {
                // MOVIES rows keep filter and order for MovieQueries.getMovies, and the filter
                // only picks the title. An unknown filter leaves mTitleid at its previous value.
                contentType = AutoReloadRecyclerAdapter.ContentType.MOVIES;
                filter = attrs.getAttributeValue(null, "filter");
                order = attrs.getAttributeValue(null, "order");
                if (filter.equals("top250")) {
                    mTitleid = R.string.GLOBAL_all_movies;
                } else if (filter.equals("nowshowing")) {
                    mTitleid = R.string.GLOBAL_phone_now_showing;
                } else if (filter.equals("comingsoon")) {
                    mTitleid = R.string.GLOBAL_soon;
                } else if (filter.equals("disney:out")) {
                    mTitleid = R.string.GLOBAL_disney;
                } else if (filter.equals("marvel:out")) {
                    mTitleid = R.string.GLOBAL_marvel;
                }
                mNextId = R.string.GLOBAL_string_empty;
            } else if (mediaType.equals("trailer")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.TRAILER;
                mTitleid = R.string.GLOBAL_pad_trailers;
                mNextId = R.string.GLOBAL_pad_all_trailers;
            } else if (mediaType.equals("trailer_no_poster")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER;
                mTitleid = R.string.GLOBAL_pad_trailers;
                mNextId = R.string.GLOBAL_pad_all_trailers;
            } else if (mediaType.equals("trailer_mobile_home")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.TRAILER_MOBILE_HOME;
                // The serie_list origin shows the videos title, which allContentClickedSmartphone
                // maps to SeriesVideosActivity. Other origins use the trailers title, which maps
                // to TrailerActivity.
                if (navigationOriginAttr.equals("serie_list")) {
                    mTitleid = R.string.MENU_TAB_videos;
                } else {
                    mTitleid = R.string.GLOBAL_pad_trailers;
                }
                mNextId = R.string.GLOBAL_string_empty;
            } else if (mediaType.equals("series_smartphone_home")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.SERIES;
                filter = attrs.getAttributeValue(null, "filter");
                order = attrs.getAttributeValue(null, "order");
                if (filter.equals("top:day")) {
                    mTitleid = R.string.MENU_SERIES_smart_top;
                } else if (filter.equals("new")) {
                    mTitleid = R.string.MENU_SERIES_smart_new;
                } else if (filter.equals("renewed")) {
                    mTitleid = R.string.MENU_SERIES_new2;
                }
                mNextId = R.string.GLOBAL_string_empty;
            } else if (mediaType.equals("episode_smartphone_home")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE_HOME;
                mTitleid = R.string.MENU_SERIES_episodes;
                mNextId = R.string.GLOBAL_string_empty;
            } else if (mediaType.equals("series")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.SERIES;
                mTitleid = R.string.MENU_TAB_series;
                mNextId = R.string.GLOBAL_pad_all_series;
            } else if (mediaType.equals("picture_square")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE;
                mTitleid = R.string.MOVIE_photo_title;
                mNextId = R.string.GLOBAL_pad_all_photos;
            } else if (mediaType.equals("casting")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.CASTING;
                mTitleid = R.string.MOVIE_casting_title;
                mNextId = R.string.GLOBAL_pad_all_casting;
            } else if (mediaType.equals("star")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.STAR;
                mTitleid = R.string.GLOBAL_pad_stars_une;
                mNextId = R.string.GLOBAL_pad_all_stars;
            } else if (mediaType.equals("picture")) {
                // PICTURE sets no mNextId, so unless a nextTitle attribute is given, the link
                // stays at 0 and the title block loses its clickable styling.
                contentType = AutoReloadRecyclerAdapter.ContentType.PICTURE;
                mTitleid = R.string.MOVIE_photo_title;
            } else if (mediaType.equals("tv_show")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.TV_SHOW;
                mTitleid = R.string.GLOBAL_pad_tv_tonight;
                mNextId = R.string.GLOBAL_pad_all_tv;
            } else if (mediaType.equals("tv_show_mobile")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.TV_SHOW_SMARTPHONE_HOME;
                mTitleid = R.string.GLOBAL_pad_tv_tonight;
                mNextId = R.string.GLOBAL_string_empty;
            } else if (mediaType.equals("vodseries")) {
                filter = attrs.getAttributeValue(null, "filter");
                contentType = AutoReloadRecyclerAdapter.ContentType.SERIES;
                // Series VOD rows clear order to an empty string, so loadData's phone series
                // branch sends "" instead of its "viewcount" default, which is only used when
                // order is null.
                order = "";
                mNextId = R.string.GLOBAL_string_empty;
                if (filter.equals("vod:last")) {
                    mTitleid = R.string.MENU_VOD_SERIES_latest;
                } else if (filter.equals("vod:best")) {
                    mTitleid = R.string.MENU_VOD_SERIES_best;
                }
            } else if (mediaType.equals("vod")) {
                filter = attrs.getAttributeValue(null, "filter");
                contentType = AutoReloadRecyclerAdapter.ContentType.VOD;
                // Without a filter attribute neither the link nor the title is set here, so both
                // keep their prior values.
                if (filter != null) {
                    mNextId = R.string.GLOBAL_string_empty;
                    if (filter.equals("vod:last")) {
                        mTitleid = R.string.MENU_VOD_MOVIE_latest;
                    } else if (filter.equals("vod:best")) {
                        mTitleid = R.string.MENU_VOD_MOVIE_best;
                    } else if (filter.equals("vod:all")) {
                        mTitleid = R.string.MENU_VOD_MOVIE_all;
                    } else if (filter.equals("vod:kids")) {
                        mTitleid = R.string.MENU_VOD_MOVIE_kids;
                    } else if (filter.equals("vod:recommended")) {
                        mTitleid = R.string.MENU_VOD_MOVIE_recommended;
                    } else if (filter.equals("vod:ending")) {
                        mTitleid = R.string.MENU_VOD_MOVIE_ending;
                    }
                }
            } else if (mediaType.equals("news_netflix")) {
                filter = attrs.getAttributeValue(null, "filter");
                contentType = AutoReloadRecyclerAdapter.ContentType.NEWS;
                mTitleid = R.string.HOME_NETFLIX_phone_last;
                // On tablets the all-news link appears, and because mTitleid is
                // HOME_NETFLIX_phone_last, allContentClickedTablet opens the Netflix news list
                // instead of the news drawer section.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    mNextId = R.string.GLOBAL_pad_all_news;
                } else {
                    mNextId = R.string.GLOBAL_string_empty;
                }
            } else if (mediaType.equals("netflix_item_list")) {
                contentType = AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST;
                filter = attrs.getAttributeValue(null, "filter");
                order = attrs.getAttributeValue(null, "order");
                // The filter checks are independent ifs rather than an else chain. netflix:now
                // also adds the header logo, and on tablets its all-series link opens the Netflix
                // NOW list because the title is running_on.
                if (filter.equals("netflix:now")) {
                    mTitleid = R.string.running_on;
                    mImageNextText = R.drawable.netflix_empty_view_logo_netflix;
                }
                if (filter.equals("netflix:originals")) {
                    mTitleid = R.string.HOME_NETFLIX_original;
                }
                if (getResources().getBoolean(R.bool.isTablet)) {
                    mNextId = R.string.GLOBAL_pad_all_series;
                } else {
                    mNextId = R.string.GLOBAL_string_empty;
                }
            }
        }
        // Each known attribute value maps to one origin, and unknown values fall back to HOME. A
        // missing attribute leaves the field at its initializer.
        if (navigationOriginAttr != null) {
            switch (navigationOriginAttr) {
                case "news_page":
                    navigationOrigin = NavigationOrigin.FICHE_NEWS;
                    break;
                case "playlist_page":
                    navigationOrigin = NavigationOrigin.FICHE_NEWS_PLAYLIST;
                    break;
                case "home_carousel":
                    navigationOrigin = NavigationOrigin.HOMEPAGE_CARROUSEL;
                    break;
                case "home_videoSection":
                    navigationOrigin = NavigationOrigin.HOMEPAGE_VIDEOS;
                    break;
                case "search":
                    navigationOrigin = NavigationOrigin.SEARCH;
                    break;
                case "movie_page":
                    navigationOrigin = NavigationOrigin.FICHE_MOVIE;
                    break;
                case "celebrity_page":
                    navigationOrigin = NavigationOrigin.FICHE_STAR;
                    break;
                case "tvseries_page":
                    navigationOrigin = NavigationOrigin.FICHE_SERIE;
                    break;
                case "season_page":
                    navigationOrigin = NavigationOrigin.FICHE_SEASON;
                    break;
                case "episode_page":
                    navigationOrigin = NavigationOrigin.FICHE_EPISODE;
                    break;
                case "theater_page":
                    navigationOrigin = NavigationOrigin.FICHE_THEATER;
                    break;
                case "trailers_list":
                    navigationOrigin = NavigationOrigin.LIST_TRAILERS;
                    break;
                case "video_list":
                    navigationOrigin = NavigationOrigin.LIST_VIDEOS;
                    break;
                case "serie_list":
                    navigationOrigin = NavigationOrigin.LIST_SERIES;
                    break;
                case "episode_list":
                    navigationOrigin = NavigationOrigin.EPISODE_LIST;
                    break;
                case "scheme":
                    navigationOrigin = NavigationOrigin.DEEPLINK;
                    break;
                case "plus":
                    navigationOrigin = NavigationOrigin.PLUS;
                    break;
                case "netflix":
                    navigationOrigin = NavigationOrigin.NETFLIX;
                    break;
                default:
                    navigationOrigin =
                            NavigationOrigin.HOME;
                    break;
            }
        }

        // Explicit title and nextTitle attributes are applied after the mediaType defaults, so
        // they win whatever mediaType was given.
        if (titleId != -1) {
            mTitleid = titleId;
        }

        if (nextTitleId != -1)
            mNextId = nextTitleId;

    }

    /**
     * This seeds a search row from the feed stored in ARG_INITIAL_CONTENT, taking the list that
     * matches ARG_TYPE. A type with no branch here, such as "program", leaves beans null, so no
     * adapter is created and only the progress bar is hidden.
     */
    public void initializeAdapterFromArguments() {
        if (this.getArguments() != null && this.getArguments().containsKey(ARG_TYPE)) {

            String mediaType = this.getArguments().getString(ARG_TYPE);

            // Initialize adapter when there are beans in arguments
            FeedGeneric object = (FeedGeneric) this.getArguments().getSerializable(ARG_INITIAL_CONTENT);

            List beans = null;

            if (mediaType.equals("movie")) {
                beans = object.getFeed().getMovie();
            } else if (mediaType.equals("tvseries")) {
                beans = object.getFeed().getTvseries();
            } else if (mediaType.equals("person")) {
                beans = object.getFeed().getPerson();
            } else if (mediaType.equals("video")) {
                beans = object.getFeed().getMedia();
            } else if (mediaType.equals("news")) {
                beans = object.getFeed().getNews();
            } else if (mediaType.equals("theater")) {
                beans = object.getFeed().getTheater();
            }

            if (beans != null) {
                // The adapter is created with loadMore true, so its loading cell shows and the
                // scroll listener (installed when doLoadMore allows it) can keep paging through
                // SearchQueries.
                AutoReloadRecyclerAdapter adapter = initAdapter(beans, this.contentType, true, navigationOrigin);
                adapter.setOnItemClickListener(mOnItemClickListener);
                adapter.setOnAfterItemClickListener(mOnAfterItemClickListener);
                recyclerView.setAdapter(adapter);

                // force to have a second call
                currentPage = 1;
                // Posting defers the check until after layout, so findLastVisibleItemPosition is
                // meaningful. If the seeded items do not reach the threshold, the next page loads
                // at once. For example, with 4 items the threshold is 4 - 1 - 5 = -2, so any
                // visible position triggers loadData.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        GridLayoutManager managerMenu = (GridLayoutManager) recyclerView.getLayoutManager();
                        if (managerMenu.findLastVisibleItemPosition() >= recyclerView.getAdapter().getItemCount() - 1 - PRELOAD_OFFSET) {
                            loadData();
                        }
                    }
                });
            }
        }

        // The progress bar is hidden in every case, even when no adapter was set.
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * initializeFromArguments handles three exclusive configurations, checked in order: a generic
     * config, a typed row (search, or news from getInstanceFromNative), and a festival row. With
     * no bundle at all nothing is touched, so XML-inflated rows keep their onInflate values.
     * Otherwise maxItems and navigationOrigin are reset from the bundle even when their keys are
     * absent.
     */
    public void initializeFromArguments() {
        Bundle args = this.getArguments();

        if (args != null) {
            mNextText = args.getString(ARG_NEXT_TEXT);

            mSmartAd = (SmartAdAnswer.SmartAdData) args.getSerializable(ARG_SMART_AD);

            // An absent ARG_MAX_ITEMS resets maxItems to 0, even if the layout attribute had set
            // it.
            maxItems = args.containsKey(ARG_MAX_ITEMS) ? args.getInt(ARG_MAX_ITEMS) : 0;

            navigationOrigin = args.containsKey(ARG_NAVIGATION_ORIGIN) ? NavigationOrigin.valueOf(args.getString(ARG_NAVIGATION_ORIGIN)) : null;

            if (args.containsKey(ARG_GENERIC_CONFIG)) {
                isGeneric = true;

                GenericListConfig config = args.getParcelable(ARG_GENERIC_CONFIG);
                // contentTypeFromMediaType can return null. loadData still works because isGeneric
                // routes generic rows to AnyBeanQueries, but doLoadMore then returns false.
                contentType = contentTypeFromMediaType(config.getMediaType());

                service = config.getService();
                filter = config.getQueryFilter();
                order = config.getOrder();
                mTitle = config.getTitle();
                // Generic rows on phones show a fixed count per media type (3 or 2) with paging
                // off. On tablets maxItems is 0, which allows paging.
                maxItems = !getContext().getResources().getBoolean(R.bool.isTablet) ? displayedItemCountFromMediaType(config.getMediaType()) : 0;

            } else if (args.containsKey(ARG_TYPE)) {

                if (navigationOrigin == null) {
                    navigationOrigin = NavigationOrigin.SEARCH;
                }

                // A missing ARG_IS_SEARCH means a search row. getInstanceFromNative stores false,
                // which makes its news row load through NewsQueries with ARG_FILTER instead of
                // SearchQueries.
                isFromSearch = this.getArguments().containsKey(ARG_IS_SEARCH) ? this.getArguments().getBoolean(ARG_IS_SEARCH) : true;
                // An absent ARG_NB_ITEMS keeps the current count, which is null by default, and
                // the count label then stays hidden.
                this.count = this.getArguments().getString(ARG_NB_ITEMS, this.count);
                String type = this.getArguments().getString(ARG_TYPE);
                final String section = this.getArguments().getString(ARG_TITLE);
                Log.v("initializeFromArguments", type + "");

                // search result rows
                if (type.equals("movie")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.MOVIE;
                    this.mTitleid = R.string.SEARCH_entity_movie;
                    this.mNextId = R.string.GLOBAL_pad_all_movies;
                } else if (type.equals("tvseries")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.SERIES;
                    this.mTitleid = R.string.SEARCH_entity_tvseries;
                    this.mNextId = R.string.GLOBAL_pad_all_series;
                } else if (type.equals("person")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.STAR;
                    this.mTitleid = R.string.SEARCH_entity_person;
                    this.mNextId = R.string.GLOBAL_pad_all_stars;
                } else if (type.equals("video")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.TRAILER;
                    this.mTitleid = R.string.SEARCH_entity_media;
                    this.mNextId = R.string.GLOBAL_pad_all_videos;
                } else if (type.equals("news")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.NEWS;
                    // A non-null ARG_TITLE, written only by getInstanceFromNative, removes the
                    // all-news link by setting mNextId to 0. The title text itself is not taken
                    // from it.
                    if (section != null) {
                        this.mTitleid = R.string.SEARCH_entity_news;
                        this.mNextId = 0;
                    } else {
                        this.mTitleid = R.string.SEARCH_entity_news;
                        this.mNextId = R.string.GLOBAL_pad_all_news;
                    }
                } else if (type.equals("program")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.TV_SHOW;
                    this.mTitleid = R.string.SEARCH_entity_program;
                    this.mNextId = R.string.GLOBAL_pad_all_tv;
                } else if (type.equals("theater")) {
                    this.contentType = AutoReloadRecyclerAdapter.ContentType.SCEANCES;
                    this.mTitleid = R.string.SEARCH_entity_theater;
                    this.mNextId = R.string.SEARCH_entity_theater_more;
                }


            } else if (args.containsKey(ARG_MEDIA_TYPE) && "festival".equals(args.getString(ARG_MEDIA_TYPE))) {
                this.contentType = AutoReloadRecyclerAdapter.ContentType.FESTIVAL;
                this.mTitle = ((FestivalConfig) args.getSerializable(ARG_FESTIVAL_CONFIG)).name;
                this.mSubTitle = args.getString(ARG_SUB_TITLE);
                navigationOrigin = args.containsKey(ARG_NAVIGATION_ORIGIN) ? NavigationOrigin.valueOf(args.getString(ARG_NAVIGATION_ORIGIN)) : null;
                // Festival rows get an all-movies link only on tablets. On phones the empty-string
                // resource is used, and setNextText shows it.
                this.mNextId = getResources().getBoolean(R.bool.easy_is_tablet) ? R.string.GLOBAL_pad_all_movies : R.string.GLOBAL_string_empty;
            }
        }
    }

    /**
     * navigationOrigin must be non-null here, because its name is stored and later parsed with
     * valueOf.
     */
    public static SharedRowFragment getInstance(GenericListConfig config, String nextText, SmartAdAnswer.SmartAdData smartAd, NavigationOrigin navigationOrigin) {
        SharedRowFragment fragment = new SharedRowFragment();

        Bundle args = new Bundle();
        args.putParcelable(ARG_GENERIC_CONFIG, config);
        args.putString(ARG_NEXT_TEXT, nextText);
        args.putSerializable(ARG_SMART_AD, smartAd);
        args.putString(ARG_NAVIGATION_ORIGIN, navigationOrigin.name());

        fragment.setArguments(args);

        return fragment;

    }

    /**
     * This factory returns null for types outside the supported list, and also when the bean's
     * value is "0", which is the count it stores and displays. Callers must handle null and skip
     * the row.
     */
    public static SharedRowFragment getInstance(GenericGalbelixBean bean, FeedGeneric object, String queryString) {
        String type = bean.getType();

        // check if this is not a bad element
        List<String> frags = Arrays.asList(new String[]{"movie", "tvseries", "person", "video", "news", "program", "theater"});
        if (!frags.contains(type)) {
            return null;
        }

        // check is result will have a value to display
        if (bean.getValue().equals("0")) {
            return null;
        }

        SharedRowFragment fragment = new SharedRowFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_CONTENT_BEAN, bean);
        args.putString(ARG_TYPE, type);
        args.putString(ARG_NB_ITEMS, bean.getValue());
        args.putString(ARG_QUERY, queryString);
        args.putSerializable(ARG_INITIAL_CONTENT, object);
        fragment.setArguments(args);
        return fragment;
    }

    public int getLayout() {
        return R.layout.cell_shared_row_container;
    }

    /**
     * Two spans in a horizontal grid means two cells are stacked per column, for cells of view
     * type 1 as set up in onViewCreated.
     */
    public int getDefaultSpanCount() {
        return 2;
    }


    /**
     * This overload replaces the adapter with a shallow copy made by ArrayList.clone, with paging
     * off, and stops its loading cell at once. An empty list only shows the error toast. It does
     * not touch hasPendingRequest or the query-id check.
     */
    public void queryFinished(ArrayList<MainBean> result) {
        if (getActivity() == null) {
            return;
        }

        if (result.size() > 0) {
            updateCountText(result.size());
            if (mainLayout != null) {
                mainLayout.setVisibility(View.VISIBLE);
            }
            AutoReloadRecyclerAdapter adapter = initAdapter((ArrayList<MainBean>) result.clone(), contentType, false, navigationOrigin);
            adapter.setOnItemClickListener(mOnItemClickListener);
            adapter.setOnAfterItemClickListener(mOnAfterItemClickListener);
            recyclerView.setAdapter(adapter);
            adapter.stopLoading();
            showData();
        } else {
            Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();

            if (recyclerView.getAdapter() != null) {
                getAutoReloadRecyclerAdapter().stopLoading();
            }
        }
    }

    /**
     * hasPendingRequest is cleared before any early return, so stale or detached responses also
     * unblock scrolling. Responses are dropped when the activity is gone or the id does not match
     * currentQueryId.
     */
    public void queryFinished(int queryId, QueryResultInfo resultInfo, List<MainBean> result, int countTotal) {
        hasPendingRequest = false;

        if (getActivity() == null) {
            return;
        }

        if (queryId != currentQueryId) {
            return;
        }

        if (resultInfo.isSuccess() && result != null) {
            currentQueryId = -1;

            boolean hideProgressBar;
            // This is computed from the unfiltered page before filterData runs. For example, with
            // a total of 12 and 12 beans returned, the loading cell is stopped, while with a total
            // of 40 and 20 returned, it stays for more pages.
            hideProgressBar = countTotal == result.size();

            // Filter data
            result = filterData(result);

            if (this.contentType == AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE_HOME) {
                fetchEpisodeCount(result);
            }
            // Item-list rows are trimmed after filtering and ad insertion, so inserted ad cells
            // count toward maxItems.
            if (this.contentType == AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST) {
                if (maxItems > 0) {
                    result = OtherUtils.getLimitedDatas(result, maxItems);
                }
            }
            // updateCountText is an empty hook here and receives the server total, not the number
            // of beans shown.
            updateCountText(countTotal);

            if (result != null && result.size() != 0) {
                if (mainLayout != null) {
                    mainLayout.setVisibility(View.VISIBLE);
                }
                // The first accepted page creates the adapter, with paging decided by doLoadMore.
                // Every later page is appended to it.
                if (recyclerView.getAdapter() == null) {
                    AutoReloadRecyclerAdapter adapter = initAdapter(result, contentType, this.doLoadMore(), navigationOrigin);
                    adapter.setOnItemClickListener(mOnItemClickListener);
                    adapter.setOnAfterItemClickListener(mOnAfterItemClickListener);
                    recyclerView.setAdapter(adapter);
                    // A logged-in episode guide keeps the list hidden behind the progress bar
                    // after the first page, and showData has to be called elsewhere to reveal it.
                    if (needExtraRequest()) {
                        showLoading();
                    } else {
                        showData();
                    }
                } else {
                    getAutoReloadRecyclerAdapter().append(result);
                }

                // That's mean the result callback is OK
                recyclerView.setTag(queryId);

                if (hideProgressBar) {
                    getAutoReloadRecyclerAdapter().stopLoading();
                }
            } else {
                // If we have filter the result
                if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                    getAutoReloadRecyclerAdapter().stopLoading();
                }
            }
        } else {  // | If error
            Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();

            if (recyclerView.getAdapter() != null) {
                getAutoReloadRecyclerAdapter().stopLoading();
            }
        }
    }


    /**
     * This is true only for the EPISODE_GUIDE content type while a user is logged in through
     * MACLoginManager.
     */
    public boolean needExtraRequest() {
        boolean needExtraRequest = false;
        if (AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE.equals(getContentType())) {
            needExtraRequest |= MACLoginManager.isLoggedIn();
        }
        return needExtraRequest;
    }

    public void showLoading() {
        // INVISIBLE keeps the list's space in the layout, so the row does not change height when
        // showData swaps it back.
        recyclerView.setVisibility(View.INVISIBLE);
        mProgressBar.setVisibility(View.VISIBLE);
    }

    public void showData() {
        recyclerView.setVisibility(View.VISIBLE);
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * getModelId, getExtras and getModelType read the host activity's intent extras, so they
     * require the fragment to be attached. A null model type marks a page that is not a detail
     * page.
     */
    public String getModelId() {
        return ConstantsUtils.getModelId(getExtras());
    }

    public Bundle getExtras() {
        return getActivity().getIntent().getExtras();
    }

    public MetaModel.MODEL_TYPE getModelType() {
        return ConstantsUtils.getModelType(getExtras());
    }

    /**
     * The start broadcast is sent before any check, so it also goes out when loadData returns
     * early. Once an adapter exists, more pages are only requested if doLoadMore allows them. A
     * content type with no branch increments the page and sets hasPendingRequest without sending
     * anything.
     */
    public void loadData() {

        broadcastDataLoadingStarted();

        if (this.recyclerView.getAdapter() != null) {
            if (!doLoadMore()) {
                return;
            }
        }

        // Fetch data from web services
        this.currentPage++;
        this.hasPendingRequest = true;
        if (!isFromSearch) {

            if (isGeneric || this.contentType == AutoReloadRecyclerAdapter.ContentType.SPOTIFY_HOME) {

                AnyBeanQueries.launchRequest(this.currentQueryId, currentPage, service, filter, order, null, mQueryListCallback, maxItems);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.NEWS || this.contentType == AutoReloadRecyclerAdapter.ContentType.NEWS_WITHOUT_CATEGORY) {
                // On a detail page, news is tied to the page's model. Otherwise the category
                // starts at "all", ARG_FILTER replaces it, and a non-empty filter field replaces
                // that. For example, ARG_FILTER "cinema" with a null filter field requests
                // "cinema".
                if (getModelType() != null) {

                    NewsQueries.getNewsAndFeaturesList(this.currentQueryId, currentPage, getModelType(), getModelId(), mQueryListCallback);
                } else {
                    String filterCategory = "all";
                    if (getArguments() != null && getArguments().get(ARG_FILTER) != null) {
                        filterCategory = (String) getArguments().get(ARG_FILTER);
                    }
                    if (filter != null && !filter.equals("")) {
                        filterCategory = filter;
                    }
                    NewsQueries.getNewsList(this.currentQueryId, currentPage, filterCategory, maxItems, mQueryListCallback);
                }

            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.MOVIE || this.contentType == AutoReloadRecyclerAdapter.ContentType.MOVIE_HOME_SMARTPHONE) {
                // MOVIE rows ignore filter and order and always request now-showing movies ordered
                // by theater count.
                MovieQueries.getMovies(this.currentQueryId, "nowshowing", "theatercount", null, currentPage, maxItems, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.MOVIES) {
                MovieQueries.getMovies(this.currentQueryId, this.filter, this.order, null, currentPage, maxItems, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.TRAILER || this.contentType == AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER || this.contentType == AutoReloadRecyclerAdapter.ContentType.TRAILER_MOBILE_HOME) {
                // Trailers come from the page's subject on detail pages, from "tvseries:all" on
                // series lists, and otherwise from "movietrailer".
                if (getModelType() != null) {
                    VideosQueries.Subject subject = VideosQueries.Subject.getSubject(getModelType(), getModelId());
                    VideosQueries.getVideoList(this.currentQueryId, null, subject, null, currentPage, mQueryListCallback);
                } else if (navigationOrigin.equals(NavigationOrigin.LIST_SERIES)) {
                    VideosQueries.getVideoList(this.currentQueryId, "tvseries:all", null, null, currentPage, maxItems, mQueryListCallback);
                } else {
                    VideosQueries.getVideoList(this.currentQueryId, "movietrailer", null, null, currentPage, maxItems, mQueryListCallback);
                }
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.SERIES) {
                // Tablets always request the top most-checked series by view count. Phones use
                // filter and order when they are non-null, falling back to those same defaults.
                if (getResources().getBoolean(R.bool.isTablet)) {
                    SeriesQueries.getSeriesList(this.currentQueryId, "top_most_checked", "viewcount", null, currentPage, mQueryListCallback);
                } else {
                    String filterLocal = "top_most_checked";
                    if (filter != null) {
                        filterLocal = filter;
                    }
                    String orderLocal = "viewcount";
                    if (order != null) {
                        orderLocal = order;
                    }
                    SeriesQueries.getSeriesListSmartphone(this.currentQueryId, filterLocal, orderLocal, null, null, currentPage, maxItems, mQueryListCallback);
                }
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE_HOME) {
                String orderLocal = "viewcount";
                if (order != null) {
                    orderLocal = order;
                }
                // The episode guide passes 0 instead of maxItems, so the whole page arrives and
                // fetchEpisodeCount can count duplicate codes over all of it.
                SeriesQueries.getEpisodeGuideList(this.currentQueryId, "episode_all", orderLocal, null, currentPage, 0, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.STAR) {
                StarQueries.getTopStars(this.currentQueryId, currentPage, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.PICTURE) {
                MediaQueries.getPictureList(this.currentQueryId, currentPage, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE) {
                MediaQueries.getPictureList(this.currentQueryId, getModelType(), getModelId(), currentPage, 0, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.TV_SHOW || this.contentType == AutoReloadRecyclerAdapter.ContentType.TV_SHOW_SMARTPHONE_HOME) {
                // tv show
                TvQueries.getBroadcastList(this.currentQueryId, currentPage, maxItems, mQueryListCallback);
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.FESTIVAL) {
                FestivalConfig festivalConfig = (FestivalConfig) this.getArguments().getSerializable(ARG_FESTIVAL_CONFIG);
                // Award editions are routed to the awards callback and sections to the section
                // callback. A missing config sends no request and leaves hasPendingRequest set.
                if (festivalConfig != null) {
                    if (festivalConfig.isAward()) {
                        FestivalQueries.getFestivalAwards(this.currentQueryId, festivalConfig.edition, mFestivalAwardsQueryCallback);
                    } else {
                        FestivalQueries.getFestivalSection(this.currentQueryId, festivalConfig.edition, festivalConfig.section, mFestivalQueryCallback);
                    }
                }
            } else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.VOD) {
                MovieQueries.getVOD(this.currentQueryId, this.filter, currentPage, mQueryListCallback);
            }  else if (this.contentType == AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST) {
                AnyBeanQueries.launchRequest(this.currentQueryId, currentPage, "itemlist", filter, order, mQueryListCallback, maxItems);
            }


        } else { // from search
            // Search paging reuses the query string and the type stored by the search factory,
            // with currentPage starting from 2 after the seeded feed.
            SearchQueries.queryStandardSearch(this.currentQueryId, this.getArguments().getString(ARG_QUERY), mQueryListCallback, this.getArguments().getString(ARG_TYPE), currentPage
            );
        }
    }

    public String getFilter() {
        return filter;
    }

    /**
     * isMaxItemLimited returns true for any positive maxItems. It decides scroll locking and
     * leaves out the scroll listener in onViewCreated.
     */
    public boolean isMaxItemLimited() {
        return maxItems > 0;
    }

    public void updateCountText(int countTotal) {
    }

    /**
     * setNextText fills the link label with the bold font. It is used both for the literal
     * mNextText and for the resolved mNextId.
     */
    private void setNextText(View view, String nextText) {
        TextView nextTextView = ViewHelper.findTextView(view, R.id.text_next);
        ViewHelper.setRobotoBold(nextTextView.getContext(), nextTextView);
        nextTextView.setText(nextText);
    }

    /**
     * initializeFromArguments must run first, because it sets the title, link and content type
     * that the header setup below reads. Views are looked up before loadData because the query
     * callbacks write into recyclerView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initializeFromArguments();

        recyclerView = view.findViewById(R.id.recycler_view);
        mProgressBar = view.findViewById(R.id.progressbar);
        mTitleTextView = (TextView) ViewHelper.findTextView(view, R.id.text_title);

        // A literal title takes precedence, and a resource id is used only when it is positive.
        if (!TextUtils.isEmpty(this.mTitle)) {
            mTitleTextView.setText(mTitle);
        } else if (mTitleid > 0) {
            mTitleTextView.setText(mTitleid);
        }

        if (mImageNextText != null) {
            ImageView headerImage = (ImageView) view.findViewById(R.id.header_image);
            headerImage.setVisibility(View.VISIBLE);
            headerImage.setImageResource(mImageNextText);
        }

        ViewHelper.setRobotoLight(mTitleTextView.getContext(), mTitleTextView);

        titleBlock = (ViewGroup) ViewHelper.findView(view, R.id.title_block);

        //sub title used in native ad & festival rows
        TextView subTitleTextView = view.findViewById(R.id.sub_title);

        // A sponsor mention takes precedence over a festival or other subtitle. Both use the same
        // lighter color, and the view stays hidden when neither is present.
        if (mSmartAd != null && !TextUtils.isEmpty(mSmartAd.getSponsorMention())) {
            subTitleTextView.setText(mSmartAd.getSponsorMention());
            subTitleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_standard_less));
        } else if (!TextUtils.isEmpty(mSubTitle)) {
            subTitleTextView.setText(mSubTitle);
            subTitleTextView.setVisibility(View.VISIBLE);
            subTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_standard_less));
        }

        if (count != null) {
            TextView countTextView = (TextView) view.findViewById(R.id.text_count);
            countTextView.setText("" + this.count);
            ViewHelper.setRobotoLight(countTextView);
            view.findViewById(R.id.text_separator).setVisibility(View.VISIBLE);
            view.findViewById(R.id.text_count).setVisibility(View.VISIBLE);
        }

        // The label comes from mNextText first, then from mNextId. With neither, non-generic rows
        // lose the title block's background, foreground and indicator, so it no longer looks
        // tappable.
        if (!TextUtils.isEmpty(mNextText)) {
            setNextText(view, mNextText);

        } else if (mNextId > 0) {
            setNextText(view, getString(mNextId));
        } else if (!(isGeneric)) {  // no next link: drop the clickable look of the title block

            View titleBlock = view.findViewById(R.id.title_block);
            // View.setBackground exists from API 16. Older devices use the deprecated
            // setBackgroundDrawable instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                titleBlock.setBackground(null);
            } else {
                titleBlock.setBackgroundDrawable(null);
            }
            if (titleBlock instanceof FrameLayout) {
                ((FrameLayout) titleBlock).setForeground(null);
            }

            view.findViewById(R.id.image_indicator).setVisibility(View.GONE);
        }

        // Set the click/touch event on the title part

        if (!isFromSearch) {
            View.OnClickListener listener = getOnClickListener();
            if (listener == null) {
                titleBlock.setClickable(false);
            } else {
                titleBlock.setOnClickListener(listener);
            }
        } else {
            titleBlock.setOnClickListener(mSearchDetailClickListener);
        }

        GridLayoutManager mLayoutManager = new GridLayoutManager(view.getContext(), getDefaultSpanCount(), GridLayoutManager.HORIZONTAL, false);

        mLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        // A cell of view type 1 takes one of the two spans, so two such cells share a column. Any
        // other type, such as a loading cell, fills the whole column.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (recyclerView.getAdapter().getItemViewType(position) != 1) ? mLayoutManager.getSpanCount() : 1;
            }
        });

        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The scroll listener is installed only for rows that can page. Rows with no listener
        // never request a second page.
        recyclerView.setOnScrollListener(doLoadMore() && !isMaxItemLimited() ? scrollListener : null);

        // Limited rows are locked so they cannot scroll when the view is a LockRecyclerView.
        if (isMaxItemLimited() && recyclerView instanceof LockRecyclerView)
            ((LockRecyclerView) recyclerView).lockScroll(true);

        updateLayoutSizesFromContent();

        recyclerView.setHasFixedSize(true);

        // Picture rows get extra left padding of page_padding_horizontal on top of their existing
        // padding.
        if (contentType == AutoReloadRecyclerAdapter.ContentType.PICTURE) {
            recyclerView.setPadding(recyclerView.getPaddingLeft() + getResources().getDimensionPixelSize(R.dimen.page_padding_horizontal), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), recyclerView.getPaddingBottom());
        }

        // Normal rows query at once. Search rows are seeded from their bundle instead, and page
        // only on scroll.
        if (!isFromSearch) {
            loadData();
        } else {
            initializeAdapterFromArguments();
        }

        // apply operation colors to the list title
        DDayOpe.get().colorListTitle(this);
    }

    /**
     * A holder is built for position 0 with the same grid-mode mapping as initAdapter. Only the
     * FESTIVAL branch uses it, and only when it is a movie cell holder with a directors view.
     */
    private void updateLayoutSizesFromContent() {
        ViewHolder holder = AutoReloadRecyclerAdapter
                .getViewHolder(recyclerView, contentType, (contentType != AutoReloadRecyclerAdapter.ContentType.PICTURE
                                ? AutoReloadRecyclerAdapter.GridMode.NORMAL : AutoReloadRecyclerAdapter.GridMode.SQUARE),
                        0);

        if (contentType == AutoReloadRecyclerAdapter.ContentType.FESTIVAL) {
            //For winner festival cell show director downgrade to 2 lines to give place to award category
            if (holder instanceof MovieCellAndHeaderBuilderHelper.ViewHolder) {
                MovieCellAndHeaderBuilderHelper.ViewHolder festivalMovieViewHolder = ((MovieCellAndHeaderBuilderHelper.ViewHolder) holder);
                if (festivalMovieViewHolder.directors != null) {
                    festivalMovieViewHolder.directors.setMaxLines(2);
                    festivalMovieViewHolder.directors.setLines(2);
                }
            }
        }


    }


    /**
     * setTagger sets an optional tagger. When it is set, tag reports LOAD_MORE to it and
     * tagClickCell reports cell clicks to it, in addition to the usual forwarding.
     */
    public void setTagger(SharedRowFragmentTagger tagger) {
        this.mTagger = tagger;
    }

    /**
     * Subclasses can return another listener, or null to make the title block unclickable.
     */
    public View.OnClickListener getOnClickListener() {
        return mOnAllContentClickListener;
    }

    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return contentType;
    }

    /**
     * isDisplayed does nothing without an ad manager, and also after the first load until
     * requestNewNativeAds clears the flag.
     */
    public void isDisplayed() {
        // On load les native ad si et seulement si on est displayed et que ce n'est pas déjà fait
        if (!hasLoadedNativeAd && nativeAdManager != null) {
            loadNativeAds();
        }
    }

    /**
     * loadNativeAds requires a non-null nativeAdManager. isDisplayed checks this, but direct
     * callers must check it themselves.
     */
    public void loadNativeAds() {
        nativeAdManager.reloadAds();
        hasLoadedNativeAd = true;
    }

    @Override
    public String getBannerTarget() {
        return null;
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return null;
    }

    /**
     * requestNewNativeAds only clears the flag. The reload itself happens on the next isDisplayed
     * call.
     */
    public void requestNewNativeAds() {
        hasLoadedNativeAd = false;
    }

    /**
     * This needs recyclerView and the activity, so it must run after onViewCreated. The banner
     * target comes from a FloatingToolBarViewsFragment parent when there is one, and otherwise
     * from this class, which returns null.
     */
    public void createNativeAdsManager() {
        nativeAdManager = new NativeAdManager(recyclerView,
                getActivity(), pubId, 1, 12,
                getParentFragment() instanceof FloatingToolBarViewsFragment ? ((FloatingToolBarViewsFragment) getParentFragment()).getBannerTarget() : getBannerTarget(),
                null);

    }


    /**
     * The root is kept as mainLayout. Optional content types start GONE and become visible once
     * queryFinished receives a non-empty page. Only contentType from onInflate is known at this
     * point, because initializeFromArguments runs later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        mainLayout = view;
        if (isOptionalContent()) {
            view.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * These twelve types make up optional content, hidden until data arrives. The array is sorted
     * before binarySearch for the same reason as in doLoadMore.
     */
    private boolean isOptionalContent() {
        AutoReloadRecyclerAdapter.ContentType[] filterContent = new AutoReloadRecyclerAdapter.ContentType[12];
        filterContent[0] = AutoReloadRecyclerAdapter.ContentType.TRAILER;
        filterContent[1] = AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER;
        filterContent[2] = AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE;
        filterContent[3] = AutoReloadRecyclerAdapter.ContentType.NEWS;
        filterContent[4] = AutoReloadRecyclerAdapter.ContentType.SMALL_TRIVIA;
        filterContent[5] = AutoReloadRecyclerAdapter.ContentType.SMALL_PRODUCT_TV;
        filterContent[6] = AutoReloadRecyclerAdapter.ContentType.SMALL_PRODUCT_DVD;
        filterContent[7] = AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS;
        filterContent[8] = AutoReloadRecyclerAdapter.ContentType.RELATED_STAR;
        filterContent[9] = AutoReloadRecyclerAdapter.ContentType.NEWS_SLIDESHOW;
        filterContent[10] = AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE;
        filterContent[11] = AutoReloadRecyclerAdapter.ContentType.CASTING;
        Arrays.sort(filterContent);
        return (this.contentType != null && (Arrays.binarySearch(filterContent, this.contentType) >= 0));
    }

    /**
     * This row has no collapsible views, no scroll view and no banner adjustment, so the base
     * class hooks here return neutral values or do nothing.
     */
    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }

    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {

    }

    @Override
    public void adjustScrollablePadding() {

    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener scrollListener) {
        // method left empty on purpose : we're not attaching a scroll listener on any kind of item
    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouchListener) {
        // method left empty on purpose : we're not attaching a touch listener on any kind of item
    }

    @Override
    public void setRecyclerViewScroll(int offsetY) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * onDetach unregisters the receiver under the same premium check as onAttach, then destroys
     * the ad manager if one was created.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (Features.hasPremium()) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mDownloadVideoStateReceiver);
        }

        if (nativeAdManager != null) {
            nativeAdManager.destroy();
        }

    }

    /**
     * LOAD_MORE is also reported to the row's tagger. The tag then goes to a TagFragment or
     * UneFragment parent, or else to the page-level tagger chosen by the activity's model type.
     * Unsupported model types are logged, and pages with no model type are not tagged at all.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... args) {
        if (mTagger != null) {
            switch (action) {
                case LOAD_MORE:
                    mTagger.tagLoadMore();
                    break;
                default:
                    break;
            }
        }

        // Forward the tag to the parent fragment, or tag the current page
        if (getParentFragment() instanceof TagFragment) {
            ((TagFragment) getParentFragment()).tag(action, args);
        } else if (getParentFragment() instanceof UneFragment) {
            ((UneFragment) getParentFragment()).tag(action, args);
        } else if (getModelType() != null) {
            switch (getModelType()) {
                case movie:
                    ACTagManager.tagFicheMovie(action, args);
                    break;
                case tvserie:
                    ACTagManager.tagFicheSerie(action, args);
                    break;
                case season:
                    ACTagManager.tagFicheSeason(action, args);
                    break;
                case person:
                    ACTagManager.tagFicheStar(action, args);
                    break;
                case news:
                    ACTagManager.tagFicheNews(action, args);
                    break;
                case playlist:
                    ACTagManager.tagFichePlaylist(action, args);
                    break;
                default:
                    Log.e("SharedRowFragment", "Cannot tag this page for bean " + getModelType());
                    break;
            }
        }
    }

    /**
     * The position is sent as a String, along with the content type.
     */
    public void tagClickCell(int position, @Nullable MainBean bean) {

        if (mTagger != null) {
            mTagger.tagClickCell(position, bean);
        }
        tag(ACTagManager.TagInterface.Action.CLICK_CELL, contentType, "" + position);

    }

    public NavigationOrigin getNavigationOrigin() {
        return navigationOrigin;
    }

    /**
     * This uses the context's global sendBroadcast, not LocalBroadcastManager. It does nothing
     * when the intent is null or the fragment has no context.
     */
    public void broadcast(@Nullable Intent intent) {

        if (intent != null && getContext() != null) {
            intent.putExtra("INTENT_ORIGIN", navigationOrigin);
            getContext().sendBroadcast(intent);
        }
    }

    public void broadcastDataLoadingEnded() {
        Intent intent = new Intent(BROADCAST_DATA_LOADED);
        broadcast(intent);
    }

    public void broadcastDataLoadingStarted() {
        Intent intent = new Intent(BROADCAST_DATA_LOADING_STARTED);
        broadcast(intent);
    }

    // Receives video download state changes
    public BroadcastReceiver mDownloadVideoStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra("state", 0);
            String mediaId = intent.getStringExtra("mediaId");

            onDownloadVideoStateChanged(mediaId, state);
        }
    };

    /**
     * Trailer rows redraw every cell on any state change. Neither mediaId nor state is used to
     * pick out a single item.
     */
    public void onDownloadVideoStateChanged(String mediaId, int state) {
        if ((contentType == AutoReloadRecyclerAdapter.ContentType.TRAILER_MOBILE_HOME ||
                contentType == AutoReloadRecyclerAdapter.ContentType.TRAILER) && recyclerView.getAdapter() != null) {
            getAutoReloadRecyclerAdapter().notifyDataSetChanged();
        }
    }

    /**
     * The ad's call to action becomes the link text, and excludeEmptyView is handed to
     * setDisplayNetflixEmptyViews as it is.
     */
    public static SharedRowFragment getInstanceFromNativeList(SmartAdAnswer.SmartAdData nativeListAd, NavigationOrigin origin, boolean excludeEmptyView) {

        GenericListConfig genericListConfig = GenericListConfig.fromNativeListSmartAd(nativeListAd);
        genericListConfig.setDisplayNetflixEmptyViews(excludeEmptyView);
        return SharedRowFragment.getInstance(genericListConfig, nativeListAd.getCallToAction(), nativeListAd, origin);
    }

    /**
     * This builds a non-search news row limited to 2 items, loaded with ARG_FILTER as the
     * category. Storing ARG_TITLE only removes the link; the displayed title still comes from
     * mTitleid.
     */
    public static SharedRowFragment getInstanceFromNative(String title, String filter) {
        SharedRowFragment fragment = new SharedRowFragment();

        Bundle args = new Bundle();
        args.putSerializable(ARG_TITLE, title);
        args.putString(ARG_TYPE, "news");
        args.putString(ARG_FILTER, filter);
        args.putBoolean(ARG_IS_SEARCH, false);
        args.putInt(ARG_MAX_ITEMS, 2);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Festival rows show 3 items on phones and report HOME as their origin.
     */
    public static SharedRowFragment getInstance(FestivalConfig config, String subTitle) {
        SharedRowFragment fragment = new SharedRowFragment();

        Bundle args = new Bundle();
        args.putString(ARG_MEDIA_TYPE, "festival");
        args.putSerializable(ARG_FESTIVAL_CONFIG, config);
        args.putString(ARG_SUB_TITLE, subTitle);
        args.putInt(ARG_MAX_ITEMS, 3);
        args.putString(ARG_NAVIGATION_ORIGIN, NavigationOrigin.HOME.name());
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Series, movie and mixed lists all share the item-list type. Other media types give null,
     * which turns off paging and the type-specific filters.
     */
    public static AutoReloadRecyclerAdapter.ContentType contentTypeFromMediaType(GenericListConfig.MediaType mediaType) {
        switch (mediaType) {
            case SERIES:
            case MOVIE:
            case MOVIE_SERIES:
                return AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST;
            case NEWS:
                return AutoReloadRecyclerAdapter.ContentType.NEWS;
            case VIDEO:
                return AutoReloadRecyclerAdapter.ContentType.TRAILER;
            default:
                return null;
        }
    }

    /**
     * Phones show 3 movie or series cells, or 2 video or news cells. Other media types give 0,
     * which means unlimited.
     */
    public static int displayedItemCountFromMediaType(GenericListConfig.MediaType mediaType) {
        switch (mediaType) {
            case SERIES:
            case MOVIE:
            case MOVIE_SERIES:
                return 3;
            case VIDEO:
            case NEWS:
                return 2;
            default:
                return 0;
        }
    }
}
