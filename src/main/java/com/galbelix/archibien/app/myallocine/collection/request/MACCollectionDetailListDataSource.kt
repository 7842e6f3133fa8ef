/*
 * Loads one page of a collection's productions for a list, and on each response also publishes the
 * collection's name, description and movie and series counts to a LiveData that the caller passes
 * in and observes.
 */
package com.galbelix.archibien.app.myallocine.collection.request

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.myallocine.collection.viewmodel.CollectionInfo
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

@StabilityInferred(parameters = 0)
class MACCollectionDetailListDataSource(queryWrapper: MACCollectionQueryWrapper, private val collectionInfo: MutableLiveData<CollectionInfo>):
    BaseListDataSource<Production, MACCollectionQueryWrapper>(queryWrapper) {

    override fun singleQuery(queryWrapper: MACCollectionQueryWrapper): Single<out GraphQLListContainer<out Production>> {
        return Requester.macCollection(queryWrapper).map {
            // Publishes the collection header info before handing the entities to the list
            collectionInfo.value = CollectionInfo(it.name, it.description, it.moviesCount, it.seriesCount)
            // Throws NullPointerException when the response has no entities or no typed list, so
            // the Single fails instead of emitting an empty page.
            it.entities?.typedList!!
        }
    }
}
