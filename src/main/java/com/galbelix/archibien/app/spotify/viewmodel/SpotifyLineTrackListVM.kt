/*
 * Builds a short track preview from the Spotify response: tracks from every disk of every album
 * are flattened into one list, numbered and tagged, and only the first three are returned.
 */
package com.galbelix.archibien.app.spotify.viewmodel

import com.galbelix.archibien.app.spotify.model.Track
import com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class SpotifyLineTrackListVM : ListVM<SpotifyListQueryWrapper, Track>() {

    override fun makeRequest(): Single<out List<Track>> = Requester.spotify(params).map { spotify ->
        ArrayList<Track>().apply {
            spotify.albums?.forEach { soundtrack ->
                val start = size
                addAll(soundtrack.disk?.flatMap { disk ->
                    disk.track?.toList() ?: emptyList()
                } ?: emptyList())
                // This loop runs over the whole list after each album, so numbers stay continuous
                // across albums while album is set only on the tracks just added; two albums of
                // two tracks each end numbered 1 to 4, and take(3) then drops the fourth.
                forEachIndexed { index, track ->
                    track.number = index + 1
                    if (index >= start) track.album = soundtrack.spotifyId
                    track.relatedEntityId = spotify.relatedEntityId
                }
            }
        }.take(3)
    }

}
