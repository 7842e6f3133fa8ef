/*
 * Shared stateless marker-click handler that ignores its marker and always returns false.
 */
package com.galbelix.archibien.common.composable

import com.google.android.gms.maps.model.Marker

object WindowMapMarkerNoClick: (Marker) -> Boolean {

    override fun invoke(marker: Marker): Boolean {
        return false
    }
}
