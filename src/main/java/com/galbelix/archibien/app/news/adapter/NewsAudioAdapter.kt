/*
 * Binds audio blocks of a news article to a data-binding cell. createView inflates the audio cell
 * layout. bind starts a NewsAudioVM with the block wrapped in SingleJustConfig, then attaches that
 * view model, the position and the optional action handler to the view.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.viewmodel.NewsAudioVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockType
import com.galbelix.archibien.databinding.CellNewsAudioBinding

class NewsAudioAdapter(
    val actionHandler: ActionHandler? = null
) : BaseNewsBlockAdapter() {

    override val blockType = TextBlockType.AUDIO

    override fun createView(parent: ViewGroup): ViewDataBinding {
        val inflater = LayoutInflater.from(parent.context)
        return CellNewsAudioBinding.inflate(inflater, parent, false)
    }

    override fun bind(view: ViewDataBinding, item: TextBlock, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // Each bind starts a new view model, so a recycled cell does not show the previous block's
        // audio state.
        val vm = NewsAudioVM()
        vm.start(SingleJustConfig(item))
        view.autobind(vm, position, actionHandler)
    }
}
