/*
 * Base for the comment list screens: it adds the comment adapter and a pageable thread view model
 * fed by the list params, and opens the reply screen when a comment's respond action fires.
 * Subclasses call composeRecycler's super first and override isSnipView to change how the adapter
 * renders.
 */
package com.galbelix.archibien.app.disqus.view

import com.galbelix.archibien.app.disqus.action.ClickDisqusRespondComment
import com.galbelix.archibien.app.disqus.activity.DisqusResponseCommentActivity
import com.galbelix.archibien.app.disqus.adapter.DisqusCommentAdapter
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.app.disqus.viewmodel.DisqusThreadPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class DisqusListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<DisqusListParams>(binding) {

    open var isSnipView = false

    override fun getHandler(action: Action): (()->Unit)? {
        return when (action) {
            is ClickDisqusRespondComment -> {
                {
                    // If the clicked comment or its id is null, the tap does nothing.
                    action.clickedComment.value?.id?.let {
                        DisqusResponseCommentActivity.startActivity(action.context, it, startParams.graphId)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun composeRecycler(params: DisqusListParams) {
        addAdapter(DisqusCommentAdapter(this, isSnipView))
        addRecyclerPageableVM(DisqusThreadPageableVM::class, params)
    }
}
