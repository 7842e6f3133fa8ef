/*
 * Gson model of a native ad's display fields; image is read from the coverImage key, and any field
 * missing from the JSON stays null.
 */
package com.galbelix.archibien.base.ads.model

import com.galbelix.archibien.app.image.model.Image
import com.google.gson.annotations.SerializedName

class SmartAdNative {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("subtitle")
    var subtitle: String? = null

    @SerializedName("coverImage")
    var image: Image? = null

    @SerializedName("icon")
    var icon: Image? = null

    @SerializedName("callToAction")
    var callToAction: String? = null
}
