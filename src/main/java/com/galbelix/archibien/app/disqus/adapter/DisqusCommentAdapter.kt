/*
 * Binds Disqus comments into recycler cells. createView inflates a CellCommentBinding, and bind
 * wraps each item in a DisqusCommentAnswerableVM started with a SingleJustConfig of that item. It
 * then passes the binding, VM, position and actionHandler to autobind. A null isSnipView counts as
 * false.
 */
package com.galbelix.archibien.app.disqus.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.disqus.model.DisqusComment
import com.galbelix.archibien.app.disqus.viewmodel.DisqusCommentAnswerableVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellCommentBinding

class DisqusCommentAdapter(
    var actionHandler: ActionHandler? = null,
    var isSnipView: Boolean? = false
) : RecyclerAdapterDelegate<DisqusComment>() {
    override fun bind(
        view: ViewDataBinding,
        item: DisqusComment,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Each bind call builds a new VM, so the VM from one item is never reused when a cell is
        // rebound to another.
        val commentVM: SingleAsyncUpdatableBindingVM<DisqusComment> = DisqusCommentAnswerableVM(isSnipView ?: false)
        commentVM.start(
            SingleJustConfig(
                item
            )
        )
        autobind(view, commentVM, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToRoot is false, so the binding's view is returned without being added to parent.
        val binding = CellCommentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return binding
    }
}
