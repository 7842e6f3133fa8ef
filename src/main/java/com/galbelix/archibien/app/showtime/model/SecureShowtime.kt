/*
 * Turns theater codes into theater-typed entity identifiers, one per code and in the same order,
 * and records their count, fixed at construction time.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.androidsdk.utils.MetaModel

class SecureShowtime(theaterCode: List<String>) {
    var theaterIds: List<EntityIdentifier> =
            theaterCode.map { EntityIdentifier(internalId = it, modelType = MetaModel.MODEL_TYPE.theater) }
    var theaterCount: Int = theaterIds.size
}
