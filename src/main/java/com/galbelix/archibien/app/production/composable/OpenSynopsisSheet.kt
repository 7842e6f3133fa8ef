package com.galbelix.archibien.app.production.composable

/**
 * Wraps the callback so it can be passed around as a Function0 object.
 */
private class OpenSynopsisSheet(
    private val openSynopsisSheet: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        openSynopsisSheet()
    }
}
