/*
 * Shows a production's product offers in Compose, with a segmented switch between VOD and DVD and,
 * for VOD only, a row of company tabs. The activity reads the graph id, tab list and default tab
 * from the intent into a ProductionProductListPageState that all the composables share. Its
 * segmented-list config selects the tab, and its selectedCompany narrows the VOD offers. Any
 * change to either one builds and starts a new paging view model. Header items form the outer list
 * of a NestedLazyGrid, and the offers fill the inner grid. Each tab change sends a GA4 tag and
 * requests banners again.
 */
package com.galbelix.archibien.app.productlist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.productlist.state.ProductionProductListPageState
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.composable.DVDProductOfferItem
import com.galbelix.archibien.app.productlist.composable.VODProductOffer
import com.galbelix.archibien.app.productlist.state.ProductOfferSerieVODState
import com.galbelix.archibien.app.productlist.state.ProductOfferVODState
import com.galbelix.archibien.app.productlist.viewmodel.ProductProductionPagingListVM
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.deeplink.isTablet
import com.galbelix.archibien.base.extensions.loadBannersIfNotPremium
import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.ads.composable.EasyBannerContainerWithPlaceholder
import com.galbelix.archibien.common.composable.BaseVerticalTypedList
import com.galbelix.archibien.common.composable.DSTabs
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.Image
import com.galbelix.archibien.common.composable.NestedLazyGrid
import com.galbelix.archibien.common.composable.SegmentedList
import com.galbelix.archibien.common.composable.SegmentedListState
import com.galbelix.archibien.common.composable.TabRowItem
import com.galbelix.archibien.common.composable.WrappedGridCell
import com.galbelix.archibien.common.model.Company
import com.google.accompanist.pager.rememberPagerState
import com.gardenor.core.ads.google.dfp.compose.EasyDfpBannerContainerState
import com.gardenor.core.ads.google.dfp.compose.rememberEasyDfpBannerContainerState
import com.galbelix.archibien.app.production.composable.ProductionMediaListEmpty

class ProductionProductListActivity : BaseComposableActivity() {
    /**
     * This is assigned in onCreate before setContent, so the composables always receive an
     * initialised value.
     */
    lateinit var pageState: ProductionProductListPageState
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val segmentedList =
            BundleManager().from(this@ProductionProductListActivity).extractProductionProductSegmentedList()
        val defaultSegmented =
            BundleManager().from(this@ProductionProductListActivity).extractProductionProductSegmented()
        // A missing graph id becomes an empty string, and the check below then ends the activity.
        val id = BundleManager().from(this@ProductionProductListActivity).extractGraphId() ?: ""
        if (id.isEmpty()) {
            // finish() does not leave onCreate, so the page state and content below are still set
            // up, with an empty id.
            finish()
        }
        // If an extra is absent, the tab list falls back to VOD and DVD and the default tab falls
        // back to VOD.
        pageState = ProductionProductListPageState(
            graphId = id,
            segmentedList = segmentedList ?: listOf(ProductTab.VOD, ProductTab.DVD),
            defaultSegmented = defaultSegmented ?: ProductTab.VOD
        )
        setContent {
            DSTheme {
                ProductionProductList(pageState)
            }
        }
    }

    companion object {
        fun getStartIntent(
            context: Context,
            id: String,
            segmentedList: List<ProductTab>?,
            defaultSegmented: ProductTab,
        ): Intent {
            return Intent(context, ProductionProductListActivity::class.java).also {
                // A null or empty tab list is replaced with VOD and DVD, so the stored extra
                // always holds at least one tab. The default tab is stored as given and is not
                // checked against that list.
                BundleManager()
                    .attachGraphId(id)
                    .attachProductionProductSegmentedList(
                        list = if (segmentedList.isNullOrEmpty()) listOf(
                            ProductTab.VOD,
                            ProductTab.DVD
                        ) else segmentedList
                    )
                    .attachProductionProductSegmented(defaultSegmented)
                    .into(it)
            }
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            movieId: String,
            segmentedList: List<ProductTab>?,
            defaultSegmented: ProductTab,
        ) {
            context.startActivity(getStartIntent(context, movieId, segmentedList, defaultSegmented))
        }

        @JvmStatic
        fun startActivity(
            context: Context,
            movieId: String,
            hasVOD: Boolean,
            hasDVD: Boolean,
            defaultSegmented: ProductTab,
        ) {
            // Only the flagged tabs are kept. For example, hasVOD false and hasDVD true gives
            // [DVD]. If both flags are false the list is empty, and getStartIntent then turns it
            // into [VOD, DVD].
            val tabs = listOfNotNull(
                ProductTab.VOD.takeIf { hasVOD },
                ProductTab.DVD.takeIf { hasDVD },
            )
            startActivity(context, movieId, tabs, defaultSegmented)
        }
    }
}

@Composable
private fun ProductionProductList(state: ProductionProductListPageState) {
    // remember keeps the same segmented-list state object across recompositions, so the selected
    // tab survives them.
    val segmentedListState = remember { state.segmentedListState }
    // This stays null until the LiveData emits. While it is null, no company tabs are drawn.
    val vodCompanyTabs by state.vodCompanyTabs.observeAsState()
    // The selected tab decides whether company tabs are shown, how each item is drawn, and when
    // the tagging effect runs again.
    val selectedProductTab by segmentedListState.config.observeAsState()
    val bannerState = rememberEasyDfpBannerContainerState()
    // The holder is read through .value in the view-model key below, so changing the company
    // triggers a reload.
    val selectedCompany = remember { state.selectedCompany }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DSTopAppBar(title = stringResource(id = R.string.products_title_section))
        },
        backgroundColor = DSTheme.colors.background.background_primary,
        content = {
            NestedLazyGrid(
                modifier = Modifier.padding(it),
                outerContent = {
                    // Company tabs are only shown for the VOD tab
                    productionProductListPageHeaders(
                        state,
                        bannerState,
                        segmentedListState,
                        if (selectedProductTab == ProductTab.VOD) vodCompanyTabs else null
                    )
                }
            ) { listState, gridHeight ->
                val productTab by state.segmentedListState.config.observeAsState()
                // The view model is keyed on graph id, tab and company, so a change to any of them
                // creates and starts a new one. A null tab is treated as VOD. The company is
                // passed only for VOD; on DVD it is null even though it is still part of the key.
                val productProductionPagingVM = remember(state.graphId, productTab, selectedCompany.value) {
                    ProductProductionPagingListVM(state.graphId, tab = productTab ?: ProductTab.VOD, targetedCompany = if ((productTab ?: ProductTab.VOD) == ProductTab.VOD) selectedCompany.value else null)
                        .also { it.start() }
                }
                // The grid is sized to the gridHeight given by NestedLazyGrid, user scrolling is
                // off, and it uses the listState supplied with it. It shows two columns on tablets
                // and one elsewhere, and shows ProductionMediaListEmpty when there are no items.
                BaseVerticalTypedList(
                    modifier = Modifier.height(gridHeight),
                    vm = productProductionPagingVM,
                    contentPadding = PaddingValues(
                        start = spacing_16,
                        end = spacing_16,
                        bottom = spacing_16
                    ),
                    columns = WrappedGridCell(if (LocalContext.current.run { isTablet }) 2 else 1),
                    lazyGridState = listState,
                    userScrollEnabled = false,
                    empty = { ProductionMediaListEmpty() },
                    content = { item, position, size ->
                        when (selectedProductTab) {
                            // Items are drawn according to selectedProductTab, while the view
                            // model above was built from productTab. Both are read from the same
                            // config LiveData.
                            ProductTab.VOD -> Column {
                                VODProductOffer(
                                    when (state.entity) {
                                        // Series productions wrap each offer in the series VOD
                                        // state, and every other production type uses the plain
                                        // VOD state.
                                        ProductionType.SERIES -> ProductOfferSerieVODState(item)
                                        else -> ProductOfferVODState(item)
                                    }
                                )
                                // The CNC row appears only under the last loaded offer. For
                                // example, with a size of 5 it follows position 4.
                                if (position == size - 1) {
                                    VodCNCRow()
                                }
                            }
                            ProductTab.DVD -> {
                                DVDProductOfferItem(productOffer = item)
                            }
                            else -> {}
                        }

                    }
                )
            }
        }
    )
    val context = LocalContext.current
    // This runs on the first composition and again on each tab change. A null tab sends no tag,
    // but banners are still requested.
    LaunchedEffect(key1 = selectedProductTab) {
        TaggingModule(
            MetaInfoRequester.metaInfo(
                state.graphId
            )
        ).run {
            // The tab is mapped to the GA4 label "vod" or "dvd", and any other value skips
            // tagging.
            when (selectedProductTab) {
                ProductTab.VOD -> "vod"
                ProductTab.DVD -> "dvd"
                else -> null
            }?.let { productTab ->
                tag(GA4Tagger(productTab))
            }
        }
        // Because this is inside the tab-keyed effect, every tab switch requests banners again for
        // the page's ads unit.
        bannerState.loadBannersIfNotPremium(
            AdsManager.easyDfpBannerArgs(
                context,
                state.adsUnit()
            )
        )
    }
}

@Composable
private fun VodCNCRow() {
    // The Box fills the width, and the row's own CenterEnd alignment overrides the Box's TopStart,
    // which pushes the label and the two 24 dp logos to the right edge.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        Row(horizontalArrangement = Arrangement.spacedBy(spacing_4),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(top = spacing_16)) {
            Text(
                text = stringResource(R.string.vod_cncOffer_title),
                color = DSTheme.colors.content.content_secondary,
                style = DSTheme.typography.body_label_medium
            )
            Image(data = painterResource(id = R.drawable.ic_cnc),
                modifier = Modifier.size(24.dp))
            Image(data = painterResource(id = R.drawable.ic_ministere_culture),
                modifier = Modifier.size(24.dp))
        }
    }

}

/**
 * Adds the header items to the outer list in a fixed order: banner, then segmented control, then
 * company tabs. The caller passes null outside VOD, which hides the company tabs.
 */
private fun LazyListScope.productionProductListPageHeaders(
    pageState: ProductionProductListPageState,
    bannerState: EasyDfpBannerContainerState,
    segmentedListState: SegmentedListState<ProductTab>,
    vodCompanyTabs: List<TabRowItem>?) {
    item {
        EasyBannerContainerWithPlaceholder(
            state = bannerState,
            modifier = Modifier.fillMaxWidth()
        )
    }

    item {
        SegmentedList(segmentedListState = segmentedListState,
            contentPadding = PaddingValues(
                horizontal = spacing_16,
                vertical = 8.dp
            ))
    }

    if (vodCompanyTabs.isNullOrEmpty().not()) {
        item {
            // The coroutine scope and pager state belong to this item. The highlighted tab comes
            // from pageState.getSelectedCompanyIndex(), not from the pager.
            val coroutineScope = rememberCoroutineScope()
            val pagerState = rememberPagerState()
            // A click stores the tab identifier as the selected Company, which changes the
            // view-model key and reloads the VOD offers. The cast throws if an identifier is not a
            // Company.
            DSTabs(
                tabRowItems = vodCompanyTabs!!,
                selectedTabIndex = pageState.getSelectedCompanyIndex(),
                coroutineScope = coroutineScope,
                pagerState = pagerState,
                onTabClick = {
                    pageState.selectedCompany.value =
                        it.tabIdentifier as Company
                }
            )
        }
    }
}

