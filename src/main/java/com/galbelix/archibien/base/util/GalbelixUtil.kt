/*
 * Builds the Play Store web page address for the running app from its package name.
 */
package com.galbelix.archibien.base.util

import com.galbelix.archibien.app.GalbelixApplication

object GalbelixUtil {
    private var playStoreWebUrl = "https://play.google.com/store/apps/details?id=%s"

    /**
     * Each read puts the current package name into the %s placeholder.
     */
    val playstoreWebUrl: String
        get() = String.format(playStoreWebUrl, GalbelixApplication.APP.packageName)
}
