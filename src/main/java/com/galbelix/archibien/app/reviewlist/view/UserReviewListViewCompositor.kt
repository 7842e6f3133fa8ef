/*
 * Builds a paged recycler of user reviews for one entity and turns clicks on a user into profile
 * navigation. composeRecycler registers a UserReviewPageableVM queried by the entity's graphId. It
 * then adds a UserReviewAdapter that receives this compositor and entityName, and keeps the view
 * type that adapter is given. That view type lets the spacing decoration touch only review rows.
 * getHandler handles ClickUser actions itself and hands every other action to the base class.
 */
package com.galbelix.archibien.app.reviewlist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.myallocine.macCommunity.model.FolloweesAction
import com.galbelix.archibien.app.myallocine.macProfile.activity.MACProfileActivity
import com.galbelix.archibien.app.review.actions.ClickUser
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.reviewlist.adapter.UserReviewAdapter
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.viewmodel.UserReviewPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

/**
 * User Review List View Compositor
 */
open class UserReviewListViewCompositor(
    binding: ViewRecyclerCommonBinding,
    val entityName: String?
) : Herve<EntityIdentifier>(binding) {

    /**
     * Stays -1 until composeRecycler stores the view type returned by addAdapter, which happens
     * before the decoration reads it.
     */
    var userReviewViewType: Int = -1

    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickUser<*>) {
            {
                // The clicked item may be a UserReview (author id) or a FolloweesAction (user id).
                // Any other type, or a missing author or user, gives a null id, which is still
                // passed to startActivity.
                action.user.value.let { actionableData ->
                    val authorId =
                        when (actionableData) {
                            is UserReview -> actionableData.author?.id
                            is FolloweesAction -> actionableData.user?.id
                            else -> null
                        }

                    MACProfileActivity.startActivity(activity, userId = authorId)
                }
            }
        } else {
            super.getHandler(action)
        }
    }

    @CallSuper
    override fun composeRecycler(params: EntityIdentifier) {
        addRecyclerPageableVM(
            modelClass = UserReviewPageableVM::class,
            params = UserReviewListQueryWrapper(params.graphId)
        )

        userReviewViewType =
            addAdapter(UserReviewAdapter(this@UserReviewListViewCompositor, entityName))

        // Only rows of userReviewViewType get this spacing. The negative horizontal and bottom
        // values pull those rows into each other rather than apart.
        addDecoration(
            SpacingDecoration(
                horizontalSpacingValue = ctx.getDpFromFloat(-10f),
                topSpacingValue = ctx.getDpFromFloat(0f),
                bottomSpacingValue = ctx.getDpFromFloat(-45f), // negative height makes items overlap
                isIncludingEdge = true,
                viewTypes = intArrayOf(userReviewViewType)
            )
        )
    }
}
