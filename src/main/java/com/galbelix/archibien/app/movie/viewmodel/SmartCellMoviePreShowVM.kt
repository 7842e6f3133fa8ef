/*
 * Exposes a movie cell that mixes a native ad with movie data as six LiveData fields for binding.
 * Title, poster, subtitle line and button label come from the ad response, while the third line
 * comes from the movie's theater count. Both the ad setter and updateBinding recompute every
 * field, so the cell is correct whichever of the two arrives last. A cell click becomes a
 * ClickMovieShowtime action that opens the nearby showtimes screen.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.activity.ShowtimeTabs
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.ads.model.NativeAdSmartResponse
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class SmartCellMoviePreShowVM: SingleAsyncUpdatableBindingVM<Movie>() {

    val title = MutableLiveData<String>()
    val poster = MutableLiveData<String>()
    val secondLine = MutableLiveData<String>()
    val thirdLine = MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()
    val buttonLabel = MutableLiveData<String>()

    /**
     * Assigning null clears the ad-derived fields and hides the cell.
     */
    var smartResponse: NativeAdSmartResponse? = null
        set(value) {
            field = value

            title.value = title()
            poster.value = poster()
            secondLine.value = secondLine()
            thirdLine.value = thirdLine()
            isVisible.value = computeIsVisible()
            buttonLabel.value = buttonLabel()
        }

    fun title(): String? {
        return smartResponse?.native?.title
    }

    fun secondLine(): String? {
        return smartResponse?.native?.subtitle
    }

    fun thirdLine(): String {
        return context.getString(R.string.in_theaters_X, dataValue?.theatersCount)
    }

    fun poster(): String? {
        return smartResponse?.native?.icon?.url
    }

    fun buttonLabel(): String? {
        return smartResponse?.native?.callToAction
    }

    // visible only for upcoming movies already in theaters with an ad to show
    fun computeIsVisible(): Boolean {
        // A null movie counts the same as a release date that is not after today. For example, a
        // future release with theatersCount 3 and an ad set gives true, while a null theatersCount
        // falls back to 0 and gives false.
        if (dataValue?.releaseDateIsAfterToday() != true) return false
        val theatersCount = dataValue?.theatersCount ?: 0
        return theatersCount > 0 && smartResponse != null
    }

    override fun updateBinding(data: Movie) {
        super.updateBinding(data)

        title.value = title()
        poster.value = poster()
        secondLine.value = secondLine()
        thirdLine.value = thirdLine()
        isVisible.value = computeIsVisible()
        buttonLabel.value = buttonLabel()
    }

    override fun updateCellClickAction() = ClickMovieShowtime(data)

    override fun getHandler(action: Action): (() -> Unit)? = when (action) {
        is ClickMovieShowtime -> {
            {
                // If the action's movie is null, the click does nothing.
                val movie = action.movie.value
                if (movie != null) {
                    // The release date is passed only when the movie has pre-sale but no preview
                    // tickets; in every other case the date is null.
                    val date = if (movie.hasPreSaleTickets() && !movie.hasPreviewTickets()) {
                        movie.releaseDate
                    } else null
                    ShowtimeActivity.startActivityLegacy(action.context, movie.internalId, ShowtimeTabs.NEARBY, date)
                }

                Unit
            }
        }
        else -> super.getHandler(action)
    }
}
