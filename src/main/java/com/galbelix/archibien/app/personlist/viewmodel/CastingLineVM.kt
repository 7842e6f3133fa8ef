/*
 * Fills a two-label list cell for a Cast: actor's full name on the left, role on the right.
 */
package com.galbelix.archibien.app.personlist.viewmodel

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.common.viewmodel.CellLinesTwoLabelsVM

class CastingLineVM : CellLinesTwoLabelsVM<Cast>() {
    override fun leftLabel(data: Cast): String? = data.actor?.fullName()

    override fun rightLabel(data: Cast): String? = data.role
}
