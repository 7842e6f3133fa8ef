/*
 * An action carrying a live trivia holder, which ExpandableTriviaVM answers by toggling the cell's
 * line limit.
 */
package com.galbelix.archibien.app.trivia.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.trivia.model.Trivia
import com.galbelix.archibien.base.action.Action

data class ClickTrivia (val trivia: MutableLiveData<Trivia>): Action()
