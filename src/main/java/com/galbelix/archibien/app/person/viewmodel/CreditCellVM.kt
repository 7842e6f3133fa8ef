/*
 * Fills a poster cell from a Credit with the person's full name, the translated position name and
 * the picture URL, each null when any link is missing.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

class CreditCellVM : CellPosterAndSubtitlesVM<Credit>() {
    override fun firstLine(data: Credit): String? = data.person?.fullName()
    override fun secondLine(data: Credit): String? = data.position?.name?.translation
    override fun image(data: Credit): String? = data.person?.picture?.url
}
