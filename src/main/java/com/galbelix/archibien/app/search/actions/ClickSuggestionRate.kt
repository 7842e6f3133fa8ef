/*
 * Action that carries a suggestion's Production inside a MutableLiveData, so whoever handles it
 * can read or update it.
 */
package com.galbelix.archibien.app.search.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class ClickSuggestionRate(val production: MutableLiveData<Production>) : Action()
