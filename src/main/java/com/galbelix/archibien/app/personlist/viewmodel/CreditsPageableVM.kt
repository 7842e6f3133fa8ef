/*
 * Supplies Credit pages to the GraphPageableVM base: requestSingleData passes the current params,
 * a CreditsListQueryWrapper, to Requester.creditsList and returns that Single of a GraphQL list
 * container.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.personlist.request.CreditsListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

import io.reactivex.Single

class CreditsPageableVM : GraphPageableVM<CreditsListQueryWrapper, Credit>() {

    override fun requestSingleData(): Single<out GraphQLListContainer<out Credit>> {
        return Requester.creditsList(params)
    }
}
