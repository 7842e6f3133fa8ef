/*
 * An Action that wraps a mutable LiveData holding a BlockHeader, so the receiver can read or
 * replace it.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.BlockHeader

data class ClickOnHeader(val headerTitle: MutableLiveData<BlockHeader>) : Action()
