/*
 * Action that carries the LatLng of the map point that was clicked.
 */
package com.galbelix.archibien.common.map

import com.galbelix.archibien.base.action.Action
import com.google.android.gms.maps.model.LatLng

class ClickMap(val position: LatLng) : Action()
