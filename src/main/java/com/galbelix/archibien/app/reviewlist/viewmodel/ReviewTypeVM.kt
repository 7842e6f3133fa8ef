/*
 * Works out which review types to offer for one graphId, starting from params.reviewTypes and
 * adjusting EDITORIAL and FOLLOWEES through two chained requests. The editorial review request
 * runs first. Only for a logged-in user does a followees action request follow. Both stages mutate
 * the same copied set, and the result keeps its insertion order. For example, {PRESS, USER} with
 * editorial reviews and a followee totalCount of 2 gives [PRESS, USER, EDITORIAL, FOLLOWEES].
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.myallocine.macCommunity.request.MACFolloweesActionListQueryWrapper
import com.galbelix.archibien.app.review.model.ReviewType
import com.galbelix.archibien.app.reviewlist.request.EditorialReviewListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.config.ReviewTypeConfig
import io.reactivex.Single
import request.type.UserSocialActionType

open class ReviewTypeVM : ListVM<ReviewTypeConfig, ReviewType>() {

    override fun makeRequest(): Single<out List<ReviewType>> {
        // Copy so params stays untouched; duplicate types collapse into one entry.
        val reviewTypes = params.reviewTypes.toMutableSet()
        return Requester.editorialReviewListApollo(EditorialReviewListQueryWrapper(params.graphId))
                .map {
                    // Null or empty editorial reviews drop EDITORIAL even if params listed it.
                    if (it.editorialReviews.isNullOrEmpty()) {
                        reviewTypes.remove(ReviewType.EDITORIAL)
                    } else {
                        reviewTypes.add(ReviewType.EDITORIAL)
                    }
                    reviewTypes.toList()
                }.flatMap { types ->
                    if (MACLoginManager.isLoggedIn()) {

                        // Asks for followee OPINION and WANTTOSEE actions on this graphId only;
                        // the current user id may be null.
                        val queryWrapper = MACFolloweesActionListQueryWrapper(
                                UserSharedPreferences.getCurrentUser()?.id,
                                entityIds = listOf(params.graphId),
                                actions = listOf(UserSocialActionType.OPINION, UserSocialActionType.WANTTOSEE)
                        )
                        Requester.macFolloweesActionsListApollo(queryWrapper)
                                .map {
                                    // A null totalCount counts as 0 and removes FOLLOWEES.
                                    if ((it.totalCount ?: 0) <= 0) {
                                        reviewTypes.remove(ReviewType.FOLLOWEES)
                                    } else {
                                        reviewTypes.add(ReviewType.FOLLOWEES)
                                    }
                                    reviewTypes.toList()
                                }

                    } else {
                        // Logged out, FOLLOWEES stays exactly as params gave it.
                        Single.just(reviewTypes.toList())
                    }
                }
    }
}
