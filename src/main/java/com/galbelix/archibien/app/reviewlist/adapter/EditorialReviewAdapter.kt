/*
 * Shows one EditorialReview per recycler cell. createView inflates a CellReviewEditorialBinding,
 * and bind wraps the item in an EditorialReviewVM and passes it to autobind with the current
 * actionHandler.
 */
package com.galbelix.archibien.app.reviewlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.galbelix.archibien.app.review.viewmodel.EditorialReviewVM
import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.recycler.adapter.RecyclerAdapterDelegate
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.CellReviewEditorialBinding

class EditorialReviewAdapter(var actionHandler: ActionHandler? = null) : RecyclerAdapterDelegate<EditorialReview>() {

    override fun bind(view: ViewDataBinding, item: EditorialReview, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        // A new view model is started for every bind, so a recycled cell never reuses the view
        // model of the item it showed before.
        val vm = EditorialReviewVM().apply {
            start(SingleJustConfig(item))
        }
        autobind(view, vm, position, actionHandler)
    }

    override fun createView(parent: ViewGroup): ViewDataBinding {
        // attachToParent is false because the recycler attaches the returned view itself.
        return CellReviewEditorialBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
}
