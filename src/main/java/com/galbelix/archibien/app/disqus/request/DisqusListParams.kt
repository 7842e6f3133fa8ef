/*
 * Query parameters for paging through the Disqus comments of a thread.
 */
package com.galbelix.archibien.app.disqus.request

import com.galbelix.archibien.base.network.disqus.request.BaseDisqusRequestParams

/**
 * Defaults ask for 10 comments in "desc" order on the shared FORUM, with no cursor.
 */
class DisqusListParams(
    var graphId: String,
    var cursor: String? = null,
    val order: String = "desc",
    val forum: String = BaseDisqusRequestParams.FORUM,
    var limit: Int = 10
) : BaseDisqusRequestParams()
