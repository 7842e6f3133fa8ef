/*
 * Shows a review's helpful and unhelpful counters and icons. Both counts are mapped from data and
 * fall back to "0" when the opinion, its content or the count is missing. Each updateBinding runs
 * the base update, then styles both icons as not chosen by the current user. The click methods
 * wrap data in actions that getHandler answers only by logging, and other actions go to the base
 * handler.
 */
package com.galbelix.archibien.app.review.viewmodel

import android.graphics.drawable.Drawable
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.review.actions.ClickOpinionHelpful
import com.galbelix.archibien.app.review.actions.ClickOpinionUnhelpful
import com.galbelix.archibien.app.user.model.Review
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class HelpfulCountersVM : SingleAsyncUpdatableBindingVM<Review>() {

    /**
     * Recomputed on each data change: a count of 12 shows "12", and a null opinion shows "0".
     */
    val helpfulCount : LiveData<String> = this.data.map {
        it.opinion?.content?.helpfulCount?.toString() ?: "0"
    }

    val helpfulIcon = MutableLiveData<Drawable?>()

    val helpfulBackground = MutableLiveData<Drawable?>()

    val unhelpfulCount : LiveData<String> = this.data.map {
        it.opinion?.content?.unhelpfulCount?.toString() ?: "0"
    }

    val unhelpfulIcon = MutableLiveData<Drawable?>()

    val unhelpfulBackground = MutableLiveData<Drawable?>()

    private fun setHelpfulUI(isHelpfulForMe : Boolean) {
        val upSrc: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_smile_up)
        //Tint icon only if not helpful for current user
        if (!isHelpfulForMe) upSrc?.setTint(getColor(R.color.green_light))
        helpfulIcon.value = upSrc
        //Set background only if helpful for current user
        if (isHelpfulForMe) helpfulBackground.value = ContextCompat.getDrawable(context, R.drawable.green_very_rounded)
    }

    private fun setUnhelpfulUI(isUnhelpfulForMe : Boolean) {
        val downSrc: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_smile_down)
        //Tint icon only if not unhelpful for current user
        if (!isUnhelpfulForMe) downSrc?.setTint(getColor(R.color.red_light))
        unhelpfulIcon.value = downSrc
        //Set background only if unhelpful for current user
        if (isUnhelpfulForMe) unhelpfulBackground.value = ContextCompat.getDrawable(context, R.drawable.red_very_rounded)
    }

    /**
     * Hands over data itself, so the action sees the review as it is when handled.
     */
    fun clickHelpful() : ClickOpinionHelpful = ClickOpinionHelpful(data)

    fun clickUnhelpful() : ClickOpinionUnhelpful = ClickOpinionUnhelpful(data)

    /**
     * Returns a callback instead of running it; for both opinion clicks the callback only writes a
     * debug log, so counts and icons stay as they are.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickOpinionHelpful -> {{Log.d("HelpfulCountersVM", "Click HelpfulCountersVM helpful")}}
            is ClickOpinionUnhelpful -> {{Log.d("HelpfulCountersVM", "Click HelpfulCountersVM unhelpful")}}
            else -> super.getHandler(action)
        }
    }

    override fun updateBinding(data: Review) {
        super.updateBinding(data)
        // Both calls pass false, so each refresh tints both icons and sets neither background.
        setHelpfulUI(false)
        setUnhelpfulUI(false)
    }
}
