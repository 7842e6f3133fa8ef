package com.gardenor.core.list.ads.compose

import com.gardenor.core.list.base.Container

/**
 * Default item key used by [EasyAdColumn].
 */
internal object EasyAdColumnKey :
    (
        Int,
        Container<*>,
        IntArray,
        IntArray
    ) -> Any {
    /**
     * Delegates all four arguments unchanged to defaultAdItemKey, so this key matches the other
     * default keys for equal input.
     */
    override operator fun invoke(
        index: Int,
        container: Container<*>,
        classicTypes: IntArray,
        nativeTypes: IntArray,
    ): Any = defaultAdItemKey(index, container, classicTypes, nativeTypes)
}
