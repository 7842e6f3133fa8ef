/*
 * Location source using the platform LocationManager with one provider chosen from the secure
 * allowed-providers setting, network preferred over gps. requestLocation re-reads that setting,
 * dispatches a fresh last known fix, joins a running query, or starts updates with no time or
 * distance threshold; the first update ends the query and is dispatched. With no provider allowed
 * it falls back to the base popup, and a disabled provider triggers a rebuild and a new request.
 */
package com.galbelix.androidapp.application;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import fr.teltaria.android.application.DeviceData;

public class StandardLocationManager extends BaseLocationManager implements LocationListener {
    public static final String TAG = "StandardLocationManager";

    /**
     * Null when no provider is allowed, which makes getLastLocSynchronous return null and
     * requestLocation go to the popup check.
     */
    public String locationProvider;
    public LocationManager locationManager;

    public StandardLocationManager() {
        super();
        initialize();
    }

    private void initialize() {
        try {
            locationManager = (LocationManager) DeviceData.get().getDefaultContext().getSystemService(Context.LOCATION_SERVICE);
            // Clears any pending query state and removes this listener before the provider is
            // chosen again.
            endLocation();
            recheckProvider();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void recheckProvider() {
        if (locationManager == null) return;
        String enabledProvider = android.provider.Settings.Secure.getString(
                DeviceData.get().getDefaultContext().getContentResolver(),
                android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        // If the setting cannot be read, the previously chosen provider is kept.
        if (enabledProvider == null) return;
        // The setting is a comma-separated list; e.g. "gps,network" selects network because it is
        // tested first.
        if (enabledProvider.contains(LocationManager.NETWORK_PROVIDER))
            locationProvider = LocationManager.NETWORK_PROVIDER;
        else if (enabledProvider.contains(LocationManager.GPS_PROVIDER))
            locationProvider = LocationManager.GPS_PROVIDER;
        else
            locationProvider = null;
    }

    @Override
    public void endLocation() {
        super.endLocation();
        // removeUpdates stops every update request registered with this listener.
        locationManager.removeUpdates(this);
    }
    @Override
    public Location getLastLocSynchronous() {
        if (locationProvider == null)
            return null;
        try {
            return locationManager.getLastKnownLocation(locationProvider);
        } catch (Exception e){
            // A failure such as a missing permission counts as having no cached fix.
            return null;
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        endLocation();
        sendListeners(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
        // Check if activation, we need to recreate the location manager!
        endLocation();
        // Rebuilds the manager and provider choice, then requests again with no context: if no
        // provider remains the popup is skipped and listeners get a timeout.
        initialize();
        requestLocation(null);
    }
    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public boolean requestLocation(Context context, long maxAge) {
        if (locationManager == null) {
            // Silent
            sendListeners(null);
            return false;
        }
        try {
            Location location;
            // before asking if we need to popup, we test with localization provider before
            // for us the phone deactivate without popup while it still can.
            recheckProvider();
            location = getLastLocSynchronous();
            // Example: with maxAge 600000 a last known fix 2 minutes old is dispatched at once and
            // no updates are requested.
            if (location != null && System.currentTimeMillis() - location.getTime() < maxAge) {
                onLocationChanged(location);
                return true;
            }
            if (locationProvider != null) {
                // A running query is joined: the timeout window restarts but no second update
                // request is made.
                if (isGeolocRunning()) {
                    startTimeoutChecker();
                    return true;
                }
                // Start new !
                if (locationProvider != null) {
                    startTimeoutChecker();
                    // minTime 0 and minDistance 0 deliver the first available fix, after which
                    // onLocationChanged removes this listener.
                    locationManager.requestLocationUpdates(locationProvider, 0, 0, this);
                    return true;
                }
            } else {
                // With no provider, pending updates and query state are cleared before the popup
                // check.
                endLocation();
            }
            return popupNoLocationNeeded(context, null);
        } catch (Exception e) {
            e.printStackTrace();
            // Any other failure becomes a timeout for every listener and the method returns false.
            sendListeners(null);
        }
        return false;
    }

}
