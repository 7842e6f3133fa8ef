/*
 * Opens a single list of series trailers with a fixed query, toolbar title and screen tag, and its
 * companion lets any Context start it.
 */
package com.galbelix.archibien.app.videolist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.app.videolist.view.VideoListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger

class SeriesTrailersListActivity : SingleListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the full-view compositor, built on the activity binding with the
        // "hp_series_trailers" key, together with the fixed series trailers query; no intent
        // extras are read, so every launch shows the same list.
        viewManager.addStartableView(
            VideoListFullViewCompositor(binding, "hp_series_trailers"),
            VideoListQueryWrapper.seriesTrailers()
        )

        setToolbarTitle(getString(R.string.general_trailers_title))
        TaggingModule().tag(BatchScreenTagger("TVSeries_Videos"))
    }

    // //////////////////////////////////////////////////////
    // Static instance Activity
    // //////////////////////////////////////////////////////

    companion object {
        /**
         * Simple way to open this activity by passing directly the required parameters
         */
        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(
                getStartIntent(
                    context
                )
            )
        }

        /**
         * Builds the intent that starts this activity
         */
        fun getStartIntent(context: Context): Intent {
            // No extras are attached, because onCreate reads none.
            return Intent(context, SeriesTrailersListActivity::class.java)
        }
    }
}
