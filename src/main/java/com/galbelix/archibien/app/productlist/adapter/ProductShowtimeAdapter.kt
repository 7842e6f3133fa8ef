/*
 * Recycler delegate for TheaterShowtime rows. createView inflates one CellProductShowtimeBinding
 * per row. bind gives each bound item its own CellProductShowtimeVM, started with that item and
 * bound to the row along with the adapter's actionHandler.
 */
package com.galbelix.archibien.app.productlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.productlist.viewmodel.CellProductShowtimeVM
import com.galbelix.archibien.app.showtime.model.TheaterShowtime
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellProductShowtimeBinding

/**
 * Adapter displaying list of [TheaterShowtime]
 */
class ProductShowtimeAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<TheaterShowtime>() {
    override fun bind(view: ViewDataBinding,
                      item: TheaterShowtime,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        // A new view model is made on every bind, so a recycled row keeps nothing from its
        // previous item. start runs before autobind, so the model receives its item before it is
        // attached to the row.
        CellProductShowtimeVM().run {
            start(SingleJustConfig(item))
            autobind(view, this, position, actionHandler)
        }
    }

    /**
     * attachToRoot is false because the RecyclerView adds the returned row to the parent itself.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding =
            CellProductShowtimeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
