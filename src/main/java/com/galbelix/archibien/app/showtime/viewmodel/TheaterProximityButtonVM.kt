/*
 * Two-label cell for a showtime. The left label shows the theater count from dataValue, the right
 * label keeps its current value, and each click returns a new action object.
 */
package com.galbelix.archibien.app.showtime.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.actions.ClickLeft
import com.galbelix.archibien.app.showtime.actions.ClickRight
import com.galbelix.archibien.app.showtime.model.SecureShowtime
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM

class TheaterProximityButtonVM : CellLinesTwoLabelsVM<SecureShowtime>() {

    override fun leftLabel(data: SecureShowtime): String? {
        // Reads dataValue rather than the data parameter; when it is null, the current left label
        // is returned unchanged.
        dataValue?.let {
            return context.getString(R.string.my_theaters_X, it.theaterCount)
        }
        return leftLabel.value
    }

    override fun rightLabel(data: SecureShowtime): String? {
        return rightLabel.value
    }

    override fun leftClickAction(): ClickLeft {
        return ClickLeft()
    }

    override fun rightClickAction(): ClickRight {
        return ClickRight()
    }

}
