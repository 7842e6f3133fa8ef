/*
 * Configuration for a showtime error view: an image resource, a caption and details text, plus up
 * to two optional buttons, each with its own text and click action.
 */
package com.galbelix.archibien.app.showtime.model

import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.adapter.viewtype.error.ErrorViewConfig

class ShowtimeError(
    val drawableId: Int,
    val caption: String,
    val details: String,
    val firstButtonText: String? = null,
    val secondButtonText: String? = null,
    val firstClickAction: Action? = null,
    val secondClickAction: Action? = null
) : ErrorViewConfig()
