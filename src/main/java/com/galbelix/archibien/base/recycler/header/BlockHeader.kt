package com.galbelix.archibien.base.recycler.header

import androidx.annotation.ColorInt
import androidx.compose.runtime.Immutable
import com.galbelix.archibien.common.dday.DDayOpe

/**
 * Description of a header.
 * @param title the main title.
 * @param count the nb of elements that can be displayed next to the title.
 * @param countStr the nb of elements that can be displayed next to the title, as a caption.
 * @param titleColor the color of the title.
 */
@Immutable
data class BlockHeader(
        val title: String,
        var count: Int? = null,
        var countStr: String? = null,
        val subtitle: String? = null,
        val subdata: String? = null,
        val payload: Any? = null,
        @ColorInt val titleColor: Int? = null,
        val useDdayFont: Boolean = false,
        val hasDdayUpperCase: Boolean = DDayOpe.currentDDayOpe.hasHeaderUpperCase
)
