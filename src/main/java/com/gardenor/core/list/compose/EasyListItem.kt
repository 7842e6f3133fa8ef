/*
 * Models one rendered list entry: Data holds typed content copied out of a Container, while Other
 * keeps the container itself, and both report the container's initialIndex and type.
 */
package com.gardenor.core.list.compose

import androidx.compose.runtime.Immutable
import com.gardenor.core.list.base.Container
import androidx.compose.runtime.Stable

@Immutable
public sealed interface EasyListItem<T> {
    public val index: Int
    public val type: Int

    @Immutable
    public data class Data<T>(
        public val data: T,
        override val index: Int,
        override val type: Int,
    ) : EasyListItem<T> {
        public constructor(container: Container<T>) : this(
            index = container.initialIndex,
            data = container.content,
            type = container.type,
        )
    }

    @Immutable
    public data class Other<T>(
        public val container: Container<*>,
    ) : EasyListItem<T> {
        /**
         * Read through the container on each access rather than copied at construction.
         */
        override val index: Int get() = container.initialIndex
        override val type: Int get() = container.type
    }
}

@Stable
public fun <T> EasyListItem<T>.requireData(): T {
    // Only valid on Data items; calling it on an Other fails with ClassCastException.
    return (this as EasyListItem.Data<T>).data
}
