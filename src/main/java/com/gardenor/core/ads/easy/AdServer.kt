/*
 * Lists the ad servers that the easy ad wrappers can switch on.
 */
package com.gardenor.core.ads.easy

enum class AdServer {
    DFP
}
