/*
 * Fills a poster cell for one Series: the title as the first line, the poster URL as the image,
 * the MAC status from the user's interactions, and a Netflix logo gated by a preference. Rating
 * taps only do something on the signed-in user's own list, where they open the critic-writing
 * screen for that series.
 */
package com.galbelix.archibien.app.myallocine.myseries.viewmodel

import android.view.View

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickMACRating
import com.galbelix.archibien.app.review.activity.WriteCriticActivity
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM
import com.galbelix.archibien.old.data.DataManager

open class MACSeriesCellVM(private val userId: String, forceAffinity : Boolean = false) : CellPosterAndSubtitlesVM<Series>() {

    /**
     * Fixed at construction, so the status shows only when userId is the signed-in user.
     */
    override val hideMACStatus = UserSharedPreferences.isThisUserIsCurrentUser(userId).not()

    /**
     * Returns null for other users, so their rating taps produce no action.
     */
    private fun getRatingClickAction(): Action?
            = if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) ClickMACRating() else null

    override fun ratingClick(): Action? {
        return getRatingClickAction()
    }

    /**
     * Hidden unless the caller passes forceAffinity = true.
     */
    override val affinityVisibility = if (forceAffinity) View.VISIBLE else View.GONE


    override fun firstLine(data: Series): String? {
        return data.title
    }

    override fun image(data: Series): String? {
        return data.poster?.url
    }



    override fun macStatus(): MACStatusVMDelegate.MACStatus? {
        return dataValue?.macUserInteractions?.getMACStatus()
    }

    override fun ratingVisibility(data: Series): Boolean {
        return false
    }

    override fun secondLine(data: Series): String? {
        return null
    }

    override fun showNetflix(data: Series): Boolean {
        // A missing preference defaults to 1, so the logo shows for Netflix series unless the key
        // holds another value.
        return (data.isNetflix() && DataManager.preferences.getInt("PREFKEY_NETFLIX_LOGO_ACTIVATED", 1) == 1 )
    }

    override fun firstLineColor(): Int? {
        return ContextCompat.getColor(context, R.color.white_text)
    }

    /**
     * The ClickMACRating handler does nothing if dataValue or its legacyId is null; any other
     * action falls back to the parent.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickMACRating -> {
                {
                    dataValue?.legacyId?.let {
                        WriteCriticActivity.startActivity(action.context, it)
                    }

                }
            }
            else -> super.getHandler(action)
        }
    }


}
