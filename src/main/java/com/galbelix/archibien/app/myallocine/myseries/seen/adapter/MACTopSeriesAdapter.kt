/*
 * Wires cells the same way as MACSeriesAdapter, but with MACTopSeriesCellVM and no progression
 * bar: createView inflates a CellPosterAndSublinesBinding, and bind creates, starts and autobinds
 * one VM per call.
 */
package com.galbelix.archibien.app.myallocine.myseries.seen.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.myallocine.myseries.seen.viewmodel.MACTopSeriesCellVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterAndSublinesBinding

class MACTopSeriesAdapter(
    private var actionHandler: ActionHandler? = null,
    val userId: String
) : RecyclerAdapterDelegate<Series>() {
    override fun bind(
        view: ViewDataBinding,
        item: Series, position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // apply keeps start before autobind on the same new VM; isSelectable and isSelected are
        // not passed on, so selection state never reaches this cell.
        MACTopSeriesCellVM(userId).apply {
            start(SingleJustConfig(item))
            autobind(
                view, this,
                position, actionHandler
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
