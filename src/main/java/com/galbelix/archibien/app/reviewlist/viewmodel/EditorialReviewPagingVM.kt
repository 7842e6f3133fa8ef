/*
 * Loads an entity's editorial reviews with a single list query and inserts no ads. The base list
 * VM is built with an EditorialReviewListQueryWrapper for entityId, fetches through singleQuery
 * and turns each response into rows with mapListField.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.reviewlist.request.EditorialReviewListQueryWrapper
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.app.stats.model.api.EditorialReviewList
import com.galbelix.archibien.base.list.viewmodel.AsyncSimpleListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class EditorialReviewPagingVM(entityId: String) : AsyncSimpleListVM<EditorialReviewList, EditorialReviewListQueryWrapper, EditorialReview>(
    queryWrapper = EditorialReviewListQueryWrapper(entityId)
) {

    override val insertAds: Boolean = false

    override fun mapListField(queryData: EditorialReviewList): List<EditorialReview> {
        // A response without an editorialReviews list gives an empty list instead of null.
        return queryData.editorialReviews ?: emptyList()
    }

    override fun singleQuery(queryWrapper: EditorialReviewListQueryWrapper): Single<out EditorialReviewList> {
        return Requester.editorialReviewListApollo(queryWrapper)
    }
}
