/*
 * Callback that forwards every invocation to the dispatcher's onBackPressed, triggering its
 * registered back handling.
 */
package com.galbelix.archibien.common.composable

import androidx.activity.OnBackPressedDispatcher

class DSTopAppBarBackAction(private val dispatcher: OnBackPressedDispatcher): () -> Unit {
    override operator fun invoke(){
        dispatcher.onBackPressed()
    }
}
