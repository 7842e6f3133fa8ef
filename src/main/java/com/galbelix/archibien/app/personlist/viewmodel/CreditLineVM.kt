/*
 * Labels a Credit cell: person's full name on the left, translated position name on the right; any
 * null link gives a null label.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM

class CreditLineVM : CellLinesTwoLabelsVM<Credit>() {

    override fun leftLabel(data: Credit): String? = data.person?.fullName()

    override fun rightLabel(data: Credit): String? = data.position?.name?.translation
}
