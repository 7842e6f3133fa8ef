/*
 * Supplies DisqusPageableVM's data: each DisqusListParams is sent through
 * DisqusRequester.listComment, whose Single yields the comment list response.
 */
package com.galbelix.archibien.app.disqus.viewmodel

import com.galbelix.archibien.app.disqus.model.DisqusListCommentResponse
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.base.list.viewmodel.DisqusPageableVM
import com.galbelix.archibien.base.network.DisqusRequester

import io.reactivex.Single

class DisqusThreadPageableVM : DisqusPageableVM() {
    override fun requestSingleData(params: DisqusListParams): Single<out DisqusListCommentResponse> {
        return DisqusRequester.listComment(params)
    }
}
