/*
 * Stateless singleton callback that does nothing when invoked, for no-op actions.
 */
package com.galbelix.archibien.common.composable

object DSSearchTopAppBarEmptyAction: () -> Unit {
    override operator fun invoke(){}
}
