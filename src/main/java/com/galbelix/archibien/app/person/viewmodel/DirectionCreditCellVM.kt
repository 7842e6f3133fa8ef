/*
 * Gives the same three poster-cell texts as the plain credit cell, but for a DirectionCredit, so
 * each is null until the view model's data holds a value.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.model.DirectionCredit
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

// Reads the view model's bound data rather than the given parameter.
class DirectionCreditCellVM : CellPosterAndSubtitlesVM<DirectionCredit>() {
    override fun firstLine(data: DirectionCredit): String? = this.data.value?.person?.fullName()
    override fun secondLine(data: DirectionCredit): String? = this.data.value?.position?.name?.translation
    override fun image(data: DirectionCredit): String? = this.data.value?.person?.picture?.url
}
