/*
 * Builds the full episode list screen for one season. getArguments stores the season's id in a
 * Bundle, and getParams reads that id back into the GraphIdConfig that drives
 * EpisodeListFullViewCompositor.
 */
package com.galbelix.archibien.app.episodelist.fragment

import android.os.Bundle
import com.galbelix.archibien.app.episodelist.view.EpisodeListFullViewCompositor
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.base.fragment.BaseListViewFragment
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class EpisodeListFullFragment : BaseListViewFragment<EpisodeListFullViewCompositor, GraphIdConfig>() {

    /**
     * The !! throws if the fragment's arguments lack a season id, so create this fragment with the
     * bundle from getArguments.
     */
    override fun getParams(): GraphIdConfig =
        GraphIdConfig(BundleManager().from(this).extractSeasonId()!!)

    override fun createListView(recyclerView: ViewRecyclerCommonBinding) = EpisodeListFullViewCompositor(recyclerView)

    companion object {
        // Only the season's id is carried; the compositor loads everything else from it.
        fun getArguments(item: Season): Bundle {
            val fragmentBundle = BundleManager()
            fragmentBundle.attachSeasonId(item.id)
            return fragmentBundle.bundle
        }
    }
}
