/*
 * Builds the request parameters for posting a Disqus comment from a message and a write config. A
 * head config gives params that carry the graph id. A leaf config gives params that carry the
 * parent comment id. Each factory fills one of the two optional fields and leaves the other null.
 */
package com.galbelix.archibien.app.disqus.request

import com.galbelix.archibien.base.network.disqus.request.BaseDisqusRequestParams
import com.galbelix.archibien.common.config.DisqusWriteCommentConfig
import com.galbelix.archibien.common.config.DisqusWriteHeadCommentConfig
import com.galbelix.archibien.common.config.DisqusWriteLeafCommentConfig

class DisqusCreateCommentParams(
    var message: String,
    var graphId: String? = null,
    var parentCommentId: String? = null
) : BaseDisqusRequestParams() {

    companion object {
        /**
         * Picks the factory by the concrete config type; any other DisqusWriteCommentConfig
         * subtype throws a RuntimeException instead of producing params.
         */
        @JvmStatic
        fun fromWriteConfig(
            message: String,
            config: DisqusWriteCommentConfig
        ): DisqusCreateCommentParams = when (config) {
            is DisqusWriteHeadCommentConfig -> fromWriteHeadConfig(
                message,
                config
            )
            is DisqusWriteLeafCommentConfig -> fromWriteLeafConfig(
                message,
                config
            )
            else -> throw RuntimeException("no config defined")
        }

        /**
         * Top-level comment: targets the thread by graphId, and parentCommentId stays null.
         */
        @JvmStatic
        fun fromWriteHeadConfig(
            message: String,
            head: DisqusWriteHeadCommentConfig
        ): DisqusCreateCommentParams =
            DisqusCreateCommentParams(
                message = message,
                graphId = head.graphId
            )

        /**
         * Reply: targets the parent Disqus comment by its id, and graphId stays null.
         */
        @JvmStatic
        fun fromWriteLeafConfig(
            message: String,
            head: DisqusWriteLeafCommentConfig
        ): DisqusCreateCommentParams =
            DisqusCreateCommentParams(
                message = message,
                parentCommentId = head.parentDisqusId
            )
    }
}
