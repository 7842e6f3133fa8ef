/*
 * Extends the theater header view model with map, info, preview and restaurant click actions, plus
 * two LiveData values for the view. On each updateBinding it publishes the preview flag. It then
 * queries the theater's restaurants, near its coordinates when they are known, and turns the
 * closest restaurant's distance into macDoText. A click on the restaurant action sends an ad tag
 * before running the inherited handler.
 */
package com.galbelix.archibien.app.theater.viewmodel

import androidx.annotation.PluralsRes
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.action.ClickTheaterInfos
import com.galbelix.archibien.app.theater.action.ClickTheaterMacDo
import com.galbelix.archibien.app.theater.action.ClickTheaterMap
import com.galbelix.archibien.app.theater.action.ClickTheaterPreview
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterRestaurantQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.gardenor.analytics.ga.Category
import request.type.CoordinateType

class TheaterPrologueExtendedVM : TheaterPrologueVM() {

    val macDoText = MutableLiveData<String>()
    val hasPreview = MutableLiveData<Boolean?>()

    fun mapClickAction() = ClickTheaterMap(data)
    /**
     * Returns null in place of the inherited cell click action.
     */
    override fun updateCellClickAction(): Nothing? = null

    fun infosClickAction() = ClickTheaterInfos(data)

    fun previewClickAction() = ClickTheaterPreview(data)

    /**
     * Null when data holds no value or the theater has no flags.
     */
    fun hasPreview() = data.value?.flags?.hasPreview

    fun macDoClickAction() = ClickTheaterMacDo(data)

    fun macDoText(): String? {
        return context.resources.getQuantityString(R.plurals.at_X_kilometers, 5, 5)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        // The inherited handler may be null, in which case the click only sends the tag.
        fun onMacDoAction() {
            TaggingModule().tag(GATagger(Category.AD, "McDo", "McDo_TheaterPage"))
            super.getHandler(action)?.invoke()
        }
        return when (action) {
            is ClickTheaterMacDo -> ::onMacDoAction
            else -> super.getHandler(action)
        }
    }

    override fun updateBinding(data: Theater) {
        super.updateBinding(data)
        hasPreview.value = hasPreview()

        val restaurantQueryWrapper = TheaterRestaurantQueryWrapper(data.id)
        // Without coordinates, the query is sent with no position.
        data.coordinates?.run {
            restaurantQueryWrapper.builder.position(CoordinateType.builder().lat(this.latitude).lon(this.longitude).build())
        }

        fun quantityText(@PluralsRes id: Int, value: Number) =
                context.resources.getQuantityString(id, value.toInt(), value)

        // Errors go to an empty handler, so macDoText keeps its last value. A null
        // closestRestaurant also leaves it unchanged, while a null distance sets it to null.
        Requester.theaterRestaurants(restaurantQueryWrapper).subscribe({
            data.closestRestaurants = it.closestRestaurants
            it.closestRestaurant?.let { restaurant ->
                macDoText.value =
                        restaurant.coordinates?.distance?.run {
                            // Below 1, the distance is shown in tens of meters, rounded down:
                            // 0.437 gives 43.7, truncated to 43, times 10 is 430.
                            if (this < 1) {
                                context.getString(R.string.at_X_meter_order_mcdo, (this * 100).toInt() * 10)
                            } else {
                                // At 1 and above, the value is truncated first: 3.8 becomes 3,
                                // which is used both to pick the plural form and as the printed
                                // number.
                                quantityText(R.plurals.at_X_kilometers, this.toInt())
                            }
                        }
            }
        }, {})
    }

}
