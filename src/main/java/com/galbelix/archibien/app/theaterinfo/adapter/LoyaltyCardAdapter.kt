/*
 * Shows LoyaltyCard items as rows in a recycler list. createView inflates a key/value cell, and
 * bind gives each item its own LoyaltyCardVM, which it starts and then attaches to that cell.
 */
package com.galbelix.archibien.app.theaterinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.theaterinfo.model.LoyaltyCard
import com.galbelix.archibien.app.theaterinfo.viewmodel.LoyaltyCardVM
import com.galbelix.archibien.base.extensions.activity
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellKeyValueBinding

class LoyaltyCardAdapter : RecyclerAdapterDelegate<LoyaltyCard>() {

  /**
   * A new view model is built on every bind, so no state carries over when a cell is recycled. It
   * is started with the item before autobind hands it to the cell. The selection flags are
   * ignored.
   */
  override fun bind(view: ViewDataBinding, item: LoyaltyCard, position: Int, isSelectable: Boolean, isSelected: Boolean) {
    LoyaltyCardVM().also {
      it.start(SingleJustConfig(item))
      autobind(view, it, position, null)
    }
  }

  override fun createView(parent: ViewGroup): ViewDataBinding {
    // The parent is not attached here, and the lifecycle owner lets the binding observe LiveData
    // against the hosting activity.
    return CellKeyValueBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
      it.lifecycleOwner = parent.activity()
    }
  }

}
