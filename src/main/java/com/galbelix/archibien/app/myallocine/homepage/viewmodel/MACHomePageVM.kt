/*
 * Loads one user's profile and, once it arrives, starts every section of the profile home page
 * with that user's id. start registers onDataAvailable on the inherited data before handing a user
 * request to the base class, so the user delivered from that request reaches the observer. restart
 * sends a new request for a given id. The header, collection, opinion and suggested-followee
 * states share the inherited loadState. onCleared removes the observer, because observeForever is
 * bound to no lifecycle.
 */
package com.galbelix.archibien.app.myallocine.homepage.viewmodel

import androidx.compose.material.ModalBottomSheetState
import androidx.lifecycle.Observer
import com.galbelix.archibien.app.myallocine.common.viewmodel.MACRatingSheetVM
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.homepage.state.MACCollectionSectionState
import com.galbelix.archibien.app.myallocine.homepage.state.MACHeaderProfileState
import com.galbelix.archibien.app.myallocine.homepage.state.MACOpinionSectionState
import com.galbelix.archibien.app.myallocine.homepage.state.MACSuggestedFolloweesSectionState
import com.galbelix.archibien.app.myallocine.macCommunity.viewmodel.MACFriendsActionEmbedListVM
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel.MACSeenMovieVM
import com.galbelix.archibien.app.myallocine.mymovies.wanttosee.viewmodel.MACWantToSeeMovieVM
import com.galbelix.archibien.app.myallocine.myseries.viewmodel.MACSeenSeriesVM
import com.galbelix.archibien.app.myallocine.myseries.viewmodel.MACWantToSeeSeriesVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.config.SingleConfig

class MACHomePageVM : BaseAsyncUpdatableVM<User>() {
    val macRatingSheetVM = MACRatingSheetVM()
    val userState = MACHeaderProfileState(loadState)

    val macWantToSeeMovieVM = MACWantToSeeMovieVM()
    val macWantToSeeSeriesVM = MACWantToSeeSeriesVM()

    val macSeenMovieVM = MACSeenMovieVM()
    val macSeenSeriesVM = MACSeenSeriesVM()

    val macCollectionSectionState = MACCollectionSectionState(loadState)
    val macOpinionSectionState = MACOpinionSectionState(loadState)
    val macFriendsActionSectionVM = MACFriendsActionEmbedListVM()

    val macSuggestedFolloweesSectionState = MACSuggestedFolloweesSectionState(loadState)

    /**
     * Runs on each user emitted by data, so a later emission starts all sections again with the
     * new id.
     */
    private val onDataAvailable = Observer<User> { user ->
        userState.setData(user)
        macWantToSeeMovieVM.start(user.id)
        macWantToSeeSeriesVM.start(user.id)
        macSeenMovieVM.start(user.id)
        macSeenSeriesVM.start(user.id)
        macCollectionSectionState.launchStateRequests(user.id)
        macOpinionSectionState.launchStateRequests(user.id)
        macFriendsActionSectionVM.start(user.id, 5)
        macSuggestedFolloweesSectionState.launchStateRequests(user.id)
    }

    /**
     * Neither sheet state is set in this class; both stay null until a caller assigns them.
     */
    var bottomSheetState: BottomSheetState? = null
    var modalBottomSheetState: ModalBottomSheetState? = null

    override fun onCleared() {
        super.onCleared()
        data.removeObserver(onDataAvailable)
    }

    /**
     * Unlike start, this adds no observer and does not relink the rating sheet, so it relies on
     * the observer registered by an earlier start.
     */
    fun restart(userId: String) {
        super.restart(SingleConfig(Requester.macUser(UserQueryWrapper(userId))))
    }

    fun start(userId: String) {
        data.observeForever(onDataAvailable)
        // Gives the rating sheet a back-reference to this page view model.
        macRatingSheetVM.macHomePageVM = this
        super.start(SingleConfig(Requester.macUser(UserQueryWrapper(userId))))
    }
}
