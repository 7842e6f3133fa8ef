package com.gardenor.util.lifecycle

/**
 * Builds a list from the arguments in order. No arguments gives an empty list.
 */
fun <T> mutableLiveListOf(vararg elements: T) = MutableLiveList(elements.asList())
