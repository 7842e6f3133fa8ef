/*
 * Shows one season page and handles its share action. The arguments built by getArguments carry
 * the series and season ids. onCreate reads them back and closes the host activity if either id is
 * missing. On share, the season is fetched by id and passed to ShareManager. The view compositor
 * is configured with a GraphIdConfig built from the season id.
 */
package com.galbelix.archibien.app.season.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import com.galbelix.archibien.R
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.season.request.SeasonApolloQueryWrapper
import com.galbelix.archibien.app.season.view.SeasonPageViewCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.databinding.PageSeasonBinding

class SeasonPageFragment : BaseViewFragment<SeasonPageViewCompositor, GraphIdConfig>() {

    companion object {
        fun getArguments(item: Season) = BundleManager().apply {
            // A season without a series gets no series id, which makes onCreate finish the
            // activity.
            item.series?.id?.let { attachSeriesId(it) }
            attachSeasonId(item.id)
        }.bundle
    }

    var seriesId: String? = null
    var seasonId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets onOptionsItemSelected receive the share action.
        setHasOptionsMenu(true)
        BundleManager().from(this).apply {
            seriesId = extractSeriesId()
            seasonId = extractSeasonId()
        }
        if (seriesId == null || seasonId == null)
            activity?.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (super.onOptionsItemSelected(item)) return true
        when {
            item.itemId == R.id.action_share -> {
                seasonId?.let {
                    Requester.seasonApollo(SeasonApolloQueryWrapper(it)).subscribe(
                            { season: Season ->
                                if (isAdded) {
                                    ShareManager.onShareClick(context, season)
                                }
                            },
                            { throwable -> }
                    )
                }
                // The share click is consumed even when no season id is set.
                return true
            }
        }
        return false
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?) =
            PageSeasonBinding.inflate(inflater, container, false)
                    .let { SeasonPageViewCompositor(null, binding = it, relevantLifecycle = lifecycle) }

    override fun getParams() = GraphIdConfig(seasonId!!)

}
