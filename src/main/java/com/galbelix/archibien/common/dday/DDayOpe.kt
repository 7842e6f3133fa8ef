/*
 * Describes a DDay operation: subclasses supply colors, flags and movie-page assets, and this base
 * turns them into Android color ints or Compose Colors for the current context. The one active
 * instance sits in the companion and is read by callers such as the theme-switch view model. In
 * the Compose accessors, optional colors fall back to the main color or to a default from the
 * caller.
 */
package com.galbelix.archibien.common.dday

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.galbelix.archibien.R
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.common.composable.DSTheme

/**
 * Class that define DDay specificities
 */
abstract class DDayOpe {

    companion object {
        /**
         * Chosen once when the class loads; every caller shares this single instance.
         */
        val currentDDayOpe: DDayOpe = VenomDDay()
    }

    abstract val mainColor: DDayColor

    open val segmentedColor: DDayColor? = null

    open val textColor: DDayColor? = null

    open val darkStatusBarIcons: Boolean = true

    abstract fun isActivated(): Boolean

    /**
     * True only when the operation is active, a movie-page id is set, graphId is non-null and its
     * legacy internal id equals moviePageDDayId; the null checks return early, before an
     * EntityIdentifier is built.
     */
    fun isActivatedForMovie(graphId: String?) =
        isActivated() &&
                moviePageDDayId != null &&
                graphId != null &&
                EntityIdentifier(graphId).legacyId.internalId == moviePageDDayId

    open val lightModeOnlyDDay = false

    open val darkModeOnlyDDay = false

    /** Id to identify the DDay profile to use on the movie page **/
    open val moviePageDDayId: String? = null

    @DrawableRes
    open val movieHeaderBackground: Int? = null

    @DrawableRes
    open val movieHeaderImage: Int? = null

    open val hasHeaderUpperCase = false

    fun mainColor(context: Context) = mainColor.color(context)

    @Composable
    fun mainColor() = Color(mainColor(LocalContext.current))

    fun segmentedColor(context: Context) = segmentedColor?.color(context)

    /**
     * Falls back to the main color when no segmented color is defined.
     */
    @Composable
    fun segmentedColor() = Color(segmentedColor(LocalContext.current) ?: mainColor(LocalContext.current))

    fun textColor(context: Context) = textColor?.color(context)

    /**
     * Returns orElse, by default the theme's primary content color, when textColor is null.
     */
    @Composable
    fun textColor(orElse: Color = DSTheme.colors.content.content_primary) =
        textColor(LocalContext.current)?.let { Color(it) } ?: orElse

    open fun relatedProductionList() = listOf<String>()

    @StringRes
    open fun relatedProductionListTitle(context: Context) = R.string.hp_dday_title
}
