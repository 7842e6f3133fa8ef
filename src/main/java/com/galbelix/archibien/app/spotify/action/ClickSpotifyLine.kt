/*
 * Action that carries a mutable LiveData of Track for its handler to read or update.
 */
package com.galbelix.archibien.app.spotify.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.spotify.model.Track
import com.galbelix.archibien.base.action.Action

data class ClickSpotifyLine (val track: MutableLiveData<Track>) : Action()
