/*
 * Loads a short, single-shot list of a user's reviews and exposes it as Compose state through
 * LiveData. start fires one request for up to five reviews across movies, series and seasons. Each
 * result that data emits is mapped into a new MutableState holding its list.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.myallocine.macOpinion.request.MACOpinionListQueryWrapper
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class MACOpinionSimpleListVM : BaseAsyncUpdatableVM<GraphQLListContainer<out Review>>() {
    /**
     * A new MutableState is made for each emission, so observers get a new holder each time rather
     * than an update to the old one.
     */
    val opinionList: LiveData<MutableState<List<Review>>> = Transformations.map(data) { result ->
        mutableStateOf(result.dataList)
    }

    /**
     * No cursor is set, so only the first five reviews are fetched.
     */
    fun start(id: String) {
        super.start(
            SingleConfig(
                Requester.macOpinionListApollo(
                    MACOpinionListQueryWrapper(
                        id,
                        MACOpinionListVM.ENTITY_TYPES,
                        5
                    )
                )
            )
        )
    }
}
