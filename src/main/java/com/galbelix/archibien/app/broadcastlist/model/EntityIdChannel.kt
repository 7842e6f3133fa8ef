/*
 * Pairs a graphId string with one Channel through two read-only properties.
 */
package com.galbelix.archibien.app.broadcastlist.model

import com.galbelix.archibien.app.broadcast.model.Channel

class EntityIdChannel(
    val graphId: String,
    val channel: Channel
)
