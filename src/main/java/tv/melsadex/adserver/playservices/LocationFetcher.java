/*
 * Obtains the device's last known position from the Play services fused location API and reports
 * it as a "latitude,longitude" string through LocationCallback. requestLocation answers at once
 * from a static cache, or with a failure when neither location permission is granted. Otherwise it
 * builds and connects a GoogleApiClient whose connection callbacks deliver the result and then
 * disconnect. Every failure path stores an empty string in the cache, which requestLocation does
 * not treat as cached, so a later request tries again.
 */
package tv.melsadex.adserver.playservices;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class LocationFetcher implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private LocationCallback callback;
    private GoogleApiClient client;
    /**
     * Shared by all instances; non-empty only after a successful read.
     */
    private static String lastLocation;

    /**
     * Unregisters this fetcher before disconnecting, so the client sends it no further callbacks.
     */
    private void disconnect() {
        GoogleApiClient googleApiClient = this.client;
        if (googleApiClient != null) {
            googleApiClient.unregisterConnectionCallbacks(this);
            this.client.unregisterConnectionFailedListener(this);
            this.client.disconnect();
        }
    }

    /**
     * After one success, every later fetcher returns the same coordinates without connecting
     * again.
     */
    public void requestLocation(Context context) {
        if (!TextUtils.isEmpty(lastLocation)) {
            this.callback.onResponse(true, lastLocation);
            return;
        }
        // Either fine or coarse permission is enough.
        // With neither, no client is built.
        if (!(context.getPackageManager().checkPermission("android.permission.ACCESS_FINE_LOCATION", context.getPackageName()) == PackageManager.PERMISSION_GRANTED || context.getPackageManager().checkPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName()) == PackageManager.PERMISSION_GRANTED)) {
            lastLocation = "";
            this.callback.onResponse(false, "No permission");
            return;
        }
        // The result arrives later through onConnected, onConnectionFailed or
        // onConnectionSuspended.
        this.client = new GoogleApiClient.Builder(context).addConnectionCallbacks(this).addOnConnectionFailedListener(this).addApi(LocationServices.API).build();
        this.client.connect();
    }

    public LocationFetcher(LocationCallback locationCallback) {
        this.callback = locationCallback;
    }

    /**
     * getLastLocation can return null when no fix is known; otherwise, for example, latitude 48.85
     * and longitude 2.35 become "48.85,2.35".
     */
    public void onConnected(@Nullable Bundle bundle) {
        try {
            Location location = LocationServices.FusedLocationApi.getLastLocation(this.client);
            if (location != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(location.getLatitude());
                sb.append(",");
                sb.append(location.getLongitude());
                lastLocation = sb.toString();
                this.callback.onResponse(true, lastLocation);
            } else {
                lastLocation = "";
                this.callback.onResponse(false, "Null location");
            }
        } catch (Throwable th) {
            lastLocation = "";
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("Exception ");
            errorMessage.append(th.toString());
            this.callback.onResponse(false, errorMessage.toString());
        }
        // Disconnects after the callback on both the success and the failure branch.
        disconnect();
    }

    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        lastLocation = "";
        this.callback.onResponse(false, "Connection failed");
        disconnect();
    }

    /**
     * A suspended connection is reported as a failure and ends the request instead of waiting for
     * a reconnect.
     */
    public void onConnectionSuspended(int i) {
        lastLocation = "";
        this.callback.onResponse(false, "Connection suspended");
        disconnect();
    }

    public interface LocationCallback {
        void onResponse(boolean success, String result);
    }
}
