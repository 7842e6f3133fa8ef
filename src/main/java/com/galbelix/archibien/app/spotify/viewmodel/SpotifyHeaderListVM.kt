/*
 * Fetches the Spotify response for the current params and wraps it in a one-element list, so a
 * single header item can go through the generic list view model machinery.
 */
package com.galbelix.archibien.app.spotify.viewmodel

import com.galbelix.archibien.app.spotify.model.Spotify
import com.galbelix.archibien.app.spotify.request.SpotifyListQueryWrapper
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.network.Requester
import io.reactivex.Single

class SpotifyHeaderListVM : ListVM<SpotifyListQueryWrapper, Spotify>() {

    override fun makeRequest(): Single<out List<Spotify>> = Requester.spotify(params).map { spotify ->
        ArrayList<Spotify>().apply {
            add(spotify)
        }
    }

}
