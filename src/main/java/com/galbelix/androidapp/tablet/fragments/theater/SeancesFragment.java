/*
 * Shows movie theaters in a RecyclerView list with a map on tablets, split into three tabs: nearby
 * theaters, the user's own theaters, and a text search. Picking a tab runs updateViewWithFilter,
 * which tags analytics and reloads; loadData then chooses the query from currentTabSelected. When
 * the user is logged in, the result passes through queryListCallbackBeforeMac, which starts a
 * second UserTheaterQueries.isMyTheaters request. mQueryListCallbackAfterMAC then merges that
 * reply into tempMacData, fills or extends the adapter, and pins the map. Both callbacks share
 * currentQueryId, hasPendingRequest, loadMoreData and tempMacData, and any reply whose id no
 * longer matches currentQueryId is dropped.
 */
package com.galbelix.androidapp.tablet.fragments.theater;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.map.MapManager;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

/**
 * Tablet theater list fragment that listens for location results and for edits in its search
 * field; tab indexes follow the order of the navigation item's filters.
 */
public class SeancesFragment extends MapRecyclerFragment implements ACLocationManager.ACLocationListener, TextWatcher {

    //region Constants

    public final static String ARG_NAVIGATION = "arg_navigation";

    /**
     * The fragment's TAG
     */
    public static final String TAG = SeancesFragment.class.getCanonicalName();
    /**
     * Id of the 1st tab (AT VIEW)
     */
    public static final int TABIDX__NEARBY = 0;
    /**
     * Id of the 2nd tab (AT VIEW)
     */
    public static final int TABIDX__MY_THEATERS = 1;
    /**
     * Id of the 3rd tab (AT VIEW)
     */
    public static final int TABIDX__SEARCH = 2;

    //endregion

    //region Fields

    /**
     * The navigation bar view on tabs
     */
    public GridHeaderView mSlidingTabLayout;
    /**
     * The container of the tabs
     */
    public RelativeLayout mSlidingTabContainer;
    /**
     * The container of the search field
     */
    public RelativeLayout mSearchHeader;
    /**
     * The search edit text
     */
    public EditText mSearch;
    /**
     * The clear text button
     */
    public RelativeLayout mClearButton;
    /**
     * The current search text
     */
    public String currentSearch = "";
    /**
     * The currently selected tab
     */
    public int currentTabSelected = 0;
    /**
     * True when the fragment is the current one displayed.
     */
    public boolean isVisible = false;
    /**
     * Toolbar height cached by getCollapsibleOffsetHeight; zero means it has not been measured
     * yet, so the next call measures it again.
     */
    public int mHeaderPadding;
    /**
     * Navigation item read back from the arguments in onCreateView and used to build the tab
     * header.
     */
    public NavigationN1 feed;
    /**
     * Same item as feed; the VIEW tag reads its tag, or the tag of the filter at the current tab
     * index.
     */
    public NavigationN1 mNavigationN1;
    /**
     * Next page link, set by getFromFeed from the first logged-in response.
     */
    public String nextPageUrl;
    /**
     * While true, every VIEW tag also increments the Localytics view counter before tagging the
     * screen.
     */
    public boolean mLocaUpdateViewCount = true;

    //endregion

    //region Override Methods

    public static Fragment getInstance(NavigationN1 item) {
        // onCreateView reads ARG_NAVIGATION from the arguments, so instances must come from this
        // factory or the serializable item will be missing.
        Fragment fragment = new SeancesFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_NAVIGATION, item);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Picks the full-screen map GA screen name and TagModel entity for the current tab and
     * forwards args to it; an index outside the three tabs tags nothing.
     */
    private void tagMapFullScreen(Object... args) {

        switch (currentTabSelected) {

            case TABIDX__NEARBY:
                ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_Nearby_Theaters_Map").build());
                DataManager.get().getTagModel().CINEMA_Seances_view_theaters_near_map.tag(args);
                break;

            case TABIDX__MY_THEATERS:
                ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Theaters_Map").build());
                DataManager.get().getTagModel().CINEMA_Seances_view_theaters_my_map.tag(args);
                break;

            case TABIDX__SEARCH:
                ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_Search_Theaters_Map").build());
                DataManager.get().getTagModel().CINEMA_Seances_view_theaters_search_map.tag(args);
                break;
        }
    }

    /**
     * The nearby and my-theaters tabs send a GA screen here, but the search tab does not, because
     * its GA screen is sent by the SEARCH action along with the query. Localytics is tagged on
     * every tab.
     */
    private void tagTagView() {
        switch (currentTabSelected) {

            case TABIDX__NEARBY:
                ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_Nearby_Theaters").build());
                break;

            case TABIDX__MY_THEATERS:
                ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_My_Theaters").build());
                break;

            case TABIDX__SEARCH:
                break;
        }

        if (mLocaUpdateViewCount)
            LocalyticsTagManager.getInstance().updateCounterView("Showtime list");
        LocalyticsTagManager.getInstance().tagScreen("Showtime list");
    }

    /**
     * Shows the clear button for any non-empty text; for example typing "a" shows it, and emptying
     * the field through the clear button fires this again and hides it.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() > 0) {
            mClearButton.setVisibility(View.VISIBLE);
        } else {
            mClearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    //endregion

    //region Listener

    // this handle response for the my theaters
    public QueryCallback<FeedGeneric> queryListCallbackBeforeMac = new QueryCallback<FeedGeneric>() {
        // First stage of a logged-in request. It stores the theater page and asks isMyTheaters
        // about its beans, using the same queryId so the second reply passes the currentQueryId
        // check. Failed requests and logged-out states go straight to the second callback.
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedData) {
            if (getActivity() == null) {
                return;
            }

            // A newer request has changed currentQueryId, for example after a tab switch, so this
            // late reply is ignored without touching the loading flags.
            if (queryId != currentQueryId) {
                return;
            }

            if (resultInfo.isSuccess() && MACLoginManager.isLoggedIn()) {
                // We got a result and we are logged in
                if (feedData == null || feedData.getBeans().size() == 0) {

                    // If the adapter is not null and the 1st item is not an empty cell (that means if the adapter content is NOT empty)
                    if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() != 0 &&
                            (mRecyclerView.getAdapter() == null ||
                                    !(((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean))) {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
                    } else {
                        // Reached when there is no adapter, it holds no items, or its first item
                        // is the EmptyBean placeholder; a non-empty list instead only stops its
                        // loading footer, since this is just an empty later page.
                        showEmptyCell();
                    }
                    // Clearing both flags lets the next page or reload start; no second query is
                    // sent in this branch.
                    hasPendingRequest = false;
                    loadMoreData = false;
                    mProgressBar.setVisibility(View.GONE);

                } else {
                    // Kept so the second callback can merge the isMyTheaters reply into this page.
                    tempMacData = feedData;
                    // getFromFeed also records nextPageUrl before handing over the beans.
                    startMacQueries(getFromFeed(feedData), queryId);
                }
            } else {
                // Handled there as a plain feed response, including the error toast on failure.
                mQueryListCallbackAfterMAC.onQueryFinished(queryId, resultInfo, feedData);
            }
        }
    };

    /**
     * Non-null means the pending reply belongs to the isMyTheaters pass and must be merged into
     * this feed. It is cleared when a logged-out request is built and before every search.
     */
    public FeedGeneric tempMacData;

    /**
     * Chosen at request time. Logged-in users get the two-stage path; otherwise tempMacData is
     * cleared so the second callback uses the feed beans as they are.
     */
    public QueryCallback<FeedGeneric> getCallbackLoginStatus() {
        if (MACLoginManager.isLoggedIn()) {
            return queryListCallbackBeforeMac;
        } else {
            tempMacData = null;
            return mQueryListCallbackAfterMAC;
        }
    }

    // this handles response for all theaters, theater near by and search theaters
    public QueryCallback<FeedGeneric> mQueryListCallbackAfterMAC = new QueryCallback<FeedGeneric>() {
        // Final handler for every tab. It drops stale or detached replies, uses the merged beans
        // when tempMacData is set, and then shows the empty state, builds a new adapter, or
        // appends a page. It pins the map and always resets the progress bar and flags at the end,
        // except on the stale path.
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedData) {
            if (getActivity() == null) {
                // The request is over even though nothing is shown, so the flag is cleared to let
                // a later load run.
                hasPendingRequest = false;
                return;
            }

            if (queryId != currentQueryId) {
                return;
            }

            List<MainBean> beans = null;
            if (resultInfo.isSuccess() && feedData != null) {
                beans = feedData.getBeans();
                if (tempMacData != null) {
                    // The beans come from the stored theater page after
                    // ModelHelper.parseMacQueriesTheaters has processed it against this
                    // isMyTheaters reply; parseMacQueriesResult returns that same stored feed.
                    beans = parseMacQueriesResult(tempMacData, feedData).getBeans();
                }


                // Same rule as the first callback: an empty later page only stops the footer,
                // while an empty first page shows the empty cell.
                if (beans == null || beans.size() == 0) {
                    if (mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() != 0 &&
                            (mRecyclerView.getAdapter() == null ||
                                    !(((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean))) {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
                    } else {
                        showEmptyCell();
                    }
                } else {
                    // The first page, or a list that only holds the placeholder, gets a fresh
                    // headed adapter; any other page is appended, which is how paging grows the
                    // list. The boolean argument is false only on the my-theaters tab.
                    if (mRecyclerView.getAdapter() == null ||
                            ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().get(0) instanceof EmptyBean) {
                        mRecyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), beans, getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView,
                                currentTabSelected != TABIDX__MY_THEATERS, false,
                                NavigationOrigin.MOVIE_SHOWTIMES));
                    } else {
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).append(beans);
                    }

                    // Records which query filled the list.
                    mRecyclerView.setTag(queryId);
                    initMapAndUpdate();
                    // Pins come from feedData, which in the logged-in path is the isMyTheaters
                    // reply and not the stored theater page.
                    getMapManager().updateMapWithPoi(feedData.getPoi());
                }

            } else {
                // On failure the list keeps its rows and only its loading footer is stopped.
                Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
                if (mRecyclerView.getAdapter() != null) {
                    ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).stopLoading();
                }
            }

            // Reset on every non-stale path so that loadData and loadMoreData can run again.
            mProgressBar.setVisibility(View.GONE);
            hasPendingRequest = false;
            loadMoreData = false;
        }

    };

    //endregion

    //region Lifecycle

    @Override
    public void setMenuVisibility(final boolean visible) {
        // isVisible mirrors the flag Android passes here; the tab-selection runnable checks it so
        // the keyboard only opens for the search field while this fragment is shown.
        super.setMenuVisibility(visible);
        isVisible = visible;
    }

    //region Broadcast Receiver

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        // An "id" extra equal to SCEANCES means a favorite change from this list: the
        // add-to-favorites action is tagged when the theater has user theaters. Any other id
        // refreshes a non-empty list, replacing the matching theater only on the my-theaters tab.
        @Override
        public void onReceive(Context context, Intent intent) {

            // detect bam event
            if (intent.getStringExtra("id").equals(AutoReloadRecyclerAdapter.ContentType.SCEANCES.toString())) {

                // The extra is cast to Theater but held as SocialBean, which is enough for
                // getUsertheaters.
                SocialBean data = (Theater) intent.getSerializableExtra("data");
                if (data != null && data.getUsertheaters() != null && data.getUsertheaters().size() > 0) {
                    tag(ACTagManager.TagInterface.Action.ADD_THEATER_FAVORIS);
                }

            } else if (mRecyclerView != null && mRecyclerView.getAdapter() != null && mRecyclerView.getAdapter().getItemCount() > 0) {
                Theater data = (Theater) intent.getSerializableExtra("data");
                if (data != null) {
                    // Matched by theater code, so a fresh copy replaces the row that shows the
                    // same theater.
                    int index = indexOf(data);
                    if (currentTabSelected == TABIDX__MY_THEATERS && index != -1) {
                        // my theaters
                        ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection().set(index, data);
                    }
                    // Runs even when nothing was replaced, so rows on the other tabs also redraw
                    // from the adapter's current data.
                    mRecyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }
    };

    /**
     * Registers on the application context for "Theater_refresh_bam_event"; onDetach must
     * unregister the same receiver through the same context, or the receiver keeps a reference to
     * this fragment.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(activity.getApplicationContext());
        manager.registerReceiver(mMessageReceiver, new IntentFilter("Theater_refresh_bam_event"));
    }

    @Override
    public void onDetach() {

        super.onDetach();
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(getActivity().getApplicationContext());
        manager.unregisterReceiver(mMessageReceiver);

    }

    //endregion

    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.SCEANCES;
    }

    /**
     * Views that collapse on scroll: the toolbar and navigation toolbar, plus list_menu unless the
     * host is PushListActivity. An empty array is returned until the fragment is added and has a
     * view.
     */
    @Override
    public View[] getCollapsibleViews() {
        if (isAdded() && getView() != null) {
            if (getActivity() instanceof PushListActivity) {
                return new View[]{getActivity().findViewById(R.id.toolbar),
                                  getActivity().findViewById(R.id.navigation_toolbar)};
            } else {
                return new View[]{getActivity().findViewById(R.id.toolbar),
                                  getActivity().findViewById(R.id.navigation_toolbar),
                                  getActivity().findViewById(R.id.list_menu)};
            }
        }
        return new View[0];
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        // Measured lazily because the toolbar has no height until the activity's layout exists; if
        // it still reads zero, the next call measures it again.
        if (mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public int getTopOffset() {
        return 0;
    }

    @Override
    public void setRecyclerViewScroll(int scroll) {

    }

    @Override
    public int getPanelHeight() {
        return getResources().getDimensionPixelSize(R.dimen.map_panel_size_sceances);
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().ListeSceances;
    }

    @Override
    public String getBannerTarget() {
        return "S\u00e9ances";
    }

    @Override
    public int getExtraMapOffset() {
        // Three collapsible offsets, for example a toolbar 56px high gives 168px.
        return getCollapsibleOffsetHeight() * 3;
    }

    @Override
    public int getBannerStartingTranslation() {
        // The banner starts two toolbar heights down.
        return getToolbarHeight() * 2;
    }

    @Override
    public int getHeaderView() {
        return R.layout.sceances_header;
    }

    @Override
    public void adjustScrollablePadding() {
        // Do nothing
    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    @Override
    public void adjustViewWithBannerHeight(int params) {
        // Do nothing
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {
        // Stored for onScroll, which forwards RecyclerView scroll deltas to this listener.
        mOnScrollListener = listener;
    }

    @Override
    public void attachTouchListener(View.OnTouchListener listener) {
        // Stored for the touch forwarder set in initRecyclerView.
        mTouchListener = listener;
    }

    @Override
    public ViewGroup clipViewToRecyclerView() {
        // The tab header container is the view clipped to the RecyclerView.
        return mSlidingTabContainer;
    }

    @Override
    public void initRecyclerView() {
        // Touches are forwarded to mTouchListener and false is returned so the RecyclerView still
        // scrolls; attachTouchListener must therefore run before the first touch.
        super.initRecyclerView();
        mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mTouchListener.onTouch(v, event);
                return false;
            }
        });

    }

    public RecyclerView.OnScrollListener mOnScrollListener;
    public View.OnTouchListener mTouchListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_n1_sceances;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Space left above the list, for example a map of 1000px minus an extra offset of 168 and
        // a panel of 200 gives 632px. The transparent view below is that value less the toolbar
        // height, so 576px with a 56px toolbar.
        int shouldBeHeight = getMapHeight() - (getExtraMapOffset() + getPanelHeight());
        mSpaceView.getLayoutParams().height = shouldBeHeight;
        mSlidingUpPanelLayout.setScrollableView(mRecyclerView, shouldBeHeight);
        mTransparentView.getLayoutParams().height = shouldBeHeight - getActivity().findViewById(R.id.toolbar).getHeight();
        mSlidingTabLayout = (GridHeaderView) mHeaderView.findViewById(R.id.grid_view);
        mSlidingTabLayout.setLayoutResourceId(R.layout.cell_navigation_header_without_top_padding);
        mSlidingTabLayout.setSecondLayoutResourceId(R.layout.second_navigation_item_seances);
        // Both fields point to the same navigation item, whose filters become the tabs.
        feed = (NavigationN1) getArguments().getSerializable(ARG_NAVIGATION);
        mNavigationN1 = feed;
        mSlidingTabLayout.initialize(feed);

        mSlidingTabLayout.setOnTabSelectedListener(new GridHeaderView.OnTabSelectedListener() {
            @Override
            public void onTabSelected(NavigationN1 menuItem, final int index, int subIndex) {

                // Choosing the nearby tab without location permission asks for it and registers
                // one receiver, after removing any earlier one. The callback unregisters the
                // receiver whether or not permission was granted, and the tab switch below goes
                // ahead either way.
                if (index == TABIDX__NEARBY && getActivity() != null && !PermissionHelper.isLocationPermissionsGranted(getActivity())) {
                    PermissionHelper.requestLocationPermissions(getActivity(),
                                                                R.string.PERMISSION_geoloc_proximite_popup,
                                                                R.drawable.puce_prox);
                    if (mPermissionReceiver != null) {
                        PermissionHelper.unregisterLocationPermissionReceiver(getActivity(), mPermissionReceiver);
                    }
                    mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(getActivity(),
                                                                                              new PermissionCallback() {
                                                                                                  @Override
                                                                                                  public void onPermissionGranted(boolean granted) {
                                                                                                      PermissionHelper.unregisterLocationPermissionReceiver(getActivity(),
                                                                                                                                                            mPermissionReceiver);
                                                                                                  }
                                                                                              });
                }

                // Reselecting the current tab does not reload; only a change of index does.
                if (index != currentTabSelected) {
                    updateViewWithFilter(index);
                    // The keyboard step is posted so it runs after the tab change and the search
                    // header visibility have been applied.
                    new Handler().post(new Runnable() {

                        @Override
                        public void run() {
                            if (index == TABIDX__SEARCH && isVisible) {
                                forceFocusOnEditText();
                            } else {
                                removeKeyBoard();
                            }
                        }
                    });
                }
            }
        });

        mSlidingTabContainer = (RelativeLayout) mHeaderView.findViewById(R.id.sliding_tabs_container);
        mSearchHeader = (RelativeLayout) mHeaderView.findViewById(R.id.container_search);
        // Hidden by default; updateViewWithFilter shows it only on the search tab.
        mSearchHeader.setVisibility(View.GONE);
        mSearch = (EditText) mSearchHeader.findViewById(R.id.search_edit_text);

        mSearch.setOnEditorActionListener(mEditTextActionListener);
        mClearButton = (RelativeLayout) mSearchHeader.findViewById(R.id.button_clear);

        mClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the text hides the clear button through onTextChanged, but
                // currentSearch and the list stay unchanged until the next search action.
                mSearch.setText("");
            }
        });

        mSearch.addTextChangedListener(this);

        mClearButton.setVisibility(View.GONE);
        // Runs after the header is wired, because the list setup uses these views.
        initRecyclerView();

        // Resize "refresh button" layout
        int marginPx = (int) (getExtraMapOffset() - getCollapsibleOffsetHeight() + getResources().getDimensionPixelSize(R.dimen.cell_spacer_10));
        View progressOptionVue = mMapContainer.findViewById(R.id.layout_refresh);
        ViewHelper.setMargins(progressOptionVue, 0, marginPx, 0, 0);

        // First load: either a tab chosen by a notification intent or a reload of the current tab.
        updateViewWithLocation();
        return view;
    }

    //endregion

    //region Sending events to GA/LYT

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... args) {
        // Analytics are sent only while the fragment is added and the isTablet resource is true.
        if (!isAdded() || !getResources().getBoolean(R.bool.isTablet)) {
            return;
        }

        switch (action) {
            // The VIEW tag name comes from the filter at the current tab index when filters exist,
            // else from the navigation item. A TagModel field of that name is then read by
            // reflection and tagged; an unknown name only prints a stack trace, so each filter tag
            // must match a TagModel field.
            case VIEW:
                tagTagView();
                // Tag view for section item test for theater tabs
                if (mNavigationN1 != null) {
                    String tag = mNavigationN1.getTag();
                    if (mNavigationN1.getFilters() != null) {
                        tag = mNavigationN1.getFilters().get(currentTabSelected).getTag();
                    }
                    if (tag != null) {
                        try {
                            Field field = TagModel.class.getDeclaredField(tag);
                            TagModelEntity entity = (TagModelEntity) (field.get(DataManager.get().getTagModel()));
                            entity.tag(new AnyMainBean());
                        } catch (IllegalAccessException e1) {
                            e1.printStackTrace();
                        } catch (NoSuchFieldException e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                break;
            case PLAY_TRAILER:
                DataManager.get().getTagModel().FICHE_Film_Showtimes_clic_movie_showtimes_trail.tag(args);
                break;
            case SEARCH:
                // args[0] must be the query string, which is sent with the GA screen as a custom
                // dimension.
                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Showtimes_Search_Theaters").customDimens(21, (String) args[0])).build());
                DataManager.get().getTagModel().CINEMA_Seances_clic_theaters_search.tag(args);
                break;
            case MAP_FULL_SCREEN:
                tagMapFullScreen(args);
                break;
            case MAP_ZOOMED:
                DataManager.get().getTagModel().CINEMA_Seances_clic_theaters_map_zoom_in.tag(args);
                break;
            case MAP_UNZOOMED:
                DataManager.get().getTagModel().CINEMA_Seances_clic_theaters_map_zoom_out.tag(args);
                break;
            case MAP_CLICK_THEATER:
                DataManager.get().getTagModel().CINEMA_Seances_clic_theaters_map_pin.tag(args);
                break;
            case MAP_CLICKED_SEARCH:
                TagManager.ga().event(Category.UX, "Clic").label("Search_On_Map").tag();
                DataManager.get().getTagModel().CINEMA_Seances_clic_theaters_map_search.tag(args);
                break;
            case ADD_THEATER_FAVORIS:
                DataManager.get().getTagModel().CINEMA_Seances_my_add_cinema_theaters_list.tag(args);
                break;
        }
    }

    /**
     * Makes the same full-screen-or-VIEW choice as updateViewWithFilter, without reloading.
     */
    public void tagFromPager() {
        if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
            tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN);
        } else {
            tag(ACTagManager.TagInterface.Action.VIEW);
        }
    }

    //endregion

    //region ACLocationListener

    @Override
    public void locationTimeout() {
        // Without a fresh fix, the last known location is used as if it had just arrived; with
        // none at all, the map is started without location and the search tab is opened.
        if (getActivity() == null) {
            return;
        }
        TagManager.ga().event(Category.UX, "Localization").label("Showtimes_Geoloc_Fail").tag();
        Location lastLocation = ACLocationManager.getInstance().getLastLocSynchronous();
        if (lastLocation != null) {
            locationChanged(lastLocation);
        } else {
            initMapAndUpdate(false);
            goToSearch();
        }

    }

    @Override
    public void locationChanged(Location location) {

        // Only the first fix becomes the map origin; later fixes keep the old origin but still go
        // through updateViewWithLocation.
        if (getMapManager().getOriginLocation() == null) {
            getMapManager().setOriginLocation(location);
        }
        updateViewWithLocation();
    }

    //endregion

    //region Service methods

    public FeedGeneric parseMacQueriesResult(FeedGeneric oldFeed, FeedGeneric feed) {
        ModelHelper.parseMacQueriesTheaters(oldFeed, feed);
        return oldFeed;
    }

    /**
     * Records nextPageUrl as a side effect before returning the beans.
     */
    public List<MainBean> getFromFeed(FeedGeneric feed) {
        nextPageUrl = feed.getNextPageUrl();
        return feed.getBeans();
    }


    /**
     * hashCode receives the query id, so the isMyTheaters reply matches currentQueryId in the
     * second callback.
     */
    public void startMacQueries(List<MainBean> beanList, int hashCode) {
        UserTheaterQueries.isMyTheaters(hashCode, (List) beanList, mQueryListCallbackAfterMAC);
    }

    /**
     * On search or done the keyboard is hidden and the text is stored, but a reload and SEARCH tag
     * happen only for two or more characters. For example "a" is stored but not loaded, while "ab"
     * loads. Both actions are reported as handled even when too short.
     */
    public TextView.OnEditorActionListener mEditTextActionListener = new TextView.OnEditorActionListener() {
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
                currentSearch = mSearch.getText().toString();
                if (currentSearch.length() > 1) {
                    showMiniMap();
                    reload();
                    tag(ACTagManager.TagInterface.Action.SEARCH, currentSearch);
                }
                handled = true;
            }
            return handled;
        }
    };


    //endregion

    //region Custom methods

    public void onLoginFinished(boolean result) {
        // After a failed login, the my-theaters tab falls back to nearby, since its list needs a
        // logged-in user; every other case reloads the current tab.
        showMiniMap();
        if (result) {
            reload();
        } else {
            if (currentTabSelected == TABIDX__MY_THEATERS) {
                mSlidingTabLayout.setSelected(TABIDX__NEARBY, false);
                updateViewWithFilter(TABIDX__NEARBY);
            } else {
                reload();
            }
        }
    }

    public void updateViewWithLocation() {

        selectTabFromPushIfNeededOrReload();
    }

    /**
     * At most one receiver is registered at a time by the tab listener, which removes the previous
     * one first.
     */
    public PermissionBroadcastReceiver mPermissionReceiver;

    /**
     * currentTabSelected is set before tagging because both tagTagView and the VIEW filter lookup
     * read it; the reload comes last, so it loads the new tab.
     */
    public void updateViewWithFilter(int index) {

        mSearch.clearFocus();
        resetAlpha();
        resetPosition();
        currentTabSelected = index;
        if (currentTabSelected == TABIDX__SEARCH) {
            mSearchHeader.setVisibility(View.VISIBLE);
        } else {
            mSearchHeader.setVisibility(View.GONE);
        }
        if (getMapManager().getStatus() != null && getMapManager().getStatus().equals(MapManager.MAP_STATUS.FULL_SCREEN)) {
            tag(ACTagManager.TagInterface.Action.MAP_FULL_SCREEN);
        } else {
            tag(ACTagManager.TagInterface.Action.VIEW);
        }
        reload();
    }

    /**
     * Update the map.
     */
    public void update() {
        // With no map fragment yet, the content is hidden behind the progress view; if GPS is off,
        // the search tab is opened and the map is started without location.
        if (mapFragment == null) {
            isViewLoaded = false;
            mProgress.setVisibility(View.VISIBLE);
            mContainer.setVisibility(View.GONE);
            mContainer.setBackgroundResource(0);
            if (!isGPSActivated()) {
                if (getActivity() != null) {
                    goToSearch();
                    initMapAndUpdate(false);
                }
            }
        } else {
            getMapManager().getStatus();
        }
    }

    /**
     * Marks the search tab in the header, then applies it as the active filter, which also
     * reloads.
     */
    public void goToSearch() {
        mSlidingTabLayout.setSelected(TABIDX__SEARCH, true);
        updateViewWithFilter(TABIDX__SEARCH);

    }

    /**
     * Makes the field focusable before requesting focus so the implicit keyboard request targets
     * it.
     */
    public void forceFocusOnEditText() {
        mSearch.setFocusableInTouchMode(true);
        mSearch.setClickable(true);
        mSearch.requestFocus();

        ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mSearch,
                                                                                                           InputMethodManager.SHOW_IMPLICIT);
    }

    public void removeKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mSearch.getWindowToken(), 0);
    }

    /**
     * Handles an intent with INTENT_FROM_EXT true and an INTENT_FILTER. The flag is reset so this
     * runs once, and the second "/" segment picks the tab: "x/mytheaters" selects tab 1, and an
     * unknown word keeps nearby. A filter without "/" stays on nearby. Any other intent
     * reinitializes and loads the current tab.
     */
    public void selectTabFromPushIfNeededOrReload() {
        // Ensure we have tab view open from a notification
        if (getActivity() != null && getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null
                && getActivity().getIntent().getExtras().containsKey("INTENT_FROM_EXT") && getActivity().getIntent().getExtras().containsKey("INTENT_FILTER") && getActivity().getIntent().getExtras().getBoolean("INTENT_FROM_EXT")) {

            // We ensure we are on the nearly tab
            currentTabSelected = TABIDX__NEARBY;

            // Reset from_ext value
            getActivity().getIntent().putExtra("INTENT_FROM_EXT", false);

            String filter = getActivity().getIntent().getStringExtra("INTENT_FILTER");

            if (filter.split("/").length >= 2) {
                filter = filter.split("/")[1];

                switch (filter) {
                    case "nearly":
                        currentTabSelected = TABIDX__NEARBY;
                        break;
                    case "mytheaters":
                        currentTabSelected = TABIDX__MY_THEATERS;
                        break;
                    case "search":
                        currentTabSelected = TABIDX__SEARCH;
                        break;
                }

                mSlidingTabLayout.setSelected(currentTabSelected, false);

                if (currentTabSelected == TABIDX__SEARCH) {
                    // The search tab gets the map without location, as in the other search
                    // fallbacks.
                    goToSearch();
                    initMapAndUpdate(false);
                } else {
                    updateViewWithFilter(currentTabSelected);
                }
            } else {
                updateViewWithFilter(currentTabSelected);
            }
        } else {
            reInit();
            loadData();
        }
    }

    @Override
    public void loadData() {

        // Skipped until the fragment is added, because each branch reads resources through the
        // activity.
        if (!isAdded()) {
            return;
        }

        // A later page keeps the list visible, so the full progress bar appears only for a first
        // load.
        if (!loadMoreData) {
            mProgressBar.setVisibility(View.VISIBLE);
        }

        hasPendingRequest = true;

        // Each tab sets its empty-state texts before querying. currentPage++ sends the current
        // page and then advances it for the next loadMoreData.
        switch (currentTabSelected) {
            case TABIDX__NEARBY:
                emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_pin));
                emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_theaters_near));
                emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_theaters_near));
                if (getMapManager().getOriginLocation() != null) {
                    TheaterQueries.getTheaters(currentQueryId, getMapManager().getOriginLocation().getLatitude(), getMapManager().getOriginLocation().getLongitude(), new HashMap<>(), currentPage++, this.getCallbackLoginStatus());
                } else {
                    // With no origin, GPS off shows a location-off empty cell. GPS on asks for a
                    // fix with this fragment as listener, and locationChanged then sets the origin
                    // and loads again.
                    if (!isGPSActivated()) {
                        emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_pin));
                        emptyData.setTitle(getActivity().getResources().getString(R.string.GLOBAL_geographic_pos_title));
                        emptyData.setContent(getActivity().getResources().getString(R.string.GLOBAL_geographic_no_active));
                        showEmptyCell();
                    } else if (isGPSActivated()) {
                        ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
                    }
                }


                break;
            case TABIDX__MY_THEATERS:
                emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_heart));
                emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_my_theaters));
                emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_my_theaters));
                // Requires both a map origin and a logged-in user; otherwise the not-connected
                // empty cell is shown and the map is started if it does not exist yet.
                if (getMapManager().getOriginLocation() != null && MACLoginManager.isLoggedIn()) {
                    UserTheaterQueries.getMyTheaters(currentQueryId, this.getCallbackLoginStatus());
                } else {
                    emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_subtitle_no_my_theaters_not_connected));
                    showEmptyNotConnectedCell();
                    if (mapFragment == null) {
                        initMapAndUpdate();
                    }
                }

                break;
            case TABIDX__SEARCH:
                emptyData.setIcon(getActivity().getResources().getDrawable(R.drawable.vue_vide_pin));
                emptyData.setTitle(getActivity().getResources().getString(R.string.EMPTY_LIST_title_no_theaters));
                emptyData.setContent(getActivity().getResources().getString(R.string.EMPTY_LIST_subtitle_no_heaters));
                // Only queries of two or more characters are sent. tempMacData is cleared and the
                // second callback is used directly, so search results skip the isMyTheaters pass.
                if (currentSearch != "" && currentSearch.length() > 1) {
                    tempMacData = null;
                    TheaterQueries.searchTheaters(currentQueryId, currentSearch, new HashMap<>(), currentPage++, mQueryListCallbackAfterMAC);
                } else {
                    mProgressBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void loadMoreData() {
        // Paging is off on the my-theaters tab, where getMyTheaters takes no page number.
        if (currentTabSelected != TABIDX__MY_THEATERS) {
            loadMoreData = true;
            loadData();
        }
    }

    /**
     * Linear search by theater code, returning -1 when there is no match or no collection; the
     * adapter must already be set, which the receiver checks before calling.
     */
    public int indexOf(Theater theater) {
        List<MainBean> collectionList = ((AutoReloadRecyclerAdapter) mRecyclerView.getAdapter()).getCollection();
        if (collectionList != null) {
            for (int i = 0; i < collectionList.size(); i++) {
                if (collectionList.get(i).getCode().equals(theater.getCode())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onMapLoaded() {
        // The map is set up and updated once it has loaded.
        initMapAndUpdate();
    }

    @Override
    public void onScroll(int deltaX, int deltaY) {
        // Forwards deltas with the RecyclerView as source, and only after attachScrollListener has
        // run.
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrolled(mRecyclerView, deltaX, deltaY);
        }
    }

    //endregion
}
