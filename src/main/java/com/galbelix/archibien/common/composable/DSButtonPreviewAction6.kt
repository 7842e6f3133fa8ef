/*
 * Another no-op () -> Unit object that ignores each invocation.
 */
package com.galbelix.archibien.common.composable

private object DSButtonPreviewAction6 : () -> Unit {
    override fun invoke() {}
}
