package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsClub300VM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.ViewWrappedComposeOnlyBinding

class NewsClub300Adapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.CLUB_300

    /**
     * Inflates a Compose host instead of a data-binding cell, so bind builds the Compose content
     * itself and does not call autobind or use actionHandler.
     */
    override fun createView(parent: ViewGroup): ViewDataBinding {
        val view = ViewWrappedComposeOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return view
    }

    override fun bind(
        view: ViewDataBinding,
        item: TextBlock,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        val vm = NewsClub300VM()
        vm.startWithData(item)
        (view as ViewWrappedComposeOnlyBinding).content.setContent {
            DSTheme {
                NewsClub300Notations(vm)
            }
        }
    }
}
