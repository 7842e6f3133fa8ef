/*
 * Drives the community screen for one user. start loads that user with a single request, and once
 * the user arrives the observer launches the section's paging lists keyed by the loaded user's id.
 * userId is lateinit and read in start, so it must be set before start is called. The observer is
 * registered forever in start and removed in onCleared. A tab change updates selectedTab and sends
 * tags matching the new tab.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Observer

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig

class MACCommunityVM : BaseAsyncUpdatableVM<User>() {

    lateinit var userId: String
    var isCurrentUser = true
    var toolbarTitle = applicationContext.getString(R.string.reviews_friends_title)
    val selectedTab = mutableStateOf(MACMyCommunityTab.ACTIVITY)
    val hasFollowSuggestedUser = mutableStateOf(false)
    /**
     * Shares this view model's loadState, so the section and the page report a single load state.
     */
    val macCommunitySectionState = MACCommunitySectionState(loadState)

    /**
     * Uses the id of the loaded user rather than userId, and runs on every new value of data,
     * rebuilding all four lists each time.
     */
    private val onDataAvailable = Observer<User> { data ->
        macCommunitySectionState.launchStateRequests(data.id)
    }

    private fun tag(tag: String) {
        TaggingModule().tag(BatchScreenTagger(tag))
    }

    private fun tagGA4(path: String) {
        TaggingModule().tag(GA4Tagger(path))
    }

    fun changeTab(newTab: MACMyCommunityTab) {
        selectedTab.value = newTab
        tagScreen()
    }

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    /**
     * The observer is attached before the request starts, so it receives the user this request
     * loads.
     */
    fun start() {
        data.observeForever(onDataAvailable)
        super.restart(
            SingleConfig(Requester.macUser(
                UserQueryWrapper(userId)
            )
            )
        )
    }

    /**
     * Sends two tags per tab. For followees and followers the screen name depends on
     * isCurrentUser, while the GA4 path does not. Any other tab sends nothing.
     */
    fun tagScreen() {
        when (selectedTab.value) {
            MACMyCommunityTab.ACTIVITY -> {
                tag("My_Friends_activity")
                tagGA4("account/friends_activity")
            }
            MACMyCommunityTab.FOLLOWEES -> {
                tag(if (isCurrentUser) "My_Friends_Following" else "My_Other_Following")
                tagGA4("account/followed")
            }
            MACMyCommunityTab.FOLLOWERS -> {
                tag(if (isCurrentUser) "My_Friends_Followers" else "My_Other_Followers")
                tagGA4("account/followers")
            }
            else -> {}
        }
    }
}
