package com.galbelix.archibien.common.composable

/**
 * Stateless singleton callback that does nothing when invoked, for no-op actions.
 */
object DSSearchTopAppBarPreviewEmptyAction: () -> Unit {
    override operator fun invoke(){}
}
