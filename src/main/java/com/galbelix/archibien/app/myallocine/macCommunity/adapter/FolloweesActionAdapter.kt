/*
 * Binds cells of followee activity. Each accepted item gets a FolloweesActionVM on the cell. When
 * the action names a production, either directly or through its review, the item also gets a
 * SimpleProductionPrologueVM on the embedded prologue view. Clickable text in the first line is
 * enabled once, when the cell is inflated.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.FolloweesActionVM
import com.galbelix.archibien.app.production.viewmodel.SimpleProductionPrologueVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellFolloweesActionBinding

class FolloweesActionAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<FolloweesAction>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val view = CellFolloweesActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without LinkMovementMethod, the link spans in the first line would not react to taps. It
        // is set here once because the inflated view is reused across binds.
        view.firstLine.movementMethod = LinkMovementMethod.getInstance()
        return view
    }

    override fun bind(view: ViewDataBinding, item: FolloweesAction, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Only a "Follow" action with no related user is skipped. A "Follow" with a user is bound,
        // and so is any other type name. A null action is also bound, because its typeName is null
        // and not "Follow".
        if ((item.action?.typeName != "Follow") || (item.action?.relatedUser !== null)) {
            val binding = view as CellFolloweesActionBinding
            FolloweesActionVM().let { vm ->
                vm.start(SingleJustConfig(item))
                view.autobind(vm, position, actionHandler)
            }

            val production =
                item.action?.relatedEntity ?: item.action?.relatedReview?.relatedEntity
            production?.let {
                SimpleProductionPrologueVM().let { vm ->
                    vm.start(SingleJustConfig(production))
                    binding.viewFichePrologue.vm = vm
                    binding.viewFichePrologue.autobind(vm, actionHandler)
                }
            }
        }
    }
}
