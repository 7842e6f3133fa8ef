/*
 * Tells which kind of ad source applies: VAST or IMA.
 */
package com.gardenor.core.player.model

enum class AdSource {
    VAST,
    IMA
}
