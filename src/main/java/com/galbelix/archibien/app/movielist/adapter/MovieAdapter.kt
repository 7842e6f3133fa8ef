/*
 * Binds a list of Movie items into poster-and-sublines cells. For each bind, bind asks getCellVM
 * for a cell view model, starts it with a SingleJustConfig holding that one movie, and autobinds
 * it to the view with the position and the optional action handler. createView supplies the
 * layout, so subclasses can change the cell layout or the view model separately.
 */
package com.galbelix.archibien.app.movielist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movielist.cell.MovieCellVM
import com.galbelix.archibien.app.useraffinity.view.ProductionAdapterWithTooltip
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding

open class MovieAdapter(
    private var actionHandler: ActionHandler? = null
) : ProductionAdapterWithTooltip<Movie>() {

    /**
     * Override point that decides which cell view model drives every cell, for example one with
     * different rating or affinity visibility.
     */
    open fun getCellVM(): SingleAsyncUpdatableBindingVM<Movie> = MovieCellVM()

    override fun bind(
        view: ViewDataBinding,
        item: Movie,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // With the default getCellVM, a new view model is made on every bind, so nothing is
        // carried over from the movie the recycled view showed before.
        val vm = getCellVM().apply {
            start(SingleJustConfig(item))
        }
        view.autobind(vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellPosterAndSublinesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

}
