/*
 * Abstract tablet screen that lays a scrolling list over a map inside a sliding-up panel. While
 * the panel is expanded, the map is a mini header: list scrolling moves it at half speed and fades
 * it out. When the panel collapses, the map goes full screen. onCreateView builds and positions
 * the views. initRecyclerView wires scrolling, paging and the banner. initMapAndUpdate creates the
 * map once, reveals the list and feeds the adapter's collection to the map. The MINI or
 * FULL_SCREEN status stored in MapManager decides whether parallax applies and which camera offset
 * and zoom updatePosMap uses.
 */
package com.galbelix.androidapp.tablet.fragments.theater;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.theater.MapTheatersFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.map.MapManager;
import com.galbelix.androidapp.view.MapRecyclerView;
import com.galbelix.androidapp.view.SlidingUpPanelLayout;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.gardenor.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout, the header cell, panel and map offsets, and the list content type
 * through the abstract methods. They also override loadData and loadMoreData to fetch pages.
 */
public abstract class MapRecyclerFragment extends FloatingToolBarViewsFragment implements MapTheatersFragment.MapLoadedListener, MapManager.MapEventListener, ACTagManager.TagInterface, SlidingUpPanelLayout.PanelSlideListener {

    /**
     * Created lazily by getMapManager, which also registers this fragment as its event listener,
     * so code here always reads it through that accessor.
     */
    public MapManager mapManager;

    public EmptyBean emptyData;

    /**
     * Set by initMapAndUpdate so that createMap runs only on the first call.
     */
    public boolean mapIsCreated = false;

    /**
     * While true, the scroll listener never calls loadMoreData, which prevents stacked page
     * requests.
     */
    public boolean hasPendingRequest;
    /**
     * While true, showEmptyCell and showEmptyNotConnectedCell do nothing, so a list that already
     * has pages is not replaced by an empty cell.
     */
    public boolean loadMoreData = false;
    /**
     * Example: with 30 adapter items, loadMoreData fires once the last visible position reaches 24
     * (30 - 1 - 5).
     */
    public static final int PRELOAD_OFFSET = 5;
    public float currentScrollPosition = -1;
    /**
     * Pixel span over which alphaParralaxToMap fades the map from opaque to transparent.
     */
    public int ALPHA_MAX_OFFSET = 150;
    public int currentPage = 1;
    /**
     * reInit replaces this with a fresh id on every reload.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();

    public MapTheatersFragment mapFragment;

    public SlidingUpPanelLayout mSlidingUpPanelLayout;
    public MapRecyclerView mRecyclerView;

    public ViewGroup mHeader;

    public View mContainer;

    public ViewGroup mMainContainer;

    public View mSpaceView;

    public View mTransparentView;
    public View mHeaderView;

    public ProgressBar mProgress;
    public ProgressBar mProgressBar;

    public RelativeLayout mMapContainer;

    public RelativeLayout mMapInfo;

    public boolean isAnimated = false;

    /**
     * False until initMapAndUpdate first reveals the list; it keeps showMiniMap from sending the
     * VIEW tag before then.
     */
    public boolean isViewLoaded = false;

    //ad banner
    public ACMediationBannerContainer mBanner;
    public View mBannerShadow;
    /**
     * Running sum of negated scroll deltas; the banner position and shadow height are both derived
     * from it.
     */
    public int mBannerTranslation = 0;


    public abstract int getLayoutId();

    public abstract int getPanelHeight();

    public abstract int getHeaderView();

    public abstract AutoReloadRecyclerAdapter.ContentType getContentType();

    public abstract int getTopOffset();

    public abstract int getExtraMapOffset();

    public void loadMoreData() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mProgress = (ProgressBar) view.findViewById(R.id.main_progressbar);
        ViewHelper.paintProgressBar(mProgress);

        mMapContainer = (RelativeLayout) view.findViewById(R.id.map_container);
        mMapInfo = (RelativeLayout) mMapContainer.findViewById(R.id.map_info);
        mContainer = view.findViewById(R.id.recycler_view);
        mMainContainer = (ViewGroup) view.findViewById(R.id.main_container);
        mRecyclerView = (MapRecyclerView) view.findViewById(R.id.recycler_view);

        // Map height in pixels; the scrollable view offset subtracts the subclass extra offset
        // from it.
        int offset = getMapHeight();
        mSlidingUpPanelLayout = (SlidingUpPanelLayout) view.findViewById(R.id.slidingLayout);

        mSlidingUpPanelLayout.setScrollableView(mRecyclerView, offset - getExtraMapOffset());
        mSlidingUpPanelLayout.setEnableDragViewTouchEvents(true);

        // The map container is screen-tall and shifted up so only its bottom getMapHeight pixels
        // show above the list. Example: screen height 1200 and map height 400 give translationY
        // -800, and the panel's parallax offset is set to the same 800.
        mMapContainer.setTranslationY(-(ScreenUtil.getScreenHeight(getActivity()) - getMapHeight()));
        mSlidingUpPanelLayout.setParralaxOffset(ScreenUtil.getScreenHeight(getActivity()) - getMapHeight());
        mSlidingUpPanelLayout.setPanelHeight(getResources().getDimensionPixelSize(R.dimen.map_slide_bottom_size));


        mTransparentView = view.findViewById(R.id.transparentView);


        mHeaderView = (ViewGroup) LayoutInflater.from(getActivity()).inflate(getHeaderView(), null,
                false);

        mProgressBar = (ProgressBar) mHeaderView.findViewById(R.id.progressbar);
        ViewHelper.paintProgressBar(mProgressBar);

        mSpaceView = (View) mHeaderView.findViewById(R.id.space);
        mSpaceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFullScreenMap();
            }
        });

        mBanner = (ACMediationBannerContainer) view.findViewById(R.id.banner);
        mBannerShadow = (View) view.findViewById(R.id.banner_shadow);

        // Sized to the panel's collapsed strip height plus the subclass panel height.
        mTransparentView.getLayoutParams().height = mSlidingUpPanelLayout.getPanelHeight() + getPanelHeight();

        mSlidingUpPanelLayout.setPanelSlideListener(this);

        // The panel starts expanded, so the list sits over the mini map. The spinner stays visible
        // and the list hidden until initMapAndUpdate runs.
        mSlidingUpPanelLayout.expandPane();

        emptyData = new EmptyBean();

        isViewLoaded = false;

        mProgress.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.INVISIBLE);

        return view;
    }

    public abstract View clipViewToRecyclerView();


    public void updateWidth(int width) {
        // The clipped view and the map info bar take the list's width so all three line up.
        clipViewToRecyclerView().getLayoutParams().width = width;
        mMapInfo.getLayoutParams().width = width;
    }

    private int getNavigationButtonHeight() {
        Resources resources = getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    private int getRealSmallestWidth() {
        int smallestWidthDp = ScreenUtil.getSmallestWidth(getActivity()) ;
        return smallestWidthDp;
    }

    public void initRecyclerView() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mRecyclerView.getContext());

        mRecyclerView.setLayoutManager(mLayoutManager);

        RecyclerView.ItemAnimator itemAnimator = new DefaultItemAnimator();

        mRecyclerView.setItemAnimator(itemAnimator);

        // Whenever the banner resizes, the shadow under it is given the same height.
        if (mBanner != null && mBannerShadow != null) {
            mBanner.setOnSizeChangedListener(new ACMediationBannerContainer.OnSizeChangedListener() {
                @Override
                public void onSizeChanged(int width, int height) {
                    ViewGroup.LayoutParams layoutParams = mBannerShadow.getLayoutParams();
                    layoutParams.height = height;
                    mBannerShadow.setLayoutParams(layoutParams);

                }

            });
        }
        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                onScroll(dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Near the end of the adapter, and with no request pending, the next page is asked
                // for. This runs on every scroll event, so hasPendingRequest is what stops repeat
                // calls.
                if (!hasPendingRequest && lastVisibleItem >= recyclerView.getAdapter().getItemCount() - 1 - PRELOAD_OFFSET) {
                    loadMoreData();
                }

                alphaParralaxToMap(dy);

                if (mBanner != null && mBannerShadow != null) {
                    // Scrolling down (positive dy) moves the banner up. The shadow only gets
                    // height once the running sum is positive. Example: scrolling down 100 and
                    // then up 30 gives -70, so the shadow height is 0.
                    mBannerTranslation -= dy;
                    mBanner.setTranslationY(mBannerTranslation + getBannerStartingTranslation());
                    ViewGroup.LayoutParams layoutParams = mBannerShadow.getLayoutParams();
                    layoutParams.height = Math.max(0, mBannerTranslation);
                    mBannerShadow.setLayoutParams(layoutParams);
                }

            }
        });

        AutoReloadRecyclerAdapter.GridMode gridMode = AutoReloadRecyclerAdapter.GridMode.NORMAL;
        int padding = 0;

        View base = AutoReloadRecyclerAdapter.getViewHolder(mRecyclerView, getContentType(), gridMode, padding).mainView;

        base.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The list width is set to the smallest screen width, the same measure that getMapHeight
        // halves.
        mRecyclerView.getLayoutParams().width = getRealSmallestWidth();
        updateWidth(mRecyclerView.getLayoutParams().width);
        mRecyclerView.setHasFixedSize(true);

        // A blank placeholder cell is installed so the header view shows before any data arrives.
        setEmptyCell();
    }

    @Override
    public void onPause() {

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Removes the map fragments from the child fragment manager. After this, mRecyclerView is
        // null, and setEmptyCell and initMapAndUpdate skip their list work.
        getMapManager().clear(getChildFragmentManager());
        mRecyclerView.setAdapter(null);
        mRecyclerView = null;
        if (mBanner != null && mBannerShadow != null) {
            mBanner.setOnSizeChangedListener(null);
        }
        super.onDestroy();
    }


    /**
     * Restarts paging at page 1 under a new query id and shows the header spinner over a blank
     * placeholder list.
     */
    public void reInit() {
        setEmptyCell();

        currentPage = 1;

        mProgressBar.setVisibility(View.VISIBLE);
        currentQueryId = VolleyHelper.getUniqueQueryId();
    }

    /**
     * Position and alpha are restored first so the mini map is back at its start when reInit
     * clears the list. Then loadData, which is empty here, is left to subclasses.
     */
    public void reload() {
        resetPosition();
        resetAlpha();
        reInit();
        loadData();
    }

    public void resetAlpha() {
        mMapContainer.setAlpha(1f);
    }

    /**
     * Only the mini map uses the parallax offset, so nothing is re-applied while the map is full
     * screen.
     */
    public void resetPosition() {
        //re-apply the parallax offset of the mini map for the current screen height
        if (isAdded() && mSlidingUpPanelLayout != null && getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.MINI)) {
            mSlidingUpPanelLayout.setParralaxOffset(ScreenUtil.getScreenHeight(getActivity()) - getMapHeight());
            mSlidingUpPanelLayout.updateMainViewTranslation();
        }
    }

    public MapManager getMapManager() {
        if (mapManager == null) {
            mapManager = MapManager.createInstance();
            mapManager.setEventListener(this);
        }
        return mapManager;
    }

    /**
     * Swaps in a one-item adapter carrying emptyData with the EMPTY content type. The old adapter
     * is told to stop loading only if it still holds items.
     */
    public void showEmptyCell() {
        if (!loadMoreData) {

            mProgressBar.setVisibility(View.GONE);
            List<MainBean> newDataSet = new ArrayList<>();
            newDataSet.add(emptyData);
            if (mRecyclerView.getAdapter() != null && ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getItemCount() > 0) {
                ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
            }
            mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), newDataSet, AutoReloadRecyclerAdapter.ContentType.EMPTY, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, false, false, NavigationOrigin.MOVIE_SHOWTIMES));
        }
    }

    /**
     * Same as showEmptyCell but with the EMPTY_NOT_CONNECTED content type.
     */
    public void showEmptyNotConnectedCell() {
        if (!loadMoreData) {

            mProgressBar.setVisibility(View.GONE);
            List<MainBean> newDataSet = new ArrayList<>();
            newDataSet.add(emptyData);
            if (mRecyclerView.getAdapter() != null && ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getItemCount() > 0) {
                ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
            }
            mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), newDataSet, AutoReloadRecyclerAdapter.ContentType.EMPTY_NOT_CONNECTED, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, false, false, NavigationOrigin.MOVIE_SHOWTIMES));
        }
    }

    /**
     * Installs a placeholder with a blank title, content and icon as an EMPTY_LIST cell. It does
     * nothing once onDestroy has cleared mRecyclerView.
     */
    public void setEmptyCell() {

        if (mRecyclerView != null) {
            mProgressBar.setVisibility(View.GONE);
            List<MainBean> newDataSet = new ArrayList<>();

            EmptyBean emptyBean = new EmptyBean();
            emptyBean.setContent("");
            emptyBean.setIcon(null);
            emptyBean.setTitle("");

            newDataSet.add(emptyBean);

            mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), newDataSet, AutoReloadRecyclerAdapter.ContentType.EMPTY_LIST, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, false, false, NavigationOrigin.MOVIE_SHOWTIMES));
        }
    }

    /**
     * Returns early when detached. The map fragment is created only once into R.id.map, but its
     * load listener and the MapManager bindings are set again on every call.
     */
    public void createMap() {

        if (getActivity() == null || !isAdded()) {
            return;
        }
        mMapContainer.setVisibility(View.VISIBLE);

        if (mapFragment == null) {
            mapFragment = MapTheatersFragment.initMap(getActivity(), getChildFragmentManager(), MapTheatersFragment.GEOLOC_BEHAVIOUR.CENTER_USER, MapTheatersFragment.MAP_TYPE.FULL_SCREEN, R.id.map);
        }

        mapFragment.setMapLoadedListener(this);

        getMapManager().setMapFragment(mapFragment);
        getMapManager().setMapHUV(mMapContainer);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    public void onScroll(int dx, int dy) {
    }

    /**
     * The map moves up half as far as the list scrolls; integer division means a dy of 1 moves it
     * 0. Alpha is 1 minus the distance from the starting translation divided by ALPHA_MAX_OFFSET.
     * Example: screen 1200 and map 400 give maxOffset -950. At translation -800 alpha is 1, at
     * -875 it is 0.5, and at -950 it is 0, that is after 300 px of list scroll.
     */
    public void alphaParralaxToMap(int dy) {
        //parralax and alpha to map but opposite direction
        if (getMapManager().getStatus().equals(MapManager.MAP_STATUS.MINI)) {
            int maxOffset = -(ScreenUtil.getScreenHeight(getActivity()) - getMapHeight() + ALPHA_MAX_OFFSET);
            mMapContainer.setTranslationY(mMapContainer.getTranslationY() - (dy / 2));
            // Before Jelly Bean the map is never faded, only moved.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                float alpha = 1f - Math.min(1f, Math.abs(mMapContainer.getTranslationY() - ALPHA_MAX_OFFSET - maxOffset) / (float) ALPHA_MAX_OFFSET);

                mMapContainer.setAlpha(alpha);
            } else {
                mMapContainer.setAlpha(1f);
            }
        }
    }

    /**
     * These map callbacks only send analytics tags.
     */
    @Override
    public void onMapClickSearch() {
        tag(Action.MAP_CLICKED_SEARCH);
    }

    @Override
    public void onMapZoom(float newZoomValue) {
        tag(Action.MAP_ZOOMED);
    }

    @Override
    public void onMapUnZoom(float newZoomValue) {
        tag(Action.MAP_UNZOOMED);
    }

    @Override
    public void onMarkerClicked(Theater theaterClicked) {
        tag(Action.MAP_CLICK_THEATER);
    }

    public void loadData() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateParallaxOffset();
    }

    /**
     * diff is read before the parallax offset is replaced for the new screen height. Passing
     * -(diff * 2) to alphaParralaxToMap, which halves dy and subtracts it, moves the map by
     * exactly diff.
     */
    public void updateParallaxOffset() {
        if (getActivity() != null) {
            int diff = (int) mMapContainer.getTranslationY() - mSlidingUpPanelLayout.getCurrentParalaxOffset();
            mSlidingUpPanelLayout.setParralaxOffset(ScreenUtil.getScreenHeight(getActivity()) - getMapHeight());
            mSlidingUpPanelLayout.updateMainViewTranslation();
            if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.MINI)) {
                alphaParralaxToMap(-(diff * 2));
            }
        }
    }


    /**
     * Example: a smallest width of 800 with no extra offset gives a 400-pixel map.
     */
    public int getMapHeight() {
        return ScreenUtil.getSmallestWidth(getActivity()) / 2 + getExtraMapOffset();
    }

    /**
     * Dragging the panel closed switches to the full-screen map and tags it.
     */
    @Override
    public void onPanelCollapsed(View panel) {

        showFullScreenMap();
        tag(Action.MAP_FULL_SCREEN);
    }

    public int getBannerStartingTranslation() {
        return 0;
    }

    /**
     * Switches to the full-screen map. List scrolling is disabled and the map becomes clickable.
     * The status is set to FULL_SCREEN before updatePosMap so the camera uses offset 0 and zoom
     * +1.
     */
    public void showFullScreenMap() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display map", "YES");

        mTransparentView.setVisibility(View.INVISIBLE);

        mSpaceView.setVisibility(View.GONE);

        // collapsePane is called a second time only when the first call returns false.
        if (!mSlidingUpPanelLayout.collapsePane())
            mSlidingUpPanelLayout.collapsePane();

        if (mRecyclerView instanceof MapRecyclerView) {
            mRecyclerView.setIsScrollable(false);
        }

        mMapInfo.setVisibility(View.VISIBLE);
        getMapManager().setStatus(MapManager.MAP_STATUS.FULL_SCREEN);
        resetAlpha();
        if (mMapContainer != null) {
            mMapContainer.setClickable(true);
        }

        forceExpandsCollapseOrExpandViews();


        updatePosMap(true);

    }


    @Override
    public void onPanelExpanded(View panel) {

        showMiniMap();
    }

    @Override
    public void onPanelAnchored(View panel) {

    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    /**
     * Full screen centers with offset 0. Mini shifts by half the hidden map height; example:
     * screen 1200 and map 400 give -400. Zoom is +1 for full screen, -1 for mini, and 0 when not
     * animating.
     */
    public void updatePosMap(boolean animation) {
        int offset = getMapManager().getStatus() == MapManager.MAP_STATUS.FULL_SCREEN ? 0 : -(ScreenUtil.getScreenHeight(getActivity()) - getMapHeight()) / 2;
        float zoom = 0;
        if (animation) {
            zoom = getMapManager().getStatus() == MapManager.MAP_STATUS.FULL_SCREEN ? +1f : -1f;
        }
        getMapManager().animateLatLngZoom(zoom, 0, offset);
    }

    /**
     * Reverses showFullScreenMap: expands the panel if needed, re-enables list scrolling, sets
     * MINI, hides the map info and makes the map non-clickable.
     */
    public void showMiniMap() {

        mTransparentView.setVisibility(View.GONE);

        mSpaceView.setVisibility(View.VISIBLE);

        if (!mSlidingUpPanelLayout.isExpanded()) {
            mSlidingUpPanelLayout.expandPane();
        }

        if (mRecyclerView instanceof MapRecyclerView) {
            mRecyclerView.setIsScrollable(true);
        }

        getMapManager().setStatus(MapManager.MAP_STATUS.MINI);

        mMapInfo.setVisibility(View.GONE);
        resetAlpha();
        if (mMapContainer != null) {
            mMapContainer.setClickable(false);
        }

        if (isViewLoaded) {
            tag(Action.VIEW);
        }
        updatePosMap(true);
    }


    /**
     * Reused buffers; inViewBounds overwrites both on every call.
     */
    public Rect outRect = new Rect();
    public int[] location = new int[2];

    /**
     * Compares the point against the view's drawing rect shifted into screen coordinates, so x and
     * y must be screen coordinates.
     */
    public boolean inViewBounds(View view, int x, int y) {
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    /**
     * Does nothing when the fragment is not attached; otherwise it updates with animation.
     */
    public void initMapAndUpdate() {
        if (isAdded()) {
            this.initMapAndUpdate(true);
        }
    }

    /**
     * The first call also creates the map, switches to the mini map, hides the spinner and shows
     * the list. Every call pushes the adapter's current collection to the map when it holds any
     * items.
     */
    public void initMapAndUpdate(boolean animation) {

        if (!mapIsCreated) {
            createMap();
            mapIsCreated = true;
        }


        if (!isViewLoaded) {
            showMiniMap();
            mProgress.setVisibility(View.GONE);
            mContainer.setVisibility(View.VISIBLE);
            isViewLoaded = true;
        }

        if (mRecyclerView != null && mRecyclerView.getAdapter() != null && ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().size() > 0) {
            getMapManager().updateMapWithTheaters(((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection());
        }
    }

    /**
     * Returns true when either the GPS or the network location provider is enabled.
     */
    public boolean isGPSActivated() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void showErrorMessage() {


    }

    /**
     * Casts without checking, so it assumes the list holds an AutoReloadRecyclerAdapter, which
     * every adapter installed in this class is.
     */
    public AutoReloadRecyclerAdapter getAutoReloadRecyclerAdapter() {
        return ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter());
    }
}
