package com.galbelix.archibien.app.showtimelist.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.state.ShowtimeItemState
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.ads.macdo.MacDoAdsDealState
import com.galbelix.archibien.common.ads.macdo.McDoAdsDeal
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton

/** Sheet for the showtime picked in a list: its theater, time and version, and what can be done with it. */
@Composable
fun ShowtimesBottomSheetContent(
    selectedShowtime: MutableState<ShowtimeItemState?>,
    bottomSheetState: BottomSheetState,
    macDoAdsDealState: MacDoAdsDealState,
) {
    val state = selectedShowtime.value ?: return
    val context = LocalContext.current
    LaunchedEffect(state) { state.tagOpenShowtimeModal(context) }
    Column(Modifier.padding(spacing_16), verticalArrangement = Arrangement.spacedBy(spacing_8)) {
        state.theaterData.value?.name?.let { Text(it) }
        Text(listOfNotNull(state.date, state.startAt, state.endAt, state.version).joinToString(" · "))
        if (state.isBookable) {
            DSButton(text = R.string.buy_my_tickets, size = ButtonSize.MEDIUM, type = ButtonType.PRIMARY,
                modifier = Modifier.actionClick(state.buyTicketAction, state))
        }
        DSButton(text = R.string.share, size = ButtonSize.MEDIUM, type = ButtonType.OPACITY,
            modifier = Modifier.actionClick(state.shareShowtimeAction, state))
        McDoAdsDeal(macDoAdsDealState)
    }
}
