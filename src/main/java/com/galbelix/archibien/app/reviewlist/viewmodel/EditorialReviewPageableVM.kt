/*
 * Loads editorial reviews through Requester.editorialReviewListApollo using this view model's
 * params, and emits only the response's editorialReviews list.
 */
package com.galbelix.archibien.app.reviewlist.viewmodel

import com.galbelix.archibien.app.reviewlist.request.EditorialReviewListQueryWrapper
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class EditorialReviewPageableVM: ListVM<EditorialReviewListQueryWrapper, EditorialReview>() {

    override fun makeRequest(): Single<List<EditorialReview>> {
        return Requester.editorialReviewListApollo(params)
                .map { it.editorialReviews }
    }
}
