/*
 * Backs a pre-show card whose text and image come from a Google Mobile Ads NativeAd, while the
 * theater-count line and click target still come from the bound Movie. The ad and the movie arrive
 * separately. updateBinding refreshes the fields when the movie changes, and the nativeAd setter
 * refreshes them when the ad changes, so the card is complete whichever comes last.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickMovieShowtime
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.showtime.activity.ShowtimeActivity
import com.galbelix.archibien.app.showtime.utils.ShowtimePageTabs
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.google.android.gms.ads.nativead.NativeAd

@StabilityInferred(parameters = 0)
class DfpCellMoviePreShowVM : SingleAsyncUpdatableBindingVM<Movie>() {

    // ================================================================================
    // Properties
    // ================================================================================

    var nativeAd: NativeAd? = null
        set(value) {
            // The field is stored first because every helper reads nativeAd. Re-pushing all values
            // here covers an ad that arrives after updateBinding has already run with no ad.
            field = value

            // Manually re-trigger all the LiveData update
            title.value = title()
            poster.value = poster()
            secondLine.value = secondLine()
            thirdLine.value = thirdLine()
            isVisible.value = checkVisible()
            buttonLabel.value = buttonLabel()
            native.value = value
            // The title is hidden only when the headline is exactly "Ne pas afficher". A null
            // headline, when there is no ad, compares unequal, so the title stays visible.
            isTitleVisible.value = title() != "Ne pas afficher"
        }

    val title = MutableLiveData<String?>()
    val poster = MutableLiveData<Drawable?>()
    val secondLine = MutableLiveData<String?>()
    val thirdLine = MutableLiveData<String>()
    val isVisible = MutableLiveData<Boolean>()
    val buttonLabel = MutableLiveData<String?>()
    val native = MutableLiveData<NativeAd?>()
    val isTitleVisible = MutableLiveData<Boolean>()

    // ================================================================================
    // Internals
    // ================================================================================

    fun checkVisible(): Boolean = true

    fun title(): String? = nativeAd?.headline

    /**
     * Comes from the movie rather than the ad, so it is filled even before an ad is set.
     */
    fun thirdLine(): String = context.getString(R.string.movie_preview_card_subtitle_theater_many, dataValue?.theatersCount)

    fun secondLine(): String? = nativeAd?.body

    fun buttonLabel(): String? = nativeAd?.callToAction

    fun poster(): Drawable? {
        // Takes only the first image's drawable; null when there is no ad or the ad has no images.
        return nativeAd?.images?.firstOrNull()?.drawable
    }

    // ================================================================================
    // SingleAsyncUpdatableBindingVM
    // ================================================================================

    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMovieShowtime -> {
                {
                    action.movie.value?.let {
                        // Passes the release date only for a movie with presale tickets and no
                        // preview tickets. Otherwise null is passed and no date is given to the
                        // showtime screen.
                        val date = if (it.hasPreSaleTickets() && !it.hasPreviewTickets()) {
                            it.releaseDate
                        } else {
                            null
                        }
                        ShowtimeActivity.startActivity(action.context, it.internalId, ShowtimePageTabs.NEARBY, date)
                    }
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun updateBinding(data: Movie) {
        super.updateBinding(data)

        title.value = title()
        poster.value = poster()
        secondLine.value = secondLine()
        thirdLine.value = thirdLine()
        isVisible.value = checkVisible()
        buttonLabel.value = buttonLabel()
        // Mirrors the setter's refresh except for native, which only the nativeAd setter updates.
        isTitleVisible.value = title() != "Ne pas afficher"
    }

    override fun updateCellClickAction(): ClickMovieShowtime = ClickMovieShowtime(data)
}
