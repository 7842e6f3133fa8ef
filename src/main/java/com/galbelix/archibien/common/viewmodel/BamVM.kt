/*
 * Holds Compose state for five toggle buttons (rate, critic, want to see, seen, collection), a
 * star rating and a tooltip. Subclasses answer the abstract queries, and updateBinding reads them
 * to push color resource ids, the rating, its label and the enabled flags into the state fields.
 * Updating with new data runs the base update first and then this refresh, so the queries see the
 * new data.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movielist.viewmodel.BamTooltipVM
import com.galbelix.archibien.app.stats.model.app.RatingValues
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.config.NoConfig

abstract class BamVM<D : Any> : SingleAsyncUpdatableBindingVM<D>() {

    /**
     * Each color pair holds resource ids and shows the off palette until the first updateBinding.
     */
    val rateColor = mutableStateOf(R.color.disabled_color)
    val rateBackgroundColor = mutableStateOf(R.color.main_background_color)

    val writeCriticColor = mutableStateOf(R.color.disabled_color)
    val writeCriticBackgroundColor = mutableStateOf(R.color.main_background_color)

    val wantToSeeColor = mutableStateOf(R.color.disabled_color)
    val wantToSeeBackgroundColor = mutableStateOf(R.color.main_background_color)

    /**
     * Seen starts with the same off icon color that getIconOffColor returns, while the other
     * buttons start with disabled_color.
     */
    val seenColor = mutableStateOf(R.color.bam_icon_disabled_color)
    val seenBackgroundColor = mutableStateOf(R.color.main_background_color)

    val addToCollectionColor = mutableStateOf(R.color.disabled_color)
    val addToCollectionBackgroundColor = mutableStateOf(R.color.main_background_color)

    val collecEnabled = mutableStateOf(true)
    val isRated = mutableStateOf(false)
    val wantToSeeEnabled = mutableStateOf(true)
    val seenEnabled = mutableStateOf(false)

    val rating = MutableLiveData<Float?>()
    /**
     * Set to true once a rating is written and never set back to false here.
     */
    var observeRating = ObservableBoolean(false)
    val ratingLabel = mutableStateOf<String?>(null)

    val starSize = FiveStarsView.Size.MEDIUM
    /**
     * Resolved once at construction, so this is a color int, not a resource id like the fields
     * above.
     */
    val starColor = ContextCompat.getColor(context, R.color.blue)

    val seenText = mutableStateOf(R.string.bam_movie_seen_title)
    val tooltipBam = BamTooltipVM()

    /**
     * For example, r = 3.5 with a label representation gives "3.5 - label" formatted into
     * bam_rating_title. The result is null when rating() is null or RatingValues finds no label.
     */
    fun ratingLabel(): String? {
        val r = rating()
        val id = RatingValues.fromFloat(r)?.ratingLabelRepresentation
        return if (r != null && id != null) context.getString(
            R.string.bam_rating_title,
            "$r - ${getString(id)}"
        ) else null
    }

    open fun collecEnable() = true
    /**
     * Enabled only when rated() is exactly false; a null answer disables it.
     */
    open fun wantToSeeEnabled() = false == rated()
    open fun seenEnabled() = false
    open fun getTextSeen() = R.string.bam_movie_seen_title
    abstract fun rating(): Float?
    abstract fun rated(): Boolean?

    open fun addToCollectionClickAction(): Action? = null
    abstract fun isInCollection(): Boolean?

    open fun writeCriticClickAction(): Action? = null
    abstract fun isCriticized(): Boolean?

    open fun rateClickAction(): Action? = null
    abstract fun isWantToSee(): Boolean?

    open fun seenClickAction(): Action? = null
    abstract fun isSeen(): Boolean?

    open fun wantToSeeClickAction(): Action? = null

    open fun getBackgroundOffColor() = R.color.main_background_color
    open fun getBackgroundOnColor() = R.color.light_blue
    open fun getIconOffColor() = R.color.bam_icon_disabled_color
    open fun getIconOnColor() = R.color.blue


    /**
     * Does nothing for a null production. The tooltip receives the current isRated, which is false
     * until updateBinding has run.
     */
    fun setTooltip(prod: Production?) {
        if (null != prod) {
            tooltipBam.start(NoConfig())
            tooltipBam.setEntity(prod, isRated.value)
        }
    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        updateBinding()
    }

    fun updateRateColor() {
        // As in every update*Color method, a null answer counts as off, and subclasses can swap
        // the palettes through the get*Color overrides.
        val show = rated() == true

        rateColor.value = if (show) getIconOnColor() else getIconOffColor()
        rateBackgroundColor.value = if (show) getBackgroundOnColor() else getBackgroundOffColor()
    }

    fun updateCriticColor() {
        val show = isCriticized() == true

        writeCriticColor.value = if (show) getIconOnColor() else getIconOffColor()
        writeCriticBackgroundColor.value =
            if (show) getBackgroundOnColor() else getBackgroundOffColor()
    }

    fun updateWantToSeeColor() {
        val show = isWantToSee() == true

        wantToSeeColor.value = if (show) getIconOnColor() else getIconOffColor()
        wantToSeeBackgroundColor.value =
            if (show) getBackgroundOnColor() else getBackgroundOffColor()
    }

    fun updateSeenColor() {
        val show = isSeen() == true

        seenColor.value = if (show) getIconOnColor() else getIconOffColor()
        seenBackgroundColor.value = if (show) getBackgroundOnColor() else getBackgroundOffColor()
    }

    fun updateCollectionColor() {
        val show = isInCollection() == true

        addToCollectionColor.value = if (show) getIconOnColor() else getIconOffColor()
        addToCollectionBackgroundColor.value =
            if (show) getBackgroundOnColor() else getBackgroundOffColor()
    }

    fun updateBinding() {
        updateRateColor()
        updateCriticColor()
        updateWantToSeeColor()
        updateSeenColor()
        updateCollectionColor()

        // A null rating becomes 0f, so rating.value is never null afterwards and observeRating is
        // always set below. isRated is true only for a positive rating, so null or 0 both give
        // false.
        rating.value = rating() ?: 0f
        // Built from rating() and not rating.value, so a null rating yields a null label instead
        // of a label for 0.
        ratingLabel.value = ratingLabel()
        this.isRated.value = (rating.value ?: 0f) > 0f
        this.seenEnabled.value = seenEnabled()
        this.wantToSeeEnabled.value = wantToSeeEnabled()
        this.seenText.value = getTextSeen()
        this.collecEnabled.value = collecEnable()
        if (null != rating.value) observeRating.set(true)
    }
}
