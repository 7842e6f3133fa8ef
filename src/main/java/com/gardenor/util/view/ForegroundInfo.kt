/*
 * Holds one view's foreground drawable, gravity and padding mode, plus reused bounds Rects that
 * draw refreshes while boundsChanged is set.
 */
package com.gardenor.util.view

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity

/**
 * Helper class to hold foreground-related infos.
 */
internal class ForegroundInfo {
    var drawable: Drawable? = null
    val selfBounds: Rect = Rect()
    val overlayBounds: Rect = Rect()
    var gravity: Int = Gravity.FILL
    var insidePadding: Boolean = true
    var boundsChanged: Boolean = true
}
