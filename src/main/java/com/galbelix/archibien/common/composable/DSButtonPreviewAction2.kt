/*
 * Empty action object that fills a () -> Unit callback slot.
 */
package com.galbelix.archibien.common.composable

private object DSButtonPreviewAction2 : () -> Unit {
    override fun invoke() {}
}
