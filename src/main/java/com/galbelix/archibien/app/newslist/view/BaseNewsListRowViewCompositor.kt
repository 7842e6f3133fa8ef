/*
 * Lays out a news list as a horizontal row with a titled header, and turns a news click into
 * opening a pager over the news items currently in the adapter.
 */
package com.galbelix.archibien.app.newslist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.actions.ClickNews
import com.galbelix.archibien.app.news.activity.NewsPagerActivity
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.galbelix.data.common.config.StartConfig

open class BaseNewsListRowViewCompositor<S : StartConfig>(
    binding: ViewRecyclerCommonBinding,
    var title: String? = null,
    var overrideCount: Boolean = true,
    var openNewsFragment: Boolean = false
) : NewsListViewCompositor<S>(binding) {

    override fun composeRecycler(params: S) {
        // Runs the parent setup first, so the news adapter is attached before layout and header
        // are added.
        super.composeRecycler(params)

        setLayoutManager(HorizontalLayoutManager())
        addDecoration(getDefaultDecoration())

        // A null title falls back to the shared news-and-folders string resource.
        val title = title ?: ctx.getString(R.string.news_and_folders_title)
        headerDelegate.addDefaultHeader(title, overrideCount)
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickNews ->
                {
                    {
                        // Passes the ids of all News rows in the adapter, skipping other item
                        // types, plus the clicked item's id, which is null when its value is
                        // unset.
                        NewsPagerActivity.startActivity(
                            action.context,
                            ArrayList(multiAdapter.getData().filterIsInstance<News>().map { it.id }),
                            action.news.value?.id,
                            false,
                            0
                        )
                    }
                }
            else -> super.getHandler(action)
        }
    }
}
