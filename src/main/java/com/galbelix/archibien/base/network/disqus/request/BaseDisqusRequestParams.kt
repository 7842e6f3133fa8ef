/*
 * Holds a mutable Disqus forum name shared through a companion object.
 */
package com.galbelix.archibien.base.network.disqus.request

import com.galbelix.data.common.config.StartConfig

open class BaseDisqusRequestParams :StartConfig {
    companion object {
        var FORUM = "adorocinemaprod2"
    }
}
