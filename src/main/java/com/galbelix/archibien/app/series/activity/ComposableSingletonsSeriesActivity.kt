package com.galbelix.archibien.app.series.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.person.composable.PersonCell
import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.app.person.state.CastItemState
import com.galbelix.archibien.app.production.composable.DSProductionHorizontalItem
import com.galbelix.archibien.app.production.composable.PosterSize
import com.galbelix.archibien.app.production.composable.ProductionHorizontalItemCellLoading
import com.galbelix.archibien.app.production.state.ProductionItemParams
import com.galbelix.archibien.app.production.state.ProductionPosterBottomRightInfoType
import com.galbelix.archibien.app.production.state.ProductionPosterPillsType
import com.galbelix.archibien.app.production.state.rememberProductionItemState
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import com.galbelix.archibien.app.selection.model.Selection
import com.galbelix.archibien.app.selection.state.SelectionItemState
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.extensions.isAfterToday

/**
 * Composable lambdas held as fields, so each screen slot reuses one lambda instance rather than
 * building a new one.
 */
internal object ComposableSingletonsSeriesActivity {
    @JvmField
    var lambda1: @Composable () -> Unit = {
        SeriesPageHeaderLoading()
    }

    @JvmField
    var lambda2: @Composable () -> Unit = {
        SeriesPageHeaderTabletLoading()
    }

    @JvmField
    var lambda3: @Composable () -> Unit = {
        ProductionHorizontalItemCellLoading(PosterSize.MEDIUM)
    }

    @JvmField
    var lambda4: @Composable () -> Unit = {
        SelectionCellLoading()
    }

    /**
     * Renders an item by its runtime type; any type other than Season, Cast or Selection renders
     * nothing.
     */
    @JvmField
    var lambda5: @Composable LazyItemScope.(Any, Int, Int) -> Unit = { data, _, _ ->
        when (data) {
            is Season -> {
                DSProductionHorizontalItem(
                    state = rememberProductionItemState(
                        data,
                        params = ProductionItemParams(
                            pillsType = if (data.releaseDateIsBeforeOrToday()) {
                                ProductionPosterPillsType.RATING
                            } else {
                                ProductionPosterPillsType.DAY_COUNT
                            },
                            wallpapersFeatureEnable = true,
                        ),
                    ),
                    size = PosterSize.MEDIUM,
                )
            }

            is Cast -> {
                // Cast members render as person cells, not production posters.
                PersonCell(CastItemState(data))
            }

            is Selection -> {
                val state = SelectionItemState(data)
                SelectionCell(state)
                SelectionCell(state)
            }

            else -> {
            }
        }
    }

    /**
     * A separator is drawn only when the release date is after today; a null release date gives no
     * separator.
     */
    @JvmField
    var lambda6: @Composable LazyItemScope.(Series, Int, Int) -> Unit = { data, _, _ ->
        DSProductionHorizontalItem(
            state = rememberProductionItemState(
                data,
                params = ProductionItemParams(
                    withSeparator = data.releaseDate?.isAfterToday() ?: false,
                    bottomRightInfoType = ProductionPosterBottomRightInfoType.PROVIDERS,
                ),
            ),
            size = PosterSize.LARGE,
        )
    }
}
