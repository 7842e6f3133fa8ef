/*
 * Loads the theater list through Requester.macTheatersListApollo with the view model's params. On
 * success, it sets favorite to true on every theater in the result before the list receives it.
 */
package com.galbelix.archibien.app.theater.viewmodel

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.model.TheatersList
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.GraphPageableVM
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class MACTheatersPageableVM : GraphPageableVM<MACTheatersListQueryWrapper, Theater>() {

    /**
     * The marking runs in doOnSuccess, so errors pass through unchanged.
     */
    override fun requestSingleData(): Single<out GraphQLListContainer<out Theater>> =
        Requester.macTheatersListApollo(params).doOnSuccess {
            it.dataList.forEach { theater ->
                // Every returned theater is marked as favorite
                theater.favorite = true
            }
        }

}
