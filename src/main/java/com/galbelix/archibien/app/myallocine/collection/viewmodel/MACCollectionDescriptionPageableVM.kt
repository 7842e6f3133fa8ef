/*
 * Fetches one collection for the current query params and hands it to the list framework as a
 * single-item list.
 */
package com.galbelix.archibien.app.myallocine.collection.viewmodel

import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester

import io.reactivex.Single

class MACCollectionDescriptionPageableVM : ListVM<MACCollectionQueryWrapper, Collection>() {

    override fun makeRequest(): Single<out List<Collection>> {
        // listOf wraps the lone result because ListVM expects a list.
        return Requester.macCollection(params).map { listOf(it) }
    }
}
