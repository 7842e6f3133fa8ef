/*
 * Base view model for a critic-writing screen. Subclasses supply the stored text and rating and
 * the share and removal flags, and this class turns star and text changes into LiveData for the
 * layout. Each entry point recomputes derived values from rating and criticText, so those two must
 * be set before the update calls run.
 */
package com.galbelix.archibien.app.review.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.stats.model.app.RatingValues
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.base.widget.FiveStarsView.OnRatingChanged
import com.galbelix.archibien.base.widget.FiveStarsView.Size
import com.galbelix.archibien.base.widget.FiveStarsView.Style

abstract class WriteCriticVM<D> : SingleAsyncUpdatableBindingVM<D>(), OnRatingChanged {

    companion object {
        /**
         * This value is shared by all instances and can be changed; both the counter visibility
         * and the send readiness compare against it.
         */
        var MIN_CRITIC_CHAR_COUNT = 100
    }

    var starSize: Size = Size.BIG
    open var starStyle: Style = Style.REGULAR
    open var starColor: Int? = null
    val blurRadius: Float = 15f
    val corner: Int = context.getDimension(R.dimen.cell_poster_radius)
    val rating = MutableLiveData<Float>()
    val ratingRepresentation = MutableLiveData<String>()
    val criticText = MutableLiveData<String>()
    val shareEnabled = MutableLiveData<Boolean>()
    val characterCountVisible = MutableLiveData<Boolean>()
    val characterCountText = MutableLiveData<String>()
    val hint = MutableLiveData<String>()
    val isReadyToBeSent = MutableLiveData<Boolean>()
    val isSendingCritic = ObservableBoolean(false)

    abstract fun criticText(): String?
    abstract fun criticRating(): Float?
    abstract fun isSharable(): Boolean
    abstract fun isRemovable(): Boolean
    open fun removalClickAction(): Action? = null

    override fun onError(error: Throwable) {
        super.onError(error)
        // A failed load leaves the stars at zero, which keeps isReadyToBeSent false on the next
        // check.
        rating.value = 0f
    }

    override fun onRatingChanged(view: FiveStarsView, ratingValues: RatingValues) = setRating(ratingValues)

    fun setRating(ratingValues: RatingValues) {
        // rating is written first because each of the following updates reads it.
        rating.value = ratingValues.value
        updateRatingRepresentation()
        updateHint()
        updateCharacterCountVisibility()
        updateIsReadyToBeSent()
    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        shareEnabled.value = isSharable()
        criticText.value = criticText()
        // criticRating may return null; the readiness check treats that as 0.
        rating.value = criticRating()
        updateIsReadyToBeSent()
        updateHint()
    }


    fun updateCharCountText() {
        updateCharacterCountVisibility()
        updateIsReadyToBeSent()
    }

    fun updateCharacterCountVisibility() {
        // Example with the default of 100: empty text gives true, 99 characters true, 100 false.
        characterCountVisible.value = (criticText.value?.length ?: 0) < MIN_CRITIC_CHAR_COUNT
    }

    fun updateHint() {
        hint.value = getString(R.string.review_write_placeholder)
    }


    fun updateIsReadyToBeSent() {
        val rate = rating.value ?: 0f
        val textLength = criticText.value?.length ?: 0
        // Text is optional but, once started, must reach the minimum. With rating 3, 0 characters
        // is ready, 40 is not, and 120 is ready; without a rating it is never ready.
        isReadyToBeSent.value = rate > 0 && (textLength == 0 || textLength >= MIN_CRITIC_CHAR_COUNT)
    }

    fun updateRatingRepresentation() {
        val values = RatingValues.fromFloat(rating.value)
        val ratingString = values?.ratingLabelRepresentation?.let { getString(it) }

        // Falls back to the hyphen string when the rating maps to no RatingValues or to no label.
        ratingRepresentation.value = ratingString ?: getString(R.string.hyphen_separator)
    }
}
