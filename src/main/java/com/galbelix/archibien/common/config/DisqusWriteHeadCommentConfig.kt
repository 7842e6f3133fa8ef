package com.galbelix.archibien.common.config

/**
 * Config for writing a disqus head comment
 * @param graphId of the entity
 */
open class DisqusWriteHeadCommentConfig(graphId: String) : DisqusWriteCommentConfig(graphId)
