package com.galbelix.archibien.base.model.metainfo

import com.galbelix.archibien.base.tagging.batch.BatchTaggingMetaInfo

/**
 * All slots default to null, so callers set only the ones they need.
 */
class TaggingMetaInfo(
        var tradeLab: TradeLabTaggingMetaInfo? = null,
        var batch: BatchTaggingMetaInfo? = null,
        var ga4: GA4TaggingMetaInfo? = null,
        var ga: GATaggingMetaInfo? = null,
        var krux: KruxTaggingMetaInfo? = null,
        var warner: WarnerTaggingMetaInfo? = null,
        var localytics: LocalyticsTaggingMetaInfo? = null
)
