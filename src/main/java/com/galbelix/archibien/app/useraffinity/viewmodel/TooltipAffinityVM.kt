/*
 * Turns a production's affinity score into tooltip text: one of four score bands, each worded for
 * movies or for series. The action label, flag and mode sit in separate observable holders, and a
 * tap becomes a ClickTooltipAction built on the mode holder.
 */
package com.galbelix.archibien.app.useraffinity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.useraffinity.action.ClickTooltipAction
import com.galbelix.archibien.app.useraffinity.model.ActionMode
import com.galbelix.archibien.app.useraffinity.model.UserAffinity
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class TooltipAffinityVM : SingleAsyncUpdatableBindingVM<Production>() {

    /**
     * A production without affinity gets a default-constructed UserAffinity, so tooltipLine never
     * receives null.
     */
    val wording: LiveData<String?> = data.map {
        tooltipLine(it.userAffinity ?: UserAffinity())
    }

    var actionLabel: MutableLiveData<String> = MutableLiveData()
    var hasAction: MutableLiveData<Boolean> = MutableLiveData(false)
    var actionMode: MutableLiveData<ActionMode> = MutableLiveData()

    private fun tooltipLine(userAffinity: UserAffinity): String? {
        val firstRange = context.getString(if (dataValue is Movie) R.string.macaron_tool_tip_first_range_movie else R.string.macaron_tool_tip_first_range_serie)
        val secondRange = context.getString(if (dataValue is Movie) R.string.macaron_tool_tip_second_range_movie else R.string.macaron_tool_tip_second_range_serie)
        val thirdRange = context.getString(if (dataValue is Movie) R.string.macaron_tool_tip_third_range_movie else R.string.macaron_tool_tip_third_range_serie)
        val fourthRange = context.getString(if (dataValue is Movie) R.string.macaron_tool_tip_fourth_range_movie else R.string.macaron_tool_tip_fourth_range_serie)
        val affinity = userAffinity.affinityScore
        return if (affinity != null) {
            // Bands are checked in order with inclusive bounds, so a shared bound goes to the
            // lower band: 0.2 gives the first text, 0.5 the second, 0.65 the third, and anything
            // above 0.8 or below 0 the fourth; a null score yields null.
            when (affinity) {
                in 0.0f..0.2f -> firstRange
                in 0.2f..0.5f -> secondRange
                in 0.5f..0.8f -> thirdRange
                else -> fourthRange
            }
        } else null

    }

    /**
     * Passes the actionMode holder itself, not its current value.
     */
    fun clickTooltip(): ClickTooltipAction {
        return ClickTooltipAction(actionMode)
    }
}
