/*
 * Binds recycler cells for operations that pair a movie with at least one video target, giving
 * each such cell a view model kept on the hosting activity. bind filters the operation, sets the
 * theater id on the view model, records an impression through the companion's tagEmergence, and
 * starts and binds the view model only once. tagEmergence builds its tag from the given action and
 * sets custom dimension 9 to the title of the first main entry.
 */
package com.galbelix.archibien.base.ads.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.ads.model.graph.Operation
import com.galbelix.archibien.base.ads.viewmodel.operation.emergence.MovieVideoEmergenceVM
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.extensions.retrieveAndStoreVM
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellEmergenceBinding

class EmergenceAdapter(
    var actionHandler: ActionHandler? = null,
    val theaterId: String) : RecyclerAdapterDelegate<Operation>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellEmergenceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(
        view: ViewDataBinding,
        item: Operation,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean) {

        val binding = view as CellEmergenceBinding

        // A cell that already has a view model is left as it is, so a rebound cell keeps its first
        // binding and logs no new impression.
        binding.vm?.let { return }

        val main = item.main ?: return
        // only operations with a movie are shown
        main.getOrNull(0)?.entity ?: return
        val target = item.target ?: return
        val hasVideo = target.any { it.video != null }
        if (!hasVideo) return
        val activity = binding.root.activity() ?: return
        val vm = activity.retrieveAndStoreVM(MovieVideoEmergenceVM::class)
        vm.theaterId = theaterId
        // The impression is tagged on every bind that passes the checks above, before the start
        // check, so it is logged even when the view model has already started.
        tagEmergence(theaterId, item, "Impression")

        if (!vm.hasBeenStart()) {
            vm.start(SingleJustConfig(item))
            autobind(view, vm, position, actionHandler)
        }
    }

    companion object {
        fun tagEmergence(theaterId: String, item: Operation, action: String) {

            val tagger = GATagger(
                "Emergence",
                action,
                "Theater_page")

            TaggingModule(MetaInfoRequester.metaInfo(theaterId))
                .tag(tagger) {
                    it.customDims.put(9, item.main?.getOrNull(0)?.entity?.title)
                }
        }
    }

}
