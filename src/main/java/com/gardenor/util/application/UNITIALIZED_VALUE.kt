package com.gardenor.util.application

/**
 * Marker for a value that has not been initialized yet.
 */
private object UNITIALIZED_VALUE
