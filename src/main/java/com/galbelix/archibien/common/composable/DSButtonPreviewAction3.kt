/*
 * No-op callback object; invoking it has no effect at all.
 */
package com.galbelix.archibien.common.composable

private object DSButtonPreviewAction3 : () -> Unit {
    override fun invoke() {}
}
