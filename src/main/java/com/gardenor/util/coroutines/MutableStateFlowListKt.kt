@file:JvmName("MutableStateFlowListKt")

package com.gardenor.util.coroutines

/**
 * Return a [MutableStateFlowList] instance using a items array as its initialized values.
 */
fun <T> mutableStateFlowListOf(vararg elements: T): MutableStateFlowList<T> = MutableStateFlowList(elements.asList())
