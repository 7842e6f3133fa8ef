package com.gardenor.core.list.ads.compose

import com.gardenor.core.list.base.Container

/**
 * Item key used by [EasyAdColumn], binding [nativeTypes] to [key].
 */
internal class EasyAdColumnItemKey(
    private val key: (
        index: Int,
        container: Container<*>,
        classicTypes: IntArray,
        nativeTypes: IntArray
    ) -> Any,
    private val nativeTypes: IntArray,
) : (
    Int,
    Container<*>,
    IntArray,
) -> Any {
    /**
     * Fits the four-argument key into the three-argument shape by supplying the nativeTypes held
     * since construction. The array is kept by reference.
     */
    override operator fun invoke(
        index: Int,
        container: Container<*>,
        classicTypes: IntArray,
    ): Any = key(index, container, classicTypes, nativeTypes)
}
