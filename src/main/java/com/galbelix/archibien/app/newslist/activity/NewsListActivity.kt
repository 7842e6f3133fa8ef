/*
 * Screen that lists news for one graph id: the id travels in the launching intent's extras, is
 * read back in onCreate, and feeds a query wrapper paired with a full-list view compositor.
 * Callers build the intent through the companion so the extras match what onCreate reads.
 */
package com.galbelix.archibien.app.newslist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.view.NewsListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager

class NewsListActivity : SingleListActivity() {
    private lateinit var graphId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a graph id the activity finishes and returns before any view is registered,
        // leaving the lateinit graphId unset, so reading it later would throw.
        graphId = BundleManager().from(this).extractGraphId() ?: let {
            finish()
            return
        }
        setToolbarTitle(getString(R.string.news_and_folders_title))
        viewManager.addStartableView(
            NewsListFullViewCompositor(binding),
            NewsListQueryWrapper(graphId)
        )
    }

    companion object {

        fun getStartIntent(context: Context, graphId: String): Intent {
            val intent = Intent(context, NewsListActivity::class.java)
            BundleManager().attachGraphId(graphId).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            graphId: String
        ) = context.startActivity(getStartIntent(context, graphId))
    }
}
