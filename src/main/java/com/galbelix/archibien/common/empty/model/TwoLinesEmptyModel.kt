/*
 * Open error view configuration with an optional drawable and two text lines, which
 * AutomaticTwoLinesEmptyVM copies straight into its bindings.
 */
package com.galbelix.archibien.common.empty.model

import android.graphics.drawable.Drawable

import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

open class TwoLinesEmptyModel(
    val drawable: Drawable?,
    val firstLine: String,
    val secondLine: String,
) : ErrorViewConfig()
