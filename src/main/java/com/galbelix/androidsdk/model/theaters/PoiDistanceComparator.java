package com.galbelix.androidsdk.model.theaters;

import android.location.Location;

import com.galbelix.androidsdk.model.Poi;
import com.google.android.gms.maps.model.LatLng;

import java.util.Comparator;

/**
 * Classe de trie d'une liste de {@link Poi} en fonction de la distance calculée entre le centre de
 * la géoloc du {@link Theater} et {@link Poi#getGeoloc()}.
 */
public class PoiDistanceComparator implements Comparator<Poi> {

    public Theater mTheater;

    public PoiDistanceComparator(Theater theater) {
        mTheater = theater;
    }

    /**
     * The "gps" provider name only labels the Location; distanceTo uses just latitude and
     * longitude.
     */
    public Location getLocation(LatLng latLng) {
        Location loc = new Location("gps");
        loc.setLatitude(latLng.latitude);
        loc.setLongitude(latLng.longitude);
        return loc;
    }

    /**
     * Orders by distance in metres from the theater, nearest first. mTheater and every Poi need a
     * geoloc, and the theater's Location is rebuilt on each comparison.
     */
    @Override
    public int compare(Poi poi1, Poi poi2) {
        Location centerlocation = getLocation(mTheater.getGeoloc().getLatLng());
        Location containerLocation1 = getLocation(poi1.getGeoloc().getLatLng());
        Location containerLocation2 = getLocation(poi2.getGeoloc().getLatLng());
        return Float.valueOf(centerlocation.distanceTo(containerLocation1))
                .compareTo(Float.valueOf(centerlocation.distanceTo(containerLocation2)));
    }
}
