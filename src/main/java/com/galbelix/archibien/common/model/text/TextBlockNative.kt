/*
 * Native ad block built in code: the type goes to the inherited field, and the ad ids and
 * targeting go to its own fields.
 */
package com.galbelix.archibien.common.model.text

class TextBlockNative(
    type: String,
    adUnit: Int,
    prebidId: Int,
    amazonSlotId: Int,
    target: List<Int>,
    customTargeting: Map<String, String>,
    newsCategory: String?
) : TextBlock() {
    var target: List<Int> = emptyList()

    var customTargeting: Map<String, String> = emptyMap()

    var adUnit: Int = 0

    var prebidId: Int = 0

    var amazonSlotId: Int = 0

    var newsCategory: String? = null

    /**
     * Runs after the property initializers above it, so these assignments replace the defaults;
     * placed above them, the defaults would win.
     */
    init {
        this.type = type
        this.adUnit = adUnit
        this.prebidId = prebidId
        this.amazonSlotId = amazonSlotId
        this.target = target
        this.customTargeting = customTargeting
        this.newsCategory = newsCategory
    }
}
