/*
 * Groups tagging info, which is built empty by default, with optional ad info.
 */
package com.galbelix.archibien.base.model.metainfo

class MetaInfo(
    val taggingInfo: TaggingMetaInfo = TaggingMetaInfo(),
    val dfpAdInfo: DfpAdInfo? = null
)
