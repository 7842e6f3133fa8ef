/*
 * Renders the empty state of a followee review list. The recycler delegate inflates the
 * empty-state binding, and each bind builds a FolloweeEmptyVM from the entity's graph id. It then
 * starts that view model with the bound model and passes it to autobind along with the position
 * and the optional action handler.
 */
package com.galbelix.archibien.app.reviewlist.empty

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.reviewlist.empty.model.FolloweeReviewEmptyModel
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewEmptyFolloweeReviewBinding

class FolloweeEmptyAdapter(
    val actionHandler: ActionHandler? = null,
    val entityId: EntityIdentifier
) : RecyclerAdapterDelegate<FolloweeReviewEmptyModel>() {

    override fun createView(parent: ViewGroup) = ViewEmptyFolloweeReviewBinding.inflate(
        parent.context.layoutInflater(),
        parent,
        false
    )

    override fun bind(
        view: ViewDataBinding,
        item: FolloweeReviewEmptyModel,
        position: Int,
        isSelectable: Boolean,
        isSelected: Boolean
    ) {
        // A new view model is made on every bind, so no view-model state carries over when a row
        // view is recycled.
        FolloweeEmptyVM(
            entityId.graphId
        ).apply {
            start(SingleJustConfig(item))
            autobind(view, this, position, actionHandler)
        }
    }
}
