/*
 * A star-rating delegate for followees that builds on the MAC delegate with the RATED visibility
 * setting and always reports the rating wording as visible.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import android.content.Context

import com.galbelix.archibien.app.myallocine.common.starrating.MACStarRatingVMDelegate
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

class MACFolloweesStarRatingVMDelegate(context: Context) :
    MACStarRatingVMDelegate(context, StarRatingVMDelegate.Visibility.RATED) {
    override fun ratingWordingVisibility(): Boolean = true
}
