/*
 * Shows a bulleted list text block in a data-bound cell whose text view follows links. createView
 * sets up the links once per inflated cell, and bind then attaches a new NewsBulletedListVM,
 * started with the block, through autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsBulletedListBinding

class NewsBulletedListAdapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.BULLETED_LIST

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val view = CellNewsBulletedListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Without LinkMovementMethod, link spans in the bullet text are drawn but taps on them do
        // nothing. Setting it here at inflation covers every later bind of the cell.
        view.tvBulletedText.movementMethod = LinkMovementMethod.getInstance()
        return view
    }

    override fun bind(view: ViewDataBinding, item: TextBlock, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        val vm: SingleAsyncUpdatableBindingVM<TextBlock> = NewsBulletedListVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }
}
