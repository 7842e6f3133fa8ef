/*
 * Shows a single parent comment in full and, once it loads, adds a footer for writing a reply to
 * it. The comment details feed three places: the page's loading state, the comment view model
 * bound to the included comment layout, and the subscription that adds the footer; a failed load
 * adds no footer.
 */
package com.galbelix.archibien.app.disqus.view

import com.galbelix.archibien.app.disqus.model.DisqusCommentResponse
import com.galbelix.archibien.app.disqus.request.DisqusCommentParams
import com.galbelix.archibien.app.disqus.util.DisqusUtil
import com.galbelix.archibien.app.disqus.viewmodel.DisqusCommentVM
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.network.DisqusRequester
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.DisqusWriteLeafCommentConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.PageRespondCommentBinding
import io.reactivex.Single
import io.reactivex.functions.Consumer

class DisqusRespondCommentViewCompositor(binding: PageRespondCommentBinding) : BaseViewCompositor<PageRespondCommentBinding, DisqusWriteLeafCommentConfig>(binding) {

    /**
     * A getter, so each read builds a new details Single from the parent id rather than reusing
     * one.
     */
    val commentRequest: Single<DisqusCommentResponse>
        get() = DisqusRequester.commentDetails(DisqusCommentParams(startableParams.parentDisqusId))

    override fun createViewStartable(params: DisqusWriteLeafCommentConfig) {
        super.createViewStartable(params)
        viewCompoManager.setupSingleAware(binding, SingleConfig(commentRequest))
    }

    override fun start(params: DisqusWriteLeafCommentConfig) {
        super.start(params)
        val commentVM = DisqusCommentVM()
        // No line limit, so the parent comment shows uncollapsed.
        commentVM.maxLines.value = Int.MAX_VALUE
        commentVM.start(SingleConfig(commentRequest.map { it.response!! }))
        binding.comment!!.autobind(commentVM, commentVM)
        commentRequest.subscribe(
            Consumer{
                DisqusUtil.addWriteCommentFooter(this, params, "Comments_Answer")
            },
            Consumer {
                // errors are ignored
            })
    }
}
