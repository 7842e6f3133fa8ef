/*
 * Row state for a cast member. Picture, name and role are read once in init from the wrapped Cast,
 * and each is null when no actor is present.
 */
package com.galbelix.archibien.app.person.state

import androidx.compose.runtime.Stable
import com.galbelix.archibien.app.person.model.Cast

@Stable
class CastItemState(cast: Cast) :
    PersonItemState<Cast>(cast) {
    override val picture: String?
    override val name: String?
    override val secondLine: String?

    init {
        picture = data.actorOrNull?.picture?.url
        name = data.actorOrNull?.fullName()
        secondLine = data.role
    }
}
