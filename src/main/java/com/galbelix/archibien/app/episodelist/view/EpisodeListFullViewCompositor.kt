/*
 * Shows a season's header rows followed by its episodes, each fed by its own pageable VM over the
 * same GraphIdConfig, with separators, screen tagging and a banner ad. The two seen callbacks
 * cross-wire the adapters: the header adapter writes seasonSeen, which the episode adapter
 * observes, and the episode adapter writes episodeSeen, which the header adapter observes. A login
 * click by an anonymous user sets a shared invalidation flag, and onResume checks that flag to
 * rebuild the list.
 */
package com.galbelix.archibien.app.episodelist.view

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.episodelist.adapter.EpisodeGuideAdapter
import com.galbelix.archibien.app.episodelist.adapter.EpisodeGuideSeasonHeaderAdapter
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodeGuideListVM
import com.galbelix.archibien.app.episodelist.viewmodel.EpisodeGuideSeasonHeaderListVM
import com.galbelix.archibien.app.login.activity.LoginActivity
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.adapter.AdsBannerAdapter
import com.galbelix.archibien.base.ads.AdsManager.mapToBannerAdConfig
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.list.viewmodel.DataFeedVM
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.LineSeparatorDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class EpisodeListFullViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<GraphIdConfig>(binding) {

    /**
     * These lambdas refer to seasonSeen and episodeSeen, declared below, but they only run after
     * construction, so both LiveData exist by then.
     */
    val seenSeasonCallback: (seen: Boolean) -> Unit = { seenChange -> seasonSeen.value = seenChange }
    val seenEpisodeCallback: (seen: Boolean) -> Unit = { seenChange -> episodeSeen.value = seenChange }

    /**
     * Each LiveData is written by one adapter's callback and handed to the other adapter to
     * observe.
     */
    val seasonSeen = MutableLiveData<Boolean>()
    val episodeSeen = MutableLiveData<Boolean>()

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            // Anonymous users go to login; the list is marked stale so it reloads on resume
            is ClickButton -> ({
                if (!MACLoginManager.isLoggedIn()) {
                    ShouldRefreshRequestManager.isSeenSeriesListInvalidated = true
                    LoginActivity.startActivity(action.context)
                }
            })
            else -> super.getHandler(action)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag lives in a shared object, so a login started from any screen that sets it also
        // makes this list rebuild.
        if (ShouldRefreshRequestManager.isSeenSeriesListInvalidated) {
            // Restarting with the current params reloads the same season.
            restart(params)
        }
    }

    /**
     * The header VM and adapter pair is registered before the episode pair, and both get the same
     * params.
     */
    override fun composeRecycler(params: GraphIdConfig) {
        addRecyclerPageableVM(EpisodeGuideSeasonHeaderListVM::class, params)
        addAdapter(EpisodeGuideSeasonHeaderAdapter(this, this, seenSeasonCallback, episodeSeen))

        addRecyclerPageableVM(EpisodeGuideListVM::class, params)
        addAdapter(EpisodeGuideAdapter(this, this, seenEpisodeCallback, seasonSeen))

        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        addDecoration(LineSeparatorDecoration(R.color.grey_d5, R.dimen.spacing_medium, R.dimen.half_smallest))

        // The same metaInfo serves both the screen tagger and the banner ad configuration.
        val metaInfo = MetaInfoRequester.metaInfo(params)
        viewCompoManager.addStartableView(MetaInfoTagger(ctx) {
            tag(GATagger("Season_Episodes"))
            tag(BatchScreenTagger("Season_Episodes"))
        }, SingleConfig(metaInfo))

        setAdsBannerAdapter(AdsBannerAdapter(), metaInfo.mapToBannerAdConfig(ctx, true))
    }


    override fun restartFeeds(params: GraphIdConfig) {
        // Feeds take the compositor's current params
        multiPageable.feeds.forEach { (it as DataFeedVM<GraphIdConfig, *, *>).params = this.params }
    }

    override fun restart(params: GraphIdConfig) {
        // Clearing first drops the header and episode adapters that composeRecycler added before
        // the base restart runs.
        multiAdapter.clear()

        super.restart(params)
    }
}
