/*
 * Cell view model for followed collections that differs from its parent only by showing the
 * author.
 */
package com.galbelix.archibien.app.myallocine.mycollections.followed.viewmodel

import com.galbelix.archibien.app.myallocine.mycollections.viewmodel.MACCollectionCellVM

class MACFollowedCollectionCellVM : MACCollectionCellVM() {

    override fun showAuthor() = true
}
