/*
 * Shared stateless marker callback that ignores its marker and does nothing.
 */
package com.galbelix.archibien.common.composable

import com.google.android.gms.maps.model.Marker

object WindowMapMarkerNoOp: (Marker) -> Unit {

    override fun invoke(marker: Marker) {}
}
