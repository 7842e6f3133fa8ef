/*
 * Supplies the content of an animated visibility block: a ShareReminderSnackbar whose click runs a
 * ShareEntityClick action against the series view model.
 */
package com.galbelix.archibien.app.series.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galbelix.archibien.app.series.viewmodel.SeriesPageVM
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.util.share.ShareEntityClick
import com.galbelix.archibien.common.composable.ShareReminderSnackbar

/** Compiled Kotlin lambda for the SeriesPage share reminder snackbar. */
internal class SeriesPageShareReminderItem(
    private val vm: SeriesPageVM
) {
    @Composable
    operator fun invoke(@Suppress("UNUSED_PARAMETER") animatedVisibilityScope: AnimatedVisibilityScope) {
        // The animated visibility scope is unused. Only the modifier carries the click handling,
        // and it is built from a new ShareEntityClick each time this content runs.
        ShareReminderSnackbar(
            modifier = Modifier.actionClick(ShareEntityClick(), vm)
        )
    }
}
