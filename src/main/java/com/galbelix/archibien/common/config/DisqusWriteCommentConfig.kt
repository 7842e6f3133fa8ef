package com.galbelix.archibien.common.config

import com.galbelix.data.common.config.StartConfig

/**
 * Config for writing a disqus comment
 * @param graphId of the entity
 */
open class DisqusWriteCommentConfig(val graphId: String) : StartConfig
