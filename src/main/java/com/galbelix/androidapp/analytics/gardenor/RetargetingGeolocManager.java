package com.galbelix.androidapp.analytics.gardenor;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.BaseLocationManager;
import com.galbelix.androidapp.utils.permissions.PermissionHelper;
import com.galbelix.androidsdk.model.ads.ProfileHabillage;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.util.location.LocationUtil;
import com.gardenor.util.network.NetworkUtil;

public class RetargetingGeolocManager {

    /**
     * Static and never reset here, so once the first hit goes out, every later location is ignored
     * until the process restarts.
     */
    public static boolean isRetargetingSend = false;
    /**
     * The four bracketed placeholders are filled in by getParametrizedURL; longitude comes before
     * latitude.
     */
    public static String RETARGETING_ENDPOINT = "http://retargeting.example/logretargeting/[clef]/[identifiant]|[longitude]|[latitude]";

    /**
     * Listener receiving the position used for retargeting
     */
    public static ACLocationManager.ACLocationListener
            acLocationListener = new ACLocationManager.ACLocationListener() {

        // Bound to the main looper, so the delayed retry runs on the main thread whatever thread
        // delivered the location.
        public Handler mMainHandler = new Handler(Looper.getMainLooper());

        @Override
        public void locationChanged(Location location) {
            if (EasySmartQueriesManager.get().isAdvertisingInfoIdAvailable()) {
                sendRetargetingGeoloc(EasySmartQueriesManager.get().getAdvertisingIdInfoMD5(), location);
            } else {
                // Advertising id not ready yet: retry once a bit later
                mMainHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked only once after the 1000 ms delay. If the id is still
                        // unavailable, this location is dropped and no further retry is scheduled.
                        if (EasySmartQueriesManager.get().isAdvertisingInfoIdAvailable()) {
                            sendRetargetingGeoloc(EasySmartQueriesManager.get().getAdvertisingIdInfoMD5(), location);
                        }
                    }
                }, 1000);
            }
        }

        @Override
        public void locationTimeout() {

        }
    };

    /**
     * Example: id "abc" at longitude 2.35, latitude 48.85 gives
     * ".../logretargeting/abc/retargeting_geoloc|2.35|48.85". location must be non-null.
     */
    public static String getParametrizedURL(String id, Location location) {

        String registration = id;
        String idPub = "retargeting_geoloc";

        return RETARGETING_ENDPOINT.replace("[clef]", registration).replace("[identifiant]", idPub).replace("[longitude]", String.valueOf(location.getLongitude())).replace("[latitude]",  String.valueOf(location.getLatitude()));
    }

    public static void handleGardenorRetargetingGeoloc(Context context, ProfileHabillage profile){

        if (context == null || profile == null) {
            return;
        }
        if (!profile.isRetargetingGeolocAsked()) {
            return;
        }

        // With GPS off, location permission missing, or the no-location popup needed, the listener
        // is only attached with addSilentListener. Otherwise a location is requested, and true is
        // passed as requestOnce.
        if (!LocationUtil.isGPSActivated( context ) || !PermissionHelper.isLocationPermissionsGranted(context) || BaseLocationManager.isPopupNoLocationNeeded()){
            ACLocationManager.getInstance().getActiveLocation().addSilentListener(acLocationListener);
        } else {
            ACLocationManager.getInstance().requestLocation(context, acLocationListener, true);
        }
    }

    public static boolean isRetargetingSend() {
        return isRetargetingSend;
    }

    /**
     * Only the first call ever sends. The flag is set after the hit, so a second call that arrives
     * before it is set can also send.
     */
    public static void sendRetargetingGeoloc(String id, Location location) {
        if (!isRetargetingSend()) {
            NetworkUtil.hit(getParametrizedURL(id, location));
            isRetargetingSend = true;
        }
    }

}
