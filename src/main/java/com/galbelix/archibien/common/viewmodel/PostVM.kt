/*
 * Base view model for a post card whose displayed fields each come from the bound data item
 * through subclass accessors. Image, nickname, postMetaInfo, body and answer are each a
 * Transformations.map over data, so they recompute whenever data emits. maxLines starts at
 * DEFAULT_MAX_LINES, and answerable tracks whether a subclass supplies a button click action.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.biggestElapsedChronoUnit
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import java.util.Date

@StabilityInferred(parameters = 0)
abstract class PostVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    companion object {
        const val DEFAULT_MAX_LINES = 4
    }

    abstract fun image(data: D): String?
    open fun buttonClickAction(): Action? = null
    open fun reportClickAction(): Action? = null
    abstract fun nickname(data: D): String?
    abstract fun postMetaInfo(data: D): String?
    abstract fun body(data: D): String?
    abstract fun answer(data: D): Boolean?
    fun answerable(): Boolean = buttonClickAction() != null

    val image = Transformations.map(data) { image(it) }
    val nickname = Transformations.map(data) { nickname(it) }
    val postMetaInfo = Transformations.map(data) { postMetaInfo(it) }
    val body = Transformations.map(data) { body(it) }
    val answer = Transformations.map(data) { answer(it) }
    val maxLines = MutableLiveData<Int>()
    val answerable = MutableLiveData<Boolean>()

    init {
        maxLines.value = DEFAULT_MAX_LINES
        // answerable is not derived from data, so it is set here at construction and set again
        // after every updateBinding call.
        answerable.value = answerable()
    }

    /**
     * A null date gives null; otherwise the elapsed time, in the unit returned by
     * biggestElapsedChronoUnit, is formatted with the reviews_date_from_subtitle string.
     */
    open fun formatDate(date: Date?): String? = date?.let {
        ReadableFormat.formatElapsedTime(
            context,
            it.biggestElapsedChronoUnit(),
            R.string.reviews_date_from_subtitle
        )
    }

    override fun updateBinding(data: D) {
        super.updateBinding(data)
        answerable.value = answerable()
    }
}
