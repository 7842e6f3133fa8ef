/*
 * Renders NewsSlide items as long-read cells. The paragraph view gets its link movement method
 * once, at inflation, so the setting lasts across every later bind of that cell. Each bind then
 * starts a new NewsLongReadVM with the slide and connects it through autobind.
 */
package com.galbelix.archibien.app.news.adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.model.NewsSlide
import com.galbelix.archibien.app.news.viewmodel.NewsLongReadVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellNewsLongReadBinding

class NewsLongReadAdapter(
    val actionHandler: ActionHandler? = null
) : RecyclerAdapterDelegate<NewsSlide>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsLongReadBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            // makes links clickable
            tvParagraph.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun bind(
        view: ViewDataBinding,
        item: NewsSlide,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // Built anew per bind, so the view model never outlives the slide it was started with.
        val newsLongReadVM = NewsLongReadVM()
        newsLongReadVM.start(SingleJustConfig(item))
        autobind(view, newsLongReadVM, position, actionHandler)
    }
}
