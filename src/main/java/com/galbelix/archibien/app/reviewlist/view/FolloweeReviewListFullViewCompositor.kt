/*
 * Builds the list of what the people the current user follows have done on one entity.
 * beforeComposeRecycler first asks whether followees have acted on the entity. It stores the
 * result in user, then lets the base class go on. composeRecycler wires the followee review
 * adapter and a vertical layout. It also adds a pageable view model for the followees' OPINION and
 * WANTTOSEE actions on startableParams.graphId, plus an empty adapter whose model carries user. A
 * ClickUser action opens the profile screen for the author or actor of the clicked item.
 */
package com.galbelix.archibien.app.reviewlist.view

import android.annotation.SuppressLint
import com.galbelix.archibien.app.myallocine.common.request.MACDoesFolloweesHaveActionOnThisEntityQueryWrapper
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.review.actions.ClickUser
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.reviewlist.adapter.FolloweeReviewAdapter
import com.galbelix.archibien.app.reviewlist.empty.FolloweeEmptyAdapter
import com.galbelix.archibien.app.reviewlist.empty.model.FolloweeReviewEmptyModel
import com.galbelix.archibien.app.reviewlist.viewmodel.FolloweeReviewPageableVM
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import request.type.UserSocialActionType

class FolloweeReviewListFullViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<EntityIdentifier>(binding) {

    /**
     * View type returned by addEmptyAdapter; null until composeRecycler runs, then used as the
     * target of the spacing decoration.
     */
    var emptyViewType: Int? = null

    var tagger: MetaInfoTagger? = null

    /**
     * Only ClickUser gets its own handler; the handler is returned as a lambda and runs later, and
     * every other action falls back to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickUser<*> ->
            {
                {
                    val value = action.user.value
                    // The clicked value can be a review or a followee action, and the profile id
                    // is read from a different field for each; any other type, or a missing author
                    // or user, yields null.
                    val id = when (value) {
                        is UserReview ->  value.author?.id
                        is FolloweesAction ->  value.user?.id
                        else -> null
                    }
                    MACProfileActivity.startActivity(activity, id)
                }
            }
        else -> super.getHandler(action)
    }

    /**
     * Result of the followee-action request; it stays null until that request succeeds and remains
     * null if it fails.
     */
    var user: User? = null

    @SuppressLint("CheckResult")
    override fun beforeComposeRecycler(params: EntityIdentifier) {
        // The list is composed only after this request succeeds, so user is set before
        // composeRecycler builds the empty model; on error the list is composed without a user.
        Requester.macDoesFolloweesHaveActionOnEntity(MACDoesFolloweesHaveActionOnThisEntityQueryWrapper(UserSharedPreferences.currentUser?.id ?: "", startableParams.graphId)
        ).subscribe({
            // Stored before calling the base so that the empty model built in composeRecycler sees
            // it.
            user = it
            super.beforeComposeRecycler(params)
        },{
            super.beforeComposeRecycler(params)
        })
    }


    override fun composeRecycler(params: EntityIdentifier) {
        addAdapter(FolloweeReviewAdapter(this))

        layoutManager = VerticalLayoutManager()

        // Query filters on the current user's id, which is null when nobody is signed in, on a
        // one-element list holding this entity's graphId, and on two action types.
        addRecyclerPageableVM(FolloweeReviewPageableVM::class,
                MACFolloweesActionListQueryWrapper(UserSharedPreferences.currentUser?.id,
                        null,
                        listOf(startableParams.graphId), listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE)))


        // The returned view type is kept so the decoration below can be limited to the empty view.
        emptyViewType = multiAdapter.addEmptyAdapter(
                FolloweeEmptyAdapter(this, params),
                FolloweeReviewEmptyModel(user) )

        // Offsets are converted from dp to the context's pixel density, and the decoration targets
        // only the empty view type.
        addDecoration(SpacingDecoration(ctx.getDpFromFloat(-10f),
                ctx.getDpFromFloat(0f),
                ctx.getDpFromFloat(-45f),
                true, emptyViewType!!))
    }

}
