/*
 * Location source backed by the Google Play services fused location API. At construction it checks
 * availability: if available it builds and connects a GoogleApiClient, otherwise it keeps the
 * error-resolution PendingIntent for the settings popup. requestLocation maps client and system
 * provider state to a STATUS, then hands off to ACLocationManager, asks the user to enable
 * location, rebuilds the client, dispatches a recent cached fix, or starts low-power updates
 * watched by the base timeout. Each fix is cached in lastLocation, ends the query and is
 * dispatched to listeners.
 */
package com.galbelix.androidapp.application;

import android.app.PendingIntent;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import fr.teltaria.android.application.DeviceData;

public class PlayLocationManager extends BaseLocationManager implements LocationListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = "PlayLocationManager";

    public Status status;
    public LocationRequest locationRequest;
    public GoogleApiClient apiclient;
    /**
     * Most recent fix from onLocationChanged, including cached fixes dispatched again;
     * getLastLocSynchronous returns it, and requestLocation checks its own time against maxAge.
     */
    public Location lastLocation;

    /**
     * Resolution offered to the user in the popup; set when Play services is unavailable or a
     * connection fails, and reset to null by each initialize.
     */
    public PendingIntent failedResolution;

    public PlayLocationManager() {
        super();
        initialize();
    }

    /**
     * connect is asynchronous, so onConnected runs later and resumes a query that was waiting for
     * the connection.
     */
    private void initialize() {
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(DeviceData.get().getDefaultContext());
        apiclient = null;
        failedResolution = null;
        if (resultCode == ConnectionResult.SUCCESS) {
            apiclient = new GoogleApiClient.Builder(DeviceData.get().getDefaultContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            apiclient.connect();
        } else {
            failedResolution = GoogleApiAvailability.getInstance().getErrorResolutionPendingIntent(
                    DeviceData.get().getDefaultContext(), resultCode, 0);
        }
    }

    @Override
    public void endLocation() {
        super.endLocation();
        apiclient.disconnect();
    }
    @Override
    public Location getLastLocSynchronous() {
        // A client that exists but is not connected (DISABLED) still yields the cached fix; with
        // no client at all, setup is retried and null returned.
        STATUS xstatus = getStatus();
        if (xstatus == STATUS.ACTIVATED || xstatus == STATUS.DISABLED)
            return lastLocation;
        else if (xstatus == STATUS.DESACTIVATED)
            // Reactive!
            initialize();
        return null;
    }
    /**
     * DESACTIVATED means no client, DISABLED a client not connected, NO_GEOLOCATION_STANDARD a
     * connected client while the secure setting lists neither the gps nor the network provider,
     * ACTIVATED otherwise.
     */
    public STATUS getStatus() {
        if (apiclient == null)
            return STATUS.DESACTIVATED;

        else if (!apiclient.isConnected())
            return STATUS.DISABLED;
        else {
            // test geoloc on standard
            String enabledProviders = android.provider.Settings.Secure.getString(
                    DeviceData.get().getDefaultContext().getContentResolver(),
                    android.provider.Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            if (enabledProviders == null || (!enabledProviders.contains(LocationManager.GPS_PROVIDER)
                    && !enabledProviders.contains(LocationManager.NETWORK_PROVIDER)))
                return STATUS.NO_GEOLOCATION_STANDARD;
            return apiclient != null && apiclient.isConnected() ? STATUS.ACTIVATED : STATUS.DESACTIVATED;
        }
    }
    @Override
    public void onConnected(Bundle bundle) {
        // Resumes a query begun before the connection was up; silent mode makes it start updates
        // instead of just joining the running query, and with no context any popup is skipped.
        if (isGeolocRunning())
            requestLocation(null, TIME_CACHE_OK, true);
    }

    @Override
    public void onConnectionSuspended(int i) {
        //Si perte de la connexion lors de la localisatio
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Keeping the resolution makes the next requestLocation show it in the popup instead of
        // rebuilding the client.
        failedResolution = connectionResult.getResolution();
    }

    @Override
    public void onLocationChanged(Location location) {
        // endLocation runs before dispatch, so a listener that requests again from its callback
        // starts a new query rather than joining the finished one.
        lastLocation = location;
        endLocation();
        sendListeners(location);
    }

    public boolean requestLocation(Context context, long maxAge) {
        // A normal, non-silent request: a query already running is joined rather than restarted.
        return requestLocation(context, maxAge, false);
    }
    public boolean requestLocation(Context context, long maxAge, boolean silent) {
        STATUS xstatus = getStatus();
        // A built but unconnected client is treated as Play services being unusable:
        // ACLocationManager is told to avoid it and this manager dispatches nothing.
        if (xstatus == STATUS.DISABLED) {
            Log.e(TAG, "Google Play Service is not installed - force use Standard Location Manager");
            //On utilise le Standard Location Manager
            ACLocationManager.getInstance().avoidGooglePlayServicesLocation(context);
            return false;
        } else if (xstatus == STATUS.NO_GEOLOCATION_STANDARD && failedResolution == null) {
            // No geoloc
            return popupNoLocationNeeded(context, null);
        } else if (xstatus == STATUS.DESACTIVATED || xstatus == STATUS.NO_GEOLOCATION_STANDARD) {
            // With no resolution, a silent call reports a timeout at once, while a normal call
            // starts the timeout clock and rebuilds the client so onConnected can resume the
            // query.
            if (failedResolution == null) {
                if (silent)
                    sendListeners(null);
                else {
                    startTimeoutChecker();
                    initialize();
                }
            }
            else
                popupNoLocationNeeded(context, failedResolution);
            return false;
        }

        try {
            Location location = getLastLocSynchronous();
            // Example: with maxAge 600000 a fix taken 3 minutes ago is dispatched at once, while
            // one taken 12 minutes ago leads to a new query.
            if (location != null && System.currentTimeMillis() - location.getTime() < maxAge) {
                onLocationChanged(location);
            } else {
                if (isGeolocRunning() && !silent) {
                    startTimeoutChecker();
                    return true;
                }
                locationRequest = LocationRequest.create();
                locationRequest.setInterval(1000);
                locationRequest.setFastestInterval(1000);
                // Updates every second at low power; the first update that arrives ends the query
                // through onLocationChanged.
                locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
                startTimeoutChecker();
                LocationServices.FusedLocationApi.requestLocationUpdates(apiclient, locationRequest, this);
            }
            return true;
        } catch (Exception e) {
            // Any failure is reported to listeners as a timeout and the method returns false.
            e.printStackTrace();
            sendListeners(null);
        }

        return false;
    }

    public enum STATUS {
        ACTIVATED, DESACTIVATED, DISABLED, NO_GEOLOCATION_STANDARD
    }
}
