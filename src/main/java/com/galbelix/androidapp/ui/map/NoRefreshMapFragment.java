/*
 * Shows a fixed set of theaters and points of interest on a map that never reloads; moving the map
 * does nothing and the refresh button is hidden. The mode int from the arguments picks the initial
 * focus. With 3, the map centers on the first point of interest and selects its marker once that
 * pin has loaded. With 0, the first theater's marker is selected when the map is ready.
 */
package com.galbelix.androidapp.ui.map;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;

import java.util.List;

public class NoRefreshMapFragment extends MapFragment {

    /**
     * Read from the arguments in onCreate; only 0 and 3 get special handling.
     */
    public int from;

    public static NoRefreshMapFragment newInstance(@Nullable List<Theater> theaters, @Nullable List<Poi> macDo, int from) {
        NoRefreshMapFragment fragment = new NoRefreshMapFragment();
        attach(theaters, macDo, fragment).attachInt(from);
        return fragment;
    }

    @Override
    public void refreshData(double lat, double lng) {
        //Do nothing
    }

    @Override
    public LatLng getFirstLatLng() {
        // Priority: with mode 3 and points of interest, the first one; otherwise the first
        // theater; otherwise the parent's default.
        if (from == 3 && !IterUtil.isEmpty(mMacDoList)) {
            return mMacDoList.get(0).getGeoloc().getLatLng();
        } else if (!IterUtil.isEmpty(mTheaters)) {
            return mTheaters.get(0).getGeoloc().getLatLng();
        } else {
            return super.getFirstLatLng();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        from = new BundleManager().from(this).extractInt();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);

        if (from == 0 && !IterUtil.isEmpty(mTheaters)) {
            Theater theater = mTheaters.get(0);
            for (Marker marker : mTheaterMarker.keySet()) {
                // Markers are matched by equals; the first match is clicked, and nothing happens
                // if none matches.
                if (mTheaterMarker.get(marker).equals(theater)) {
                    performMarkerClick(marker);
                    break;
                }
            }
        }
    }

    @Override
    public boolean isRefreshBtnVisible() {
        return false;
    }

    @Override
    public void tag() {
        // Uses the first theater for the custom dimensions, so at least one theater is expected
        // when tagging.
        ACTagManager.tagScreen(TagManager.ga()
                .screen("Theater_Page_Map")
                .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(mTheaters.get(0)))
                .build());
    }

    /**
     * Makes the automatic selection happen at most once, on the first pin load that is the list's
     * first point of interest.
     */
    public boolean isFirstMacDoLoaded = true;
    @Override
    public void onMacDoPinLoaded(Poi mac) {
        if (isFirstMacDoLoaded && mac.equals(mMacDoList.get(0))) {
            isFirstMacDoLoaded = false;
            // The marker map is scanned while holding mLock.
            synchronized (mLock) {
                if (from == 3 && !IterUtil.isEmpty(mMacDoList)) {
                    Poi macDo = mMacDoList.get(0);
                    for (Marker marker : mMacDoMarker.keySet()) {
                        if (mMacDoMarker.get(marker).equals(macDo)) {
                            performMarkerClick(marker);
                            break;
                        }
                    }
                }
            }
        }
    }
}
