/*
 * Keeps ImageAdapter's binding and action handler and only swaps the inflated cell for the smaller
 * square layout.
 */
package com.galbelix.archibien.app.imagelist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.databinding.CellSmallImagesSquareBinding

class SmallImagesAdapter(actionHandler: ActionHandler? = null) : ImageAdapter(actionHandler) {
    override fun createView(parent: ViewGroup): ViewDataBinding =
        CellSmallImagesSquareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
