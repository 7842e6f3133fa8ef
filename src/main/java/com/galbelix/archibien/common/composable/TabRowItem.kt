/*
 * Describes one tab: its title plus an optional identifier, icon and composable content.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

data class TabRowItem(
    val tabIdentifier: Any? = null, val title: String,
    val icon: Any? = null,
    val screen: (@Composable () -> Unit)? = null
)
