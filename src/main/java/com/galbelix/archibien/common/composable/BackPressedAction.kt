/*
 * Each call forwards to the dispatcher's onBackPressed, so the current back handling runs.
 */
package com.galbelix.archibien.common.composable

import androidx.activity.OnBackPressedDispatcher

internal class BackPressedAction(
    private val dispatcher: OnBackPressedDispatcher,
) : () -> Unit { override fun invoke() { dispatcher.onBackPressed() } }
