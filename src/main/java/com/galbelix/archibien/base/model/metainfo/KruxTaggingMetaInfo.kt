/*
 * Read-only holder pairing an optional entity name with an attribute Bundle.
 */
package com.galbelix.archibien.base.model.metainfo

import android.os.Bundle

class KruxTaggingMetaInfo(
    val entityName: String? = null,
    val attributes: Bundle = Bundle()
)
