/*
 * Header view model for a Spotify response, taking the poster URL and the big title straight from
 * it.
 */
package com.galbelix.archibien.app.spotify.viewmodel

import com.galbelix.archibien.app.spotify.model.Spotify

class SpotifyProductionHeaderVM : SpotifyHeaderVM<Spotify>() {

    override fun poster(data: Spotify): String? = data.poster?.url

    override fun bigTitle(data: Spotify): String? = data.title

    /**
     * An empty album list gives null; a missing album list, or a first album without a title,
     * falls back to the big title.
     */
    override fun smallTitle(data: Spotify): String? = if (data.albums?.size == 0) null else data.albums?.get(0)?.title
            ?: bigTitle(data)

}
