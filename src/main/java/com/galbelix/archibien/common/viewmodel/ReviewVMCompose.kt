/*
 * Compose-side counterpart of the review view model, built on BaseAsyncUpdatableVM. The same
 * overridable methods feed LiveData fields mapped from the inherited data stream, and review
 * clicks toggle the body's line limit. Within this class buttonVisible is set only in init, to
 * false, because there is no updateBinding override. The rating delegate is built with the
 * application context.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.app.review.actions.ClickFolloweeReview
import com.galbelix.archibien.app.review.actions.ClickPressReview
import com.galbelix.archibien.app.review.actions.ClickUserReview
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

/**
 * Abstract VM in order to make an unique way to display review, which is used by different data class, extend this class and override methods
 */
@StabilityInferred(parameters = 2)
abstract class ReviewVMCompose<D>: BaseAsyncUpdatableVM<D>(){

    abstract fun subtitle(data: D): String?
    abstract fun title(data: D): String?
    abstract fun body(data: D): String?
    abstract fun rating(data: D): Float?
    abstract fun onUserClick(): Action?

    open fun buttonText(data: D): String? = null
    open fun buttonTextColor(data: D): Int? = null
    open fun buttonBackground(data: D): Drawable? = null
    open fun image(data: D): Any? = null
    open fun wantToSeeText(data: D): CharSequence? = null

    // The button stays hidden by default, whatever the button text is
    open fun isButtonVisible(data: D): Boolean? {
        buttonText(data)
        return false
    }

    open fun isClub300Member(data: D): Boolean? = false

    open fun clickPressReviewUrl(): Action? = null

    open fun followClickAction(): Action? = null

    open fun reportClickAction(): Action? = null

    open fun maxLines(): Int? = DEFAULT_MAX_LINES


    /**
     * Each mapped field calls its method only while observed, and again for each new data value.
     */
    val image : LiveData<Any?> = data.map { image(it) }
    val isClub300Member : LiveData<Boolean?> = data.map { isClub300Member(it) }
    val title : LiveData<String?> = data.map { title(it) }
    val subtitle : LiveData<String?> = data.map { subtitle(it)}
    val rating : LiveData<StarRatingVMDelegate>
        = data.map { getStarRatingDelegate(it) }
    val body : LiveData<String?> = data.map { body(it)?.trim() }
    val maxLines = MutableLiveData<Int?>()
    var starSize: FiveStarsView.Size = FiveStarsView.Size.SMALL

    /**
     * False when body returns null or an empty string, true otherwise.
     */
    var hasReview: LiveData<Boolean> = data.map { body(it).isNullOrEmpty().not() }
    val wantToSeeText: LiveData<CharSequence?> = data.map { wantToSeeText(it) }
    val buttonVisible = MutableLiveData<Boolean>()
    val isReportVisible = MutableLiveData(false)

    /**
     * The cast always succeeds at runtime because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    fun toReview() = this as ReviewVMCompose<Nothing>

    /**
     * Any of the three review clicks flips maxLines. For example, 6 becomes Int.MAX_VALUE, while
     * Int.MAX_VALUE or a custom start value such as 3 becomes 6. Other actions go to the
     * superclass.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickUserReview,
            is ClickPressReview,
            is ClickFolloweeReview -> {
                { maxLines.value = if (maxLines.value == DEFAULT_MAX_LINES) Int.MAX_VALUE else DEFAULT_MAX_LINES}
            }
            else -> super.getHandler(action)
        }
    }

    /**
     * Creates a new delegate per data value from the application context and binds the rating to
     * it, which may be null.
     */
    open fun getStarRatingDelegate(data: D): StarRatingVMDelegate =
        StarRatingVMDelegate(applicationContext).apply {
            updateBinding(rating(data))
        }

    /**
     * Separate from ReviewVM's constant. Changing it affects only this class's default and its
     * toggle comparison.
     */
    companion object {
        var DEFAULT_MAX_LINES = 6
    }

    /**
     * Runs after all property initializers, so maxLines exists. An override of maxLines() is
     * called here during construction.
     */
    init {
        buttonVisible.value = false
        maxLines.value = maxLines()
    }
}
