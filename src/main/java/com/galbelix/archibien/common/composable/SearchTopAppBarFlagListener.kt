/*
 * A shared Boolean callback that ignores every value it receives.
 */
package com.galbelix.archibien.common.composable

object SearchTopAppBarFlagListener : (Boolean) -> Unit { override fun invoke(value: Boolean) = Unit }
