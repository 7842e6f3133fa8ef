/*
 * Data binding adapters copy the poiList, selectedPOI, position, zoomLevel, theatersNumber and vm
 * attributes onto a POIMapView. Each adapter ignores a null value, so the view keeps its last
 * value instead of being cleared.
 */
@file:JvmName("POIMapViewKt")

package com.galbelix.archibien.common.map

import androidx.databinding.BindingAdapter
import com.galbelix.archibien.base.model.POI
import com.google.android.gms.maps.model.LatLng

@BindingAdapter("poiList")
fun POIMapView.setPoiList(poiList: List<POI>?) {
    poiList?.let { this.poiList = poiList }
}

@BindingAdapter("selectedPOI")
fun POIMapView.setSelectedPOI(poi: POI?) {
    poi?.let { selectedPOI = poi }
}

@BindingAdapter("position")
fun POIMapView.setPosition(position: LatLng?) {
    position?.let { this.position = position }
}

@BindingAdapter("zoomLevel")
fun POIMapView.setZoomLevel(zoomLevel: Float?) {
    zoomLevel?.let { this.zoomLevel = zoomLevel }
}

@BindingAdapter("theatersNumber")
fun POIMapView.setTheatersNumber(theatersNumber: Int?) {
    theatersNumber?.let { this.theatersNumber = theatersNumber }
}

@BindingAdapter("vm")
fun POIMapView.setVm(vm: POIMapViewVM?) {
    vm?.let { this.vm = vm }
}
