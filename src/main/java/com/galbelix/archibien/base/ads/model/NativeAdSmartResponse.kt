package com.galbelix.archibien.base.ads.model

import com.google.gson.annotations.SerializedName
import com.gardenor.core.ads.smart.models.EasyNativeAdSmartResponse

/**
 * Model used in order to get display informations and
 * some url you have to use before and after display the ad
 */
class NativeAdSmartResponse : EasyNativeAdSmartResponse() {

    /**
     * Each field stays null when its JSON key is missing. impUrls is read as a single string,
     * while trackClickUrls is a list.
     */
    @SerializedName("native")
    var native: SmartAdNative? = null

    /** the impression url  */
    @SerializedName("impUrls")
    var impUrls: String? = null

    /** the url used to count the click  */
    @SerializedName("countClickUrl")
    var countClickUrl: String? = null

    /** the url to invoke for click tracking  */
    @SerializedName("trackClickUrls")
    var trackClickUrls: List<String>? = null

    /** the deepLink url of the ad  */
    @SerializedName("deepLinkUrl")
    var deepLinkUrl: String? = null
}
