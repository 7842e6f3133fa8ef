/*
 * Turns the single editorial review held in the inherited data LiveData into two derived streams
 * for binding: a star-rating delegate and the review body rendered from HTML.
 */
package com.galbelix.archibien.app.review.viewmodel

import android.text.Spanned

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.galbelix.archibien.app.stats.model.api.EditorialReview
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class EditorialReviewVM : SingleAsyncUpdatableBindingVM<EditorialReview>() {

    /**
     * On each data emission, builds a new StarRatingVMDelegate and loads it with that review's
     * rating.
     */
    val rating: LiveData<StarRatingVMDelegate> = data.map {
        val ratingVmDelegate = StarRatingVMDelegate(context)
        ratingVmDelegate.updateBinding(it.rating)
        ratingVmDelegate
    }

    /**
     * Legacy mode separates block elements with blank lines, giving styled text ready for a
     * TextView.
     */
    val body: LiveData<Spanned> = data.map {
        HtmlCompat.fromHtml(it.body!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

}
