/*
 * Carries an observable Theater holder as an Action, so a handler receives the theater with the
 * click.
 */
package com.galbelix.archibien.app.theater.action

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.base.action.Action

data class ClickTheaterInfos(
        val theater: MutableLiveData<Theater>
) : Action()
