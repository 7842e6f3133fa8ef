/*
 * Gson model for one disk of an album, holding its list of tracks.
 */
package com.galbelix.archibien.app.spotify.model

import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class Disk {

    @SerializedName("tracks")
    var track: NullSafeList<Track>? = null

}
