package com.galbelix.archibien.base.ads.model

import com.gardenor.core.ads.smart.models.EasyNativeAdSmartResponse

/**
 * this class is used to retrieve parameter in json
 */
class SmartResponse : EasyNativeAdSmartResponse()
