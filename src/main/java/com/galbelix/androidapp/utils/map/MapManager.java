/*
 * Ties a theater map fragment to its overlay controls: a refresh button, a relocate button and an
 * info panel for the selected theater. Pins come either from updateMapWithTheaters or from
 * refresh(), which queries the visible area and lets queryListCallback turn the returned feed into
 * theater and POI pins. The fragment reports moves, zooms and marker taps back through
 * MapActionListener. Zooms and taps are passed on to the MapEventListener, and moves reveal the
 * refresh button. setMapFragment and setMapHUV must run before refresh, marker taps or
 * updateInfoFromTheater, which use the fragment and views without null checks.
 */
package com.galbelix.androidapp.utils.map;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.TheatersMapActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.home.SeancesFragment;
import com.galbelix.androidapp.fragments.theater.MapTheatersFragment;
import com.galbelix.androidapp.tablet.activities.TheaterShowtimeActivity;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.permissions.PermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MapManager implements MapTheatersFragment.MapActionListener {

    /**
     * Display mode. FULL_SCREEN shows the relocate button and lets map moves reveal refresh; MINI
     * hides refresh.
     */
    public enum MAP_STATUS {
        MINI, FULL_SCREEN
    }

    public MAP_STATUS mStatus;
    /**
     * Time in milliseconds of the last pin update, used by mapMoved to ignore moves within 3
     * seconds of it.
     */
    public long mTimePinAdded;

    public MapEventListener mapEventListener;

    public MapTheatersFragment mMapFragment;
    /**
     * Id of the newest map query; bumped by refresh so that replies carrying an older id are
     * dropped.
     */
    public int currentQueryId;


    public Location mOriginLocation;

    public TheatersMapActivity.MapQueryLauncher queryLauncher;

    public RelativeLayout mMapContainer;
    public ViewGroup mRefreshButton;
    public View mLocateBTN;
    public LinearLayout mLayoutInfo;
    public TextView mTitleInfo;
    public TextView mAdressInfo;
    public TextView mCityInfo;
    public PermissionBroadcastReceiver mPermissionReceiver;
    /**
     * Theater whose details the info panel shows; set only by markerClicked.
     */
    public Theater currentTheater;

    /**
     * Last list stored by updateMapWithTheaters and redrawn by the relocate methods; query results
     * do not update it.
     */
    public List<MainBean> mTheaters;

    /**
     * Returns a new manager on each call; it does not touch the static instance field.
     */
    public static MapManager createInstance() {
        return new MapManager();
    }

    public static MapManager instance;

    public MapManager() {
        mStatus = MAP_STATUS.MINI;
        mTimePinAdded = 0;
        currentQueryId = VolleyHelper.getUniqueQueryId();
        // Default launcher used by refresh until another is assigned to the field.
        queryLauncher = new SeancesFragment.SeancesMapQueryLauncher(false, new HashMap<String, Object>(),
                5, "");
        queryListCallback = new QueryCallback<FeedGeneric>() {
            @Override
            public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric context) {
                // Drops stale replies: after refreshes with ids 8 then 9, a late reply for 8 is
                // ignored.
                if (i != currentQueryId)
                    return;
                // A failed query leaves the current pins in place.
                if (queryResultInfo.isSuccess()) {
                    List<Theater> theaters = new ArrayList<>();
                    for (MainBean mainBean : context.getBeans()) {
                        // Showtime entries are unwrapped to their place's theater; other bean
                        // types are skipped.
                        if (mainBean instanceof TheaterShowtimes) {
                            theaters.add(((TheaterShowtimes) mainBean).getPlace().getTheater());
                        } else {
                            if (mainBean instanceof Theater) {
                                theaters.add((Theater) mainBean);
                            }
                        }
                    }
                    // The 3-second window in mapMoved starts now.
                    mTimePinAdded = System.currentTimeMillis();
                    // Clears every pin, POI included, so POI pins come back only when the feed
                    // carries them.
                    mMapFragment.removeAllPins();
                    mMapFragment.addTheatersPin(theaters);
                    if (context.getPoi() != null) {
                        mMapFragment.addPoiPins(context.getPoi());

                    }
                }
            }
        };

    }

    public interface MapEventListener {
        void onMapClickSearch();
        void onMapZoom(float zoom);
        void onMapUnZoom(float zoom);
        void onMarkerClicked(Theater theater);
    }

    /**
     * Both animation methods do nothing until a fragment is set.
     */
    public void animateLatLngZoom(float zoomLevel, int offsetX, int offsetY) {
        if(mMapFragment != null) {
            mMapFragment.animateLatLngZoom(zoomLevel, offsetX, offsetY);
        }
    }

    public void animateZoom(float zoomLevel){
        if(mMapFragment != null){
            mMapFragment.animateZoom(zoomLevel);
        }
    }

    /**
     * Removes the map fragment from the screen; nothing happens unless it is resumed.
     */
    public void clear(FragmentManager fragmentManager) {
        if (mMapFragment != null) {
            if (!mMapFragment.isResumed())
                return;
            // Any exception is swallowed; if one occurs before the last line, mMapFragment stays
            // set.
            try {
                mMapFragment.removeAllPins();
                FragmentTransaction trans = fragmentManager.beginTransaction();
                trans.remove(mMapFragment);
                trans.commit();
                mMapFragment = null;
            } catch (Exception ignored) {
            }
        }
    }

    public Location getOriginLocation() {
        return mOriginLocation;
    }

    public MAP_STATUS getStatus() {
        return mStatus;
    }

    @Override
    public void mapMoved() {
        // Example: pins are added at t. A move at t+2000 ms is ignored, while one at t+3500 ms
        // shows the button in full-screen mode.
        long diffTime = System.currentTimeMillis() - mTimePinAdded;
        if (diffTime >= 3000) {
            if (mRefreshButton != null && mStatus == MAP_STATUS.FULL_SCREEN) {
                mRefreshButton.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void mapUnZoomed(float zoom) {
        if (mapEventListener != null) {
            mapEventListener.onMapUnZoom(zoom);
        }
    }

    @Override
    public void mapZoomed(float zoom) {
        if (mapEventListener != null) {
            mapEventListener.onMapZoom(zoom);
        }
    }

    @Override
    public boolean markerClicked(Theater theater) {
        // Compared by reference: tapping the same theater object again returns false and leaves
        // the panel and listener untouched.
        if (theater != null && currentTheater != theater) {
            currentTheater = theater;
            updateInfoFromTheater(theater);
            if (mapEventListener != null) {
                mapEventListener.onMarkerClicked(theater);
            }
            return true;
        }
        return false;
    }

    /**
     * Hides the refresh button and queries around the current map center within its radius; needs
     * both setMapHUV and setMapFragment.
     */
    public void refresh() {
        if (mapEventListener != null) {
            mapEventListener.onMapClickSearch();
        }
        mRefreshButton.setVisibility(View.GONE);
        // A new id makes any reply still pending for an earlier query stale.
        currentQueryId++;
        queryLauncher.launchQueryFromRefresh(currentQueryId, mMapFragment.getMapCenter(), mMapFragment.getRadius(),
                queryListCallback);
    }

    public QueryCallback<FeedGeneric> queryListCallback;

    /**
     * With a stored list, redraws those pins; otherwise centers on the device location.
     */
    public void relocatToOrigin() {
        if (mTheaters != null) {
            updateMapWithTheaters(mTheaters);
        } else {
            if (mMapFragment != null) {
                mMapFragment.centerToGeolocation();
            }
        }
    }

    /**
     * Same as relocatToOrigin, but sets the fragment's vertical offset before redrawing.
     */
    public void relocatToOriginAnimated(int offsetY) {
        if (mMapFragment != null && mTheaters != null) {
            mMapFragment.setCustomOffsetY(offsetY);
            updateMapWithTheaters(mTheaters);
        } else {
            if (mMapFragment != null) {
                mMapFragment.centerToGeolocation();
            }
        }
    }

    public void setEventListener(MapEventListener eventListener) {
        this.mapEventListener = eventListener;
    }

    /**
     * Registers this manager as the fragment's listener, so map events reach the MapActionListener
     * methods.
     */
    public void setMapFragment(MapTheatersFragment mapFragment) {
        this.mMapFragment = mapFragment;
        this.mMapFragment.setMapListener(this);
    }

    /**
     * Binds the overlay views found by id inside mapContainer and wires their clicks; the
     * container's context must be an Activity for the relocate permission path.
     */
    public void setMapHUV(final RelativeLayout mapContainer) {
        mMapContainer = mapContainer;
        mMapContainer.setVisibility(View.VISIBLE);
        mRefreshButton = (ViewGroup) mapContainer.findViewById(R.id.layout_refresh);
        mRefreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });
        mLocateBTN = mapContainer.findViewById(R.id.button_relocate);
        mLocateBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without permission, asks for it and relocates once the receiver reports a grant;
                // with permission, relocates at once.
                if (!PermissionHelper.isLocationPermissionsGranted((Activity)mapContainer.getContext())) {
                    PermissionHelper.requestLocationPermissions((Activity) mapContainer.getContext(),
                            R.string.PERMISSION_geoloc_itinéraire_popup,
                            R.drawable.puce_prox);
                    // Any receiver left from an earlier tap is unregistered first, so only one
                    // waits at a time.
                    if (mPermissionReceiver != null) {
                        PermissionHelper.unregisterLocationPermissionReceiver(mapContainer.getContext(), mPermissionReceiver);
                    }
                    mPermissionReceiver = PermissionHelper.registerLocationPermissionReceiver(mapContainer.getContext(), new PermissionCallback() {
                        @Override
                        public void onPermissionGranted(boolean result) {
                            if (result) {
                                relocatToOrigin();
                            }
                            // Unregisters after the first answer, granted or not.
                            if (mPermissionReceiver != null) {
                                PermissionHelper.unregisterLocationPermissionReceiver(mapContainer.getContext(), mPermissionReceiver);
                                mPermissionReceiver = null;
                            }
                        }
                    });
                } else {
                    relocatToOrigin();
                }

            }
        });
        // Resets the mode field only; unlike setStatus, it changes no button visibility.
        mStatus = MAP_STATUS.MINI;
        mLayoutInfo = (LinearLayout) mapContainer.findViewById(R.id.layout_map_info);
        mLayoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // updateInfoFromTheater is the only code here that shows this panel, and
                // markerClicked sets currentTheater before calling it.
                TheaterShowtimeActivity.openMe(mLayoutInfo.getContext(), currentTheater.getCode(), NavigationOrigin.FICHE_THEATER);
            }
        });
        mTitleInfo = (TextView) mLayoutInfo.findViewById(R.id.text_title);
        mAdressInfo = (TextView) mLayoutInfo.findViewById(R.id.text_address);
        mCityInfo = (TextView) mLayoutInfo.findViewById(R.id.text_city);
        ViewHelper.setRobotoBold(mTitleInfo.getContext(), mTitleInfo);
        ViewHelper.setRobotoMedium(mAdressInfo.getContext(), mAdressInfo);
        ViewHelper.setRobotoMedium(mAdressInfo.getContext(), mCityInfo);
    }

    public void setOriginLocation(Location originLocation) {
        this.mOriginLocation = originLocation;
    }

    /**
     * Toggles only one button per mode: FULL_SCREEN shows relocate without hiding anything, and
     * MINI hides refresh without hiding relocate.
     */
    public void setStatus(MAP_STATUS status) {
        this.mStatus = status;
        switch (mStatus) {
            case FULL_SCREEN:
                if (mLocateBTN != null) {
                    mLocateBTN.setVisibility(View.VISIBLE);
                }
                break;
            case MINI:
                if (mRefreshButton != null) {
                    mRefreshButton.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Shows the info panel with the theater's name, address and city; needs setMapHUV to have run.
     */
    public void updateInfoFromTheater(Theater theater) {
        mLayoutInfo.setVisibility(View.VISIBLE);
        mTitleInfo.setText(theater.getName());
        mAdressInfo.setText(theater.getAddress());
        mCityInfo.setText(theater.getFullCity());
    }

    /**
     * Replaces POI pins only, leaving theater pins; does nothing without a fragment.
     */
    public void updateMapWithPoi(List<Poi> poiList) {
        if (mMapFragment != null) {
            mMapFragment.removePoiPins();
            mMapFragment.addPoiPins(poiList);
        }
    }

    /**
     * Replaces theater pins only, leaving POI pins, and stores the extracted theaters in
     * mTheaters; without a fragment nothing is stored.
     */
    public void updateMapWithTheaters(List<MainBean> theaterList) {
        if (mMapFragment != null) {
            mMapFragment.removeTheatersPin();
            List<Theater> theaters = new ArrayList<>();
            for (MainBean mainBean : theaterList) {
                if (mainBean instanceof TheaterShowtimes) {
                    theaters.add(((TheaterShowtimes) mainBean).getPlace().getTheater());
                } else {
                    if (mainBean instanceof Theater) {
                        theaters.add((Theater) mainBean);
                    }
                }
            }
            // The stored copy holds plain Theater objects, so redrawing it later goes through the
            // Theater branch above.
            mTheaters = new ArrayList<>(theaters);
            // An empty list still clears the old pins and is stored, but adds none.
            if (theaters.size() > 0) {
                mMapFragment.addTheatersPin(theaters);
            }
            // Stamped even when no pins were added, so the 3-second window in mapMoved restarts.
            mTimePinAdded = System.currentTimeMillis();
        }
    }
}
