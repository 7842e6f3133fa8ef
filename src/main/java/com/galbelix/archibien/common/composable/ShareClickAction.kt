/*
 * Runs the optional share callback when it is set; a null callback turns clicks into no-ops.
 */
package com.galbelix.archibien.common.composable

internal class ShareClickAction(
    private val onShareClick: (() -> Unit)?,
) : () -> Unit { override fun invoke() { onShareClick?.invoke() } }
