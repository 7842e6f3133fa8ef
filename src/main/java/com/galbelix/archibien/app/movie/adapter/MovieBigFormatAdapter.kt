/*
 * Binds Movie items to big-format card cells in a recycler list. Each bind builds and starts a
 * MovieCellBigCardVM, and clicks go to the optional action handler.
 */
package com.galbelix.archibien.app.movie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.viewmodel.MovieCellBigCardVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellBigFormatBinding

class MovieBigFormatAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Movie>() {


    /**
     * A new view model is made on every bind and started with the item wrapped in
     * SingleJustConfig. It is then handed to autobind along with the position and the handler,
     * which may be null. The isSelectable and isSelected flags are not used.
     */
    override fun bind(view: ViewDataBinding, item: Movie, position: Int, isSelectable: Boolean, isSelected: Boolean) {

        val vm: SingleAsyncUpdatableBindingVM<Movie> = MovieCellBigCardVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)

    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToRoot is false because the recycler attaches the row itself.
        return CellBigFormatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


}
