/*
 * Shows a horizontal row of a movie's products and uses tabs to switch between VOD, DVD and
 * theater showtime channels. composeRecycler prepares the recycler with starting blocked, then
 * fetches the movie. When that fetch succeeds, the code counts the channels that have content.
 * With two or more it adds a tab layout to the header, and with exactly one it loads that channel
 * directly. updateChannel runs on every switch: it clears the current feeds and adapters, adds the
 * view model and adapter for the chosen channel, then scrolls back and starts. DVD and VOD click
 * handlers send analytics before calling the parent handler.
 */
package com.galbelix.archibien.app.productlist.view

import android.content.Context
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.customDims
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieTheaterShowtimesQueryWrapper
import com.galbelix.archibien.app.product.actions.ClickBuyOfferDVD
import com.galbelix.archibien.app.product.actions.ClickProductVOD
import com.galbelix.archibien.app.product.model.ProductTab
import com.galbelix.archibien.app.product.model.ProductTypeHelper
import com.galbelix.archibien.app.productlist.adapter.ProductDVDAdapter
import com.galbelix.archibien.app.productlist.adapter.ProductShowtimeAdapter
import com.galbelix.archibien.app.productlist.adapter.ProductVODAdapter
import com.galbelix.archibien.app.productlist.request.ProductListQueryWrapper
import com.galbelix.archibien.app.productlist.viewmodel.ProductDVDListVM
import com.galbelix.archibien.app.productlist.viewmodel.ProductShowtimeListVM
import com.galbelix.archibien.app.productlist.viewmodel.ProductVODListVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.SimpleOnTabSelectedListener
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.nextYear
import com.galbelix.archibien.base.list.ui.AppearanceBehavior
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.adapter.viewtype.empty.DefaultEmptyAdapter
import com.galbelix.archibien.base.recycler.ui.layoutmanager.HorizontalLayoutManager
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.error.viewmodel.TwoLinesErrorModel
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.google.android.material.tabs.TabLayout
import com.gardenor.analytics.TagManager
import com.gardenor.analytics.ga.Category
import io.reactivex.Single
import request.MovieTheaterShowtimesQuery
import java.util.Date

/**
 * View allowing display of product recycler with tablayout
 */
class ProductTabListRowView(binding: ViewRecyclerCommonBinding) : ProductListViewCompositor(binding),
    SimpleOnTabSelectedListener {

    /**
     * Adds one tab per channel in list order and stores the ProductTab enum in the tab tag, which
     * onTabSelected later casts back.
     */
    private fun createChannelTabLayout(channels: List<ProductTab>): TabLayout {
        val layout = buildTabLayout(ctx)
        channels.forEach { channel ->
            val tab = layout.newTab()
            // Showtime and DVD tabs take their labels from string resources, while VOD falls back
            // to the enum name.
            tab.text = when (channel.name) {
                ProductTab.SHOWTIME.name -> ctx.getString(R.string.theater)
                ProductTab.DVD.name -> ctx.getString(R.string.dvd)
                else -> channel.name
            }
            tab.tag = channel
            layout.addTab(tab)
        }
        // TabLayout selects the first tab it receives before this listener is attached, so no
        // callback fires for it. The explicit onTabSelected call is what loads the first channel.
        layout.addOnTabSelectedListener(this)
        onTabSelected(layout.getTabAt(0))
        return layout
    }

    private fun createTabLayout() {
        Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
            .subscribe(object : BaseObserver<Movie>() {

                override fun onSuccess(t: Movie) {
                    val tabList = arrayListOf<ProductTab>()
                    // Tabs are always added in the order VOD, DVD, SHOWTIME. For example,
                    // non-empty VOD and DVD lists with theatersCount 0 give two tabs and a header
                    // tab layout.
                    if (!t.vodProducts?.dataList.isNullOrEmpty()) {
                        tabList.add(ProductTab.VOD)
                    }
                    if (!t.dvdProducts?.dataList.isNullOrEmpty()) {
                        tabList.add(ProductTab.DVD)
                    }
                    val data = t.theatersCount
                    // A null theatersCount still adds the showtime tab; only an explicit 0 leaves
                    // it out.
                    if (data == null || data != 0) {
                        tabList.add(ProductTab.SHOWTIME)
                    }
                    // If no channel qualifies, nothing is loaded and canStart stays false, as
                    // composeRecycler set it.
                    if (tabList.size > 1) {
                        headerDelegate.addTabLayout(Single.just(createChannelTabLayout(tabList)))
                    } else if (tabList.size == 1) {
                        updateChannel(tabList.first())
                    }

                }
            })
    }

    private fun updateChannel(tab: ProductTab) {
        // composeRecycler sets canStart to false; setting it to true here lets the start() call at
        // the end of this method go ahead.
        canStart = true
        // Clearing first stops the previous channel's feeds and adapters from mixing with the new
        // ones when tabs are switched.
        multiPageable.feeds.clear()
        multiAdapter.clear()
        when (tab) {
            ProductTab.DVD -> {
                addRecyclerPageableVM(
                    ProductDVDListVM::class,
                    ProductListQueryWrapper(params.graphId, ProductTypeHelper.DVDCombinasion)
                )
                addAdapter(ProductDVDAdapter(params.graphId, this))
            }
            ProductTab.VOD -> {
                addRecyclerPageableVM(
                    ProductVODListVM::class,
                    ProductListQueryWrapper(params.graphId, ProductTypeHelper.VODCombinasion)
                )
                addAdapter(ProductVODAdapter(this))

            }

            ProductTab.SHOWTIME -> {
                // Showtimes are requested from the current moment up to nextYear() of the current
                // date.
                val query = MovieTheaterShowtimesQuery.builder().movieId(params.graphId)
                    .from(Date())
                    .to(Date().nextYear())

                addRecyclerPageableVM(
                    ProductShowtimeListVM::class,
                    MovieTheaterShowtimesQueryWrapper(query)
                )
                addAdapter(ProductShowtimeAdapter(this))
            }
        }

        // Scrolls back to the first item so a new channel is not shown at the previous channel's
        // scroll position.
        recycler.scrollToPosition(0)
        start()
    }

    /**
     * For DVD offer and VOD clicks, the returned lambda wraps the parent handler with analytics;
     * all other actions get the parent's handler unchanged.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickBuyOfferDVD -> {
                return {
                    // Fetches the movie again only to get its custom dimensions for the analytics
                    // event. The empty error lambda ignores fetch failures.
                    Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
                        .subscribe({
                            TagManager.ga().event("Ad", "DVD")
                                .label("Open_Movie_DVD")
                                .customDimens(it.customDims())
                                .tag()
                        }) { }

                    // This event is sent immediately, without waiting for the movie fetch, and the
                    // parent action runs right after it.
                    TagManager.krux().event("KdjLIPhH").tag()
                    super.getHandler(action)?.invoke()
                }
            }
            is ClickProductVOD -> {
                return {
                    // Same flow as the DVD branch, but the category comes from Category.AD rather
                    // than a literal string.
                    Requester.movieApollo(MovieApolloQueryWrapper(params.graphId))
                        .subscribe({
                            TagManager.ga().event(Category.AD, "VOD")
                                .label("Open_Movie_VOD")
                                .customDimens(it.customDims())
                                .tag()
                        }) { }
                    TagManager.krux().event("KdjLIPhH").tag()

                    super.getHandler(action)?.invoke()
                }
            }
            else -> super.getHandler(action)

        }
    }

    /**
     * Passes straight to the interface's default implementation; reselecting a tab does not reload
     * the channel.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        super<SimpleOnTabSelectedListener>.onTabReselected(tab)
    }

    /**
     * A null tab is ignored; otherwise the ProductTab stored in the tag by createChannelTabLayout
     * picks the channel.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            updateChannel(it.tag as ProductTab)
        }
    }

    /**
     * Unselecting needs no work here, because updateChannel clears the old channel when the new
     * one is selected.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        super<SimpleOnTabSelectedListener>.onTabUnselected(tab)
    }

    companion object {
        /**
         * Builds a full-width TabLayout with side_spacing margins on both sides, fixed tab mode,
         * and black indicator and text colors.
         */
        fun buildTabLayout(context: Context): TabLayout {
            val tabLayout = TabLayout(context)
            val layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT
                )
            layoutParams.rightMargin =
                context.getDimension(R.dimen.side_spacing)
            layoutParams.leftMargin =
                context.getDimension(R.dimen.side_spacing)
            tabLayout.layoutParams = layoutParams
            tabLayout.tabMode = TabLayout.MODE_FIXED
            tabLayout.setSelectedTabIndicatorColor(
                ContextCompat.getColor(
                    tabLayout.context,
                    R.color.black
                )
            )
            tabLayout.tabTextColors =
                ContextCompat.getColorStateList(tabLayout.context, R.color.black)
            return tabLayout
        }
    }

    /**
     * Calls the parent setup first and then blocks starting. createTabLayout only returns a result
     * asynchronously, and loading begins when a channel is chosen.
     */
    override fun composeRecycler(params: GraphIdConfig) {
        super.composeRecycler(params)
        canStart = false
        layoutManager = HorizontalLayoutManager()
        createTabLayout()
        addDecoration(getDefaultDecoration())
        appearanceBehavior = AppearanceBehavior.EMPTY_VIEW_IF_NO_RESULT
        // Shown when the chosen channel returns no items, using the empty-view icon and a blank
        // second line.
        multiAdapter.addEmptyAdapter(
            DefaultEmptyAdapter(),
            // DefaultEmptyAdapter binds two-line models: the one line goes in the title.
            TwoLinesErrorModel(R.drawable.ic_empty_view, ctx.getString(R.string.no_available_content), "")
        )

    }
}
