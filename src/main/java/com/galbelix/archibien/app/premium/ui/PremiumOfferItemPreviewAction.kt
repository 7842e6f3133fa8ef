/*
 * Holds a do-nothing () -> Unit callback, visible only within this file.
 */
package com.galbelix.archibien.app.premium.ui

private object PremiumOfferItemPreviewAction : () -> Unit {
    override fun invoke() { /* no-op */ }
}
