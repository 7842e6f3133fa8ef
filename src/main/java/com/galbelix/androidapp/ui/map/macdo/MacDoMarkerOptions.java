/*
 * Wraps a Poi with a pin icon scaled once to the mac_do_pin_width by mac_do_pin_height dimensions.
 * marker() then builds Google Maps MarkerOptions from the cached BitmapDescriptor as often as
 * needed, without scaling the source bitmap again.
 */
package com.galbelix.androidapp.ui.map.macdo;

import android.content.Context;
import android.graphics.Bitmap;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.Poi;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

public class MacDoMarkerOptions {

    public final Poi mPoi;
    public final BitmapDescriptor mPinMapDesc;

    public MacDoMarkerOptions(Context context, Poi poi, Bitmap source) {
        Bitmap b = Bitmap.createScaledBitmap(source, context.getResources().getDimensionPixelOffset(R.dimen.mac_do_pin_width),
                context.getResources().getDimensionPixelOffset(R.dimen.mac_do_pin_height), true);
        mPoi = poi;
        mPinMapDesc = BitmapDescriptorFactory.fromBitmap(b);
    }

    public MarkerOptions marker() {
        // Anchor (0.5, 1) puts the bottom centre of the icon on the Poi's coordinates, so the tip
        // of the pin marks the location.
        return new MarkerOptions().icon(mPinMapDesc).anchor(0.5f, 1f).position(mPoi.getGeoloc().getLatLng());
    }
}
