@file:JvmName("DevIdsKt")

package com.galbelix.archibien.dev.util

/**
 * JvmName keeps the Java class DevIdsKt, so Java code reaches this through DevIdsKt.getDEV() and
 * DevIdsKt.setDEV().
 */
var DEV: Dev? = null
