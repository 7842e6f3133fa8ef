/*
 * An Action that carries a BlockHeader's mutable LiveData, so the receiver can read or post a new
 * header value.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.BlockHeader

data class ClickOnIconInHeader(val blockHeader: MutableLiveData<BlockHeader>) : Action()
