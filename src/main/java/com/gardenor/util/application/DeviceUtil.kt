/*
 * Provides a top-level heuristic, callable from Java as DeviceUtil.isEmulator(), that compares
 * Build properties against known emulator markers.
 */
@file:JvmName("DeviceUtil")

package com.gardenor.util.application

import android.os.Build

/**
 * Heuristic check on the build properties to tell whether the app runs on an emulator.
 */
fun isEmulator(): Boolean {
    // && binds tighter than ||, so BRAND and DEVICE must both start with "generic" to count as one
    // match; any other single match returns true.
    return Build.FINGERPRINT.startsWith("generic")
            || Build.FINGERPRINT.startsWith("unknown")
            || Build.MODEL.contains("google_sdk")
            || Build.MODEL.contains("Emulator")
            || Build.MODEL.contains("Android SDK built for x86")
            || Build.MANUFACTURER.contains("Genymotion")
            || Build.BRAND.startsWith("generic")
            && Build.DEVICE.startsWith("generic")
            || EMULATOR_PRODUCTS.contains(Build.PRODUCT)
            || Build.HARDWARE.contains("ranchu")
            || Build.HARDWARE.contains("goldfish")
}

/**
 * Build.PRODUCT must equal one of these entries exactly, because Array.contains compares whole
 * strings.
 */
private val EMULATOR_PRODUCTS = arrayOf(
        "sdk",
        "google_sdk",
        "vbox86p",
        "vbox86tp"
)
