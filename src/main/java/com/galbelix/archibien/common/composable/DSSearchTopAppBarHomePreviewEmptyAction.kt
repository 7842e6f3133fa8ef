package com.galbelix.archibien.common.composable

/**
 * Stateless singleton callback whose invoke does nothing, usable where a () -> Unit is required.
 */
object DSSearchTopAppBarHomePreviewEmptyAction: () -> Unit {
    override operator fun invoke(){}
}
