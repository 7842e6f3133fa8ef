/*
 * Loads the signed-in user's social data for one production (own rating, review, want-to-see flag,
 * friends' average and ratings) through a friends request, and mirrors it into Compose state that
 * the UI reads and edits locally. start must run first: it stores the production, registers
 * forever-observers on data and on LiveData derived from it, then starts the request only when
 * logged in with a current user id. An action tapped while logged out is kept as pendingAction and
 * replayed from onDataAvailable once fresh data arrives. onCleared removes the observers start
 * added.
 */
package com.galbelix.archibien.app.bam.viewmodel

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.galbelix.archibien.R
import com.galbelix.archibien.app.bam.action.ClickLoginWithPendingAction
import com.galbelix.archibien.app.bam.action.ClickRatingReview
import com.galbelix.archibien.app.bam.action.ClickShowModerationToast
import com.galbelix.archibien.app.bam.action.ClickWantToSee
import com.galbelix.archibien.app.bam.common.WantToSeeMutationInterface
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickAddToCollectionAction
import com.galbelix.archibien.app.myallocine.collection.viewmodel.ProductionAddToCollectionVM
import com.galbelix.archibien.app.myallocine.common.request.MACBamFriendsQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACMyCollectionsListPagingVM
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.review.viewmodel.ReviewRatingSheetContentVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.showLoginBottomSheet
import com.galbelix.archibien.base.extensions.toast
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.composable.ShowAlertDialogAction
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.state.AlertDialogState

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

open class BamVM : BaseAsyncUpdatableVM<User>(), WantToSeeMutationInterface {

    /**
     * Mutates the bam object held inside the current data value in place, then pushes a new
     * ClickWantToSee wrapping it; if data or bam is null the wrapper carries null, which the
     * ClickWantToSee handler ignores.
     */
    override fun onWantToSeeChanged(wantToSee: Boolean) {
        wantToSeeToggleState.value = wantToSee
        val bam = data.value?.social?.bamFromActions
        bam?.wantToSee = wantToSee
        wantToSeeActionMutable.value = ClickWantToSee(MutableLiveData(bam))
    }

    var production: MutableState<Production?> = mutableStateOf(null)
    val productionAddToCollectionVM = ProductionAddToCollectionVM()
    val userRatingReviewVM = ReviewRatingSheetContentVM().apply {
        // Runs when the rating sheet reports a sent rating or review: local state is updated
        // first, then the outside callbacks, then the sheet is closed and the share reminder shown
        // or hidden.
        onUserRatingReviewUpdated = { rating, review, isReviewInModeration, displayReminder ->
            macUserLocalRating.value = rating
            macUserLocalReview.value = review
            onUserRatingUpdatedCallback(rating)
            if (!review.isNullOrEmpty() && !isReviewInModeration) {
                macUserLocalIsReviewInModeration.value = true
            }
            onRatingReviewSentCallBack(rating, review)
            closeBottomSheet?.invoke()
            shareReminderSnackbarVisibility.value = displayReminder
        }
    }
    var launchReviewListActivity: ((Context, ReviewType) -> Unit)? = null
    /**
     * Invoked by the rating sheet callback; while null, sending a rating leaves the sheet open.
     */
    var closeBottomSheet: (() -> Unit)? = null

    /**
     * Same guards as start plus a known production id; when any guard fails it silently does
     * nothing, unlike start, and it does not register observers again.
     */
    fun restart() {
        val user = UserSharedPreferences.currentUser?.id
        val productionId = production.value?.id
        if (MACLoginManager.isLoggedIn() && user != null && productionId != null) {
            val friendsRequester =
                Requester.macBamFriends(MACBamFriendsQueryWrapper(user, productionId))
            super.restart(SingleConfig(friendsRequester))
        }
    }

    fun start(production: Production) {
        this.production.value = production
        userRatingReviewVM.production = production

        val user = UserSharedPreferences.currentUser?.id

        // These observers are not bound to a lifecycle, so they stay active until onCleared
        // removes them; they also keep the mapped LiveData below computing.
        data.observeForever(onDataAvailable)
        macUserRating.observeForever(localRatingObserver)
        macUserReview.observeForever(localReviewObserver)
        macUserReviewHasPassedModeration.observeForever(localModerationStatusObserver)

        if (MACLoginManager.isLoggedIn() && user != null) {
            val friendsRequester =
                Requester.macBamFriends(MACBamFriendsQueryWrapper(user, production.id))
            super.start(SingleConfig(friendsRequester))
        } else {
            // Without a login no request runs, so data stays empty and the mapped LiveData never
            // emit; the load state is still set so the screen leaves its loading state.
            loadState.value = LoadState.DATA_AVAILABLE
        }
    }

    /**
     * Set by the ClickLoginWithPendingAction handler and consumed at most once by
     * emitPendingAction.
     */
    private var pendingAction: ClickLoginWithPendingAction? = null

    private fun emitPendingAction() {
        // Returns without clearing pendingAction, so it survives until a later data emission
        // arrives while logged in.
        if (!MACLoginManager.isLoggedIn()) return

        val bam = data.value?.social?.bamFromActions
        // TOGGLE depends on the fetched rating: with bam.rating 3.5f and the moderation value true
        // it shows the toast, with 3.5f and false or null it opens the rating sheet, and with null
        // or 0f it toggles want-to-see. A missing local rating is sent as 0f.
        val newAction = when (pendingAction?.pendingActionType) {
            BAMPendingActionType.RATING -> ClickRatingReview(
                production.value,
                macUserLocalRating.value ?: 0f,
                macUserLocalReview.value
            )
            BAMPendingActionType.TOGGLE -> {
                if (bam?.rating != null && bam.rating != 0f) {
                    if (macUserReviewHasPassedModeration.value == true) {
                        ClickShowModerationToast()
                    } else {
                        ClickRatingReview(
                            production.value,
                            macUserLocalRating.value ?: 0f,
                            macUserLocalReview.value
                        )
                    }
                } else {
                    ClickWantToSee(MutableLiveData(bam))
                }
            }
            BAMPendingActionType.COLLEC -> ClickAddToCollectionAction()
            else -> null
        }

        // Carries the context of the tapped action over to the replayed one, but only when it is
        // non-null.
        pendingAction?.also {
            if (it.context != null) {
                newAction?.context = it.context
            }
        }
        newAction?.let {
            viewModelScope.launch {
                // Launched in viewModelScope, so the delayed emission is cancelled if the view
                // model is cleared within the 500 ms.
                delay(500)
                emitAction(it)
            }
        }
        // Cleared even when no action was built, so an unknown type is dropped rather than
        // retried.
        pendingAction = null
    }

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickLoginWithPendingAction -> {
                {
                    // Storing before opening the login sheet lets the data that arrives after
                    // login trigger the replay.
                    pendingAction = action
                    action.context.showLoginBottomSheet()
                }
            }

            is ClickWantToSee -> {
                {
                    // Nothing happens until both the fetched bam and the production are present.
                    val bam = action.bam.value
                    val production = production.value
                    if (bam != null && production != null) {
                        this.updateWantToSee(bam, production)
                    }
                }
            }

            is ShowAlertDialogAction -> {
                { reviewModerationDialogState.getHandler(action)?.invoke() }
            }

            is ClickShowModerationToast -> {
                { toast(R.string.mac_review_moderation_must_be_checked_message) }
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Fires on each data emission: syncs the toggle, notifies the owner, replays any pending
     * action, then gives the collection VM the current production and a fresh paging VM for this
     * user id.
     */
    private val onDataAvailable = Observer<User> {
        val bam = it.social?.bamFromActions
        wantToSeeToggleState.value = bam?.wantToSee() ?: false
        onBamDataAvailableCallBack(it)
        emitPendingAction()

        productionAddToCollectionVM.apply {
            this.production.value = this@BamVM.production.value
            userCollectionListPagingVM.value =
                MACMyCollectionsListPagingVM(MACPersonalCollectionsListQueryWrapper(userId = it.id))
        }
    }

    var onBamDataAvailableCallBack: (User) -> Unit = {}

    var onUserRatingUpdatedCallback: (Float) -> Unit = { _ -> }

    /**
     * Mapped LiveData compute only while observed; start keeps the rating, review and moderation
     * maps observed forever.
     */
    val macUserRating: LiveData<Float?> = data.map { it.social?.bamFromActions?.rating }
    val macUserReview: LiveData<String?> = data.map { it.social?.bamFromActions?.review }
    val macUserReviewHasPassedModeration: LiveData<Boolean?> =
        data.map { it.social?.bamFromActions?.hasReviewPassedModeration() }

    val reviewModerationDialogState = AlertDialogState()
    val macFriendsAverageRating: LiveData<Float?> = data.map { it.social?.followeesAverageRating }
    val macFriendsReviews: LiveData<List<FolloweesAction>?> =
        data.map { it.social?.followeesRatings?.dataList }
    val wantToSeeActionMutable: MutableLiveData<ClickWantToSee> =
        data.map { ClickWantToSee(MutableLiveData(it.social?.bamFromActions)) } as MutableLiveData<ClickWantToSee>
    var onRatingReviewSentCallBack: (Float, String?) -> Unit = { _, _ -> }

    val shareReminderSnackbarVisibility = mutableStateOf(false)

    // region attributes

    val macUserLocalRating = mutableStateOf<Float?>(0f)
    /**
     * A null server rating clears the local rating, while the callback receives 0f instead.
     */
    private val localRatingObserver = Observer<Float?> {
        macUserLocalRating.value = it
        onUserRatingUpdatedCallback(it ?: 0f)
    }

    val macUserLocalReview = mutableStateOf<String?>(null)
    private val localReviewObserver = Observer<String?> {
        macUserLocalReview.value = it
    }

    val macUserLocalIsReviewInModeration = mutableStateOf(false)
    private val localModerationStatusObserver = Observer<Boolean?> {
        // True only when the mapped value is exactly false; null gives false.
        macUserLocalIsReviewInModeration.value = it != null && !it
    }
    // endregion attributes

    // region want to see

    val wantToSeeToggleState = mutableStateOf(false)

    // endregion want to see

    override fun onCleared() {
        super.onCleared()
        // Each removal matches one observeForever call in start, using the same observer
        // instances.
        data.removeObserver(onDataAvailable)
        macUserRating.removeObserver(localRatingObserver)
        macUserReview.removeObserver(localReviewObserver)
        macUserReviewHasPassedModeration.removeObserver(localModerationStatusObserver)
    }
}
