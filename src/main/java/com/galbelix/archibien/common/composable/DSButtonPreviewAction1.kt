/*
 * No-op action object, usable wherever a () -> Unit callback is expected.
 */
package com.galbelix.archibien.common.composable

private object DSButtonPreviewAction1 : () -> Unit {
    override fun invoke() {}
}
