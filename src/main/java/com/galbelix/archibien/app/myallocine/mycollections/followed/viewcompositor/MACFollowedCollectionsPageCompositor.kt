/*
 * Lays out the followed-collections page. When the view starts, it registers three things with the
 * view compositor manager: a single-request awareness tied to the page binding, the vertical list
 * compositor and a screen tagger. Whenever startables are updated, the list restarts with the
 * current params if the followed-collections cache has been flagged invalid. The tagger's screen
 * name depends on whether the queried user is the signed-in one.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.viewcompositor

import com.galbelix.archibien.app.myallocine.common.model.CollectionsList
import com.galbelix.archibien.app.myallocine.mycollections.followed.request.MACFollowedCollectionsListQueryWrapper
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.MetaInfo
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageMacFollowedCollectionsBinding

import io.reactivex.Single

class MACFollowedCollectionsPageCompositor(binding: PageMacFollowedCollectionsBinding) : BaseViewCompositor<PageMacFollowedCollectionsBinding, MACFollowedCollectionsListQueryWrapper>(binding) {

    override fun updateStartables() {
        super.updateStartables()

        if(ShouldRefreshRequestManager.isFollowedCollectionsInvalidated)
            // The lookup is null-safe: if no list compositor is registered yet, nothing restarts.
            viewCompoManager.getStartableView(MACFollowedCollectionsListVerticalViewCompositor::class)?.restart(params)
    }

    override fun createViewStartable(params: MACFollowedCollectionsListQueryWrapper) {
        super.createViewStartable(params)

        viewCompoManager.setupSingleAware(binding, config)

        viewCompoManager.addStartableView(
            MACFollowedCollectionsListVerticalViewCompositor(binding.collectionsList),
            params
        )

        val userId = params.finalQuery.variables().userId()
        val metaInfoTagger = MetaInfoTagger(ctx) {
            // For example, viewing one's own followings tags My_Collections_Following, while
            // another user's page tags My_Other_Collections_Following.
            val screenName = if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) "My_Collections_Following" else "My_Other_Collections_Following"

            tag(GATagger(screenName))
            tag(BatchScreenTagger(screenName))
        }
        // The tagger is fed a ready-made MetaInfo through Single.just rather than a request
        // result.
        viewCompoManager.addStartableView(metaInfoTagger, SingleConfig(Single.just(MetaInfo())))
    }

    /**
     * This is a getter, so each read builds a new SingleConfig around a fresh Requester call for
     * the current params.
     */
    val config: SingleConfig<CollectionsList>
        get() = SingleConfig(Requester.macFollowedCollectionsList(params))
}
