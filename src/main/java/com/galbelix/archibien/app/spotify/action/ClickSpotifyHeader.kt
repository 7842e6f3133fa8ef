/*
 * Action that carries a mutable LiveData of Spotify, so its handler can read or replace the value.
 */
package com.galbelix.archibien.app.spotify.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.spotify.model.Spotify
import com.galbelix.archibien.base.action.Action

data class ClickSpotifyHeader (val spotify: MutableLiveData<Spotify>) : Action()
