/*
 * Builds a mixed list whose first item is the Spotify response itself, followed by every track of
 * every album, each tagged with its album id and the related entity id.
 */
package com.galbelix.archibien.app.spotify.viewmodel

import com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class SpotifyListVM : ListVM<SpotifyListQueryWrapper, Any>() {

    override fun makeRequest(): Single<out List<Any>> = Requester.spotify(params).map { spotify ->
        ArrayList<Any>().apply {
            add(spotify)
            spotify.albums?.forEach { soundtrack ->
                soundtrack.disk?.flatMap { disk -> disk.track.orEmpty() }?.forEachIndexed { index, item ->
                    add(item.apply {
                        // The index comes from the album's flattened disks, so numbering restarts
                        // at 1 for each album but runs on across its disks; disks of 3 and 2
                        // tracks give numbers 1 to 5.
                        number = index + 1
                        album = soundtrack.spotifyId
                        relatedEntityId = spotify.relatedEntityId
                    })
                }
            }
        }
    }

}
