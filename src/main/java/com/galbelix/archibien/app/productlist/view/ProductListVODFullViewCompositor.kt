/*
 * Builds a full-screen video-on-demand offer list with one tab per provider company. On compose it
 * clears the recycler, requests products grouped by company and, when that request succeeds, puts
 * a scrollable company tab bar in the header and records the provider names in a GA4 parameter
 * bundle. Selecting a tab clears the feeds and adapters and registers a paged offer feed for that
 * company plus a CNC row feed. Every selection after the first also calls start() to reload. The
 * same bundle object is handed to the meta-info tagger at compose time and filled later by the
 * product request.
 */
package com.galbelix.archibien.app.productlist.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.galbelix.archibien.R
import com.galbelix.archibien.app.product.actions.ClickOfferVOD
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.adapter.CncRowAdapter
import com.galbelix.archibien.app.productlist.adapter.ProductOfferVODAdapter
import com.galbelix.archibien.app.productlist.model.Products
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.viewmodel.CncRowFeedVM
import com.galbelix.archibien.app.productlist.viewmodel.ProductOfferVODListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.extensions.SimpleOnTabSelectedListener
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.layoutInflater
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.ui.decoration.SpacingDecoration
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.model.Company
import com.galbelix.archibien.databinding.TabCompanyBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import com.gardenor.core.ads.easy.EasyAdBanner
import io.reactivex.Single

class ProductListVODFullViewCompositor(binding: ViewRecyclerCommonBinding) :
    ProductListViewCompositor(binding), SimpleOnTabSelectedListener {

    override var autoLoadAdBanner = false

    /**
     * Shared by reference with the GA4Tagger built in composeRecycler, so the provider string
     * added on request success lands in the bundle that tagger holds.
     */
    private var ga4Parameters = bundleOf()

    // The first channel is started by the initial start; later tab changes restart the view
    private var firstStart = true

    /**
     * Each tab gets an inflated company view and keeps its Company in the tab tag, which
     * onTabSelected casts back.
     */
    private fun createCompanyTabLayout(companies: List<Company>) =
        buildTabLayout(ctx).apply {
            companies.forEach {
                val currentTab: Tab = newTab()
                currentTab.customView = TabCompanyBinding.inflate(ctx.layoutInflater()).apply {
                    model = it
                }.root
                currentTab.tag = it
                addTab(currentTab)
            }
            // The listener is added after the tabs, so TabLayout's automatic selection of the
            // first added tab fires no callback.
            addOnTabSelectedListener(this@ProductListVODFullViewCompositor)
            // Loads the first company explicitly; with an empty company list getTabAt(0) returns
            // null and onTabSelected does nothing.
            onTabSelected(getTabAt(0))
        }

    private fun createTabLayout() {
        // Runs asynchronously, so the tab bar and provider parameter appear only after the request
        // succeeds.
        Requester.productListApollo(
            ProductListQueryWrapper(startableParams.graphId, ProductTypeHelper.VODCombinasion)
        )
            .subscribe(object : BaseObserver<Products>() {
                override fun onSuccess(productList: Products) {
                    val companies =
                        productList.productByCompany.map { it.company }.requireNoNulls()
                    headerDelegate.addTabLayout(
                        Single.just(createCompanyTabLayout(companies))
                    )
                    headerDelegate.headerContainer.background = ContextCompat.getDrawable(
                        ctx,
                        R.color.main_background_color
                    )

                    // Lowercased provider names joined by a pipe, e.g. companies Alpha and Beta
                    // give "alpha|beta".
                    ga4Parameters.putString(
                        "vod_providers",
                        productList.productByCompany.map {
                            it.company?.name?.lowercase()
                        }.joinToString("|")
                    )
                }
            })
    }

    private fun updateChannel(tab: Company) {
        canStart = true

        // Drops the previous company's feeds and adapters so the list shows only the newly
        // selected one.
        multiPageable.feeds.clear()
        multiAdapter.clear()

        // The offer feed is queried with the selected company, narrowing the same VOD query used
        // for the tabs.
        addRecyclerPageableVM(
            ProductOfferVODListVM::class,
            ProductListQueryWrapper(startableParams.graphId, ProductTypeHelper.VODCombinasion, tab)
        )
        addRecyclerPageableVM(CncRowFeedVM::class, NoConfig())

        addAdapter(ProductOfferVODAdapter(this))
        addAdapter(CncRowAdapter(this))

        // Returns to the top so a new company's list does not open at the old scroll offset.
        recycler.scrollToPosition(0)
        // Later tab changes must restart to load the freshly added feeds.
        if (!firstStart) {
            start()
        }
        firstStart = false
    }

    /**
     * The banner config is derived from the screen's meta info, mapped under the "vod" key.
     */
    override fun adBannerConfig(): Single<EasyAdBanner.Config> = with(AdsManager) {
        MetaInfoRequester
            .metaInfo(startableParams)
            .mapToBannerAdConfig(ctx, "vod")
    }

    /**
     * A ClickOfferVOD returns a handler that opens the offer URL with ACTION_VIEW; if the product
     * value or its URL is null the handler does nothing. Other actions go to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickOfferVOD -> {
            {
                action.product.value?.let {
                    it.offer.url?.let { url ->
                        action.context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        )
                    }
                }
            }
        }
        else -> super.getHandler(action)
    }

    override fun onTabReselected(tab: Tab?) = super<SimpleOnTabSelectedListener>.onTabReselected(tab)
    override fun onTabSelected(tab: Tab?) {
        // The cast relies on every tab carrying a Company tag, which holds for tabs built by
        // createCompanyTabLayout.
        tab?.run { updateChannel(this.tag as Company) }
    }

    override fun onTabUnselected(tab: Tab?) = super<SimpleOnTabSelectedListener>.onTabUnselected(tab)

    companion object {
        fun buildTabLayout(context: Context): TabLayout {
            return TabLayout(context).apply {
                // Width wraps the tabs; the height of 350 is in pixels, since layout params take
                // raw pixels.
                layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    350
                ).apply {
                    rightMargin = context.getDimension(R.dimen.side_spacing)
                    leftMargin = context.getDimension(R.dimen.side_spacing)
                }
                // Scrollable mode lets many providers fit without squeezing each tab.
                tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    override fun composeRecycler(params: GraphIdConfig) {
        super.composeRecycler(params)
        layoutManager = VerticalLayoutManager(defaultColumnsCount)
        multiPageable.feeds.clear()
        multiAdapter.clear()
        addDecoration(
            SpacingDecoration(
                hSpacing = 10,
                vSpacing = 5
            )
        )

        createTabLayout()

        // The tagger is started with the meta info for this graph id and tags the "vod" screen
        // with the shared parameter bundle.
        viewCompoManager.addStartableView(
            MetaInfoTagger(ctx) {
                tag(
                    GA4Tagger(
                        screenOrLabelName = "vod",
                        parameters = ga4Parameters
                    )
                )
            },
            SingleConfig(MetaInfoRequester.metaInfo(params))
        )
    }
}
