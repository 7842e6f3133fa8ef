package com.galbelix.archibien.app.movie.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.util.share.ShareEntityClick
import com.galbelix.archibien.common.composable.ShareReminderSnackbar

/**
 * Snackbar content shown while the share reminder is visible; the visibility scope argument is not
 * read.
 */
internal class MoviePageShareReminderContent(
    private val vm: MoviePageVM
) : @Composable AnimatedVisibilityScope.() -> Unit {

    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Tapping the snackbar sends a ShareEntityClick to the movie page view model.
        ShareReminderSnackbar(
            modifier = Modifier
                .actionClick(ShareEntityClick(), vm)
        )
    }
}
