/*
 * Builds the episode page by registering child views and view models on the view compositor
 * manager, each with its own request keyed by the page's graph id. It also registers tagging for
 * the screen. The "seen" toggle has a strict order of calls. The first onResume creates seenVM,
 * and every resume reloads it from the user's actions. A ClickEpisodeSeen action then sends an add
 * or delete mutation, flips the local flag and tags the event. A successful mutation rebinds the
 * seen view from seenVM's current value. Users who are not logged in are sent to login instead.
 */
package com.galbelix.archibien.app.episode.view

import android.util.Log

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.view.DisqusListSnipViewCompositor
import com.galbelix.archibien.app.episode.action.ClickEpisodeSeen
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.episode.request.EpisodeApolloQueryWrapper
import com.galbelix.archibien.app.episode.request.EpisodeMetaInfoQueryWrapper
import com.galbelix.archibien.app.episode.vm.EpisodePrologueVM
import com.galbelix.archibien.app.episode.vm.EpisodeSynopsisVM
import com.galbelix.archibien.app.episode.vm.MacEpisodeSeenVM
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.app.imagelist.view.ImageListRowViewCompositor
import com.galbelix.archibien.app.login.activity.LoginActivity
import com.galbelix.archibien.app.myallocine.common.model.ResponseUserSocialActionContainer
import com.galbelix.archibien.app.myallocine.common.request.MACAddSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.common.request.MACDeleteSeenItOperationWrapper
import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.newslist.view.NewsListRowViewCompositor
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxScreenTagger
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageEpisodeBinding
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.old.secure.callback.ITargetQueryCallback

import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category

import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * bannerBinding is kept apart from the page binding because the banner compositor is built on it
 * in createViewStartable.
 */
class EpisodePageViewCompositor(val bannerBinding: ViewBannerAdCommonBinding, binding: PageEpisodeBinding) : BaseViewCompositor<PageEpisodeBinding, GraphIdConfig>(binding) {

    var seenItCallback: ITargetQueryCallback? = null
    /**
     * Null until the first onResume; the click handler and macMutationObserver both rely on it
     * having been set by then.
     */
    var seenVM: MacEpisodeSeenVM? = null

    /**
     * A getter, so each read builds a new SingleConfig and calls Requester.episode again with the
     * current params.graphId.
     */
    val episodeConfig: SingleConfig<Episode> get() = SingleConfig(Requester.episode(EpisodeApolloQueryWrapper(params.graphId)))

    /**
     * Only ClickEpisodeSeen gets a handler here; the returned lambda runs at click time, so the
     * login and seen state are read then.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickEpisodeSeen) {
            return {
                if (MACLoginManager.isLoggedIn()) {
                    // A null VM or value leaves bam null, which is then treated as not seen.
                    val bam = seenVM?.data?.value as Bam?
                    if (bam?.isSeen == true) {
                        // Seen means the delete mutation, otherwise add; both report to
                        // macMutationObserver.
                        Requester.macDeleteSeenIt(MACDeleteSeenItOperationWrapper(listOf(params.graphId))).subscribe(macMutationObserver)
                    } else Requester.macAddSeenIt(MACAddSeenItOperationWrapper(listOf(params.graphId))).subscribe(macMutationObserver)
                    // The flag is flipped before the mutation answers, so the tag below describes
                    // the new state; for example, true becomes false and the label is
                    // My_Episode_Seen_Cancel.
                    if (bam != null) bam.isSeen = !bam.isSeen!!
                    // The error consumer is empty, so a failed meta info fetch just skips the tag.
                    MetaInfoRequester.metaInfo(params).subscribe(Consumer {
                        it.taggingInfo.ga?.let {
                            TagManager.ga().event(Category.CRM, "Ratings").label((if (bam?.isSeen == true) "My_Episode_Seen" else "My_Episode_Seen_Cancel").format(it.entityName)).customDimens(it.customDims).tag()
                        }
                    }, Consumer {
                    })
                } else {
                    // Not logged in: no mutation is sent; login opens with the action's context.
                    LoginActivity.startActivity(action.context)
                }
            }
        } else super.getHandler(action)
    }

    /**
     * With no current user id this yields a default Bam without any request; otherwise it queries
     * that user's actions for this graph id.
     */
    val macConfig: Single<Bam>
        get() = UserSharedPreferences.currentUser?.id?.let { Requester.macUserActionsList(MACUserActionsListQueryWrapper(it, params.graphId)) } ?: Single.just(Bam())

    /**
     * Only success is handled here: it rebinds the seen view with the VM's current value, which
     * already holds the flipped flag.
     */
    private val macMutationObserver = object : BaseObserver<ResponseUserSocialActionContainer>() {
        override fun onSuccess(t: ResponseUserSocialActionContainer) {
            seenVM!!.updateBinding(seenVM?.data?.value!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // Created once with the binding.seen view; later resumes reuse the same VM.
        if (seenVM == null) {
            seenVM = viewCompoManager.addStartableVM(MacEpisodeSeenVM::class, binding.seen!!, SingleConfig(macConfig)) as MacEpisodeSeenVM
        }
        // Restarted on every resume with a fresh macConfig, so the seen state reloads whenever the
        // page comes back.
        seenVM!!.start(SingleConfig(macConfig))
    }

    override fun createViewStartable(params: GraphIdConfig) {
        super.createViewStartable(params)
        viewCompoManager.setupSingleAware(binding, episodeConfig)

        viewCompoManager.addStartableView(ImageListRowViewCompositor(binding.viewImageList), ImageListQueryWrapper(this.params.graphId))
        viewCompoManager.addStartableView(EpisodePageBannerAdViewCompositor(bannerBinding), episodeConfig)
        viewCompoManager.addStartableView(NewsListRowViewCompositor(binding.viewNewsList), NewsListQueryWrapper(this.params.graphId))
        viewCompoManager.addStartableView(DisqusListSnipViewCompositor(binding.comments), DisqusListParams(this.params.graphId))
        viewCompoManager.addStartableVM(EpisodePrologueVM::class, binding.viewFichePrologue, episodeConfig)
        viewCompoManager.addStartableVM(EpisodeSynopsisVM::class, binding.viewFicheSynopsis, episodeConfig)

        // Tags the screen as "Episode" through GA, Batch and Krux taggers, fed by the episode meta
        // info request.
        viewCompoManager.addStartableView(MetaInfoTagger(ctx) {
            tag(GATagger("Episode"))
            tag(BatchScreenTagger("Episode"))
            tag(KruxScreenTagger("Episode"))
        }, SingleConfig(MetaInfoRequester.episodeMetaInfo(EpisodeMetaInfoQueryWrapper(params.graphId))))

        // This subscription only logs the episode id, and because it reads episodeConfig again it
        // makes its own Requester.episode call.
        episodeConfig.single.subscribe(object : BaseObserver<Episode>() {
            override fun onSuccess(t: Episode) {
                Log.d("DEBUG EPISODE ID", t.id)
            }
        })
    }
}
