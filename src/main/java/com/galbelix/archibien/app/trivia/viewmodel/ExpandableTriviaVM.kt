/*
 * Makes trivia cells expandable. A ClickTrivia action swaps maxLines between ReviewVM's default
 * limit and Int.MAX_VALUE, and every other action falls back to TriviaVM's handler.
 */
package com.galbelix.archibien.app.trivia.viewmodel

import com.galbelix.archibien.app.trivia.actions.ClickTrivia
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.common.viewmodel.ReviewVM

class ExpandableTriviaVM : TriviaVM() {
    override fun getHandler(action: Action): (() -> Unit)? {
        return if (action is ClickTrivia) {
            {
                // Any value other than the default, including null before maxLines is first set,
                // becomes the default, so a click on an unset cell collapses it rather than
                // expanding it.
                maxLines.value = if (maxLines.value == ReviewVM.DEFAULT_MAX_LINES) {
                    Int.MAX_VALUE
                } else {
                    ReviewVM.DEFAULT_MAX_LINES
                }
            }
        } else {
            super.getHandler(action)
        }
    }
}
