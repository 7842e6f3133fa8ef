package com.galbelix.archibien.base.widget

/**
 * Side of a compound drawable; [index] is its place in TextView.compoundDrawables.
 */
enum class DrawablePosition(val index: Int) {
    LEFT(0), TOP(1), RIGHT(2), BOTTOM(3)
}
