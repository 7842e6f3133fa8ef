/*
 * Shows the pages of a news folder as a vertical paged list under a summary header. A tap on a
 * folder item opens the pager activity over the whole folder. composeRecycler wires the view
 * model, the adapter, the layout and the spacing onto the Herve base. getHandler intercepts
 * ClickNewsFolderItem and passes every other action to the base.
 */
package com.galbelix.archibien.app.news.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.actions.ClickNewsFolderItem
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.news.adapter.NewsFolderAdapter
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.news.viewmodel.NewsFolderListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.model.GraphObjectMetaData
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class NewsFolderViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val news: News,
    private val folderSize: Int?
) : Herve<SingleJustConfig<News>>(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickNewsFolderItem -> {
                {
                    // Page ids are derived from the folder's internalId plus the page index and
                    // converted under the "News" type. For example, internalId 100 with three
                    // pages yields ids built from 100, 101 and 102.
                    val newsList = arrayListOf<String>()
                    // Stays 0 when no page title equals the tapped item's title, so the pager then
                    // opens on the first page. With duplicate titles, the last match wins.
                    var itemPos = 0
                    // A null pages list leaves newsList empty and itemPos at 0, yet the pager is
                    // still started.
                    news.pages?.forEachIndexed { idx, page ->
                        newsList.add(GraphObjectMetaData.getGraphIdFromInternalId("News", (news.internalId.toInt() + idx).toString()))
                        if (page.title == action.news.value?.title) {
                            itemPos = idx
                        }
                    }
                    NewsPagerActivity.startActivity(
                        action.context,
                        newsList,
                        news.id,
                        true,
                        itemPos
                    )
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun composeRecycler(params: SingleJustConfig<News>) {
        addRecyclerPageableVM(NewsFolderListVM::class, params)
        // folderSize may be null and is handed to the adapter unchanged.
        addAdapter(NewsFolderAdapter(this, folderSize = folderSize))
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(SpacingDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.news_folder_summary_title))
    }
}
