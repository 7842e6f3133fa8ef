/*
 * Binds Image items into square cells. createView inflates the cell, and bind wraps each item in a
 * newly started ImageCellVM, then passes that and the optional action handler to autobind.
 */
package com.galbelix.archibien.app.imagelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.image.viewmodel.ImageCellVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellImageSquareBinding

open class ImageAdapter(private var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<Image>() {

	override fun bind(view: ViewDataBinding, item: Image, position: Int, isSelectable: Boolean, isSelected: Boolean) {
		// The adapter position is written onto the Image before start, so the view model sees it;
		// the item object itself keeps the last bound position.
		val itemVm = ImageCellVM().also {
			item.position = position
			it.start(SingleJustConfig(item))
		}

		autobind(view, itemVm, position, actionHandler)
	}

	override fun createView(parent: ViewGroup): ViewDataBinding {
		return CellImageSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
	}
}
