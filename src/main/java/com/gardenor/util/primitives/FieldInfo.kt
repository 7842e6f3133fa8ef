/*
 * Key that pairs a class with a field name, so equal pairs find the same cached field.
 */
package com.gardenor.util.primitives

internal data class FieldInfo(
    val clazz: Class<*>,
    val fieldName: String)
