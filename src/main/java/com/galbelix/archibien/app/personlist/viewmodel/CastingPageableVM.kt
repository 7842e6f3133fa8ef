/*
 * Supplies Cast pages to the GraphPageableVM base: requestSingleData passes the current params, a
 * CastingListQueryWrapper, to Requester.castingList and returns that Single of a GraphQL list
 * container.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class CastingPageableVM : GraphPageableVM<CastingListQueryWrapper, Cast>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Cast>> {
        return Requester.castingList(params)
    }
}
