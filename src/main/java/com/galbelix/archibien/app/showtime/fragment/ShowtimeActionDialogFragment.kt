/*
 * Shows a bottom sheet of actions for one showtime: share it, add it to the calendar or buy a
 * ticket. The sheet's view model is started with the showtime and bound with the fragment as its
 * action handler, so clicks come back through getHandler, which sends each one to share,
 * addToCalendar or buyTicket. Opening the sheet, calendar adds and ticket clicks are tagged
 * through a TaggingModule that taggingModule builds anew on each call. The showtime field must be
 * set before the view is created.
 */
package com.galbelix.archibien.app.showtime.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.galbelix.archibien.app.movie.request.MovieMetaInfoQueryWrapper
import com.galbelix.archibien.app.showtime.actions.ClickAddShowtimeToCalendar
import com.galbelix.archibien.app.showtime.actions.ClickBuyShowtimeTicket
import com.galbelix.archibien.app.showtime.actions.ClickShareShowtime
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.showtime.model.customDims
import com.galbelix.archibien.app.showtime.model.warnerParams
import com.galbelix.archibien.app.showtime.viewmodel.ShowtimeActionVM
import com.galbelix.archibien.app.theater.model.warnerParams
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler
import com.galbelix.archibien.base.extensions.autobind
import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.model.metainfo.KruxEventTagger
import com.galbelix.archibien.base.model.metainfo.TradeLabTagger
import com.galbelix.archibien.base.model.metainfo.WarnerTagger
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.base.tagging.warner.ShowtimePathBuilder
import com.galbelix.archibien.base.util.CalendarManager
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.common.config.SingleJustConfig
import com.galbelix.archibien.databinding.ViewShowtimeActionBinding
import com.galbelix.archibien.old.OldActivityOpener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gardenor.analytics.ga.Category

class ShowtimeActionDialogFragment : BottomSheetDialogFragment(), ActionHandler {

    companion object {
        fun newInstance(selectedShowtime: Showtime): ShowtimeActionDialogFragment {
            return ShowtimeActionDialogFragment().also { showtimeActionDialogFragment ->
                showtimeActionDialogFragment.showtime = selectedShowtime
            }
        }
    }

    /**
     * Must be assigned, as newInstance does, before onCreateView or onResume reads it. The
     * framework re-creates the sheet without it (it is not kept in a bundle).
     */
    lateinit var showtime: Showtime

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Re-created after a rotation or a process restore, the sheet has no showtime to offer, so
        // it closes instead of showing (it is removed before it resumes).
        if (!::showtime.isInitialized) {
            dismissAllowingStateLoss()
            return null
        }
        val view: ViewDataBinding = ViewShowtimeActionBinding.inflate(inflater, container, false)
        val vm = ShowtimeActionVM()

        vm.start(SingleJustConfig(showtime))
        // Passing this as the handler is what sends the sheet's click actions back to getHandler.
        view.autobind(vm, this)

        return view.root
    }

    /**
     * Runs on every resume, so coming back to the sheet from the share or calendar screen tags it
     * again.
     */
    override fun onResume() {
        super.onResume()
        taggingModule().apply {
            tag(GATagger("Movie_Showtimes_Share", customDims(showtime)))
            tag(BatchScreenTagger("Movie_Showtimes_Share"))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each handler uses the showtime the action carries, not the fragment's field, and does
     * nothing when that value is null; other actions go to the default handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickShareShowtime -> ({ action.showtime.value?.let { share(it) } })
        is ClickAddShowtimeToCalendar -> ({ action.showtime.value?.let { addToCalendar(it) } })
        is ClickBuyShowtimeTicket -> ({ action.showtime.value?.let { buyTicket(it) } })
        else -> super.getHandler(action)
    }

    /**
     * Always reads the fragment's showtime field, even when called from a method given another
     * showtime. With a movie id the module gets that movie's showtime meta info; a showtime with
     * no movie gets a plain TaggingModule().
     */
    fun taggingModule(): TaggingModule =
            showtime.movie?.id?.let { TaggingModule(MetaInfoRequester.showtimeMetaInfo(MovieMetaInfoQueryWrapper(it))) } ?: TaggingModule()

    fun share(showtime: Showtime) {
        context?.let { ShareManager.onShareClick(it, showtime) }
    }

    fun addToCalendar(showtime: Showtime) {
        // The tag is sent even when the fragment has no context and no calendar screen is started.
        taggingModule().tag(GATagger(Category.CRM, "Calendar", "Movie_Showtimes_Calendar", customDims(showtime)))
        context?.startActivity(CalendarManager.addToCalendar(showtime))
    }

    fun buyTicket(showtime: Showtime) {
        // A showtime that isn't bookable or has no ticketing URL makes the click do nothing.
        if (showtime.isBookable()) {
            showtime.ticketingUrl?.let {
                showtime.movie?.id
                taggingModule().apply {
                    tag(TradeLabTagger("clickbook"))
                    tag(KruxEventTagger("ticket_clicked"))
                    // The label joins the theater's internal id and name with an underscore; a
                    // missing theater gives "null_null".
                    tag(GATagger("Book_button", "theater_page", "${showtime.theater?.internalId}_${showtime.theater?.name}", customDims(showtime)))
                    // Params are filled in order: movie_id, then the showtime's params, then the
                    // theater's, so a later map overwrites any key it shares with an earlier one.
                    // movieDistribs holds the internal ids of the movie's companies, skipping
                    // those with none.
                    tag(WarnerTagger(context = context, pathBuilder = ShowtimePathBuilder(showtime.movie?.internalId, "clicked-on-movie-theater-schedule", showtime.theater?.name), route = "moviepage_showtimes", params = (mutableMapOf("movie_id" to showtime.movie?.internalId).apply {
                        putAll(warnerParams(showtime))
                        putAll(showtime.theater?.let { it.warnerParams() }.orEmpty())
                    }) as MutableMap<String, String>).apply {
                        movieDistribs = showtime.movie?.companies?.mapNotNull { it.company?.internalId }?.toCollection(arrayListOf())
                    })
                }

                // The theater graph id, movie id, start time (in CUSTOM_DIM_FORMAT) and title are
                // added to the ticketing URL after any query it already has.
                context?.let { ctx ->
                    OldActivityOpener.openTicketingUrl(
                            ctx, Uri.parse(it)
                            .buildUpon()
                            .appendQueryParameter("theater_graph_id", EntityIdentifier(showtime.theater?.id).graphId)
                            .appendQueryParameter("movie_id", showtime.movie?.id)
                            .appendQueryParameter("time", Showtime.CUSTOM_DIM_FORMAT.format(showtime.startsAt))
                            .appendQueryParameter("title", showtime.movie?.title).toString()
                    )
                }
            }
        }
    }
}
