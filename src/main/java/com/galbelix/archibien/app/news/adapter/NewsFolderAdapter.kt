/*
 * Renders NewsPage items as folder cells. Each bind creates a NewsFolderVM from the item's
 * position and the folder size fixed at construction, starts it with the page, and hands it to
 * autobind together with the action handler.
 */
package com.galbelix.archibien.app.news.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.news.model.NewsPage
import com.galbelix.archibien.app.news.viewmodel.NewsFolderVM
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellNewsFolderBinding

class NewsFolderAdapter(
    val actionHandler: ActionHandler? = null,
    private val folderSize: Int?
) : RecyclerAdapterDelegate<NewsPage>() {

    override fun createView(parent: ViewGroup): ViewDataBinding {
        return CellNewsFolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    override fun bind(
        view: ViewDataBinding,
        item: NewsPage,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is built on every bind, so recycled cells share no state. folderSize is
        // passed on as given, including null.
        val newsFolderVM = NewsFolderVM(position, folderSize)
        newsFolderVM.start(SingleJustConfig(item))
        autobind(view, newsFolderVM, position, actionHandler)
    }
}
