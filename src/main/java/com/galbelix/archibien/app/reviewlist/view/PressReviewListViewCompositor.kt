/*
 * Shared composition for press review lists. composeRecycler registers the press review adapter
 * and records the view type it returns. It adds a spacing decoration keyed to that type and
 * attaches a pageable view model that loads press reviews for startableParams.graphId. Because of
 * @CallSuper, subclasses that override it must still call it.
 */
package com.galbelix.archibien.app.reviewlist.view

import androidx.annotation.CallSuper
import com.galbelix.archibien.app.reviewlist.adapter.PressReviewAdapter
import com.galbelix.archibien.app.reviewlist.request.PressReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.viewmodel.PressReviewPageableVM
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class PressReviewListViewCompositor(binding: ViewRecyclerCommonBinding) : Herve<EntityIdentifier>(binding) {

    /**
     * Holds -1 until composeRecycler stores the adapter's view type; subclasses read it to scope
     * their own decorations.
     */
    var pressReviewViewType = -1

    @CallSuper
    override fun composeRecycler(params: EntityIdentifier) {
        // addAdapter's return value is kept because both the decoration here and subclass
        // decorations filter on it.
        pressReviewViewType = addAdapter(PressReviewAdapter(this))
        addDecoration(SpacingDecoration(ctx.getDpFromFloat(-10f),
                ctx.getDpFromFloat(0f),
                ctx.getDpFromFloat(-45f),
                true, pressReviewViewType))

        addRecyclerPageableVM(PressReviewPageableVM::class, PressReviewListQueryWrapper(startableParams.graphId))
    }


}
