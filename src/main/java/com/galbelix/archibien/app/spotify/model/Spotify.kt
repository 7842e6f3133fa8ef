/*
 * Gson root model for a soundtrack response: the related entity's id, title and poster, plus
 * albums that nest disks, which in turn nest tracks.
 */
package com.galbelix.archibien.app.spotify.model

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.model.NullSafeList
import com.google.gson.annotations.SerializedName

class Spotify {

    @SerializedName("id")
    var relatedEntityId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("poster")
    var poster: Image? = null

    @SerializedName("albums")
    var albums: NullSafeList<Soundtrack>? = null
}
