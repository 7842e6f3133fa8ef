/*
 * Shows a long synopsis for one movie inside the coordinator layout. The movie id is read from the
 * launching intent's extras in onCreate, which also builds the synopsis compositor over the
 * binding. onPostCreate then starts that compositor with the same id. The companion object builds
 * the intent that puts the id there, so callers should launch through it.
 */
package com.galbelix.archibien.app.movie.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.view.SynopsisMoviePageViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewSynopsisLongBinding

class MoreInfoMovieActivity : CoordinatorActivity<ViewSynopsisLongBinding>() {

    /**
     * Stays null only when the intent carries no id, and then the activity finishes before any
     * view is set up.
     */
    var movieId: String? = null
    /**
     * Set in onCreate and started in onPostCreate, so the two callbacks must run in that order.
     */
    lateinit var synopsisPageView: SynopsisMoviePageViewCompositor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with (BundleManager().from(this)) {
            movieId = extractMovieId()

            // Finishing here stops the screen from opening with no movie, and the return skips the
            // content view and compositor setup.
            if (movieId == null) {
                finish()
                return
            }
        }

        setCoordinatorContentView(R.layout.view_synopsis_long)

        synopsisPageView = SynopsisMoviePageViewCompositor(binding)
        // The `!!` holds because the null case returned above.
        synopsisPageView.createViewStartable(GraphIdConfig(movieId!!))

        setToolbarTitle(getString(R.string.synopsis))
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Starting is done here, after onCreate has finished, using a new GraphIdConfig built from
        // the same movieId.
        synopsisPageView.start(GraphIdConfig(movieId!!))
    }

    companion object {

        /**
         * Writes the id through BundleManager so that extractMovieId in onCreate can read it back.
         */
        fun getStartIntent(context: Context, movieId: String): Intent {
            val intent = Intent(context, MoreInfoMovieActivity::class.java)
            BundleManager()
                    .attachMovieId(movieId)
                    .into(intent)

            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, movieId: String) {
            context.startActivity(getStartIntent(context, movieId))
        }

    }
}
