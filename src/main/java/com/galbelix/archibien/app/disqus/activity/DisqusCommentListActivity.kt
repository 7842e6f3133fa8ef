/*
 * Shows the full comment list for one graph id inside a SingleListActivity. The companion stores
 * the graph id in the intent extras through BundleManager. onCreate reads it back, sets the
 * toolbar title and hands a list compositor with DisqusListParams to viewManager.
 */
package com.galbelix.archibien.app.disqus.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.view.DisqusListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager

import kotlin.jvm.JvmStatic

class DisqusCommentListActivity : SingleListActivity() {

    private lateinit var graphId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no graph id in the extras, the activity finishes and onCreate returns before the
        // title or any view is set up.
        graphId = BundleManager().from(this).extractGraphId() ?: return finish()

        val string = getString(R.string.comments)
        setToolbarTitle(string)

        val view = DisqusListFullViewCompositor(binding)
        viewManager.addStartableView(view, DisqusListParams(graphId))
    }

    companion object {
        /**
         * The graph id goes into the extras here so that onCreate can read it back with
         * extractGraphId.
         */
        fun getStartIntent(context: Context, graphId: String): Intent {
            val intent = Intent(context, DisqusCommentListActivity::class.java)
            BundleManager().attachGraphId(graphId).into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, graphId: String) {
            context.startActivity(getStartIntent(context, graphId))
        }
    }
}
