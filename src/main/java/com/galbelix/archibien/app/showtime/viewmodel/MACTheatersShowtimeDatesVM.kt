/*
 * Narrows showtime dates to the signed-in user's favorite theaters. prepareRequest starts from the
 * base request stream and either swaps it for a login prompt or, for each emitted request, fetches
 * the user's theater list. It then writes the theater ids into the request's query data before
 * passing it on. Each failure case shown becomes a DataOrError carrying a ShowtimeError rather
 * than an exception.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.request.ShowtimeDatesQueryWrapper
import com.galbelix.archibien.app.showtime.model.DataOrError
import com.galbelix.archibien.app.showtime.model.ShowtimeError
import com.galbelix.archibien.app.theater.request.MACTheatersListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.ShowtimeDateList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.login.MACLoginManager
import com.galbelix.archibien.common.actions.ClickLogin
import io.reactivex.Observable

class MACTheatersShowtimeDatesVM : ShowtimeDatesVM() {
    /**
     * A getter, so the error and its strings are rebuilt on every read rather than cached.
     */
    override val emptyError: DataOrError<ShowtimeDateList> get() =
        DataOrError(
            error = ShowtimeError(
                drawableId = R.drawable.ic_my_theaters,
                caption = getString(R.string.no_my_theaters_showtimes),
                details = getString(R.string.no_nearby_showtimes_subtitle)
            )
        )

    override fun prepareRequest(): Observable<DataOrError<ShowtimeDatesQueryWrapper>> {
        return super.prepareRequest().let { observable ->
            if (!MACLoginManager.isLoggedIn()) {
                Observable.just(
                    DataOrError(
                        error = ShowtimeError(
                            drawableId = R.drawable.ic_my_theaters,
                            caption = getString(R.string.create_an_account),
                            details = getString(R.string.no_favorite_theater_hint),
                            firstButtonText = getString(R.string.login),
                            secondButtonText = getString(R.string.sign_up),
                            firstClickAction = ClickLogin(),
                            secondClickAction = ClickLogin()
                        )
                    )
                )
            } else {
                // The theater fetch runs for every base emission, including one whose data is
                // null. Its result is turned back into an Observable for flatMap, and the user id
                // passed is null when no current user is stored.
                observable.flatMap { showtimeDatesRequest ->
                    Requester.macTheatersListApollo(
                        MACTheatersListQueryWrapper(
                            userId = UserSharedPreferences.getCurrentUser()?.id
                        )
                    ).map { theaters ->
                        if (theaters.dataList.isEmpty()) {
                            DataOrError<ShowtimeDatesQueryWrapper>(
                                error = ShowtimeError(
                                    drawableId = R.drawable.ic_my_theaters,
                                    caption = getString(R.string.no_favorite_theater),
                                    details = getString(R.string.add_favorite_theater_hint)
                                )
                            )
                        } else {
                            // With favorites present, the same wrapper is emitted after its data
                            // receives the ids; if data is null, the ids are dropped.
                            showtimeDatesRequest.also {
                                showtimeDatesRequest.data?.setTheaters(
                                    theaters.dataList.map { it.id })
                            }
                        }
                    }.toObservable()
                }
            }
        }
    }
}
