package com.galbelix.archibien.base.widget

/**
 * Callback for taps on a compound drawable of a view.
 */
interface OnDrawableClick {
    /**
     * Retrieve the clicked drawable position.
     */
    fun onDrawableClick(position: DrawablePosition)
}
