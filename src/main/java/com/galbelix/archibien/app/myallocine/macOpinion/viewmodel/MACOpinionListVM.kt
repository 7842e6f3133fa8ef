/*
 * Holds UI state for a user's review list with Movie and Series tabs, pages reviews through
 * MACOpinionListDataSource, and sends screen tags. Switching tabs updates selectedTab, pushes a
 * new query state into the segmented list's config, then tags the screen. tagScreen reads
 * selectedTab and isThisCurrentUser, so both should be set before it runs.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.viewmodel

import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.myallocine.macOpinion.activity.MACOpinionListPageTabs
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListDataSource
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macOpinion.state.MACOpinionListQueryState
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.SegmentedListState
import request.type.NodeType

open class MACOpinionListVM(queryWrapper: MACOpinionListQueryWrapper) : BasePagingListVM<Review, MACOpinionListQueryWrapper, MACOpinionListDataSource>(queryWrapper) {
    /**
     * Turns off ad insertion for this list.
     */
    override val insertAds = false

    var toolBarTitle: Int? = null
    var userId: String? = null
    /**
     * Chooses between the own-account and other-user tag labels in tagScreen. It defaults to the
     * own-account labels.
     */
    var isThisCurrentUser = true
    val selectedTab = mutableStateOf(MACOpinionListPageTabs.MOVIE)
    /**
     * Stays null until a segmented list is attached. While it is null, changeTab only updates the
     * tab and tags.
     */
    var segmentedListState = mutableStateOf<SegmentedListState<MACOpinionListQueryState>?>(null)

    /**
     * A new TaggingModule is made for every tag sent.
     */
    private fun tag(label: String) {
        TaggingModule().tag(BatchScreenTagger(label))
    }

    private fun tagGA4(label: String) {
        TaggingModule().tag(GA4Tagger(label))
    }

    companion object {
        /**
         * Covers both tabs at once: MOVIE, plus the Series tab's SERIES and SEASON.
         */
        val ENTITY_TYPES = listOf(NodeType.MOVIE, NodeType.SERIES, NodeType.SEASON)
    }


    open fun changeTab(newTab: MACOpinionListPageTabs) {
        selectedTab.value = newTab
        // The new state has entityType left null. buildQuery derives the types from the tab, so
        // SERIES gives SERIES and SEASON with 10 per page.
        segmentedListState.value?.config?.value = MACOpinionListQueryState().copy(
            userId = userId,
            baseQuery = newTab
        )
        tagScreen()
    }

    fun tagScreen() {
        when (selectedTab.value) {
            MACOpinionListPageTabs.MOVIE -> {
                if (isThisCurrentUser) {
                    tag("My_Reviews_Movies")
                } else {
                    tag("My_Other_Critics_Movie")
                }
                // Sends "account/reviews/movies". This label does not depend on isThisCurrentUser.
                tagGA4("account/reviews/%s".format("movies"))
            }
            MACOpinionListPageTabs.SERIES -> {
                if (isThisCurrentUser) {
                    tag("My_ReviewsTVSeries")
                } else {
                    tag("My_Other_Critics_TVSeries")
                }
                tagGA4("account/reviews/%s".format("series"))
            }
            else -> {}
        }
    }

    /**
     * Each query wrapper gets its own new data source.
     */
    override fun getDatasource(queryWrapper: MACOpinionListQueryWrapper): MACOpinionListDataSource {
        return MACOpinionListDataSource(queryWrapper)
    }
}
