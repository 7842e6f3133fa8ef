package com.galbelix.archibien.base.recycler.adapter.viewtype.loader

import androidx.annotation.ColorInt
import com.galbelix.archibien.base.recycler.adapter.viewtype.ExtraViewConfig

/**
 * Config on how to build a loader view.
 */
open class LoaderViewConfig : ExtraViewConfig {

    /**
     * Null when no color is chosen; otherwise a packed ARGB color.
     */
    @ColorInt
    var backgroundColor: Int? = null
}
