/*
 * Holds a block subtitle's string resource title, an optional icon, and an optional pill label and
 * icon; the pill style defaults to BRAND.
 */
package com.galbelix.archibien.common.composable

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import com.galbelix.archibien.base.compose.DSIcon

@Immutable
data class BlockSubtitle(
    @StringRes val title: Int,
    val icon: Int? = null,
    val pillsLabel: String? = null,
    val pillsIcon: DSIcon? = null,
    val pillsType: PillsType = PillsType.BRAND
)
