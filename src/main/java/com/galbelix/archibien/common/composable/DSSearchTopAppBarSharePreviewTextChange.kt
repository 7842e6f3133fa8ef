package com.galbelix.archibien.common.composable

/**
 * Singleton (String) -> Unit callback that ignores the text it receives.
 */
object DSSearchTopAppBarSharePreviewTextChange : (String) -> Unit {
    override operator fun invoke(text: String) {}
}
