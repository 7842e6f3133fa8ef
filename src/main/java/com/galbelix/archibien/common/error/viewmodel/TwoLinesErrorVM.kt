/*
 * Derives four observable fields for a two-line error view from the base view model's data, each
 * through a subclass hook, and offers a reload action.
 */
package com.galbelix.archibien.common.error.viewmodel

import android.graphics.drawable.Drawable

import androidx.lifecycle.map

import com.galbelix.archibien.base.viewmodel.BaseErrorVM
import com.galbelix.archibien.common.error.actions.ClickOnReload

/**
 * Implementation of [BaseErrorVM] using a two text lines format
 */
abstract class TwoLinesErrorVM<D> : BaseErrorVM<D>() {

    /**
     * The superclass is constructed first, so data exists here; each mapped value recomputes
     * whenever data emits while observed.
     */
    var errorDrawable = data.map { errorDrawable(it) }
    var errorTitle = data.map { errorTitle(it) }
    var errorSubtitle = data.map { errorSubtitle(it) }
    var errorButtonText = data.map { errorButtonText(it) }

    abstract fun errorDrawable(data: D): Drawable?

    abstract fun errorTitle(data: D): String?

    abstract fun errorSubtitle(data: D): String?

    abstract fun errorButtonText(data: D): String?

    fun reloadAction() = ClickOnReload()
}
