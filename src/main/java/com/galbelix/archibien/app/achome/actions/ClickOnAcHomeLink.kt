/*
 * Action that carries a LiveData holding a series link model for whoever handles it.
 */
package com.galbelix.archibien.app.achome.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.achome.model.SeriesAcHomeLinkModel
import com.galbelix.archibien.base.action.Action

data class ClickOnAcHomeLink(val series: MutableLiveData<SeriesAcHomeLinkModel>) : Action()
