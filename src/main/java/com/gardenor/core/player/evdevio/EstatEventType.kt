/*
 * Names the three playback event kinds: play, pause and stop.
 */
package com.gardenor.core.player.evdevio

enum class EstatEventType {
    PLAY,
    PAUSE,
    STOP
}
