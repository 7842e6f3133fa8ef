package com.galbelix.archibien.app.videolist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.view.VideoListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager

class VideoListActivity : SingleListActivity() {

    /**
     * Assigned only when a graph id is present. Otherwise onCreate returns before anything reads
     * it.
     */
    private lateinit var entityId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graphId = BundleManager().from(this).extractGraphId()
        // Has no value when the intent was built without an ad unit, because getStartIntent
        // attaches it only when non-null.
        val adUnit = BundleManager().from(this).extractAdUnit()
        // Try to get the entity id param from the intent and check in order if it exists
        graphId?.also {
            entityId = it
        } ?: run {
            // The return matters. Without it, the read of entityId below would throw on the
            // uninitialized lateinit.
            finish()
            return
        }

        val compositor = VideoListFullViewCompositor(binding, dfpVideoAdUnit = adUnit)
        viewManager.addStartableView(compositor, VideoListQueryWrapper(entityId))

        setToolbarTitle(getString(R.string.videos_title))
    }
    // //////////////////////////////////////////////////////
    // Static instance Activity
    // //////////////////////////////////////////////////////

    companion object {
        /**
         * Simple way to open this activity by passing directly the required parameters
         */
        @JvmStatic
        fun startActivity(context: Context, entityId: String) {
            context.startActivity(
                getStartIntent(
                    context,
                    entityId
                )
            )
        }

        /**
         * Same as the overload above, plus an ad unit passed on to the compositor.
         */
        @JvmStatic
        fun startActivity(context: Context, entityId: String, adUnit: Int) {
            context.startActivity(
                getStartIntent(
                    context,
                    entityId, adUnit
                )
            )
        }

        /**
         * Builds the intent that starts this activity, with the entity id and the optional ad unit attached
         */
        fun getStartIntent(context: Context, entityId: String, adUnit: Int? = null): Intent {
            return Intent(context, VideoListActivity::class.java).apply {
                BundleManager()
                    .attachGraphId(entityId)
                    .run {
                        // With a null adUnit, the builder itself (this) is returned, so into()
                        // still attaches the graph id.
                        adUnit?.let {
                            attachAdUnit(it)
                        } ?: this
                    }
                    .into(this)
            }
        }
    }
}
