/*
 * Builds the map marker for one theater and chooses its pin images by whether tickets can be
 * bought there. marker uses the normal pin, and getSelectedPinDescriptor gives the matching
 * selected pin. Both use the same ticketing check.
 */
package com.galbelix.androidapp.ui.map;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

public class TheaterMarkerOptions {

    public final Context mContext;
    public final Theater mTheater;
    public final DataManager mDataManager;

    public TheaterMarkerOptions(Context context, Theater theater) {
        mContext = context;
        mTheater = theater;
        // May be null; in that case both pins use the images without reservation.
        mDataManager = DataManager.get();
    }

    public BitmapDescriptor getPinDescriptor() {
        boolean isReservation = false;
        // A reservation pin needs both the ticketing feature and the theater being open to sales.
        if (Features.hasTicketing() && mDataManager != null && mDataManager.isTheaterOpenToSales(mTheater)) {
            isReservation = true;
        }

        return BitmapDescriptorFactory.fromResource(isReservation ? R.drawable.pins_01 : R.drawable.pins_04);
    }

    public BitmapDescriptor getSelectedPinDescriptor() {
        boolean isReservation = false;
        if (Features.hasTicketing() && mDataManager != null && mDataManager.isTheaterOpenToSales(mTheater)) {
            isReservation = true;
        }

        return BitmapDescriptorFactory.fromResource(isReservation ? R.drawable.pin_map_reservation : R.drawable.pin_map);
    }

    public MarkerOptions marker() {
        // The anchor (0.5, 1) places the bottom center of the image on the theater's position, so
        // the pin tip marks the theater.
        return new MarkerOptions().icon(getPinDescriptor()).anchor(0.5f, 1f).position(mTheater.getGeoloc().getLatLng());
    }

    public Theater getTheater() {
        return mTheater;
    }
}
