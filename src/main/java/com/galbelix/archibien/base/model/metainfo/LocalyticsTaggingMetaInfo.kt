/*
 * Read-only holder for a string-to-string attribute map, with no other behaviour.
 */
package com.galbelix.archibien.base.model.metainfo

class LocalyticsTaggingMetaInfo(
    val attributes: Map<String, String>
)
