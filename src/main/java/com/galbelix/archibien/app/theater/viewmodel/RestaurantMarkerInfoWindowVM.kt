/*
 * Fills a map info window for a Restaurant. The name and address are built from string resources,
 * the title and first info line are left empty, and the cell itself has no click action.
 * McDoAdsDealClick actions open the Play Store through MacDo.
 */
package com.galbelix.archibien.app.theater.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.model.Restaurant
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.capitalizeWords
import com.galbelix.archibien.common.ads.macdo.MacDo
import com.galbelix.archibien.common.map.ClickPOIInfo
import com.galbelix.archibien.common.map.POIMarkerInfoWindowVM

class RestaurantMarkerInfoWindowVM : POIMarkerInfoWindowVM<Restaurant>() {

    /**
     * Carries a LiveData of any type; the handler below does not read it.
     */
    data class McDoAdsDealClick (val episode: MutableLiveData<*>) : Action()

    /**
     * Only the name text goes through capitalizeWords before it is inserted into the resource
     * template.
     */
    override fun restaurantName(data: Restaurant): String? =
            context.getString(R.string.McDonalds_X, data.name?.capitalizeWords())

    /**
     * Returns null when the restaurant has no location, which leaves the address unset.
     */
    override fun restaurantAddress(data: Restaurant) =
            data.location?.let { context.getString(R.string.address, it.address, it.zip, it.city) }

    override fun title(data: Restaurant): String? = null

    override fun infoFirstLine(data: Restaurant): String? = null

    override fun restaurantClick(): ClickPOIInfo = ClickPOIInfo(data)

    /**
     * A null action means a tap on the cell emits nothing; restaurantClick supplies ClickPOIInfo
     * instead.
     */
    override fun updateCellClickAction(): Action? = null

    override fun checkMacDoRestaurant(): Boolean = true

    override fun getHandler(action: Action) =
        when (action) {
            is McDoAdsDealClick -> {
                { MacDo.goToPlayStore(context) }
            }
            else -> super.getHandler(action)
        }
}
