/*
 * Shows seasons as a horizontal poster row under a "seasons" header. The header is the entry point
 * to SeasonListActivity for the same id: getHandler answers ClickOnHeader with a lambda that reads
 * the query id and starts that activity. Any other action goes to the parent's handler. The paging
 * setup comes from the parent's composeRecycler, which this class calls before adding its own
 * adapter.
 */
package com.galbelix.archibien.app.seasonlist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.seasonlist.activity.SeasonListActivity
import com.galbelix.archibien.app.seasonlist.adapter.SeasonPosterSublinesAdapter
import com.galbelix.archibien.app.seasonlist.request.SeriesSeasonApolloListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class SeasonListRowViewCompositor(binding: ViewRecyclerCommonBinding) : SeasonListViewCompositor(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        // The id is read when the lambda runs, at click time, not when the handler is returned. If
        // the built query has a null id, the click does nothing.
        return if (action is ClickOnHeader) {
            {
                (params.builder.build().variables().id().value as String?)?.let {
                    SeasonListActivity.startActivity(action.context, it)
                }
            }
        } else {
            super.getHandler(action)
        }
    }

    override fun composeRecycler(params: SeriesSeasonApolloListQueryWrapper) {
        super.composeRecycler(params)
        addAdapter(SeasonPosterSublinesAdapter(this))
        layoutManager = HorizontalLayoutManager()
        addDecoration(getDefaultDecoration())
        // The header text comes from R.string.seasons, looked up through ctx.
        headerDelegate.addDefaultHeader(ctx.getString(R.string.seasons), true)
    }

}
