/*
 * A data class for a snapshot's URL, null if none is given, on the graph model base.
 */
package com.galbelix.archibien.app.video.model

import com.galbelix.archibien.base.network.model.BaseGraphModelObject

data class Snapshot(
        val url: String? = null
) : BaseGraphModelObject()
