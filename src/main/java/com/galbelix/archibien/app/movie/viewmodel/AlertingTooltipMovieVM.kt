/*
 * Decides whether the coming-soon movie tooltip appears, showing it only once. Each binding checks
 * a stored preference flag. If the flag is not yet set, it makes the tooltip visible and records
 * the flag; otherwise it hides the tooltip.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.movielist.viewmodel.BaseTooltipVM
import com.galbelix.archibien.app.theater.model.Tooltip
import com.galbelix.archibien.base.data.UserSharedPreferences

@StabilityInferred(parameters = 0)
class AlertingTooltipMovieVM : BaseTooltipVM() {

    // ================================================================================
    // Properties
    // ================================================================================

    var movieId: String? = null

    // ================================================================================
    // BaseTooltipVM
    // ================================================================================

    override fun updateBinding(data: Tooltip) {
        super.updateBinding(data)
        val userSharedPreferences = UserSharedPreferences
        // The flag is written as soon as the tooltip is shown, so every later binding, including a
        // rebind of this same item, takes the hidden branch.
        if (!userSharedPreferences.hasSeenMovieComingSoonTooltip()) {
            visibility.value = true
            userSharedPreferences.setSeenMovieComingSoonTooltip(true)
        } else {
            visibility.value = false
        }
    }
}
