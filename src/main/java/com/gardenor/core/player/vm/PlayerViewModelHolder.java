/*
 * Declares an empty final class with no fields or methods.
 */
package com.gardenor.core.player.vm;

public final class PlayerViewModelHolder {
}
