/*
 * Lays out the body of a map marker's info window, with theater details on top and, for
 * non-theater markers, a divider, an optional deal and a full-width button.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.theater.composable.TheaterContent
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.common.ads.composable.McDoAdsDeal
import com.galbelix.archibien.common.ads.macdo.McDoAdsDealVM
import com.galbelix.archibien.common.viewmodel.WindowMapMarkerBaseVM

@Composable
fun WindowMapMarkerContent(
    vm: WindowMapMarkerBaseVM<*>,
    mcDoAdsDealVM: McDoAdsDealVM?,
    name: String?,
    address: String?,
    distanceText: String?,
    hasBookingActivity: Boolean?,
) {
    // IntrinsicSize.Max makes the column as wide as its widest child, so the button's fillMaxWidth
    // spans that width rather than the whole window.
    Column(verticalArrangement = Arrangement.spacedBy(spacing_8), modifier = Modifier.width(IntrinsicSize.Max)) {
        Row {
            // hasDistance is derived from distanceText being non-null, and itemState is always
            // null here.
            TheaterContent(name = name, address = address, distance = distanceText, hasBooking = hasBookingActivity, hasDistance = distanceText != null, itemState = null)
        }
        if (!vm.isTheater()) {
            Divider(color = DSTheme.colors.border.border_primary)
            // The deal is skipped when mcDoAdsDealVM is null, but the button below is still shown.
            mcDoAdsDealVM?.let { McDoAdsDeal(it, false) }
            McDoButton(modifier = Modifier.fillMaxWidth())
        }
    }
}
