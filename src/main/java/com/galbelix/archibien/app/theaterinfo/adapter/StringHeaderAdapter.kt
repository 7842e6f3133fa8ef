/*
 * Shows plain strings as header rows. A CellSimpleHeaderBinding is inflated per cell, and each
 * bound string is wrapped in a fresh HeaderVM.
 */
package com.galbelix.archibien.app.theaterinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.theaterinfo.viewmodel.HeaderVM
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellSimpleHeaderBinding

class StringHeaderAdapter : RecyclerAdapterDelegate<String>() {

  /**
   * The header VM is started with the string before autobind attaches it at this position.
   * Selection state plays no part.
   */
  override fun bind(view: ViewDataBinding, item: String, position: Int, isSelectable: Boolean, isSelected: Boolean) {
    HeaderVM().also {
      it.start(SingleJustConfig(item))
      autobind(view, it, position, null)
    }
  }

  override fun createView(parent: ViewGroup): ViewDataBinding {
    // Ties the binding to the parent's activity so LiveData in the layout is observed for as long
    // as that activity lives.
    return CellSimpleHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
      it.lifecycleOwner = parent.activity()
    }
  }

}
