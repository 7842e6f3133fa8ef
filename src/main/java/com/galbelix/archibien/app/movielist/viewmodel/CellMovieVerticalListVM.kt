/*
 * Movie rows in a vertical list get their text, colours, rating and ticket behaviour from this
 * view model. The ticket button's action is chosen by login and location permission state.
 * getHandler turns each of the three theater actions into a launch of ShowtimeActivity on the
 * matching tab. An optional LiveData sort order decides whether the press or the user rating is
 * shown.
 */
package com.galbelix.archibien.app.movielist.viewmodel

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMyTheater
import com.galbelix.archibien.app.movie.actions.ClickNearbyTheater
import com.galbelix.archibien.app.movie.actions.ClickTheaterSearchBar
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.production.viewmodel.CellProductionVerticalListVM
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.base.permissions.PermissionsManager
import com.galbelix.archibien.base.util.text.ReadableFormat
import request.type.MovieSorting

open class CellMovieVerticalListVM(private val movieSorting: LiveData<MovieSorting>? = null) : CellProductionVerticalListVM<Movie>() {

    override val affinityVisibility: Int = View.GONE

    override fun getHandler(action: Action): (() -> Unit)? {
        // Each handler reads the movie LiveData only when it runs; if the value is null then, the
        // lambda does nothing and no screen opens.
        return when (action) {
            is ClickMyTheater -> ({ action.movie.value?.let { movie -> ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.MY_THEATER) } })
            is ClickNearbyTheater -> ({ action.movie.value?.let { movie -> ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.NEARBY) } })
            is ClickTheaterSearchBar -> ({ action.movie.value?.let { movie -> ShowtimeActivity.startActivity(action.context, movie.internalId, ShowtimePageTabs.SEARCH) } })
            else -> super.getHandler(action)
        }
    }

    override fun ticketClickAction(): Action? {
        // Order matters: a logged-in user goes to their own theater even if location is granted,
        // and only a user who is neither logged in nor located falls back to theater search.
        return if (MACLoginManager.isLoggedIn()) {
            ClickMyTheater(data)
        } else if (PermissionsManager.isLocationPermissionGranted(context)) {
            ClickNearbyTheater(data)
        } else {
            ClickTheaterSearchBar(data)
        }
    }

    /**
     * Both a missing runtime and a parsed zero duration end as "- ", because the zero case yields
     * null inside let and the elvis then applies.
     */
    override fun formattedDuration(data: Movie): String? = data.runtime?.let { runtime ->
        val time = ReadableFormat.durationFromBackEndRuntimeFormat(runtime)
        if (!time.isZero)
            ReadableFormat.hourMinuteSecond(time)
        else
            null
    } ?: "- "

    override fun isButtonVisible(data: Movie) = data.hasShowtime()

    override fun rating(data: Movie): Float? =
        if (getProduction(data).releaseDateIsBeforeOrToday()) {
            if (movieSorting?.value == MovieSorting.PRESS) {
                getProduction(data).pressRating
            } else {
                getProduction(data).userRating
            }
        } else {
            0f
        }

    override fun week(data: Movie): String? =
        if (data.isAtTheaterAgain) {
            getString(R.string.movie_release_rerelease_title)
        } else {
            // Yields null when the movie has no current release week; otherwise, for example, week
            // 3 becomes the plural string for 3.
            data.currentReleaseWeek()?.let { week ->
                context.resources.getQuantityString(R.plurals.X_weeks, week, week)
            }
        }

    override fun weekBackground(data: Movie): Int? =
        ContextCompat.getColor(
            context,
            if (data.isAtTheaterAgain) {
                R.color.blue
            } else {
                // Week 1 is highlighted yellow; later weeks and a null week fall through to grey.
                if (data.currentReleaseWeek() == 1) {
                    R.color.yellow
                } else {
                    R.color.grey_c2
                }
            }
        )

    override fun weekTextColor(data: Movie) =
        ContextCompat.getColor(
            context,
            if (data.isAtTheaterAgain) {
                R.color.white
            } else {
                R.color.on_brand_text
            }
        )

}
