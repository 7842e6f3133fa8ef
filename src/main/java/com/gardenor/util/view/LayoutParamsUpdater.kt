/*
 * Declares a single method that receives layout params of type P to update.
 */
package com.gardenor.util.view

import android.view.ViewGroup

interface LayoutParamsUpdater<P: ViewGroup.LayoutParams> {
    fun updateLayoutParams(params: P)
}
