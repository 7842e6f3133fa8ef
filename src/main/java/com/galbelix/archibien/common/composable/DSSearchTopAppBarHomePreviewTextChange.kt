package com.galbelix.archibien.common.composable

/**
 * Singleton (String) -> Unit callback that ignores the text it receives.
 */
object DSSearchTopAppBarHomePreviewTextChange : (String) -> Unit {
    override operator fun invoke(text: String) {}
}
