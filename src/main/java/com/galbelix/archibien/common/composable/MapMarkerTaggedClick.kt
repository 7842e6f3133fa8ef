/*
 * Click handler for one POI's marker: it records an analytics event, shows the route info, then
 * hands the click to the view model.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.viewmodel.MapVM
import com.google.android.gms.maps.model.Marker

class MapMarkerTaggedClick(private val vm: MapVM, private val poi: POI, private val isRouteInfoVisible: MutableState<Boolean>): (Marker) -> Boolean {
    override fun invoke(it: Marker): Boolean {
        // The event is tagged first, so it is recorded on every click whatever onMarkerClick later
        // returns.
        TaggingModule().tag(GA4Tagger("mcdo_click", bundleOf().apply {
            putString("brand_campaign_type", "mcdo_map_pin")
        }, type = GA4Tagger.GA4TaggerType.EVENT))
        isRouteInfoVisible.value = true
        // The view model's Boolean is returned unchanged as this handler's click result.
        return vm.onMarkerClick(poi, it)
    }
}
