/*
 * Maps a ShowtimeError onto the ShowtimeErrorVM hooks with no logic of its own. Each text and
 * click action is returned as stored in the error; only the image needs work, resolving drawableId
 * through getDrawable.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import android.graphics.drawable.Drawable
import com.galbelix.archibien.app.showtime.model.ShowtimeError
import com.galbelix.archibien.base.action.Action

class AutomaticShowtimeErrorVM : ShowtimeErrorVM<ShowtimeError>() {
    override fun image(data: ShowtimeError): Drawable? {
        return getDrawable(data.drawableId)
    }

    override fun caption(data: ShowtimeError) = data.caption

    override fun details(data: ShowtimeError) = data.details

    override fun firstButtonText(data: ShowtimeError) = data.firstButtonText

    override fun secondButtonText(data: ShowtimeError) = data.secondButtonText

    override fun extractFirstClickAction(data: ShowtimeError) = data.firstClickAction

    override fun extractSecondClickAction(data: ShowtimeError) = data.secondClickAction
}
