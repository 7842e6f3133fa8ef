/*
 * Compose state for a star's biography section, tied to the page load state.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.base.extensions.applicationContext
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.model.text.BodyJson

@Stable
class StarBiographySectionStates(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(
    loadState = pageLoadState,
) {

    val biography = mutableStateOf<BodyJson?>(null)
    /**
     * Starts visible before any data arrives.
     */
    val isVisible = mutableStateOf(true)

    fun setData(person: Person) {
        // Hidden when the biography is missing or its full text, resolved with the application
        // context, is empty.
        isVisible.value = !person.biographyJson?.fullText(applicationContext).isNullOrEmpty()
        biography.value = person.biographyJson
    }
}
