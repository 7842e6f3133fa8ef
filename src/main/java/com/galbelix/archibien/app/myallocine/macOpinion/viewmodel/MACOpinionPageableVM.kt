/*
 * Feeds the generic GraphQL pageable list with reviews: whenever the base class asks for data, the
 * inherited params go to Requester.macOpinionListApollo and its Single is returned unchanged.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.viewmodel

import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class MACOpinionPageableVM : GraphPageableVM<MACOpinionListQueryWrapper, Review>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Review>> {
        return Requester.macOpinionListApollo(params)
    }
}
