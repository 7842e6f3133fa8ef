/*
 * Shows an episode page identified by an episode id or a legacy id carried in the intent, and
 * finishes at once if neither is present. onCreate builds the identifier and the page compositor
 * and requests the episode to set the toolbar title. onPostCreate then starts the compositor with
 * the same graph id. The share item requests the episode again and hands it to ShareManager, a
 * deeplink code is stored in the intent as an episode legacy id, and the companion builds start
 * intents for either id kind.
 */
package com.galbelix.archibien.app.episode.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episode.request.EpisodeApolloQueryWrapper
import com.galbelix.archibien.app.episode.view.EpisodePageViewCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.deeplink.DestinationInfo
import com.galbelix.archibien.base.extensions.inflateAndColorize
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PageEpisodeBinding
import com.galbelix.androidsdk.utils.MetaModel
import io.reactivex.disposables.Disposable

class EpisodeActivity : CoordinatorActivity<PageEpisodeBinding>() {
    /**
     * Assigned only after onCreate has found at least one id; onPostCreate and the share item read
     * its graphId.
     */
    lateinit var episodeIdentifier: EntityIdentifier
    lateinit var episodePageView: EpisodePageViewCompositor
    /**
     * Holds the toolbar-title request so onStop can dispose it.
     */
    var subscription: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both ids are optional; either one alone is enough to identify the episode.
        val (episodeId, legacyId) = BundleManager().from(this).run { Pair(extractEpisodeId(), extractLegacyId()) }
        // finish() returns Unit, so this exits before any lateinit field or request is set up.
        if (episodeId == null && legacyId == null) return finish()

        episodeIdentifier = EntityIdentifier(episodeId, legacyId)
        setCoordinatorContentView(R.layout.page_episode)
        // Built after the content view is set, from the banner and page bindings; it is started
        // later in onPostCreate.
        episodePageView = EpisodePageViewCompositor(activityBinding.banner, binding).also { it.createViewStartable(GraphIdConfig(episodeIdentifier.graphId)) }

        // toolbar title
        subscription = Requester.episode(EpisodeApolloQueryWrapper(episodeIdentifier.graphId))
                .subscribe({ episode ->
                    episode.title?.let { setToolbarTitle(it) }
                }, {})
    }

    override fun onCreateOptionsMenu(menu: Menu?) = menuInflater.inflateAndColorize(R.menu.menu_share, menu).run { true }

    /**
     * The superclass gets the first chance at every item; only the share item is handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (super.onOptionsItemSelected(item)) {
            true
        } else when (item.itemId == R.id.action_share) {
            true -> {
                // Each share click makes a new episode request; request errors are dropped by the
                // empty handler.
                Requester.episode(EpisodeApolloQueryWrapper(episodeIdentifier.graphId))
                        .subscribe({ episode ->
                            ShareManager.onShareClick(this, episode)
                        }, {})
                true
            }
            else -> false
        }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starts the compositor with a new GraphIdConfig for the same graph id used at creation.
        episodePageView.start(GraphIdConfig(episodeIdentifier.graphId))
    }

    override fun handleDeeplink(destinationInfo: DestinationInfo) {
        super.handleDeeplink(destinationInfo)
        // A deeplink code is read in onCreate as the episode legacy id.
        destinationInfo.code()?.let {
            // The code is tagged with the episode model type; nothing is written when the deeplink
            // has no code.
            BundleManager().attachLegacyId(LegacyIdentifier(it, MetaModel.MODEL_TYPE.episode)).into(intent)
        }
    }

    override fun onStop() {
        super.onStop()
        // The ?. covers an onCreate that returned before the title request was made.
        subscription?.dispose()
    }

    override fun stickyBannerAnchor(stickyBanner: Boolean) = if (stickyBanner) R.id.view_fiche_synopsis else R.id.view_fiche_prologue

    companion object {
        @JvmStatic
        fun startActivity(context: Context, episodeId: String) = context.startActivity(getStartIntent(context, episodeId))

        @JvmStatic
        fun startActivity(context: Context, episodeLegacyId: LegacyIdentifier) = context.startActivity(getStartIntent(context, episodeLegacyId))

        /**
         * Both builders target this activity and differ only in which id BundleManager attaches;
         * onCreate accepts either.
         */
        fun getStartIntent(context: Context, episodeId: String) = Intent(context, EpisodeActivity::class.java).also { BundleManager().attachEpisodeId(episodeId).into(it) }!!

        fun getStartIntent(context: Context, episodeLegacyId: LegacyIdentifier) = Intent(context, EpisodeActivity::class.java).also { BundleManager().attachLegacyId(episodeLegacyId).into(it) }!!
    }
}
