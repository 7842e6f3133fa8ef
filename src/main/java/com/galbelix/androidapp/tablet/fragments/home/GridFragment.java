/*
 * Shows a paged grid of items for one navigation entry in a RecyclerView, loading pages with
 * AnyBeanQueries and appending each result to an adapter that also carries a header view.
 * Arguments built by the nested Config are read in onCreate into a root navigation and an optional
 * generic config; onViewCreated sizes the grid from one measured cell, installs the adapter and
 * starts the first load. Near-end scrolling, and a post after each appended page, call loadData
 * again, and hasPendingRequest keeps the scroll path from starting overlapping requests. Header
 * tab or toggle changes go through reloadData, which swaps in an empty adapter, resets the page
 * counter and takes a fresh query id so late results for the old list are dropped. The navigation
 * picked by mCurrentFilter and mCurrentFilterSecondLevel drives content type, query parameters,
 * tagging, section headers and ad lookups.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.achome.AcHomeFloatingToolbarFragment;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.adapters.EmptyBeanFactory;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.SeriesHomeNativeDelegate;
import com.galbelix.androidapp.ads.nativelist.NativeListAdHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.GenericListConfig;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.gridmanager.StableGridLayoutManager;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidapp.view.ToggleHeaderView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Term;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Also forwards touches on its root view to the grid and reacts to tab changes in its header;
 * everything it displays is derived from getCurrentNavigation at the moment of each load.
 */
public class GridFragment extends FloatingToolBarViewsFragment implements View.OnTouchListener, GridHeaderView.OnTabSelectedListener {

    /**
     * Bundle keys written by Config and read back in onCreate, isPaginated,
     * getCollapsibleOffsetHeight, getBannerModel and getNativeAdId.
     */
    public static final String ARG_NAVIGATION = "arg_navigation";
    public static final String ARG_GENERIC_CONFIG = "arg_generic_config";
    public static final String ARG_TAGGING = "arg_tagging";
    public static final String ARG_NAV_RAW_FILE = "arg_nav_raw_file";
    public static final String ARG_LOCK_TOOLBAR = "arg_lock_toolbar";
    public static final String ARG_LOAD_MORE = "arg_load_more";
    public static final String ARG_NATIVE_LIST_SMART_AD = "arg_native_list_smart_ad";
    public static final String ARG_NAVIGATION_ORIGIN = "arg_navigation_origin";
    /**
     * Labels date sections in orderByDate for days other than today and tomorrow: full weekday,
     * two-digit day, full month, in the default locale.
     */
    public static final SimpleDateFormat sDateFormatter = new SimpleDateFormat("EEEE dd MMMM");

    /**
     * Set by loadData and cleared only when the result for the current query id arrives; while it
     * is set the scroll listener starts no further page.
     */
    public boolean hasPendingRequest;
    /**
     * Root navigation, either deserialized from the arguments or built from the generic config;
     * its filter lists are indexed by the two filter fields to find the current navigation.
     */
    public NavigationN1 mNavigationN1;
    /**
     * Optional; when present every cell click also reports a click through NativeListAdHelper.
     */
    public SmartAdAnswer.SmartAdData mNativeListSmartAd;
    /**
     * GridHeaderView created in onCreateView and handed to every adapter as its header;
     * initializeHeaderView may add the toggle and an ad container to it.
     */
    public ViewGroup mHeaderView;
    public RecyclerView recyclerView;
    public EmptyView mEmptyView;
    public ProgressBar mProgressBar;
    /**
     * Non-null only when the arguments carry ARG_GENERIC_CONFIG; when set it takes priority for
     * content type, banner model and collapsible views.
     */
    public GenericListConfig mGenericConfig;
    /**
     * Single external listener installed through attachScrollListener; it is called on every
     * scroll before any pagination check, so it still runs while a request is pending.
     */
    public RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * Read from ARG_NAVIGATION_ORIGIN; when non-null it overrides the origin that
     * getNavigationOrigin would derive from the navigation tree.
     */
    public NavigationOrigin mNavigationOrigin;

    /**
     * When true, a query that yields nothing while the grid holds no items replaces the list with
     * the standard error view; set from the generic config or the setter.
     */
    public boolean mDisplayNetflixEmptyViews = false;

    /**
     * Cached toolbar height; zero means not measured yet, so getCollapsibleOffsetHeight keeps
     * reading the toolbar until it gets a non-zero value.
     */
    public int mHeaderPadding;
    /**
     * Page number for the next request; loadData sends it and then increments it, and both reload
     * methods reset it to 1. After the first page is requested it is 2, which is what
     * onQuerySuccess tests before adjusting the position.
     */
    public int currentPage = 1;
    /**
     * Index into the root navigation's filter list; with mCurrentFilterSecondLevel it selects the
     * current navigation and is changed only through onTabSelected.
     */
    public int mCurrentFilter = 0;
    public int mCurrentFilterSecondLevel = 0;
    /**
     * Placeholder bean shown by showEmptyCell; rebuilt on every loadData so it matches the
     * navigation being loaded.
     */
    public EmptyBean emptyData;
    /**
     * Id sent with every request; replaced on each reload so the shared callback can tell results
     * for the current list from stale ones.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Optional tag map from the arguments; told when each query finishes and when a view is
     * tagged.
     */
    public TagMap mGATagging;


    /**
     * Added to the header only when the root navigation is a toggle; its switch triggers a reload.
     */
    public ToggleHeaderView mToggleHeaderView;
    public static final String TAG = "com.galbelix.androidapp.tablet.fragments.home.GridFragment";

    /**
     * Attached to every adapter built in onViewCreated, reloadData and reloadFilteredData; the
     * placeholder adapter from showEmptyCell gets no click listener.
     */
    public AutoReloadRecyclerAdapter.OnItemClickListener mOnItemClickListener = new AutoReloadRecyclerAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position, @Nullable MainBean item) {
            tag(ACTagManager.TagInterface.Action.CLICK_CELL);
            if (mNativeListSmartAd != null) {
                NativeListAdHelper.hitClick(mNativeListSmartAd);
            }
        }
    };

    /**
     * Shared by all requests of this fragment. Every result clears the pending flag only if it is
     * current, tags the load and hides the empty view; current results are then filtered and
     * appended or reported as an error, the error view may be shown, and the spinner is hidden.
     */
    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // A stale result must not clear the flag, because the request it guards for the
            // current id is still in flight.
            if (queryId == currentQueryId) {
                hasPendingRequest = false;
            }
            if (mGATagging != null) {
                mGATagging.tagLoaded(getTagName());
            }

            updateSwipeRefreshLayout();

            mEmptyView.setVisibility(View.GONE);

            // Once detached, the adapter and views are no longer touched, and the spinner is left
            // as it is.
            if (getActivity() == null) {
                return;
            }

            // reloadData assigns a new currentQueryId, so results for a list that has since been
            // replaced are dropped here. The tagging and view updates above still run for
            // them.
            if (queryId != currentQueryId) {
                // old queries
                return;
            }

            // A success with a feed goes through filterData before being appended; any other
            // outcome shows a toast and stops the loading footer.
            if (resultInfo.isSuccess() && feedGeneric != null) {
                List<MainBean> beans = filterData(feedGeneric.getBeans());
                onQuerySuccess(queryId, beans);
            } else {
                onQueryError(resultInfo);
            }

            // The error view needs both an empty response and an empty grid: if page 3 fails while
            // the grid already holds 40 items, the instance isEmpty is false and the items stay on
            // screen.
            boolean isEmpty = !resultInfo.isSuccess() || feedGeneric == null || feedGeneric.getBeans().isEmpty();
            if (mDisplayNetflixEmptyViews && isEmpty && GridFragment.this.isEmpty()) {
                mEmptyView.displayStandardError(getContext());
                // Without a title key the empty view drops the top margin that
                // adjustScrollablePadding gave it for the header.
                if (TextUtils.isEmpty(mNavigationN1.getTitleKey())) {
                    ((ViewGroup.MarginLayoutParams) mEmptyView.getLayoutParams()).topMargin = 0;
                }
                if (getParentFragment() != null && getParentFragment() instanceof AcHomeFloatingToolbarFragment) {
                    AcHomeFloatingToolbarFragment parentFragment = (AcHomeFloatingToolbarFragment) getParentFragment();
                    parentFragment.hideAcHomeBanner();
                }
            }

            mProgressBar.setVisibility(View.GONE);
        }
    };
    /**
     * Title keys that, on phones only, get release-date section headers through orderByDate in
     * handleSections.
     */
    public String[] titleKeySections = {"MENU_MOVIES_sorties", "MENU_MOVIES_diary", "MENU_MOVIES_disney_soon", "MENU_MOVIES_marvel_soon"};
    /**
     * Last scroll runnable posted by setRecyclerViewScroll, kept so a newer call can remove it
     * before it runs.
     */
    public Runnable r;
    /**
     * How many positions before the last one the next page starts loading.
     */
    public static final int PRELOAD_OFFSET = 12;

    /*
    *
    * FACTORY METHODS
    *
    * */

    public static Config buildConfig(NavigationN1 navigation, TagMap tagMap, int navRawFile) {
        // Defaults to an unlocked toolbar and a paginated list.
        return buildConfig(navigation, tagMap, navRawFile, false);
    }

    /**
     * Keeps pagination on; only the toolbar lock is chosen by the caller.
     */
    public static Config buildConfig(NavigationN1 navigation, TagMap tagMap, int navRawFile, boolean
            shouldLockToolbar) {
        return new Config(navigation, tagMap, navRawFile, shouldLockToolbar, true);
    }

    /**
     * Generic-config variant: pagination is always on and the raw navigation file is stored as 0,
     * which matches no raw resource case.
     */
    public static Config buildConfig(NavigationOrigin navigationOrigin, GenericListConfig
            genericListConfig, SmartAdAnswer.SmartAdData smartAdData, TagMap tagMap, boolean shouldLockToolbar) {
        return new Config(navigationOrigin, genericListConfig, smartAdData, tagMap, shouldLockToolbar, true);
    }

    public static Config buildConfig(NavigationN1 navigation, TagMap tagMap, int navRawFile, boolean
            shouldLockToolbar, boolean shouldPaginateList) {
        return new Config(navigation, tagMap, navRawFile, shouldLockToolbar, shouldPaginateList);
    }

    /**
     * Works on any GridFragment instance, so a subclass can be configured the same way; the
     * fragment is not retained across configuration changes.
     */
    public static GridFragment configureFragment(final GridFragment fragment, final Config config) {
        fragment.setArguments(config.getArgs());
        fragment.setRetainInstance(false);
        return fragment;
    }

    public static GridFragment getInstance(NavigationN1 navigation, TagMap tag, int navRawFile) {
        return getInstance(buildConfig(navigation, tag, navRawFile));
    }

    public static GridFragment getInstance(NavigationN1 navigation, TagMap tag, int navRawFile, boolean
            shouldLockToolbar) {
        return getInstance(buildConfig(navigation, tag, navRawFile, shouldLockToolbar));
    }

    public static GridFragment getInstance(NavigationN1 navigation, TagMap tag, int navRawFile, boolean
            shouldLockToolbar, boolean shouldPaginateList) {
        return getInstance(buildConfig(navigation, tag, navRawFile, shouldLockToolbar, shouldPaginateList));
    }

    public static GridFragment getInstance(NavigationOrigin navigationOrigin, GenericListConfig
            genericListConfig, SmartAdAnswer.SmartAdData smartAdData, TagMap tagMap, boolean shouldLockToolbar) {
        return getInstance(buildConfig(navigationOrigin, genericListConfig, smartAdData, tagMap, shouldLockToolbar));
    }

    /**
     * Every getInstance overload ends here with a plain GridFragment.
     */
    public static GridFragment getInstance(Config config) {
        GridFragment gridFragment = new GridFragment();
        return configureFragment(gridFragment, config);
    }

    /**
     * Gives the banner's start position minus the current scroll offset, so it moves up with the
     * content. Example: start 300, offset 120 gives 180; if the header view has no parent and is
     * 200 tall, the result is -20. Returns 0 when there is no list or the fragment is not added.
     */
    public static int getBannerTranslateY(FloatingToolBarViewsFragment fragment, RecyclerView recyclerView, View headerView) {
        int bannerTranslateY = 0;
        if (recyclerView != null && fragment.isAdded()) {
            bannerTranslateY = fragment.getBannerStartingY() - recyclerView.computeVerticalScrollOffset();

            if (headerView != null && headerView.getParent() == null) {
                bannerTranslateY -= headerView.getHeight();
            }
        }

        return bannerTranslateY;
    }

    public static boolean isEmpty(RecyclerView recyclerView) {
        return isEmpty(recyclerView, null);
    }

    /**
     * With a header the adapter counts it as an item, so a count of 1 still means no content;
     * without a header a count of 1 is one real item.
     */
    public static boolean isEmpty(RecyclerView recyclerView, @Nullable View headerView) {
        return recyclerView.getAdapter() == null ||
                recyclerView.getAdapter().getItemCount() == 0 ||
                (headerView != null && recyclerView.getAdapter().getItemCount() == 1);
    }

    /**
     * Applies the static check to this fragment's list and header.
     */
    private boolean isEmpty() {
        return isEmpty(recyclerView, mHeaderView);
    }

    /**
     * Arguments must already be set, as configureFragment does, because they are read without a
     * null check.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Config stores the enum name, so valueOf gets back the same constant.
        mNavigationOrigin = args.containsKey(ARG_NAVIGATION_ORIGIN) ? NavigationOrigin.valueOf(args.getString
                (ARG_NAVIGATION_ORIGIN)) : null;

        // The generic-config path builds its navigation from that config and gives it a cell
        // layout from the media type; the other path uses the serialized navigation as it is.
        if (args.containsKey(ARG_GENERIC_CONFIG)) {
            mGenericConfig = args.getParcelable(ARG_GENERIC_CONFIG);
            mNavigationN1 = new NavigationN1(mGenericConfig);
            int layoutResId = getLayoutIdFromMediaType(mGenericConfig.getMediaType());
            mNavigationN1.setLayoutId(layoutResId);
            mDisplayNetflixEmptyViews = mGenericConfig.displaysNetflixEmptyView();
        } else {
            mNavigationN1 = (NavigationN1) getArguments().getSerializable(ARG_NAVIGATION);
        }

        if (args.containsKey(ARG_NATIVE_LIST_SMART_AD)) {
            mNativeListSmartAd = (SmartAdAnswer.SmartAdData) args.getSerializable(ARG_NATIVE_LIST_SMART_AD);
        }

        // Tagging is optional in Config, so mGATagging stays null when the key was never written.
        Parcelable parcelable = getArguments().getParcelable(ARG_TAGGING);
        mGATagging = parcelable != null ? (TagMap) parcelable : null;
    }

    /**
     * Header views are created here so onViewCreated can initialize them before the adapter
     * receives the header.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
            savedInstanceState) {
        mHeaderView = new GridHeaderView(inflater.getContext());
        mToggleHeaderView = new ToggleHeaderView(inflater.getContext());
        return inflater.inflate(R.layout.fragment_home_grid, container, false);
    }


    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        // Steps run in a fixed order: placeholder, views, header setup, layout manager and
        // listeners, cell measurement for width and span count, adapter, then the first load.
        super.onViewCreated(view, savedInstanceState);

        emptyData = EmptyBeanFactory.buildEmptyBean(getActivity(), getContentViewType(), getCurrentNavigation());

        recyclerView = view.findViewById(R.id.recycler_view);
        mProgressBar = view.findViewById(R.id.progressbar);
        ViewHelper.paintProgressBar(mProgressBar);
        mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);
        mEmptyView.setViewToHide(view.findViewById(R.id.banner));

        final SwipeRefreshLayout mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        // Pull-to-refresh is switched off for this grid.
        mSwipeRefreshLayout.setEnabled(false);

        // Must run before the adapter is built, since the adapter takes the header with any toggle
        // or ad container already added.
        initializeHeaderView();

        // Starting column count only; it is replaced by getSpanCount once a cell has been
        // measured.
        final int columnsCount = 4;
        final StableGridLayoutManager mLayoutManager = new StableGridLayoutManager(view.getContext(), columnsCount, 1,
                false);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }

                if (hasPendingRequest) {
                    return;
                }

                if (!isPaginated()) {
                    return;
                }

                // Last adapter index. Example: 41 items gives 40, so with PRELOAD_OFFSET 12 any
                // last visible position of 28 or more loads the next page.
                int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
                final GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());

                int lastVisible = layoutManager.findLastVisibleItemPosition();

                // if remain less than x items,
                // then we should pre-load the next page
                if (lastVisible >= totalItemCount - PRELOAD_OFFSET) {
                    loadData();
                }
            }
        });


        // Expanded view types fill a whole row; every other item takes one column.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return AutoReloadRecyclerAdapter.isExpandedViewType(recyclerView.getAdapter().getItemViewType(position))
                        ? mLayoutManager.getSpanCount()
                        : 1;
            }
        });

        // A throwaway holder for the current content type is measured with unspecified specs (0
        // means UNSPECIFIED with no size) to get the cell's natural width.
        ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder
                (recyclerView, getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
        viewHolder.mainView.measure(0, 0);

        // On tablets the list and its swipe container are set to exactly columns times cell width;
        // on phones to the screen width. Example: cell 250 px and smallest side 1200 px give 4
        // columns and 1000 px.
        int viewWidth = getViewWith(viewHolder);
        // fix the width
        recyclerView.getLayoutParams().width = getViewWith(viewHolder);
        if (view.findViewById(R.id.swipe_container) != null) {
            view.findViewById(R.id.swipe_container).getLayoutParams().width = viewWidth;
        }
        mLayoutManager.setSpanCount(getSpanCount(viewHolder));
        recyclerView.setHasFixedSize(true);

        // Starts empty; pages are appended as results arrive. The flags and ids given here are
        // recomputed each time the adapter is rebuilt.
        AutoReloadHeadedAdapter adapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(),
                getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation
                (), mHeaderView, isPaginated(), getNavigationOrigin(), getNativeAdId(), getBannerTarget());

        adapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(adapter);

        loadData();

        // Touches on the root view reach the grid through onTouch.
        view.setOnTouchListener(this);
    }

    /**
     * Pagination is on unless ARG_LOAD_MORE is present and false; when the fragment is not added
     * or has no arguments it also reports true.
     */
    public boolean isPaginated() {
        if (isAdded() && getArguments() != null && getArguments().containsKey(ARG_LOAD_MORE)) {
            return getArguments().getBoolean(ARG_LOAD_MORE, true);
        } else {
            return true;
        }
    }

    /**
     * One column on phones; on tablets as many cells as fit across the smaller screen side.
     */
    public int getSpanCount(ViewHolder viewHolder) {
        int spanCount = 1;

        if (hasMultipeItems()) {
            spanCount = getNumberOfItems(viewHolder);
        }

        return spanCount;
    }

    /**
     * Screen width on phones; on tablets the columns times the measured cell width.
     */
    public int getViewWith(ViewHolder viewHolder) {
        int viewWidth = ScreenUtil.getScreenWidth(getActivity());

        if (hasMultipeItems()) {
            viewWidth = getNumberOfItems(viewHolder) * viewHolder.mainView.getMeasuredWidth();
        }

        return viewWidth;
    }

    /**
     * Tablet layouts are chosen by the isTablet boolean resource.
     */
    public boolean hasMultipeItems() {
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        return isTablet;
    }

    /**
     * Uses the full display including system bars on API 17 and up; older versions add the
     * navigation bar height to the height. Taking the minimum makes the result the same in both
     * orientations, e.g. 1920 by 1200 gives 1200.
     */
    public int getRealSmallestWidth() {
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getActivity().getWindowManager().getDefaultDisplay().getRealSize(point);
        } else {
            getActivity().getWindowManager().getDefaultDisplay().getSize(point);
            point.y += getNavigationButtonHeight();
        }
        return Math.min(point.x, point.y);
    }

    /**
     * Reads the framework's navigation_bar_height dimension; 0 when the resource is not found.
     */
    private int getNavigationButtonHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    /**
     * Integer division drops the remainder: 1200 / 250 gives 4 columns.
     */
    public int getNumberOfItems(ViewHolder viewHolder) {
        return getRealSmallestWidth() / viewHolder.mainView.getMeasuredWidth();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void onDetach() {
        // Unregisters under the same feature check used in onAttach, so only a registered receiver
        // is removed.
        super.onDetach();

        if (Features.hasPremium()) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mDownloadVideoStateReceiver);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The download-state receiver is registered only when the premium feature is on.
        if (Features.hasPremium()) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mDownloadVideoStateReceiver,
                    new IntentFilter("DOWNLOAD_VIDEO_STATE_RECEIVER"));
        }
    }

    @Override
    public void onResume() {
        // The banner and any tab chosen by a push are applied before the base onResume runs.
        setBannerInFragmentPager(true);
        selectTabFromPushIfNeeded();
        super.onResume();

    }

    /**
     * Applies a filter carried by the launching intent once: INTENT_FROM_EXT is cleared first so
     * later resumes do not select it again. For "movies/week" a toggle navigation gets "week",
     * otherwise the header gets everything after the first slash ("a/b/c" gives "b/c"); a filter
     * without a slash goes to the header whole.
     */
    public void selectTabFromPushIfNeeded() {
        if (getActivity().getIntent().getExtras() != null &&
                getActivity().getIntent().getBooleanExtra("INTENT_FROM_EXT", false)
                && getActivity().getIntent().getExtras().containsKey("INTENT_FILTER")
                && getActivity().getIntent().getStringExtra("INTENT_FILTER") != null) {
            getActivity().getIntent().putExtra("INTENT_FROM_EXT", false);

            String filter = getActivity().getIntent().getStringExtra("INTENT_FILTER");
            if (filter.contains("/")) {
                String[] split = filter.split("/");
                if (filter.length() >= 2) {
                    if (mNavigationN1.isToggle()) {
                        mNavigationN1.setAccordingToPushFilter(split[1]);
                        mToggleHeaderView.setChecked(mNavigationN1.isOn());
                    } else {
                        ((GridHeaderView) mHeaderView).selectItemFromFilter(filter.substring(split[0].length() + 1));
                    }
                }
            } else {
                ((GridHeaderView) mHeaderView).selectItemFromFilter(filter);
            }
        }
    }

    public void setDisplayNetflixEmptyViews(boolean displayNetflixEmptyViews) {
        this.mDisplayNetflixEmptyViews = displayNetflixEmptyViews;
    }

    /**
     * Does nothing when detached or without a navigation. VIEW tags through the tag map, the
     * adapter and a TagModel entity; CLICK_CELL tags only on tablets and only for two title keys.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... options) {
        if (getActivity() == null || mNavigationN1 == null) {
            return;
        }
        if (action.equals(ACTagManager.TagInterface.Action.VIEW)) {
            String tagName = getTagName(options);

            TagMap tagMap = mGATagging;
            if (tagMap != null) {
                tagMap.tag(action, tagName);
            }

            tagViewInAdapter();

            if (tagName != null) {
                try {
                    TagModel tagModel = DataManager.get().getTagModel();
                    // The tag name must equal a declared field name of TagModel; a missing field,
                    // a null entity or a wrong type is caught and only printed.
                    Field field = TagModel.class.getDeclaredField(tagName);

                    TagModelEntity tagModelEntity = (TagModelEntity) field.get(tagModel);
                    tagModelEntity.tag(new AnyMainBean(), tagModelEntity);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (action.equals(ACTagManager.TagInterface.Action.CLICK_CELL) && getResources().getBoolean(R.bool.isTablet)) {
            if (getCurrentNavigation().getTitleKey() == null) {
                return;
            }
            if (getCurrentNavigation().getTitleKey().equals("MENU_MOVIES_users")) {
                DataManager.get().getTagModel().CINEMA_Best_clic_movies_best_filter_users.tag();

            } else if (getCurrentNavigation().getTitleKey().equals("MENU_MOVIES_press")) {
                DataManager.get().getTagModel().CINEMA_Best_clic_movies_best_filter_press.tag();
            }
        }
    }

    /**
     * Passes true so the second-level filter's tag can be used.
     */
    public void tagFromPager() {
        tag(ACTagManager.TagInterface.Action.VIEW, true);
    }

    /**
     * No options means no real-click flag, so only the first-level tag is considered.
     */
    public String getTagName() {
        return getTagName((Object[]) null);
    }

    /**
     * Toggle navigations always use the root tag. Otherwise the first-level filter's tag is used,
     * and the second-level tag replaces it only when options[0] is a true Boolean and that tag is
     * neither null nor empty; a filter tagged "a" whose sub-filter has a null tag still gives "a".
     */
    public String getTagName(Object... options) {
        String tagName = mNavigationN1.getTag();

        if (!mNavigationN1.isToggle()) {
            boolean isFromRealClick = false;
            if (options != null && options.length > 0) {
                isFromRealClick = (boolean) options[0];
            }
            if (mNavigationN1.getFilters() != null) {
                tagName = mNavigationN1.getFilters().get(mCurrentFilter).getTag();
                if (isFromRealClick && mNavigationN1.getFilters().get(mCurrentFilter).getFilters() != null && mNavigationN1.getFilters().get(mCurrentFilter).getFilters().get(mCurrentFilterSecondLevel) != null) {
                    String secondLevelTagvalue = mNavigationN1.getFilters().get(mCurrentFilter).getFilters().get(mCurrentFilterSecondLevel).getTag();
                    tagName = secondLevelTagvalue == null || secondLevelTagvalue.isEmpty() ? tagName : secondLevelTagvalue;
                }
            }
        }
        return tagName;
    }

    /**
     * Toggles are their own current navigation. Otherwise it descends up to two filter levels:
     * root filters [A, B] with mCurrentFilter 1 and B's sub-filters [x, y] with second level 0
     * give x; a root without filters is returned itself.
     */
    public NavigationN1 getCurrentNavigation() {

        if (mNavigationN1.isToggle()) {
            return mNavigationN1;
        }

        NavigationN1 navigation;
        if (mNavigationN1.getFilters() != null && mNavigationN1.getFilters().size() != 0) {
            navigation = mNavigationN1.getFilters().get(mCurrentFilter);
        } else {
            navigation = mNavigationN1;
        }
        if (navigation.getFilters() != null && navigation.getFilters().size() != 0) {
            navigation = navigation.getFilters().get(mCurrentFilterSecondLevel);
        }

        return navigation;
    }

    /**
     * An explicit origin from the arguments wins. Otherwise the checks run in order: person lists,
     * trailer and video entries, then the topmost ancestor's title key suffix, then the direct
     * parent's key; anything left is OTHER.
     */
    public NavigationOrigin getNavigationOrigin() {

        if (mNavigationOrigin != null) {
            return mNavigationOrigin;
        }

        NavigationN1 navigation = getCurrentNavigation();

        if (navigation == null) {
            return NavigationOrigin.OTHER;
        } else if (navigation.getQueryService() != null && navigation.getQueryService().equals("personlist")) {
            //personlist does not have a navigation origin value
            return NavigationOrigin.OTHER;
        } else if ((navigation.getTitleKey() != null && navigation.getTitleKey().contains("MENU_TRAILERS"))
                || (navigation.getTitleKey() == null && "videolist".equals(navigation.getQueryService()))) {
            return NavigationOrigin.HOME;
        } else {

            // Climbs to the topmost ancestor so the section's own key decides between trailer and
            // series lists.
            NavigationN1 parent = navigation.getParent();
            while (parent != null && parent.getParent() != null) {
                parent = parent.getParent();
            }

            if (parent != null && parent.getTitleKey() != null && parent.getTitleKey().endsWith("_trailers")) {
                return NavigationOrigin.LIST_TRAILERS;
            }

            if (parent != null && parent.getTitleKey() != null && parent.getTitleKey().endsWith("_videos")) {
                return NavigationOrigin.LIST_SERIES;
            }

            if (navigation.getParent() != null && navigation.getParent().getTitleKey() != null && navigation.getParent().getTitleKey().contains("MENU_VIDEO")) {
                return NavigationOrigin.LIST_VIDEOS;
            }

            return NavigationOrigin.OTHER;
        }
    }

    /**
     * Builds the query parameters in order, so a later key overwrites an earlier one: subject,
     * then for term navigations each sibling filter's selected term as scheme to code unless the
     * code is "-1", then the additional parameters. "a=1&b" adds a mapped to "1" and b mapped to
     * an empty string.
     */
    @NonNull
    public HashMap<String, Object> getChoicesParams(NavigationN1 navigationN1) {
        HashMap<String, Object> params = new HashMap<>();

        if (navigationN1.getQuerySubject() != null) {
            params.put("subject", navigationN1.getQuerySubject());
        }

        // A term navigation needs a parent with filters, each having a selected term;
        // reloadFilteredData builds such a parent.
        if (navigationN1.isTerm()) {
            for (NavigationN1 parentNavigation : navigationN1.getParent().getFilters()) {
                Term term = parentNavigation.getSelectedChoiceTerm();

                if (!"-1".equals(term.getCode())) {
                    params.put(term.getScheme(), term.getCode());
                }
            }
        }

        if (navigationN1.getQueryAdditionalParameters() != null) {
            String[] parts = navigationN1.getQueryAdditionalParameters().split("&");
            for (String part : parts) {
                String[] subparts = part.split("=");
                params.put(subparts[0], subparts.length > 1 ? subparts[1] : "");
            }
        }
        return params;
    }

    /**
     * Priority: the generic config's media type, then a type set on the navigation, then title-key
     * and query-service rules that differ between phones and tablets, with MOVIE as the fallback.
     * Example: on a phone "MENU_TRAILERS_week" gives SMALL_TRAILER; on a tablet the query service
     * "personlist" gives STAR.
     */
    public AutoReloadRecyclerAdapter.ContentType getContentViewType() {

        if (mGenericConfig != null) {
            switch (mGenericConfig.getMediaType()) {
                case MOVIE:
                case SERIES:
                case MOVIE_SERIES:
                    return AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST;

                case NEWS:
                    return AutoReloadRecyclerAdapter.ContentType.NEWS;

                case VIDEO:
                    return AutoReloadRecyclerAdapter.ContentType.TRAILER;
            }
        }

        NavigationN1 navigation = getCurrentNavigation();
        AutoReloadRecyclerAdapter.ContentType contentType = navigation.getViewContentType();

        if (contentType != null) {
            return contentType;
        }

        if (!getResources().getBoolean(R.bool.isTablet)) {
            // The checks run in order, so a key starting with MENU_TRAILERS never reaches the
            // video rule below.
            if (navigation.getTitleKey() != null && navigation.getTitleKey().startsWith("MENU_TRAILERS")) {
                return AutoReloadRecyclerAdapter.ContentType.SMALL_TRAILER;
            } else if (navigation.getQueryService() != null && navigation.getQueryService().equals("videolist") || (navigation.getTitleKey() != null && navigation.getTitleKey().startsWith("MENU_VIDEO"))) {
                return AutoReloadRecyclerAdapter.ContentType.TRAILER;
            } else if (navigation.getTitleKey() != null && navigation.getTitleKey().startsWith("MENU_MOVIES")) {
                return AutoReloadRecyclerAdapter.ContentType.MOVIE;
            } else if (navigation.getTitleKey() != null && navigation.getTitleKey().contains("news") || (navigation.getTitleKey() != null && navigation.getTitleKey().contains("NEWS"))) {
                return AutoReloadRecyclerAdapter.ContentType.SMALL_NEWS;
            } else if (navigation.getTitleKey() != null && navigation.getTitleKey().startsWith("MENU_VOD")) {
                if (navigation.getTitleKey().contains("MOVIE")) {
                    return AutoReloadRecyclerAdapter.ContentType.MOVIE;
                }
            } else if (navigation.getTitleKey() != null && navigation.getTitleKey().startsWith("HOME_NETFLIX")) {
                return AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST;
            } else if (navigation.getQueryService() != null && navigation.getQueryService().equals("broadcastlist")) {
                return AutoReloadRecyclerAdapter.ContentType.TV_SHOW;
            }

        } else {

            if (navigation.getQueryService() != null && navigation.getQueryService().equals("personlist")) {
                return AutoReloadRecyclerAdapter.ContentType.STAR;
            }

            // As in getNavigationOrigin, the topmost ancestor's key decides trailer-style cells on
            // tablets.
            NavigationN1 parent = navigation.getParent();
            while (parent != null && parent.getParent() != null) {
                parent = parent.getParent();
            }

            if ((parent != null) && (parent.getTitleKey().endsWith("_trailers") || parent.getTitleKey().endsWith("_videos"))) {
                return AutoReloadRecyclerAdapter.ContentType.SMALL_TRAILER;
            } else if (navigation.getParent() != null && navigation.getParent().getTitleKey().contains("MENU_VIDEO")) {
                return AutoReloadRecyclerAdapter.ContentType.SMALL_TRAILER;
            } else if (navigation.getParent() != null && navigation.getParent().getTitleKey().contains("MENU_SERIES")) {
                return AutoReloadRecyclerAdapter.ContentType.SERIES;
            } else if (navigation.getQueryService() != null && navigation.getQueryService().equals("tvserieslist")) {
                return AutoReloadRecyclerAdapter.ContentType.SERIES;
            } else if (navigation.getTitleKey() != null && navigation.getTitleKey().startsWith("HOME_NETFLIX")) {
                return AutoReloadRecyclerAdapter.ContentType.MOVIE_SERIE_ITEM_LIST;
            } else if (navigation.getQueryService() != null && navigation.getQueryService().equals("newsitemlist")) {
                return AutoReloadRecyclerAdapter.ContentType.SMALL_NEWS;
            }
        }

        return AutoReloadRecyclerAdapter.ContentType.MOVIE;
    }

    /**
     * Every touch on the root view is passed to the grid and reported as consumed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        recyclerView.onTouchEvent(event);
        return true;
    }

    /**
     * An empty page either shows the placeholder (nothing loaded yet) or just stops the loading
     * footer. A non-empty page is appended, then section headers are rebuilt over the whole
     * collection, and the list is tagged with the query id.
     */
    public void onQuerySuccess(int queryId, List<MainBean> result) {
        if (result == null || result.size() == 0) {
            if (isEmpty()) {
                showEmptyCell();
            } else {
                ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
            }
        } else {
            ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).append(result);
            // Posted so it runs after the appended items are laid out and the last visible
            // position is up to date.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (isPaginated()) {
                        final GridLayoutManager layoutManager = ((GridLayoutManager) recyclerView.getLayoutManager());
                        int lastVisible = layoutManager.findLastVisibleItemPosition();

                        // If the last position is already visible the screen is not full, so no
                        // scroll would ever trigger the next page; it is requested here instead.
                        if (lastVisible == recyclerView.getAdapter().getItemCount() - 1) {
                            loadData();
                        }
                    }

                    // Only after the first page, when currentPage has just become 2.
                    if(currentPage <= 2) {
                        adjustPosition();
                    }
                }
            });
            handleSections((AutoReloadHeadedAdapter) recyclerView.getAdapter());
            recyclerView.setTag(queryId);
        }
    }

    /**
     * Existing items stay; only the loading footer is stopped.
     */
    public void onQueryError(QueryResultInfo resultInfo) {
        Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();

        if (recyclerView.getAdapter() != null) {
            ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
        }
    }


    /**
     * Swaps in an adapter holding only the placeholder, with the EMPTY content type and no
     * pagination; the header is kept. When no placeholder exists the current adapter stays.
     */
    public void showEmptyCell() {
        mProgressBar.setVisibility(View.GONE);
        List<MainBean> arrayList = new ArrayList<>();
        arrayList.add(emptyData);

        if (emptyData != null) {
            recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), arrayList,
                    AutoReloadRecyclerAdapter.ContentType.EMPTY, AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation(),
                    mHeaderView, false, false, getNavigationOrigin()));
        }
    }

    /**
     * Edits the given list in place and returns the same list. For news content, beans without
     * news are dropped; otherwise broadcasts with nothing on show and null entries are dropped;
     * the remaining list is then reordered by OtherUtils.
     */
    public List<MainBean> filterData(List<MainBean> data) {
        // remove all object that will not be displayed
        Iterator<MainBean> iterator = data.iterator();
        while (iterator.hasNext()) {
            MainBean bean = iterator.next();
            if (getContentViewType() == AutoReloadRecyclerAdapter.ContentType.NEWS) {
                AnyMainBean anyMainBean = (AnyMainBean) bean;
                if (anyMainBean.getNews() == null) {
                    iterator.remove();
                }
            } else if (bean instanceof Broadcast) {
                Broadcast show = (Broadcast) bean;
                if (show.getOnShow() == null) {
                    iterator.remove();
                }
            } else if (bean == null) {
                iterator.remove();
            }

        }

        OtherUtils.reorganizeMainBeanFeedsForEmergence(data);

        return data;
    }

    /**
     * Reads the media id and the new state (0 when absent) from each local broadcast registered in
     * onAttach.
     */
    public BroadcastReceiver mDownloadVideoStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int newState = intent.getIntExtra("state", 0);
            String mediaId = intent.getStringExtra("mediaId");
            onDownloadVideoStateChanged(mediaId, newState);
        }
    };

    /**
     * Only trailer grids react, redrawing the whole adapter so cells show the new download state;
     * other content types ignore the broadcast.
     */
    public void onDownloadVideoStateChanged(String mediaId, int newState) {
        AutoReloadRecyclerAdapter.ContentType viewType = getContentViewType();
        if (viewType == AutoReloadRecyclerAdapter.ContentType.TRAILER || viewType == AutoReloadRecyclerAdapter.ContentType.SMALL_TRAILER) {
            AutoReloadRecyclerAdapter adapter = (AutoReloadRecyclerAdapter) recyclerView.getAdapter();
            int pos = adapter.getPosition(new Media(mediaId));
            if (pos > -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public int getBannerTranslateY() {
        // Uses this fragment's list and header for the shared banner computation.
        return getBannerTranslateY(this, recyclerView, mHeaderView);
    }

    @Override
    public void attachTouchListener(View.OnTouchListener onTouchListener) {
        // Replaces any touch listener the list already had.
        recyclerView.setOnTouchListener(onTouchListener);
    }

    /**
     * Tablets reserve two toolbar heights plus the cell margin (toolbar 56, margin 8 gives 120);
     * phones reserve the toolbar's measured height. The empty view gets the same top margin so it
     * starts below the header.
     */
    @Override
    public void adjustScrollablePadding() {
        int headerHeight;

        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            int delta = getResources().getDimensionPixelSize(R.dimen.cell_home_margin);
            headerHeight = getActivity().findViewById(R.id.toolbar).getHeight() * 2 + delta;
            mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = headerHeight;
        } else {
            View toolBar = getActivity().findViewById(R.id.toolbar);
            toolBar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            headerHeight = toolBar.getMeasuredHeight();
            mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = headerHeight;
        }


        if (mEmptyView != null) {
            ((ViewGroup.MarginLayoutParams) mEmptyView.getLayoutParams()).topMargin = headerHeight;
        }
    }

    /**
     * Tablets always include the banner: margin plus two toolbar heights plus banner. Phones
     * change the padding only when a banner is shown, e.g. margin 8, toolbar 56, banner 50 gives
     * 114; otherwise the padding from adjustScrollablePadding stays.
     */
    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        if (null == recyclerView || !isAdded()) {
            return;
        }

        // The padding view must sit inside a LinearLayout for this cast.
        final LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderView
                .findViewById(R.id.header_padding).getLayoutParams();
        int toolbarHeight = getActivity().findViewById(R.id.toolbar).getHeight() * 2;
        boolean isTablet = getActivity().getResources().getBoolean(R.bool.isTablet);
        if (!isTablet) {
            toolbarHeight = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        if (isTablet || (!isTablet && bannerHeight > 0)) {
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + (toolbarHeight + bannerHeight);
            mHeaderView.findViewById(R.id.header_padding).setLayoutParams(layoutParams);
        }
    }

    /**
     * Returns no views until the fragment is added and has a view. Tablet lists also collapse the
     * list menu, except inside PushListActivity or for generic-config grids.
     */
    @Override
    public View[] getCollapsibleViews() {
        if (!isAdded() || getView() == null) {
            return new View[]{};
        }

        if (getResources().getBoolean(R.bool.isTablet)) {
            boolean isPushListActivity = getActivity() instanceof PushListActivity;
            if (isPushListActivity || mGenericConfig != null) {
                return new View[]{
                        getActivity().findViewById(R.id.toolbar),
                        getActivity().findViewById(R.id.navigation_toolbar),
                        getView().findViewById(R.id.banner)};

            } else {
                return new View[]{
                        getActivity().findViewById(R.id.toolbar),
                        getActivity().findViewById(R.id.navigation_toolbar),
                        getActivity().findViewById(R.id.list_menu),
                        getView().findViewById(R.id.banner)};
            }
        } else {//smartphone
            return new View[]{
                    getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar),
                    getView().findViewById(R.id.banner)};
        }

    }

    /**
     * Zero when the toolbar is locked; otherwise the toolbar height, cached once it is non-zero.
     */
    @Override
    public int getCollapsibleOffsetHeight() {
        if (isAdded() && (getArguments() == null || !getArguments().getBoolean(ARG_LOCK_TOOLBAR, false))) {
            if (mHeaderPadding == 0) {
                mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
            }
            return mHeaderPadding;
        } else {
            return 0;
        }
    }

    @Override
    public String getContentUrl() {
        // This grid has no content URL.
        return "";
    }

    @Override
    public ScrollView getScrollView() {
        // Scrolling here goes through recyclerView, so there is no ScrollView.
        return null;
    }

    /**
     * Empty here; called on every query result, so an override runs at that point.
     */
    public void updateSwipeRefreshLayout() {
    }

    /**
     * Marks a request pending, rebuilds the placeholder, and sends the current page before
     * incrementing it, so page 1 is sent and currentPage becomes 2. All results come back through
     * the shared callback with currentQueryId.
     */
    public void loadData() {
        hasPendingRequest = true;
        NavigationN1 navigation = getCurrentNavigation();

        emptyData = EmptyBeanFactory.buildEmptyBean(getActivity(), getContentViewType(), getCurrentNavigation());
        AnyBeanQueries.launchRequest(currentQueryId, currentPage++, navigation.getQueryService(),
                navigation.getQueryFilter(), navigation.getQueryOrder(), getChoicesParams(navigation),
                mQueryListCallback);
    }

    /**
     * Jumps to the top, then after the next frame scrolls down by the given height; a runnable
     * from an earlier call that has not run yet is removed, so only the latest height applies.
     */
    @Override
    public void setRecyclerViewScroll(final int scrollHeight) {
        recyclerView.scrollToPosition(0);
        if (r != null) {
            recyclerView.removeCallbacks(r);
        }

        r = new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, scrollHeight);
            }
        };
        recyclerView.post(r);
    }

    /**
     * The new query id must be taken before loadData so the new request carries it and results for
     * the old list are ignored; the page counter is reset for the same reason.
     */
    public void reloadData() {
        AutoReloadHeadedAdapter adapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(),
                getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation
                (), mHeaderView, isPaginated(), getNavigationOrigin(), getNativeAdId(), getBannerTarget());
        adapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(adapter);
        currentPage = 1;
        mProgressBar.setVisibility(View.VISIBLE);
        currentQueryId = VolleyHelper.getUniqueQueryId();
        loadData();
    }

    /**
     * Each term becomes a one-term navigation with that term selected, and these become the
     * filters of a new parent set on the root navigation. The current navigation is marked as a
     * term so getChoicesParams sends each term's scheme and code.
     */
    public void reloadFilteredData(Map<String, Term> filters) {
        currentPage = 1;
        AutoReloadHeadedAdapter adapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(),
                getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation
                (), mHeaderView, isPaginated(), getNavigationOrigin(), getNativeAdId(), getBannerTarget());
        adapter.setOnItemClickListener(mOnItemClickListener);
        recyclerView.setAdapter(adapter);
        NavigationN1 parentNavigationN1;
        getCurrentNavigation().setIsTerm(true);

        List<NavigationN1> objects = new ArrayList<>();
        for (Term t : filters.values()) {
            List<Term> liste = new ArrayList<>();
            liste.add(t);
            parentNavigationN1 = new NavigationN1();

            parentNavigationN1.setTerms(liste);
            parentNavigationN1.setSelectedChoiceTerm(0);
            objects.add(parentNavigationN1);
        }

        NavigationN1 firstNavigationN1 = new NavigationN1();
        firstNavigationN1.setFilters(objects);
        mNavigationN1.setParent(firstNavigationN1);
        mProgressBar.setVisibility(View.VISIBLE);
        currentQueryId = VolleyHelper.getUniqueQueryId();
        loadData();
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        // Only one external listener is kept; a later call replaces it.
        this.mOnScrollListener = onScrollListener;
    }

    @Override
    public String getBannerTarget() {
        // The navigation's own target, the fallback GenericGridFragment uses too.
        return mNavigationN1 != null ? mNavigationN1.getBannerTarget() : null;
    }

    /**
     * A generic config supplies its own model; otherwise the raw navigation file argument selects
     * the ad model, with tablet and phone variants for two files, and null for any other value.
     */
    @Override
    public AdManager.SmartAdModel getBannerModel() {
        if (mGenericConfig != null) {
            return mGenericConfig.getSmartAdModel();
        }

        switch (getArguments().getInt(ARG_NAV_RAW_FILE)) {
            case R.raw.new_series_navigation_filters:
            case R.raw.new_seasons_navigation_filters:
            case R.raw.daily_episodes_navigation_filters:
            case R.raw.series_videos_navigation_filters:
            case R.raw.top_series_navigation_filters:
                return AdManager.get().getSmartAdsData().series_filles;

            case R.raw.series_navigation_filters:
                return AdManager.get().getSmartAdsData().series;

            case R.raw.affiche_navigation_filters:
            case R.raw.soon_navigation_filters:
            case R.raw.edito_navigation_filters:
            case R.raw.movies_navigation_filters:
            case R.raw.trailer_navigation_filters:
                return AdManager.get().getSmartAdsData().films_filles;

            case R.raw.movie_navigation_filters:
                return getResources().getBoolean(R.bool.isTablet) ? AdManager.get().getSmartAdsData().films : AdManager.get().getSmartAdsData().films_filles;

            case R.raw.videos_navigation_filters:
                return AdManager.get().getSmartAdsData().videos;

            case R.raw.stars_navigation_filters:
                return getResources().getBoolean(R.bool.isTablet) ? AdManager.get().getSmartAdsData().stars : AdManager.get().getSmartAdsData().star_top_smartphone;

            case R.raw.news_navigation_filters:
                return AdManager.get().getSmartAdsData().news;

            case R.raw.netflix_navigation_filters:
                return AdManager.get().getSmartAdsData().netflix_home;

            case R.raw.netlix_series_now_navigation_filters:
            case R.raw.netlix_series_originals_navigation_filters:
            case R.raw.netlix_news_navigation_filters:
                return AdManager.get().getSmartAdsData().netflix_filles;

            case R.raw.disney_navigation_filters:
            case R.raw.marvel_navigation_filters:
                return AdManager.get().getSmartAdsData().disney;

            case R.raw.spotify_series_navigation_filter:
            case R.raw.spotify_movies_navigation_filter:
            case R.raw.spotify_last_navigation_filter:
            case R.raw.spotify_popular_navigation_filter:
                return AdManager.get().getSmartAdsData().spotify_filles;

            default:
                return null;
        }
    }

    /**
     * Maps the raw navigation file argument to a native ad key; the generic-config path stores 0,
     * so it falls to the default null.
     */
    public String getNativeAdId() {
        switch (getArguments().getInt(ARG_NAV_RAW_FILE)) {
            case R.raw.new_series_navigation_filters:
            case R.raw.new_seasons_navigation_filters:
            case R.raw.top_series_navigation_filters:
                return "series_filles";

            case R.raw.affiche_navigation_filters:
            case R.raw.soon_navigation_filters:
            case R.raw.edito_navigation_filters:
            case R.raw.movie_navigation_filters:
                return "films_filles";

            case R.raw.movies_navigation_filters:
                return getResources().getBoolean(R.bool.isTablet)
                        ? null
                        : "films_filles";

            case R.raw.netlix_news_navigation_filters:
                return "netflix_filles";

            case R.raw.spotify_series_navigation_filter:
            case R.raw.spotify_movies_navigation_filter:
            case R.raw.spotify_last_navigation_filter:
            case R.raw.spotify_popular_navigation_filter:
                return "spotify_filles";

            default:
                return null;
        }
    }

    /**
     * Called after every append, so sections are rebuilt over the whole collection. Phones get
     * date sections for the listed title keys. If the chosen first-level filter has sub-filters, a
     * single upper-cased section at position 0 names the chosen one; without sub-filters, two
     * specific movie keys get date sections.
     */
    private void handleSections(AutoReloadHeadedAdapter recyclerAdapter) {
        if (mNavigationN1 == null) {
            return;
        }
        if (!this.getResources().getBoolean(R.bool.isTablet)) {
            // The keys are distinct, so at most one match calls orderByDate here.
            for (int i = 0; i < titleKeySections.length; i++) {
                if (getCurrentNavigation().getTitleKey() != null && getCurrentNavigation().getTitleKey().equals(titleKeySections[i])) {
                    orderByDate(recyclerAdapter);
                }
            }
        }

        List<NavigationN1> filters = mNavigationN1.getFilters();
        if (filters == null) {
            return;
        }

        filters = filters.get(mCurrentFilter).getFilters();

        if (filters == null || filters.size() == 0) {
            if (getCurrentNavigation().getParent() != null && getCurrentNavigation().getParent().getTitleKey() != null && (getCurrentNavigation().getParent().getTitleKey().equals("MENU_MOVIES_next") || getCurrentNavigation().getTitleKey().equals("MENU_MOVIES_week_out"))) {
                orderByDate(recyclerAdapter);
            }
        } else {
            final SparseArray<String> sections = new SparseArray<>();
            sections.append(0, filters.get(mCurrentFilterSecondLevel).getTitleKeyString(recyclerView.getContext()).toUpperCase());
            recyclerAdapter.setSections(sections);
        }
    }

    /**
     * Walks the collection and opens a section whenever a movie's release day differs from the
     * last dated item's; items without a date neither open nor reset a section. Keys are
     * sections.size() + i because each earlier header takes a position: two films out today and
     * one tomorrow give key 0 "TODAY" and key 3 (1 + 2) "TOMORROW".
     */
    private void orderByDate(@NonNull AutoReloadHeadedAdapter recyclerAdapter) {
        final SparseArray<String> sections = new SparseArray<>();

        Calendar previousStampCalendar = Calendar.getInstance();
        // Starting at the epoch lets a first dated item from any later day open a section.
        previousStampCalendar.setTimeInMillis(0);
        Calendar now = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);

        for (int i = 0; i < recyclerAdapter.getCollection().size(); i++) {
            Date date = null;
            if (recyclerAdapter.getCollection().get(i) instanceof Movie) {
                if (((Movie) recyclerAdapter.getCollection().get(i)).getRelease() != null)
                    date = ((Movie) recyclerAdapter.getCollection().get(i)).getRelease().getReleaseDate();
            }
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(date.getTime());

                if (calendar.get(Calendar.DAY_OF_YEAR) != previousStampCalendar.get(Calendar.DAY_OF_YEAR) ||
                        calendar.get(Calendar.YEAR) != previousStampCalendar.get(Calendar.YEAR)) {

                    if (now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                            now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        sections.append(sections.size() + i, getResources().getString(R.string.GLOBAL_date_today).toUpperCase());
                    } else if (tomorrow.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                            tomorrow.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) {
                        sections.append(sections.size() + i, getResources().getString(R.string.GLOBAL_date_tomorrow).toUpperCase());
                    } else {
                        sections.append(sections.size() + i, sDateFormatter.format(calendar.getTimeInMillis()).toUpperCase());
                    }
                    previousStampCalendar = calendar;
                }
            }
        }
        recyclerAdapter.setSections(sections);
    }

    /**
     * Views are added on each call; onViewCreated calls it once per created header. The tab
     * container is hidden when there is no navigation or only one filter to choose from.
     */
    public void initializeHeaderView() {
        ((GridHeaderView) mHeaderView).initialize(mNavigationN1);

        if (mNavigationN1 == null || (mNavigationN1.getFilters() != null && mNavigationN1.getFilters().size() == 1)) {
            mHeaderView.findViewById(R.id.container).setVisibility(View.GONE);
        }

        // A toggle navigation shows the switch with the selected value's label; flipping it
        // updates the current navigation, tags a view and reloads.
        if (mNavigationN1 != null && mNavigationN1.isToggle()) {
            int labelResId = mNavigationN1.getSelectedToggleValue().getTitleKeyStringId(getActivity());
            mToggleHeaderView.setLabel(labelResId);
            mToggleHeaderView.setChecked(mNavigationN1.isOn());
            mToggleHeaderView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    getCurrentNavigation().setToggled(b);
                    tag(ACTagManager.TagInterface.Action.VIEW);
                    reloadData();
                }
            });
            mHeaderView.addView(mToggleHeaderView);
        }

        // An ad container is added to the header only when SeriesHomeNativeDelegate reports a
        // native ad for this navigation.
        if (SeriesHomeNativeDelegate.hasNative(mNavigationN1)) {
            SeriesHomeNativeDelegate adDelegate = new SeriesHomeNativeDelegate();
            FrameLayout layout = new FrameLayout(getContext());
            mHeaderView.addView(layout);
            adDelegate.setContainer(layout);
        }

        ((GridHeaderView) mHeaderView).setOnTabSelectedListener(this);
    }

    /**
     * Reacts only when either index changes. Both indices are updated before tagging and reloading
     * because both read getCurrentNavigation. The real-click flag is true only when the second
     * level changed: (0,0) to (1,0) tags the first-level filter, (1,0) to (1,2) may use the
     * sub-filter's tag.
     */
    @Override
    public void onTabSelected(NavigationN1 item, int position, int subposition) {
        if (position != mCurrentFilter || mCurrentFilterSecondLevel != subposition) {
            mCurrentFilter = position;
            boolean isFromRealClick = mCurrentFilterSecondLevel != subposition;
            mCurrentFilterSecondLevel = subposition;
            tag(ACTagManager.TagInterface.Action.VIEW, isFromRealClick);
            reloadData();
        }
    }

    /**
     * Only the headed adapter has a tag method; the check also returns quietly when no adapter is
     * set.
     */
    public void tagViewInAdapter() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof AutoReloadHeadedAdapter) {
            ((AutoReloadHeadedAdapter) adapter).tag();
        }
    }

    /**
     * Movie and series types get the cell layout; any other type, news included, gets 0.
     */
    @LayoutRes
    public static int getLayoutIdFromMediaType(GenericListConfig.MediaType mediaType) {
        switch (mediaType) {
            case MOVIE:
            case SERIES:
            case MOVIE_SERIES:
                return R.layout.cell_serie_netflix;

            case NEWS:
            default:
                return 0;
        }
    }

    /**
     * Holds the argument bundle read in onCreate. The generic-config constructor stores the
     * config, the origin name and a raw file of 0; the navigation constructor stores the
     * serialized navigation and no smart ad. Tagging and smart ad are written only when non-null,
     * while the raw file, toolbar lock and pagination flag are always written.
     */
    public static class Config {

        public Bundle mArgs = new Bundle();

        public Config(NavigationOrigin navigationOrigin, GenericListConfig genericListConfig, SmartAdAnswer.SmartAdData smartAdData, TagMap
                tagModel, boolean shouldLockToolbar, boolean paginated) {
            mArgs.putParcelable(ARG_GENERIC_CONFIG, genericListConfig);
            // The origin must be non-null, since its name is stored here.
            mArgs.putString(ARG_NAVIGATION_ORIGIN, navigationOrigin.name());
            setupArgs(smartAdData, tagModel, 0, shouldLockToolbar, paginated);
        }

        public Config(NavigationN1 navigation, TagMap tagModel, int navRawFile, boolean shouldLockToolbar, boolean
                paginated) {
            mArgs = new Bundle();
            mArgs.putSerializable(ARG_NAVIGATION, navigation);
            setupArgs(null, tagModel, navRawFile, shouldLockToolbar, paginated);
        }

        private void setupArgs(SmartAdAnswer.SmartAdData smartAdData, TagMap tagModel, int navRawFile, boolean lockToolbar, boolean paginated) {
            if (tagModel != null) {
                mArgs.putParcelable(ARG_TAGGING, tagModel);
            }

            if (smartAdData != null) {
                mArgs.putSerializable(ARG_NATIVE_LIST_SMART_AD, smartAdData);
            }

            mArgs.putInt(ARG_NAV_RAW_FILE, navRawFile);
            mArgs.putBoolean(ARG_LOCK_TOOLBAR, lockToolbar);
            mArgs.putBoolean(ARG_LOAD_MORE, paginated);
        }

        /**
         * Returns the bundle itself, which configureFragment sets as the fragment's arguments.
         */
        public Bundle getArgs() {
            return mArgs;
        }
    }
}
