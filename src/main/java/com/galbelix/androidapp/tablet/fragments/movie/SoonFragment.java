/*
 * Shows a grid of upcoming movies in which the premiere tab needs a place before it can query:
 * either the device location or a chosen city resolved to a numeric geocode. loadData is the hub.
 * It forwards to GridFragment when a place is known; otherwise it requests a location, opens a
 * city chooser dialog, defers the work, or runs a location search. Each of those paths ends by
 * calling loadData again. The place fields and the current/deferred flags are saved in
 * onSaveInstanceState and restored in onCreate. A local broadcast receiver, live only between
 * onStart and onStop, opens showtimes for a premiere movie using the same place.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoviePreviewShowtimeActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.fragments.dialog.ChoiceDialogFragment;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements ACLocationListener so that the requestLocation call in loadData reports back through
 * locationChanged or locationTimeout.
 */
public class SoonFragment extends GridFragment implements ACLocationManager.ACLocationListener {

    /**
     * Request code handed to the city dialog and matched again in onActivityResult.
     */
    public static final int SELECT_CITY_RC = 0;
    public static final String TAG_CITY_DIALOG = "tag-city-dialog";
    public static final int RADIUS_VALUE = 30;
    public static final String OPEN_SHOWTIMES_ACTION = "openShowtimes";
    /**
     * Used in onStart to register mPremiereClickReceiver for the openShowtimes local broadcast.
     */
    public static final IntentFilter OPEN_SHOWTIMES_FILTER = new IntentFilter(OPEN_SHOWTIMES_ACTION);
    /**
     * Built in onCreate from the preview_cities resource. It supplies the dialog choices and
     * decides which analytics screen name a chosen city gets.
     */
    public List<String> mDefaultCities;
    /**
     * LATITUDE, LONGITUDE, RADIUS and GEOCODE are query parameter keys used by getChoicesParams;
     * the remaining keys below name saved instance state entries.
     */
    public static final String LATITUDE = "lat";
    public static final String LONGITUDE = "long";
    public static final String RADIUS = "radius";
    public static final String USE_GEOLOC = "useGeoloc";
    public static final String SELECTED_CITY = "selectedCity";
    public static final String SELECTED_GEOCODE = "selectedGeocode";
    public static final String LAST_LOCATION = "lastLocation";
    public static final String CURRENT_FRAGMENT = "currentFragment";
    public static final String DELAYED_LOAD = "delayedLoad";
    public static final String EXTRA_MOVIE = "movie";
    public static final String GEOCODE = "geocode";


    /**
     * Analytics screen name, set only when premiere data is about to load. While it is null, tag()
     * sends nothing.
     */
    public String mScreen;
    public boolean mUseGeoloc; //définit si on utilise la geoloc ou non
    public String mSelectedCity;
    /**
     * Nullable on purpose: null means the selected city has no geocode yet, which makes loadData
     * start a location search.
     */
    public Integer mSelectedGeocode;
    public Location mLastLocation;
    public TextView mPreviewTitle;
    public View mPreviewHeader;
    /**
     * Set through setCurrentFragment. When false, loadData and locationTimeout defer the city
     * dialog instead of opening it.
     */
    public boolean mCurrentFragment;
    /**
     * Marks a load that was skipped because the fragment was not current; setCurrentFragment
     * replays it once.
     */
    public boolean mDelayedLoad;

    public static GridFragment getInstance(final NavigationN1 navItem, final TagMap tagMap, final int position) {
        GridFragment f = new SoonFragment();
        final GridFragment.Config args = GridFragment.buildConfig(navItem, tagMap, position);
        GridFragment.configureFragment(f, args);
        return f;
    }

    private boolean isPremiere(NavigationN1 item) {
        // The premiere tab is recognised only by its query filter being exactly "premiere".
        return "premiere".equals(item.getQueryFilter());
    }

    private boolean isPremiere(int index) {
        return isPremiere(mNavigationN1.getFilters().get(index));
    }

    public boolean isPremiereCurrent() {
        return isPremiere(mCurrentFilter);
    }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentViewType() {
        return isPremiereCurrent() ? AutoReloadRecyclerAdapter.ContentType.MOVIE_PREMIERE : super.getContentViewType();
    }

    @Override
    public HashMap<String, Object> getChoicesParams(NavigationN1 item) {
        if (isPremiere(item)) {
            // Capacity matches the entries added: three (lat, long, radius) in geolocation mode,
            // one (geocode) otherwise. In geolocation mode loadData reaches super.loadData only
            // after mLastLocation has been set.
            HashMap<String, Object> params = new HashMap<String, Object>(mUseGeoloc ? 3 : 1);
            if (mUseGeoloc) {
                params.put(LATITUDE, mLastLocation.getLatitude());
                params.put(LONGITUDE, mLastLocation.getLongitude());
                params.put(RADIUS, RADIUS_VALUE);
            } else {
                params.put(GEOCODE, mSelectedGeocode);
            }
            return params;
        }
        return super.getChoicesParams(item);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The two arrays are read in parallel, so geocodes[i] must belong to cities[i]; a shorter
        // geocode array would throw an index error.
        String[] cities = getResources().getStringArray(R.array.preview_cities);
        int[] geocodes = getResources().getIntArray(R.array.preview_cities_geocode);
        final int count = cities.length;
        mDefaultCities = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String city = cities[i];
            int geocode = geocodes[i];
            mDefaultCities.add(city);
            // Seeds the shared cache so that picking a default city in onActivityResult finds its
            // geocode without a search.
            SearchQueries.GEOCODE_CACHE.put(city, geocode);
        }

        // On a fresh start, geolocation is used only if GPS is activated, and no city is chosen
        // yet.
        if (savedInstanceState == null) {
            mUseGeoloc = canUseGeoloc();
            mSelectedCity = null;
        } else {
            mUseGeoloc = savedInstanceState.getBoolean(USE_GEOLOC);
            mSelectedCity = savedInstanceState.getString(SELECTED_CITY);
            // getInt would return 0 for a missing key, so containsKey keeps "unresolved" as null
            // instead of turning it into geocode 0.
            mSelectedGeocode = savedInstanceState.containsKey(SELECTED_GEOCODE) ? savedInstanceState.getInt(SELECTED_GEOCODE) : null;
            mLastLocation = savedInstanceState.getParcelable(LAST_LOCATION);
            mCurrentFragment = savedInstanceState.getBoolean(CURRENT_FRAGMENT);
            mDelayedLoad = savedInstanceState.getBoolean(DELAYED_LOAD);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Inflated without attaching; initializeHeaderView adds it to mHeaderView. It is visible
        // only while the premiere tab is current.
        mPreviewHeader = inflater.inflate(R.layout.header_preview, mHeaderView, false);
        mPreviewHeader.setVisibility(isPremiereCurrent() ? View.VISIBLE : View.GONE);
        mPreviewHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCitySelection();
            }
        });

        mPreviewTitle = (TextView) mPreviewHeader.findViewById(R.id.header_preview_title);
        setHeaderText();

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retags on every resume, but only after a premiere load has set mScreen.
        tag();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(USE_GEOLOC, mUseGeoloc);
        outState.putString(SELECTED_CITY, mSelectedCity);
        // Written only when non-null, matching the containsKey check in onCreate.
        if (mSelectedGeocode != null) {
            outState.putInt(SELECTED_GEOCODE, mSelectedGeocode);
        }
        outState.putParcelable(LAST_LOCATION, mLastLocation);
        outState.putBoolean(CURRENT_FRAGMENT, mCurrentFragment);
        outState.putBoolean(DELAYED_LOAD, mDelayedLoad);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so showtime broadcasts are handled only while the
        // fragment is started.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mPremiereClickReceiver, OPEN_SHOWTIMES_FILTER);
    }

    @Override
    public void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mPremiereClickReceiver);
    }

    @Override
    public void onTabSelected(NavigationN1 lastItem, int lastPosition, int newPosition) {
        super.onTabSelected(lastItem, lastPosition, newPosition);
         // The header follows the tab: shown for premiere, hidden for every other filter.
         mPreviewHeader.setVisibility(isPremiereCurrent() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initializeHeaderView() {
        super.initializeHeaderView();
        mHeaderView.addView(mPreviewHeader);
    }

    @Override
    public void loadData() {
        if (isPremiereCurrent()) {
            boolean loadData = true;
            if (mUseGeoloc) {
                if (mLastLocation != null) {
                    mScreen = "Cinema_Comingsoon_Premieres_nearby";
                } else {
                    // Asynchronous. The result comes back through locationChanged, which calls
                    // loadData again, or through locationTimeout, which falls back to choosing a
                    // city.
                    ACLocationManager.getInstance().requestLocation(
                            getActivity(), // <= Activity
                            this, // <= ACLocationListener
                            true // <= show dialog if needed
                    );
                    loadData = false;
                }
            } else if (mSelectedCity == null) {
                if (mCurrentFragment) {
                    openCitySelection();
                } else {
                    // The dialog cannot be shown while the fragment is not current, so the load
                    // waits for setCurrentFragment(true).
                    mDelayedLoad = true;
                }
                loadData = false;
            } else if (mSelectedGeocode != null) {
                mScreen = mDefaultCities.contains(mSelectedCity) ? "Cinema_Comingsoon_Premieres_citylist" : "Cinema_Comingsoon_Premieres_search";
            } else {
                // Resolves a typed city that has no cached geocode; mGeocodeQueryCallback
                // continues the load.
                SearchQueries.queryLocationSearch(
                        OtherUtils.getRandomInt(),
                        mSelectedCity,
                        mGeocodeQueryCallback // <= QueryCallback<FeedGeneric>
                );
                loadData = false;
            }
            if (loadData) {
                super.loadData();
            }
        } else {
            super.loadData();
        }
    }

    @Override
    public void locationChanged(Location location) {
        // Only the first location triggers a load. Later updates just replace the stored location
        // for the next query.
        boolean hasLocation = mLastLocation != null;
        mLastLocation = location;
        if (!hasLocation) {
            loadData();
        }
    }

    @Override
    public void locationTimeout() {
        // After a timeout, geolocation is abandoned and the header title is cleared so the user
        // can pick a city instead.
        mUseGeoloc = false;
        mPreviewTitle.setText("");
        if (mCurrentFragment && isPremiereCurrent()) {
            openCitySelection();
        } else {
            mDelayedLoad = true;
        }
    }

    private void openCitySelection() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) {
            // Flushing pending transactions lets findFragmentByTag see a dialog that is still
            // being added, and removing it prevents two city dialogs from stacking.
            fm.executePendingTransactions();
            FragmentTransaction ft = fm.beginTransaction();
            Fragment f = fm.findFragmentByTag(TAG_CITY_DIALOG);
            if (f != null) {
                ft.remove(f);
            }

            List<String> choices = new ArrayList<>();
            choices.addAll(mDefaultCities);

            if (canUseGeoloc()) {
                // The "show near" entry goes first, and only when GPS is activated.
                choices.add(0, getString(R.string.MOVIE_shownear));
            }
            ChoiceDialogFragment dialog = ChoiceDialogFragment.newStringInstance(
                    choices,
                    mUseGeoloc ? getString(R.string.MOVIE_shownear) : mSelectedCity,
                    getString(R.string.GLOBAL_choose_city),
                    0,
                    getString(R.string.GLOBAL_search_city),
                    this,
                    SELECT_CITY_RC
            );

            dialog.show(ft, TAG_CITY_DIALOG);
        }
    }

    private boolean canUseGeoloc() {
        return LocationUtil.isGPSActivated(getActivity());
    }

    private void setHeaderText() {
        if (mUseGeoloc) {
            mPreviewTitle.setText(R.string.MOVIE_shownear);
        } else if (mSelectedCity != null) {
            mPreviewTitle.setText(mSelectedCity);
        }
    }

    private void tag() {
        if (mScreen != null) {
            ACTagManager.tagScreen(TagManager.ga().screen(mScreen).build());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SELECT_CITY_RC && resultCode == Activity.RESULT_OK) {
            String item = (String) data.getSerializableExtra("RESULT_SELECTED_FILTER_OBJECT");
            mPreviewTitle.setText(item);
            // The geolocation choice is recognised by its label text. Any other string is treated
            // as a city name.
            if (getString(R.string.MOVIE_shownear).equals(item)) {
                mSelectedCity = null;
                mSelectedGeocode = null;
                mUseGeoloc = true;
            } else {
                mUseGeoloc = false;
                mSelectedCity = item;
                // Null for a searched city that is not cached, which sends the next loadData
                // through the location search.
                mSelectedGeocode = SearchQueries.GEOCODE_CACHE.get(mSelectedCity);
            }
            setHeaderText();
            reloadData();
            tag();
        }
    }


    public QueryCallback<FeedGeneric> mGeocodeQueryCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int requestCode, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // The feed argument is not read. The callback only checks whether the cache now holds
            // a geocode for the selected city.
            Integer geocode = SearchQueries.GEOCODE_CACHE.get(mSelectedCity);
            if (geocode == null) {
                // Without a geocode there is nothing to load, so the pending state and spinner are
                // cleared and the empty cell is shown.
                hasPendingRequest = false;
                updateSwipeRefreshLayout();
                showEmptyCell();
                mProgressBar.setVisibility(View.GONE);
            } else {
                mSelectedGeocode = geocode;
                loadData();
            }
        }

    };

    public void setCurrentFragment(boolean currentFragment) {
        mCurrentFragment = currentFragment;
        // Runs a load that loadData or locationTimeout deferred, once the flag has been cleared.
        if (mDelayedLoad) {
            mDelayedLoad = false;
            loadData();
        }
    }

    public BroadcastReceiver mPremiereClickReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Movie movie = (Movie) intent.getSerializableExtra(EXTRA_MOVIE);

            // In geolocation mode no city is passed and useCity stays 0; otherwise the selected
            // city is sent with useCity 1.
            String city = "";
            int useCity = 0;

            if (!mUseGeoloc) {
                city = mSelectedCity;
                useCity = 1;
            }

            MoviePreviewShowtimeActivity.openMe(
                    getActivity(),
                    movie.getId(),
                    movie.getOnShow(),
                    city,
                    useCity,
                    null);
        }
    };
}
