/*
 * Tracks which bottom sheet is shown by holding its tag in Compose state, where an empty string
 * means none is open. Callers open a sheet by tag, by sheet or by list index, and render the
 * matching screen through getScreen.
 */
package com.galbelix.archibien.common.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Stable
open class BottomSheetState(val bottomSheets: List<BottomSheetScreen>) {

    val currentBottomSheet: MutableState<String> = mutableStateOf("")

    fun closeSheet() {
        currentBottomSheet.value = ""
    }

    /**
     * Falls back to an empty composable when no sheet has this tag.
     */
    fun getScreen(tag: String): @Composable BottomSheetState.() -> Unit =
        bottomSheets.firstOrNull { it.tag == tag }?.screen ?: {}

    fun openSheet(tag: String) {
        currentBottomSheet.value = tag
    }

    fun replaceSheet(tag: String) {
        closeSheet()
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            openSheet(tag)
        }
    }

    fun openSheet(sheet: BottomSheetScreen) = openSheet(sheet.tag)

    fun openSheet(index: Int) = openSheet(bottomSheets[index].tag)
}
