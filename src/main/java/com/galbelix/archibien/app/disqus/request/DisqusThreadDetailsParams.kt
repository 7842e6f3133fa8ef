/*
 * Parameters for fetching the details of one Disqus thread by graph id.
 */
package com.galbelix.archibien.app.disqus.request

import com.galbelix.archibien.base.network.disqus.request.BaseDisqusRequestParams

class DisqusThreadDetailsParams @JvmOverloads constructor(
    var graphId: String,
    var forum: String = BaseDisqusRequestParams.FORUM
) : BaseDisqusRequestParams()
