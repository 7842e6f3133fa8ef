/*
 * Holds page and sub-page resource ids together with ad targets.
 */
package com.galbelix.archibien.base.model.metainfo

class SmartAdMetaInfo(
    val smartPageResId: Int = 0,
    val smartSubPageResId: Int = 0,
    val targets: List<String> = emptyList()
) {

    /**
     * The sub-page id is set to the page id, so 7 gives page 7 and sub-page 7.
     */
    constructor(smartPageResId: Int = 0,
                targets: List<String> = emptyList()) : this(smartPageResId, smartPageResId, targets)

}
