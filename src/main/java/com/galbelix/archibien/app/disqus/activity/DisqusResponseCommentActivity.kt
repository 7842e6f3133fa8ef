/*
 * Opens a page for replying to one Disqus comment. The companion stores the comment id and a graph
 * id in the intent extras. onCreate reads both back, inflates page_respond_comment and prepares
 * the reply compositor with a DisqusWriteLeafCommentConfig. onPostCreate later starts that
 * compositor with its startableParams.
 */
package com.galbelix.archibien.app.disqus.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.disqus.view.DisqusRespondCommentViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.DisqusWriteLeafCommentConfig
import com.galbelix.archibien.databinding.PageRespondCommentBinding

import kotlin.jvm.JvmStatic

class DisqusResponseCommentActivity: CoordinatorActivity<PageRespondCommentBinding>() {

    lateinit var view: DisqusRespondCommentViewCompositor
    var disqusCommentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundleManager = BundleManager().from(this)
        // A missing comment id finishes the activity and returns early, leaving view unset.
        disqusCommentId = bundleManager.extractDisqusCommentId() ?: return finish()
        setCoordinatorContentView(R.layout.page_respond_comment)
        view = DisqusRespondCommentViewCompositor(binding)

        // The graph id is required as well: if the extras lack it, the !! throws
        // NullPointerException.
        view.createViewStartable(
            DisqusWriteLeafCommentConfig(disqusCommentId!!, bundleManager.extractGraphId()!!))

        setToolbarTitle(getString(R.string.respond))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starting happens here, after onCreate has built and prepared the compositor, and it uses
        // the compositor's own startableParams.
        view.start(view.startableParams)
    }

    companion object {

        /**
         * entityId is stored under the graph id key, which onCreate reads back with
         * extractGraphId.
         */
        fun getStartIntent(context: Context, commentId: String, entityId: String): Intent {
            val intent = Intent(context, DisqusResponseCommentActivity::class.java)
            BundleManager()
                .attachDisqusCommentId(commentId)
                .attachGraphId(entityId)
                .into(intent)
            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, commentId: String, entityId: String) {
            context.startActivity(getStartIntent(context, commentId, entityId))
        }
    }
}

/**
 * The key is private to this file, so only the two extensions below write and read it.
 */
private const val ARG_DISQUS_COMMENT_ID = "ARG_DISQUS_COMMENT_ID"

/**
 * apply returns the same BundleManager, so attach calls can chain before into(intent).
 */
private fun BundleManager.attachDisqusCommentId(id: String) = apply { bundle.putString(ARG_DISQUS_COMMENT_ID, id) }

private fun BundleManager.extractDisqusCommentId(): String? = bundle.getString(ARG_DISQUS_COMMENT_ID)
