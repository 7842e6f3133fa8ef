/*
 * Configures the box office tab of a movie's more-info screen as a vertical list of BoxOffice
 * entries, with no spacing between rows and a single shimmer cell while loading. pagingVM() builds
 * and starts the box office paging view model for the given movie id. headerItemsScope() later
 * takes a paging view model and reads its summary to put a header above the list. The header
 * appears only when that view model is a MovieBoxOfficePagingVM and its summary reports at least
 * one week.
 */
package com.galbelix.archibien.app.movie.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.composable.BoxOfficeDetails
import com.galbelix.archibien.app.movie.composable.BoxOfficeCellShimmer
import com.galbelix.archibien.app.movie.composable.BoxOfficeSummaryCell
import com.galbelix.archibien.app.movie.viewmodel.MovieBoxOfficePagingVM
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.archibien.base.list.viewmodel.BasePagingListVM
import com.galbelix.archibien.base.state.BaseVerticalListDataConfig
import com.galbelix.archibien.common.composable.ShimmerEffectLoading
import com.galbelix.archibien.common.composable.SpacingDecoration
import com.galbelix.archibien.common.model.BoxOffice

class MovieMoreInfoBoxOfficeSegmentedConfig(val movieId: String) :
    MovieMoreInfoSegmentedConfig
    <BoxOffice, SimpleListEmptyRequest>(
    tab = MovieMoreInfoSectionSegmentedItems.BOX_OFFICE,
    queryWrapper = SimpleListEmptyRequest.EMPTY,
    dataConfig = BaseVerticalListDataConfig<BoxOffice>(
        spacingDecoration = SpacingDecoration(0.dp),
        shimmerEffectLoading = ShimmerEffectLoading(
            { BoxOfficeCellShimmer() },
            repeatCount = 1
        ),
        content = { boxOffice, index, total -> BoxOfficeDetails(boxOffice, index, total) }
    )
) {
    override val segmentedGA4TaggingScreen: String = "boxoffice"

    override fun headerItemsScope(pagingVM: BasePagingListVM<BoxOffice, *, *>): (LazyGridScope.() -> Unit)? {
        return {
            // A safe cast, so any other view model type gives null and no header item is added at
            // all.
            val boxOfficeVM = pagingVM as? MovieBoxOfficePagingVM

            boxOfficeVM?.let {
                item {
                    // remember keeps the summary holder from this item's first composition, and
                    // the value read below comes from that same holder on later recompositions.
                    val boxOfficeSummary = remember {
                        boxOfficeVM.boxOfficeSummary
                    }
                    boxOfficeSummary.value?.let { summary ->
                        if ((summary.weekCount ?: 0) > 0) {
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                BoxOfficeSummaryCell(summary, addMoreButton = false)
                                // The list's spacingDecoration is 0dp, so this spacer is what
                                // separates the summary from the first box office row.
                                Spacer(modifier = Modifier.height(spacing_24))
                            }

                        }
                    }

                }
            }
        }
    }

    override fun adUnit(): Int = R.string.dfp_ad_unit_movie_page_box_office

    override fun title(): String = applicationContext.getString(R.string.pager_infos_box_office)

    override fun pagingVM(): BasePagingListVM<BoxOffice, out SimpleListEmptyRequest, out BaseListDataSource<BoxOffice, out SimpleListEmptyRequest>> =
        MovieBoxOfficePagingVM(movieId).apply {
            start()
        }

}
