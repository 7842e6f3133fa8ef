/*
 * Composable with an empty body, so calling it draws nothing.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable

@Composable
private fun EmptyTabContent() {
}
