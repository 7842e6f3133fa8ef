/*
 * Wraps an optional, mutable list of Channel objects in a single holder.
 */
package com.galbelix.archibien.app.broadcastlist.model

import com.galbelix.archibien.app.broadcast.model.Channel

class Channels(var channels: List<Channel>? = null)
