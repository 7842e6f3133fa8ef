/*
 * Chooses the layout direction of a SimpleListVM; only VERTICAL gets ads inserted.
 */
package com.galbelix.archibien.base.list.viewmodel

enum class SimpleListOrientation {
    VERTICAL,
    HORIZONTAL
}
