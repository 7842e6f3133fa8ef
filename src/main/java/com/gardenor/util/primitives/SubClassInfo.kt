/*
 * Key that pairs an outer class with the simple name of a nested class to find.
 */
package com.gardenor.util.primitives

internal data class SubClassInfo(
    val clazz: Class<*>,
    val subClassSimpleName: String)
