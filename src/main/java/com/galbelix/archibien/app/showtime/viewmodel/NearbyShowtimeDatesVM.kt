/*
 * Limits showtime dates to the device's surroundings. For each base request, prepareRequest
 * applies the optional from date. It then maps each cached location emission either to a
 * geolocation error with a settings button or to the request with a coordinate and radius set on
 * its query data.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.DataOrError
import com.galbelix.archibien.app.showtime.model.ShowtimeError
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.common.location.ClickOpenSettings
import com.galbelix.archibien.common.location.LocationError
import com.galbelix.archibien.common.location.LocationManager
import io.reactivex.Observable
import request.type.CoordinateType

class NearbyShowtimeDatesVM : ShowtimeDatesVM() {
    override val emptyError: DataOrError<ShowtimeDateList> get() =
        DataOrError(
            error = ShowtimeError(
                drawableId = R.drawable.ic_search,
                caption = getString(R.string.no_nearby_showtimes),
                details = getString(R.string.no_nearby_showtimes_subtitle)
            )
        )

    override fun prepareRequest(): Observable<DataOrError<ShowtimeDatesQueryWrapper>> {
        return super.prepareRequest().flatMap { showtimeDatesRequest ->
            from?.also { from -> showtimeDatesRequest.data?.setStartDate(from) }
            LocationManager.cachedLocation.map {
                when {
                    // A location error wins even if a location value is also present.
                    it.error != LocationError.NO_ERROR -> {
                        DataOrError(
                            error = ShowtimeError(
                                drawableId = R.drawable.ic_geolocation,
                                caption = getString(R.string.no_geolocation),
                                details = getString(R.string.no_geolocation_hint),
                                firstButtonText = getString(R.string.activate_geo),
                                firstClickAction = ClickOpenSettings()
                            )
                        )
                    }
                    it.location != null -> {
                        val location = it.location!!
                        showtimeDatesRequest.also {
                            // The radius is 20 * 1000.0, that is 20000.0, and the same wrapper
                            // object is emitted after this change.
                            showtimeDatesRequest.data?.setLocationWithRadius(
                                CoordinateType.builder().lat(location.latitude).lon(location.longitude)
                                    .build(),
                                20 * 1000.0
                            )
                        }
                    }
                    else -> null
                }
            }
        }
    }
}
