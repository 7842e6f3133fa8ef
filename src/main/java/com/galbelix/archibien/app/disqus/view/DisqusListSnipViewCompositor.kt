/*
 * Shows a short preview of an item's comments, limited to three, under a default header, and hides
 * itself when there are none. Taps on the header or on any comment open the full comment list for
 * the same graph id, while reply taps fall through to the parent handler.
 */
package com.galbelix.archibien.app.disqus.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.disqus.action.ClickDisqusComment
import com.galbelix.archibien.app.disqus.activity.DisqusCommentListActivity
import com.galbelix.archibien.app.disqus.request.DisqusListParams
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class DisqusListSnipViewCompositor(binding: ViewRecyclerCommonBinding) : DisqusListViewCompositor(binding) {

    /**
     * Read by the parent when it builds the adapter, so comments render in their snip form.
     */
    final override var isSnipView = true

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {

            is ClickOnHeader -> {
                {
                    DisqusCommentListActivity.startActivity(action.context, startableParams.graphId)
                }
            }
            is ClickDisqusComment -> {
                {
                    DisqusCommentListActivity.startActivity(action.context, startableParams.graphId)
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun hasNextPage(forceReload: Boolean): Boolean {
        // Allows a load only while nothing has loaded yet, so the preview never pages past its
        // first batch.
        return lastObservable == null
    }

    override fun composeRecycler(params: DisqusListParams) {
        super.composeRecycler(params)
        params.limit = 3
        setLayoutManager(VerticalLayoutManager(getDefaultColumnsCount()))
        addDecoration(getDefaultDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.comments), true)
        appearanceBehavior = AppearanceBehavior.HIDE_IF_NO_RESULT
    }
}
