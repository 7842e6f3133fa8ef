/*
 * Common shape of cast and credit rows: three nullable display fields over a wrapped model.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.base.state.BaseDataState

@Stable
abstract class PersonItemState<T : Any>(
    person: T
) : BaseDataState<T>(person) {
    abstract val picture: String?
    abstract val name: String?
    abstract val secondLine: String?
}
