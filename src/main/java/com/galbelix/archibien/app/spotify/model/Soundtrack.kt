/*
 * Gson model for one album: its title, an identifier read from the "spotify" key, and its list of
 * disks.
 */
package com.galbelix.archibien.app.spotify.model

import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class Soundtrack {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("spotify")
    var spotifyId: String? = null

    @SerializedName("disk")
    var disk: NullSafeList<Disk>? = null
}
