/*
 * Supplies recycler rows for Broadcast items: createView inflates a three-line, two-button cell
 * without attaching it, and bind starts a new BroadcastVM with the row's item and binds it with
 * the position and the current action handler.
 */
package com.galbelix.archibien.app.broadcast.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.broadcast.viewmodel.BroadcastVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellThreeLinesTwoButtonsBinding

/**
 * actionHandler is read on every bind, so changing it only affects rows bound afterwards; it may
 * stay null.
 */
class BroadcastAdapter(var actionHandler: ActionHandler? = null)
    : RecyclerAdapterDelegate<Broadcast>() {
    override fun bind(view: ViewDataBinding, item: Broadcast, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is built on each bind, so no instance is shared between rows or binds.
        BroadcastVM().also {
            it.start(SingleJustConfig(item))
            view.autobind(it, position, actionHandler)
        }
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellThreeLinesTwoButtonsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
