/*
 * Pages through user reviews over GraphQL: the base GraphPageableVM supplies the query wrapper as
 * params, and this class only issues the user review list request with it.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.reviewlist.request.UserReviewListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class UserReviewPageableVM : GraphPageableVM<UserReviewListQueryWrapper, UserReview>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out UserReview>> {
        return Requester.userReviewListApollo(params)
    }


}
