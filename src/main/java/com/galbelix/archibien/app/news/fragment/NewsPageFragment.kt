/*
 * Shows one news page and adds a share action to the menu. The news id is read from the arguments
 * in onCreate and turned into the GraphIdConfig that getParams returns. The visibility hint
 * recorded before view creation is handed to NewsPageViewCompositor.
 */
package com.galbelix.archibien.app.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.app.news.request.NewsQueryWrapper
import com.galbelix.archibien.app.news.view.NewsPageViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PageNewsBinding

class NewsPageFragment : BaseViewFragment<NewsPageViewCompositor, GraphIdConfig>() {

    var newsId: String? = null

    companion object {
        /**
         * Builds the arguments bundle that onCreate later reads the news id back from.
         */
        fun getArguments(item: String): Bundle = BundleManager().apply {
            attachNewsId((item))
        }.bundle
    }

    var visibleToUser = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        newsId = BundleManager().from(this).extractNewsId()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The base class gets the first chance at the item, and only items it leaves unhandled
        // reach the share check.
        if (super.onOptionsItemSelected(item)) {
            return true
        } else if (item.itemId == R.id.action_share) {
            // Loads the news item by graph id and shares it only if the fragment is still attached
            // when the reply arrives; errors are dropped.
            Requester.newsApollo(NewsQueryWrapper(startableParams.graphId)).subscribe({
                if (isAdded) ShareManager.onShareClick(context, it)
            }, {})
            return true
        }
        return false
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibleToUser = isVisibleToUser
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NewsPageViewCompositor {
        val binding = PageNewsBinding.inflate(inflater, container, false)
        return NewsPageViewCompositor(binding, lifecycle, visibleToUser)
    }

    override fun getParams(): GraphIdConfig =
        newsId?.let { GraphIdConfig(it) } ?: GraphIdConfig("")

}
