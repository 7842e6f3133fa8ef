/*
 * Derives editorial, press and user star-rating delegates plus a page visibility flag from the
 * bound data through LiveData.map, so all of them recompute when data changes. Subclasses supply
 * the three scores and may override visible and the click actions. Per-rating visibility comes
 * from each delegate's shouldBeShown.
 */
package com.galbelix.archibien.app.stats.viewmodel

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

abstract class RatingsPageVM<D> :
        SingleAsyncUpdatableBindingVM<D>() {

    var editorialRating: LiveData<StarRatingVMDelegate>
    var pressRating: LiveData<StarRatingVMDelegate>
    var userRating: LiveData<StarRatingVMDelegate>
    var visible: LiveData<Boolean>

    /**
     * Nested LiveData because shouldBeShown is itself a LiveData<Boolean>, so observers unwrap
     * twice.
     */
    var pressRatingVisibility: LiveData<LiveData<Boolean>>
    var userRatingVisibility: LiveData<LiveData<Boolean>>
    var editorialRatingVisibility: LiveData<LiveData<Boolean>>

    init {
        // Each emission builds a new delegate rather than updating a previous one.
        editorialRating = data.map {
            StarRatingVMDelegate(context).apply {
                // Only the editorial delegate gets an explicit colour; press and user pass the
                // score alone.
                updateBinding(
                        editorialRating(it),
                        ContextCompat.getColor(context, R.color.yellow)
                )
            }
        }
        pressRating = data.map {
            StarRatingVMDelegate(context).apply {
                updateBinding(
                        pressRating(it)
                )
            }
        }
        userRating = data.map {
            StarRatingVMDelegate(context).apply {
                updateBinding(
                        userRating(it)
                )
            }
        }
        visible = data.map {
            visible(it)
        }
        pressRatingVisibility = pressRating.map {
             it.shouldBeShown
        }
        userRatingVisibility = userRating.map {
            it.shouldBeShown
        }
        editorialRatingVisibility = editorialRating.map {
            it.shouldBeShown
        }
    }

    /**
     * Null means no action; subclasses return an Action to handle clicks.
     */
    open fun editorialClickAction(): Action? { return null }
    open fun pressClickAction(): Action? { return null }
    open fun userClickAction(): Action? { return null }

    open fun visible(data: D) = true

    /**
     * Null scores pass straight into the delegate's updateBinding.
     */
    abstract fun editorialRating(data: D): Float?
    abstract fun pressRating(data: D): Float?
    abstract fun userRating(data: D): Float?
}
