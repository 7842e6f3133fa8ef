/*
 * Binds series items into poster cells for the want-to-see list. Each cell gets a fresh cell view
 * model and a follow-button view model, both started with the same series.
 */
package com.galbelix.archibien.app.myallocine.myseries.wanttosee.adapter

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.common.viewmodel.social.button.FollowSeriesButtonVM
import com.galbelix.archibien.app.myallocine.myseries.viewmodel.MACSeriesCellVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellPosterTitleSeenButtonBinding

class MACWantToSeeSeriesVerticalAdapter(
        val actionHandler: ActionHandler? = null, val userId: String) :
        RecyclerAdapterDelegate<Series>() {

    override fun bind(view: ViewDataBinding, item: Series, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is made on every bind, so no view-model state carries over between
        // recycled cells.
        val vm = MACSeriesCellVM(userId)
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)

        // The bypass flag is set before start, so it already holds when the view model starts. The
        // cast below assumes the binding came from createView and throws ClassCastException for
        // any other binding type.
        FollowSeriesButtonVM().apply {
            bypassNetworkCallToSetButtonState.set(true)
            start(SingleJustConfig(item))
            (view as CellPosterTitleSeenButtonBinding).socialActionButton.vm = this
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellPosterTitleSeenButtonBinding.inflate(parent.context.layoutInflater(), parent, false)
    }
}
