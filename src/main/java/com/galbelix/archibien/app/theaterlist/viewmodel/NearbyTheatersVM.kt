/*
 * Backs the nearby theaters compose screen by holding the segmented filter state, a location flag
 * and the latest POI list, and by routing user actions to handlers. Location requests and map
 * navigation are resolved in getHandler, and other actions pass to the base class. updatePOIList
 * hands the query to the embedded list view model and pushes each successful response into
 * poiList, so observers of poiList see results only after a request completes.
 */
package com.galbelix.archibien.app.theaterlist.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.theaterlist.request.TheatersListQueryWrapper
import com.galbelix.archibien.app.theaterlist.state.NearbyTheatersQueryState
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.extensions.composeActivity
import com.galbelix.archibien.base.model.POIList
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.FilterButtonSegmentedItemState
import com.galbelix.archibien.common.composable.SearchNavPath
import com.galbelix.archibien.common.composable.SegmentedItemState
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.location.ClickRequestLocation
import com.galbelix.archibien.common.location.LocationManager

class NearbyTheatersVM : BaseComposeVM() {

    // Values as properties
    var segmentedListState: MutableState<SegmentedListState<NearbyTheatersQueryState>?> = mutableStateOf(null)
    var filterButtonState: FilterButtonSegmentedItemState<NearbyTheatersQueryState>? = null
    val isUserLocated: MutableLiveData<Boolean> = MutableLiveData(false)
    val nearbyTheatersPOIVM: NearbyTheatersLitePOISimpleListVM = NearbyTheatersLitePOISimpleListVM()
    val poiList: MutableLiveData<POIList> = MutableLiveData(POIList())
    /**
     * Rebuilt on every read as a fresh one-element list holding filterButtonState, which may be
     * null, so changing the returned list never changes stored state.
     */
    val segmentedList: MutableList<SegmentedItemState<NearbyTheatersQueryState>?>
        get() = mutableListOf(filterButtonState)

    /**
     * Returns a deferred handler instead of running it, so the caller decides when the action
     * executes, and any action not matched here falls through to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickRequestLocation) {
            { action.context.composeActivity()?.let { LocationManager.requestLocation(action.context.composeActivity() as BaseComposableActivity) } }
        } else if (action is ClickMapCompose) {
            {
                // Opens the map route first, then sends one screen tag to each of the two tagging
                // modules for the same map screen.
                action.navController.navigate(SearchNavPath.MapContent.route)
                TaggingModule().run {
                    tag(BatchScreenTagger("Showtimes_Nearby_Theaters_Map"))
                    tag(GA4Tagger("cinema/showtimes_nearby_theaters/map"))
                }
            }
        } else {
            super.getHandler(action)
        }
    }

    fun locationClickAction() = ClickRequestLocation()

    fun updatePOIList(query: TheatersListQueryWrapper) {
        // Params are set before makeRequest so the request uses this query, and only a success
        // replaces poiList, so any other outcome keeps the previous list.
        nearbyTheatersPOIVM.params = query
        nearbyTheatersPOIVM.makeRequest().subscribe(
            object : BaseObserver<POIList>() {
                override fun onSuccess(t: POIList) {
                    poiList.value = t
                }
            }
        )
    }
}
