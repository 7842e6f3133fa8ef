/*
 * Builds the theater page's recycler by registering adapters for the theater prologue, showtime
 * dates, big-format movies, showtime rows and an operation banner. It also attaches the view
 * models that feed those adapters and layers spacing and painting decorations, each targeted by
 * the view type that addAdapter returns. The dates adapter drives reloading: each date it emits
 * rebuilds the showtime query, resets MovieShowtimesPageableVM and loads a fresh page. Meta info
 * for the theater feeds two startable views, a set of analytics taggers and a banner ad. Showtime
 * clicks are routed to showtimeClickAction, and a performance trace is started in
 * createViewStartable and tied to the big-movie view type.
 */
package com.galbelix.archibien.app.theater.view

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.adapter.MovieBigFormatAdapter
import com.galbelix.archibien.app.showtime.actions.ClickShowtime
import com.galbelix.archibien.app.showtime.adapter.ShowtimeDatesAdapter
import com.galbelix.archibien.app.showtime.adapter.ShowtimeErrorAdapter
import com.galbelix.archibien.app.showtime.adapter.ShowtimeRowAdapter
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeDatesVM
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.MovieShowtimesPageableVM
import com.galbelix.archibien.app.theater.adapter.TheaterPrologueExtendedAdapter
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.app.theater.viewmodel.TheaterVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.AdsManager
import com.galbelix.archibien.base.ads.adapter.EasyConfigBannerAdViewCompositor
import com.galbelix.archibien.base.ads.adapter.EmergenceAdapter
import com.galbelix.archibien.base.ads.request.OperationQueryWrapper
import request.type.SpecialOperationCode
import request.type.SpecialOperationTargetCode
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.isToday
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.firebase.trace.PerformanceTrace
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxScreenTagger
import com.galbelix.archibien.base.model.metainfo.TradeLabTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.adapter.TracedViewType
import com.galbelix.archibien.base.recycler.ui.decoration.ColoredSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.DecorationComposer
import com.galbelix.archibien.base.recycler.ui.decoration.DumbSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.PaintingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.PositionningSelector
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelector
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.localytics.LocalyticsEventTagger
import com.galbelix.archibien.base.tagging.localytics.LocalyticsScreenTagger
import com.galbelix.archibien.base.tagging.warner.TheaterLinkPathBuilder
import com.galbelix.archibien.common.config.GraphIdConfig
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewBannerAdCommonBinding
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit
import request.type.ShowtimeSorting

/**
 * The showtime click callback is a var, so the host can swap it after construction, and getHandler
 * reads it at click time.
 */
class TheaterListViewCompositor(
	private val bannerBinding: ViewBannerAdCommonBinding,
	binding: ViewRecyclerCommonBinding,
	var showtimeClickAction: (Showtime) -> Unit,
) : Herve<EntityIdentifier>(binding) {

	/**
	 * These three fields are assigned only inside composeRecycler, so reading any of them earlier
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var dateAdapter: ShowtimeDatesAdapter
	lateinit var showtimeDatesVM: ShowtimeDatesVM
	lateinit var movieShowtimesPageableVM: MovieShowtimesPageableVM

	/**
	 * For ClickShowtime this returns a lambda that reads action.showtime.value only when it runs;
	 * a null value makes the click do nothing. Every other action falls back to the parent
	 * handler.
	 */
	override fun getHandler(action: Action): ((() -> Unit)?) {
		return when (action) {
			is ClickShowtime -> {
				{
					action.showtime.value?.let {
						showtimeClickAction(it)
					}
				}
			}
			else -> super.getHandler(action)
		}
	}

	@CallSuper
	override fun composeRecycler(params: EntityIdentifier) {
		// addAdapter returns the view type assigned to the adapter, and the coloured spacing below
		// is limited to that prologue type.
		val prologueType = addAdapter(TheaterPrologueExtendedAdapter(this))
		addDecoration(
			ColoredSpacingDecoration(
				ContextCompat.getColor(ctx, R.color.white),
				ctx.getDimension(R.dimen.spacing_medium),
				ctx.getDimension(R.dimen.theater_top_spacing),
				ctx.getDimension(R.dimen.spacing_medium),
				true,
				prologueType
			)
		)
		multiAdapter.addErrorAdapter(ShowtimeErrorAdapter(this))
		// dateAdapter is kept in a field because its selectedDate is observed at the end of this
		// method.
		dateAdapter = ShowtimeDatesAdapter(this)
		addAdapter(dateAdapter)
		// Both view types are captured here so the decorations below and the traced view type can
		// select these items.
		val bigMovieType = addAdapter(MovieBigFormatAdapter(this))
		val rowType = addAdapter(ShowtimeRowAdapter(this))
		// Links the THEATER_PAGE trace started in createViewStartable to the big-movie items.
		multiAdapter.tracedViewType = TracedViewType(bigMovieType, PerformanceTrace.THEATER_PAGE)
		addRecyclerPageableVM(TheaterVM::class, TheaterQueryWrapper(params.graphId))
		// The returned view model is cast to ShowtimeDatesVM and stored, so the cast fails at
		// runtime if a different type comes back.
		showtimeDatesVM = addRecyclerPageableVM(ShowtimeDatesVM::class, GraphIdConfig(params.graphId)) as ShowtimeDatesVM
		// The operation adapter's view type is reused immediately as the selector for the next
		// decoration.
		val operationType = addOperationAdapter(
			EmergenceAdapter(this,params.graphId),
			OperationQueryWrapper(SpecialOperationCode.EMERGENCE, SpecialOperationTargetCode.THEATER_PAGE)
		)

		ignoreOnError = true

		addDecoration(
			DecorationComposer().apply {
				sizingDecoration = DumbSpacingDecoration(top = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium), left = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium), right = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium))
				selectors.add(ViewTypeSelector(operationType))
			}
		)

		// This view model gets no query wrapper here; its params are assigned in the date observer
		// before any page is loaded.
		movieShowtimesPageableVM = addRecyclerPageableVM(MovieShowtimesPageableVM::class) as MovieShowtimesPageableVM

		// The meta info is fetched once and shared by both startable views registered below.
		MetaInfoRequester.metaInfo(params.graphId).let { metaInfo ->
			viewCompoManager.addStartableView(
					MetaInfoTagger(ctx) {
						tag(GATagger("Theater_Page"))
						tag(BatchScreenTagger("Theater_Page"))
						tag(LocalyticsScreenTagger("Theater Page Screen"))
						tag(LocalyticsEventTagger("ExposedMcDonalds"))
						//Si l'évenement n'a pas déjà été envoyé en local, alors on l'envoie
						if (!locaEventSent) {
							tag(LocalyticsEventTagger("TheaterDetails"))
						}
						tag(KruxScreenTagger("Theater_Page"))
						tag(WarnerTagger(this@TheaterListViewCompositor.ctx, TheaterLinkPathBuilder()))
						tag(TradeLabTagger("theaterpage"))
					},
					SingleConfig(
							metaInfo
					)
			)
			// The banner config comes from the same meta info, mapped through AdsManager with the
			// "theater" placement and a false flag.
			viewCompoManager.addStartableView(
				EasyConfigBannerAdViewCompositor(bannerBinding),
				SingleConfig(with(AdsManager) { metaInfo.mapToBannerAdConfig(ctx, "theater", false) })
			)
		}
		val columnsCount = defaultColumnsCount
		layoutManager = VerticalLayoutManager(columnsCount)
		// Two composers target bigMovieType. This one adds tiny side insets and white paint, and
		// the next one adds a big top spacing.
		addDecoration(
			DecorationComposer().apply {
				sizingDecoration = DumbSpacingDecoration(
					top = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					left = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_tiny),
					right = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_tiny)
				)
				drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
				selectors.add(ViewTypeSelector(bigMovieType))
			}
		)
		addDecoration(
			DecorationComposer().apply {
				sizingDecoration = DumbSpacingDecoration(
					top = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_big)
				)
				selectors.add(ViewTypeSelector(bigMovieType))
			}
		)


		// This composer and the next both target showtime rows and have the same top and side
		// insets. This one has a zero bottom inset and turns off includeLastInSameTypeGroup and
		// includeInner. The next calls excludeAll and then turns both flags on, with a medium
		// bottom inset.
		addDecoration(
			DecorationComposer().apply {
				sizingDecoration = DumbSpacingDecoration(
					top = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					right = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					left = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					bottom = 0
				)
				drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
				selectors.add(ViewTypeSelector(rowType))
				PositionningSelector().also {
					this.selectors.add(it)
					it.includeLastInSameTypeGroup = false
					it.includeInner = false
				}
			}
		)

		addDecoration(
			DecorationComposer().apply {
				sizingDecoration = DumbSpacingDecoration(
					top = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					right = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					left = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
					bottom = ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
				)
				drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
				selectors.add(ViewTypeSelector(rowType))
				PositionningSelector().also {
					this.selectors.add(it)
					it.excludeAll()
					it.includeLastInSameTypeGroup = true
					it.includeInner = true
				}
			}
		)

		// Only the first element of the emitted pair is used. A null pair or a null date leaves
		// the current showtimes untouched.
		dateAdapter.selectedDate.observe(this, Observer<Pair<Date?, Boolean?>?> {
			it?.first?.let { date ->
				// For today, showtimes that started recently are still listed
				val selectedDate = if (date.isToday()) {
					// The start is moved back by STILL_AVAILABLE_DURATION minutes. If that were
					// 30, selecting today at 20:00 would query from 19:30.
					val hoursAgo = Date().toThreeTenInstant().minus(Showtime.STILL_AVAILABLE_DURATION.toLong(), ChronoUnit.MINUTES).toDate()
					hoursAgo
				} else {
					date
				}
				// The sort order lists previews first, then the newest releases, then weekly
				// popularity. The graph id comes from this compositor's params, not from the date.
				movieShowtimesPageableVM.params = MovieShowtimesListQueryWrapper(this@TheaterListViewCompositor.params.graphId, selectedDate, order = listOf(ShowtimeSorting.PREVIEW, ShowtimeSorting.REVERSE_RELEASE_DATE, ShowtimeSorting.WEEKLY_POPULARITY))
				// The previous date's paging state is cleared before loadNextPage, so paging
				// restarts from the new params.
				clearLastVM(MovieShowtimesPageableVM::class)
				loadNextPage()
			}
		})
	}

	override fun createViewStartable(params: EntityIdentifier) {
		// The trace is started before the parent setup runs, so the setup time is included in the
		// measurement.
		PerformanceTrace.THEATER_PAGE.startTrace()
		super.createViewStartable(params)
	}
}
