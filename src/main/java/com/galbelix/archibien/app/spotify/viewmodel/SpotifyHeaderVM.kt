/*
 * Base for header view models: each of the three LiveData fields is derived by mapping the base
 * class's data through an abstract extractor that subclasses implement.
 */
package com.galbelix.archibien.app.spotify.viewmodel

import androidx.lifecycle.map
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class SpotifyHeaderVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    var poster = data.map { d -> poster(d) }

    var bigTitle = data.map { d -> bigTitle(d) }

    var smallTitle = data.map { d -> smallTitle(d) }

    abstract fun poster(data: D): String?

    abstract fun bigTitle(data: D): String?

    abstract fun smallTitle(data: D): String?

}
