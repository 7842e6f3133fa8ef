/*
 * Builds a vertical recycler screen that lists a movie's showtimes by theater for one selected
 * day. Subclasses supply the date and showtime view models, the screen name and a site route.
 * composeRecycler wires everything in order: adapters, then view models, layout and decorations,
 * then an observer on the date adapter's selected date that rebuilds the query params, clears old
 * rows and loads the next page. applyFilter pushes one ShowtimeFilter into both view models before
 * clearing and reloading. Tagging and a banner ad start from one meta-info request, and the
 * optional filter button's visibility follows the data and error callbacks.
 */
package com.galbelix.archibien.app.showtime.view

import android.view.View
import android.widget.Button
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.adapter.MoviePrologueAdapter
import com.galbelix.archibien.app.movie.request.MovieApolloQueryWrapper
import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.showtime.actions.ClickShowtime
import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs
import com.galbelix.archibien.app.showtime.adapter.ShowtimeDatesAdapter
import com.galbelix.archibien.app.showtime.adapter.ShowtimeErrorAdapter
import com.galbelix.archibien.app.showtime.adapter.ShowtimeRowAdapter
import com.galbelix.archibien.app.showtime.adapter.TheaterPrologueNearbyAdapter
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.model.ShowtimeFilter
import com.galbelix.archibien.app.showtime.viewmodel.MoviePrologueVM
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeDatesVM
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.BaseTheatersShowtimesPageableVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.EasyConfigBannerAdViewCompositor
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.tomorrow
import com.galbelix.archibien.base.firebase.trace.PerformanceTrace
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxScreenTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.TracedViewType
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig
import com.galbelix.archibien.base.recycler.ui.decoration.ColoredSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.DecorationComposer
import com.galbelix.archibien.base.recycler.ui.decoration.DumbSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelector
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.LinkPathBuilder
import com.galbelix.archibien.base.tagging.warner.ShowtimePathBuilder
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import com.gardenor.util.view.bottomPadding
import java.util.Date
import request.TheaterShowtimeListQuery
import request.type.CountryCode

/**
 * associatedShowtimeTabs feeds its ordinal to the date adapter, and showtimeClickAction receives
 * the showtime of every ClickShowtime action that carries one.
 */
abstract class BaseTheatersShowtimeListViewCompositor(
        private val bannerBinding: ViewBannerAdCommonBinding,
        binding: ViewRecyclerCommonBinding,
        var associatedShowtimeTabs: ShowtimeTabs,
        var filterButton: Button? = null,
        var showtimeClickAction: (Showtime) -> Unit)
    : Herve<EntityIdentifier>(binding) {

    /**
     * Assigned only in composeRecycler from addShowtimePageableVM, so calling applyFilter or
     * clearOldData earlier throws UninitializedPropertyAccessException.
     */
    lateinit var theaterShowtimePageableVM: BaseTheatersShowtimesPageableVM

    /**
     * Also assigned in composeRecycler, and dateAdapter is created there too; the adapter's
     * selectedDate drives every date reload.
     */
    lateinit var showtimeDatesVM: ShowtimeDatesVM
    lateinit var dateAdapter:  ShowtimeDatesAdapter

    /**
     * Compared with == in applyFilter, so passing an equal filter skips the reload entirely.
     */
    var showtimeFilter = ShowtimeFilter()

    /**
     * Both stay null until composeRecycler creates them, which is why tagOnChangeDate checks each
     * one before use.
     */
    var tagger: MetaInfoTagger? = null
    var warnerEventTagger: TaggingModule? = null

    abstract fun getWarnerSiteRoute(): String

    /**
     * Cached so the visible observer can reapply the last decided state; it starts as VISIBLE.
     */
    var filterButtonVisiblity = View.VISIBLE

    abstract fun addShowtimeDatesVM(): ShowtimeDatesVM

    abstract fun addShowtimePageableVM(): BaseTheatersShowtimesPageableVM

    abstract fun getGaAndKruxScreenName(): String

    companion object {
        /**
         * A var in the companion, so a change is shared by every instance.
         */
        var FILTER_REQUEST_CODE: Int = 25545
    }

    /**
     * Runs only when the selected-date pair's flag is true: it re-tags the screen, then sends a
     * show-date click event whose movie_id comes from the id of the callback's argument.
     */
    private fun tagOnChangeDate() {
        if (tagger != null) {
            tagger!!.reTag()
        }

        if (warnerEventTagger != null) {
            warnerEventTagger!!.tag(WarnerTagger(ctx, ShowtimePathBuilder(clickType = "clicked-on-show-date"), "moviepage_showtimes")) {
                params["movie_id"] = it.id
            }
        }
    }

    /**
     * Order matters: the filter is stored, copied into both view models, and only then is data
     * cleared and loaded, so the next page is requested with the new filter.
     */
    fun applyFilter(filter: ShowtimeFilter) {

        if (showtimeFilter == filter) {
            return
        }

        showtimeFilter = filter
        theaterShowtimePageableVM.showtimeFilter = filter
        showtimeDatesVM.showtimeFilter = filter

        // fetch again all the content
        clearOldData()
        // The dates view model is cleared as well as the showtime one, and the inherited error
        // flag is reset before loadNextPage.
        clearLastVM(showtimeDatesVM)
        error = false
        loadNextPage()
    }

    /**
     * The base version clears only the theater showtime view model; overrides that drop this call
     * leave stale rows when the date or filter changes.
     */
    open fun clearOldData() {

        clearLastVM(theaterShowtimePageableVM)
    }

    /**
     * Returns a deferred handler; a ClickShowtime whose showtime value is null does nothing, and
     * any other action goes to the superclass.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickShowtime -> {
                {
                    val showtime = action.showtime.value
                    if (showtime != null)
                        showtimeClickAction(showtime)
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Any received data shows the filter button again, whatever filter is active.
     */
    override fun onDataReceived(data: List<Any>) {
        filterButtonVisiblity = View.VISIBLE
        filterButton?.visibility = filterButtonVisiblity
    }


    /**
     * On error the button stays VISIBLE only when some filter is activated, otherwise it becomes
     * GONE.
     */
    override fun onErrorReceived(errorViewConfig: ErrorViewConfig?) {
        filterButtonVisiblity = if (showtimeFilter.isAnyFilterActivated()) View.VISIBLE else View.GONE
        filterButton?.visibility = filterButtonVisiblity
    }


    /**
     * Bounds the query from the selected date to the day after it, both passed through
     * removeHours, for the movie in startParams.graphId and a fixed country.
     */
    open fun setupVMParams(date: Date) {
        theaterShowtimePageableVM.params = (
                TheaterShowtimesListQueryWrapper(
                        TheaterShowtimeListQuery.builder()
                                .movieId(startParams.graphId)
                                .from(date.removeHours())
                                .to(date.tomorrow().removeHours())
                                .country(CountryCode.safeValueOf("BRAZIL"))
                )
        )
    }

    /**
     * Subclasses that override this must call it.
     */
    @CallSuper
    override fun composeRecycler(params: EntityIdentifier) {

        // Started here; the TracedViewType set below ties this trace to the showtime row view
        // type.
        PerformanceTrace.MOVIESHOWTIMES_PAGE.startTrace()

        // With clipToPadding false, rows can scroll through the bottom padding instead of being
        // clipped at it.
        val bottomPadding = ctx.resources.getDimensionPixelOffset(R.dimen.showtime_list_bottom_spacing)
        ((binding as ViewRecyclerCommonBinding).recycler).bottomPadding = bottomPadding
        (binding as ViewRecyclerCommonBinding).recycler.clipToPadding = false
        //Adapters
        addAdapter(MoviePrologueAdapter(this))
        // View-type ids returned by addAdapter are kept so decorations can target those row types.
        val theaterPrologueNearbyId  = addAdapter(TheaterPrologueNearbyAdapter(this))
        multiAdapter.addErrorAdapter(ShowtimeErrorAdapter(this))
        // The tab's ordinal is passed as a string.
        dateAdapter = ShowtimeDatesAdapter(this, associatedShowtimeTabs.ordinal.toString())
        addAdapter(dateAdapter)
        val showtimesId = addAdapter(ShowtimeRowAdapter(this))

        // set Trace for cinema items
        multiAdapter.tracedViewType = TracedViewType(showtimesId, PerformanceTrace.MOVIESHOWTIMES_PAGE)

        //View models
        addRecyclerPageableVM(MoviePrologueVM::class, MovieApolloQueryWrapper(params.graphId))
        // Both subclass hooks run after the adapters are added.
        showtimeDatesVM = addShowtimeDatesVM()
        theaterShowtimePageableVM = addShowtimePageableVM()

        // Layout manager
        setLayoutManager(VerticalLayoutManager(defaultColumnsCount))

        // Spacing
        // Top spacing
        DecorationComposer().apply {
            // This spacing applies only to rows of the theaterPrologueNearbyId view type, through
            // the selector added next.
            sizingDecoration = DumbSpacingDecoration(
                    0, ctx.getDimension(R.dimen.spacing_medium), 0, 0)
            selectors.add(ViewTypeSelector(theaterPrologueNearbyId))
            addDecoration(this)
        }

        // Showtime spacings
        addDecoration(ColoredSpacingDecoration(
                ContextCompat.getColor(ctx,
                        R.color.white),
                ctx.getDimension(
                        R.dimen.spacing_medium), 0, ctx.getDimension(
                R.dimen.spacing_small), true, showtimesId))


        // A null emission is ignored. For each (date, flag) pair, params are set before clearing
        // and loading, so the page loaded next uses the new date.
        dateAdapter.selectedDate.observe(this, Observer {
             it?.let {
                 val (date, updateTAg) = it
                 setupVMParams(date)
                 clearOldData()
                 if (updateTAg) tagOnChangeDate()
                 loadNextPage()
             }

        })

        // One meta-info request feeds the event tagger, the screen tagger and the banner ad
        // config.
        val metaInfo = MetaInfoRequester.showtimeMetaInfo(MovieMetaInfoQueryWrapper(params.graphId))

        warnerEventTagger = TaggingModule(metaInfo)

        // Screen tagging once the meta info is loaded
        tagger = MetaInfoTagger(ctx, {

            // The same screen name is sent to Krux, GA and Batch.
            tag(KruxScreenTagger(getGaAndKruxScreenName()))

            with(getGaAndKruxScreenName()) {
                tag(GATagger(this))
                tag(BatchScreenTagger(this))
            }

            tag(WarnerTagger(ctx, LinkPathBuilder(section = "movie", route = "film", linkBase = "fichefilm_gen_cfilm"),
                    getWarnerSiteRoute()))
        })


        // The tagger and the banner compositor are started with the same meta info through the
        // view manager.
        viewCompoManager.addStartableView(this.tagger!!, SingleConfig(metaInfo))
        viewCompoManager.addStartableView(EasyConfigBannerAdViewCompositor(bannerBinding), SingleConfig(with(AdsManager) { metaInfo.mapToBannerAdConfig(ctx, "main_page", false) }))

        // Each emission of visible reapplies the cached button visibility, so the button matches
        // the last data or error result.
        visible.observe(this, Observer { filterButton?.visibility = filterButtonVisiblity })

    }


}
