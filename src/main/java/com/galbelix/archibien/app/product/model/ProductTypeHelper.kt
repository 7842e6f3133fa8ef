/*
 * Groups product types into DVD, VOD and SVOD/replay sets; each getter builds a new list on every
 * access.
 */
package com.galbelix.archibien.app.product.model

import request.type.ProductType

object ProductTypeHelper {

    val DVDCombinasion: List<ProductType>
        get() = listOf(
            ProductType.DVD,
            ProductType.BLU_RAY
        )


    val VODCombinasion: List<ProductType>
        get() = listOf(
            ProductType.VOD,
            ProductType.TVOD,
            ProductType.VODEST
        )

    val svodReplayCombination
        get() = listOf(ProductType.SVOD, ProductType.REPLAY)

}
