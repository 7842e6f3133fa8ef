/*
 * Builds the recycler for the editorial review list. It registers EditorialReviewPageableVM with a
 * query built from the graph id and adds an EditorialReviewAdapter that sends its actions to this
 * compositor. It also sets a vertical layout and adds spacing to the editorial review cells only.
 */
package com.galbelix.archibien.app.reviewlist.view

import com.galbelix.archibien.app.reviewlist.adapter.EditorialReviewAdapter
import com.galbelix.archibien.app.reviewlist.request.EditorialReviewListQueryWrapper
import com.galbelix.archibien.app.reviewlist.viewmodel.EditorialReviewPageableVM
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.VerticalSpacingDecorationOneCol
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class EditorialReviewListFullViewCompositor(binding: ViewRecyclerCommonBinding) :
        Herve<EntityIdentifier>(binding) {

    /**
     * Stays -1 until composeRecycler stores the view type returned by addAdapter.
     */
    var editorialReviewViewType: Int = -1

    override fun composeRecycler(params: EntityIdentifier) {
        addRecyclerPageableVM(EditorialReviewPageableVM::class, EditorialReviewListQueryWrapper(this.params.graphId))

        // The view type is kept so that the spacing decoration below applies only to these cells.
        editorialReviewViewType = addAdapter(EditorialReviewAdapter(this))

        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        // The spread operator passes the array as the vararg viewTypes.
        addDecoration(VerticalSpacingDecorationOneCol(ctx, viewTypes = *intArrayOf(editorialReviewViewType)))
    }
}
