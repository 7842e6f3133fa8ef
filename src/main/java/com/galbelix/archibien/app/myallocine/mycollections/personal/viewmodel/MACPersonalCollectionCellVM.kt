/*
 * Adapts the shared collection cell for personal lists: the author is hidden, and the long-press
 * action depends on whether userId is the current user.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal.viewmodel

import com.galbelix.archibien.app.myallocine.mycollections.action.LongClickCollectionAction
import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACCollectionCellVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences

class MACPersonalCollectionCellVM(val userId: String?) : MACCollectionCellVM() {

    override fun showAuthor(): Boolean = false

    override fun updateCellLongClickAction(): Action? {
        // Only the current user's own collections get a LongClickCollectionAction carrying the
        // cell data; for any other user the parent's long-click action is kept.
        return if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) LongClickCollectionAction(data) else super.updateCellLongClickAction()
    }
}
