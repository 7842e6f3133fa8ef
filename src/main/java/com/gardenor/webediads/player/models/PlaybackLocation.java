/*
 * Two-way choice of playback location: LOCAL or REMOTE.
 */
package com.gardenor.webediads.player.models;

public enum PlaybackLocation
{
    LOCAL,
    REMOTE,
}
