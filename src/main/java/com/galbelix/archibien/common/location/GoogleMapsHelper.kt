/*
 * Opens turn-by-turn navigation in the Google Maps app by building a google.navigation URI from a
 * destination and travel mode, and does nothing if no activity can handle the intent.
 */
package com.galbelix.archibien.common.location

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.maps.model.LatLng
import com.gardenor.util.application.isIntentAvailable

object GoogleMapsHelper {
    /**
     * Each constant's value is the one-letter code put after mode= in the URI.
     */
    enum class Mode(val value: String) {
        WALKING("w"),
        DRIVING("d"),
        BICYCLING("b")
    }

    fun sendNavigationIntent(context: Context, destination: LatLng, mode: Mode = Mode.DRIVING) {
        // For example, destination (48.85, 2.35) with DRIVING gives
        // google.navigation:q=48.85,2.35&mode=d.
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(
                "google.navigation:q=" +
                    destination.latitude + "," +
                    destination.longitude +
                    "&mode=" + mode.value
            )
        )
        // Setting the package means only the Maps app is asked to handle the intent.
        intent.setPackage("com.google.android.apps.maps")
        if (context.isIntentAvailable(intent)) {
            context.startActivity(intent)
        }
    }
}
