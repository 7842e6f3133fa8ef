/*
 * Horizontal variant of the collections row. Each inflated cell root gets a fixed pixel width and
 * height from dimension resources, so every cell has the same size. Every read of cellVM yields a
 * new MACPersonalCollectionCellVM for userId.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel.MACPersonalCollectionCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.databinding.CellCollectionBinding

class MACPersonalCollectionsHorizontalAdapter(
    actionHandler: ActionHandler? = null,
    val userId: String
) : MACPersonalCollectionsBaseAdapter(actionHandler) {

    /**
     * Evaluated on each access; the base bind reads it once per call, so each bound row gets its
     * own instance.
     */
    override val cellVM: SingleAsyncUpdatableBindingVM<Collection>
        get() = MACPersonalCollectionCellVM(userId)

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // Replaces the root's layout params with plain width/height values; inflation used
            // attachToRoot false, so the parent only applies them when the cell is added.
            root.layoutParams = ViewGroup.LayoutParams(
                parent.context.resources.getDimensionPixelSize(R.dimen.mac_horizontal_list_collection_width),
                parent.context.resources.getDimensionPixelSize(R.dimen.mac_horizontal_list_collection_height)
            )
        }
    }
}
