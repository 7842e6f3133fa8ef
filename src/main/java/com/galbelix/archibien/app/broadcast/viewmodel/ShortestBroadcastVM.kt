/*
 * Checked-state view model for a broadcast list whose checked state starts as false.
 */
package com.galbelix.archibien.app.broadcast.viewmodel

import com.galbelix.archibien.app.broadcastlist.model.BroadcastList
import com.galbelix.archibien.common.viewmodel.CheckedStateVM

class ShortestBroadcastVM : CheckedStateVM<BroadcastList>() {

    override fun defaultCheckedValue(): Boolean {
        return false
    }
}
