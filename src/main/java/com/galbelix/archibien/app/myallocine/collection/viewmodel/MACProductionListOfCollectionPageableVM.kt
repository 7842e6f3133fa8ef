/*
 * Loads a collection's productions page by page through Requester.macCollection and wraps each one
 * in DataOrError. An empty or missing result becomes a one-item list that holds an error model
 * instead of an empty page.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.showtime.model.DataOrError
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.common.empty.model.MACErrorModel
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACProductionListOfCollectionPageableVM : GraphPageableVM<MACCollectionQueryWrapper, DataOrError<Production>>() {
    /**
     * Set this before the request runs, because it decides whether the empty-state model gets the
     * button text.
     */
    var userId: String? = null

    override fun requestSingleData(): Single<out GraphQLListContainer<out DataOrError<Production>>> {
        return Requester.macCollection(params)
                .map {
                    val dataList = it.entities?.typedList
                    // A null typed list and a null or empty dataList both lead to the error item.
                    // That item's second MACErrorModel argument is the button string, or an empty
                    // string when userId is not the current user.
                    if (dataList != null && !dataList.dataList.isNullOrEmpty()) {
                        GraphQLListContainer.createFromOtherContainer(dataList) { DataOrError(it) }
                    } else {
                        // No production: a single item holding the error message
                        GraphQLListContainer.createGraphQLListContainerFromList(listOf(DataOrError(null, MACErrorModel(
                                getString(R.string.mac_no_movie_serie_in_your_list),
                                if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) getString(R.string.non_localise_mac_hp_movie_empty_view_button) else ""
                        ))))
                    }
                }
    }
}
