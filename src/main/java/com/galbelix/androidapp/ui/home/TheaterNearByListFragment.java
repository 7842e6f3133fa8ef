/*
 * Shows a paged list of theaters, either near the device's last location or matching a search
 * text, with a mini map of the first page's theaters and points of interest on top when there is
 * no search text. requestPage chooses the path. In search mode with no text it shows an empty
 * page. Without a location it requests one, and locationChanged reloads once it arrives. Otherwise
 * it sends a theater query tagged with a fresh id and the next page number. mQueryListCallback
 * turns the answer into parcelable rows and sets paging and filter-button visibility, and the
 * inner Adapter picks map, search-info or nearby-cell layouts per row. A local filter broadcast
 * clears the list and reloads it from page one.
 */
package com.galbelix.androidapp.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BaseObservable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.databinding.FragmentMapContainerBinding;
import com.galbelix.androidapp.mvvm.binding.BindingViewHolder;
import com.galbelix.androidapp.mvvm.binding.EasyBindingRecyclerAdapter;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.ui.common.BaseCoordinatorActivity;
import com.galbelix.androidapp.ui.common.CoordinatorLayoutHolder;
import com.galbelix.androidapp.ui.common.FixedBottomViewOffsetManager;
import com.galbelix.androidapp.ui.common.MiniMapFragment;
import com.galbelix.androidapp.ui.empty.NoLocationEmptyVM;
import com.galbelix.androidapp.ui.movieshowtime.filter.MovieShowtimeFilterManager;
import com.galbelix.androidapp.ui.movieshowtime.showtime.search.empty.EmptyEmptyViewModel;
import com.galbelix.androidapp.ui.movieshowtime.showtime.search.empty.MovieShowtimeSearchEmptyViewModel;
import com.galbelix.androidapp.ui.theater.TheaterInfosVM;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidapp.utils.search.TheaterAutocompleteHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.PoiParcelable;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterParcelable;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.interfaces.EasyDatasource;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own location listener so that a nearby list can wait for a first fix before
 * querying.
 */
public class TheaterNearByListFragment extends EasyRecyclerFragment implements ACLocationManager.ACLocationListener {

    public TheaterAutocompleteHelper mSearchAutocomplete;
    /**
     * Id of the latest query sent by requestPage; answers carrying any other id are dropped, and
     * it is reset to 0 once an answer is accepted.
     */
    public int mCurrentQueryId;
    /**
     * True when the last page's feed count equals the number of theaters parsed from it, e.g.
     * count 20 with 20 theaters allows another page, while 20 with 17 stops paging; showSearchData
     * forces it false.
     */
    public boolean mHasNextPage;
    /**
     * Selects the empty view model in onBindEmptyView: false before any answer (after a reset or
     * filter broadcast), true once a query has answered, so the no-results view only appears after
     * a real response.
     */
    public boolean showEmptyView = false;
    /**
     * Search text sent with each query; when non-empty, every row uses the search layout and no
     * map row is built.
     */
    public String mSearch;
    /**
     * Read from the arguments in onCreate; in search mode no query is sent until a search text
     * exists, and a missing location is sent as 0,0 instead of being requested.
     */
    public boolean mFromSearch;
    public View mFilterButton;
    private FixedBottomViewOffsetManager mOffsetListener;

    /**
     * Pre-incremented on each request, so after a reset to 0 the first query asks for page 1, the
     * next for page 2.
     */
    public int mCurrentPage = 0;
    /**
     * Registered in onAttach for "FILTER_INTENT_ACTION"; any such broadcast empties the list and
     * reloads from page one with the current filter, then retags the screen.
     */
    public BroadcastReceiver mUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showEmptyView = false;
            clearData();
            requestPage(true);
            tag();
        }
    };
    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // Only the latest request's answer counts: callbacks for older query ids are ignored.
            // Failures, a missing feed, a detached fragment or an empty bean list all fall to the
            // empty branch, even when earlier pages are already shown.
            if (mCurrentQueryId != queryId) {
                return;
            }
            if (mCurrentQueryId == queryId && queryResultInfo.isSuccess() && feedGeneric != null && getActivity() != null &&
                    !IterUtil.isEmpty(feedGeneric.getBeans())) {
                // Clearing the id makes a second callback carrying the same id be ignored.
                mCurrentQueryId = 0;

                List<Parcelable> data = new ArrayList<>();
                List<TheaterParcelable> list = new ArrayList<>();

                // Beans may be TheaterShowtimes, whose theater comes from its place, or plain
                // Theater; other bean types add no row.
                for (MainBean bean : feedGeneric.getBeans()) {
                    Theater theater = null;

                    if (bean instanceof TheaterShowtimes) {
                        TheaterShowtimes theaterShowtimes = (TheaterShowtimes) bean;
                        theater = theaterShowtimes.getPlace().getTheater();
                    } else if (bean instanceof Theater) {
                        theater = (Theater) bean;
                    }

                    if (theater != null) {
                        list.add(new TheaterParcelable(theater));
                    }
                }

                if (IterUtil.isEmpty(getData())) {
                    // first page: prepend the map with theaters and pois
                    List<PoiParcelable> pois = new ArrayList<>();
                    if (!IterUtil.isEmpty(feedGeneric.getPoi())) {
                        for (Poi poi : feedGeneric.getPoi()) {
                            pois.add(new PoiParcelable(poi));
                        }
                    }

                    // With a search text no map row is added, which matches the adapter giving
                    // every row the search layout in that case.
                    if (TextUtils.isEmpty(mSearch)) {
                        // The map row goes first, at position 0, which getDataViewType maps to the
                        // map cell.
                        data.add(new MapContent(list, pois));
                    }

                    data.addAll(list);
                } else {
                    data.addAll(list);
                }

                showEmptyView = true;
                onPageLoaded(data);
                // list.size() counts only theater rows, not the map row, so it is comparable with
                // the feed count.
                mHasNextPage = feedGeneric.getCount() == list.size();
                // mFilterButton is set in onViewCreated, so this callback relies on the view
                // having been created.
                mFilterButton.setVisibility(View.VISIBLE);
            } else {
                showEmptyView = true;
                onEmptyPageLoaded();
                // Hidden when a response yields nothing usable and no rows are shown.
                if (IterUtil.isEmpty(getData())) {
                    mFilterButton.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Stores isSearch as a boolean argument; onCreate and onCreateOptionsMenu read it back.
     */
    public static TheaterNearByListFragment newInstance(boolean isSearch) {
        final TheaterNearByListFragment fragment = new TheaterNearByListFragment();

        new BundleManager().attachBool(isSearch).into(fragment);

        return fragment;
    }

    /**
     * Tags a screen only while a card filter is active, with the card appended to the screen name.
     */
    private void tag() {
        if (MovieShowtimeFilterManager.get().isCardFiltered()) {
            ACTagManager.tagScreen(TagManager.ga().screen("Showtimes_Nearby_Theaters_" + MovieShowtimeFilterManager.get().getCard()).build());
        }
    }

    @Override
    public EasyAdapter<?> createAdapter(final EasyRecyclerContainerView recyclerView) {
        // The host activity is cast to CoordinatorLayoutHolder, so it must implement that
        // interface or this throws ClassCastException.
        return new Adapter(getContext(), (CoordinatorLayoutHolder) getActivity(), recyclerView);
    }

    @Override
    public Class<?> getDataClass() {
        return TheaterParcelable.class;
    }

    @Override
    public boolean hasNextPage() {
        return mHasNextPage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_theater_nearby_recycler;
    }

    @Override
    public int getNbColumns() {
        return 1;
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public boolean isPageable() {
        return true;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Registration here pairs with unregistration in onDetach, so filter broadcasts reach the
        // fragment only while it is attached.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(
                mUpdateReceiver, new IntentFilter("FILTER_INTENT_ACTION"));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mFromSearch = new BundleManager().from(this).extractBool();

        // Without this, onCreateOptionsMenu and its search field would never be set up.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);

        // A new helper is built each time the menu is created, replacing any earlier one.
        mSearchAutocomplete = new TheaterAutocompleteHelper();

        // Init needs the activity's toolbar and is skipped when detached, yet colouring and the
        // click listener below are still set.
        if (getActivity() != null) {
            mSearchAutocomplete.init(getContext(), menu, R.id.search, (Toolbar) getActivity().findViewById(R.id.toolbar), true);
        }

        mSearchAutocomplete.colorizeFromHabillage();
        // A theater suggestion opens its detail page; any other item, or null, is run as a list
        // search by showSearchData, which falls back to the typed query when the item is null.
        mSearchAutocomplete.setOnSearchItemClick(new TheaterAutocompleteHelper.ItemClickListener() {
            @Override
            public void onItemClick(Searchable item) {
                if (item != null && item.getModelType() == MetaModel.MODEL_TYPE.theater) {
                    ActivityOpener.openFiche(getContext(), item.getBeanCode(),
                            MetaModel.MODEL_TYPE.theater, NavigationOrigin.SEARCH);
                } else {
                    showSearchData(item);
                }
            }
        });


        // In search mode the search field opens expanded straight away.
        if (new BundleManager().from(this).extractBool()) {
            mSearchAutocomplete.showAndExpand();
        }
    }


    @Override
    public void onDetach() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mUpdateReceiver);
        super.onDetach();
    }


    @Override
    public void onResume() {
        super.onResume();

        // Retags on every resume, subject to the same card-filter condition.
        tag();
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mFilterButton = view.findViewById(R.id.theater_filter);

        if (getActivity() instanceof BaseCoordinatorActivity) {
            // Hooks the filter button to the app bar's offset changes; only a
            // BaseCoordinatorActivity exposes that app bar.
            mOffsetListener = new FixedBottomViewOffsetManager(mFilterButton);
            ((BaseCoordinatorActivity) getActivity()).mBinding.appbar
                    .addOnOffsetChangedListener(mOffsetListener);
        }
    }

    @Override
    public void onDestroyView() {
        // The listener is removed here so the app bar keeps no reference to a button from a
        // destroyed view.
        if (mOffsetListener != null && getActivity() instanceof BaseCoordinatorActivity) {
            ((BaseCoordinatorActivity) getActivity()).mBinding.appbar
                    .removeOnOffsetChangedListener(mOffsetListener);
        }
        mOffsetListener = null;
        super.onDestroyView();
    }


    @Override
    public void requestPage(final boolean reset) {
        // Search mode with no text yet: an empty page with no query, and onBindEmptyView then
        // binds nothing.
        if (mFromSearch && TextUtils.isEmpty(mSearch)) {
            onEmptyPageLoaded();
        } else {
            final Location lastLocSynchronous = ACLocationManager.getInstance().getLastLocSynchronous();

            // Nearby mode without a location asks for one with this fragment as listener;
            // locationChanged reloads, and locationTimeout shows the error state.
            if (!mFromSearch && lastLocSynchronous == null) {
                // request location and load data then
                ACLocationManager.getInstance().requestLocation(getActivity(), this, true);
            } else {
                if (reset) {
                    mCurrentPage = 0;
                    showEmptyView = false;
                    clearData();
                }

                // A fresh id per request makes the callback ignore answers to any earlier, still
                // pending query.
                mCurrentQueryId = VolleyHelper.getUniqueQueryId();
                // Latitude and longitude fall back to 0 only in search mode, since nearby mode
                // without a location never reaches this call.
                TheaterQueries.getTheaters(mCurrentQueryId,
                        lastLocSynchronous != null ? lastLocSynchronous.getLatitude() : 0d,
                        lastLocSynchronous != null ? lastLocSynchronous.getLongitude() : 0d,
                        MovieShowtimeFilterManager.get().getFilter(),
                        ++mCurrentPage, mSearch, mQueryListCallback);
            }
        }
    }

    @Override
    public void locationChanged(Location location) {
        // Removing the listener first means only the first fix triggers a reload.
        ACLocationManager.getInstance().removeListener(this);

        requestPage(true);
    }

    @Override
    public void locationTimeout() {
        // Records the geolocation failure, then puts the list in its error state, which the
        // adapter shows with NoLocationEmptyVM and no map row.
        TagManager.ga().event(Category.UX, "Localization").label("Showtimes_Geoloc_Fail").tag();

        onError();
    }

    /**
     * The query text comes from the item's getTitle2 while the activity title uses getTitle; with
     * a null item both use the typed query.
     */
    public void showSearchData(@Nullable final Searchable searchable) {
        mSearch = searchable != null ? searchable.getTitle2() : mSearchAutocomplete.getQuery();
        getActivity().setTitle(searchable != null ? searchable.getTitle() : mSearchAutocomplete.getQuery());

        mSearchAutocomplete.collapse();
        mHasNextPage = false;
        // Paging is turned off first, and the list reloads from the start with the new search
        // text.
        loadFirstPage(true);
    }

    /**
     * Top row carrying the first page's theaters and points of interest for the mini map; it is
     * Parcelable so it can share the adapter's Parcelable list with theater rows.
     */
    public static class MapContent implements Parcelable {

        public List<TheaterParcelable> theaters;
        public List<PoiParcelable> pois;

        public MapContent(List<TheaterParcelable> theaters, List<PoiParcelable> pois) {
            this.theaters = theaters;
            this.pois = pois;
        }

        /**
         * Unwraps the parcelable wrappers into the plain models the map fragment takes; getTheater
         * does the same for theaters.
         */
        public List<Poi> getPoi() {
            List<Poi> list = new ArrayList<>();

            for (PoiParcelable t : pois) {
                list.add(t.poi);
            }

            return list;
        }

        public List<Theater> getTheater() {
            List<Theater> list = new ArrayList<>();

            for (TheaterParcelable t : theaters) {
                list.add(t.theater);
            }

            return list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writing theaters then pois must match the read order in MapContent(Parcel).
            dest.writeTypedList(theaters);
            dest.writeTypedList(pois);
        }

        public MapContent(Parcel in) {
            theaters = in.createTypedArrayList(TheaterParcelable.CREATOR);
            pois = in.createTypedArrayList(PoiParcelable.CREATOR);
        }

        public static final Creator<MapContent> CREATOR = new Creator<MapContent>() {
            @Override
            public MapContent createFromParcel(Parcel source) {
                return new MapContent(source);
            }

            @Override
            public MapContent[] newArray(int size) {
                return new MapContent[size];
            }
        };
    }

    public class Adapter extends EasyBindingRecyclerAdapter<Parcelable> {

        /**
         * Distinct view type ids for the map and search rows; every other row gets its type from
         * the superclass.
         */
        public static final int MAP_VIEW_TYPE = 451564615;
        public static final int SEARCH_VIEW_TYPE = 451564614;
        public CoordinatorLayoutHolder mCoordinatorLayoutHolder;

        public Adapter(Context context, CoordinatorLayoutHolder coordinatorLayoutHolder, EasyDatasource datasource) {
            super(context, datasource);

            mCoordinatorLayoutHolder = coordinatorLayoutHolder;
        }

        @Override
        public int getDataViewType(DataContainer dataContainer, int position) {
            // A search text wins over position, so row 0 also gets the search layout and no map
            // cell exists.
            if (!TextUtils.isEmpty(mSearch)) {
                return SEARCH_VIEW_TYPE;
            } else if (!TheaterNearByListFragment.this.isInError() && position == 0) {
                return MAP_VIEW_TYPE;
            }

            return super.getDataViewType(dataContainer, position);
        }

        @Override
        public int getCellLayoutId(int viewType) {
            if (viewType == MAP_VIEW_TYPE) {
                return R.layout.fragment_map_container;
            } else if (viewType == SEARCH_VIEW_TYPE) {
                return R.layout.theater_infos;
            }

            return R.layout.cell_theater_near_by;
        }

        @Override
        public BaseObservable getViewModel(BindingViewHolder bindingViewHolder, Parcelable item, int viewType) {
            // MapContent rows get no view model; they are bound by onBindData instead.
            if (item instanceof TheaterParcelable) {

                if (viewType == SEARCH_VIEW_TYPE) {
                    return new TheaterInfosVM(bindingViewHolder.getContext(), LoginManager.get(), DataManager.get(),
                            ((TheaterParcelable) item).theater, mCoordinatorLayoutHolder);
                }

                return new TheaterNearByCellVM(bindingViewHolder.getContext(), LoginManager.get(), ((TheaterParcelable) item).theater, mCoordinatorLayoutHolder);
            }

            return null;
        }


        @Override
        public void onBindData(BindingViewHolder holder, final Parcelable item, final int viewType, final int position) {
            if (viewType == MAP_VIEW_TYPE) {
                final FragmentMapContainerBinding fragmentContainerBinding = (FragmentMapContainerBinding) holder.getBinding();

                // Posted to the container's queue so the transaction runs after binding; isAdded
                // is rechecked because the fragment may have left by then.
                fragmentContainerBinding.mapFragmentContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded()) {
                            return;
                        }
                        // A map fragment with markers is built on each bind, but it is only
                        // committed when the container holds no added fragment, so rebinding keeps
                        // an existing map.
                        MiniMapFragment fragment = MiniMapFragment.newInstance(ACLocationManager.getInstance().getLastLocSynchronous(), 1, false);

                        MapContent content = (MapContent) item;

                        fragment.addPoiMarker(content.getPoi());
                        fragment.addTheatersMarker(content.getTheater());

                        int containerId = fragmentContainerBinding.mapFragmentContainer.getId();
                        FragmentManager fragmentManager = getChildFragmentManager();
                        Fragment mapFragment = fragmentManager.findFragmentById(containerId);

                        if (mapFragment == null || !mapFragment.isAdded()) {
                            // commitAllowingStateLoss avoids an exception when the post runs after
                            // the fragment's state has been saved.
                            fragmentManager.beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
                        }
                    }
                });
            } else {
                super.onBindData(holder, item, viewType, position);
            }
        }

        @Override
        public BaseObservable getErrorViewModel(BindingViewHolder bindingViewHolder) {
            // Errors here come from a location timeout, hence the no-location view model.
            return new NoLocationEmptyVM(TheaterNearByListFragment.this.getContext());
        }

        @Override
        public int getErrorLayoutId() {
            return R.layout.default_empty_view;
        }

        @Override
        public int getEmptyLayoutId() {
            return R.layout.default_empty_view;
        }

        @Override
        public void onBindEmptyView(BindingViewHolder bindingViewHolder) {
            // In search mode with no text yet, nothing is bound, so no empty message shows before
            // a search.
            if (!mFromSearch || !TextUtils.isEmpty(mSearch)) {
                if (showEmptyView) {
                    bindingViewHolder.setViewModel(new MovieShowtimeSearchEmptyViewModel(TheaterNearByListFragment.this.getContext()));
                } else {
                    bindingViewHolder.setViewModel(new EmptyEmptyViewModel(TheaterNearByListFragment.this.getContext()));
                }
            }
        }

        @Override
        public int getFooterSize() {
            // The footer height leaves room for the filter button below the last row.
            return getResources().getDimensionPixelOffset(R.dimen.footer_height_with_filter_btn);
        }
    }
}
