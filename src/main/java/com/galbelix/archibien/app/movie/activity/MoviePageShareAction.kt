package com.galbelix.archibien.app.movie.activity

import android.content.Context
import com.galbelix.archibien.app.movie.viewmodel.MoviePageVM

/**
 * Click handler for sharing the movie page.
 *
 * Forwards the share action to the view model with the given context.
 */
private class MoviePageShareAction(private val vm: MoviePageVM, private val context: Context) : () -> Unit {
    override fun invoke() {
        // The context captured at construction is reused on every click.
        vm.onShareClick(context)
    }
}
