/*
 * Marker info window model for any POI type: the title is the POI's name, and the first line is
 * its address, zip and city, or null when it has no location.
 */
package com.galbelix.archibien.common.map

import com.galbelix.archibien.R
import com.galbelix.archibien.base.model.POI

abstract class POIMarkerInfoWindowVM<P: POI> : MarkerInfoWindowVM<P>() {
    var favorite: Boolean? = null

    open var heartColor: Int? = null
    open var backgroundHeartColor: Int? = null

    override fun title(data: P) = data.name

    override fun infoFirstLine(data: P): String? {
        return data.location?.run { context.getString(R.string.address, address, zip, city) }
    }
}
