/*
 * Shows episodes as a horizontal row under an episode-guide header. It reuses the base
 * compositor's VM and adapter, then swaps the layout manager and adds the header and default
 * decoration. A header click opens EpisodeListActivity for the id in the query's variables.
 */
package com.galbelix.archibien.app.episodelist.view

import com.galbelix.archibien.R
import com.galbelix.archibien.app.episodelist.activity.EpisodeListActivity
import com.galbelix.archibien.app.episodelist.request.EpisodeListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class EpisodeListRowViewCompositor(binding: ViewRecyclerCommonBinding) : EpisodeListViewCompositor(binding) {

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOnHeader -> ({ params.finalQuery.variables().id()?.let { EpisodeListActivity.startActivity(action.context, it) } })
            else -> super.getHandler(action)
        }
    }

    override fun composeRecycler(params: EpisodeListQueryWrapper) {
        // The base call must come first because it registers the VM and adapter; the horizontal
        // layout manager set next overrides any layout manager set earlier.
        super.composeRecycler(params)
        layoutManager = HorizontalLayoutManager()
        headerDelegate.addDefaultHeader(ctx.getString(R.string.episodes_guide), true)
        addDecoration(getDefaultDecoration())
    }
}
