/*
 * Maps each kind of button on a vertical production item to an optional icon and to a string
 * resource id for its label.
 */
package com.galbelix.archibien.app.production.state

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import com.galbelix.archibien.R
import com.galbelix.archibien.base.compose.DSIcon

@Immutable
enum class ProductionVerticalItemBrandButtonType(val icon: DSIcon?, @StringRes val text: Int){
    TRAILER(icon = DSIcon.Play, text = R.string.general_trailer_title),
    SVOD_PROVIDERS(icon = null, text = R.string.svod_available_providers_button_see_on_title),
    VOD(icon = null, text = R.string.vod_showOffers_vod_button),
    BOOKING(icon = DSIcon.Ticket, text = R.string.vertical_poster_showtime_button),
    ALERTING_ON(icon = DSIcon.NotificationOn, text = R.string.movie_footer_button_comingsoon_on),
    ALERTING_OFF(icon = DSIcon.NotificationOff, text = R.string.movie_footer_button_comingsoon_off),
    /**
     * Both fields are empty here: the icon is null and the text id is 0. Callers therefore cannot
     * take this button's label from the enum.
     */
    DEFINED_BY_DATA(icon = null, text = 0)
}
