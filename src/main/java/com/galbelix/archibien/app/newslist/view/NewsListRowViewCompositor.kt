/*
 * Adds paging and header-click navigation to the horizontal news row. A header click either opens
 * the home screen's news fragment or starts a news list activity for the row's parent id.
 */
package com.galbelix.archibien.app.newslist.view

import com.galbelix.archibien.app.home.activity.HomeActivity
import com.galbelix.archibien.app.newslist.activity.NewsListActivity
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.viewmodel.NewsPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class NewsListRowViewCompositor(
    binding: ViewRecyclerCommonBinding,
    title: String? = null,
    overrideCount: Boolean = true,
    openNewsFragment: Boolean = false
) : BaseNewsListRowViewCompositor<NewsListQueryWrapper>(binding, title, overrideCount, openNewsFragment) {

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> {
                {
                    val caca = this.activity

                    // The fragment route needs both the flag and a HomeActivity host; otherwise
                    // control falls through to the activity route.
                    if (openNewsFragment && caca is HomeActivity) {
                        caca.homeViewCompositor.openNewsFragment()
                    } else {
                        // With no parent id, for example a row built from filters only, the click
                        // does nothing.
                        val parentId = startableParams.finalQuery.variables().parentId()?.value
                        if (parentId != null) {
                            NewsListActivity.startActivity(action.context, parentId)
                        }
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun composeRecycler(params: NewsListQueryWrapper) {
        super.composeRecycler(params)
        // Paging is added after the parent has set up adapter, layout and header.
        addRecyclerPageableVM(NewsPageableVM::class, params)
    }
}
