package com.galbelix.archibien.common.config

/**
 * Config for writing a disqus reply to another comment
 * @param parentDisqusId ID of the comment being answered
 * @param graphId of the entity
 */
open class DisqusWriteLeafCommentConfig(
    val parentDisqusId: String,
    graphId: String
) : DisqusWriteCommentConfig(graphId)
