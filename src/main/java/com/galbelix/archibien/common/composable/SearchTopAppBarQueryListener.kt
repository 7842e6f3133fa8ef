/*
 * A shared String callback that ignores every query it receives.
 */
package com.galbelix.archibien.common.composable

object SearchTopAppBarQueryListener : (String) -> Unit { override fun invoke(query: String) = Unit }
