/*
 * Fills a movie's showtime card by choosing among four blocks: a sponsored pre-show ad, a pre-sale
 * block, a product tab row, or "my theater"/"nearby"/search buttons. createViewStartable makes the
 * first choice, and showMovieShowtimeBlock makes the rest, both when there is no ad case and when
 * the ad request fails. Each block pulls its view model from viewCompoManager, binds it to the
 * layout with this compositor as the action owner, then starts it with the same params. Clicks on
 * those views come back through getHandler. updateMyTheaterButton forwards theater counts to the
 * line view model stored when the buttons were shown.
 */
package com.galbelix.archibien.app.movie.view

import com.galbelix.archibien.base.model.ProductionType
import com.galbelix.archibien.BuildConfig
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMyTheater
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.model.MovieTheatersCounts
import com.galbelix.archibien.app.movie.viewmodel.CellMoviePreShowVM
import com.galbelix.archibien.app.movie.viewmodel.MovieTheaterLineVM
import com.galbelix.archibien.app.movie.viewmodel.MovieTheaterSearchBarVM
import com.galbelix.archibien.app.movie.viewmodel.SmartCellMoviePreShowVM
import com.galbelix.archibien.app.productlist.activity.ProductTabPagerActivity
import com.galbelix.archibien.app.productlist.view.ProductTabListRowView
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs
import com.galbelix.archibien.app.showtimelist.model.TheaterShowtimeList
import com.galbelix.archibien.app.showtimelist.request.TheaterShowtimesListQueryWrapper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.recycler.header.BlockHeader
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.InterExceptionUtils
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleAndEntityIdConfig
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.common.header.actions.ClickOnHeader
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderCommonVM
import com.galbelix.archibien.databinding.ViewMovieShowtimeBinding
import com.gardenor.analytics.TagManager
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager
import com.gardenor.core.ads.smart.models.EasySmartArgs

import java.util.Date

import org.threeten.bp.temporal.ChronoUnit

import request.TheaterShowtimeListQuery
import request.type.CountryCode

open class BaseMovieShowtimeCompositor(binding: ViewMovieShowtimeBinding, val movie: Movie) : BaseViewCompositor<ViewMovieShowtimeBinding, SingleAndEntityIdConfig<Movie>>(binding) {

    /**
     * Set only when showMovieShowtimeBlock shows the theater buttons; it stays null in every other
     * case, so updateMyTheaterButton then does nothing.
     */
    var theaterLineVM: MovieTheaterLineVM? = null
    companion object {
        @JvmField
        var alreadyExposedMacDo = false
        const val MCDO_PRODUCTS_TARGET = "catalogue"
        const val MCDO_SHOWTIMES_TARGET = "showtimes"
    }


    override fun createViewStartable(params: SingleAndEntityIdConfig<Movie>) {
        super.createViewStartable(params)

        // Preview or pre-sale tickets take the ad path first; the regular block is shown only if
        // the ad request reports an error.
        if (movie.hasPreviewTickets() || movie.hasPreSaleTickets()) {

            showHeader()

            val viewSmartMoviePreShowVM = viewCompoManager.retrieveVM(SmartCellMoviePreShowVM::class)
            binding.viewSmartMoviePreshow.autobind(viewSmartMoviePreShowVM, this)

            launchPreShowSmartAdRequest(viewSmartMoviePreShowVM, params)
        } else {
            showMovieShowtimeBlock(params)
        }
    }


    private fun launchPreShowSmartAdRequest(vm: SmartCellMoviePreShowVM, params: SingleAndEntityIdConfig<Movie>) {

        // The ad is targeted by the movie's legacy internal id and uses the page and native format
        // ids from integer resources.
        val smartArgs = EasySmartArgs
                .Builder
                .with(ctx.resources.getInteger(R.integer.smart_page_id), ctx.resources.getInteger(R.integer.smart_preticket_native_format))
                .master(false)
                .targets(listOf(movie.legacyId.internalId))
                .build()

        EasySmartQueriesManager
                .get()
                .request(smartArgs, object : EasyOnSmartNativeResult<NativeAdSmartResponse>(NativeAdSmartResponse::class.java) {
                    override fun onSmartNativeSuccess(adSmartResponse: NativeAdSmartResponse) {

                        // The response must be set before start so the view model has the ad when
                        // it starts.
                        vm.smartResponse = adSmartResponse

                        vm.start(params)
                    }

                    override fun onSmartNativeError(e: Exception) {
                        // Without the ad, fall back to the regular showtime block
                        showMovieShowtimeBlock(params)
                    }
                })
    }


    open fun launchMcDoSmartAdRequest(target: String) {

    }

    /**
     * Branches are exclusive and checked in order: pre-sales, then products, then
     * released-with-showtimes. For example, a movie with both pre-sales and products shows only
     * the pre-sale block. A movie that matches none of them, such as one not yet released with no
     * pre-sales or products, gets no block and no header.
     */
    private fun showMovieShowtimeBlock(params: SingleAndEntityIdConfig<Movie>) {
        if (movie.hasPreSales()) {
            showHeader()
            showMoviePreshowBlock()
        } else if (movie.hasProducts()) {
            createProductView(params.entityId)
        } else {
            if (movie.releaseDateIsBeforeOrToday() && movie.hasShowtime()) {
                showHeader()
                theaterLineVM = viewCompoManager.retrieveVM(MovieTheaterLineVM::class)
                // The non-null assertion holds because the field was assigned on the line above.
                binding.viewTwoButtons.autobind(theaterLineVM!!, this)
                theaterLineVM!!.start(params)

                val vm = viewCompoManager.retrieveVM(MovieTheaterSearchBarVM::class)
                binding.viewSearchTheater.autobind(vm, this)
                vm.start(params)
            }
        }
    }

    open fun createProductView(entityId: String) {
        showHeader(true)
        // The header is made clickable here, so ClickOnHeader can open the product tabs.
        viewCompoManager.addStartableView(ProductTabListRowView(binding.viewProductPager!!), GraphIdConfig(entityId))
    }

    /**
     * Returns a lambda to run later, not the result of the action. The three theater clicks differ
     * only in the ShowtimeActivity tab they open. If the action's movie value is null, nothing
     * opens and no event is tagged. Actions not handled here are passed to the parent.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMyTheater -> {
                {
                    val showtimeId = (action.movie.value as Movie?)?.internalId
                    if (showtimeId != null) {
                        ShowtimeActivity.startActivityLegacy(action.context, showtimeId, ShowtimeTabs.MY_THEATER)
                        TagManager.krux().event("KdjL_zQH")
                                .attribute("app_ac_movie_id", params.entityId)
                                .tag()
                    }
                }
            }
            is ClickNearbyTheater -> {
                {
                    val showtimeId = (action.movie.value as Movie?)?.internalId
                    if (showtimeId != null) {
                        ShowtimeActivity.startActivityLegacy(action.context, showtimeId, ShowtimeTabs.NEARBY)
                        TagManager.krux().event("KdjL_zQH")
                                .attribute("app_ac_movie_id", params.entityId)
                                .tag()
                    }
                }
            }
            is ClickTheaterSearchBar -> {
                {
                    val showtimeId = (action.movie.value as Movie?)?.internalId
                    if (showtimeId != null) {
                        ShowtimeActivity.startActivityLegacy(action.context, showtimeId, ShowtimeTabs.SEARCH)
                        TagManager.krux().event("KdjL_zQH")
                                .attribute("app_ac_movie_id", params.entityId)
                                .tag()
                    }
                }
            }
            is ClickOnHeader -> {
                {
                    ProductTabPagerActivity.startActivity(action.context, movie.id, ProductionType.MOVIE)
                }
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * The header's action subscription is set only when isClickable is true, so a plain header
     * does not reach getHandler with ClickOnHeader. The title depends on whether the movie has
     * products.
     */
    open fun showHeader(isClickable: Boolean = false) {
        val viewHeaderVM = viewCompoManager.retrieveVM(BlockHeaderCommonVM::class)

        binding.viewHeader.vm = viewHeaderVM
        if (isClickable)
            viewHeaderVM.setActionSubscription(this, this)
        viewHeaderVM.start(SingleJustConfig(BlockHeader(if (!movie.hasProducts()) ctx.getString(R.string.movies_theaters_showtime) else ctx.getString(R.string.see_or_see_again))))
    }

    private fun showMoviePreshowBlock() {

        val viewPreShowVM = viewCompoManager.retrieveVM(CellMoviePreShowVM::class)

        binding.viewMoviePreshow.autobind(viewPreShowVM, this)

        // The block is bound and started with params before the showtime query, so it shows right
        // away. The query then only fills secondLine and countdown if it returns a showtime.
        viewPreShowVM.start(params)


        // Comparing with true treats null flags the same as false. The query also needs a release
        // date, and it covers showtimes from now up to the release date with hours removed.
        if (true == movie.flags?.hasPreview) {
            movie.releaseDate?.let { movieDate ->
                val theatersShowtimes = TheaterShowtimeListQuery
                        .builder()
                        .movieId(movie.id)
                        .from(Date())
                        .to(movieDate.removeHours())
                        .country(CountryCode.safeValueOf(BuildConfig.COUNTRY))

                Requester.theaterShowtimesApollo(TheaterShowtimesListQueryWrapper(theatersShowtimes))
                        .subscribe(object : BaseObserver<TheaterShowtimeList>() {
                            override fun onSuccess(t: TheaterShowtimeList) {
                                // Only the first theater's first showtime is used. An empty list
                                // or a missing startsAt leaves both fields unchanged.
                                val firstShowtime = t.dataList.firstOrNull()
                                val showTimeList = firstShowtime?.showtimes
                                val showTime = showTimeList?.firstOrNull()
                                showTime?.startsAt?.let { showStartAt ->

                                    viewPreShowVM.secondLine.value = ctx.getString(R.string.starting_date_X, ReadableFormat.dayMonthTextDateFormat.format(showStartAt))


                                    // Counts whole days between today (hours removed) and the
                                    // start time, dropping any partial day. For example, a start 3
                                    // days and 20 hours later gives 3, which
                                    // InterExceptionUtils.getCountDown turns into the countdown
                                    // text.
                                    var daysDiff = ChronoUnit.DAYS.between(Date().removeHours().toThreeTenInstant(), showStartAt.toThreeTenInstant())
                                    viewPreShowVM.countdown.value = InterExceptionUtils.getCountDown(ctx, daysDiff)
                                }
                            }
                        })
            }
        }
    }

    /**
     * Results that arrive when the theater buttons were never shown are dropped.
     */
    fun updateMyTheaterButton(data: MovieTheatersCounts) {
        theaterLineVM?.onTheatersCountsResult(data)
    }
}
