package com.gardenor.util.resource.internal

/**
 * Prefixed with the library package so it is unlikely to clash with keys from other packages.
 */
private const val INPUT = "com.gardenor.core.util.INPUT"
