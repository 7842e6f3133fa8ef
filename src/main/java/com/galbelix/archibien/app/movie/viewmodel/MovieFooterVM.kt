/*
 * Suppresses the right button label, returning null, while the release date is still in the
 * future; from the release date on, the label comes from BaseMovieFooterVM.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.text.SpannableString

import androidx.compose.runtime.internal.StabilityInferred

import com.galbelix.archibien.app.movie.model.Movie

@StabilityInferred(parameters = 1)
open class MovieFooterVM : BaseMovieFooterVM() {

    override fun rightButtonLabel(data: Movie): SpannableString? {
        return when {
            !data.releaseDateIsBeforeOrToday() -> null
            else -> super.rightButtonLabel(data)
        }
    }

}
