/*
 * Binds each Series in a list to a poster-and-sublines cell. createView inflates the binding, and
 * bind builds a MACSeenSeriesCellVM for the user, starts it with the item, autobinds it and,
 * unless the VM hides status, attaches a progression bar.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.myallocine.common.viewmodel.progression.MACSeriesProgressionBar
import com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel.MACSeenSeriesCellVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding

class MACSeriesAdapter(
    private var actionHandler: ActionHandler? = null,
    val userId: String
) : RecyclerAdapterDelegate<Series>() {
    override fun bind(
        view: ViewDataBinding,
        item: Series, position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new VM is made on every bind, so no state carries over between recycled cells; start
        // receives the item before autobind hands the VM to the view.
        val cellVm = MACSeenSeriesCellVM(userId)
        cellVm.start(SingleJustConfig(item))

        autobind(
            view, cellVm,
            position, actionHandler
        )

        // The cast relies on createView inflating CellPosterAndSublinesBinding. A Series with no
        // macUserInteractions yields MACSeriesProgressionBar(0, true, true).
        if (!cellVm.hideMACStatus) {
            (view as CellPosterAndSublinesBinding).seriesProgression.vm = MACSeriesProgressionBar(
                item.macUserInteractions?.progression?.globalPercent ?: 0,
                item.macUserInteractions?.subscribe == null,
                true
            )
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellPosterAndSublinesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
