/*
 * Stateless action object whose invoke does nothing when called.
 */
package com.galbelix.archibien.common.composable

private object DSButtonPreviewAction4 : () -> Unit {
    override fun invoke() {}
}
