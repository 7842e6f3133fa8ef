/*
 * Global mutable log tag and ad server, read by the ad wrappers.
 */
package com.gardenor.core.ads.easy

object EasyAdManager {

    var LOG_TAG = "EasyAds"
    var APP_AD_SERVER = AdServer.DFP

}
