/*
 * Forwards a share tap to the series view model's onShareClick and passes along the Context
 * captured when this object was created.
 */
package com.galbelix.archibien.app.series.activity

import android.content.Context
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM

/** Compiled Kotlin lambda for SeriesPage share action. */
internal class SeriesPageShareClick(
    private val vm: SeriesPageVM,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        vm.onShareClick(context)
    }
}
