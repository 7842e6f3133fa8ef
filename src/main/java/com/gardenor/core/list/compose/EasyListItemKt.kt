@file:JvmName("EasyListItemKt")

package com.gardenor.core.list.compose

import androidx.compose.runtime.Stable

@Stable
public fun <T> EasyListItem<T>.requireData(): T {
    // Throws ClassCastException when called on an Other item.
    return (this as EasyListItem.Data<T>).data
}
