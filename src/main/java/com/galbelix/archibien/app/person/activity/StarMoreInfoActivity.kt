package com.galbelix.archibien.app.person.activity

import android.content.Context
import android.content.Intent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickProductionVOD
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.activity.ProductionProductListActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.activities.BaseVerticalListActivity
import com.galbelix.archibien.base.activities.BaseVerticalListSegmentedItem
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.state.BaseSegmentedVerticalListActivityState
import com.galbelix.archibien.base.state.BaseVerticalListActivityState
import com.galbelix.archibien.base.util.BundleManager
import request.type.PositionDepartment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.app.selection.model.SelectionByFestival
import com.galbelix.archibien.app.selection.composable.SelectionCellLoading
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyHorizontalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import com.galbelix.archibien.app.selection.composable.SelectionCell
import com.galbelix.archibien.app.selection.state.StarSelectionItemState
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.viewmodel.SimpleVM
import com.galbelix.archibien.common.composable.DSSectionHeader
import com.galbelix.archibien.app.selection.model.Selection
import kotlin.jvm.functions.Function1
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import kotlin.jvm.functions.Function2

/**
 * [StarMoreInfoActivity] is a wrapper around
 * [BaseVerticalListActivity]
 * to display a combination of filmography & awards vertical list.
 * It accepts filmography & awards as an argument for which
 * tab should be selected as default.
 *
 * [setupActivityState] sets up [BaseVerticalListActivityState] based on
 * [StarMoreInfoSectionSegmentedItems] to display
 * [StarMoreInfoFilmographySegmentedConfig] and
 * [StarMoreInfoRewardsSegmentedConfig] vertical lists.
 **/
class StarMoreInfoActivity : BaseVerticalListActivity() {

    /**
     * The start helpers below always attach non-null tab and department lists. Null values in the
     * activity only appear when the extras are missing.
     */
    companion object {

        /**
         * triggers [getStartIntent] and starts it
         * for [StarMoreInfoActivity]
         * @param context - a reference to the requesting context/activity
         * @param starId - star's id
         * @param starDepartmentList - a list of filters to filter out the list
         * @param defaultSegmented - a default tab to select when opening the list
         * @param segmentedList - a list of tabs to provide,
         * if nothing provided it will show all tabs - [StarMoreInfoSectionSegmentedItems.entries]
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            starId: String,
            starDepartmentList: List<PositionDepartment>?,
            defaultSegmented: StarMoreInfoSectionSegmentedItems = StarMoreInfoSectionSegmentedItems.FILMOGRAPHY,
            segmentedList: List<StarMoreInfoSectionSegmentedItems>? = StarMoreInfoSectionSegmentedItems.entries
        ) {
            // Defaults open on FILMOGRAPHY with every tab offered.
            context.startActivity(getStartIntent(context, starId, starDepartmentList, defaultSegmented, segmentedList))
        }

        /**
         * creates [Intent]
         * for [StarMoreInfoActivity]
         * attaching following data:
         *
         * - personTitle - from `R.string.MENU_PLUS_about` [context]
         * - starId - star's id from [starId]
         * - starDepartmentList - star's department list  from [starDepartmentList]
         * - defaultSegmented - selected tab from [defaultSegmented]
         * - segmentList of tabs from [segmentedList]
         *
         * @param context - a reference to the requesting context/activity
         * @param starId - star's id
         * @param starDepartmentList - a list of filters to filter out the list
         * @param defaultSegmented - a default tab to select when opening the list
         * @param segmentedList - a list of tabs to provide,
         * if nothing provided it will show all the tabs - [StarMoreInfoSectionSegmentedItems.values]
         */
        fun getStartIntent(
            context: Context,
            starId: String,
            starDepartmentList: List<PositionDepartment>?,
            defaultSegmented: StarMoreInfoSectionSegmentedItems,
            segmentedList: List<StarMoreInfoSectionSegmentedItems>?
        ): Intent = Intent(context, StarMoreInfoActivity::class.java).also {
            // The title is the fixed about string and does not include the star's name. A null
            // department list becomes every PositionDepartment value, and a null tab list becomes
            // every tab.
            BundleManager()
                .attachTitle(context.getString(R.string.MENU_PLUS_about))
                .attachStarId(starId)
                .attachStarPositionDepartmentList(starDepartmentList ?: PositionDepartment.values().toList())
                .attachStarMoreInfoSegmented(defaultSegmented)
                .attachStarMoreInfoSegmentedList(segmentedList ?: StarMoreInfoSectionSegmentedItems.values().toList())
                .into(it)
        }

    }

    /**
     * Assigned at the start of setupActivityState. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var starId: String

    // Opens the production's VOD product list for a clicked production
    override fun getHandler(action: Action): (() -> Unit)? {
        // Returns a deferred handler, so nothing runs until the caller invokes it.
        return when(action) {
            is ClickProductionVOD -> {
                {
                    // production.value is read when the handler runs, not when the action is
                    // created. If it is null then, nothing opens. The product list always opens on
                    // the VOD tab, with affiliation flags taken from the production.
                    action.production.value?.let {
                        ProductionProductListActivity.startActivity(
                            action.context,
                            movieId = it.id,
                            hasVOD = it.hasVodProducts(),
                            hasDVD = it.hasDvdProducts(),
                            defaultSegmented = ProductTab.VOD
                        )
                    }
                }
            }
            else -> {
                // All other actions keep the base activity's handling.
                super.getHandler(action)
            }
        }
    }


    /**
     * extracts bundled starId and finishes when it is missing
     * Sets the default [StarMoreInfoSectionSegmentedItems] for the list
     * - [listOfNotNull] excludes the tabs
     *   that are not part of the extracted segmented list
     * - an empty list is passed when no [PositionDepartment] list was extracted
     *
     * @return [BaseSegmentedVerticalListActivityState] configured with
     * [StarMoreInfoFilmographySegmentedConfig] and [StarMoreInfoRewardsSegmentedConfig]
     */
    override fun setupActivityState(): BaseVerticalListActivityState {
        // Assigned first so the lateinit property is set before anything below reads it. finish()
        // does not return early, so the state is still built with this id.
        starId = BundleManager().from(this).extractStarId().orEmpty().also { id ->
            if (id.isEmpty()) {
                finish()
            }
        }
        val segmentedList = BundleManager().from(this).extractStarMoreInfoSegmentedList()
        val defaultSegmented = BundleManager().from(this).extractStarMoreInfoSegmented()
        // This is null when the extra is missing. orEmpty below then passes an empty list to the
        // filmography config.
        val starDepartmentList = BundleManager().from(this).extractStarPositionDepartmentList()
        // Must be assigned before the filmography config is built, because that config receives
        // this state.
        bottomSheetState = setupBottomSheetState()

        // listOfNotNull drops each tab missing from the bundled list, so a null or empty list
        // yields no tabs. Tabs always appear as FILMOGRAPHY then AWARDS.
        return BaseSegmentedVerticalListActivityState(
            defaultPageAdUnit = R.string.dfp_ad_unit_person_filmography,
            segmentedItems = listOfNotNull(
                if (segmentedList?.contains(StarMoreInfoSectionSegmentedItems.FILMOGRAPHY) == true) {
                    // Selected on an explicit FILMOGRAPHY default or when no default was bundled.
                    // If FILMOGRAPHY is excluded and no default is bundled, no tab is marked
                    // selected.
                    BaseVerticalListSegmentedItem(
                        StarMoreInfoFilmographySegmentedConfig(
                            starId,
                            starDepartmentList.orEmpty(),
                            providerBottomSheetState,
                            bottomSheetState,
                            this
                        ),
                        defaultSegmented == null || defaultSegmented == StarMoreInfoSectionSegmentedItems.FILMOGRAPHY
                    )
                } else null,
                if (segmentedList?.contains(StarMoreInfoSectionSegmentedItems.AWARDS) == true) {
                    // Selected only when AWARDS was bundled explicitly as the default.
                    BaseVerticalListSegmentedItem(
                        StarMoreInfoRewardsSegmentedConfig(starId),
                        defaultSegmented == StarMoreInfoSectionSegmentedItems.AWARDS
                    )
                } else null
            ),
            metaInfoSingle = MetaInfoRequester.metaInfo(starId)
        )
    }

}

/**
 * Shows either the prize count framed by laurels or a no-prize text, then an optional nominations
 * line. Counts of zero or below take the empty branches.
 */
@Composable
fun StarRewardsHeader(
    wonSelectionCount: Int,
    selectionCount: Int
) {
    // Formatted on every call, even when the count is zero and this text is not shown.
    val prices = stringResource(R.string.selection_price, wonSelectionCount)
    // The same count both chooses the plural form and fills the format argument.
    val nominations = pluralStringResource(R.plurals.selection_nomination, selectionCount, selectionCount)
    Column(
        modifier = Modifier.padding(bottom = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The laurel images only appear when at least one prize was won.
            if (wonSelectionCount > 0) {
                Image(
                    data = painterResource(id = R.drawable.illustrations_laurier_left_big),
                    modifier = Modifier.size(30.dp)
                )
                Text(
                    text = prices,
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_callout_bold,
                )
                Image(
                    data = painterResource(id = R.drawable.illustrations_laurier_right_big),
                    modifier = Modifier.size(30.dp)
                )
            } else {
                Text(
                    text = stringResource(R.string.star_rewards_no_prizes),
                    color = DSTheme.colors.content.content_primary,
                    style = DSTheme.typography.body_callout_bold,
                )
            }
        }

        // With no nominations the line is left out, so no zero count is shown.
        if(selectionCount > 0) {
            Text(
                text = nominations,
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_text_medium
            )
        }
    }
}


/**
 * Loading cell of the more-info screen.
 */
@Suppress("LambdaName")
internal val starMoreInfoLoadingCell: @Composable () -> Unit = {
    SelectionCellLoading()
}

/**
 * One festival block: an optional header, then a horizontal grid of its selections. The count
 * argument is unused.
 */
@Suppress("LambdaName")
internal val starMoreInfoFestivalBlock: @Composable (SelectionByFestival, Int, Int) -> Unit =
    { data, index, _ ->
        Column {
            val header = data.header
            // Only the first block gets zero top padding; later blocks are separated by
            // spacing_24.
            if (header != null) {
                DSSectionHeader(
                    vm = SimpleVM(),
                    header = header,
                    paddingValues = PaddingValues(
                        start = spacing_4,
                        top = if (index == 0) 0.dp else spacing_24,
                        bottom = spacing_16
                    )
                )
            }
            val selectionList = data.selectionList
            // A null list draws only the header. An empty list still gets a one-row grid.
            if (selectionList != null) {
                // One row for zero or one selection, otherwise two rows.
                val rowCount = if (selectionList.size <= 1) 1 else 2
                // Height is 91 per row plus one spacing_8 gap, with any fractional dp dropped by
                // toInt. For example, two rows and a spacing_8 of 8 give 190.dp.
                LazyHorizontalGrid(
                    rows = GridCells.Fixed(count = rowCount),
                    modifier = Modifier
                        .height(height = (91.dp.value.toInt() * rowCount + spacing_8.value.toInt()).dp)
                        .padding(all = spacing_4),
                    state = rememberLazyGridState(),
                    horizontalArrangement = Arrangement.spacedBy(space = spacing_8),
                    verticalArrangement = Arrangement.spacedBy(space = spacing_8)
                ) {
                    // No key is given, so cells are identified by their position.
                    items(selectionList) { selection ->
                        SelectionCell(
                            state = StarSelectionItemState(selection)
                        )
                    }
                }
            }
        }
    }


