package com.gardenor.core.list.compose

import com.gardenor.core.list.base.Container

/**
 * A singleton object, so every caller gets the same key-function instance.
 */
private object EasyRowItemKey : (Int, Container<*>, IntArray) -> Any {
    override fun invoke(
        index: Int,
        container: Container<*>,
        classicTypes: IntArray,
    ): Any = defaultItemKey(index, container, classicTypes)
}
