/*
 * Shows images as a single horizontal row under a header whose title is the photos string.
 * Clicking the header opens ImageListActivity for the list's parent id, and every other action
 * goes to the base class handler.
 */
package com.galbelix.archibien.app.imagelist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.imagelist.activity.ImageListActivity
import com.galbelix.archibien.app.imagelist.request.ImageListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.ui.decoration.DefaultDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class ImageListRowViewCompositor(binding: ViewRecyclerCommonBinding) : ImageListViewCompositor(binding) {

    /**
     * This returns a handler lambda instead of running the action at once.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickOnHeader) {
            {
                val parentId = startableParams.parentId
                // If parentId is null, the header click does nothing.
                if (null != parentId) {
                    ImageListActivity.startActivity(action.context, parentId)
                }
            }
        } else {
            super.getHandler(action)
        }
    }

    override fun composeRecycler(params: ImageListQueryWrapper) {
        super.composeRecycler(params)

        // The layout manager is set before the decoration because getDecoration reads
        // recycler.layoutManager.
        setLayoutManager(HorizontalLayoutManager())
        addDecoration(DefaultDecoration.getDecoration(ctx, recycler.layoutManager))

        headerDelegate.addDefaultHeader(ctx.getString(R.string.photos_title), true)
    }
}
