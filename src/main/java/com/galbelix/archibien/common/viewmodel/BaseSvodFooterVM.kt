/*
 * Turns the single data item into the values a streaming footer shows: provider cells, the
 * overflow text, visibility and cell margins. Logo and wording are fixed per subclass. The
 * data-driven values come from open hooks that default to hidden or null and are mapped from data,
 * so each recomputes when data emits. Subclasses override only the hooks they need.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class BaseSvodFooterVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    abstract val logo: Int
    abstract val wording: String
    /**
     * Resolved once while the instance is constructed; subclasses may override it with another
     * drawable or null.
     */
    open val logoBackground: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.grey_c2_stroke)

    open fun providersVisibility(data: D): Boolean = false

    open fun providersFirstCell(data: D): Int? = null

    open fun providersSecondCell(data: D): Int? = null

    open fun providersMoreText(data: D): String? = null

    val providersMoreText = data.map { providersMoreText(it) }

    val providerFirstCell = data.map { providersFirstCell(it) }

    // A negative margin makes a cell overlap the one shown after it
    val providerFirstCellMargin = data.map {
        // The first cell overlaps only when a second cell exists, e.g. null second cell gives 0
        // dp, otherwise -6.5 dp converted by getDpFromFloat.
        context.getDpFromFloat(
            if (providersSecondCell(it) == null) 0F else -6.5F
        )
    }

    val providerSecondCell = data.map { providersSecondCell(it) }

    /**
     * Likewise the second cell overlaps only when the overflow text is non-null.
     */
    val providerSecondCellMargin = data.map {
        context.getDpFromFloat(
            if (providersMoreText(it) == null) 0F else -6.5F
        )
    }

    val providersVisibility = data.map { providersVisibility(it) }
}
