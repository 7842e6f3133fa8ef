/*
 * Equality helper for Java callers; Kotlin's == is true for two nulls and false when only one is
 * null.
 */
@file:JvmName("ObjectUtil")

package com.gardenor.util.primitives

@JvmName("equals")
fun equals(o1: Any?, o2: Any?): Boolean = o1 == o2
