package com.galbelix.androidapp.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import fr.teltaria.android.application.DeviceData;

public class ACLocationManager {

    /**
     * Created on the first getInstance call. Each constructor run replaces instancePlay.
     */
    public static ACLocationManager instance;

    /**
     * instanceStandard stays null until avoidGooglePlayServicesLocation runs. From then on it
     * takes precedence over instancePlay in getActiveLocation.
     */
    public static StandardLocationManager instanceStandard;
    public static PlayLocationManager instancePlay;

    public static ACLocationManager getInstance() {
        if (instance == null) {
            instance = new ACLocationManager();
        }
        return instance;
    }

    public interface ACLocationListener {
        void locationChanged(Location location);

        void locationTimeout();
    }


    public void requestLocation(Context context) {
        getActiveLocation().requestLocation(context);
    }

    public void requestLocation(final Context context, final ACLocationListener geolocListener, final boolean requestOnce) {
        getActiveLocation().requestLocation(context, geolocListener, requestOnce);
    }

    /**
     * Seeds KEY_LAST_POPUP with 0 only when the key is absent, so an existing value is kept.
     */
    public ACLocationManager() {
        SharedPreferences mPreferences = DeviceData.get().getPreferences();

        if (!mPreferences.contains("KEY_LAST_POPUP")){
            SharedPreferences.Editor editor = DeviceData.get().getPreferences().edit();
            editor.putLong("KEY_LAST_POPUP", 0);
            editor.commit();
        }
        // By default it's Play
        instancePlay = new PlayLocationManager();
    }

    /**
     * Needs instancePlay, so an ACLocationManager must have been constructed first. Both listener
     * sets are carried over so listeners registered on the Play manager keep receiving locations.
     */
    public void avoidGooglePlayServicesLocation(Context context) {
        instanceStandard = new StandardLocationManager();
        instanceStandard.setGeolocListeners(instancePlay.getGeolocListeners());
        instanceStandard.setGeolocListenersOnce(instancePlay.getGeolocListenersOnce());
        instanceStandard.requestLocation(context);
    }

    public BaseLocationManager getActiveLocation() {
        return instanceStandard != null ? instanceStandard : instancePlay;
    }

    public Location getLastLocSynchronous() {
        return getActiveLocation().getLastLocSynchronous();
    }

    public void removeListener(ACLocationListener listener){
        getActiveLocation().removeListener(listener);
    }


}
