/*
 * Builds the list for a theater's premieres page: a theater header row, then movie rows and
 * showtime rows from one pageable view model, queried for that theater over the coming year. Each
 * part gets its own spacing decorations. All the work happens in composeRecycler, which registers
 * adapters first because the view type numbers they return are what the decorations later select
 * on. It also registers a screen tagger tied to the theater's meta info request and sets a
 * vertical layout manager.
 */
package com.galbelix.archibien.app.theater.view

import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.adapter.MovieBigFormatAdapter
import com.galbelix.archibien.app.showtime.adapter.ShowtimeRowAdapter
import com.galbelix.archibien.app.showtimelist.request.MovieShowtimesListQueryWrapper
import com.galbelix.archibien.app.showtimelist.viewmodel.MovieShowtimesPageableVM
import com.galbelix.archibien.app.theater.adapter.TheaterPrologueExtendedAdapter
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.removeHours
import com.galbelix.archibien.base.extensions.toDate
import com.galbelix.archibien.base.extensions.toThreeTenInstant
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.recycler.Herve
import com.galbelix.archibien.base.recycler.ui.decoration.ColoredSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.DecorationComposer
import com.galbelix.archibien.base.recycler.ui.decoration.DumbSpacingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.PaintingDecoration
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.PositionningSelector
import com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration.ViewTypeSelector
import com.galbelix.archibien.base.recycler.ui.layoutmanager.VerticalLayoutManager
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.databinding.ViewRecyclerCommonBinding
import java.util.Date
import org.threeten.bp.temporal.ChronoUnit
import request.type.ShowtimeSorting

class TheaterPremieresListViewCompositor(binding: ViewRecyclerCommonBinding)
    : Herve<EntityIdentifier>(binding) {

    /**
     * Order matters in here: each addAdapter result is captured before the decorations that use it
     * are built, so an adapter added after its decorations would have no view type to select on.
     */
    @CallSuper
    override fun composeRecycler(params: EntityIdentifier) {
        // The header adapter's view type is kept so the colored spacing below applies only to that
        // row.
        val prologueViewType: Int = addAdapter(TheaterPrologueExtendedAdapter(this))

        // Header block: white background, medium spacing above, big spacing below and medium
        // margins.
        val backgroundColor = ContextCompat.getColor(ctx, R.color.white)
        val backgroundTop = ctx.getDimension(R.dimen.spacing_medium)
        val backgroundBot = ctx.getDimension(R.dimen.spacing_big)
        val backgroundMargin = ctx.getDimension(R.dimen.spacing_medium)
        this.addDecoration(ColoredSpacingDecoration(backgroundColor, backgroundTop, backgroundBot, backgroundMargin, true, prologueViewType))

        // The movie and showtime view types are each reused by two decorations further down.
        val movieViewType: Int = addAdapter(MovieBigFormatAdapter(this))

        val showtimeViewType: Int = addAdapter(ShowtimeRowAdapter())

        val theaterId = this.params.graphId
        // The window starts from the current date after removeHours and ends 365 days later. The
        // end is counted as fixed days on an Instant, not as calendar months, so when a leap day
        // falls inside the window it ends one day short of the same date next year. The end bound
        // does not go through removeHours.
        val now = Date().removeHours()
        val inTwelveMonths = Date().toThreeTenInstant().plus(365, ChronoUnit.DAYS).toDate()

        // The sorting list is passed in the order given: PREVIEW first, then RELEASE_DATE, then
        // WEEKLY_POPULARITY.
        val queryWrapper = MovieShowtimesListQueryWrapper(theaterId,
                now,
                inTwelveMonths,
                true,
                listOf(
                        ShowtimeSorting.PREVIEW,
                        ShowtimeSorting.RELEASE_DATE,
                        ShowtimeSorting.WEEKLY_POPULARITY
                ))
        // The cast throws if addRecyclerPageableVM returns any other type.
        val movieVM = addRecyclerPageableVM(MovieShowtimesPageableVM::class, queryWrapper) as MovieShowtimesPageableVM

        // Meta info tagging
        var metaInfoRequester = MetaInfoRequester.metaInfo(params.graphId)
        // Both taggers report the same screen name, Theater_Page_Premieres. The tagger is
        // registered as a startable view together with a config built on the theater's meta info
        // request.
        viewCompoManager.addStartableView(
                MetaInfoTagger(ctx, {
                    tag(GATagger("Theater_Page_Premieres"))
                    tag(BatchScreenTagger("Theater_Page_Premieres"))
                }),
                SingleConfig(metaInfoRequester))

        layoutManager = VerticalLayoutManager(defaultColumnsCount)

        // Movie rows get medium spacing in the first three slots DumbSpacingDecoration takes,
        // painted white. The ViewTypeSelector limits this to items of movieViewType.
        val movieSpacingDecoration = DecorationComposer()
        // default
        movieSpacingDecoration.sizingDecoration = DumbSpacingDecoration(
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium))
        movieSpacingDecoration.drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
        // movie
        movieSpacingDecoration.selectors.add(ViewTypeSelector(movieViewType))
        this.addDecoration(movieSpacingDecoration)

        // Adds big spacing in the second slot of DumbSpacingDecoration to movie rows. includeFirst
        // is cleared, so the first movie item, as the selector counts positions, is left out.
        val movieBotDecoration = DecorationComposer()
        movieBotDecoration.sizingDecoration = DumbSpacingDecoration(
                0, ctx.resources.getDimensionPixelOffset(R.dimen.spacing_big), 0, 0)
        // movie
        movieBotDecoration.selectors.add(ViewTypeSelector(movieViewType))
        movieBotDecoration.selectors.add(PositionningSelector().apply {
            this.includeFirst = false
        })
        this.addDecoration(movieBotDecoration)

        // Showtime rows that match a selector with includeInner and includeLastInSameTypeGroup
        // cleared get medium spacing in three slots and 0 in the fourth, painted white.
        val showtimeSpacingDecoration = DecorationComposer()
        // default
        showtimeSpacingDecoration.sizingDecoration = DumbSpacingDecoration(
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                0)
        showtimeSpacingDecoration.drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
        // showtime
        showtimeSpacingDecoration.selectors.add(ViewTypeSelector(showtimeViewType))
        showtimeSpacingDecoration.selectors.add(PositionningSelector().apply {
            this.includeInner = false
            this.includeLastInSameTypeGroup = false
        })
        this.addDecoration(showtimeSpacingDecoration)

        // Counterpart for showtime rows: excludeAll followed by re-enabling inner and
        // last-in-group picks exactly those positions. They get medium spacing in all four slots,
        // so they differ from the previous case only in the fourth value.
        val showtimeBotSpacingDecoration = DecorationComposer()
        // default
        showtimeBotSpacingDecoration.sizingDecoration = DumbSpacingDecoration(
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium),
                ctx.resources.getDimensionPixelOffset(R.dimen.spacing_medium))
        showtimeBotSpacingDecoration.drawingDecorations.add(PaintingDecoration(ContextCompat.getColor(ctx, R.color.white)))
        // showtime
        showtimeBotSpacingDecoration.selectors.add(ViewTypeSelector(showtimeViewType))
        showtimeBotSpacingDecoration.selectors.add(PositionningSelector().apply {
            this.excludeAll()
            this.includeInner = true
            this.includeLastInSameTypeGroup = true
        })
        this.addDecoration(showtimeBotSpacingDecoration)

    }

}
