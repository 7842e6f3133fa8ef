/*
 * Binds BoxOffice items to box-office cells in a recycler list. Each bind makes and starts a
 * CellBoxOfficeVM, and item actions go to the optional handler.
 */
package com.galbelix.archibien.app.movie.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.BoxOffice
import com.galbelix.archibien.common.viewmodel.CellBoxOfficeVM
import com.galbelix.archibien.databinding.CellMovieBoxOfficeBinding

class MovieBoxOfficeAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<BoxOffice>() {



    /**
     * A CellBoxOfficeVM is built fresh per bind and started with the item through SingleJustConfig
     * before autobind links it to the view. The selection flags are ignored.
     */
    override fun bind(view: ViewDataBinding, item: BoxOffice, position: Int, isSelectable: Boolean, isSelected: Boolean) {

        val vm: SingleAsyncUpdatableBindingVM<BoxOffice> = CellBoxOfficeVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)

    }

    /**
     * attachToRoot is false because the recycler adds the inflated view to the parent.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellMovieBoxOfficeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }


}
