/*
 * Action that hands its handler a suggestion's Production wrapped in a MutableLiveData, which the
 * receiver can observe or change.
 */
package com.galbelix.archibien.app.search.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

data class ClickSuggestionWantToSee(val production: MutableLiveData<Production>) : Action()
