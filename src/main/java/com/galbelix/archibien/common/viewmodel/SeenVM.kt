/*
 * Styles a button from one abstract check, seen(data): each colour and the label pick one of two
 * resources depending on its result.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.core.content.ContextCompat

import com.galbelix.archibien.R

abstract class SeenVM<D> : ButtonStateVM<D>() {

    /**
     * When seen, the background is blue with white icon and text; otherwise it is light grey with
     * grey_88 icon and text, and the label switches string resource the same way.
     */
    override fun backgroundColor(data: D) = ContextCompat.getColor(
        context,
        if (seen(data)) {
            R.color.blue
        } else {
            R.color.light_grey
        }
    )

    override fun iconColor(data: D) = ContextCompat.getColor(
        context,
        if (seen(data)) {
            R.color.white
        } else {
            R.color.grey_88
        }
    )

    override fun text(data: D): String? = getString(
        if (seen(data)) {
            R.string.seen
        } else {
            R.string.mac_profile_movies_seen_button
        }
    )

    override fun textColor(data: D) = ContextCompat.getColor(
        context,
        if (seen(data)) {
            R.color.white
        } else {
            R.color.grey_88
        }
    )

    abstract fun seen(data: D): Boolean
}
