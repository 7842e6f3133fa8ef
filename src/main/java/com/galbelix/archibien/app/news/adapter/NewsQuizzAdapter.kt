/*
 * Renders a QUIZZ text block: createView inflates the quiz cell, and bind builds a NewsQuizzVM
 * from the block, starts it, and hands it with the position and optional action handler to
 * autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsQuizzBinding

class NewsQuizzAdapter(val actionHandler: ActionHandler? = null) : BaseNewsBlockAdapter() {

    override val blockType: TextBlockType = TextBlockType.QUIZZ

    override fun bind(view: ViewDataBinding,
                      item: TextBlock,
                      position: Int,
                      isSelectable: Boolean,
                      isSelected: Boolean) {
        // The view model is started with the block before autobind receives it, and a fresh one is
        // made on each bind, so a recycled cell never keeps the previous block's model.
        val vm = NewsQuizzVM()
        vm.start(SingleJustConfig(item))
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding
            = CellNewsQuizzBinding.inflate(LayoutInflater.from(parent.context), parent, false)
}
