/*
 * Shows the casting as a horizontal row with a default header titled by the casting string. A
 * click on the header opens the dedicated casting list for the current entity, and subclasses
 * override openDedicatedActivity to change where that click leads.
 */
package com.galbelix.archibien.app.personlist.view

import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.personlist.activity.CastingListActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

open class CastingListRowViewCompositor(binding: ViewRecyclerCommonBinding) : CastingListViewCompositor(binding) {

    /**
     * Only ClickOnHeader is handled here, and every other action falls back to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOnHeader -> ({ openDedicatedActivity(action.context) })
        else -> super.getHandler(action)
    }

    open fun openDedicatedActivity(context: Context) {
        CastingListActivity.startActivity(context, startableParams.graphId)
    }

    override fun composeRecycler(params: EntityIdentifier) {
        // Base setup runs first, so the casting adapter and pageable exist before the layout,
        // decoration and header are added.
        super.composeRecycler(params)

        setLayoutManager(HorizontalLayoutManager())
        addDecoration(getDefaultDecoration())
        headerDelegate.addDefaultHeader(ctx.getString(R.string.casting), true)
    }
}
