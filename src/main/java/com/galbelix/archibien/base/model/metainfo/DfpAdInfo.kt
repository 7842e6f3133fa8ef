package com.galbelix.archibien.base.model.metainfo

/**
 * targets holds one value per key; targetslist holds several values per key.
 */
class DfpAdInfo(
    val adUnits: MutableMap<String, Int>,
    val targets: Map<String, String> = mapOf(),
    val targetslist: Map<String, List<String>?> = mapOf()
)
