/*
 * Gives Google Maps a data-bound custom info window for each marker, choosing the layout and view
 * model from the POI stored in the marker's tag. getInfoWindow inflates the binding, builds and
 * starts the matching view model, binds both to the hosting POIMapActivity and runs pending
 * bindings before it returns the root view. A marker whose tag is not a TheaterShowtime,
 * Restaurant or Theater gets no custom window.
 */
package com.galbelix.archibien.common.map

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeTheaterMarkerInfoWindowVM
import com.galbelix.archibien.app.theater.model.Restaurant
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.viewmodel.RestaurantMarkerInfoWindowVM
import com.galbelix.archibien.app.theater.viewmodel.TheaterMarkerInfoWindowVM
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.model.POI
import com.galbelix.archibien.common.config.SingleJustConfig
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

class CustomInfoWindowAdapter(private val context: Context) : GoogleMap.InfoWindowAdapter {

    /**
     * The first type that matches wins, in the order TheaterShowtime, Restaurant, Theater. Each
     * view model is started with its POI wrapped in a SingleJustConfig.
     */
    private fun getInfoWindowVM(poi: POI?): POIMarkerInfoWindowVM<out POI>? {
        var vm: POIMarkerInfoWindowVM<out POI>? = null
        if (poi is TheaterShowtime) {
            vm = ShowtimeTheaterMarkerInfoWindowVM().apply { start(SingleJustConfig(poi)) }
        } else if (poi is Restaurant) {
            vm = RestaurantMarkerInfoWindowVM().apply { start(SingleJustConfig(poi)) }
        } else if (poi is Theater) {
            vm = TheaterMarkerInfoWindowVM().apply { start(SingleJustConfig(poi)) }
        }
        return vm
    }

    /**
     * Checks types in the same order as getInfoWindowVM, so each layout stays paired with its view
     * model; showtimes and restaurants share one layout.
     */
    private fun getViewBinding(poi: POI?): ViewDataBinding? {
        var binding: ViewDataBinding? = null
        if (poi is TheaterShowtime) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_poi_marker_info_window, null, false)
        } else if (poi is Restaurant) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_poi_marker_info_window, null, false)
        } else if (poi is Theater) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_theater_info_window, null, false)
        }
        return binding
    }

    override fun getInfoWindow(marker: Marker): View? {
        // Each marker tag must be null or a POI, because this cast throws on any other type.
        val tag = marker.tag as POI?
        val viewBinding = getViewBinding(tag)
        val infoWindowVM = getInfoWindowVM(tag)
        // Pending bindings run right away because the map draws the returned view at once.
        if (infoWindowVM != null) {
            // The context must resolve to a POIMapActivity, or this cast throws.
            viewBinding?.autobind(infoWindowVM, context.activity() as POIMapActivity<*>)
            viewBinding?.executePendingBindings()
        }
        return viewBinding?.root
    }

    /**
     * When this returns null and getInfoWindow also returns null, the map shows its default info
     * window.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
