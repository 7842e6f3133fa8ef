/*
 * Maps a Cast entry to a poster cell: actor name, role, and actor picture.
 */
package com.galbelix.archibien.app.person.viewmodel

import com.galbelix.archibien.app.person.model.Cast
import com.galbelix.archibien.common.viewmodel.CellPosterAndSubtitlesVM

class CastingCellVM : CellPosterAndSubtitlesVM<Cast>() {
   /**
    * Null when the cast entry has no actor, as is the image.
    */
   override fun firstLine(data: Cast): String? = data.actorOrNull?.fullName()

   override fun secondLine(data: Cast): String? = data.role

   override fun image(data: Cast): String? = data.actorOrNull?.picture?.url
}
