/*
 * Adds a Compose state flag for the seen toggle, starting as false.
 */
package com.galbelix.archibien.app.bam.viewmodel

import androidx.compose.runtime.mutableStateOf

class SeasonBamVM : BamVM() {
    val seenToggleState = mutableStateOf(false)
}
