package com.galbelix.archibien.base.tagging.batch

/**
 * Batch's slot of the tagging meta info; the Batch taggers take nothing from it.
 */
class BatchTaggingMetaInfo
