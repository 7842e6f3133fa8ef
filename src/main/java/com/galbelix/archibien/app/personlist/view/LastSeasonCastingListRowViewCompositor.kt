/*
 * Casting row for a series' last season. composeRecycler blocks the start, fetches the series
 * page, replaces the casting query id with the last season's id and only then starts loading. A
 * header click fetches the series again to open the season casting pager.
 */
package com.galbelix.archibien.app.personlist.view

import android.content.Context
import com.galbelix.archibien.app.personlist.activity.SeasonCastingPagerActivity
import com.galbelix.archibien.app.personlist.request.CastingListQueryWrapper
import com.galbelix.archibien.app.personlist.viewmodel.CastingPageableVM
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.series.request.SeriesPageApolloQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding

class LastSeasonCastingListRowViewCompositor(binding: ViewRecyclerCommonBinding) : CastingListRowViewCompositor(binding) {
    override fun openDedicatedActivity(context: Context) {
        // Fetches the series on every click, and if the series has no last season, nothing opens.
        Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(startableParams.graphId)).subscribe(object : BaseObserver<Series>() {
            override fun onSuccess(t: Series) {
                t.lastSeason?.id?.let {
                    SeasonCastingPagerActivity.startActivity(context, it, startableParams.graphId)
                }
            }
        })
    }

    override fun composeRecycler(params: EntityIdentifier) {
        super.composeRecycler(params)

        // Blocks start from loading with the series id, which the base setup placed in the casting
        // query, until the last season id is known.
        canStart = false
        val id = params.graphId
        Requester.seriesPageApollo(SeriesPageApolloQueryWrapper(id)).subscribe(object : BaseObserver<Series>() {
            override fun onSuccess(t: Series) {
                if (t.lastSeason != null) {
                    val pageableVM = multiPageable.getVM(klass = CastingPageableVM::class)
                    // Null if no CastingPageableVM is registered; the id update is then skipped,
                    // but start still runs.
                    val params = pageableVM?.params as CastingListQueryWrapper?

                    params?.getBuilder()?.id(t.lastSeason!!.id)

                    canStart = true
                    start()
                } else {
                    // With no last season, canStart stays false, no casting is loaded and
                    // interpretAppearanceBehavior is called instead.
                    interpretAppearanceBehavior()
                }
            }
        })
    }
}
