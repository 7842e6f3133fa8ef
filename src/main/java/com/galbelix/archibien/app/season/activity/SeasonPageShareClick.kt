/*
 * Click handler that shares the season held in the observed state, usable wherever a no-argument
 * callback is expected.
 */
package com.galbelix.archibien.app.season.activity

import android.content.Context
import androidx.compose.runtime.State
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.util.share.ShareManager

class SeasonPageShareClick(
    private val seasonState: State<Season?>,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        // The state is read at click time, so the latest season is shared.
        val season = seasonState.value
        // Clicks made before a season is loaded do nothing.
        if (season != null) {
            ShareManager.onShareClick(context, season)
        }
    }
}
