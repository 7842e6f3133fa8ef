/*
 * Runs the tablet theater page, which shows a theater's header details, a seven-day date picker
 * and three tabs (showtimes, info, events) in a recycler view laid over a map. onCreateView parses
 * the tab filters from a raw JSON resource and builds the picker dates. It then calls
 * showMapAndLoadTheater, which reads the theater code from the intent and calls loadData. While
 * mCurrentTheater is null, loadData fetches the theater: queryListCallbackBeforeMac either renders
 * it at once or, for a logged-in user, first runs a user-theater query whose callback merges the
 * result into tempMacData. Both paths end in updateViewWithFullTheater, which sets
 * mCurrentTheater, starts the banner and map, and calls loadData again, so the showtimes feed now
 * lands in mCallBackQuery. Each query callback drops answers whose id differs from currentQueryId,
 * and all analytics go through tag().
 */
package com.galbelix.androidapp.tablet.fragments.theater;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.eclaircolor.EclairColorActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.DeepLinkingManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.ui.ads.TheaterNativeCardFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.LocationUtils;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.map.MapManager;
import com.galbelix.androidapp.view.TextSlidingPicker;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.google.gson.Gson;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.application.ShortcutsUtil;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Fills in the MapRecyclerFragment hooks: layout ids, content type per tab, map and panel offsets,
 * and loadData. The scroll, padding and touch hooks are left empty on tablet.
 */
public class TheaterFragment extends MapRecyclerFragment {

    /**
     * Constants
     */
    public static final String TAG = TheaterFragment.class.getName();

    /**
     * Tab strip in the header; choosing a different tab goes through updateForFilter.
     */
    public GridHeaderView mSlidingTabLayout;

    public LinearLayout mInfos;
    public TextView mTitleInfo;
    public TextView mAdressInfo;
    public TextView mCityInfo;
    public ViewGroup mSubWay;
    public TextView mSubWayTitle;
    public View mViewAtmos;
    public View mDolbyCinemaLogo;
    public View mInfoEclarColorLogo;

    public TextSlidingPicker mPicker;

    /**
     * Fields
     */
    public String currentCode;

    /**
     * Set to true by showMapAndLoadTheater and cleared only in updateViewWithFullTheater. While
     * true, the info tab refetches the theater instead of showing mCurrentTheater.
     */
    public boolean isPreview;

    public String nextPageUrl;

    /**
     * Stays null until the first full theater arrives. Whether it is null decides if loadData on
     * tab 0 fetches the theater or its showtimes.
     */
    public Theater mCurrentTheater;
    /**
     * Index of the selected child of mNavigationN1: 0 is showtimes, 1 is info and 2 is events, as
     * mapped in getContentType.
     */
    public int currentTabSelected = 0;

    /**
     * Tags a SHARE action only when the share both succeeded and was not cancelled.
     */
    public ShareActions.ShareListener mShareListener = new ShareActions.ShareListener() {
        @Override
        public void shareFinished(final boolean pIsSuccessful, final boolean pIsCancelled, final String pPostId, final ShareActions.SHARE_TARGET pNetwork) {
            if (pIsSuccessful && !pIsCancelled) {
                tag(ACTagManager.TagInterface.Action.SHARE, DeviceData.get().getCurrentNetworkName());
            }
        }
    };
    /**
     * Day passed to the showtime query. It starts at getInitDate and is replaced by the picker
     * selection.
     */
    public Date mCurrentDate;

    /**
     * Parallel to mLongPickersDates: the same index holds the same day, as a Date for queries here
     * and as milliseconds for the picker display.
     */
    public List<Date> mPickersDates;

    public List<Long> mLongPickersDates;

    /**
     * First stage of the theater load. Answers without a theater are ignored, and stale query ids
     * return early. On success with a logged-in user, the details are parked in tempMacData and
     * the user-theater stage starts. On failure, or when logged out, the theater is rendered as
     * received.
     */
    public QueryCallback<TheaterDetails> queryListCallbackBeforeMac = new QueryCallback<TheaterDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfos, TheaterDetails tempMac) {
            if (getActivity() != null) {
                if (tempMac != null && tempMac.getTheater() != null) {
                    if (queryId != currentQueryId) {
                        return;
                    }
                    if (queryResultInfos.isSuccess() && MACLoginManager.isLoggedIn()) {
                        tempMacData = tempMac;
                        List<MainBean> list = new ArrayList<>();
                        list.add(tempMac.getTheater());
                        // Reuses the same queryId so that the second stage's stale-id check
                        // applies to this same load.
                        startMacQueries(list, queryId);
                    } else {
                        updateViewWithFullTheater(tempMac, queryId);

                    }
                }
            }
        }
    };

    /**
     * Second stage: copies the user-theater data from the first returned bean onto tempMacData,
     * then renders. This only happens on a successful answer; otherwise the error message is
     * shown.
     */
    public QueryCallback<FeedGeneric> mTheaterCallBackQueryAfterMac = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfos, FeedGeneric result) {
            // Clears the pending flag even when the answer is dropped because the fragment is
            // detached.
            if (getActivity() == null) {
                hasPendingRequest = false;
                return;
            }
            // A stale answer returns without touching hasPendingRequest, which is left to the
            // callback of the current query.
            if (queryId != currentQueryId) {
                return;
            }

            if (queryResultInfos.isSuccess()) {
                if (result != null && result.getBeans().size() > 0) {
                    // Takes the first bean as a Theater and copies only its usertheaters. Every
                    // other field of tempMacData stays as the first stage returned it.
                    Theater theater = (Theater) result.getBeans().get(0);
                    tempMacData.getTheater().setUsertheaters(theater.getUsertheaters());
                }
                updateViewWithFullTheater(tempMacData, queryId);
            } else {
                showErrorMessage();
            }
            hasPendingRequest = false;
        }
    };

    /**
     * Receives both the showtime pages (tab 0) and the event list (tab 2). It either builds a new
     * adapter for a first page, appends a later page, or shows the empty cell.
     */
    public QueryCallback<FeedGeneric> mCallBackQuery = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int pQueryId, QueryResultInfo pQueryResultInfo, FeedGeneric pResult) {
            // Ignore all requests until fragment is attached to its current activity
            if (getActivity() == null) {
                hasPendingRequest = false;
                return;
            }

            if (pQueryId != currentQueryId) {
                return;
            }

            if (pQueryResultInfo.isSuccess() && pResult != null) {

                List<MainBean> beans = pResult.getBeans();

                // Treated as empty when no beans came back, or when on the showtimes tab
                // filterData keeps nothing (for example, every screening is already past).
                if (beans == null || beans.size() == 0 || (currentTabSelected == 0 && filterData(beans).size() == 0)) {
                    // If the adapter already holds real rows (its first item is not the EmptyBean
                    // placeholder), this was a later page, so only the loading footer stops.
                    // Otherwise the list is truly empty.
                    if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() != 0 && (mRecyclerView.getAdapter() == null || !(((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean))) {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
                    } else {
                        showEmptyCell();
                    }
                } else if (mRecyclerView.getAdapter() == null || (mRecyclerView.getAdapter() != null && (((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean))) {
                    mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), currentTabSelected == 0 ? filterData(beans) : beans, getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, currentTabSelected == 0, NavigationOrigin.FICHE_THEATER));
                    // Deferred to a later UI pass, so the lookup of the ad container runs after
                    // the new adapter has been attached.
                    mRecyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            addPresaleTicketNative();
                        }
                    });
                    // The view tag records which query id the displayed data came from.
                    mRecyclerView.setTag(pQueryId);
                } else {
                    ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).append(currentTabSelected == 0 ? filterData(beans) : beans);
                    mRecyclerView.setTag(pQueryId);
                }
                mProgress.setVisibility(View.GONE);
                mContainer.setVisibility(View.VISIBLE);
            } else {
                showErrorMessage();
            }
            // These flags and the progress bar are reset on success and on error alike. Only stale
            // or detached answers skip this.
            hasPendingRequest = false;
            loadMoreData = false;
            mProgressBar.setVisibility(View.GONE);

        }
    };

    /**
     * Registered in onAttach for three local actions. Two of them only tag analytics. The refresh
     * event copies the user-theater list from the "data" extra onto mCurrentTheater, and tags
     * add-to-favourites when that list is non-empty.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("movieshowtimes_show_theaters")) {
                tag(ACTagManager.TagInterface.Action.MOVIE_SHOW_ALL_SCEANCES, mCurrentTheater);
            } else if (intent.getAction().equals("movieshowtimes_show_trailer")) {
                tag(ACTagManager.TagInterface.Action.PLAY_TRAILER, mCurrentTheater);
            } else if (intent.getAction().equals("Theater_refresh_bam_event")) {
                if (mCurrentTheater != null) {
                    Theater theater = (Theater) intent.getSerializableExtra("data");
                    if (theater != null) {
                        if (theater.getUsertheaters() != null && theater.getUsertheaters().size() > 0) {
                            // ADD_THEATER_FAVORIS falls through in tag(), so the current tab view
                            // is tagged too.
                            tag(ACTagManager.TagInterface.Action.ADD_THEATER_FAVORIS, mCurrentTheater);
                        }
                        mCurrentTheater.setUsertheaters(theater.getUsertheaters());
                    }
                }
            }

        }
    };

    /**
     * Returned by clipViewToRecyclerView.
     */
    public RelativeLayout mSlidingTabContainer;

    /**
     * First filter of the parsed feed. Its children are the tabs, and tag() reads the child at
     * currentTabSelected for its analytics tag.
     */
    public NavigationN1 mNavigationN1;
    public FeedNavigationN1 feed;

    /**
     * Guards addPresaleTicketNative so the card fragment is committed at most once.
     */
    public boolean fragmentAddded = false;

    /**
     * Cached action bar height in pixels; 0 means it has not been read yet.
     */
    public int mHeaderPadding;

    /**
     * Cached banner target, built on the first call of getBannerTarget once a theater is known.
     */
    public String SMART_TARGET;

    /**
     * Pairs the tablet GA and Localytics theater tag maps, keyed by tab tag in the VIEW case of
     * tag().
     */
    public TagMap mTagMap;

    /**
     * Holds the first-stage theater details while the user-theater query runs.
     */
    public TheaterDetails tempMacData;

    @Override
    public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
        View result = super.onCreateView(pInflater, pContainer, pSavedInstanceState);
        // Visible map height is the map height minus three action bar heights and the panel. For
        // example, 1200 − (3×56 + 100) gives 932 px for the spacer, scroll anchor and transparent
        // view.
        final int mapHeight = getMapHeight() - (getExtraMapOffset() + getPanelHeight());
        mSpaceView.getLayoutParams().height = mapHeight;
        mSlidingUpPanelLayout.setScrollableView(mRecyclerView, mapHeight);
        mTransparentView.getLayoutParams().height = mapHeight;
        mSlidingTabLayout = (GridHeaderView) mHeaderView.findViewById(R.id.grid_view);
        mSlidingTabLayout.setOnTabSelectedListener(new GridHeaderView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigationN1 elem, int indexObject, int indexChildObject) {
                // Reselecting the current tab does nothing, so no reload happens.
                if (indexObject != currentTabSelected) {
                    updateForFilter(indexObject, true);
                }
            }
        });

        // The tab definitions come from a raw JSON resource. They are parsed with the app's shared
        // Gson, and buildParents is called before the filters are read.
        InputStream inputStream = pInflater.getContext().getResources().openRawResource(R.raw.theaters_navigation_filters);

        try {
            String jsonData = BaseUtils.inputStreamToString(inputStream);

            Gson gson = DataManager.get().getGson();
            feed = gson.fromJson(jsonData, FeedNavigationN1.class);
            feed.buildParents();

        } catch (IOException e) {
            e.printStackTrace();
        }
        mSlidingTabContainer = (RelativeLayout) mHeaderView.findViewById(R.id.sliding_tabs_container);
        // Both the tab strip and mNavigationN1 use the feed's first filter, so tab indexes match
        // between the UI and tag().
        mNavigationN1 = (NavigationN1) feed.getFilters().get(0);
        mSlidingTabLayout.initialize((NavigationN1) feed.getFilters().get(0));
        mInfos = (LinearLayout) mHeaderView.findViewById(R.id.layout_info_header);
        mTitleInfo = (TextView) mInfos.findViewById(R.id.text_title_header);
        mAdressInfo = (TextView) mInfos.findViewById(R.id.text_address_header);
        mCityInfo = (TextView) mInfos.findViewById(R.id.text_city_header);
        mSubWay = (ViewGroup) mInfos.findViewById(R.id.subwayGroup);
        mSubWayTitle = (TextView) mInfos.findViewById(R.id.subway);
        mViewAtmos = mInfos.findViewById(R.id.line_dolby_atmos);
        mDolbyCinemaLogo = mInfos.findViewById(R.id.infos_dolby_cinema);
        mInfoEclarColorLogo = mInfos.findViewById(R.id.infos_eclair_color);

        mPicker = (TextSlidingPicker) mHeaderView.findViewById(R.id.picker);

        // Title in the light font; the address, city and subway texts in regular.
        ViewHelper.setRobotoLight(getActivity(), mTitleInfo);
        ViewHelper.setRobotoRegular(getActivity(), mAdressInfo);
        ViewHelper.setRobotoRegular(getActivity(), mCityInfo);
        ViewHelper.setRobotoRegular(getActivity(), mSubWayTitle);
        mPicker.setTextSlidingPickerListener(new TextSlidingPicker.TextSlidingPickerListener() {
            @Override
            public void onObjectChanged(Object object, int index) {
                // The picker index also indexes mPickersDates, because popuplatePickerDate fills
                // both lists in the same order.
                mCurrentDate = mPickersDates.get(index);
                reload();
                if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
                    tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN, DeviceData.get().getCurrentNetworkName(), mCurrentTheater);
                } else {
                    tag(ACTagManager.TagInterface.Action.VIEW, DeviceData.get().getCurrentNetworkName(), mCurrentTheater);
                }
            }
        });
        // Must run before setDatas, since it creates the lists the picker receives.
        popuplatePickerDate();
        mPicker.setDatas(mLongPickersDates);
        // Set theater
        initRecyclerView();
        // Runs after initRecyclerView because the callbacks of the load it starts set the
        // recycler's adapter.
        showMapAndLoadTheater();

        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the header opens the mini map only while the sliding panel is collapsed.
                if (!mSlidingUpPanelLayout.isExpanded()) {
                    showMiniMap();
                }
            }
        });


        DataManager.get().setLastVisitedTheaterPage("theater_page");

        // Built at the end of onCreateView, yet tag() can be reached earlier through the load
        // started above; it reads mTagMap only in the VIEW case.
        mTagMap = new TagMap(GoogleAnalyticsTag.getTabletTheaterTagMap(), LocalyticsTag.getTheaterTagMap());

        return result;
    }


    /**
     * Ends the app-indexing action that updateViewWithFullTheater started. It is skipped when no
     * theater was loaded.
     */
    @Override
    public void onStop() {
        if (mCurrentTheater != null && getActivity() != null) {
            AppIndexingManager.get(getContext()).end(AppIndexingActionBuilder.buildActionTheater(getActivity(), mCurrentTheater));
        }
        super.onStop();
    }

    @Override
    public void loadMoreData() {
        if (currentTabSelected == 0) {
            loadMoreData = true;
            loadData();
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMapLoaded() {
        initMapAndUpdate();
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action pAction, Object... args) {

        // Returns at once unless the isTablet resource is true, so nothing is tagged on other
        // layouts.
        if (!(getResources().getBoolean(R.bool.isTablet))) {
            return;
        }

        switch (pAction) {
            case OPEN_MOVIE_SHOWTIMES:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_showtime_action.tag(args);
                break;
            case MOVIE_SHOW_ALL_SCEANCES:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_all_showtimes.tag(args);
                break;
            case PLAY_TRAILER:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_trailer.tag(args);
                break;
            case SHARE:
                DataManager.get().getTagModel().FICHE_Salle_share_theater_page.tag(args);
                TagManager.ga().event(Category.CRM, "Share").label("Share_Theater").tag();
                // The Krux share event is sent only when an id attribute exists for the theater.
                if (KruxTagger.getKruxBeanIdAttribute(mCurrentTheater) != null) {
                    TagManager.krux().event(KruxEvents.SHARE).attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(mCurrentTheater)).attribute(KruxTagger.getKruxBeanIdAttribute(mCurrentTheater), mCurrentTheater.getCode()).tag();
                }
                break;
            case MAP_FULL_SCREEN:
                // Map full-screen view: sends GA and Krux screens, the Warner and Tradelab tags
                // and the tag model entry, all built from mCurrentTheater.
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_Map").customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mCurrentTheater))).build());
                TagManager.krux().screen("Theater_Page_Map").userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentTheater)).tag();
                WarnerTag.tagTheater(mCurrentTheater, getActivity());
                TradelabTagManager.get().tag("theaterpage");
                DataManager.get().getTagModel().FICHE_Salle_view_theater_page_map.tag(mCurrentTheater);
                break;

            case MAP_CLICKED_SEARCH:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_map_search.tag(args);
                TagManager.ga().event(Category.UX, "Clic").label("Search_On_Map").tag();
                break;
            case MAP_ZOOMED:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_map_zoom_in.tag(args);
                break;
            case MAP_UNZOOMED:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_map_zoom_out.tag(args);
                break;
            case MAP_CLICK_THEATER:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_page_map_pin.tag(args);
                break;
            case ADD_THEATER_FAVORIS:
                DataManager.get().getTagModel().FICHE_Salle_clic_theater_add_mac.tag(args);
                ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Ratings").label("Add_Cinema").customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mCurrentTheater))).tag();
                TagManager.krux().event(KruxEvents.BECAME_FAN).attributes(KruxTagger.getKruxPageAttributes(mCurrentTheater)).attribute("app_ac_entity_linked", KruxTagger.getKruxBeanLabel(mCurrentTheater)).tag();
                // falls through: the current tab view is tagged as well
            case VIEW:
                if (mNavigationN1 != null) {
                    // The analytics tag is taken from the selected child filter, so each tab
                    // reports under its own name.
                    String tag = ((NavigationN1) mNavigationN1.getFilters().get(currentTabSelected)).getTag();
                    if (tag != null) {

                        Field field;
                        try {
                            // the tab tag names a TagModel field
                            field = TagModel.class.getDeclaredField(tag);
                            // The tab tag must equal a field name of TagModel. A missing or
                            // unreadable field is only printed, and the GA and Krux tagging below
                            // still runs.
                            TagModelEntity flurryEntity = (TagModelEntity) field.get(DataManager.get().getTagModel());
                            flurryEntity.tagFlurry(new HashMap<>());
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (NoSuchFieldException e) {
                            e.printStackTrace();
                        }
                    }

                    // A null tab tag is still passed to the tag map and used for the Krux screen
                    // name.
                    mTagMap.tag(pAction, tag, GoogleAnalyticsTag.getTheaterCustomDims(mCurrentTheater));
                    TagManager.krux().screen(mTagMap.getGAScreenName(tag)).pageAttributes(KruxTagger.getKruxPageAttributes(mCurrentTheater)).userAttributes(KruxTagger.getKruxUserAttributes()).tag();
                    WarnerTag.tagTheaterDateChange(mCurrentTheater, getActivity(), mCurrentDate);
                }
                break;
        }
    }


    /**
     * The picker is shown only on tab 0; loadData uses mCurrentDate only for the showtime query.
     */
    public void showFilterDateIfNeeded() {

        if (currentTabSelected == 0) {
            mPicker.setVisibility(View.VISIBLE);
        } else {
            mPicker.setVisibility(View.GONE);
        }
    }

    public void addPresaleTicketNative() {
        // Commits the card only once, and only when the fragment view exists and contains the ad
        // container.
        if (!fragmentAddded && getView() != null && getView().findViewById(R.id.advance_ticket_sale_container) != null) {
            fragmentAddded = true;
            FragmentManager manager = getChildFragmentManager();

            FragmentTransaction trans = manager.beginTransaction();
            // The card is built from currentCode, the code read from the intent.
            Fragment theaterAd = TheaterNativeCardFragment.newInstance(currentCode);
            trans.replace(R.id.advance_ticket_sale_container, theaterAd);
            trans.commit();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_theater;
    }

    @Override
    public int getHeaderView() {
        return R.layout.theater_header;
    }

    /**
     * Turns the showtime feed into grid rows. Each element is cast to TheaterShowtimes, and only
     * those with a screening after now are kept. A movie row is emitted when the movie changes,
     * followed by each of its showtime rows. An EmptyBean separator goes before every movie row
     * except the first. For example, A(vf), A(vo), B yields A, A-vf, A-vo, EmptyBean, B, B-show.
     * The repeated A-vo entry has setPreview(false) applied.
     */
    public List<MainBean> filterData(List<MainBean> incomming) {
        List<MainBean> result = new ArrayList<MainBean>();
        final long now = System.currentTimeMillis();

        Movie lastSeenMovie = null;
        int i = 0;
        for (Object elem : incomming) {
            TheaterShowtimes showtime = (TheaterShowtimes) elem;
            if (showtime.hasScreeningAfter(now)) {
                if (showtime == null || showtime.getMovieShowtimes() == null) {
                    continue;
                }
                for (MovieShowtimes movieshowtimes : showtime.getMovieShowtimes()) {
                    if (movieshowtimes.getOnShow() != null && movieshowtimes.getOnShow().getMovie() != null) {
                        final Movie movie = movieshowtimes.getOnShow().getMovie();
                        if (movie == null) {
                            i++;
                            continue;
                        }
                        if (movie.equals(lastSeenMovie)) {
                            movieshowtimes.setPreview(false);
                        } else {
                            // i counts the movies already emitted, so no separator appears before
                            // the first movie.
                            if (i > 0) {
                                result.add(new EmptyBean());
                            }
                            // Both the movie and its showtimes get mCurrentTheater as parent
                            // before they are added.
                            movie.setParentTheater(mCurrentTheater);
                            lastSeenMovie = movie;
                            result.add(movie);
                            i++;

                        }
                        movieshowtimes.setParentTheater(mCurrentTheater);
                        result.add(movieshowtimes);
                    }

                }
            }
        }
        return result;
    }

    @Override
    public void adjustScrollablePadding() {
        // nothing to do for tablet
    }

    @Override
    public void adjustViewWithBannerHeight(int newPadding) {
        // nothing to do for tablet
    }

    @Override
    public void attachTouchListener(View.OnTouchListener listener) {
        // nothing to do for tablet
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {
        // nothing to do for tablet
    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    /**
     * Maps the tab index to a content type: 1 is info, 2 is events, and 0 or any other value falls
     * back to showtimes.
     */
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        AutoReloadRecyclerAdapter.ContentType type = AutoReloadRecyclerAdapter.ContentType.THEATER_MOVIE_SHOWTIME;
        switch (currentTabSelected) {
            case 0:
                type = AutoReloadRecyclerAdapter.ContentType.THEATER_MOVIE_SHOWTIME;
                break;
            case 1:
                type = AutoReloadRecyclerAdapter.ContentType.THEATER_INFO;
                break;
            case 2:
                type = AutoReloadRecyclerAdapter.ContentType.THEATER_EVENT;
                break;
        }
        return type;
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().fiche_salle;
    }

    /**
     * Builds the banner target from the theater code, Constants.SMART_PATERN and the chain code,
     * then caches it. The chain code is added only when the theater code is also present. For
     * example, code X with chain Y gives X + pattern + Y. Returns null until a theater is loaded.
     */
    @Override
    public String getBannerTarget() {
        if (mCurrentTheater != null) {
            if (SMART_TARGET == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("");

                if (mCurrentTheater.getCode() != null) {
                    sb.append(mCurrentTheater.getCode());
                    sb.append(Constants.SMART_PATERN);
                }
                if (mCurrentTheater.getCinemaChain() != null) {
                    if (mCurrentTheater.getCode() != null) {
                        sb.append(mCurrentTheater.getCinemaChain().getCode());
                    }
                }

                SMART_TARGET = sb.toString();
            }
            return SMART_TARGET;
        }
        return null;
    }

    /**
     * Builds seven picker entries. The first keeps the exact init date and time. The calendar is
     * then set to noon, so the next six entries are 12:00 on each following day. For example, day
     * D at 09:30 gives D 09:30, then D+1 12:00 through D+6 12:00.
     */
    public void popuplatePickerDate() {
        mPickersDates = new ArrayList<>();
        mLongPickersDates = new ArrayList<>();
        final Calendar cal = Calendar.getInstance();

        mCurrentDate = getInitDate();
        cal.setTime(mCurrentDate);
        cal.set(Calendar.HOUR_OF_DAY, 12);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);


        mPickersDates.add(mCurrentDate);
        mLongPickersDates.add(mCurrentDate.getTime());
        for (int i = 0; i < 6; ++i) {
            cal.add(Calendar.DAY_OF_MONTH, 1);

            mPickersDates.add(cal.getTime());
            mLongPickersDates.add(cal.getTimeInMillis());
        }
    }

    /**
     * Uses the INTENT_SHOWTIME_DATE extra when present; otherwise uses the current time.
     */
    public Date getInitDate() {
        Date now = new Date();
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras().
                containsKey("INTENT_SHOWTIME_DATE")) {
            now = (Date) getActivity().getIntent().getExtras().get("INTENT_SHOWTIME_DATE");

        }
        return now;
    }

    @Override
    public int getPanelHeight() {
        return getResources().getDimensionPixelSize(R.dimen.map_panel_size_theater);
    }

    /**
     * Reads the theme's action bar size once and caches it. If it resolves to 0, it is read again
     * on every call.
     */
    @Override
    public int getCollapsibleOffsetHeight() {

        if (mHeaderPadding == 0) {

            TypedArray typedArray = getActivity().getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
            mHeaderPadding = (int) typedArray.getDimension(0, 0);
            typedArray.recycle();
        }
        return mHeaderPadding;
    }

    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }

    @Override
    public void loadData() {
        // The top progress bar is shown only for a first load; a pagination load keeps it hidden.
        if (!loadMoreData) {
            mProgressBar.setVisibility(View.VISIBLE);
        }
        hasPendingRequest = true;

        switch (currentTabSelected) {
            case 0:
                // Before the first full theater arrives, tab 0 fetches the theater itself.
                // updateViewWithFullTheater then calls loadData again to fetch showtimes.
                if (mCurrentTheater == null) {
                    TheaterQueries.getTheater(currentQueryId, currentCode, getCallbackLoginStatus());
                } else {
                    // The empty-cell texts are set per tab before querying, so showEmptyCell shows
                    // a message that fits the tab.
                    emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_clock));
                    emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_showtime));
                    emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_showtime));
                    String movieId = null;
                    if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null) {
                        // An optional INTENT_FILTER_BY_MOVIE extra narrows the showtimes to one
                        // movie.
                        movieId = getActivity().getIntent().getExtras().getString("INTENT_FILTER_BY_MOVIE");
                    }

                    // currentPage is post-incremented, so each call asks for the next page.
                    ShowtimeQueries.getShowtimesOfTheater(currentQueryId, currentPage++, mCurrentTheater.getCode(), mCurrentDate, movieId, null, mCallBackQuery);
                }
                break;
            case 1:
                // While still a preview, the info tab refetches the theater. Otherwise it renders
                // from mCurrentTheater with no query.
                if (isPreview) {
                    TheaterQueries.getTheater(currentQueryId, currentCode, getCallbackLoginStatus());
                } else showTheatersInfo();
                break;
            case 2:
                emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_calendar));
                emptyData.setTitle(getActivity().getResources().getString(R.string.THEATER_list_event_empty_tablet));
                emptyData.setContent(getActivity().getResources().getString(R.string.THEATER_list_showtime_empty_tablet));
                // Reads mCurrentTheater's code, so the events tab needs a loaded theater.
                TheaterQueries.getTheaterEventList(currentQueryId, mCurrentTheater.getCode(), mCallBackQuery);
                break;
        }
    }

    /**
     * Callback used by every theater query here, so it always enters the two-stage login-aware
     * flow.
     */
    public QueryCallback<?> getCallbackLoginStatus() {
        return queryListCallbackBeforeMac;
    }

    public void startMacQueries(List<MainBean> object, int queryId) {
        // Asks which of the given theaters belong to the user; the answer goes to
        // mTheaterCallBackQueryAfterMac.
        UserTheaterQueries.isMyTheaters(queryId, (List) object, mTheaterCallBackQueryAfterMac);
    }

    /**
     * Shows the theater itself as the single row of the info adapter, with no network call.
     */
    public void showTheatersInfo() {
        List<MainBean> list = new ArrayList<MainBean>();
        list.add(mCurrentTheater);
        mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), list, getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, false, false, NavigationOrigin.FICHE_THEATER));
        mProgressBar.setVisibility(View.GONE);
    }

    public void updateViewWithFullTheater(TheaterDetails result, int queryId) {
    	// A null result shows the empty cell and leaves isPreview and mCurrentTheater untouched.
    	if (result==null) {
            showEmptyCell();
            return;
    	}
    	
        // Cleared here, once the full theater has arrived.
        isPreview = false;
        
        //If it's the first time a theater is loaded (not just refresh)
        if (mCurrentTheater == null) {
            // mCurrentTheater is set first, because the banner, header, map and the loadData call
            // below all read it. The loadData call now fetches showtimes instead of the theater.
            mCurrentTheater = result.getTheater();
            launchBanner();
            updateTheaterInfo(mCurrentTheater);
            showFilterDateIfNeeded();
            initMapAndUpdate();
            loadData();
            if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
                tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN, DeviceData.get().getCurrentNetworkName(), mCurrentTheater);
            } else {
                tag(ACTagManager.TagInterface.Action.VIEW, DeviceData.get().getCurrentNetworkName(), mCurrentTheater);
            }
            // Adds a dynamic launcher shortcut that deep-links back to this theater.
            ShortcutsUtil.addDynamicShortcuts(getContext(),
                    DeepLinkingManager.buildOpenTheaterLink(getContext(), mCurrentTheater.getCode()),
                    R.drawable.historique_fiche_salle, mCurrentTheater.getTitle());
        } else {
            // On a refresh only the theater object is replaced. The info tab is redrawn if it is
            // showing, and the header is left as it was.
            mCurrentTheater = result.getTheater();
            if (currentTabSelected == 1) {
                showTheatersInfo();
            }

        }
        // Reads INTENT_ORIGIN from the intent extras and stores the Localytics event in the
        // inherited lEvent.
        lEvent = LocalyticsTagManager.getInstance().setTheater("Theater summary", mCurrentTheater, (NavigationOrigin) getActivity().getIntent().getExtras().get("INTENT_ORIGIN"));

        mRecyclerView.setTag(queryId);
        if (getActivity() != null) {
            // Starts the app-indexing action that onStop ends.
            AppIndexingManager.get(getContext()).start(AppIndexingActionBuilder.buildActionTheater(getActivity(), mCurrentTheater));
        }
    }

    public void updateTheaterInfo(Theater theater) {
        mTitleInfo.setText(theater.getName());
        mAdressInfo.setText(theater.getAddress());
        mCityInfo.setText(theater.getFullCity());

        // Set subway, hide it if empty
        if (theater.getSubway() != null && theater.getSubway().length() > 0) {
            mSubWay.setVisibility(View.VISIBLE);
            mSubWayTitle.setText(theater.getSubway());
        } else {
            mSubWay.setVisibility(View.GONE);
        }

        // The Atmos line shows when the theater is in the Dolby list, the Eclair list, or both.
        // For example, Dolby yes and Eclair no makes it visible.
        boolean isAtmos = false;
        mViewAtmos.setVisibility(View.GONE);

        if (mDolbyCinemaLogo != null) {
            boolean isDolby = false;
            if (!IterUtil.isEmpty(DataManager.get().getDolbycinemaTheaters())) {
                isDolby = DataManager.get().getDolbycinemaTheaters().contains(theater.getId());
            }

            mDolbyCinemaLogo.setVisibility(isDolby ? View.VISIBLE : View.GONE);
            // The Dolby picture stays in layout (INVISIBLE) when no Dolby URL is configured;
            // clicks then do nothing.
            mDolbyCinemaLogo.findViewById(R.id.picto_dolby_cinema).setVisibility(!TextUtils.isEmpty(DataManager.get().getDolbycinemaUrl()) ? View.VISIBLE : View.INVISIBLE);
            isAtmos = isDolby;

            mDolbyCinemaLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(DataManager.get().getDolbycinemaUrl())) {
                        ACTagManager.tagScreen(TagManager.ga().screen("Theater_Page_DolbyCinema").build());
                        ActivityOpener.openWebview(v.getContext(), Uri.parse(DataManager.get().getDolbycinemaUrl()));
                    }
                }
            });

        }

        if (mInfoEclarColorLogo != null) {
            boolean isEclair = false;
            if (!IterUtil.isEmpty(DataManager.get().getEclaircolorTheaters())) {
                isEclair = DataManager.get().getEclaircolorTheaters().contains(theater.getId());
            }

            mInfoEclarColorLogo.setVisibility(isEclair ? View.VISIBLE : View.GONE);
            isAtmos |= isEclair;

            mInfoEclarColorLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EclairColorActivity.openMe(v.getContext());
                }
            });
        }

        mViewAtmos.setVisibility(isAtmos ? View.VISIBLE : View.GONE);

        // The ticketing block is only ever made visible here, never hidden. It appears when
        // ticketing is enabled and the theater is open to sales.
        if (getView() != null && Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater)) {
            LinearLayout ticketWrap = (LinearLayout) getView().findViewById(R.id.layout_ticketing);
            if (ticketWrap != null) {
                ticketWrap.setVisibility(View.VISIBLE);
            }

            TextView ticketLbl = (TextView) getView().findViewById(R.id.text_ticketing);
            if (ticketLbl != null) {
                ticketLbl.setVisibility(View.VISIBLE);
                ticketLbl.setText(getString(R.string.GLOBAL_book_available).toUpperCase());
            }
        }

        if (getView() != null) {
            if (theater.getPoi() != null && theater.getPoi().size() > 0) {
                // Only the first POI of the theater is shown.
                updateMacDoInfo((Poi) theater.getPoi().get(0));
            }
        }
    }

    /**
     * Shows the POI row only when the POI has both coordinates. The distance is computed from the
     * POI's and the theater's lat/long strings, parsed as doubles, and formatted into the
     * SHOWTIME_theater_distance string. The label ends as the name, a space, then that distance.
     */
    public void updateMacDoInfo(Poi poi) {
        final View layoutMacDo = getView().findViewById(R.id.layout_macdo);
        if (poi != null && poi.getGeoloc() != null && poi.getGeoloc().getLat() != null && poi.getGeoloc().getLong() != null) {
            layoutMacDo.setVisibility(View.VISIBLE);

            TextView macDoName = (TextView) getView().findViewById(R.id.text_macdo);
            macDoName.setText(poi.getName());

            // Set distance
            String distance = getString(R.string.SHOWTIME_theater_distance, StringUtilsAc.distanceStringFromMDouble(LocationUtils.distanceBetween(Double.parseDouble(poi.getGeoloc().getLat()), Double.parseDouble(poi.getGeoloc().getLong()), Double.parseDouble(mCurrentTheater.getGeoloc().getLat()), Double.parseDouble(mCurrentTheater.getGeoloc().getLong()))));

            macDoName.setText(poi.getName() + " " + distance);

        } else {
            layoutMacDo.setVisibility(View.GONE);
        }
    }

    @Override
    public int getExtraMapOffset() {
        // Three action bar heights; onCreateView subtracts this from the map height.
        return getCollapsibleOffsetHeight() * 3;
    }

    @Override
    public ViewGroup clipViewToRecyclerView() {
        return mSlidingTabContainer;
    }

    @Override
    public int getTopOffset() {
        // Negative height of the info block plus its bottom margin. For example, 200 + 16 gives
        // −216.
        return -(mInfos.getHeight() + ((ViewGroup.MarginLayoutParams) mInfos.getLayoutParams()).bottomMargin);
    }

    @Override
    public void setRecyclerViewScroll(int scrollY) {
        // no recycler view scroll tracking for theater on tablet
    }

    /**
     * After the base setup, places the single theater pin and its POIs, recenters the map and
     * fires the Warner and Tradelab tags. It reads mCurrentTheater.
     */
    @Override
    public void initMapAndUpdate() {
        super.initMapAndUpdate();
        List<MainBean> list = new ArrayList<>();
        list.add(mCurrentTheater);
        getMapManager().updateMapWithTheaters(list);
        getMapManager().updateMapWithPoi(mCurrentTheater.getPoi());
        getMapManager().relocatToOrigin();
        WarnerTag.tagTheater(mCurrentTheater, getActivity());
        TradelabTagManager.get().tag("theaterpage");
    }

    private void showMapAndLoadTheater() {
        // The code comes from a serialized Theater extra when present; otherwise from the
        // INTENT_MODEL_ID string.
        Bundle bundle = getActivity().getIntent().getExtras();
        mProgress.setVisibility(View.VISIBLE);
        isPreview = true;
        if (bundle.get("INTENT_MODEL_INSTANCE") != null) {
            currentCode = ((Theater) bundle.getSerializable("INTENT_MODEL_INSTANCE")).getCode();
        } else {
            currentCode = bundle.getString("INTENT_MODEL_ID");
        }

        loadData();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called to add the share item.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_share, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share opens a dialog only once a theater is loaded, and the event is still passed to
        // super.
        if (item.getItemId() == R.id.action_share) {
            if (mCurrentTheater != null) {
                final FragmentManager fm = getFragmentManager();
                final ShareDialogFragment dialog = ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, mShareListener, mCurrentTheater));

                dialog.show(fm, "share_fragment");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Switches tabs: stores the index, updates the picker visibility, tags the new view by map
     * state, then reloads.
     */
    public void updateForFilter(int index, boolean updateMenuItem) {
        currentTabSelected = index;

        showFilterDateIfNeeded();
        if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
            tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN, DeviceData.get().getCurrentNetworkName(), mCurrentTheater);
        } else {
            tag(ACTagManager.TagInterface.Action.VIEW, DeviceData.get().getCurrentNetworkName(), mCurrentTheater);
        }
        reload();
    }

    public FeedGeneric parseMacQueriesResult(FeedGeneric previousFeed, FeedGeneric macFeedGeneric) {
        // The MAC feed is merged into previousFeed, and that same object is returned.
        ModelHelper.parseMacQueriesTheaters(previousFeed, macFeedGeneric);
        return previousFeed;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Undoes the receiver registration made in onAttach.
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        IntentFilter filter = new IntentFilter("Theater_refresh_bam_event");
        filter.addAction("movieshowtimes_show_theaters");
        filter.addAction("movieshowtimes_show_trailer");
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver((mMessageReceiver), filter);
    }


    /**
     * After login, reloads and refetches the theater, so the logged-in path of
     * queryListCallbackBeforeMac can run the user-theater stage.
     */
    public void onLoginFinished(boolean success) {
        reload();
        TheaterQueries.getTheater(currentQueryId, currentCode, getCallbackLoginStatus());
    }

}
